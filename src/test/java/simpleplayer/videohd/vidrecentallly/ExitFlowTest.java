/*
 * Robolectric tests of the exit, more-apps, thank-you and policy screens, driven through the
 * static promoted-apps lists and the ismoread flag. Each test fills ContantDetails before it opens
 * a screen. The @After step empties every list and resets ismoread, so no test sees apps left by
 * another. Ui helpers open screens, collect list rows and read text, and
 * StartFlowTest.startedScreen reports which activity a click launched.
 */
package simpleplayer.videohd.vidrecentallly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ExitFlowTest {

    @After
    public void noPromotedApps() {
        ContantDetails.Appname.clear();
        ContantDetails.Appicon.clear();
        ContantDetails.Applink.clear();
        ContantDetails.Appname2.clear();
        ContantDetails.Appicon2.clear();
        ContantDetails.Applink2.clear();
        ValConst.ismoread = "";
    }

    @Test
    public void exitPageOffersMoreYesAndNo() throws Exception {
        ContantDetails.Appname.add("Notes");
        ContantDetails.Appicon.add("");
        ContantDetails.Applink.add("org.example.notes");
        LastPageActivity exit = Ui.open(LastPageActivity.class);
        assertEquals("Notes", Ui.text(Ui.rows(exit.findViewById(R.id.recycle_view_exit)).get(0), R.id.appName1));

        // Each click is checked against the last screen it started: the title opens more apps, yes
        // opens the thank-you page and no opens the start page, and the page's finishing is
        // checked after the last click.
        exit.findViewById(R.id.txt_title).performClick();
        assertEquals(".MoreadActivity", StartFlowTest.startedScreen(exit));
        exit.findViewById(R.id.btn_yes).performClick();
        assertEquals(".Thankyou", StartFlowTest.startedScreen(exit));
        exit.findViewById(R.id.btn_no).performClick();
        assertEquals(".getstartactivity", StartFlowTest.startedScreen(exit));
        assertTrue(exit.isFinishing());
    }

    @Test
    public void backOnTheExitPageStartsAfresh() throws Exception {
        LastPageActivity exit = Ui.open(LastPageActivity.class);
        // Back on the exit page starts FirstAppActivity and closes the exit page.
        exit.onBackPressed();
        assertEquals(".FirstAppActivity", StartFlowTest.startedScreen(exit));
        assertTrue(exit.isFinishing());
    }

    @Test
    public void moreAppsListsTheSecondListsAndARowOpensTheStore() throws Exception {
        // Both kinds of endpoint, "core" and any other value, are run through the same checks.
        for (String endpoint : new String[]{"core", "other"}) {
            // A stale entry is seeded before the screen opens, so the zero count below proves the
            // screen emptied the second lists.
            ContantDetails.Appname2.add("Stale");
            ContantDetails.Appicon2.add("");
            ContantDetails.Applink2.add("org.example.stale");
            ValConst.ismoread = endpoint;
            MoreadActivity more = Ui.open(MoreadActivity.class);
            RecyclerView list = more.findViewById(R.id.moreaddata);
            // the request for the list failed: the old list is gone
            assertEquals(0, list.getAdapter().getItemCount());

            ContantDetails.Appname2.add("Camera");
            ContantDetails.Appicon2.add("");
            ContantDetails.Applink2.add("org.example.camera");
            // Rows added after the screen opens show only after notifyDataSetChanged, because the
            // adapter reads the static lists directly.
            list.getAdapter().notifyDataSetChanged();
            List<View> rows = Ui.rows(list);
            assertEquals("Camera", Ui.text(rows.get(0), R.id.appName1));
            rows.get(0).performClick();
            // The tap builds the details link from the package id, and the next started activity
            // carries it as its data.
            assertEquals("https://play.google.com/store/apps/details?id=org.example.camera", shadowOf(more).getNextStartedActivity().getDataString());
            // Clearing inside the loop means the second endpoint starts with only its own stale
            // entry.
            ContantDetails.Appname2.clear();
            ContantDetails.Appicon2.clear();
            ContantDetails.Applink2.clear();
        }
    }

    @Test
    public void thankYouAndPolicyShowTheirText() throws Exception {
        // Ui.texts gathers all the text under the content view, and only its start is compared.
        assertTrue(Ui.texts(Ui.open(Thankyou.class).findViewById(android.R.id.content)).startsWith("Thank you for using Video Player."));
        assertTrue(Ui.texts(Ui.open(PolicyActivity.class).findViewById(android.R.id.content)).startsWith("Privacy Policy\nVideo Player plays the videos stored on your device."));
    }
}
