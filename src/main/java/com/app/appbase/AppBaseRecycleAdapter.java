/*
 * Gives the app's list adapters two small helpers on top of BaseRecycleAdapter for binding rows.
 */
package com.app.appbase;

import android.view.View;

import com.base.BaseRecycleAdapter;

public abstract class AppBaseRecycleAdapter extends BaseRecycleAdapter {

    public void updateViewVisibitity(View view, int visibility) {
        view.setVisibility(visibility);
    }

    /**
     * The same rule as the activity's: null, empty and whitespace-only strings are not valid.
     */
    public boolean isValidString(String string) {
        return AppBaseActivity.isValidString(string);
    }
}
