/*
 * Runs one GET request on a background thread as soon as it is constructed and passes the result
 * to the activity on the main thread. The constructor reads the server-address setting; a
 * non-empty one replaces the scheme and host of the given URL before the request starts.
 * doInBackground returns the body, or null after storing an error text. onPostExecute uses that
 * null to choose between onError and onResponse, with the requestId the caller gave, so one
 * activity can tell several requests apart.
 */
package pz.pelvitec.activities.mainpage;

import android.app.Activity;
import android.net.Uri;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import pz.autrado1.R;

/**
 * Sends one GET request on a background thread as soon as it is created, and hands the body
 * (onResponse) or the error text (onError) to the activity, which must be a RequestCallback, on
 * the main thread. When the server-address setting holds an address, it replaces the scheme and
 * host of the URL.
 */
public class HttpRequester extends AsyncTask<String, Void, String> {
    private static final String TAG = "HttpRequester";
    /**
     * The activity itself; the constructor casts it, so an activity that is not a RequestCallback
     * fails there with ClassCastException.
     */
    private final RequestCallback callback;
    private final int requestId;
    /**
     * Set only on the background thread before it returns null. AsyncTask makes it visible to
     * onPostExecute.
     */
    private String error = null;

    public HttpRequester(Activity activity, int requestId, String url) {
        this.callback = (RequestCallback) activity;
        this.requestId = requestId;
        String serverAddress = PreferenceManager.getDefaultSharedPreferences(activity)
                .getString(activity.getString(R.string.pref_key_server_address), "");
        // Runs at once, so each instance sends exactly one request; AsyncTask does not allow a
        // second execute.
        execute(toServerAddress(url, serverAddress));
    }

    private static String toServerAddress(String url, String serverAddress) {
        if (serverAddress.isEmpty()) {
            return url;
        }
        Uri server = Uri.parse(serverAddress);
        return Uri.parse(url).buildUpon()
                .scheme(server.getScheme())
                .encodedAuthority(server.getEncodedAuthority())
                .build().toString();
    }

    @Override
    protected String doInBackground(String... urls) {
        HttpURLConnection connection = null;
        try {
            Log.d(TAG, "request " + requestId + ": " + urls[0]);
            connection = (HttpURLConnection) new URL(urls[0]).openConnection();
            connection.setRequestMethod("GET");
            int status = connection.getResponseCode();
            // Status 400 and above reads the error stream, which can be null when there is no
            // body; the null check skips reading then.
            InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            if (in != null) {
                byte[] buffer = new byte[4096];
                int length;
                while ((length = in.read(buffer)) != -1) {
                    body.write(buffer, 0, length);
                }
                in.close();
            }
            if (status >= 400) {
                // The server's error body goes into the message, e.g. "HTTP 404: not found".
                error = "HTTP " + status + ": " + body.toString("UTF-8");
                return null;
            }
            // An empty body gives "", which is not null, so it still goes to onResponse.
            return body.toString("UTF-8");
        } catch (IOException e) {
            error = e.toString();
            return null;
        } finally {
            if (connection != null) {
                // Runs on every path, including the IOException path.
                connection.disconnect();
            }
        }
    }

    @Override
    protected void onPostExecute(String response) {
        if (response == null) {
            callback.onError(requestId, error);
        } else {
            callback.onResponse(requestId, response);
        }
    }
}
