/*
 * Tests VidepPlayerData as the player that other apps reach with an ACTION_VIEW video intent. The
 * open helper first checks that the manifest routes such an intent to this activity, then builds
 * it, creates its video surfaces and runs the main looper so that queued playback setup completes.
 * Tests then read the player's static mediaPlayer1 and surfaceView. They cover file and
 * media-store content URIs, an unplayable file, the equalizer bars, the scale and full-screen
 * buttons, an ordered selection list, and getPath.
 */
package simpleplayer.videohd.vidrecentallly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.SeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import phone.Phone;
import phone.PhoneMediaStore;

@RunWith(RobolectricTestRunner.class)
public class OpenWithTest {
    /**
     * The application context serves as both the package manager and the content resolver for
     * every test.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Puts the media store in place before each test, so the Movies and DCIM/Camera files can
        // be found.
        Phone.install();
    }

    /** What another app sends, resolved through the manifest as the phone resolves it. */
    private VidepPlayerData open(Uri uri) {
        // The "video/mp4" type is set alongside the Uri so that the intent matches the player's
        // intent filter.
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "video/mp4");
        ResolveInfo handler = context.getPackageManager().resolveActivity(view, 0);
        assertEquals(VidepPlayerData.class.getName(), handler.activityInfo.name);
        VidepPlayerData player = Robolectric.buildActivity(VidepPlayerData.class, view).setup().get();
        // Robolectric never creates surfaces, so the player's surface callbacks would not run
        // without this call.
        Phone.createSurfaces(player.getWindow().getDecorView());
        // Runs the work the player posted while starting, such as preparing the media.
        shadowOf(Looper.getMainLooper()).idle();
        return player;
    }

    @Test
    public void fileUriPlaysThatVideo() {
        VidepPlayerData player = open(Uri.parse("file://" + PhoneMediaStore.devicePath("Movies/Forest.mp4")));
        assertTrue(VidepPlayerData.mediaPlayer1.isPlaying());
        // Forest lasts four seconds, which the folder list shows as 00:04, so the duration is 4000
        // ms.
        assertEquals(4000, VidepPlayerData.mediaPlayer1.getDuration());
        assertEquals("Forest.mp4", player.tvTitle.getText().toString());
        // the equalizer's bars show the phone's flat bands, in the middle of -1500..1500 mB
        for (int band : new int[]{R.id.equilizer_Band1, R.id.equilizer_Band2, R.id.equilizer_Band3, R.id.equilizer_Band4, R.id.equilizer_Band5}) {
            // A band level of 0 mB plus the 1500 offset gives progress 1500 on a 0..3000 bar.
            assertEquals(1500, ((SeekBar) player.findViewById(band)).getProgress());
        }

        // The start button pauses a video that is playing.
        player.findViewById(R.id.start).performClick();
        assertFalse(VidepPlayerData.mediaPlayer1.isPlaying());
    }

    @Test
    public void scaleSizesTheSurfaceAndFullScreenTogglesBackToLandscape() {
        VidepPlayerData player = open(Uri.parse("file://" + PhoneMediaStore.devicePath("Movies/City.mp4")));
        ViewGroup.LayoutParams surface = VidepPlayerData.surfaceView.getLayoutParams();
        player.findViewById(R.id.scale_layout).performClick();
        // City is 160x90, so the first scale tap sizes the surface to the video's own dimensions.
        assertEquals(160, surface.width);
        assertEquals(90, surface.height);

        player.findViewById(R.id.fullscreeen_layout).performClick();
        // From the landscape start, full screen switches to sensor portrait, and a second tap
        // switches back.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT, player.getRequestedOrientation());
        player.findViewById(R.id.fullscreeen_layout).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, player.getRequestedOrientation());
    }

    @Test
    public void contentUriOfTheMediaStorePlaysAndAnUnplayableFileResets() {
        // Finds Harbour's media-store id by display name, to build the content Uri that a gallery
        // app would send.
        Cursor row = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Video.Media._ID},
                MediaStore.Video.Media.DISPLAY_NAME + " = ?", new String[]{"Harbour.mp4"}, null);
        row.moveToFirst();
        Uri harbour = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, row.getLong(0));
        assertEquals(PhoneMediaStore.devicePath("Movies/Harbour.mp4"), VidepPlayerData.getPath(context, harbour));
        open(harbour);
        assertEquals(5000, VidepPlayerData.mediaPlayer1.getDuration());

        // Broken.mp4 cannot be played; the player stays stopped but does not close itself.
        VidepPlayerData broken = open(Uri.parse("file://" + PhoneMediaStore.devicePath("DCIM/Camera/Broken.mp4")));
        assertFalse(VidepPlayerData.mediaPlayer1.isPlaying());
        assertFalse(broken.isFinishing());
    }

    @Test
    public void selectedVideosPlayInTheirChosenOrder() {
        // Reuses the Movies Data extras from PlayerTest but targets this activity; the list "2:0"
        // plays index 2 (Forest) first, then index 0.
        Intent selected = PlayerTest.playIntent("Movies", 0).setClass(context, VidepPlayerData.class)
                .putExtra("type", "file_selected").putExtra("list", "2:0");
        VidepPlayerData player = Robolectric.buildActivity(VidepPlayerData.class, selected).setup().get();
        Phone.createSurfaces(player.getWindow().getDecorView());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Forest.mp4", player.tvTitle.getText().toString());
        assertEquals(4000, VidepPlayerData.mediaPlayer1.getDuration());
    }

    @Test
    public void getPathResolvesFileAndMediaUrisAndNothingElse() {
        assertEquals("/storage/emulated/0/Movies/City.mp4", VidepPlayerData.getPath(context, Uri.parse("file:///storage/emulated/0/Movies/City.mp4")));
        // A media Uri whose id has no row, and a web Uri, both give null.
        assertNull(VidepPlayerData.getPath(context, Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "999")));
        assertNull(VidepPlayerData.getPath(context, Uri.parse("https://example.org/a.mp4")));
    }
}
