/*
 * Adds no behaviour to ImageView; the two-argument constructor lets layouts inflate it from XML.
 */
package simpleplayer.videohd.vidrecentallly;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * A video row's thumbnail.
 */
public class RoundView extends ImageView {
    public RoundView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
