/*
 * Turns the model into JSON with Gson and posts it on a new thread, then runs the listener on the
 * main looper. If the request throws, the listener still runs, with the response code and body
 * left as they were (0 and null at first).
 */
package com.medy.retrofitwrapper;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the app's HTTP library, which no registry serves: posts a model as JSON off the
 * main thread and hands the reply to its listener on the main thread.
 */
public class WebRequest {

    public interface WebServiceResponseListener {
        void onWebRequestResponse(WebRequest webRequest);
    }

    private final int webRequestId;
    private final String url;
    private final String body;
    private int responseCode;
    private String responseString;

    public WebRequest(int webRequestId, String url, Object model) {
        this.webRequestId = webRequestId;
        this.url = url;
        this.body = new Gson().toJson(model);
    }

    public void send(final WebServiceResponseListener listener) {
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setRequestMethod("POST");
                connection.setRequestProperty("Content-Type", "application/json");
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
                responseCode = connection.getResponseCode();
                InputStream in = responseCode < 400 ? connection.getInputStream() : connection.getErrorStream();
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                if (in != null)
                    try (InputStream stream = in) {
                        stream.transferTo(bytes);
                    }
                responseString = bytes.toString(StandardCharsets.UTF_8);
            } catch (Exception e) {
                e.printStackTrace();
            }
            handler.post(() -> listener.onWebRequestResponse(this));
        }).start();
    }

    public int getWebRequestId() {
        return webRequestId;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public <T> T getResponsePojo(Class<T> type) {
        return new Gson().fromJson(responseString, type);
    }
}
