/*
 * Plays a list of local or streamed videos full screen, with a MediaPlayer drawing into a
 * SurfaceView, and lets touch gestures change brightness, volume, position and zoom. onCreate
 * reads the launch extras into the static data list and position through intentData, or for a VIEW
 * intent goes straight to init; init finds the views, builds the player, equalizer and preset
 * spinner, and starts a one-second progress monitor. Once the surface exists, surfaceCreated loads
 * the current item through playfunction or playFromURL, and onPrepared starts it. onCompletion and
 * the next and previous buttons move position and load the neighbouring item, falling back to
 * cannotplay when loading fails. Views, the player, data and position are static, so the static
 * helpers and every listener share one set of them, and init must run before any callback touches
 * them. Progress and the last played item are written through MAnagerView keyed by position, and
 * playfunction reads them back to offer resuming.
 */
package simpleplayer.videohd.vidrecentallly;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.audiofx.Equalizer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.ScaleGestureDetector;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Formatter;
import java.util.IllegalFormatConversionException;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * The activity is its own listener for every player event, for the surface lifecycle and for the
 * five equalizer bars, so all these callbacks reach the fields below directly.
 */
public class MyVideoPlayActivity extends Activity implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnSeekCompleteListener, MediaPlayer.OnVideoSizeChangedListener, SurfaceHolder.Callback, Runnable, SeekBar.OnSeekBarChangeListener {
    public static final String LOGTAG = "CUSTOM_VIDEO_PLAYER";
    /**
     * Narrowest width, in pixels, a pinch may shrink the surface to; below it onScale snaps back
     * to the surface's current size.
     */
    static final int MIN_WIDTH = 300;
    /**
     * Orientation buckets written to mOrientation by the sensor listener built in onResume and
     * read by changeRotation; 1 and 2 are the portrait sides, 3 and 4 the landscape sides.
     */
    private static final int ORIENTATION_LANDSCAPE_INVERTED = 4;
    private static final int ORIENTATION_LANDSCAPE_NORMAL = 3;
    private static final int ORIENTATION_PORTRAIT_INVERTED = 2;
    private static final int ORIENTATION_PORTRAIT_NORMAL = 1;
    /**
     * The five equalizer bars, one per band in order. They are static so the preset spinner's
     * listener can redraw their thumbs.
     */
    static SeekbarCustome seekbar55;
    static SeekbarCustome viseekbar11;
    static SeekbarCustome viseekbar22;
    static SeekbarCustome viseekbar33;
    static SeekbarCustome viseekbar44;
    /**
     * The views and the player are static so static helpers such as updateStartImage and
     * onClickToggleClear can reach them without an instance; each init call replaces them with the
     * current activity's. activity is the window that lightDown and lightUp change.
     */
    public static Activity activity = null;
    public static ImageView imageView = null;
    public static ImageView imageView1 = null;
    public static ImageView imageView2 = null;
    public static ImageView imageView3 = null;
    public static boolean isLockEnable1 = false;
    public static LinearLayout llBottomControl = null;
    public static RelativeLayout llTitleContainer = null;
    public static FrameLayout.LayoutParams mRootParam1 = null;
    /**
     * Auto-hide task built by startDismissControlViewTimer. Each control interaction removes it
     * and posts it again WaitingTime1 later, so the controls toggle only after a quiet spell.
     */
    public static Runnable mRunnable = null;
    /**
     * The one player for the screen; onBackPressed and onDestroy release it and set it to null,
     * and the null checks in updateStartImage, forward and backward rely on that.
     */
    public static MediaPlayer mediaPlayer1 = null;
    public static FrameLayout native_ads = null;
    public static RelativeLayout rel_transpernt_view = null;
    public static SeekBar seekBar = null;
    public static SeekBar seekBar1 = null;
    public static SeekBar seekBar2 = null;
    public static SeekBar seekbar_vol = null;
    public static Surfaceresize surfaceView = null;
    public static TextView textView = null;
    public static TextView tvTitle = null;
    public static RelativeLayout vigetRlParent = null;
    public static LinearLayout viilayout_equilizer = null;
    public static ImageView vol_image = null;
    /**
     * Carries the auto-hide task; every post and removal in this class goes through it.
     */
    public static Handler mHandler = new Handler();
    /**
     * Playlist for the current launch; intentData replaces it each time and position indexes into
     * it. The save logic in onPause and every navigation listener read it.
     */
    public static ArrayList<MyvideoModel> data = new ArrayList<>();
    /**
     * Index of the current item in data. Next, completion and the cannot-play dialog step it
     * before checking bounds and previous steps it back first, so it may sit one past either end
     * for a moment.
     */
    static int position = 0;
    ProgressBar app_video_loading;
    ImageView backword;
    /**
     * Number of equalizer bands the device reports, read in init.
     */
    short band;
    /**
     * Band levels copied out after a preset is applied, one slot for each of the first five bands.
     */
    int[] bandValue;
    /**
     * Gesture mode flags, together with volume and forward1. ACTION_UP sets all three to true; the
     * first drag that picks brightness, volume or seeking clears the other two, so one drag stays
     * in one mode until the finger lifts.
     */
    boolean brightness;
    ConnectionFile cd;
    int column_index_data;
    int column_index_folder_name;
    Cursor cursor;
    Equalizer equalizer;
    /**
     * Loop counter for copying the "file" launch list, kept as a field.
     */
    private int fileIndex;
    ImageView forward;
    boolean forward1;
    LinearLayout fullscreen_layout;
    GestureDetector gestureDetector;
    /**
     * Display size in pixels read in init; width splits brightness drags from volume drags and
     * height scales the volume step.
     */
    float height;
    LayoutInflater infalter;
    ImageView ivBack;
    ImageView ivFullScreen1;
    LinearLayout lin_equalizer;
    private AudioManager mAudioManager1;
    /**
     * Last touch point. Each move measures its delta from here and then stores the new point, so
     * gestures act in per-event steps, not in distance from where the touch began.
     */
    private float mLastMotionX;
    private float mLastMotionY;
    private OrientationEventListener mOrientationEventListener;
    /**
     * Running pinch factor that feeds the zoom label in onScale.
     */
    double mScaleFactor1;
    private ScaleGestureDetector mScaleGestureDetector;
    FrameLayout main_layout;
    /**
     * Equalizer level range from getBandLevelRange, with mineq1 the minimum; the bars map progress
     * 0 to maxeq - mineq1 onto it.
     */
    short maxeq;
    short mineq1;
    /**
     * Single background thread that posts to monitorHandler once a second; shut down in onDestroy.
     */
    ScheduledExecutorService myScheduledExecutorService;
    ImageView next1;
    LinearLayout next_layout;
    LinearLayout play_layout;
    private String pos;
    LinearLayout pre_layout;
    ImageView previous1;
    FrameLayout rlParent;
    ImageView rotate;
    LinearLayout scale_layout;
    String selected_video;
    Spinner spinnerGo;
    /**
     * Point where the current touch went down, used on ACTION_UP to tell a tap from a drag.
     */
    private int startX;
    private int startY;
    SurfaceHolder surfaceHolder;
    /**
     * Distance in pixels a move must pass on an axis to count along that axis, and that a tap must
     * stay within.
     */
    private int threshold;
    TextView tvTimeCurrent;
    TextView tvTimeCurrent1;
    TextView tvTimeTotal;
    TextView tvTimeTotal1;
    Uri uri;
    boolean volume;
    TextView zoom_percentage;
    final int BRIGHTNESS_STEP = 10;
    /**
     * Labels for the preset spinner; the selected position is passed on unchanged as the preset
     * number for Equalizer.usePreset.
     */
    String[] presetNames = {"Normal", "Classic", "Dance", "Flat", "Folk", "Heavy Metal", "Hip Hop", "Jazz", "Pop", "Rock"};
    String TAG = "video_view_activity";
    /**
     * Delay in milliseconds from the last control touch until the auto-hide task runs.
     */
    public int WaitingTime1 = 3000;
    /**
     * Gson type for a List of MyvideoModel, built from VideoListTypeToken.
     */
    Type arry_type = new VideoListTypeToken().getType();
    /**
     * The five equalizer bars in band order, filled after the equalizer setup in init.
     */
    private SeekBar[] bandSeekBars = new SeekBar[5];
    /**
     * State of the aspect button, 0 to 3. setVideDisplay applies the mode for the current value
     * and moves it on, wrapping from 3 back to 0.
     */
    int count = 0;
    /**
     * Group index from the launch intent for the folder and lastplay types; onPause saves it as
     * LAST_GROUP_POSITON1.
     */
    String group_pos = "0";
    Gson gson = new Gson();
    /**
     * Cleared on ACTION_UP when the finger moved past threshold since going down, then set back to
     * true for the next touch.
     */
    private boolean isClick = true;
    boolean isGesture = true;
    /**
     * When true, next, previous and completion close the player instead of moving on, and init
     * greys out those two buttons. onCreate sets it false.
     */
    boolean isIntent1 = false;
    boolean isInterNet = false;
    /**
     * Set by onVideoSizeChanged for wide video and by the full-screen button. It decides which way
     * the full-screen button toggles and which orientation buckets changeRotation acts on.
     */
    boolean isLandscape = false;
    boolean isback = false;
    /**
     * Last orientation bucket; -1 until the sensor listener reports.
     */
    private int mOrientation = -1;
    /**
     * Created with the activity on the UI thread, so mediaPlayerMonitor runs there even though the
     * executor sends its messages from its own thread.
     */
    Handler monitorHandler = new MonitorHandler();
    ArrayList<String> spinData = new ArrayList<>();
    /**
     * Scratch list that becomes data for the selection-based launch types.
     */
    ArrayList<MyvideoModel> temp = new ArrayList<>();
    /**
     * Launch type from the intent extras. A VIEW launch never sets it, which is why onPrepared and
     * surfaceCreated test the action before reading it.
     */
    String type = null;
    float width;
    /**
     * Size of the prepared video, recorded in onPrepared.
     */
    int videoHeight = 0;
    int videoWidth = 0;
    int int_position = 0;

    /**
     * Handles an item that failed to load. For a VIEW launch there is no list to move along, so it
     * only stops and resets the player. Otherwise it shows a dialog titled with the item; both OK
     * and cancelling step position forward and load the next item, and only the OK path closes the
     * player when that runs past the end. Any failure while building the dialog, such as position
     * outside data, is logged and the dialog is not shown.
     */
    public void cannotplay() {
        if (getIntent().getAction() != null && getIntent().getAction().equals("android.intent.action.VIEW")) {
            mediaPlayer1.stop();
            mediaPlayer1.reset();
            return;
        }
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // The title is read from data at position, so a bad index lands in the outer catch and
            // no dialog appears.
            builder.setTitle(data.get(position).title);
            builder.setMessage("This video can't play");
            builder.setPositiveButton("ok", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    try {
                        // Steps past the broken item before checking bounds.
                        MyVideoPlayActivity.position++;
                        // Past the last item there is nothing to move on to, so the player closes.
                        if (MyVideoPlayActivity.position >= MyVideoPlayActivity.data.size()) {
                            MyVideoPlayActivity.this.finish();
                            return;
                        } else {
                            MyVideoPlayActivity.mediaPlayer1.reset();
                            MyVideoPlayActivity.mediaPlayer1.setDataSource(MyVideoPlayActivity.data.get(MyVideoPlayActivity.position).path);
                            Log.d(TAG, "intentData: " + MyVideoPlayActivity.position + "     " + MyVideoPlayActivity.data.get(MyVideoPlayActivity.position).path);
                            // The current holder is set again before prepare so the new item draws
                            // on the surface now on screen.
                            MyVideoPlayActivity.mediaPlayer1.setDisplay(MyVideoPlayActivity.this.surfaceHolder);
                            // prepare blocks until the item is ready. No start follows here;
                            // onPrepared, registered in init, starts playback.
                            MyVideoPlayActivity.mediaPlayer1.prepare();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (IndexOutOfBoundsException unused) {
                    }
                    MyVideoPlayActivity.surfaceView.requestFocus();
                    // Both progress bars restart at zero and take the new duration in milliseconds
                    // as their range, so later progress values are positions in milliseconds.
                    MyVideoPlayActivity.seekBar1.setProgress(0);
                    MyVideoPlayActivity.seekBar2.setProgress(0);
                    MyVideoPlayActivity.seekBar1.setMax(MyVideoPlayActivity.mediaPlayer1.getDuration());
                    MyVideoPlayActivity.seekBar2.setMax(MyVideoPlayActivity.mediaPlayer1.getDuration());
                    new Thread(MyVideoPlayActivity.this).start();
                    MyVideoPlayActivity.updateStartImage();
                }
            });
            builder.setOnCancelListener(new DialogInterface.OnCancelListener() {

                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    try {
                        MyVideoPlayActivity.position++;
                        // On cancel, running past the end loads nothing and the player is not
                        // closed; the bar reset below still runs.
                        if (MyVideoPlayActivity.position < MyVideoPlayActivity.data.size()) {
                            MyVideoPlayActivity.mediaPlayer1.reset();
                            MyVideoPlayActivity.mediaPlayer1.setDataSource(MyVideoPlayActivity.data.get(MyVideoPlayActivity.position).path);
                            Log.d(TAG, "intentData: " + MyVideoPlayActivity.position + "     " + MyVideoPlayActivity.data.get(MyVideoPlayActivity.position).path);
                            MyVideoPlayActivity.mediaPlayer1.setDisplay(MyVideoPlayActivity.this.surfaceHolder);
                            MyVideoPlayActivity.mediaPlayer1.prepare();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    MyVideoPlayActivity.surfaceView.requestFocus();
                    MyVideoPlayActivity.seekBar1.setProgress(0);
                    MyVideoPlayActivity.seekBar2.setProgress(0);
                    MyVideoPlayActivity.seekBar1.setMax(MyVideoPlayActivity.mediaPlayer1.getDuration());
                    MyVideoPlayActivity.seekBar2.setMax(MyVideoPlayActivity.mediaPlayer1.getDuration());
                    new Thread(MyVideoPlayActivity.this).start();
                    MyVideoPlayActivity.updateStartImage();
                }
            });
            builder.show();
        } catch (Exception e) {
            Log.e(TAG, "cannotplay: " + e.getMessage());
        }
    }

