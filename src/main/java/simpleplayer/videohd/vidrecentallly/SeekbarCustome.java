package simpleplayer.videohd.vidrecentallly;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * An equalizer band's bar.
 */
public class SeekbarCustome extends SeekBar {
    public SeekbarCustome(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Places the thumb again after the band's level was changed from code.
     */
    public void updateThumb() {
        // Replays a size change at the current size, so the bar lays out its thumb again.
        onSizeChanged(getWidth(), getHeight(), 0, 0);
    }
}
