package simpleplayer.videohd.vidrecentallly;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

/**
 * Loads the device's videos off the main thread and hands them, grouped by folder, to the
 * registered listener on the main thread.
 */
public class ListManagerDataa {
    private final Context context;
    private final int threadPriority;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ListManagerDataa(Context context, int threadPriority) {
        this.context = context;
        this.threadPriority = threadPriority;
    }

    /**
     * Starts a load; the listener receives its result once it is done.
     */
    public void registerListener(final DataPlayerVideoListManager.VideoListManagerListener listener) {
        // Each call starts its own thread. Two calls load twice and reach the listener twice, in
        // whichever order they finish.
        Thread loader = new Thread(new Runnable() {
            @Override
            public void run() {
                VidFunction vidFunction = new VidFunction(context);
                // saves the default "/storage" path that getAllVideo filters by
                vidFunction.getGsonData();
                // Only the backups are filled here. The live lists stay empty for the receiving
                // screen to fill.
                final ListInfoPlayer listInfoPlayer = new ListInfoPlayer();
                ArrayList<MyvideoModel> videos = vidFunction.getAllVideo();
                listInfoPlayer.getVideoListBackUp().addAll(videos);
                ListVidGenerator.generateFolderHashMap(videos, listInfoPlayer.getFolderListHashMapBackUp());
                // Posted to the main looper, so the listener runs on the main thread and may touch
                // views.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onVideoListUpdate(listInfoPlayer);
                    }
                });
            }
        });
        // Must lie from Thread.MIN_PRIORITY to MAX_PRIORITY, that is 1 to 10, or setPriority
        // throws.
        loader.setPriority(threadPriority);
        loader.start();
    }
}
