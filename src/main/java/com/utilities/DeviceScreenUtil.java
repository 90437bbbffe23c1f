/*
 * Turns dp into whole pixels through one shared instance, using the system display density and
 * rounding: at density 1.5, 3dp is 4.5 and becomes 5.
 */
package com.utilities;

import android.content.res.Resources;

public class DeviceScreenUtil {

    private static final DeviceScreenUtil instance = new DeviceScreenUtil();

    public static DeviceScreenUtil getInstance() {
        return instance;
    }

    public int convertDpToPixel(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
