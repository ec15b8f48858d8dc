/*
 * Tests the screen that lists one folder's videos, reached the way a user reaches it: the main
 * screen loads its folders, the Movies row is tapped, and the intent it starts builds
 * MyVideoListPlayerVideoListActivity. The setup stores that screen and its RecyclerView in fields.
 * Each test then reads rows through Ui.rows and checks a different path: the row texts and
 * tap-to-play extras, selection and Back, the search filter, sharing, and the file-extension
 * setting.
 */
package simpleplayer.videohd.vidrecentallly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import phone.Phone;
import phone.PhoneMediaStore;

@RunWith(RobolectricTestRunner.class)
public class FolderVideosTest {
    /**
     * Built fresh by openMoviesFolder before every test, so no test sees another's selection or
     * filter.
     */
    private MyVideoListPlayerVideoListActivity activity;
    private RecyclerView list;

    @Before
    public void openMoviesFolder() throws Exception {
        Phone.install();
        // Granted before the main screen is built, so that it can read the media store that
        // Phone.install set up.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        MyVidMainActivty main = Robolectric.buildActivity(MyVidMainActivty.class).setup().get();
        final RecyclerView folders = main.findViewById(R.id.my_recycler_view);
        // The folder list gets its adapter only after background loading, so the test polls until
        // it is set.
        Ui.waitFor(() -> folders.getAdapter() != null);
        for (View row : Ui.rows(folders)) {
            if (Ui.text(row, R.id.folder_name).equals("Movies")) {
                row.performClick();
            }
        }
        // The tapped Movies row started this intent, and it carries the extras the list screen
        // needs to open.
        Intent tapped = shadowOf(main).getNextStartedActivity();
        activity = Robolectric.buildActivity(MyVideoListPlayerVideoListActivity.class, tapped).setup().get();
        list = activity.findViewById(R.id.video_list);
    }

    /**
     * Reads only the name column; a row without a video_name view gives "-" through Ui.text.
     */
    private List<String> names() {
        List<String> names = new ArrayList<>();
        for (View row : Ui.rows(list)) {
            names.add(Ui.text(row, R.id.video_name));
        }
        return names;
    }

    @Test
    public void folderShowsItsVideosAndATapPlaysFromThere() {
        List<String> rows = new ArrayList<>();
        for (View row : Ui.rows(list)) {
            rows.add(Ui.text(row, R.id.video_name) + " " + Ui.text(row, R.id._time) + " " + Ui.text(row, R.id.resolution)
                    + " " + Ui.text(row, R.id.size) + " " + Ui.text(row, R.id.location));
        }
        // Row index 3 has none of the five text views, so every column reads "-"; the four real
        // rows show name, duration, resolution, size and file name.
        assertEquals("[Beach 00:02 160x90 2.8 KB Beach.mp4, City 00:03 160x90 3.2 KB City.mp4, Forest 00:04 120x90 3.4 KB Forest.mp4,"
                + " - - - - -, Harbour 00:05 160x90 3.9 KB Harbour.mp4]", rows.toString());

        // Screen row 4 is Harbour, the fourth video, because the row at index 3 is not a video.
        Ui.rows(list).get(4).findViewById(R.id.card_view).performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyVideoPlayActivity.class.getName(), play.getComponent().getClassName());
        Bundle extras = play.getExtras();
        assertEquals("folder", extras.getString("type"));
        // Position counts videos only, so screen row 4 maps to "3" among the four entries in Data.
        assertEquals("3", extras.getString("position"));
        assertEquals("0", extras.getString("isrecent"));
        assertEquals(4, ((ArrayList<?>) extras.getSerializable("Data")).size());
    }

    @Test
    public void longPressSelectsTapTogglesAndBackClearsFirst() {
        View beach = Ui.rows(list).get(0).findViewById(R.id.card_view);
        // The long press starts selection mode, after which a plain tap selects instead of
        // starting the player.
        beach.performLongClick();
        View city = Ui.rows(list).get(1).findViewById(R.id.card_view);
        city.performClick();
        FilesGridDataAdapter adapter = (FilesGridDataAdapter) list.getAdapter();
        assertEquals(2, adapter.getSelectedCount());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Rows are fetched again because Ui.rows lays the list out afresh; tapping City a second
        // time removes it from the selection.
        Ui.rows(list).get(1).findViewById(R.id.card_view).performClick();
        assertEquals(1, adapter.getSelectedCount());

        // The first Back only clears the selection and keeps the screen open; the second Back
        // finishes it.
        activity.onBackPressed();
        assertEquals(0, adapter.getSelectedCount());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void searchFieldFiltersByTitleAndClearingRestores() throws Exception {
        EditText search = activity.findViewById(R.id.et_search);
        // "CI" matches City, so the filter ignores case; the result may arrive later, hence the
        // wait.
        search.setText("CI");
        Ui.waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("[City]", names().toString());
        search.setText("");
        // An empty query brings back all five rows, including the non-video row.
        Ui.waitFor(() -> list.getAdapter().getItemCount() == 5);
        assertEquals("[Beach, City, Forest, -, Harbour]", names().toString());
    }

    @Test
    public void shareButtonHandsOnTheVideosMediaStoreUri() {
        // The share tap starts a chooser, and the real share intent travels inside it as
        // EXTRA_INTENT.
        Ui.rows(list).get(0).findViewById(R.id.share_layout).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue((share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri video = share.getParcelableExtra(Intent.EXTRA_STREAM);
        Cursor row = activity.getContentResolver().query(video, new String[]{MediaStore.Video.Media.DATA}, null, null, null);
        assertTrue(row.moveToFirst());
        // The shared content Uri resolves in the media store to Beach's own file path.
        assertEquals(PhoneMediaStore.devicePath("Movies/Beach.mp4"), row.getString(0));
    }

    @Test
    public void extensionSettingDecidesWhatTheNameShows() {
        ArrayList<MyvideoModel> files = new ArrayList<>();
        for (String title : new String[]{"a.b.mp4", ".hidden", "plain"}) {
            MyvideoModel video = new MyvideoModel();
            video.title = title;
            video.path = "/storage/emulated/0/x/" + title;
            video.size = "1";
            files.add(video);
        }
        // With the default setting, only the last extension is dropped: "a.b.mp4" shows "a.b",
        // while ".hidden" and "plain" stay as they are.
        list.setAdapter(new FilesGridDataAdapter(activity, activity, files, 0));
        assertEquals("[a.b, .hidden, plain, -]", names().toString());

        MAnagerView.saveFileExtention(activity, "file_extention", 2);
        list.getAdapter().notifyDataSetChanged();
        // With setting 2, "a.b.mp4" keeps its extension and ".hidden" loses its leading dot.
        assertEquals("[a.b.mp4, hidden, plain, -]", names().toString());
    }
}
