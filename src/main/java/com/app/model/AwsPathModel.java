/*
 * Holds six image-path strings as a plain bean with one getter and setter per field, extending
 * AppBaseModel; nothing is computed, and each path stays null until its setter is called.
 */
package com.app.model;

import com.app.appbase.AppBaseModel;

/**
 * Adds nothing to AppBaseModel but storage, and the setters accept any string, null or empty
 * included, without checks.
 */
public class AwsPathModel extends AppBaseModel {
    /**
     * Fields are package-private and their upper-case names carry into the accessor names, so
     * getPANCARD_IMAGE_PATH pairs with PANCARD_IMAGE_PATH; renaming a field means renaming its
     * accessors as well.
     */
    String PANCARD_IMAGE_PATH;
    String VERIFYDOC_IMAGE_PATH;
    String CUSTOMERGALLERY_IMAGE_PATH;
    String VERIFYVIDEO_IMAGE_PATH;
    String CUSTOMER_IMAGE_PATH;
    String BANK_IMAGE_PATH;

    public String getPANCARD_IMAGE_PATH() {
        return PANCARD_IMAGE_PATH;
    }

    public void setPANCARD_IMAGE_PATH(String PANCARD_IMAGE_PATH) {
        this.PANCARD_IMAGE_PATH = PANCARD_IMAGE_PATH;
    }

    public String getVERIFYDOC_IMAGE_PATH() {
        return VERIFYDOC_IMAGE_PATH;
    }

    public void setVERIFYDOC_IMAGE_PATH(String VERIFYDOC_IMAGE_PATH) {
        this.VERIFYDOC_IMAGE_PATH = VERIFYDOC_IMAGE_PATH;
    }

    public String getCUSTOMERGALLERY_IMAGE_PATH() {
        return CUSTOMERGALLERY_IMAGE_PATH;
    }

    public void setCUSTOMERGALLERY_IMAGE_PATH(String CUSTOMERGALLERY_IMAGE_PATH) {
        this.CUSTOMERGALLERY_IMAGE_PATH = CUSTOMERGALLERY_IMAGE_PATH;
    }

    public String getVERIFYVIDEO_IMAGE_PATH() {
        return VERIFYVIDEO_IMAGE_PATH;
    }

    public void setVERIFYVIDEO_IMAGE_PATH(String VERIFYVIDEO_IMAGE_PATH) {
        this.VERIFYVIDEO_IMAGE_PATH = VERIFYVIDEO_IMAGE_PATH;
    }

    public String getCUSTOMER_IMAGE_PATH() {
        return CUSTOMER_IMAGE_PATH;
    }

    public void setCUSTOMER_IMAGE_PATH(String CUSTOMER_IMAGE_PATH) {
        this.CUSTOMER_IMAGE_PATH = CUSTOMER_IMAGE_PATH;
    }

    public String getBANK_IMAGE_PATH() {
        return BANK_IMAGE_PATH;
    }

    public void setBANK_IMAGE_PATH(String BANK_IMAGE_PATH) {
        this.BANK_IMAGE_PATH = BANK_IMAGE_PATH;
    }
}
