package simpleplayer.videohd.vidrecentallly;

/**
 * What a screen implements to receive the video lists once ListManagerDataa has loaded them.
 */
public class DataPlayerVideoListManager {
    public interface VideoListManagerListener {
        /**
         * Called on the main thread, once for each registerListener call.
         */
        void onVideoListUpdate(ListInfoPlayer listInfoPlayer);
    }
}
