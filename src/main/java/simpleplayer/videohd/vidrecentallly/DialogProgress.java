package simpleplayer.videohd.vidrecentallly;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.ImageView;

/**
 * A wait dialog that shows one drawable, shown while an ad is about to open.
 */
public class DialogProgress extends Dialog {
    public DialogProgress(Context context, int drawable) {
        super(context);
        // Must come before setContentView, because requesting a window feature after content is
        // added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        ImageView image = new ImageView(context);
        image.setImageResource(drawable);
        setContentView(image);
        // Back cannot dismiss it, so whoever shows it must dismiss it.
        setCancelable(false);
    }
}
