/*
 * Wraps a Context so callers can ask about connectivity, and hands the check itself to
 * LastPageActivity.isNetworkAvailable.
 */
package simpleplayer.videohd.vidrecentallly;

import android.content.Context;

/**
 * Tells whether the device is online.
 */
public class ConnectionFile {
    private final Context context;

    public ConnectionFile(Context context) {
        this.context = context;
    }

    public boolean isConnectingToInternet() {
        return LastPageActivity.isNetworkAvailable(context);
    }
}