    /**
     * Maps a Uri to a file path in two queries. It reads column 0 of the Uri's first row, takes
     * the text after its last ':' as a media id (a value of "video:42" gives "42"), then returns
     * the _data column of the row with that _id in the external video collection.
     */
    public String getImagePath(Uri uri) {
        Cursor cursor = getContentResolver().query(uri, null, null, null, null);
        cursor.moveToFirst();
        String string = cursor.getString(0);
        int lastIndexOf = string.lastIndexOf(":");
        String substring = string.substring(lastIndexOf + 1);
        cursor.close();
        // The id is bound as a selection argument for "_id = ? ", so it is matched as a value.
        Cursor cursor2 = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, "_id = ? ", new String[]{substring}, null);
        cursor2.moveToFirst();
        String string2 = cursor2.getString(cursor2.getColumnIndex("_data"));
        cursor2.close();
        Log.e("Path", string2);
        return string2;
    }

    /**
     * Authority checks that getPath uses to choose how a document id becomes a path.
     */
    public static boolean isExternalStorageDocument(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    public static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    public static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    /**
     * Returns the _data column of the first row matching the selection, or null when the provider
     * gives no cursor or no rows. The finally block closes the cursor on every path, including
     * when getColumnIndexOrThrow throws because the column is absent.
     */
    public static String getDataColumn(Context context, Uri uri, String str, String[] strArr) {
        Cursor cursor = null;
        try {
            // Only _data is projected, so the result carries just the path column.
            cursor = context.getContentResolver().query(uri, new String[]{"_data"}, str, strArr, null);
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            return cursor.getString(cursor.getColumnIndexOrThrow("_data"));
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Rebinds the surface callback and, when the lock is off and the VideoAUTO_ROTATED1 setting
     * reads "0", turns on a sensor listener that follows device rotation. The listener is built
     * once and reused: enabled again on each resume and disabled in onPause.
     */
    @Override // android.app.Activity
    protected void onResume() {
        surfaceView = findViewById(R.id.SurfaceView);
        this.surfaceHolder = surfaceView.getHolder();
        this.surfaceHolder.addCallback(this);
        // The type is ignored on newer platforms but kept for older ones.
        this.surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        this.surfaceHolder.addCallback(this);
        if (!isLockEnable1 && MAnagerView.getSettings(getApplicationContext(), "VideoAUTO_ROTATED1").equals("0")) {
            if (this.mOrientationEventListener == null) {
                // SENSOR_DELAY_NORMAL is enough here because only changes between the four coarse
                // buckets matter.
                this.mOrientationEventListener = new OrientationEventListener(this, SensorManager.SENSOR_DELAY_NORMAL) {

                    @Override
                    public void onOrientationChanged(int i) {
                        // Buckets the angle: 315 to 359 and 0 to 44 degrees are portrait, 225 to
                        // 314 landscape, 135 to 224 inverted portrait and the rest inverted
                        // landscape. For example an angle of 300 gives
                        // ORIENTATION_LANDSCAPE_NORMAL.
                        int previousOrientation = MyVideoPlayActivity.this.mOrientation;
                        if (i >= 315 || i < 45) {
                            if (MyVideoPlayActivity.this.mOrientation != 1) {
                                MyVideoPlayActivity.this.mOrientation = ORIENTATION_PORTRAIT_NORMAL;
                            }
                        } else if (i < 315 && i >= 225) {
                            if (MyVideoPlayActivity.this.mOrientation != 3) {
                                MyVideoPlayActivity.this.mOrientation = ORIENTATION_LANDSCAPE_NORMAL;
                            }
                        } else if (i < 225 && i >= 135) {
                            if (MyVideoPlayActivity.this.mOrientation != 2) {
                                MyVideoPlayActivity.this.mOrientation = ORIENTATION_PORTRAIT_INVERTED;
                            }
                        } else if (MyVideoPlayActivity.this.mOrientation != 4) {
                            MyVideoPlayActivity.this.mOrientation = ORIENTATION_LANDSCAPE_INVERTED;
                        }
                        // changeRotation runs only when the bucket changes, so small wobbles
                        // inside one bucket request nothing.
                        if (previousOrientation != MyVideoPlayActivity.this.mOrientation) {
                            MyVideoPlayActivity.this.changeRotation(MyVideoPlayActivity.this.mOrientation, previousOrientation);
                        }
                    }
                };
            }
            // canDetectOrientation is false when the device has no suitable sensor, and the
            // listener then stays off.
            if (this.mOrientationEventListener.canDetectOrientation()) {
                this.mOrientationEventListener.enable();
            }
        }
        // A launch without the "isrecent" extra, such as a VIEW intent, counts as not recent.
        if (!"1".equalsIgnoreCase(getIntent().getStringExtra("isrecent"))) {
            Log.e("DAAA", data.toString().replaceAll("\\[", "").replaceAll("\\]", ""));
        }
        super.onResume();
    }

    /**
     * Requests the sensor-driven form of the current layout for the new bucket. While isLandscape
     * is set only the two landscape buckets act, otherwise only the two portrait ones. Either
     * landscape bucket requests SCREEN_ORIENTATION_SENSOR_LANDSCAPE, so the screen may flip
     * between the two landscape sides but never turns to portrait; the portrait side works the
     * same way.
     */
    private void changeRotation(int i, int i2) {
        if (this.isLandscape) {
            if (i == ORIENTATION_LANDSCAPE_NORMAL) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            } else if (i == ORIENTATION_LANDSCAPE_INVERTED) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            }
        } else if (i == ORIENTATION_PORTRAIT_NORMAL) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        } else if (i == ORIENTATION_PORTRAIT_INVERTED) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            Log.v("CameraActivity", "Orientation = 270");
        }
    }

    /**
     * Stops the sensor listener and pauses playback, then records the current item through
     * MAnagerView: its title as last_played_video, its bucket_name as last_bucket, its title again
     * under the bucket name as key, its index, the group index and its path. Any exception in that
     * block is swallowed so super.onPause still runs.
     */
    @Override // android.app.Activity
    protected void onPause() {
        if (this.mOrientationEventListener != null) {
            this.mOrientationEventListener.disable();
        }
        // Pausing rather than releasing keeps the same player for when the activity returns.
        if (mediaPlayer1 != null) {
            mediaPlayer1.pause();
        }
        if (data != null) {
            try {
                Log.e("pause", position + "   == " + data.size());
                // Saves the current item as the last played one. If completion has pushed position
                // one past the end, the else branch saves the item before it. For example, with
                // size 3 and position 3, item 2 is stored and LAST_POSITON1 is written as 2.
                if (data.size() > position) {
                    MAnagerView.saveSettings(getApplicationContext(), "last_played_video", data.get(position).title);
                    MAnagerView.saveSettings(getApplicationContext(), "last_bucket", data.get(position).bucket_name);
                    MAnagerView.saveSettings(getApplicationContext(), data.get(position).bucket_name, data.get(position).title);
                    // Index and group are stored as strings, the form saveSettings takes here.
                    MAnagerView.saveSettings(getApplicationContext(), "LAST_POSITON1", String.valueOf(position));
                    MAnagerView.saveSettings(getApplicationContext(), "LAST_GROUP_POSITON1", String.valueOf(this.group_pos));
                    MAnagerView.saveSettings(getApplicationContext(), "LAST_VIDEO_PATH1", data.get(position).path);
                } else if (position >= 0) {
                    MAnagerView.saveSettings(getApplicationContext(), "last_played_video", data.get(position - 1).title);
                    MAnagerView.saveSettings(getApplicationContext(), "last_bucket", data.get(position - 1).bucket_name);
                    MAnagerView.saveSettings(getApplicationContext(), data.get(position - 1).bucket_name, data.get(position - 1).title);
                    MAnagerView.saveSettings(getApplicationContext(), "LAST_POSITON1", String.valueOf(position - 1));
                    MAnagerView.saveSettings(getApplicationContext(), "LAST_GROUP_POSITON1", this.group_pos);
                    MAnagerView.saveSettings(getApplicationContext(), "LAST_VIDEO_PATH1", data.get(position - 1).path);
                }
                Log.e(TAG, "onPause:--------------- " + data.get(position).path);
            } catch (Exception unused) {
            }
        }
        super.onPause();
    }

    /**
     * Saves the playing position and total length of the item at index under keys ending in that
     * index, split into hours, minutes and seconds, plus the raw position as "duration"+index.
     * Nothing is saved unless the player exists and is playing. playfunction compares the parts to
     * decide whether to offer resuming, and the resume button seeks to "duration"+index.
     * seekBar1's change listener calls this on each progress change, so the monitor's one-second
     * updates keep it current.
     */
    protected void setProgressText(int index) {
        try {
            Log.v("mediaplayer1234", String.valueOf(surfaceView != null));
            if (mediaPlayer1 != null && mediaPlayer1.isPlaying()) {
                int duration = mediaPlayer1.getDuration();
                int currentPosition = mediaPlayer1.getCurrentPosition();
                // Integer division splits milliseconds: for 3,725,000 ms, 3725000 / 3600000 gives
                // 1 hour, the 125,000 left gives 2 minutes, and the last 5,000 ms give 5 seconds.
                int totalHours = duration / 3600000;
                int totalRemainder = duration % 3600000;
                int totalMinutes = totalRemainder / 60000;
                int totalSeconds = (totalRemainder % 60000) / 1000;
                int hours = currentPosition / 3600000;
                int remainder = currentPosition % 3600000;
                int minutes = remainder / 60000;
                int seconds = (remainder % 60000) / 1000;
                Log.e("positionofpre", String.valueOf(index));
                MAnagerView.saveDuration(getApplicationContext(), "hour" + index, hours);
                MAnagerView.saveDuration(getApplicationContext(), "minute" + index, minutes);
                MAnagerView.saveDuration(getApplicationContext(), "second" + index, seconds);
                MAnagerView.saveDuration(getApplicationContext(), "total_hour" + index, totalHours);
                MAnagerView.saveDuration(getApplicationContext(), "total_minute" + index, totalMinutes);
                MAnagerView.saveDuration(getApplicationContext(), "total_second" + index, totalSeconds);
                MAnagerView.saveDuration(getApplicationContext(), "duration" + index, mediaPlayer1.getCurrentPosition());
            }
        } catch (Exception unused) {
        }
    }

    /**
     * Saves progress and frees the player before leaving; the next and previous buttons also leave
     * through here at the ends of the list. setProgressText must come before release, since it
     * reads from the player and saves only while it is playing. After release mediaPlayer1 is
     * null, which the null checks elsewhere rely on.
     */
    @Override
    public void onBackPressed() {
        // Full screen is cleared so the caller returns in normal portrait.
        setResult(RESULT_OK);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Log.d("TAG", "intentData_12: " + position);
        setProgressText(position);
        if (mediaPlayer1 != null) {
            mediaPlayer1.release();
            mediaPlayer1 = null;
        }
        super.onBackPressed();
    }

    /**
     * Frees the player, the monitor thread and the equalizer. shutdownNow stops the fixed-delay
     * task, which would otherwise keep posting to monitorHandler and, through it, into this
     * activity.
     */
    @Override // android.app.Activity
    protected void onDestroy() {
        if (mediaPlayer1 != null) {
            mediaPlayer1.release();
            mediaPlayer1 = null;
        }
        if (this.myScheduledExecutorService != null) {
            this.myScheduledExecutorService.shutdownNow();
        }
        if (this.equalizer != null) {
            this.equalizer.release();
        }
        super.onDestroy();
    }

    /**
     * Moves on when the current item ends, and also after a playback error, since onError returns
     * false. A launch marked isIntent1 just closes. Otherwise position is stepped first and the
     * finished item's index, position - 1, goes to setProgressText. The next item is loaded and
     * started here directly, and a failure opens cannotplay. At the end of the list, or while
     * UtilityPlayConstant.searchable1 is true, the player closes: for data of size 3 finishing
     * item 2, position becomes 3 and finish runs, leaving position at 3 for onPause.
     */
    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        if (this.isIntent1) {
            this.isIntent1 = false;
            finish();
            return;
        }
        Log.d("TAG", "onCompletion: " + position);
        position++;
        if (data.size() > position && !UtilityPlayConstant.searchable1) {
            try {
                setProgressText(position - 1);
                // reset returns the player to its idle state, which setDataSource requires.
                mediaPlayer.reset();
                mediaPlayer.setDataSource(data.get(position).path);
                mediaPlayer.prepare();
                mediaPlayer.start();
                tvTitle.setText(data.get(position).title);
                surfaceView.requestFocus();
                seekBar1.setProgress(0);
                seekBar1.setMax(mediaPlayer.getDuration());
                seekBar2.setProgress(0);
                seekBar2.setMax(mediaPlayer.getDuration());
                tvTitle.setText(data.get(position).title);
                // The title is set before and after preparing, so it shows the new item whichever
                // way the steps go.
                new Thread(this).start();
                Log.e("abcabcabc", position + "   >>   " + data.size());
            } catch (Exception e) {
                Log.e("TAG", "onCompletion:>>> " + e.getMessage());
                cannotplay();
            }
        } else {
            try {
                setProgressText(position - 1);
            } catch (Exception unused) {
            }
            finish();
        }
    }

    /**
     * Listener for the previous button. It mirrors the next button in the other direction and
     * carries its own dialog listeners for an earlier item that fails to load.
     */
    class PreviousClickListener implements View.OnClickListener {
        class EmptyCancelListener implements DialogInterface.OnCancelListener {

            @Override
            public void onCancel(DialogInterface dialogInterface) {
            }

            EmptyCancelListener() {
            }
        }

        PreviousClickListener() {
        }

        /**
         * OK on the failure dialog steps back one more item and loads it. Below index 0 nothing
         * loads, but the seek bars are still reset.
         */
        class PlayErrorOkListener implements DialogInterface.OnClickListener {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                try {
                    // Stepping back again moves past the item that just failed.
                    MyVideoPlayActivity.position--;
                    if (MyVideoPlayActivity.position >= 0) {
                        MyVideoPlayActivity.mediaPlayer1.reset();
                        MyVideoPlayActivity.mediaPlayer1.setDataSource(MyVideoPlayActivity.data.get(MyVideoPlayActivity.position).path);
                        Log.d(TAG, "intentData: " + MyVideoPlayActivity.position + "     " + MyVideoPlayActivity.data.get(MyVideoPlayActivity.position).path);
                        MyVideoPlayActivity.mediaPlayer1.setDisplay(MyVideoPlayActivity.this.surfaceHolder);
                        MyVideoPlayActivity.mediaPlayer1.prepare();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                MyVideoPlayActivity.surfaceView.requestFocus();
                MyVideoPlayActivity.seekBar1.setProgress(0);
                MyVideoPlayActivity.seekBar2.setProgress(0);
                MyVideoPlayActivity.seekBar1.setMax(MyVideoPlayActivity.mediaPlayer1.getDuration());
                MyVideoPlayActivity.seekBar2.setMax(MyVideoPlayActivity.mediaPlayer1.getDuration());
                new Thread(MyVideoPlayActivity.this).start();
                MyVideoPlayActivity.updateStartImage();
            }
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            try {
                MyVideoPlayActivity.mHandler.removeCallbacks(MyVideoPlayActivity.mRunnable);
                MyVideoPlayActivity.mHandler.postDelayed(MyVideoPlayActivity.mRunnable, MyVideoPlayActivity.this.WaitingTime1);
                if (MyVideoPlayActivity.this.isIntent1) {
                    MyVideoPlayActivity.this.isIntent1 = false;
                    MyVideoPlayActivity.this.finish();
                    return;
                }
                MyVideoPlayActivity.updateStartImage();
                MyVideoPlayActivity.position--;
                // For position 0, stepping back gives -1 and the player exits.
                if (MyVideoPlayActivity.position < 0 || MyVideoPlayActivity.data.size() <= 0 || UtilityPlayConstant.searchable1) {
                    MyVideoPlayActivity.this.onBackPressed();
                    return;
                }
                MyVideoPlayActivity.mediaPlayer1.reset();
                MyVideoPlayActivity.mediaPlayer1.setDataSource(MyVideoPlayActivity.data.get(MyVideoPlayActivity.position).path);
                MyVideoPlayActivity.mediaPlayer1.prepare();
                MyVideoPlayActivity.mediaPlayer1.start();
                MyVideoPlayActivity.seekBar1.setProgress(0);
                MyVideoPlayActivity.seekBar1.setMax(MyVideoPlayActivity.mediaPlayer1.getDuration());
                MyVideoPlayActivity.seekBar2.setProgress(0);
                MyVideoPlayActivity.seekBar2.setMax(MyVideoPlayActivity.mediaPlayer1.getDuration());
                MyVideoPlayActivity.tvTitle.setText(MyVideoPlayActivity.data.get(MyVideoPlayActivity.position).title);
                new Thread(MyVideoPlayActivity.this).start();
            } catch (Exception unused) {
                AlertDialog.Builder builder = new AlertDialog.Builder(MyVideoPlayActivity.this);
                builder.setTitle(MyVideoPlayActivity.data.get(MyVideoPlayActivity.position).title);
                builder.setMessage("This video can't play");
                builder.setPositiveButton("ok", new PlayErrorOkListener());
                // Cancelling the dialog behaves like OK: it steps back once more and loads that
                // item.
                builder.setOnCancelListener(new DialogInterface.OnCancelListener() {

                    @Override
                    public void onCancel(DialogInterface dialogInterface) {
                        Log.e("dialogcancle", "dialogcancle");
                        try {
                            MyVideoPlayActivity.position--;
                            if (MyVideoPlayActivity.position >= 0) {
                                MyVideoPlayActivity.mediaPlayer1.reset();
                                MyVideoPlayActivity.mediaPlayer1.setDataSource(MyVideoPlayActivity.data.get(MyVideoPlayActivity.position).path);
                                Log.d(TAG, "intentData: " + MyVideoPlayActivity.position + "     " + MyVideoPlayActivity.data.get(MyVideoPlayActivity.position).path);
                                MyVideoPlayActivity.mediaPlayer1.setDisplay(MyVideoPlayActivity.this.surfaceHolder);
                                MyVideoPlayActivity.mediaPlayer1.prepare();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        MyVideoPlayActivity.surfaceView.requestFocus();
                        MyVideoPlayActivity.seekBar1.setProgress(0);
                        MyVideoPlayActivity.seekBar2.setProgress(0);
                        MyVideoPlayActivity.seekBar1.setMax(MyVideoPlayActivity.mediaPlayer1.getDuration());
                        MyVideoPlayActivity.seekBar2.setMax(MyVideoPlayActivity.mediaPlayer1.getDuration());
                        new Thread(MyVideoPlayActivity.this).start();
                        MyVideoPlayActivity.updateStartImage();
                    }
                });
                builder.show();
            }
        }
    }

    /**
     * Returning false makes MediaPlayer call onCompletion, which moves on to the next item.
     */
    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        // what names the error class and extra holds a more specific code; both are only logged.
        if (what == MediaPlayer.MEDIA_ERROR_SERVER_DIED) {
            Log.v("CUSTOM_VIDEO_PLAYER", "Media Error, Server Died " + extra);
        } else if (what == MediaPlayer.MEDIA_ERROR_UNKNOWN) {
            Log.v("CUSTOM_VIDEO_PLAYER", "Media Error, Error Unknown " + extra);
        }
        return false;
    }

    /**
     * Returning false leaves every info event, such as buffering notices, unhandled here.
     */
    @Override
    public boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
        return false;
    }

    @Override
    public void onSeekComplete(MediaPlayer mediaPlayer) {
    }

    /**
     * Binds a new Equalizer to the player's audio session and releases the one before; where the
     * device cannot make one, the player keeps the one it has.
     */
    private void bindEqualizer() {
        try {
            // Priority 0 and the player's audio session tie the effect to this player's output
            // alone.
            Equalizer next = new Equalizer(0, mediaPlayer1.getAudioSessionId());
            if (this.equalizer != null) {
                this.equalizer.release();
            }
            this.equalizer = next;
        } catch (Exception e) {
            Log.e("jjj", " " + e.getMessage());
        }
    }

    /**
     * Runs once an item is prepared, which happens after every load in this class. It records the
     * video size, sets both progress bars to the duration in milliseconds, stores the prepared
     * player in mediaPlayer1, moves the equalizer onto its audio session and starts playback. The
     * VIEW branch skips the type check because a VIEW launch never sets type.
     */
    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        if (getIntent().getAction() != null && getIntent().getAction().equals("android.intent.action.VIEW")) {
            this.videoWidth = mediaPlayer.getVideoWidth();
            this.videoHeight = mediaPlayer.getVideoHeight();
            // The bars' range is the duration, so their progress is a position in milliseconds
            // from here on.
            seekBar1.setMax(mediaPlayer.getDuration());
            seekBar2.setMax(mediaPlayer.getDuration());
            mediaPlayer1 = mediaPlayer;
            bindEqualizer();
            surfaceView.requestFocus();
            mediaPlayer.start();
        } else {
            this.videoWidth = mediaPlayer.getVideoWidth();
            this.videoHeight = mediaPlayer.getVideoHeight();
            seekBar1.setMax(mediaPlayer.getDuration());
            seekBar2.setMax(mediaPlayer.getDuration());
            mediaPlayer1 = mediaPlayer;
            bindEqualizer();
            // The spinner is shown only for type "URL" in intentData.
            if (this.type.equalsIgnoreCase("URL")) {
                this.app_video_loading.setVisibility(View.GONE);
            }
            surfaceView.requestFocus();
            mediaPlayer.start();
        }
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mediaPlayer, int width, int height) {
        // Video taller than it is wide forces portrait. Equal or wider video forces landscape and
        // marks the screen as landscape for the full-screen toggle.
        if (width < height) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            return;
        }
        this.isLandscape = true;
        this.ivFullScreen1.setImageResource(R.drawable.full_screen);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    /**
     * Applies the same rule as onVideoSizeChanged to a given size: narrower than tall requests
     * portrait and leaves isLandscape as it is; otherwise it requests landscape, sets isLandscape
     * and shows the full_screen icon. 1920 by 1080 gives landscape, 720 by 1280 portrait.
     */
    public void ChangeScreenOrientation(int width, int height) {
        Log.e("TAG", "ChangeScreenOrientation: " + width + " >>> " + height);
        if (width < height) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            return;
        }
        this.isLandscape = true;
        this.ivFullScreen1.setImageResource(R.drawable.full_screen);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder2, int format, int width, int height) {
    }

    /**
     * The first item can only be loaded once a drawing surface exists, so this is where playback
     * begins. The new holder goes to the player and is kept for later setDisplay calls, then a
     * VIEW launch or type "URL" loads through playFromURL and everything else through
     * playfunction. A non-VIEW launch with no player closes the activity; a VIEW launch with no
     * player does nothing.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void surfaceCreated(SurfaceHolder surfaceHolder2) {
        if (getIntent().getAction() != null && getIntent().getAction().equals("android.intent.action.VIEW")) {
            if (mediaPlayer1 != null) {
                mediaPlayer1.setDisplay(surfaceHolder2);
                this.surfaceHolder = surfaceHolder2;
                playFromURL();
            }
        } else {
            Log.e("TAG:", "surfaceCreated: ");
            if (mediaPlayer1 != null) {
                mediaPlayer1.setDisplay(surfaceHolder2);
                this.surfaceHolder = surfaceHolder2;
                // type is set on every non-VIEW launch by intentData, so reading it here is
                // limited to that branch.
                if (this.type.equalsIgnoreCase("URL")) {
                    playFromURL();
                } else {
                    playfunction();
                }
                return;
            }
            finish();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder2) {
    }

    /**
     * Activity-level touch handling. A left-half vertical drag changes brightness, a right-half
     * vertical drag changes volume, and a horizontal drag seeks.
     */
    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // Both detectors see every event first: the gesture detector for single taps, the scale
        // detector for pinches. The pinch callbacks clear all three mode flags, so the drag code
        // below does nothing while two fingers scale.
        this.gestureDetector.onTouchEvent(motionEvent);
        float x = motionEvent.getX();
        float y = motionEvent.getY();
        this.mScaleGestureDetector.onTouchEvent(motionEvent);
        // i records the drag direction: 1 for vertical, 0 for horizontal.
        int i = 1;
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.mLastMotionX = x;
                this.mLastMotionY = y;
                this.startX = (int) x;
                this.startY = (int) y;
                break;
            case MotionEvent.ACTION_UP:
                // Lifting the finger re-arms every mode and hides all gesture overlays.
                this.brightness = true;
                this.volume = true;
                this.forward1 = true;
                this.isGesture = true;
                this.zoom_percentage.setVisibility(View.GONE);
                imageView.setVisibility(View.GONE);
                seekBar.setVisibility(View.GONE);
                vol_image.setVisibility(View.GONE);
                seekbar_vol.setVisibility(View.GONE);
                vigetRlParent.setVisibility(View.GONE);
                textView.setVisibility(View.GONE);
                // A lift farther than threshold from the down point on either axis counts as a
                // drag, not a click.
                if (Math.abs(x - ((float) this.startX)) > ((float) this.threshold) || Math.abs(y - ((float) this.startY)) > ((float) this.threshold)) {
                    this.isClick = false;
                }
                this.mLastMotionX = 0.0f;
                this.mLastMotionY = 0.0f;
                this.startX = 0;
                if (this.isClick) {
                    this.isClick = true;
                    break;
                }
                this.isClick = true;
                // a release after a drag continues into the move handling
            case MotionEvent.ACTION_MOVE:
                // Deltas are taken from the previous event, not the down point, so each move event
                // applies one small step.
                float f = x - this.mLastMotionX;
                float f2 = y - this.mLastMotionY;
                float abs = Math.abs(f);
                float abs2 = Math.abs(f2);
                // When both axes pass threshold the larger wins. When only the vertical axis
                // passes, i stays 1. Every other case, including movement under threshold on both
                // axes, ends horizontal with i set to 0.
                if (abs > ((float) this.threshold) && abs2 > ((float) this.threshold)) {
                    if (abs < abs2) {
                        i = 1;
                    } else {
                        i = 0;
                    }
                } else if (abs >= ((float) this.threshold) || abs2 <= ((float) this.threshold)) {
                    if (abs > ((float) this.threshold)) {
                        i = abs2 < ((float) this.threshold) ? -1 : abs2 == ((float) this.threshold) ? 0 : 1;
                    }
                    i = 0;
                }
                if (i != 0) {
                    // Vertical drags on the left half adjust brightness while that mode is armed;
                    // other vertical drags adjust volume while volume is armed. Choosing a mode
                    // clears the other flags, so crossing the midline in the middle of a drag does
                    // not switch mode.
                    if (x < this.width / 2.0f && this.brightness) {
                        // Visible control bars are hidden while a gesture overlay is on screen.
                        if (llBottomControl.getVisibility() == View.VISIBLE || llTitleContainer.getVisibility() == View.VISIBLE) {
                            updateStartImage();
                            llBottomControl.setVisibility(View.INVISIBLE);
                            llTitleContainer.setVisibility(View.INVISIBLE);
                        }
                        this.zoom_percentage.setVisibility(View.GONE);
                        imageView.setVisibility(View.VISIBLE);
                        seekBar.setVisibility(View.VISIBLE);
                        vol_image.setVisibility(View.GONE);
                        seekbar_vol.setVisibility(View.GONE);
                        vigetRlParent.setVisibility(View.GONE);
                        textView.setVisibility(View.GONE);
                        this.brightness = true;
                        this.volume = false;
                        this.forward1 = false;
                        this.isGesture = false;
                        // A downward step (positive y delta) dims and an upward step brightens.
                        if (f2 > 0.0f) {
                            lightDown(abs2);
                        } else if (f2 < 0.0f) {
                            lightUp(abs2);
                        }
                    } else if (this.volume) {
                        if (llBottomControl.getVisibility() == View.VISIBLE || llTitleContainer.getVisibility() == View.VISIBLE) {
                            updateStartImage();
                            llBottomControl.setVisibility(View.INVISIBLE);
                            llTitleContainer.setVisibility(View.INVISIBLE);
                        }
                        this.zoom_percentage.setVisibility(View.GONE);
                        vol_image.setVisibility(View.VISIBLE);
                        seekbar_vol.setVisibility(View.VISIBLE);
                        imageView.setVisibility(View.GONE);
                        seekBar.setVisibility(View.GONE);
                        vigetRlParent.setVisibility(View.GONE);
                        textView.setVisibility(View.GONE);
                        this.brightness = false;
                        this.volume = true;
                        this.forward1 = false;
                        this.isGesture = false;
                        if (f2 > 0.0f) {
                            volumeDown(abs2);
                        } else if (f2 < 0.0f) {
                            volumeUp(abs2);
                        }
                    }
                } else if (this.forward1) {
                    if (llBottomControl.getVisibility() == View.VISIBLE || llTitleContainer.getVisibility() == View.VISIBLE) {
                        updateStartImage();
                        llBottomControl.setVisibility(View.INVISIBLE);
                        llTitleContainer.setVisibility(View.INVISIBLE);
                    }
                    this.zoom_percentage.setVisibility(View.GONE);
                    imageView.setVisibility(View.GONE);
                    seekBar.setVisibility(View.GONE);
                    vol_image.setVisibility(View.GONE);
                    seekbar_vol.setVisibility(View.GONE);
                    vigetRlParent.setVisibility(View.VISIBLE);
                    textView.setVisibility(View.VISIBLE);
                    this.brightness = false;
                    this.volume = false;
                    this.forward1 = true;
                    this.isGesture = false;
                    // A positive x delta seeks forward and a negative one backward, by an amount
                    // scaled from the delta.
                    if (f > 0.0f) {
                        forward(abs);
                    } else if (f < 0.0f) {
                        backward(abs);
                    }
                }
                this.mLastMotionX = x;
                this.mLastMotionY = y;
                break;
            default:
                return true;
        }
        return true;
    }

    /**
     * Lowers system brightness by 10 per call, skipping the step when the result would be 0 or
     * less: from 25 it goes to 15, from 15 nothing changes. The drag distance passed in does not
     * scale the step.
     */
    private void lightDown(float f) {
        int currentBrightness = getCurrentBrightness();
        if (currentBrightness - 10 > 0) {
            currentBrightness -= 10;
            setScreenBrightness(activity.getWindow(), currentBrightness);
            Log.d("touch", "volumeDown: " + currentBrightness);
        }
    }

    /**
     * Raises brightness by 10 while the result stays at or under 255, the top of the system
     * brightness range; from 250 the step to 260 is skipped.
     */
    private void lightUp(float f) {
        int currentBrightness = getCurrentBrightness() + 10;
        if (currentBrightness <= 255) {
            Log.e("activityheight1234", String.valueOf(currentBrightness));
            setScreenBrightness(activity.getWindow(), currentBrightness);
            Log.d("touch", "volumeUp: " + currentBrightness);
        }
    }

    /**
     * Writes the value both to the system setting and to this window, whose screenBrightness takes
     * a fraction: 128 becomes 128 / 255, about 0.50. The brightness bar is then set from the
     * stored system value. Writing the system setting needs write-settings access from Android 6
     * on, which the main_layout listener checks before calling in.
     */
    void setScreenBrightness(Window window, int i) {
        ContentResolver contentResolver = getContentResolver();
        Settings.System.putInt(contentResolver, "screen_brightness", i);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.screenBrightness = ((float) i) / 255.0f;
        window.setAttributes(attributes);
        seekBar.setProgress(Settings.System.getInt(getContentResolver(), "screen_brightness", 0));
    }

    /**
     * Reads the system brightness, 0 when the setting is absent, shows it on the brightness bar
     * and returns it.
     */
    int getCurrentBrightness() {
        seekBar.setProgress(Settings.System.getInt(getContentResolver(), "screen_brightness", 0));
        Log.d("getCurrentBrightness: ", String.valueOf(Settings.System.getInt(getContentResolver(), "screen_brightness", 0)));
        return Settings.System.getInt(getContentResolver(), "screen_brightness", 0);
    }

    /**
     * Lowers the music stream in proportion to the drag step: a delta of 64 px on a 1920 px tall
     * display with a maximum of 15 gives 64 / 1920 * 15 * 3 = 1.5, truncated to 1. Steps that
     * truncate to 0 change nothing, and the result is clamped at 0. A flags value of 0 shows no
     * system volume panel. The icon switches to volume_off at 0.
     */
    private void volumeDown(float f) {
        int max = Math.max(this.mAudioManager1.getStreamVolume(AudioManager.STREAM_MUSIC) - ((int) (f / this.height * ((float) this.mAudioManager1.getStreamMaxVolume(AudioManager.STREAM_MUSIC)) * 3.0f)), 0);
        this.mAudioManager1.setStreamVolume(AudioManager.STREAM_MUSIC, max, 0);
        Log.d("TAG", "volumeUp: " + max);
        if (max == 0) {
            vol_image.setImageResource(R.drawable.volume_off);
        } else {
            vol_image.setImageResource(R.drawable.volume_on);
        }
        seekbar_vol.setProgress(max);
        mediaPlayer1.setVolume(max, max);
    }

    /**
     * Same scaling as volumeDown, clamped at the stream maximum instead of 0.
     */
    private void volumeUp(float f) {
        int streamMaxVolume = this.mAudioManager1.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int min = Math.min(this.mAudioManager1.getStreamVolume(AudioManager.STREAM_MUSIC) + ((int) (f / this.height * ((float) streamMaxVolume) * 3.0f)), streamMaxVolume);
        this.mAudioManager1.setStreamVolume(AudioManager.STREAM_MUSIC, min, 0);
        Log.d("TAG", "volumeUp: " + min);
        seekbar_vol.setProgress(min);
        if (min == 0) {
            vol_image.setImageResource(R.drawable.volume_off);
        } else {
            vol_image.setImageResource(R.drawable.volume_on);
        }
        mediaPlayer1.setVolume(min, min);
    }

    /**
     * Seeks ahead by the drag delta times 100, halved, in milliseconds: a 12.5 px step gives 625
     * ms. The target is shown in textView as formatted by getDuration and mirrored on seekBar2
     * before the seek.
     */
    public void forward(float f) {
        if (mediaPlayer1 != null) {
            int currentPosition = mediaPlayer1.getCurrentPosition();
            int i = ((int) (f * 100.0f)) / 2;
            int i2 = currentPosition + i;
            textView.setText(getDuration(i2));
            Log.d("TAG", "videoforward: " + currentPosition + " +  " + i + " ==== " + i2 + " ------------- " + f + " ---- " + mediaPlayer1.getDuration());
            seekBar2.setProgress(i2);
            mediaPlayer1.seekTo(i2);
        }
    }

    /**
     * Mirror of forward, subtracting the same amount from the current position.
     */
    public void backward(float f) {
        if (mediaPlayer1 != null) {
            int currentPosition = mediaPlayer1.getCurrentPosition();
            int i = ((int) (f * 100.0f)) / 2;
            int i2 = currentPosition - i;
            textView.setText(getDuration(i2));
            Log.d("TAG", "videoforward: " + currentPosition + " +  " + i + " ==== " + i2 + " ------------- " + f);
            seekBar2.setProgress(i2);
            mediaPlayer1.seekTo(i2);
        }
    }

    /**
     * Handles taps for both touch paths. onDown returns true so the detector keeps tracking and
     * can confirm taps; a confirmed single tap toggles the controls when unlocked and closes the
     * equalizer panel if it is open. Double taps are consumed and do nothing.
     */
    private class GestureListener extends GestureDetector.SimpleOnGestureListener {
        private GestureListener() {
        }

        @Override // android.view.GestureDetector.SimpleOnGestureListener
        public boolean onDoubleTap(MotionEvent motionEvent) {
            return true;
        }

        @Override // android.view.GestureDetector.SimpleOnGestureListener
        public boolean onDown(MotionEvent motionEvent) {
            return true;
        }

        @Override // android.view.GestureDetector.SimpleOnGestureListener
        public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
            if (!MyVideoPlayActivity.isLockEnable1) {
                MyVideoPlayActivity.onClickToggleClear();
            }
            if (MyVideoPlayActivity.viilayout_equilizer.getVisibility() == View.VISIBLE) {
                MyVideoPlayActivity.viilayout_equilizer.setVisibility(View.GONE);
            }
            Log.d(MyVideoPlayActivity.this.TAG, "onSingleTapConfirmed: ");
            return super.onSingleTapConfirmed(motionEvent);
        }

        @Override // android.view.GestureDetector.SimpleOnGestureListener
        public boolean onSingleTapUp(MotionEvent motionEvent) {
            return super.onSingleTapUp(motionEvent);
        }
    }

    /**
     * Pinch zoom on the surface. onScaleBegin seeds mW and mH with the surface's current size and
     * hides every other overlay; each onScale step multiplies both by that step's factor and
     * applies the result. For a 1080 by 607 surface and a factor of 1.1, the next size is 1188 by
     * 667.
     */
    private class MyScaleGestureListener implements ScaleGestureDetector.OnScaleGestureListener {
        private int mH;
        private int mW;

        private MyScaleGestureListener() {
        }

        @Override
        public boolean onScale(ScaleGestureDetector scaleGestureDetector) {
            try {
                // Clearing the drag flags keeps the drag code in the touch handlers idle while
                // scaling.
                MyVideoPlayActivity.this.brightness = false;
                MyVideoPlayActivity.this.volume = false;
                MyVideoPlayActivity.this.forward1 = false;
                MyVideoPlayActivity.this.isGesture = true;
                MyVideoPlayActivity.imageView.setVisibility(View.GONE);
                MyVideoPlayActivity.seekBar.setVisibility(View.GONE);
                MyVideoPlayActivity.vol_image.setVisibility(View.GONE);
                MyVideoPlayActivity.seekbar_vol.setVisibility(View.GONE);
                MyVideoPlayActivity.vigetRlParent.setVisibility(View.GONE);
                MyVideoPlayActivity.textView.setVisibility(View.GONE);
                MyVideoPlayActivity.this.zoom_percentage.setVisibility(View.VISIBLE);
                this.mW = (int) (((float) this.mW) * scaleGestureDetector.getScaleFactor());
                this.mH = (int) (((float) this.mH) * scaleGestureDetector.getScaleFactor());
                // Shrinking below MIN_WIDTH snaps back to the current surface size, and sizes of
                // 10000 or more are ignored.
                if (this.mW < MyVideoPlayActivity.MIN_WIDTH) {
                    this.mW = MyVideoPlayActivity.surfaceView.getWidth();
                    this.mH = MyVideoPlayActivity.surfaceView.getHeight();
                    return true;
                } else if (this.mW >= 10000) {
                    return true;
                } else {
                    // The same size goes into mRootParam1, the surface's layout params, which
                    // setVideDisplay and the full-screen button also write.
                    MyVideoPlayActivity.surfaceView.setFixedVideoSize(this.mW, this.mH);
                    MyVideoPlayActivity.mRootParam1.height = this.mH;
                    MyVideoPlayActivity.mRootParam1.width = this.mW;
                    MyVideoPlayActivity.surfaceView.invalidate();
                    MyVideoPlayActivity.this.mScaleFactor1 *= scaleGestureDetector.getScaleFactor();
                    // The lower bound here is mW, at least MIN_WIDTH on this path, so the label
                    // shows about a tenth of the new width: a width of 1188 reads 119%.
                    MyVideoPlayActivity.this.mScaleFactor1 = Math.max(this.mW, Math.min(MyVideoPlayActivity.this.mScaleFactor1, 8.0d));
                    MyVideoPlayActivity.this.zoom_percentage.setText(Math.round(MyVideoPlayActivity.this.mScaleFactor1 / 10.0d) + "%");
                    return true;
                }
            } catch (Exception unused) {
                return true;
            }
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
            MyVideoPlayActivity.this.brightness = false;
            MyVideoPlayActivity.this.volume = false;
            MyVideoPlayActivity.this.forward1 = false;
            MyVideoPlayActivity.this.isGesture = true;
            MyVideoPlayActivity.imageView.setVisibility(View.GONE);
            MyVideoPlayActivity.seekBar.setVisibility(View.GONE);
            MyVideoPlayActivity.vol_image.setVisibility(View.GONE);
            MyVideoPlayActivity.seekbar_vol.setVisibility(View.GONE);
            MyVideoPlayActivity.vigetRlParent.setVisibility(View.GONE);
            MyVideoPlayActivity.textView.setVisibility(View.GONE);
            MyVideoPlayActivity.this.zoom_percentage.setVisibility(View.VISIBLE);
            this.mW = MyVideoPlayActivity.surfaceView.getWidth();
            this.mH = MyVideoPlayActivity.surfaceView.getHeight();
            Log.d("onScaleBegin", "scale=" + scaleGestureDetector.getScaleFactor() + ", w=" + this.mW + ", h=" + this.mH);
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
            Log.d("onScaleEnd", "scale=" + scaleGestureDetector.getScaleFactor() + ", w=" + this.mW + ", h=" + this.mH);
        }
    }

    /**
     * Turns a content or file Uri into a filesystem path, or null where it cannot. Document Uris
     * are split by provider: an external storage id such as "primary:Movies/a.mp4" maps to the
     * shared storage directory plus "/Movies/a.mp4", and ids on other volumes give null; download
     * ids are appended to the public downloads Uri and looked up; media ids such as "video:42"
     * query the matching collection for _id 42. Other content Uris are queried for _data, and file
     * Uris return their path.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static String getPath(Context context, Uri uri) {
        Uri contentUri = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && DocumentsContract.isDocumentUri(context, uri)) {
            if (isExternalStorageDocument(uri)) {
                String[] split2 = DocumentsContract.getDocumentId(uri).split(":");
                if ("primary".equalsIgnoreCase(split2[0])) {
                    return Environment.getExternalStorageDirectory() + "/" + split2[1];
                }
            } else if (isDownloadsDocument(uri)) {
                String documentId = DocumentsContract.getDocumentId(uri);
                // The download id must be numeric; Long.valueOf throws NumberFormatException
                // otherwise.
                return getDataColumn(context, ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(documentId)), null, null);
            } else if (isMediaDocument(uri)) {
                String[] split3 = DocumentsContract.getDocumentId(uri).split(":");
                String str2 = split3[0];
                if ("image".equals(str2)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(str2)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(str2)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                return getDataColumn(context, contentUri, "_id=?", new String[]{split3[1]});
            }
        } else {
            // Without a document Uri, the scheme alone decides between a provider lookup and the
            // raw path.
            if ("content".equalsIgnoreCase(uri.getScheme())) {
                return getDataColumn(context, uri, null, null);
            }
            if ("file".equalsIgnoreCase(uri.getScheme())) {
                return uri.getPath();
            }
        }
        return null;
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void playFromURL() {
        Intent intent = getIntent();
        if ("android.intent.action.VIEW".equals(intent.getAction())) {
            Log.d("INTENTDATA", "ACTION_VIEW");
            if (intent.getData() != null) {
                try {
                    mediaPlayer1.stop();
                    mediaPlayer1.reset();
                    Log.d("INTENTDATA", "" + getPath(getApplicationContext(), intent.getData()));
                    // A null path from getPath makes the File constructor throw, which the outer
                    // catch sends to cannotplay.
                    File file = new File(getPath(getApplicationContext(), intent.getData()));
                    tvTitle.setText(file.getName());
                    Log.d("TAG:", "" + file);
                    try {
                        mediaPlayer1.setDataSource(file.toString());
                        mediaPlayer1.prepare();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } catch (Exception unused) {
                    Log.d("Intent", "vddv");
                    cannotplay();
                }
            }
        } else if ("1".equalsIgnoreCase(getIntent().getStringExtra("isrecent"))) {
            try {
                mediaPlayer1.stop();
                mediaPlayer1.reset();
                Log.d(TAG, "playfunction: " + data.get(position).path);
                mediaPlayer1.setDataSource(data.get(position).path);
                mediaPlayer1.prepare();
            } catch (Exception e2) {
                Log.v("CUSTOM_VIDEO_PLAYER", e2.getMessage());
                cannotplay();
            }
        } else {
            try {
                mediaPlayer1.stop();
                mediaPlayer1.reset();
                Log.e(TAG, "Path: " + getIntent().getStringExtra("path"));
                mediaPlayer1.setDataSource(getIntent().getStringExtra("path"));
                mediaPlayer1.prepare();
            } catch (Exception e3) {
                Log.v("CUSTOM_VIDEO_PLAYER", e3.getMessage());
                cannotplay();
            }
        }
    }

    /**
     * Loads the current item once the surface exists. An isrecent launch plays the "path" extra
     * and titles the screen with the text after its last '/', so "/sdcard/Movies/a.mp4" shows
     * "a.mp4"; other launches use data at position. When the RESUME_PLAY setting reads "0", saved
     * progress for position is checked: if its hours, minutes or seconds differ from the saved
     * totals, showResumeDialog asks whether to resume, otherwise the item loads from the start.
     * Any other RESUME_PLAY value loads from the start without asking.
     */
    void playfunction() {
        if ("1".equalsIgnoreCase(getIntent().getStringExtra("isrecent"))) {
            try {
                tvTitle.setText(getIntent().getStringExtra("path").substring(getIntent().getStringExtra("path").lastIndexOf("/") + 1));
                // mRootParam1 ends up as the surface's own layout params object, so later writes
                // to its width and height change that view's params.
                mRootParam1 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                mRootParam1 = (FrameLayout.LayoutParams) surfaceView.getLayoutParams();
                if (MAnagerView.getSettings(getApplicationContext(), "RESUME_PLAY").equals("0")) {
                    Log.e(TAG, "playfunction:== " + MAnagerView.getDuration(getApplicationContext(), "second" + position) + "     " + MAnagerView.getDuration(getApplicationContext(), "minute" + position));
                    // For example, saved 0 h 12 min 30 s against totals of 0 h 45 min 10 s differ,
                    // so the dialog is offered; a saved point equal to the totals in all three
                    // parts loads from the start.
                    if (MAnagerView.getDuration(getApplicationContext(), "hour" + position) != MAnagerView.getDuration(getApplicationContext(), "total_hour" + position) || MAnagerView.getDuration(getApplicationContext(), "second" + position) != MAnagerView.getDuration(getApplicationContext(), "total_second" + position) || MAnagerView.getDuration(getApplicationContext(), "minute" + position) != MAnagerView.getDuration(getApplicationContext(), "total_minute" + position)) {
                        showResumeDialog();
                    } else {
                        try {
                            mediaPlayer1.stop();
                            mediaPlayer1.reset();
                            Log.d(TAG, "playfunction: " + getIntent().getStringExtra("path"));
                            mediaPlayer1.setDataSource(getIntent().getStringExtra("path"));
                            mediaPlayer1.prepare();
                        } catch (Exception unused) {
                            cannotplay();
                        }
                        new Thread(this).start();
                    }
                } else {
                    // With resume checking off, the player is reset and loaded straight away with
                    // no dialog.
                    mediaPlayer1.reset();
                    mediaPlayer1.setDataSource(getIntent().getStringExtra("path"));
                    mediaPlayer1.prepare();
                }
                updateStartImage();
            } catch (Exception unused2) {
            }
        } else {
            Log.e("TAG", "playfunction: ");
            try {
                tvTitle.setText(data.get(position).title);
                mRootParam1 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                mRootParam1 = (FrameLayout.LayoutParams) surfaceView.getLayoutParams();
                if (MAnagerView.getSettings(getApplicationContext(), "RESUME_PLAY").equals("0")) {
                    Log.e(this.TAG, "playfunction:== " + MAnagerView.getDuration(getApplicationContext(), "second" + position) + "     " + MAnagerView.getDuration(getApplicationContext(), "minute" + position));
                    // Same comparison as the isrecent branch, keyed by the same static position.
                    if (MAnagerView.getDuration(getApplicationContext(), "hour" + position) != MAnagerView.getDuration(getApplicationContext(), "total_hour" + position) || MAnagerView.getDuration(getApplicationContext(), "second" + position) != MAnagerView.getDuration(getApplicationContext(), "total_second" + position) || MAnagerView.getDuration(getApplicationContext(), "minute" + position) != MAnagerView.getDuration(getApplicationContext(), "total_minute" + position)) {
                        showResumeDialog();
                    } else {
                        try {
                            mediaPlayer1.stop();
                            mediaPlayer1.reset();
                            Log.d(TAG, "playfunction: " + data.get(position).path);
                            mediaPlayer1.setDataSource(data.get(position).path);
                            mediaPlayer1.prepare();
                        } catch (Exception e) {
                            Log.e("TAG", "playfunction:Exception " + e.getMessage());
                            Log.v("CUSTOM_VIDEO_PLAYER", e.getMessage());
                            cannotplay();
                        }
                        new Thread(this).start();
                    }
                } else {
                    try {
                        mediaPlayer1.reset();
                        mediaPlayer1.setDataSource(data.get(position).path);
                        Log.e("TAG", "playfunction:>>>> " + data.get(position).path);
                        mediaPlayer1.prepare();
                    } catch (Exception e) {
                        cannotplay();
                    }
                }
                updateStartImage();
            } catch (Exception unused3) {
            }
        }
    }

    /**
     * Asks whether to start the current item over or resume. Both buttons reload and prepare the
     * item; start over sets the bars to 0, resume seeks the player and both bars to the position
     * saved as "duration"+position. The isrecent branch takes the path from the "path" extra,
     * while the saved position is still keyed by the static position. The dialog is not
     * cancelable, so back and outside touches do not dismiss it.
     */
    private void showResumeDialog() {
        if ("1".equalsIgnoreCase(getIntent().getStringExtra("isrecent"))) {
            try {
                Log.d(TAG, "intentData: " + position + "  >>>size " + getIntent().getStringExtra("path") + "     " + getIntent().getStringExtra("path"));
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setCancelable(false);
                // The title is the file name after the last '/' of the path extra.
                builder.setTitle(getIntent().getStringExtra("path").substring(getIntent().getStringExtra("path").lastIndexOf("/") + 1));
                builder.setPositiveButton(R.string.start_over, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        try {
                            MyVideoPlayActivity.mediaPlayer1.reset();
                            MyVideoPlayActivity.mediaPlayer1.setDataSource(MyVideoPlayActivity.this.getIntent().getStringExtra("path"));
                            MyVideoPlayActivity.mediaPlayer1.setDisplay(MyVideoPlayActivity.this.surfaceHolder);
                            MyVideoPlayActivity.mediaPlayer1.prepare();
                        } catch (IOException e) {
                            Log.e("TAG", "intentData:IOException " + e.getMessage());
                            MyVideoPlayActivity.this.cannotplay();
                            e.printStackTrace();
                        }
                        MyVideoPlayActivity.surfaceView.requestFocus();
                        MyVideoPlayActivity.seekBar1.setProgress(0);
                        MyVideoPlayActivity.seekBar2.setProgress(0);
                        MyVideoPlayActivity.seekBar1.setMax(MyVideoPlayActivity.mediaPlayer1.getDuration());
                        MyVideoPlayActivity.seekBar2.setMax(MyVideoPlayActivity.mediaPlayer1.getDuration());
                        new Thread(MyVideoPlayActivity.this).start();
                        MyVideoPlayActivity.updateStartImage();
                    }
                });
                builder.setNegativeButton(R.string.resume, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        try {
                            if (MyVideoPlayActivity.mediaPlayer1 != null) {
                                MyVideoPlayActivity.mediaPlayer1.reset();
                                MyVideoPlayActivity.mediaPlayer1.setDataSource(MyVideoPlayActivity.this.getIntent().getStringExtra("path"));
                                MyVideoPlayActivity.mediaPlayer1.setDisplay(MyVideoPlayActivity.this.surfaceHolder);
                                MyVideoPlayActivity.mediaPlayer1.prepare();
                            }
                            MyVideoPlayActivity.surfaceView.requestFocus();
                            // The saved value is a raw millisecond position, the same unit the
                            // bars use because their max is the duration.
                            MyVideoPlayActivity.seekBar1.setProgress(MAnagerView.getDuration(MyVideoPlayActivity.this.getApplicationContext(), "duration" + MyVideoPlayActivity.position));
                            MyVideoPlayActivity.seekBar2.setProgress(MAnagerView.getDuration(MyVideoPlayActivity.this.getApplicationContext(), "duration" + MyVideoPlayActivity.position));
                            MyVideoPlayActivity.mediaPlayer1.seekTo(MAnagerView.getDuration(MyVideoPlayActivity.this.getApplicationContext(), "duration" + MyVideoPlayActivity.position));
                            MyVideoPlayActivity.seekBar1.setMax(MyVideoPlayActivity.mediaPlayer1.getDuration());
                            MyVideoPlayActivity.seekBar2.setMax(MyVideoPlayActivity.mediaPlayer1.getDuration());
                            new Thread(MyVideoPlayActivity.this).start();
                            MyVideoPlayActivity.updateStartImage();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                });
                builder.setOnCancelListener(new DialogInterface.OnCancelListener() {

                    @Override
                    public void onCancel(DialogInterface dialogInterface) {
                        Log.e("dialogcancle", "dialogcancle");
                        MyVideoPlayActivity.this.finish();
                    }
                });
                builder.show();
            } catch (Exception unused) {
            }
        } else {
            try {
                // Any exception while building this dialog, such as position outside data, is
                // swallowed and no dialog appears.
                Log.d(TAG, "intentData: " + position + "  >>>size " + data.size() + "     " + data.get(position).path);
                AlertDialog.Builder builder2 = new AlertDialog.Builder(this);
                builder2.setCancelable(false);
                builder2.setTitle(data.get(position).title);
                builder2.setPositiveButton(R.string.start_over, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        try {
                            MyVideoPlayActivity.mediaPlayer1.reset();
                            // Start over loads the item again at time zero.
                            MyVideoPlayActivity.mediaPlayer1.setDataSource(MyVideoPlayActivity.data.get(MyVideoPlayActivity.position).path);
                            Log.d(TAG, "intentData: " + MyVideoPlayActivity.position + "     " + MyVideoPlayActivity.data.get(MyVideoPlayActivity.position).path);
                            MyVideoPlayActivity.mediaPlayer1.setDisplay(MyVideoPlayActivity.this.surfaceHolder);
                            MyVideoPlayActivity.mediaPlayer1.prepare();
                        } catch (IOException e) {
                            Log.e("TAG", "intentData:IOException " + e.getMessage());
                            MyVideoPlayActivity.this.cannotplay();
                            e.printStackTrace();
                        }
                        MyVideoPlayActivity.surfaceView.requestFocus();
                        MyVideoPlayActivity.seekBar1.setProgress(0);
                        MyVideoPlayActivity.seekBar2.setProgress(0);
                        MyVideoPlayActivity.seekBar1.setMax(MyVideoPlayActivity.mediaPlayer1.getDuration());
                        MyVideoPlayActivity.seekBar2.setMax(MyVideoPlayActivity.mediaPlayer1.getDuration());
                        new Thread(MyVideoPlayActivity.this).start();
                        MyVideoPlayActivity.updateStartImage();
                    }
                });
                builder2.setNegativeButton(R.string.resume, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        try {
                            if (MyVideoPlayActivity.mediaPlayer1 != null) {
                                MyVideoPlayActivity.mediaPlayer1.reset();
                                // Resume loads the item again, and the seek below moves it to the
                                // saved point.
                                MyVideoPlayActivity.mediaPlayer1.setDataSource(MyVideoPlayActivity.data.get(MyVideoPlayActivity.position).path);
                                MyVideoPlayActivity.mediaPlayer1.setDisplay(MyVideoPlayActivity.this.surfaceHolder);
                                Log.d(TAG, "intentData: " + MyVideoPlayActivity.position + "     " + MyVideoPlayActivity.data.get(MyVideoPlayActivity.position).path);
                                MyVideoPlayActivity.mediaPlayer1.prepare();
                            }
                            MyVideoPlayActivity.surfaceView.requestFocus();
                            MyVideoPlayActivity.seekBar1.setProgress(MAnagerView.getDuration(MyVideoPlayActivity.this.getApplicationContext(), "duration" + MyVideoPlayActivity.position));
                            MyVideoPlayActivity.seekBar2.setProgress(MAnagerView.getDuration(MyVideoPlayActivity.this.getApplicationContext(), "duration" + MyVideoPlayActivity.position));
                            MyVideoPlayActivity.mediaPlayer1.seekTo(MAnagerView.getDuration(MyVideoPlayActivity.this.getApplicationContext(), "duration" + MyVideoPlayActivity.position));
                            MyVideoPlayActivity.seekBar1.setMax(MyVideoPlayActivity.mediaPlayer1.getDuration());
                            MyVideoPlayActivity.seekBar2.setMax(MyVideoPlayActivity.mediaPlayer1.getDuration());
                            new Thread(MyVideoPlayActivity.this).start();
                            MyVideoPlayActivity.updateStartImage();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                });
                builder2.setOnCancelListener(new DialogInterface.OnCancelListener() {

                    @Override
                    public void onCancel(DialogInterface dialogInterface) {
                        Log.e("dialogcancle", "dialogcancle");
                        MyVideoPlayActivity.this.finish();
                    }
                });
                builder2.show();
            } catch (Exception unused2) {
            }
        }
    }

    /**
     * Runs mediaPlayerMonitor on the UI thread for each message the executor sends; the message
     * content is ignored.
     */
    class MonitorHandler extends Handler {
        MonitorHandler() {
        }

        @Override
        public void handleMessage(Message message) {
            MyVideoPlayActivity.this.mediaPlayerMonitor();
        }
    }

    /**
     * Refreshes both pairs of time labels, both progress bars and the play/pause icon once a
     * second, and only while playing, so a paused player leaves them as they are. Setting
     * seekBar1's progress also fires its change listener, which saves progress through
     * setProgressText.
     */
    private void mediaPlayerMonitor() {
        try {
            if (mediaPlayer1 != null && mediaPlayer1.isPlaying()) {
                mediaPlayer1.getDuration();
                int currentPosition = mediaPlayer1.getCurrentPosition();
                Log.d(TAG, "mediaPlayerMonitor: " + mediaPlayer1.getDuration());
                // PlayerUtilsData.stringForTime formats each millisecond value for the labels.
                this.tvTimeCurrent.setText(PlayerUtilsData.stringForTime(mediaPlayer1.getCurrentPosition()));
                this.tvTimeTotal.setText(PlayerUtilsData.stringForTime(mediaPlayer1.getDuration()));
                this.tvTimeCurrent1.setText(PlayerUtilsData.stringForTime(mediaPlayer1.getCurrentPosition()));
                this.tvTimeTotal1.setText(PlayerUtilsData.stringForTime(mediaPlayer1.getDuration()));
                seekBar1.setProgress(currentPosition);
                seekBar2.setProgress(currentPosition);
                updateStartImage();
            }
        } catch (IllegalFormatConversionException unused) {
        }
    }

    /**
     * Matches the play button to the player: pause icon with the native_ads frame hidden while
     * playing, play icon with native_ads shown otherwise. With no player it changes nothing.
     */
    public static void updateStartImage() {
        if (mediaPlayer1 != null) {
            if (mediaPlayer1.isPlaying()) {
                native_ads.setVisibility(View.GONE);
                imageView1.setImageResource(R.drawable.pause);
                return;
            }
            native_ads.setVisibility(View.VISIBLE);
            imageView1.setImageResource(R.drawable.play);
        }
    }

    /**
     * Only builds the auto-hide task; nothing is scheduled here. Callers post it on mHandler with
     * a delay, and it runs dismissControlView.
     */
    public static void startDismissControlViewTimer() {
        mRunnable = new Runnable() {

            @Override
            public void run() {
                MyVideoPlayActivity.dismissControlView();
            }
        };
    }

    /**
     * Delegates to onClickToggleClear, so what it does depends on the bars' visibility when it
     * runs.
     */
    public static void dismissControlView() {
        onClickToggleClear();
    }

    /**
     * Shows the controls when either bar is hidden, otherwise hides them. Showing slides the title
     * bar down from its own height above over 500 ms and schedules the auto-hide 3000 ms later;
     * hiding makes the bottom bar GONE, slides the title up and leaves it INVISIBLE. setFillAfter
     * keeps each animation at its end position after it finishes.
     */
    public static void onClickToggleClear() {
        // With the bottom bar visible but the title hidden, the show branch still runs.
        if (llBottomControl.getVisibility() != View.VISIBLE || llTitleContainer.getVisibility() != View.VISIBLE) {
            updateStartImage();
            imageView1.setVisibility(View.VISIBLE);
            llBottomControl.setVisibility(View.VISIBLE);
            TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f, (float) (-llTitleContainer.getHeight()), 0.0f);
            translateAnimation.setDuration(500);
            translateAnimation.setFillAfter(true);
            llTitleContainer.startAnimation(translateAnimation);
            llTitleContainer.setVisibility(View.VISIBLE);
            mHandler.removeCallbacks(mRunnable);
            mHandler.postDelayed(mRunnable, 3000);
            return;
        }
        updateStartImage();
        llBottomControl.setVisibility(View.GONE);
        TranslateAnimation translateAnimation2 = new TranslateAnimation(0.0f, 0.0f, 0.0f, (float) (-llTitleContainer.getHeight()));
        translateAnimation2.setDuration(500);
        translateAnimation2.setFillAfter(true);
        llTitleContainer.startAnimation(translateAnimation2);
        llTitleContainer.setVisibility(View.INVISIBLE);
    }

    /**
     * Formats milliseconds as clock text, with hours only when non-zero. 3,725,000 ms is 3725 s,
     * which is 5 s, 2 min and 1 h, printed "1:02:05"; 65,000 ms prints "01:05".
     */
    public static String getDuration(int i) {
        int i2 = i / 1000;
        int i3 = i2 % 60;
        int i4 = (i2 / 60) % 60;
        int i5 = i2 / 3600;
        StringBuilder sb = new StringBuilder();
        Formatter formatter = new Formatter(sb, Locale.getDefault());
        sb.setLength(0);
        if (i5 > 0) {
            return formatter.format("%d:%02d:%02d", i5, i4, i3).toString();
        }
        return formatter.format("%02d:%02d", i4, i3).toString();
    }

    /**
     * Sets up the window and layout, then either reads the launch extras through intentData, which
     * ends in init, or for a VIEW intent calls init directly without reading a list. isIntent1 and
     * the lock are cleared first, so each launch starts unlocked with next and previous enabled.
     */
    @Override // android.app.Activity
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The display stays on during playback.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.video_playeractivity);
        // The connectivity result is stored in isInterNet.
        this.cd = new ConnectionFile(getApplicationContext());
        this.isInterNet = this.cd.isConnectingToInternet();
        this.isIntent1 = false;
        isLockEnable1 = false;
        if (getIntent().getAction() == null || !getIntent().getAction().equals("android.intent.action.VIEW")) {
            intentData();
        } else {
            init();
        }
    }

    /**
     * Applies the lock state. Locked: the unlock icon and the transparent overlay appear and the
     * title slides up out of view. Unlocked: both go away, the play button and both control bars
     * return and the title slides back in. Either way a pending auto-hide is cancelled. While
     * locked, single taps no longer toggle the controls and onResume does not start the rotation
     * listener.
     */
    private void LockUnlocVideoView(boolean z) {
        if (z) {
            imageView3.setVisibility(View.VISIBLE);
            rel_transpernt_view.setVisibility(View.VISIBLE);
            updateStartImage();
            llBottomControl.setVisibility(View.VISIBLE);
            TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f, 0.0f, (float) (-llTitleContainer.getHeight()));
            translateAnimation.setDuration(500);
            translateAnimation.setFillAfter(true);
            llTitleContainer.startAnimation(translateAnimation);
            llTitleContainer.setVisibility(View.INVISIBLE);
            mHandler.removeCallbacks(mRunnable);
            return;
        }
        rel_transpernt_view.setVisibility(View.GONE);
        imageView3.setVisibility(View.GONE);
        updateStartImage();
        imageView1.setVisibility(View.VISIBLE);
        llBottomControl.setVisibility(View.VISIBLE);
        TranslateAnimation translateAnimation2 = new TranslateAnimation(0.0f, 0.0f, (float) (-llTitleContainer.getHeight()), 0.0f);
        translateAnimation2.setDuration(500);
        translateAnimation2.setFillAfter(true);
        llTitleContainer.startAnimation(translateAnimation2);
        llTitleContainer.setVisibility(View.VISIBLE);
        mHandler.removeCallbacks(mRunnable);
    }

    /**
     * Wires every control listener. It runs at the end of init, after all views are found, since
     * each listener reads the static views. Most controls restart the auto-hide delay when
     * touched.
     */
    public void click() {
        // The lock and unlock icons flip the same static flag, so either one toggles the lock.
        imageView2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (MyVideoPlayActivity.isLockEnable1) {
                    MyVideoPlayActivity.isLockEnable1 = false;
                } else {
                    MyVideoPlayActivity.isLockEnable1 = true;
                }
                MyVideoPlayActivity.this.LockUnlocVideoView(MyVideoPlayActivity.isLockEnable1);
            }
        });
        imageView3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (MyVideoPlayActivity.isLockEnable1) {
                    MyVideoPlayActivity.isLockEnable1 = false;
                } else {
                    MyVideoPlayActivity.isLockEnable1 = true;
                }
                MyVideoPlayActivity.this.LockUnlocVideoView(MyVideoPlayActivity.isLockEnable1);
            }
        });
        seekBar1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Starting or ending a drag on the bar postpones the auto-hide.
                MyVideoPlayActivity.mHandler.removeCallbacks(MyVideoPlayActivity.mRunnable);
                MyVideoPlayActivity.mHandler.postDelayed(MyVideoPlayActivity.mRunnable, MyVideoPlayActivity.this.WaitingTime1);
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                try {
                    if (MyVideoPlayActivity.mediaPlayer1 != null) {
                        if (fromUser) {
                            MyVideoPlayActivity.mHandler.removeCallbacks(MyVideoPlayActivity.mRunnable);
                            MyVideoPlayActivity.mHandler.postDelayed(MyVideoPlayActivity.mRunnable, MyVideoPlayActivity.this.WaitingTime1);
                            Log.e("progressdvvvddsdsdsdsv", String.valueOf(progress));
                            int duration = MyVideoPlayActivity.mediaPlayer1.getDuration();
                            int currentPosition = MyVideoPlayActivity.mediaPlayer1.getCurrentPosition();
                            Log.e("musictimeghsufeghh", String.valueOf(duration + "  " + currentPosition));
                            MyVideoPlayActivity.mediaPlayer1.seekTo(progress);
                            MyVideoPlayActivity.this.tvTimeCurrent.setText(PlayerUtilsData.stringForTime(currentPosition));
                        }
                        MyVideoPlayActivity.this.setProgressText(MyVideoPlayActivity.position);
                        return;
                    }
                } catch (Exception e) {
                    Log.e("seek bar", "" + e);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                MyVideoPlayActivity.mHandler.removeCallbacks(MyVideoPlayActivity.mRunnable);
                MyVideoPlayActivity.mHandler.postDelayed(MyVideoPlayActivity.mRunnable, MyVideoPlayActivity.this.WaitingTime1);
            }
        });
        // Toggles between portrait at the video's own size and full-screen landscape sized to fit
        // the display.
        this.fullscreen_layout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                MyVideoPlayActivity.mHandler.removeCallbacks(MyVideoPlayActivity.mRunnable);
                MyVideoPlayActivity.mHandler.postDelayed(MyVideoPlayActivity.mRunnable, MyVideoPlayActivity.this.WaitingTime1);
                if (MyVideoPlayActivity.this.isLandscape) {
                    MyVideoPlayActivity.this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    MyVideoPlayActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                    MyVideoPlayActivity.this.isLandscape = false;
                    MyVideoPlayActivity.this.ivFullScreen1.setImageResource(R.drawable.portrait);
                    try {
                        // Back in portrait the surface takes the video's native pixel size;
                        // failures are ignored.
                        int videoWidth = MyVideoPlayActivity.mediaPlayer1.getVideoWidth();
                        int videoHeight = MyVideoPlayActivity.mediaPlayer1.getVideoHeight();
                        MyVideoPlayActivity.mRootParam1.width = videoWidth;
                        MyVideoPlayActivity.mRootParam1.height = videoHeight;
                        MyVideoPlayActivity.surfaceView.setFixedVideoSize(videoWidth, videoHeight);
                        MyVideoPlayActivity.surfaceView.invalidate();
                    } catch (Exception unused) {
                    }
                } else {
                    int videoWidth2 = MyVideoPlayActivity.mediaPlayer1.getVideoWidth();
                    int videoHeight2 = MyVideoPlayActivity.mediaPlayer1.getVideoHeight();
                    Log.e("TAG", "setVideDisplay: " + videoWidth2 + " ?? " + videoHeight2);
                    // Fits the video inside the display by aspect ratio. For 1920 by 1080 video
                    // (ratio 1.78) on a 1080 by 2340 display (ratio 0.46), the video is relatively
                    // wider, so width becomes 1080 and height 1080 / 1.78 = 607.
                    float f = ((float) videoWidth2) / ((float) videoHeight2);
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    MyVideoPlayActivity.this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                    int i = displayMetrics.widthPixels;
                    int i2 = displayMetrics.heightPixels;
                    if (f > ((float) i) / ((float) i2)) {
                        MyVideoPlayActivity.mRootParam1.width = i;
                        MyVideoPlayActivity.mRootParam1.height = (int) (((float) i) / f);
                    } else {
                        try {
                            MyVideoPlayActivity.mRootParam1.width = (int) (((float) i2) * f);
                            MyVideoPlayActivity.mRootParam1.height = i2;
                        } catch (Exception unused2) {
                        }
                    }
                    // A VIEW launch fixes the video size at 1024 by 1024 instead of the fitted
                    // size; both branches then go full screen in sensor landscape.
                    if (MyVideoPlayActivity.this.getIntent().getAction() != null && MyVideoPlayActivity.this.getIntent().getAction().equals("android.intent.action.VIEW")) {
                        MyVideoPlayActivity.surfaceView.setFixedVideoSize(1024, 1024);
                        MyVideoPlayActivity.surfaceView.invalidate();
                        MyVideoPlayActivity.this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                        MyVideoPlayActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                        MyVideoPlayActivity.this.isLandscape = true;
                        MyVideoPlayActivity.this.ivFullScreen1.setImageResource(R.drawable.full_screen);
                    } else {
                        MyVideoPlayActivity.surfaceView.setFixedVideoSize(MyVideoPlayActivity.mRootParam1.width, MyVideoPlayActivity.mRootParam1.height);
                        MyVideoPlayActivity.surfaceView.invalidate();
                        MyVideoPlayActivity.this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                        MyVideoPlayActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                        MyVideoPlayActivity.this.isLandscape = true;
                        MyVideoPlayActivity.this.ivFullScreen1.setImageResource(R.drawable.full_screen);
                    }
                }
            }
        });
        this.ivBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                MyVideoPlayActivity.this.onBackPressed();
            }
        });
        // Advances one item, or leaves through onBackPressed when past the end or while
        // searchable1 is set; a launch marked isIntent1 closes instead. The new item is loaded and
        // started here directly. For data of size 3 at position 2, position becomes 3 and the
        // player exits. Any failure opens cannotplay, which steps forward again.
        this.next_layout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                try {
                    MyVideoPlayActivity.mHandler.removeCallbacks(MyVideoPlayActivity.mRunnable);
                    MyVideoPlayActivity.mHandler.postDelayed(MyVideoPlayActivity.mRunnable, MyVideoPlayActivity.this.WaitingTime1);
                    if (MyVideoPlayActivity.this.isIntent1) {
                        MyVideoPlayActivity.this.isIntent1 = false;
                        MyVideoPlayActivity.this.finish();
                        return;
                    }
                    MyVideoPlayActivity.updateStartImage();
                    MyVideoPlayActivity.position++;
                    if (MyVideoPlayActivity.data.size() <= MyVideoPlayActivity.position || UtilityPlayConstant.searchable1) {
                        MyVideoPlayActivity.this.onBackPressed();
                        return;
                    }
                    // reset first, because setDataSource is only accepted in the idle state.
                    MyVideoPlayActivity.mediaPlayer1.reset();
                    MyVideoPlayActivity.mediaPlayer1.setDataSource(MyVideoPlayActivity.data.get(MyVideoPlayActivity.position).path);
                    MyVideoPlayActivity.mediaPlayer1.prepare();
                    MyVideoPlayActivity.mediaPlayer1.start();
                    MyVideoPlayActivity.seekBar1.setProgress(0);
                    MyVideoPlayActivity.seekBar1.setMax(MyVideoPlayActivity.mediaPlayer1.getDuration());
                    MyVideoPlayActivity.seekBar2.setProgress(0);
                    MyVideoPlayActivity.seekBar2.setMax(MyVideoPlayActivity.mediaPlayer1.getDuration());
                    MyVideoPlayActivity.tvTitle.setText(MyVideoPlayActivity.data.get(MyVideoPlayActivity.position).title);
                    new Thread(MyVideoPlayActivity.this).start();
                } catch (Exception unused) {
                    MyVideoPlayActivity.this.cannotplay();
                }
            }
        });
        this.pre_layout.setOnClickListener(new PreviousClickListener());
        // Play and pause toggle; updateStartImage then swaps the icon.
        imageView1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                MyVideoPlayActivity.mHandler.removeCallbacks(MyVideoPlayActivity.mRunnable);
                MyVideoPlayActivity.mHandler.postDelayed(MyVideoPlayActivity.mRunnable, MyVideoPlayActivity.this.WaitingTime1);
                if (MyVideoPlayActivity.mediaPlayer1.isPlaying()) {
                    MyVideoPlayActivity.mediaPlayer1.pause();
                } else {
                    MyVideoPlayActivity.mediaPlayer1.start();
                }
                MyVideoPlayActivity.updateStartImage();
            }
        });
        // Each press moves setVideDisplay one step through its four size modes.
        this.scale_layout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                MyVideoPlayActivity.mHandler.removeCallbacks(MyVideoPlayActivity.mRunnable);
                MyVideoPlayActivity.mHandler.postDelayed(MyVideoPlayActivity.mRunnable, MyVideoPlayActivity.this.WaitingTime1);
                Log.d(MyVideoPlayActivity.this.TAG, "onClick: countdsds  " + MyVideoPlayActivity.this.count);
                MyVideoPlayActivity.this.setVideDisplay();
            }
        });
        // Shows or hides the equalizer panel; a single tap on the video also hides it.
        this.lin_equalizer.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (MyVideoPlayActivity.viilayout_equilizer.getVisibility() == View.VISIBLE) {
                    MyVideoPlayActivity.viilayout_equilizer.setVisibility(View.GONE);
                } else {
                    MyVideoPlayActivity.viilayout_equilizer.setVisibility(View.VISIBLE);
                }
            }
        });
        // Returning true consumes touches on the bottom bar so they do not reach the gesture
        // handling, and any touch there postpones the auto-hide.
        llBottomControl.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                MyVideoPlayActivity.mHandler.removeCallbacks(MyVideoPlayActivity.mRunnable);
                MyVideoPlayActivity.mHandler.postDelayed(MyVideoPlayActivity.mRunnable, MyVideoPlayActivity.this.WaitingTime1);
                return true;
            }
        });
        // Touch handling for the video area. It follows the same drag rules as onTouchEvent with
        // three differences: a move counts only when it passes threshold on an axis as in the
        // first test or on exactly one axis, otherwise it is ignored; brightness from Android 6 on
        // needs write-settings access and shows setupdialog without it; and seeking mutes the
        // player until the finger lifts.
        this.main_layout.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                int i;
                MyVideoPlayActivity.this.gestureDetector.onTouchEvent(motionEvent);
                float x = motionEvent.getX();
                float y = motionEvent.getY();
                MyVideoPlayActivity.this.mScaleGestureDetector.onTouchEvent(motionEvent);
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        MyVideoPlayActivity.this.mLastMotionX = x;
                        MyVideoPlayActivity.this.mLastMotionY = y;
                        MyVideoPlayActivity.this.startX = (int) x;
                        MyVideoPlayActivity.this.startY = (int) y;
                        break;
                    case MotionEvent.ACTION_UP:
                        try {
                            // Restores full player volume, which the seek branch sets to 0 during
                            // the drag.
                            MyVideoPlayActivity.mediaPlayer1.setVolume(1.0f, 1.0f);
                            MyVideoPlayActivity.this.brightness = true;
                            MyVideoPlayActivity.this.volume = true;
                            MyVideoPlayActivity.this.forward1 = true;
                            MyVideoPlayActivity.this.isGesture = true;
                            MyVideoPlayActivity.this.zoom_percentage.setVisibility(View.GONE);
                            MyVideoPlayActivity.imageView.setVisibility(View.GONE);
                            MyVideoPlayActivity.seekBar.setVisibility(View.GONE);
                            MyVideoPlayActivity.vol_image.setVisibility(View.GONE);
                            MyVideoPlayActivity.seekbar_vol.setVisibility(View.GONE);
                            MyVideoPlayActivity.vigetRlParent.setVisibility(View.GONE);
                            MyVideoPlayActivity.textView.setVisibility(View.GONE);
                            // A lift farther than threshold from the down point on either axis
                            // counts as a drag.
                            if (Math.abs(x - ((float) MyVideoPlayActivity.this.startX)) > ((float) MyVideoPlayActivity.this.threshold) || Math.abs(y - ((float) MyVideoPlayActivity.this.startY)) > ((float) MyVideoPlayActivity.this.threshold)) {
                                MyVideoPlayActivity.this.isClick = false;
                            }
                            MyVideoPlayActivity.this.mLastMotionX = 0.0f;
                            MyVideoPlayActivity.this.mLastMotionY = 0.0f;
                            MyVideoPlayActivity.this.startX = 0;
                            if (MyVideoPlayActivity.this.isClick) {
                                MyVideoPlayActivity.this.isClick = true;
                                break;
                            } else {
                                MyVideoPlayActivity.this.isClick = true;
                                break;
                            }
                        } catch (Exception unused) {
                            // If anything on lift throws, such as a released player, the activity
                            // closes.
                            MyVideoPlayActivity.this.finish();
                            break;
                        }
                    case MotionEvent.ACTION_MOVE:
                        float f = x - MyVideoPlayActivity.this.mLastMotionX;
                        float f2 = y - MyVideoPlayActivity.this.mLastMotionY;
                        float abs = Math.abs(f);
                        float abs2 = Math.abs(f2);
                        // Both axes past threshold: the larger picks the direction. Only vertical
                        // past threshold gives 1, only horizontal gives 0, and anything else
                        // returns without acting.
                        if (abs > ((float) MyVideoPlayActivity.this.threshold) && abs2 > ((float) MyVideoPlayActivity.this.threshold)) {
                            if (abs < abs2) {
                                i = 1;
                            } else {
                                i = 0;
                            }
                        } else if (abs >= ((float) MyVideoPlayActivity.this.threshold) || abs2 <= ((float) MyVideoPlayActivity.this.threshold)) {
                            if (abs <= ((float) MyVideoPlayActivity.this.threshold) || abs2 >= ((float) MyVideoPlayActivity.this.threshold)) {
                                return true;
                            }
                            i = 0;
                        } else {
                            i = 1;
                        }
                        if (i != 0) {
                            // Left half with brightness armed adjusts brightness; otherwise volume
                            // while it is armed. The chosen mode clears the others until
                            // ACTION_UP.
                            if (x < MyVideoPlayActivity.this.width / 2.0f && MyVideoPlayActivity.this.brightness) {
                                if (MyVideoPlayActivity.llBottomControl.getVisibility() == View.VISIBLE || MyVideoPlayActivity.llTitleContainer.getVisibility() == View.VISIBLE) {
                                    MyVideoPlayActivity.updateStartImage();
                                    MyVideoPlayActivity.llBottomControl.setVisibility(View.INVISIBLE);
                                    MyVideoPlayActivity.llTitleContainer.setVisibility(View.INVISIBLE);
                                }
                                MyVideoPlayActivity.this.zoom_percentage.setVisibility(View.GONE);
                                MyVideoPlayActivity.imageView.setVisibility(View.VISIBLE);
                                MyVideoPlayActivity.seekBar.setVisibility(View.VISIBLE);
                                MyVideoPlayActivity.vol_image.setVisibility(View.GONE);
                                MyVideoPlayActivity.seekbar_vol.setVisibility(View.GONE);
                                MyVideoPlayActivity.vigetRlParent.setVisibility(View.GONE);
                                MyVideoPlayActivity.textView.setVisibility(View.GONE);
                                MyVideoPlayActivity.this.brightness = true;
                                MyVideoPlayActivity.this.volume = false;
                                MyVideoPlayActivity.this.forward1 = false;
                                MyVideoPlayActivity.this.isGesture = false;
                                // Before Android 6 the setting can be written without asking; from
                                // 6 on, Settings.System.canWrite must be true, or setupdialog
                                // sends the user to grant access.
                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                                    if (f2 > 0.0f) {
                                        MyVideoPlayActivity.this.lightDown(abs2);
                                    } else if (f2 < 0.0f) {
                                        MyVideoPlayActivity.this.lightUp(abs2);
                                    }
                                } else if (!Settings.System.canWrite(MyVideoPlayActivity.this.getApplicationContext())) {
                                    MyVideoPlayActivity.this.setupdialog();
                                } else if (f2 > 0.0f) {
                                    MyVideoPlayActivity.this.lightDown(abs2);
                                } else if (f2 < 0.0f) {
                                    MyVideoPlayActivity.this.lightUp(abs2);
                                }
                            } else if (MyVideoPlayActivity.this.volume) {
                                if (MyVideoPlayActivity.llBottomControl.getVisibility() == View.VISIBLE || MyVideoPlayActivity.llTitleContainer.getVisibility() == View.VISIBLE) {
                                    MyVideoPlayActivity.updateStartImage();
                                    MyVideoPlayActivity.llBottomControl.setVisibility(View.INVISIBLE);
                                    MyVideoPlayActivity.llTitleContainer.setVisibility(View.INVISIBLE);
                                }
                                MyVideoPlayActivity.this.zoom_percentage.setVisibility(View.GONE);
                                MyVideoPlayActivity.vol_image.setVisibility(View.VISIBLE);
                                MyVideoPlayActivity.seekbar_vol.setVisibility(View.VISIBLE);
                                MyVideoPlayActivity.imageView.setVisibility(View.GONE);
                                MyVideoPlayActivity.seekBar.setVisibility(View.GONE);
                                MyVideoPlayActivity.vigetRlParent.setVisibility(View.GONE);
                                MyVideoPlayActivity.textView.setVisibility(View.GONE);
                                MyVideoPlayActivity.this.brightness = false;
                                MyVideoPlayActivity.this.volume = true;
                                MyVideoPlayActivity.this.forward1 = false;
                                MyVideoPlayActivity.this.isGesture = false;
                                if (f2 > 0.0f) {
                                    MyVideoPlayActivity.this.volumeDown(abs2);
                                } else if (f2 < 0.0f) {
                                    MyVideoPlayActivity.this.volumeUp(abs2);
                                }
                            }
                        } else if (MyVideoPlayActivity.this.forward1) {
                            if (MyVideoPlayActivity.llBottomControl.getVisibility() == View.VISIBLE || MyVideoPlayActivity.llTitleContainer.getVisibility() == View.VISIBLE) {
                                MyVideoPlayActivity.updateStartImage();
                                MyVideoPlayActivity.llBottomControl.setVisibility(View.INVISIBLE);
                                MyVideoPlayActivity.llTitleContainer.setVisibility(View.INVISIBLE);
                            }
                            MyVideoPlayActivity.this.zoom_percentage.setVisibility(View.GONE);
                            MyVideoPlayActivity.imageView.setVisibility(View.GONE);
                            MyVideoPlayActivity.seekBar.setVisibility(View.GONE);
                            MyVideoPlayActivity.vol_image.setVisibility(View.GONE);
                            MyVideoPlayActivity.seekbar_vol.setVisibility(View.GONE);
                            MyVideoPlayActivity.vigetRlParent.setVisibility(View.VISIBLE);
                            MyVideoPlayActivity.textView.setVisibility(View.VISIBLE);
                            MyVideoPlayActivity.this.brightness = false;
                            MyVideoPlayActivity.this.volume = false;
                            MyVideoPlayActivity.this.forward1 = true;
                            MyVideoPlayActivity.this.isGesture = false;
                            // The player is muted while scrubbing; ACTION_UP sets volume back to
                            // 1.0.
                            MyVideoPlayActivity.mediaPlayer1.setVolume(0.0f, 0.0f);
                            if (f > 0.0f) {
                                MyVideoPlayActivity.this.forward(abs);
                            } else if (f < 0.0f) {
                                MyVideoPlayActivity.this.backward(abs);
                            }
                        }
                        // The new point becomes the base for the next move's delta.
                        MyVideoPlayActivity.this.mLastMotionX = x;
                        MyVideoPlayActivity.this.mLastMotionY = y;
                        break;
                }
                return true;
            }
        });
    }

    /**
     * Cycles the surface size through four modes, one per press, and sets the button icon for the
     * next one: count 0 uses the video's own size, 1 fits it to the display keeping its aspect
     * ratio, 2 enlarges it to five times its own size, and 3 sets a 4:3 box and returns count to
     * 0. A mode that throws leaves count unchanged, so the next press tries it again.
     */
    private void setVideDisplay() {
        int i = this.count;
        if (i == 0) {
            try {
                int videoWidth = mediaPlayer1.getVideoWidth();
                int videoHeight = mediaPlayer1.getVideoHeight();
                mRootParam1.width = videoWidth;
                mRootParam1.height = videoHeight;
                surfaceView.setFixedVideoSize(videoWidth, videoHeight);
                surfaceView.invalidate();
                this.rotate.setImageResource(R.drawable.scale);
                this.count++;
            } catch (Exception unused) {
            }
        } else if (i == 1) {
            try {
                int videoWidth2 = mediaPlayer1.getVideoWidth();
                int videoHeight2 = mediaPlayer1.getVideoHeight();
                Log.e("TAG", "setVideDisplay: " + videoWidth2 + " ?? " + videoHeight2);
                float f = ((float) videoWidth2) / ((float) videoHeight2);
                DisplayMetrics displayMetrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                int i2 = displayMetrics.widthPixels;
                int i3 = displayMetrics.heightPixels;
                if (f > ((float) i2) / ((float) i3)) {
                    mRootParam1.width = i2;
                    mRootParam1.height = (int) (((float) i2) / f);
                } else {
                    // For a tall video, say 1080 by 1920 (ratio 0.5625), on a 2340 by 1080 display
                    // (ratio 2.17), the display is relatively wider, so height becomes 1080 and
                    // width 1080 * 0.5625 = 607.
                    mRootParam1.width = (int) (((float) i3) * f);
                    mRootParam1.height = i3;
                }
                surfaceView.setFixedVideoSize(mRootParam1.width, mRootParam1.height);
                surfaceView.invalidate();
                this.rotate.setImageResource(R.drawable.original);
                this.count++;
            } catch (Exception unused2) {
            }
        } else if (i != 2) {
            if (i == 3) {
                try {
                    DisplayMetrics displayMetrics2 = getResources().getDisplayMetrics();
                    int newWidth;
                    int newHeight;
                    // 4:3 box: in portrait the width fills the display, 1080 wide giving 1080 / 4
                    // * 3 = 810 high; in landscape the height fills, 1080 high giving 1080 / 3 * 4
                    // = 1440 wide. The division runs first in integers, so sizes not divisible by
                    // 4 or 3 lose a few pixels.
                    if (displayMetrics2.widthPixels < displayMetrics2.heightPixels) {
                        newWidth = displayMetrics2.widthPixels;
                        newHeight = (displayMetrics2.widthPixels / 4) * 3;
                    } else {
                        newHeight = displayMetrics2.heightPixels;
                        newWidth = (displayMetrics2.heightPixels / 3) * 4;
                    }
                    mRootParam1.width = newWidth;
                    mRootParam1.height = newHeight;
                    surfaceView.setFixedVideoSize(newWidth, newHeight);
                    surfaceView.invalidate();
                    this.rotate.setImageResource(R.drawable.strach);
                    this.count = 0;
                } catch (Exception unused3) {
                }
            }
        } else {
            try {
                // Five times native size: 1280 by 720 becomes 6400 by 3600.
                int videoWidth3 = mediaPlayer1.getVideoWidth() * 5;
                int videoHeight3 = mediaPlayer1.getVideoHeight() * 5;
                mRootParam1.width = videoWidth3;
                mRootParam1.height = videoHeight3;
                surfaceView.setFixedVideoSize(videoWidth3, videoHeight3);
                surfaceView.invalidate();
                this.rotate.setImageResource(R.drawable.zoom);
                this.count++;
            } catch (Exception unused4) {
            }
        }
    }

    /**
     * Subclassing TypeToken keeps the generic List of MyvideoModel type available at runtime so
     * Gson can use it.
     */
    class VideoListTypeToken extends TypeToken<List<MyvideoModel>> {
    }

    /**
     * Explains why brightness needs write-settings access and, on OK, opens the system screen for
     * granting it to this package. The dialog cannot be dismissed without the button. The next
     * brightness drag checks canWrite again.
     */
    private void setupdialog() {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setTitle("Important!");
        builder.setCancelable(false);
        builder.setMessage("Need write setting permission to set screen brightnes, screen rotation, sound profile in video plyer & cutter");
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS", Uri.parse("package:" + MyVideoPlayActivity.this.getPackageName()));
                intent.setData(Uri.parse("package:" + MyVideoPlayActivity.this.getPackageName()));
                MyVideoPlayActivity.this.startActivity(intent);
            }
        });
        builder.show();
    }

    /**
     * Collects .mp4 files under a directory by recursing into every subdirectory, depth first, in
     * listFiles order. The suffix test is case-sensitive, so "clip.MP4" is left out.
     */
    private List<File> getListFiles(File file) {
        ArrayList<File> arrayList = new ArrayList<>();
        for (File file2 : file.listFiles()) {
            if (file2.isDirectory()) {
                arrayList.addAll(getListFiles(file2));
            } else if (file2.getName().endsWith(".mp4")) {
                arrayList.add(file2);
            }
        }
        return arrayList;
    }

    /**
     * Builds data and position from the launch extras, then calls init. "position" arrives as a
     * string and is parsed. "type" picks the source: "folder" takes the serialized "Data" list and
     * the "group" index; "file_selected" and "group_file_selected" pick items by the ':'-separated
     * indices in "list"; "file" copies the "data" list; "lastplay" takes a group's path list from
     * UtilityPlayConstant.groups; "URL" wraps the "VURL" string as a one-item list and shows the
     * loading spinner. Any other type leaves data empty.
     */
    public void intentData() {
        boolean z;
        data = new ArrayList<>();
        this.app_video_loading = findViewById(R.id.app_video_loading);
        position = Integer.parseInt(getIntent().getExtras().getString("position"));
        this.type = getIntent().getExtras().getString("type");
        position = Integer.parseInt(getIntent().getExtras().getString("position"));
        // Only the "folder" type reaches the else branch at the end.
        if (!this.type.equalsIgnoreCase("folder") || this.type == null) {
            z = this.type.equalsIgnoreCase("file_selected");
            String str = ":";
            if (z && this.type != null) {
                this.selected_video = getIntent().getExtras().getString("list");
                data = (ArrayList) getIntent().getExtras().getSerializable("Data");
                // "list" holds indices into "Data" separated by ':'. For example, "0:3" picks items
                // 0 and 3 in that order.
                for (String str2 : this.selected_video.split(str)) {
                    this.temp.add(data.get(Integer.parseInt(str2)));
                }
                // data is cleared and then pointed at temp, so the selected items are what
                // remains.
                data.clear();
                data = this.temp;
                Log.e("dadad", "" + this.temp);
            } else if (this.type.equalsIgnoreCase("group_file_selected") && this.type != null) {
                this.selected_video = getIntent().getExtras().getString("list");
                this.pos = getIntent().getExtras().getString("pos");
                // Same index format as file_selected, but the indices pick from the path list of
                // group "pos" in UtilityPlayConstant.groups: for pos "1" and list "2:0", items 2
                // and 0 of group 1 are taken in that order.
                for (String str3 : this.selected_video.split(str)) {
                    this.temp.add(UtilityPlayConstant.groups.get(Integer.parseInt(this.pos)).getPathlist().get(Integer.parseInt(str3)));
                }
                data.clear();
                data = this.temp;
                Log.e("dadad", "" + this.temp);
            } else if (this.type.equalsIgnoreCase("file") && this.type != null) {
                this.pos = getIntent().getExtras().getString("pos");
                // Every element of the passed list is copied into temp in order.
                ArrayList arrayList2 = (ArrayList) getIntent().getSerializableExtra("data");
                for (this.fileIndex = 0; this.fileIndex < arrayList2.size(); this.fileIndex++) {
                    Log.e("dadad", "" + this.fileIndex);
                    ((ArrayList) this.temp).add(arrayList2.get(this.fileIndex));
                }
                Log.e("dadad", "" + this.temp);
                data.clear();
                data = this.temp;
            } else if (this.type.equalsIgnoreCase("lastplay") && this.type != null) {
                this.group_pos = getIntent().getExtras().getString("group");
                data = new ArrayList<>();
                // data becomes the list returned by the group, and position indexes into it.
                data = UtilityPlayConstant.groups.get(Integer.parseInt(this.group_pos)).getPathlist();
            } else if (this.type.equalsIgnoreCase("URL") && this.type != null) {
                String stringExtra = getIntent().getStringExtra("VURL");
                Log.e("FileData", stringExtra);
                MyvideoModel myvideoModel = new MyvideoModel();
                // A URL serves as both path and title, so the title bar shows the address.
                myvideoModel.path = stringExtra;
                myvideoModel.title = stringExtra;
                data = new ArrayList<>();
                data.add(myvideoModel);
                // The spinner stays up until onPrepared hides it for type "URL".
                this.app_video_loading.setVisibility(View.VISIBLE);
            }
        } else {
            this.group_pos = getIntent().getExtras().getString("group");
            data = (ArrayList) getIntent().getExtras().getSerializable("Data");
            Log.e(" this.data", "" + data);
        }
        init();
    }

    /**
     * Finds every view, builds the player and its listeners, sets up the equalizer and presets,
     * starts the progress monitor and wires the controls. It runs before the surface exists, so
     * the player gets its display and its item later in surfaceCreated. The static fields it sets
     * are replaced on each call, so the latest activity owns them.
     */
    public void init() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        activity = this;
        surfaceView = findViewById(R.id.SurfaceView);
        this.surfaceHolder = surfaceView.getHolder();
        this.surfaceHolder.addCallback(this);
        this.surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        this.surfaceHolder.addCallback(this);
        vigetRlParent = findViewById(R.id.forward);
        textView = findViewById(R.id.forward_text);
        textView.setVisibility(View.GONE);
        vigetRlParent.setVisibility(View.GONE);
        imageView1 = findViewById(R.id.start);
        native_ads = findViewById(R.id.native_ads);
        this.ivFullScreen1 = findViewById(R.id.fullscreen);
        seekBar1 = findViewById(R.id.progress);
        seekBar2 = findViewById(R.id.progress1);
        this.tvTimeCurrent = findViewById(R.id.current);
        this.tvTimeTotal = findViewById(R.id.total);
        this.tvTimeCurrent1 = findViewById(R.id.current1);
        this.tvTimeTotal1 = findViewById(R.id.total1);
        llBottomControl = findViewById(R.id.bottom_control);
        tvTitle = findViewById(R.id.title);
        this.ivBack = findViewById(R.id.back);
        this.rlParent = findViewById(R.id.parentview);
        llTitleContainer = findViewById(R.id.title_container);
        imageView2 = findViewById(R.id.lock_view);
        imageView3 = findViewById(R.id.ivunlock_view);
        rel_transpernt_view = findViewById(R.id.rel_transpernt_view);
        this.previous1 = findViewById(R.id.btn_pre);
        this.next1 = findViewById(R.id.btnNext);
        this.mAudioManager1 = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        this.mScaleGestureDetector = new ScaleGestureDetector(getApplicationContext(), new MyScaleGestureListener());
        this.gestureDetector = new GestureDetector(getApplicationContext(), new GestureListener());
        // Display size at init time; it is not read again after rotation.
        this.width = (float) getResources().getDisplayMetrics().widthPixels;
        this.height = (float) getResources().getDisplayMetrics().heightPixels;
        this.forward = findViewById(R.id.btn_forward);
        this.backword = findViewById(R.id.btn_backword);
        Log.e("TAG", "init: " + this.width + " >>> " + this.height);
        this.fullscreen_layout = findViewById(R.id.fullscreeen_layout);
        this.pre_layout = findViewById(R.id.previous_layout);
        this.play_layout = findViewById(R.id.play_layout);
        this.next_layout = findViewById(R.id.next_layout);
        this.scale_layout = findViewById(R.id.scale_layout);
        this.lin_equalizer = findViewById(R.id.lin_equalizer);
        viilayout_equilizer = findViewById(R.id.layout_equilizer);
        this.zoom_percentage = findViewById(R.id.zoom_percentage);
        this.zoom_percentage.setVisibility(View.GONE);
        // With isIntent1 set, next and previous are disabled and shown with their disabled images.
        if (this.isIntent1) {
            this.previous1.setEnabled(false);
            this.next1.setEnabled(false);
            this.previous1.setBackgroundResource(R.drawable.pre_disable);
            this.next1.setBackgroundResource(R.drawable.next_disable);
        } else {
            this.previous1.setEnabled(true);
            this.next1.setEnabled(true);
            this.previous1.setBackgroundResource(R.drawable.pre);
            this.next1.setBackgroundResource(R.drawable.next);
        }
        this.main_layout = findViewById(R.id.main_layout);
        imageView = findViewById(R.id.brightness);
        seekBar = findViewById(R.id.broght_seek);
        // The progress, brightness and volume bars are drawn without a thumb.
        seekBar1.setThumb(null);
        seekBar1.setPadding(5, 5, 5, 5);
        seekBar.setThumb(null);
        seekBar.setPadding(5, 5, 5, 5);
        seekBar2.setThumb(null);
        seekBar2.setPadding(5, 5, 5, 5);
        vol_image = findViewById(R.id.volume);
        seekbar_vol = findViewById(R.id.volume_seek);
        seekbar_vol.setThumb(null);
        seekbar_vol.setPadding(5, 5, 5, 5);
        viseekbar11 = findViewById(R.id.equilizer_Band1);
        viseekbar22 = findViewById(R.id.equilizer_Band2);
        viseekbar33 = findViewById(R.id.equilizer_Band3);
        viseekbar44 = findViewById(R.id.equilizer_Band4);
        seekbar55 = findViewById(R.id.equilizer_Band5);
        // A fresh player for each init, with every callback going to this activity. The listeners
        // are registered before any setDataSource, so each later prepare reaches onPrepared.
        mediaPlayer1 = new MediaPlayer();
        mediaPlayer1.setOnCompletionListener(this);
        mediaPlayer1.setOnErrorListener(this);
        mediaPlayer1.setOnInfoListener(this);
        mediaPlayer1.setOnPreparedListener(this);
        mediaPlayer1.setOnSeekCompleteListener(this);
        mediaPlayer1.setOnVideoSizeChangedListener(this);
        this.bandValue = new int[5];
        try {
            // Equalizer creation can fail on some devices or sessions; equalizer then stays null,
            // the block below is skipped and the spinner listener returns early.
            this.equalizer = new Equalizer(0, mediaPlayer1.getAudioSessionId());
            Log.e("ddd", " " + this.equalizer);
        } catch (Exception e) {
            Log.e("jjj", " " + e.getMessage());
        }
        if (this.equalizer != null) {
            this.equalizer.setEnabled(true);
            // Band count and level range come from the device; the bar setup below addresses bands
            // 0 to 4.
            this.band = this.equalizer.getNumberOfBands();
            this.mineq1 = this.equalizer.getBandLevelRange()[0];
            this.maxeq = this.equalizer.getBandLevelRange()[1];
            // Each bar spans the full level range. Progress is the band's level less mineq1, and
            // onProgressChanged maps back by adding mineq1.
            viseekbar11.setMax(this.maxeq - this.mineq1);
            viseekbar11.setProgress(this.equalizer.getBandLevel((short) 0) - this.mineq1);
            viseekbar22.setMax(this.maxeq - this.mineq1);
            viseekbar22.setProgress(this.equalizer.getBandLevel((short) 1) - this.mineq1);
            viseekbar33.setMax(this.maxeq - this.mineq1);
            viseekbar33.setProgress(this.equalizer.getBandLevel((short) 2) - this.mineq1);
            viseekbar44.setMax(this.maxeq - this.mineq1);
            viseekbar44.setProgress(this.equalizer.getBandLevel((short) 3) - this.mineq1);
            seekbar55.setMax(this.maxeq - this.mineq1);
            seekbar55.setProgress(this.equalizer.getBandLevel((short) 4) - this.mineq1);
            // Listening starts once the bars show the levels, so setting them changes no band.
            viseekbar11.setOnSeekBarChangeListener(this);
            viseekbar22.setOnSeekBarChangeListener(this);
            viseekbar33.setOnSeekBarChangeListener(this);
            viseekbar44.setOnSeekBarChangeListener(this);
            seekbar55.setOnSeekBarChangeListener(this);
        }
        // The array holds the bars whether or not the equalizer exists.
        this.bandSeekBars[0] = viseekbar11;
        this.bandSeekBars[1] = viseekbar22;
        this.bandSeekBars[2] = viseekbar33;
        this.bandSeekBars[3] = viseekbar44;
        this.bandSeekBars[4] = seekbar55;
        this.spinnerGo = findViewById(R.id.spinnergo);
        // Adapter over presetNames; the selected index is passed straight to usePreset.
        ArrayAdapter arrayAdapter = new ArrayAdapter(getApplicationContext(), R.layout.spin_item, this.presetNames);
        arrayAdapter.setDropDownViewResource(R.layout.spindrop_down);
        this.spinnerGo.setAdapter(arrayAdapter);
        this.spinnerGo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
                // Each of the ten cases passes its own position as the preset number, matching the
                // order of presetNames. After a preset is applied, the first five band levels are
                // copied into bandValue and each bar redraws its thumb.
                if (MyVideoPlayActivity.this.equalizer == null) {
                    return;
                }
                switch (i) {
                    case 0:
                        MyVideoPlayActivity.this.equalizer.usePreset((short) 0);
                        break;
                    case 1:
                        MyVideoPlayActivity.this.equalizer.usePreset((short) 1);
                        break;
                    case 2:
                        MyVideoPlayActivity.this.equalizer.usePreset((short) 2);
                        break;
                    case 3:
                        MyVideoPlayActivity.this.equalizer.usePreset((short) 3);
                        break;
                    case 4:
                        MyVideoPlayActivity.this.equalizer.usePreset((short) 4);
                        break;
                    case 5:
                        MyVideoPlayActivity.this.equalizer.usePreset((short) 5);
                        break;
                    case 6:
                        MyVideoPlayActivity.this.equalizer.usePreset((short) 6);
                        break;
                    case 7:
                        MyVideoPlayActivity.this.equalizer.usePreset((short) 7);
                        break;
                    case 8:
                        MyVideoPlayActivity.this.equalizer.usePreset((short) 8);
                        break;
                    case 9:
                        MyVideoPlayActivity.this.equalizer.usePreset((short) 9);
                        break;
                }
                for (int i2 = 0; i2 < 5; i2++) {
                    MyVideoPlayActivity.this.bandValue[i2] = MyVideoPlayActivity.this.equalizer.getBandLevel((short) i2);
                }
                MyVideoPlayActivity.viseekbar11.updateThumb();
                MyVideoPlayActivity.viseekbar22.updateThumb();
                MyVideoPlayActivity.viseekbar33.updateThumb();
                MyVideoPlayActivity.viseekbar44.updateThumb();
                MyVideoPlayActivity.seekbar55.updateThumb();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        this.rotate = findViewById(R.id.ratio);
        // One background thread: scheduleWithFixedDelay waits 200 ms, then 1000 ms between the end
        // of one run and the start of the next. The task only posts a message, so the UI work
        // stays on the UI thread.
        this.myScheduledExecutorService = Executors.newScheduledThreadPool(1);
        this.myScheduledExecutorService.scheduleWithFixedDelay(new Runnable() {

            @Override
            public void run() {
                MyVideoPlayActivity.this.monitorHandler.sendMessage(MyVideoPlayActivity.this.monitorHandler.obtainMessage());
            }
        }, 200, 1000, TimeUnit.MILLISECONDS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // setStatusBarColor needs this flag on API 21 and later.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.black_de));
        }
        // Controls start hidden; the first tap shows them and schedules the auto-hide.
        llBottomControl.setVisibility(View.INVISIBLE);
        llTitleContainer.setVisibility(View.INVISIBLE);
        // mRunnable must exist before LockUnlocVideoView and the listeners pass it to
        // removeCallbacks or postDelayed.
        startDismissControlViewTimer();
        LockUnlocVideoView(isLockEnable1);
        click();
    }

    @Override
    public void run() {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    /**
     * Applies an equalizer bar's position to its band. Progress is cast to short and offset by
     * mineq1: with a range of -1500 to 1500 millibels, progress 1500 sets level 0 and progress
     * 3000 sets 1500. Changes from code and from the user are treated alike. The bars get this
     * listener only when the equalizer exists.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (seekBar.getId()) {
            case R.id.equilizer_Band1:
                this.equalizer.setBandLevel((short) 0, (short) (((short) progress) + this.mineq1));
                return;
            case R.id.equilizer_Band2:
                this.equalizer.setBandLevel((short) 1, (short) (((short) progress) + this.mineq1));
                return;
            case R.id.equilizer_Band3:
                this.equalizer.setBandLevel((short) 2, (short) (((short) progress) + this.mineq1));
                return;
            case R.id.equilizer_Band4:
                this.equalizer.setBandLevel((short) 3, (short) (((short) progress) + this.mineq1));
                return;
            case R.id.equilizer_Band5:
                this.equalizer.setBandLevel((short) 4, (short) (((short) progress) + this.mineq1));
                return;
            default:
                return;
        }
    }

    /**
     * Falls back to the Uri's own path when the query gives no cursor.
     */
    public String getRealPathFromURI(Uri uri) {
        // Asks the provider for the _data column only.
        Cursor query = getContentResolver().query(uri, new String[]{"_data"}, null, null, null);
        if (query == null) {
            return uri.getPath();
        }
        query.moveToFirst();
        // The path comes from the first row, and the cursor is closed before it is returned.
        String path = query.getString(query.getColumnIndex("_data"));
        query.close();
        return path;
    }

    /**
     * Looks up a video by the part of its document id after the first ':', so "video:42" gives
     * "42", in the external video collection. Returns its _data path, or an empty string when no
     * row matches.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public String getRealPathFromURIc(Uri uri) {
        String str = DocumentsContract.getDocumentId(uri).split(":")[1];
        String[] strArr = {"_data"};
        Cursor query = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, strArr, "_id=?", new String[]{str}, null);
        int columnIndex = query.getColumnIndex(strArr[0]);
        String str2 = query.moveToFirst() ? query.getString(columnIndex) : "";
        query.close();
        return str2;
    }
}
