package simpleplayer.videohd.vidrecentallly;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** What the tests do as the phone's user and screen: wait for work, lay out lists, read texts. */
final class Ui {
    private Ui() {
    }

    /** Runs the main looper until done says so; background work gets up to ten seconds. */
    static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 1000 && !done.call(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Lays a list out on a phone-sized screen and returns its rows. */
    static List<View> rows(ViewGroup list) {
        if (list instanceof RecyclerView) {
            // no leaving rows lingering in an animation: the rows that the list shows now
            ((RecyclerView) list).setItemAnimator(null);
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    /** The text of the TextView id under view, or "-" where the row has none (an ad row). */
    static String text(View view, int id) {
        TextView text = view.findViewById(id);
        return text == null ? "-" : text.getText().toString();
    }
}
