/*
 * Sends a map of values as a URL-encoded form over HttpURLConnection on a new thread, reads the
 * whole response, and then posts the callback to the main looper. The three flags only choose what
 * is logged, and the response text goes nowhere but the log. The callback runs after success and
 * failure alike, so it cannot tell them apart.
 */
package com.obtafen.base.common;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/** One HTTP request on a worker thread; the callback runs on the main thread when it ends. */
public class WebUtil {
    String url;
    Map<String, Object> values;
    public boolean logSend;
    public boolean logText;
    public boolean logError;
    public Runnable callback;

    public WebUtil(String url, Map<String, Object> values) {
        this.url = url;
        this.values = values;
    }

    /** Sends the values as a form (type "form") with the given method ("post"). */
    public void Send(final String method, final String type) {
        // The flags and callback are read on the worker thread, so set them before calling Send.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    StringBuilder body = new StringBuilder();
                    for (Map.Entry<String, Object> value : values.entrySet()) {
                        if (body.length() > 0) {
                            body.append('&');
                        }
                        // Each key and value is percent-encoded as UTF-8 and the pairs are joined
                        // with &; a map giving a=1 then b="x y" yields a=1&b=x+y, and a null value
                        // is sent as the text null.
                        body.append(URLEncoder.encode(value.getKey(), "UTF-8")).append('=')
                                .append(URLEncoder.encode(String.valueOf(value.getValue()), "UTF-8"));
                    }
                    if (logSend) {
                        Log.i("hay", "WebUtil send " + method + " " + type + " " + url + " " + body);
                    }
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    // Upper-casing lets callers pass "post" and still send POST.
                    connection.setRequestMethod(method.toUpperCase());
                    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    connection.setDoOutput(true);
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(body.toString().getBytes("UTF-8"));
                    }
                    ByteArrayOutputStream text = new ByteArrayOutputStream();
                    try (InputStream in = connection.getInputStream()) {
                        byte[] buffer = new byte[4096];
                        // read returns -1 at the end of the stream, so the loop stops on any
                        // result that is not positive.
                        for (int n; (n = in.read(buffer)) > 0; ) {
                            text.write(buffer, 0, n);
                        }
                    }
                    if (logText) {
                        Log.i("hay", "WebUtil text " + text.toString("UTF-8"));
                    }
                } catch (Exception e) {
                    if (logError) {
                        Log.e("hay", "WebUtil error " + url, e);
                    }
                }
                // Reached after success or failure; the Handler on the main looper makes the
                // callback run on the UI thread.
                if (callback != null) {
                    new Handler(Looper.getMainLooper()).post(callback);
                }
            }
        }).start();
    }
}
