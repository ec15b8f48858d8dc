/*
 * Tests MyVideoPlayActivity as it starts from a tap in a folder's list. playIntent builds the list
 * screen with one folder's videos, calls startAct and captures the intent it starts. play then
 * builds the player from that intent, creates its surfaces and idles the main looper. The player
 * exposes its state through static fields such as mediaPlayer1, tvTitle, surfaceView and the
 * equalizer bars. Other tests cover the saved-progress resume dialog, next and previous at the
 * ends of the list, unplayable files, and the progress and settings written on Back and pause.
 * PlayerTest and OpenWithTest both reuse these helpers.
 */
package simpleplayer.videohd.vidrecentallly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.audiofx.Equalizer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;

import phone.Phone;
import phone.PhoneMediaStore;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {

    @Before
    public void setUp() {
        Phone.install();
    }

    /** The intent that a tap on the folder's video at position sends, through startAct. */
    static Intent playIntent(String folder, int position) {
        // Each call builds its video list again from the installed media store, so the intent
        // reflects the current files.
        VidFunction vidFunction = new VidFunction(RuntimeEnvironment.getApplication());
        vidFunction.getGsonData();
        ArrayList<MyvideoModel> videos = new ArrayList<>();
        for (MyvideoModel video : vidFunction.getAllVideo()) {
            // Keeps the order of getAllVideo, so in Movies position 0 is Beach, 1 is City, 2 is
            // Forest and 3 is Harbour.
            if (video.bucket_name.equals(folder)) {
                videos.add(video);
            }
        }
        Bundle files = new Bundle();
        // The list screen is given FilesList and group_pos as extras, so that it can be built
        // before startAct is called.
        files.putSerializable("FilesList", videos);
        files.putString("group_pos", "0");
        MyVideoListPlayerVideoListActivity list = Robolectric.buildActivity(MyVideoListPlayerVideoListActivity.class, new Intent().putExtras(files)).setup().get();
        Bundle data = new Bundle();
        data.putSerializable("Data", videos);
        list.startAct(position, 0, data);
        // startAct starts the player from the list screen; the caller gets back the intent that
        // startAct sent.
        return shadowOf(list).getNextStartedActivity();
    }

    static ActivityController<MyVideoPlayActivity> play(Intent intent) {
        ActivityController<MyVideoPlayActivity> controller = Robolectric.buildActivity(MyVideoPlayActivity.class, intent).setup();
        // Robolectric never creates surfaces, so this is needed before the player can attach its
        // display and start.
        Phone.createSurfaces(controller.get().getWindow().getDecorView());
        idle();
        return controller;
    }

    static void idle() {
        // Runs every task queued on the main looper, such as media preparation and posted UI
        // updates; tests call it after each click that changes the video.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void chosenVideoPlaysWithItsRealDuration() throws Exception {
        MyVideoPlayActivity player = play(playIntent("Movies", 1)).get();
        assertTrue(MyVideoPlayActivity.mediaPlayer1.isPlaying());
        // City lasts three seconds, hence 3000 ms.
        assertEquals(3000, MyVideoPlayActivity.mediaPlayer1.getDuration());
        assertEquals("City.mp4", MyVideoPlayActivity.tvTitle.getText().toString());
        final TextView total = player.findViewById(R.id.total);
        // The total label is filled in after playback starts, so the test polls before it reads
        // "00:03".
        Ui.waitFor(() -> total.getText().length() > 0);
        assertEquals("00:03", total.getText().toString());
    }

    @Test
    public void equalizerBarsStartAtEachBandsOwnLevel() {
        play(playIntent("Movies", 1));
        // the phone's bands range over -1500..1500 mB and sit flat at 0
        for (SeekBar band : new SeekBar[]{MyVideoPlayActivity.viseekbar11, MyVideoPlayActivity.viseekbar22,
                MyVideoPlayActivity.viseekbar33, MyVideoPlayActivity.viseekbar44, MyVideoPlayActivity.seekbar55}) {
            // A 3000 maximum covers the 3000 mB span; a flat level of 0 mB sits at 0 + 1500 =
            // 1500.
            assertEquals(3000, band.getMax());
            assertEquals(1500, band.getProgress());
        }
    }

    /** A phone whose equalizer effect cannot be made. */
    @Implements(Equalizer.class)
    public static class NoEqualizer {
        /**
         * Robolectric runs this instead of Equalizer's constructor, so every attempt to create the
         * effect throws.
         */
        @Implementation
        protected void __constructor__(int priority, int audioSession) {
            throw new UnsupportedOperationException("no equalizer on this phone");
        }
    }

    @Test
    @Config(shadows = NoEqualizer.class)
    public void phoneWithoutAnEqualizerStillPlaysAndItsPanelDoesNothing() {
        // Playback must start even when creating the equalizer fails.
        MyVideoPlayActivity player = play(playIntent("Movies", 1)).get();
        assertTrue(MyVideoPlayActivity.mediaPlayer1.isPlaying());
        ((Spinner) player.findViewById(R.id.spinnergo)).setSelection(2);
        idle();
        // Picking preset 2 and moving a bar must raise nothing when no equalizer exists; the test
        // fails if either call throws.
        MyVideoPlayActivity.viseekbar11.setProgress(100);
    }

    @Test
    public void selectedVideosPlayInTheirChosenOrder() {
        // "2:0" plays Forest (index 2) first; Next then goes to Beach (index 0), not to the
        // following item in the folder.
        Intent selected = playIntent("Movies", 0).putExtra("type", "file_selected").putExtra("list", "2:0");
        MyVideoPlayActivity player = play(selected).get();
        assertEquals("Forest.mp4", MyVideoPlayActivity.tvTitle.getText().toString());
        player.findViewById(R.id.next_layout).performClick();
        idle();
        assertEquals("Beach.mp4", MyVideoPlayActivity.tvTitle.getText().toString());
    }

    @Test
    public void videoThatAnotherAppSendsPlays() {
        // A file Uri sent straight to this activity, with no Data list, also plays.
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse("file://" + PhoneMediaStore.devicePath("Movies/City.mp4")), "video/mp4");
        play(view);
        assertTrue(MyVideoPlayActivity.mediaPlayer1.isPlaying());
        assertEquals("City.mp4", MyVideoPlayActivity.tvTitle.getText().toString());
    }

    @Test
    public void wideVideoTurnsToLandscapeAndScaleGivesItsOwnThenTheFittedSize() {
        MyVideoPlayActivity player = play(playIntent("Movies", 0)).get();
        // Beach is 160x90, wider than tall, so the player asks for landscape.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, player.getRequestedOrientation());
        ViewGroup.LayoutParams surface = MyVideoPlayActivity.surfaceView.getLayoutParams();
        player.findViewById(R.id.scale_layout).performClick();
        // The first scale tap gives the video's own 160x90, and the second gives 320x180, the same
        // 16:9 shape at twice the size.
        assertEquals(160, surface.width);
        assertEquals(90, surface.height);
        player.findViewById(R.id.scale_layout).performClick();
        assertEquals(320, surface.width);
        assertEquals(180, surface.height);
    }

    @Test
    public void partlyWatchedVideoOffersResumeAtTheSavedPosition() {
        // Saved values are keyed by position, here 2 for Forest: 1 s watched of a 4 s video, with
        // a stored position of 1500 ms.
        MAnagerView.saveDuration(RuntimeEnvironment.getApplication(), "second2", 1);
        MAnagerView.saveDuration(RuntimeEnvironment.getApplication(), "total_second2", 4);
        MAnagerView.saveDuration(RuntimeEnvironment.getApplication(), "duration2", 1500);
        play(playIntent("Movies", 2));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Forest.mp4", shadowOf(dialog).getTitle().toString());
        // Playback waits while the resume dialog, titled with the file name, is open.
        assertFalse(MyVideoPlayActivity.mediaPlayer1.isPlaying());

        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(MyVideoPlayActivity.mediaPlayer1.isPlaying());
        int resumedAt = MyVideoPlayActivity.mediaPlayer1.getCurrentPosition();
        // The negative button resumes near the stored 1500 ms rather than at 0.
        assertTrue(resumedAt >= 1500 && resumedAt < 2000);
    }

    @Test
    public void nextAfterTheLastAndPreviousBeforeTheFirstLeave() {
        // Position 3 is the last Movies video, so Next finishes the player.
        MyVideoPlayActivity last = play(playIntent("Movies", 3)).get();
        last.findViewById(R.id.next_layout).performClick();
        idle();
        assertTrue(last.isFinishing());

        MyVideoPlayActivity first = play(playIntent("Movies", 0)).get();
        first.findViewById(R.id.next_layout).performClick();
        idle();
        assertEquals("City.mp4", MyVideoPlayActivity.tvTitle.getText().toString());
        first.findViewById(R.id.previous_layout).performClick();
        idle();
        assertEquals("Beach.mp4", MyVideoPlayActivity.tvTitle.getText().toString());
        assertFalse(first.isFinishing());
        // At Beach (position 0), Previous finishes the player instead of wrapping around.
        first.findViewById(R.id.previous_layout).performClick();
        idle();
        assertTrue(first.isFinishing());
    }

    @Test
    public void unplayableVideoSaysSoAndOkMovesOn() {
        // Position 1 in the Camera folder is Broken.mp4.
        play(playIntent("Camera", 1));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Broken.mp4", shadowOf(dialog).getTitle().toString());
        assertEquals("This video can't play", shadowOf(dialog).getMessage().toString());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // After OK, the player moves on and plays another video, this one 3000 ms long.
        assertTrue(MyVideoPlayActivity.mediaPlayer1.isPlaying());
        assertEquals(3000, MyVideoPlayActivity.mediaPlayer1.getDuration());
    }

    @Test
    public void backSavesProgressAndPauseSavesTheLastPlayed() {
        ActivityController<MyVideoPlayActivity> controller = play(playIntent("Movies", 3));
        MyVideoPlayActivity.mediaPlayer1.seekTo(2500);
        idle();
        // The seek to 2500 ms is saved on Back, then pause records the last played file.
        controller.get().onBackPressed();
        controller.pause();
        int saved = MAnagerView.getDuration(RuntimeEnvironment.getApplication(), "duration3");
        assertTrue(saved >= 2500 && saved < 3000);
        // Keys end in the position, 3: 2500 ms counts as 2 whole seconds of Harbour's 5.
        assertEquals(2, MAnagerView.getDuration(RuntimeEnvironment.getApplication(), "second3"));
        assertEquals(5, MAnagerView.getDuration(RuntimeEnvironment.getApplication(), "total_second3"));
        assertEquals("Harbour.mp4", MAnagerView.getSettings(RuntimeEnvironment.getApplication(), "last_played_video"));
        assertEquals("3", MAnagerView.getSettings(RuntimeEnvironment.getApplication(), "LAST_POSITON1"));

        controller.stop().destroy();
        // Stopping and destroying the player shuts down its scheduled executor.
        assertTrue(controller.get().myScheduledExecutorService.isShutdown());
    }
}
