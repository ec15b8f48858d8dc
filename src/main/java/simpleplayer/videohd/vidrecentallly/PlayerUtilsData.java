package simpleplayer.videohd.vidrecentallly;

import android.content.Context;

import java.util.Locale;

/**
 * The players' helpers: the saved settings of MAnagerView, which logs under this name, and the
 * time labels.
 */
public class PlayerUtilsData extends MAnagerView {
    private final Context context;

    public PlayerUtilsData(Context context) {
        this.context = context;
    }

    /**
     * Formats milliseconds as "mm:ss", or "h:mm:ss" from one hour on. For example, 65,000 gives
     * "01:05" and 3,725,000 gives "1:02:05".
     */
    public static String stringForTime(int timeMs) {
        // Integer division drops the leftover milliseconds, so 65,999 still gives "01:05".
        int totalSeconds = timeMs / 1000;
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        // Hours are not wrapped at a day: 90,000,000 gives "25:00:00".
        int hours = totalSeconds / 3600;
        if (hours > 0) {
            return String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
    }
}
