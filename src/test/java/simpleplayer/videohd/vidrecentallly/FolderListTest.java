/*
 * Robolectric tests of the folder list, its search, the path taken when permission is refused, and
 * the VidFunction queries behind them. They run against the device that Phone.install prepares
 * before each test, where PhoneMediaStore supplies the video files in DCIM/Camera and Movies and
 * their on-disk paths. Most tests grant permissions, open MyVidMainActivty and wait for the
 * background load to attach an adapter. Others call VidFunction, FolderAdapter or FolderModelData
 * directly.
 */
package simpleplayer.videohd.vidrecentallly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import phone.Phone;
import phone.PhoneMediaStore;

@RunWith(RobolectricTestRunner.class)
public class FolderListTest {

    @Before
    public void setUp() {
        Phone.install();
    }

    /**
     * Permissions are granted before the activity is built, so it starts with them in place. The
     * adapter is set only once the result posted from the loader thread arrives, so waitFor polls
     * until it exists.
     */
    private static MyVidMainActivty openGranted() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        MyVidMainActivty activity = Robolectric.buildActivity(MyVidMainActivty.class).setup().get();
        final RecyclerView list = activity.findViewById(R.id.my_recycler_view);
        Ui.waitFor(() -> list.getAdapter() != null);
        return activity;
    }

    /**
     * Rows are sorted so the assertions do not depend on the order folders come back in; each row
     * reads as name then count, for example "Camera 3 Video".
     */
    private static List<String> folderRows(Activity activity) {
        List<String> rows = new ArrayList<>();
        for (View row : Ui.rows(activity.findViewById(R.id.my_recycler_view))) {
            rows.add(Ui.text(row, R.id.folder_name) + " " + Ui.text(row, R.id.no_video));
        }
        Collections.sort(rows);
        return rows;
    }

    @Test
    public void foldersShowOneRowEachWithTheirCount() throws Exception {
        assertEquals("[Camera 3 Video, Movies 4 Video]", folderRows(openGranted()).toString());
    }

    @Test
    public void searchNarrowsByFolderNameAndCloseRestores() throws Exception {
        MyVidMainActivty activity = openGranted();
        final RecyclerView list = activity.findViewById(R.id.my_recycler_view);
        // Typing "mov" keeps only Movies, so matching ignores case on the folder name.
        activity.findViewById(R.id.search).performClick();
        EditText search = activity.findViewById(R.id.et_search);
        search.setText("mov");
        // Filtering may complete later, so the test waits for the count instead of reading it at
        // once.
        Ui.waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("[Movies 4 Video]", folderRows(activity).toString());
        search.setText("nothing like it");
        Ui.waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(0, list.getAdapter().getItemCount());

        // Closing the search brings back both folders and shows the menu bar again.
        activity.findViewById(R.id.close).performClick();
        Ui.waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.linear_menu).getVisibility());
        assertEquals("[Camera 3 Video, Movies 4 Video]", folderRows(activity).toString());
    }

    @Test
    public void refusedPermissionLoadsNothingAndGuidesToWriteSettings() throws Exception {
        FragmentVideoView.AlADapter = null; // a fresh start: no list has loaded yet
        // a fresh install: write-settings access not granted
        shadowOf((AppOpsManager) RuntimeEnvironment.getApplication().getSystemService(Context.APP_OPS_SERVICE))
                .setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), RuntimeEnvironment.getApplication().getPackageName(), AppOpsManager.MODE_ERRORED);
        MyVidMainActivty activity = Robolectric.buildActivity(MyVidMainActivty.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Two permissions are requested; denying both leads to the guide dialog titled Important!
        // with no adapter set.
        assertEquals(2, request.requestedPermissions.length);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        Ui.waitFor(() -> ShadowDialog.getLatestDialog() != null);

        Dialog guide = ShadowDialog.getLatestDialog();
        assertTrue(guide.isShowing());
        assertEquals("Important!", Ui.text(guide.getWindow().getDecorView(), androidx.appcompat.R.id.alertTitle));
        assertNull(((RecyclerView) activity.findViewById(R.id.my_recycler_view)).getAdapter());

        // refresh and search have nothing to act on yet
        guide.dismiss();
        // With no adapter, neither the refresh click nor the search text may raise a toast, as
        // checked below.
        activity.findViewById(R.id.refresh).performClick();
        ((EditText) activity.findViewById(R.id.et_search)).setText("mov");
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void folderSummaryCountsAndSizesEachBucketAndKeepsToTheSavedFolder() {
        Context app = RuntimeEnvironment.getApplication();
        List<String> folders = new ArrayList<>();
        // Each summary reads as name, count and total bytes, and the expected sizes come from
        // summing the files on disk with bytes().
        for (MyvideoModel folder : new VidFunction(app).getVideoFolder()) {
            folders.add(folder.bucket_name + " " + folder.No_of_Video + " " + folder.size);
        }
        assertEquals("[Camera 3 " + bytes("DCIM/Camera") + ", Movies 4 " + bytes("Movies") + "]", folders.toString());

        // Saving a JSON array that holds only the Movies path limits getVideoFolder to that
        // folder.
        MAnagerView.setPaths(app, "[\"" + PhoneMediaStore.devicePath("Movies") + "\"]");
        folders.clear();
        for (MyvideoModel folder : new VidFunction(app).getVideoFolder()) {
            folders.add(folder.bucket_name);
        }
        assertEquals("[Movies]", folders.toString());

        // Two FolderModelData objects with equal titles and otherwise default fields collapse to
        // one entry in a HashSet.
        FolderModelData movies = new FolderModelData();
        movies.setTitle("Movies");
        FolderModelData same = new FolderModelData();
        same.setTitle("Movies");
        assertEquals(1, new HashSet<>(Arrays.asList(movies, same)).size());
    }

    /**
     * Adds up File.length() of each entry listed in the folder; a missing folder makes listFiles
     * return null, and the loop would throw.
     */
    private static long bytes(String folder) {
        long total = 0;
        for (File file : new File(PhoneMediaStore.FOLDER, folder).listFiles()) {
            total += file.length();
        }
        return total;
    }

    @Test
    public void getAllVideoKeepsOnlyEnabledSavedPathsSortedByName() {
        VidFunction vidFunction = new VidFunction(RuntimeEnvironment.getApplication());
        String camera = PhoneMediaStore.devicePath("DCIM/Camera");
        // With only Camera saved, getAllVideo returns its three videos sorted by title.
        MAnagerView.setPaths(RuntimeEnvironment.getApplication(), "[\"" + camera + "\"]");
        List<String> names = new ArrayList<>();
        for (MyvideoModel video : vidFunction.getAllVideo()) {
            names.add(video.title + "@" + video.bucket_name);
        }
        assertEquals("[Birthday.mp4@Camera, Broken.mp4@Camera, Garden.mp4@Camera]", names.toString());

        // Saving the Camera path with "1" disables it, so getAllVideo returns nothing.
        MAnagerView.save_dialog_path(RuntimeEnvironment.getApplication(), camera, "1");
        assertTrue(vidFunction.getAllVideo().isEmpty());
    }

    @Test
    public void everyFourthRowIsAnAdAndLaterRowsSkipIt() {
        // Thankyou serves only as a plain host activity for the adapter.
        Activity activity = Robolectric.buildActivity(Thankyou.class).setup().get();
        ArrayList<FolderDetailActivity> folders = new ArrayList<>();
        for (String name : new String[]{"A", "B", "C", "D", "E"}) {
            FolderDetailActivity folder = new FolderDetailActivity();
            folder.setFoldername1(name);
            folder.setPathlist(new ArrayList<>());
            folders.add(folder);
        }
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new FolderAdapter(activity, activity, folders));
        List<String> names = new ArrayList<>();
        for (View row : Ui.rows(list)) {
            names.add(Ui.text(row, R.id.folder_name));
        }
        // After three folders the fourth row is an ad that reads as "-", and the later folders
        // shift down by one, so D lands at row five.
        assertEquals("[A, B, C, -, D, E]", names.toString());
    }
}
