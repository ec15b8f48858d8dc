package simpleplayer.videohd.vidrecentallly;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

/**
 * The players' video surface, resized by the scale, zoom and full-screen controls.
 */
public class Surfaceresize extends SurfaceView {
    public Surfaceresize(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sizes the picture's buffer to width x height and lays the view out again with the caller's
     * layout params.
     */
    public void setFixedVideoSize(int width, int height) {
        // Sets only the buffer size. The on-screen size comes from layout params, hence
        // requestLayout.
        getHolder().setFixedSize(width, height);
        requestLayout();
    }
}
