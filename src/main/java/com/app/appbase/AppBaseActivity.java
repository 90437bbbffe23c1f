package com.app.appbase;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.medy.retrofitwrapper.WebRequest;
import com.rest.WebRequestHelper;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

/**
 * Base of the app's screens: sets the layout a screen names, then lets it initialise its
 * components; sends its web requests and is called back with their replies.
 */
public abstract class AppBaseActivity extends Activity implements WebRequest.WebServiceResponseListener {

    public String currency_symbol = "₹";
    private WebRequestHelper webRequestHelper;
    private ProgressDialog progressDialog;

    public abstract int getLayoutResourceId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResourceId());
        initializeComponent();
    }

    public void initializeComponent() {
    }

    public WebRequestHelper getWebRequestHelper() {
        if (webRequestHelper == null)
            webRequestHelper = new WebRequestHelper();
        return webRequestHelper;
    }

    public void displayProgressBar(boolean cancelable) {
        dismissProgressBar();
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait...");
        progressDialog.setCancelable(cancelable);
        progressDialog.show();
    }

    public void dismissProgressBar() {
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
        progressDialog = null;
    }

    /**
     * 401 (not signed in) and 412 (refused) replies show their message here; the screen stops on
     * them after this.
     */
    @Override
    public void onWebRequestResponse(WebRequest webRequest) {
        if (webRequest.getResponseCode() == 401 || webRequest.getResponseCode() == 412) {
            AppBaseResponseModel res = webRequest.getResponsePojo(AppBaseResponseModel.class);
            if (res != null && isValidString(res.getMessage()))
                showCustomToast(res.getMessage());
        }
    }

    public void showCustomToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public static boolean isValidString(String string) {
        return string != null && !string.trim().isEmpty();
    }

    /**
     * Shows the progress bar (when given) while the image loads, and the placeholder when there is
     * no URL or the load fails.
     */
    public void loadImage(Context context, ImageView imageView, final ProgressBar progressBar, String url, final int placeholder) {
        if (!isValidString(url)) {
            if (progressBar != null)
                progressBar.setVisibility(View.INVISIBLE);
            imageView.setImageResource(placeholder);
            return;
        }
        if (progressBar != null)
            progressBar.setVisibility(View.VISIBLE);
        Picasso.with(context).load(url).error(placeholder).into(imageView, new Callback() {
            @Override
            public void onSuccess() {
                if (progressBar != null)
                    progressBar.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onError() {
                if (progressBar != null)
                    progressBar.setVisibility(View.INVISIBLE);
            }
        });
    }
}
