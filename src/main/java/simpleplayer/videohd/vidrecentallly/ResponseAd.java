package simpleplayer.videohd.vidrecentallly;

import android.content.Context;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Blocking HTTP for the promoted-apps lists: call it off the main thread.
 */
public class ResponseAd {
    private static final int TIMEOUT_MS = 15000;

    /**
     * GETs url with code as its "code" parameter. Returns the body, or null when the request fails
     * or the server answers anything but 200.
     */
    public static String startSynchronousGetRequest(Context context, String url, String code) {
        HttpURLConnection connection = null;
        try {
            // appendQueryParameter encodes code and keeps any query already in url.
            String address = Uri.parse(url).buildUpon().appendQueryParameter("code", code).build().toString();
            connection = (HttpURLConnection) new URL(address).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            // getResponseCode sends the request. Any answer but 200, even a 204, yields null.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                body.write(buffer, 0, n);
            }
            in.close();
            // The body is decoded as UTF-8, whatever charset the response declares.
            return body.toString("UTF-8");
        } catch (Exception e) {
            return null;
        } finally {
            if (connection != null) {
                // Runs on every path, including the early null return.
                connection.disconnect();
            }
        }
    }
}
