/*
 * The name of the series a match belongs to, nested in a match reply.
 */
package com.app.model;

import com.app.appbase.AppBaseModel;

public class SeriesModel extends AppBaseModel {
    String name;

    public String getName() {
        return name;
    }
}
