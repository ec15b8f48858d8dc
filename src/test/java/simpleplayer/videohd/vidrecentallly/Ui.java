package simpleplayer.videohd.vidrecentallly;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** What the tests do as the phone's user and screen: wait for work, lay out lists, read texts. */
final class Ui {
    private Ui() {
    }

    /** Runs the screens' AsyncTasks, so that a test can wait for them to end. */
    private static final ExecutorService TASKS = Executors.newSingleThreadExecutor();

    /** Starts a screen and lets its AsyncTasks (requests that fail here) end. */
    static <T extends Activity> T open(Class<T> screen) throws Exception {
        // This must come before the screen is built, so that its AsyncTasks go to TASKS.
        ShadowPausedAsyncTask.overrideExecutor(TASKS);
        T activity = Robolectric.buildActivity(screen).setup().get();
        // Waits for every task queued so far; the idle then delivers their results posted to the
        // main looper.
        TASKS.submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Runs the main looper until done says so; background work gets up to ten seconds. */
    static void waitFor(Callable<Boolean> done) throws Exception {
        // 1000 rounds of 10 ms is ten seconds. On timeout this returns without error and leaves
        // the failure to the caller's assert.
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
        // Only the rows that fit in 1080x4000 px are laid out and returned.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    /** The texts under view, one a line, in the order the screen shows them. */
    static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder texts = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts.toString();
    }

    /** The text of the TextView id under view, or "-" where the row has none (an ad row). */
    static String text(View view, int id) {
        TextView text = view.findViewById(id);
        // "-" also stands for any row that lacks this id.
        return text == null ? "-" : text.getText().toString();
    }
}
