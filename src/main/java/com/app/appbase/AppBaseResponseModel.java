package com.app.appbase;

/**
 * Every backend reply carries an error flag and a message beside its own data.
 */
public class AppBaseResponseModel extends AppBaseModel {
    boolean error;
    String message;

    public boolean isError() {
        return error;
    }

    public String getMessage() {
        return message;
    }
}
