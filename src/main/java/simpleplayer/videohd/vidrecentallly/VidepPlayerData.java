/*
 * Plays local and streamed videos full screen with MediaPlayer drawing onto a resizable
 * SurfaceView, and adds touch gestures, a five-band equalizer and saved resume points. onCreate
 * goes straight to init for ACTION_VIEW launches; otherwise intentData first builds the playlist
 * in data from the intent extras, and then init binds the views and creates the player with this
 * activity as each of its listeners. Nothing is loaded until surfaceCreated hands the surface to
 * the player and calls playFromURL or playfunction; onPrepared then starts playback. A scheduled
 * executor posts to monitorHandler about once a second, and that refreshes the time labels and
 * progress bars. The player and many views are static fields shared with static helpers such as
 * updateStartImage and onClickToggleClear, so those helpers only work after init has run. Playback
 * positions are stored through MAnagerView under keys suffixed with the playlist index, and
 * playfunction reads them back to decide whether to offer resuming.
 */
package simpleplayer.videohd.vidrecentallly;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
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

public class VidepPlayerData extends Activity implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnSeekCompleteListener, MediaPlayer.OnVideoSizeChangedListener, SurfaceHolder.Callback, Runnable, SeekBar.OnSeekBarChangeListener {
    /**
     * Log tag used by playFromURL when a load fails.
     */
    public static final String LOGTAG = "CUSTOM_VIDEO_PLAYER";
    /**
     * Lower bound in pixels for the pinch-zoom width; a smaller result makes onScale fall back to
     * the current surface size without resizing.
     */
    static final int MIN_WIDTH = 300;
    /**
     * Play/pause button. It is static so the static updateStartImage can swap its icon.
     */
    public static ImageView imageView;
    /**
     * Screen lock state, reset to false in onCreate. While it is true, single taps do not toggle
     * the control bars, and onResume does not enable the orientation listener.
     */
    public static boolean isLockEnable1;
    public static ImageView ivlock_view;
    public static ImageView ivunlock_view;
    public static LinearLayout llBottomControl;
    public static RelativeLayout llTitleContainer;
    /**
     * Layout params of the surface view. The fullscreen toggle, setVideDisplay and the pinch
     * handler write the new width and height here.
     */
    public static FrameLayout.LayoutParams mRootParam1;
    /**
     * Auto-hide task built by startDismissControlViewTimer. Each user interaction removes it and
     * posts it again on mHandler, so the hide delay starts over from the latest touch.
     */
    public static Runnable mRunnable;
    /**
     * The single player used for every playlist entry. onBackPressed and onDestroy release it and
     * set it to null, which is why several methods check for null first.
     */
    public static MediaPlayer mediaPlayer1;
    /**
     * Five equalizer band sliders for bands 0 to 4. Each slider's progress is the band level minus
     * minBandLevel.
     */
    static SeekbarCustome myCustomSeekBar;
    static SeekbarCustome myCustomSeekBar1;
    static SeekbarCustome myCustomSeekBar2;
    static SeekbarCustome myCustomSeekBar3;
    static SeekbarCustome myCustomSeekBar4;
    public static FrameLayout native_ads;
    public static RelativeLayout rel_transpernt_view;
    /**
     * Brightness overlay bar, shown only during a brightness swipe.
     */
    public static SeekBar seekBar;
    /**
     * Main playback progress bar, measured in milliseconds; its max is set to the duration
     * whenever a video is loaded.
     */
    public static SeekBar seekBar1;
    /**
     * Volume overlay bar, shown only during a volume swipe, in stream volume steps.
     */
    public static SeekBar seekbar_vol;
    /**
     * Second progress bar kept in step with seekBar1. Seek swipes also move it to the target
     * position.
     */
    public static SeekBar skProgress1;
    public static Surfaceresize surfaceView;
    public static ImageView vibright_image;
    /**
     * This activity, stored in init so that lightUp and lightDown can reach its window.
     */
    public static Activity vifa;
    public static TextView viforward_text;
    public static RelativeLayout vigetRlParent;
    public static LinearLayout viilayout_equilizer;
    public static ImageView vol_image;
    /**
     * Shared handler that runs mRunnable after a delay for the auto-hide of the controls.
     */
    public static Handler mHandler = new Handler();
    LinearLayout LineEquilizer;
    LinearLayout Linear_Next;
    LinearLayout Linear_Play;
    LinearLayout Linear_Pre;
    TextView TxtTimeCur1;
    /**
     * Upper end of the equalizer band level range, in millibels, read in init; it sets the slider
     * scale together with minBandLevel.
     */
    short maxBandLevel;
    /**
     * Lower end of the band level range. It is subtracted when slider progress is computed and
     * added back in onProgressChanged.
     */
    short minBandLevel;
    ProgressBar app_video_loading;
    ImageView backword;
    short bandCount;
    /**
     * Band levels read back after a preset is chosen from the spinner, one entry per band.
     */
    int[] bandValue;
    /**
     * The brightness, volume and isForwardGesture flags choose the swipe mode. ACTION_UP sets all
     * three to true, and the first qualifying move clears the other two, so a swipe stays in one
     * mode until the finger lifts.
     */
    boolean brightness;
    int column_index_data;
    int column_index_folder_name;
    ConnectionFile connectionDetectorVideoPlayer;
    Cursor cursor;
    Equalizer equalizer;
    ImageView forward;
    boolean isForwardGesture;
    LinearLayout fullscreen_layout;
    GestureDetector gestureDetector;
    /**
     * Screen height in pixels captured in init. Swipe distances are divided by it to scale volume
     * changes.
     */
    float height;
    ImageView ivBack;
    ImageView ivFullScreen1;
    private AudioManager mAudioManager1;
    private float mLastMotionX;
    private float mLastMotionY;
    private OrientationEventListener mOrientationEventListener;
    double mScaleFactor1;
    private ScaleGestureDetector mScaleGestureDetector;
    FrameLayout main_layout;
    ScheduledExecutorService myScheduledExecutorService;
    ImageView next1;
    ImageView previous1;
    FrameLayout rlParent;
    ImageView rotate;
    LinearLayout scale_layout;
    SurfaceHolder surfaceHolder;
    TextView totalTime;
    TextView tvTimeTotal1;
    TextView tvTitle;
    TextView txttime1;
    /**
     * Screen width in pixels captured in init. A vertical swipe left of width/2 controls
     * brightness; one to the right controls volume.
     */
    float width;
    TextView zoom_percentage;
    /**
     * Step size for brightness, matching the literal 10 that lightUp and lightDown use.
     */
    final int BRIGHTNESS_STEP = 10;
    /**
     * Spinner labels. The index of each entry is the preset number passed to Equalizer.usePreset.
     */
    String[] presetNames = {"Normal", "Classic", "Dance", "Flat", "Folk", "Heavy Metal", "Hip Hop", "Jazz", "Pop", "Rock"};
    String TAG = "video_view_activity";
    /**
     * Milliseconds that controls stay visible after the latest interaction before mRunnable hides
     * them.
     */
    public int WaitingTime1 = 3000;
    /**
     * Gson type token for List<MyvideoModel>, built through VideoListTypeToken.
     */
    Type arry_type = new VideoListTypeToken().getType();
    /**
     * The five band sliders in band order, filled at the end of the equalizer setup in init.
     */
    private SeekBar[] bandSeekBars = new SeekBar[5];
    /**
     * Current step of the scale-mode cycle in setVideDisplay. It runs 0, 1, 2, 3 and then wraps
     * back to 0.
     */
    int count = 0;
    /**
     * Playlist. The index position selects the current entry, and intentData replaces the whole
     * list depending on the launch type.
     */
    public ArrayList<MyvideoModel> data = new ArrayList<>();
    /**
     * Group index string from the "group" extra, saved in onPause as LAST_GROUP_POSITON1.
     */
    String group_pos = "0";
    Gson gson = new Gson();
    /**
     * Cleared at ACTION_UP when the finger travelled more than threshold from the touch-down
     * point, then set back to true.
     */
    private boolean isClick = true;
    boolean isGesture = true;
    /**
     * When true, completion and the next/previous buttons finish the activity instead of moving
     * through the playlist. init also disables and greys out the next/previous buttons while it is
     * set.
     */
    boolean isIntent1 = false;
    boolean isInterNet = false;
    boolean isLandscape = false;
    boolean isback = false;
    /**
     * Index of the current entry in data. It is also the key suffix for the saved
     * hour/minute/second and duration values.
     */
    int position;
    /**
     * Last orientation bucket, from 1 to 4, reported by the orientation listener; -1 before the
     * first reading.
     */
    private int mOrientation = -1;
    ArrayList<String> spinData = new ArrayList<>();
    /**
     * Builds the selected entries for the selection and "file" launch types before it replaces
     * data.
     */
    ArrayList<MyvideoModel> temp = new ArrayList();
    Uri uri;
    /**
     * Receives the executor's once-per-second ticks and runs mediaPlayerMonitor on the handler's
     * own thread.
     */
    Handler monitorHandler = new MonitorHandler();
    private int startX;
    private int startY;
    /**
     * Minimum finger travel in pixels for a move to count as a swipe, and for a touch to stop
     * counting as a click.
     */
    private int threshold;
    private String pos;
    String selected_video;
    private int listIndex;
    boolean volume;
    /**
     * Launch type from the "type" extra, such as "folder", "file" or "URL". It stays null for
     * ACTION_VIEW launches, which is why the callbacks test the intent action before they read it.
     */
    String type = null;
    /**
     * Video frame size recorded in onPrepared.
     */
    int videoHeight = 0, videoWidth = 0, int_position = 0;
    Spinner spinnerGo;


    /**
     * True when the Uri comes from the external storage documents provider, whose document ids
     * look like "volume:relative/path".
     */
    public static boolean isExternalStorageDocument(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    /**
     * True when the Uri comes from the downloads documents provider, whose document ids getPath
     * treats as numeric row ids.
     */
    public static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    /**
     * True when the Uri comes from the media documents provider, whose ids look like "type:id".
     */
    public static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    /**
     * Turns a Uri into a file-system path, or null when no rule applies. For external storage
     * documents, an id such as "primary:Movies/a.mp4" becomes the external storage directory plus
     * "/Movies/a.mp4"; other volumes return null. Download ids are appended to the public
     * downloads Uri and their _data column is read. Media ids such as "video:42" query the
     * matching MediaStore table with _id=42. Plain content Uris are queried directly, and file
     * Uris return their path.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static String getPath(Context context, Uri uri) {
        boolean isKitKat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
        if (isKitKat && DocumentsContract.isDocumentUri(context, uri)) {
            if (isExternalStorageDocument(uri)) {
                String[] split = DocumentsContract.getDocumentId(uri).split(":");
                if ("primary".equalsIgnoreCase(split[0])) {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
            } else if (isDownloadsDocument(uri)) {
                // Long.valueOf throws NumberFormatException when the download document id is not
                // numeric.
                return getDataColumn(context, ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(DocumentsContract.getDocumentId(uri))), null, null);
            } else {
                if (isMediaDocument(uri)) {
                    String[] split2 = DocumentsContract.getDocumentId(uri).split(":");
                    String str = split2[0];
                    Uri uri2 = null;
                    if ("image".equals(str)) {
                        uri2 = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    } else if ("video".equals(str)) {
                        uri2 = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                    } else if ("audio".equals(str)) {
                        uri2 = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                    }
                    return getDataColumn(context, uri2, "_id=?", new String[]{split2[1]});
                }
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            return getDataColumn(context, uri, null, null);
        } else {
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
        // Takes the surface's own layout params so that later resizing writes into them.
        this.mRootParam1 = (FrameLayout.LayoutParams) this.surfaceView.getLayoutParams();
        if ("android.intent.action.VIEW".equals(intent.getAction())) {
            Log.d("INTENTDATA", "ACTION_VIEW");
            if (intent.getData() != null) {
                try {
                    // stop followed by reset puts the player back into its idle state, which
                    // setDataSource requires.
                    mediaPlayer1.stop();
                    mediaPlayer1.reset();
                    Log.d("INTENTDATA", "" + getPath(this.getApplicationContext(), intent.getData()));
                    File file = new File(getPath(this.getApplicationContext(), intent.getData()));
                    tvTitle.setText(file.getName());
                    Log.d("TAG:", "" + file);
                    try {
                        mediaPlayer1.setDataSource(file.toString());
                        mediaPlayer1.prepare();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    Log.d("Intent", "vddv");
                    cannotplay();
                }
            }
        } else {
            try {
                mediaPlayer1.stop();
                mediaPlayer1.reset();
                Log.d(TAG, "playfunction: " + data.get(position).path);
                mediaPlayer1.setDataSource(data.get(position).path);
                mediaPlayer1.prepare();
            } catch (Exception e) {
                String message = e.getMessage();
                Log.v(LOGTAG, message);
                cannotplay();
            }
        }
    }

    /**
     * Sets the title, then either offers to resume or prepares the entry from the start. An entry
     * that was watched to the end, or any playback when RESUME_PLAY is not "0", starts from zero
     * without a prompt. Exceptions thrown anywhere in here are swallowed, including one from
     * data.get when position is out of range.
     */
    void playfunction() {
        Log.e("TAG", "playfunction: ");
        try {
            this.tvTitle.setText(data.get(position).title);
            this.mRootParam1 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            this.mRootParam1 = (FrameLayout.LayoutParams) this.surfaceView.getLayoutParams();
            // The resume check only runs when the RESUME_PLAY setting is "0".
            if (MAnagerView.getSettings(getApplicationContext(), "RESUME_PLAY").equals("0")) {
                Log.e(TAG, "playfunction:== " + MAnagerView.getDuration(getApplicationContext(), "second" + this.position) + "     " + MAnagerView.getDuration(getApplicationContext(), "minute" + this.position));
                // a stored position equal to the total length means the video was watched to the end
                if (!(MAnagerView.getDuration(getApplicationContext(), "hour" + this.position) == MAnagerView.getDuration(getApplicationContext(), "total_hour" + this.position) && MAnagerView.getDuration(getApplicationContext(), "second" + this.position) == MAnagerView.getDuration(getApplicationContext(), "total_second" + this.position) && MAnagerView.getDuration(getApplicationContext(), "minute" + this.position) == MAnagerView.getDuration(getApplicationContext(), "total_minute" + this.position))) {
                    // For example, a saved position of 0:12:30 against a saved total of 0:45:00
                    // differs, so the resume prompt opens instead of loading directly.
                    ResumeDialog();
                } else {
                    try {
                        mediaPlayer1.stop();
                        mediaPlayer1.reset();
                        Log.d(TAG, "playfunction: " + data.get(position).path);
                        mediaPlayer1.setDataSource(data.get(position).path);
                        mediaPlayer1.prepare();
                    } catch (Exception e2) {
                        Log.e("TAG", "playfunction:Exception " + e2.getMessage());
                        String message = e2.getMessage();
                        Log.v(LOGTAG, message);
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
                    // A failed load in the no-resume branch goes straight to the cannot-play
                    // dialog.
                    cannotplay();
                }
            }

            updateStartImage();
        } catch (Exception e3) {

        }
    }

    /**
     * Body of the auto-hide timer. It delegates to onClickToggleClear, which hides the bars only
     * when both are visible when the timer fires.
     */
    public static void dismissControlView() {

        onClickToggleClear();
    }

    /**
     * Runs about once a second through monitorHandler. Only while the player is playing, it writes
     * the formatted current position and duration into both label pairs and moves both progress
     * bars to the current millisecond position. A paused or released player leaves the UI as it
     * is. Changing seekBar1 here also fires its listener, which calls setProgressText, so the
     * saved resume point is refreshed on every tick.
     */
    private void mediaPlayerMonitor() {
        try {
            if (mediaPlayer1 != null && mediaPlayer1.isPlaying()) {
                mediaPlayer1.getDuration();
                int i2 = mediaPlayer1.getCurrentPosition();
                Log.d(TAG, "mediaPlayerMonitor: " + mediaPlayer1.getDuration());
                TxtTimeCur1.setText(PlayerUtilsData.stringForTime(mediaPlayer1.getCurrentPosition()));
                totalTime.setText(PlayerUtilsData.stringForTime(mediaPlayer1.getDuration()));
                txttime1.setText(PlayerUtilsData.stringForTime(mediaPlayer1.getCurrentPosition()));
                tvTimeTotal1.setText(PlayerUtilsData.stringForTime(mediaPlayer1.getDuration()));
                seekBar1.setProgress(i2);
                skProgress1.setProgress(i2);
                updateStartImage();
            }
        } catch (IllegalFormatConversionException il) {

        }
    }

    /**
     * Toggles the title and bottom bars. When both are visible, the bottom bar disappears at once
     * and the title slides up by its own height over 500 ms; setFillAfter keeps it off screen.
     * Otherwise both bars come back, the title slides down, and the 3-second auto-hide is
     * scheduled again. The hiding path does not reschedule the timer.
     */
    public static void onClickToggleClear() {
        if (llBottomControl.getVisibility() == View.VISIBLE && llTitleContainer.getVisibility() == View.VISIBLE) {
            updateStartImage();
            llBottomControl.setVisibility(View.GONE);
            TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f, 0.0f, -llTitleContainer.getHeight());
            translateAnimation.setDuration(500L);
            translateAnimation.setFillAfter(true);
            llTitleContainer.startAnimation(translateAnimation);
            llTitleContainer.setVisibility(View.INVISIBLE);
            return;
        }
        updateStartImage();
        imageView.setVisibility(View.VISIBLE);
        llBottomControl.setVisibility(View.VISIBLE);
        TranslateAnimation translateAnimation2 = new TranslateAnimation(0.0f, 0.0f, -llTitleContainer.getHeight(), 0.0f);
        translateAnimation2.setDuration(500L);
        translateAnimation2.setFillAfter(true);
        llTitleContainer.startAnimation(translateAnimation2);
        llTitleContainer.setVisibility(View.VISIBLE);
        // Removing first ensures only one pending hide exists, even after repeated taps.
        mHandler.removeCallbacks(mRunnable);
        mHandler.postDelayed(mRunnable, 3000L);
    }

    /**
     * Shows a dialog titled with the current video that offers to start over or to resume. Both
     * buttons reset the player, attach the surface, prepare synchronously and reset both progress
     * bars to the new duration. Resume also seeks to the millisecond position saved by
     * setProgressText under "duration" plus the index. A failure while the dialog is built is
     * swallowed, and then nothing is loaded.
     */
    private void ResumeDialog() {
        try {
            Log.d(TAG, "intentData: " + this.position + "  >>>size " + this.data.size() + "     " + this.data.get(this.position).path);
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setCancelable(false);
            builder.setTitle(this.data.get(this.position).title);
            builder.setPositiveButton(R.string.start_over, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    try {
                        mediaPlayer1.reset();
                        mediaPlayer1.setDataSource(data.get(position).path);
                        Log.d(TAG, "intentData: " + position + "     " + data.get(position).path);
                        mediaPlayer1.setDisplay(surfaceHolder);
                        mediaPlayer1.prepare();
                    } catch (IOException e) {
                        Log.e("TAG", "intentData:IOException " + e.getMessage());
                        cannotplay();
                        e.printStackTrace();
                    }
                    surfaceView.requestFocus();
                    seekBar1.setProgress(0);
                    skProgress1.setProgress(0);
                    seekBar1.setMax(mediaPlayer1.getDuration());
                    skProgress1.setMax(mediaPlayer1.getDuration());
                    new Thread(VidepPlayerData.this).start();
                    updateStartImage();
                }
            });
            builder.setNegativeButton(R.string.resume, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    try {
                        if (mediaPlayer1 != null) {
                            mediaPlayer1.reset();
                            mediaPlayer1.setDataSource(data.get(position).path);
                            mediaPlayer1.setDisplay(surfaceHolder);
                            Log.d(TAG, "intentData: " + position + "     " + data.get(position).path);
                            mediaPlayer1.prepare();
                        }
                        surfaceView.requestFocus();
                        // The saved value is a millisecond offset, the same unit as the bars and
                        // seekTo.
                        seekBar1.setProgress(MAnagerView.getDuration(getApplicationContext(), "duration" + VidepPlayerData.this.position));
                        skProgress1.setProgress(MAnagerView.getDuration(getApplicationContext(), "duration" + VidepPlayerData.this.position));
                        mediaPlayer1.seekTo(MAnagerView.getDuration(getApplicationContext(), "duration" + VidepPlayerData.this.position));
                        seekBar1.setMax(mediaPlayer1.getDuration());
                        skProgress1.setMax(mediaPlayer1.getDuration());

                        new Thread(VidepPlayerData.this).start();
                        updateStartImage();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            });
            builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    Log.e("dialogcancle", "dialogcancle");
                    finish();
                }
            });
            builder.show();
        } catch (Exception exceotion) {

        }

    }

    /**
     * Shows the pause icon and hides native_ads while the player is playing, and shows the play
     * icon and the container otherwise. It returns at once once the player has been released and
     * set to null.
     */
    public static void updateStartImage() {
        if (mediaPlayer1 == null) {
            return;
        }
        if (mediaPlayer1.isPlaying()) {
            native_ads.setVisibility(View.GONE);
            imageView.setImageResource(R.drawable.pause);
            return;
        }
        native_ads.setVisibility(View.VISIBLE);
        imageView.setImageResource(R.drawable.play);
    }

    /**
     * Only creates the auto-hide runnable and does not post it. It must run before any
     * mHandler.postDelayed(mRunnable, ...) call, which is why init calls it before
     * LockUnlocVideoView and click.
     */
    public static void startDismissControlViewTimer() {
        mRunnable = new Runnable() {

            @Override
            public void run() {

                dismissControlView();
            }
        };
    }

    /**
     * Finds the surface again and registers the surface callbacks. Only when the screen is not
     * locked and VideoAUTO_ROTATED1 is "0" does it create the orientation listener, once, and
     * enable it if the sensor can report orientation.
     */
    @Override
    protected void onResume() {

        surfaceView = findViewById(R.id.SurfaceView);
        surfaceHolder = surfaceView.getHolder();
        surfaceHolder.addCallback(this);
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        surfaceHolder.addCallback(this);

        if (!isLockEnable1 && MAnagerView.getSettings(getApplicationContext(), "VideoAUTO_ROTATED1").equals("0")) {
            if (mOrientationEventListener == null) {
                mOrientationEventListener = new OrientationEventListener(VidepPlayerData.this, SensorManager.SENSOR_DELAY_NORMAL) {
                    @Override
                    public void onOrientationChanged(int i) {
                        // Maps degrees to buckets: 315–359 and 0–44 give 1, 45–134 give 4, 135–224
                        // give 2, 225–314 give 3. For example 270 gives 3 and 90 gives 4. An
                        // unknown reading of -1 falls into bucket 1.
                        int i2 = mOrientation;
                        if (i < 315 && i >= 45) {
                            if (i < 315 && i >= 225) {
                                if (mOrientation != 3) {
                                    mOrientation = 3;
                                }
                            } else if (i < 225 && i >= 135) {
                                if (mOrientation != 2) {
                                    mOrientation = 2;
                                }
                            } else if (mOrientation != 4) {
                                mOrientation = 4;
                            }
                        } else if (mOrientation != 1) {
                            mOrientation = 1;
                        }
                        // changeRotation runs only when the bucket changes, not on every sensor
                        // reading.
                        if (i2 != mOrientation) {
                            changeRotation(mOrientation, i2);
                        }
                    }
                };
            }
            if (mOrientationEventListener.canDetectOrientation()) {
                mOrientationEventListener.enable();
            }
            Log.e("DAAA", data.toString().replaceAll("\\[", "").replaceAll("\\]", ""));
        }

        super.onResume();
    }

    /**
     * Rotates only within the current mode. In landscape, buckets 3 and 4 request sensor
     * landscape; in portrait, buckets 1 and 2 request sensor portrait. Every other combination is
     * ignored, so tilting the device never switches between portrait and landscape; the fullscreen
     * button does that. The previous bucket i2 is not read.
     */
    private void changeRotation(int i, int i2) {
        if (isLandscape) {
            switch (i) {
                case 3:

                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                    return;
                case 4:

                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                    return;
                default:
                    return;
            }
        } else {
            switch (i) {
                case 1:

                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                    return;
                case 2:

                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                    Log.v("CameraActivity", "Orientation = 270");
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * Stops the orientation listener and pauses playback, then stores the current entry as the
     * last played video, under its bucket name, and its index, group and path. Any exception in
     * the saving block is swallowed.
     */
    @Override
    protected void onPause() {
        if (mOrientationEventListener != null) {
            mOrientationEventListener.disable();
        }

        if (mediaPlayer1 != null) {
            mediaPlayer1.pause();
        }
        if (data != null) {
            try {
                Log.e("pause", position + "   == " + data.size());
                // Normal case: the index is inside the list and is saved as is.
                if (data.size() > position) {
                    MAnagerView.saveSettings(getApplicationContext(), "last_played_video", data.get(position).title);
                    MAnagerView.saveSettings(getApplicationContext(), "last_bucket", data.get(position).bucket_name);
                    MAnagerView.saveSettings(getApplicationContext(), data.get(position).bucket_name, data.get(position).title);
                    MAnagerView.saveSettings(getApplicationContext(), "LAST_POSITON1", String.valueOf(position));
                    MAnagerView.saveSettings(getApplicationContext(), "LAST_GROUP_POSITON1", String.valueOf(group_pos));
                    MAnagerView.saveSettings(getApplicationContext(), "LAST_VIDEO_PATH1", data.get(position).path);
                } else if (position >= 0) {
                    MAnagerView.saveSettings(getApplicationContext(), "last_played_video", data.get(position - 1).title);
                    MAnagerView.saveSettings(getApplicationContext(), "last_bucket", data.get(position - 1).bucket_name);
                    MAnagerView.saveSettings(getApplicationContext(), data.get(position - 1).bucket_name, data.get(position - 1).title);
                    MAnagerView.saveSettings(getApplicationContext(), "LAST_POSITON1", String.valueOf(position - 1));
                    MAnagerView.saveSettings(getApplicationContext(), "LAST_GROUP_POSITON1", group_pos);
                    MAnagerView.saveSettings(getApplicationContext(), "LAST_VIDEO_PATH1", data.get(position - 1).path);
                }
                Log.e(TAG, "onPause:--------------- " + data.get(position).path);

            } catch (Exception e) {

            }
        }

        super.onPause();
    }

    /**
     * Saves resume data for playlist entry index, but only while the player is playing. The
     * duration and the current position are each split into hours, minutes and seconds. For
     * example, 3,725,000 ms gives 1 h (3,725,000 / 3,600,000), 2 min (125,000 / 60,000) and 5 s
     * (5,000 / 1,000). They are stored as "hour3", "total_hour3" and so on. The raw millisecond
     * position goes under "duration" plus the index for the resume seek.
     */
    protected void setProgressText(int index) {

        try {
            Log.v("mediaplayer1234", String.valueOf(surfaceView != null));
            if (mediaPlayer1 != null && mediaPlayer1.isPlaying()) {
                int duration = mediaPlayer1.getDuration();
                int currentPosition = mediaPlayer1.getCurrentPosition();
                // Integer division truncates, so partial seconds are dropped from both the totals
                // and the position.
                int totalHours = duration / 3600000;
                int totalMinutes = (duration % 3600000) / 60000;
                int totalSeconds = (duration % 60000) / 1000;
                int hours = currentPosition / 3600000;
                int minutes = (currentPosition % 3600000) / 60000;
                int seconds = (currentPosition % 60000) / 1000;
                Log.e("positionofpre", String.valueOf(index));
                MAnagerView.saveDuration(getApplicationContext(), "hour" + index, hours);
                MAnagerView.saveDuration(getApplicationContext(), "minute" + index, minutes);
                MAnagerView.saveDuration(getApplicationContext(), "second" + index, seconds);
                MAnagerView.saveDuration(getApplicationContext(), "total_hour" + index, totalHours);
                MAnagerView.saveDuration(getApplicationContext(), "total_minute" + index, totalMinutes);
                MAnagerView.saveDuration(getApplicationContext(), "total_second" + index, totalSeconds);
                MAnagerView.saveDuration(getApplicationContext(), "duration" + index, mediaPlayer1.getCurrentPosition());
            }
        } catch (Exception exceotion) {

        }
    }

    /**
     * Sets an OK result, returns the screen to portrait without fullscreen, saves the resume point
     * and then releases the player.
     */
    public void onBackPressed() {
        setResult(RESULT_OK);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Log.d("TAG", "intentData_12: " + this.position);
        // This must come before release, because setProgressText reads the live player and saves
        // nothing unless it is playing.
        setProgressText(position);

        if (mediaPlayer1 != null) {
            mediaPlayer1.release();
            // Setting the static field to null makes the null checks in updateStartImage, forward
            // and other methods skip the released player.
            mediaPlayer1 = null;
        }

        super.onBackPressed();
    }

    /**
     * Releases the player, stops the monitor executor so no more ticks are posted, and frees the
     * equalizer's audio effect.
     */
    @Override
    protected void onDestroy() {
        if (mediaPlayer1 != null) {
            mediaPlayer1.release();
            mediaPlayer1 = null;
        }
        if (this.myScheduledExecutorService != null) {
            this.myScheduledExecutorService.shutdownNow();
        }
        if (equalizer != null) {
            equalizer.release();
        }

        super.onDestroy();
    }

    /**
     * Called when a video ends. A single-intent launch just finishes. Otherwise position moves to
     * the next entry. Past the end, or while UtilityPlayConstant.searchable1 is set,
     * setProgressText is called for the finished entry and the activity closes. Otherwise the next
     * entry is prepared synchronously and started, and both bars are reset to its duration.
     */
    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        if (this.isIntent1) {
            this.isIntent1 = false;
            finish();
            return;
        }
        Log.d("TAG", "onCompletion: " + position);
        this.position++;
        // For example, with 3 entries, finishing entry 2 makes position 3, which is not below the
        // list size, so the player closes.
        if (this.position >= this.data.size() || UtilityPlayConstant.searchable1) {
            try {
                setProgressText(position - 1);
            } catch (Exception e) {
            }
            finish();
            return;
        }

        try {
            // position - 1 is the entry that just finished, because position was already advanced.
            setProgressText(position - 1);
            mediaPlayer.reset();
            mediaPlayer.setDataSource(data.get(position).path);
            mediaPlayer.prepare();
            mediaPlayer.start();
            tvTitle.setText(data.get(position).title);
            surfaceView.requestFocus();
            seekBar1.setProgress(0);
            seekBar1.setMax(mediaPlayer.getDuration());
            skProgress1.setProgress(0);
            skProgress1.setMax(mediaPlayer.getDuration());
            tvTitle.setText(data.get(position).title);
            new Thread(this).start();
            Log.e("abcabcabc", position + "   >>   " + data.size());
        } catch (Exception exception) {
            Log.e("TAG", "onCompletion:>>> " + exception.getMessage());
            cannotplay();
        }

    }

    /**
     * Logs the server-died and unknown error codes with their extra value; other codes are not
     * logged.
     */
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        // Returning false makes MediaPlayer call onCompletion next, which advances the list.
        if (what == MediaPlayer.MEDIA_ERROR_SERVER_DIED) {
            Log.v("CUSTOM_VIDEO_PLAYER", "Media Error, Server Died " + extra);
        } else if (what == MediaPlayer.MEDIA_ERROR_UNKNOWN) {
            Log.v("CUSTOM_VIDEO_PLAYER", "Media Error, Error Unknown " + extra);
        }
        return false;
    }

    /**
     * Binds a new Equalizer to the player's audio session and releases the one before; where the
     * device cannot make one, the player keeps the one it has.
     */
    private void bindEqualizer() {
        try {
            // The new effect is built before the old one is released, so a failed construction
            // leaves the current equalizer untouched.
            Equalizer next = new Equalizer(0, mediaPlayer1.getAudioSessionId());
            if (equalizer != null) {
                equalizer.release();
            }
            equalizer = next;
        } catch (Exception e) {
            Log.e("jjj", " " + e.getMessage());
        }
    }

    /**
     * Runs once synchronous prepare() succeeds. It records the frame size, sets both bars' max to
     * the duration, binds a fresh equalizer to the player's audio session, focuses the surface and
     * starts playback. The action is tested first because type is null for ACTION_VIEW launches.
     * The URL type also hides the loading spinner that intentData showed.
     */
    public void onPrepared(MediaPlayer mediaPlayer) {

        if (getIntent().getAction() != null && getIntent().getAction().equals(Intent.ACTION_VIEW)) {
            this.videoWidth = mediaPlayer.getVideoWidth();
            this.videoHeight = mediaPlayer.getVideoHeight();
            this.seekBar1.setMax(mediaPlayer.getDuration());
            this.skProgress1.setMax(mediaPlayer.getDuration());
            this.mediaPlayer1 = mediaPlayer;
            bindEqualizer();
            this.surfaceView.requestFocus();
            mediaPlayer.start();
        } else {
            this.videoWidth = mediaPlayer.getVideoWidth();
            this.videoHeight = mediaPlayer.getVideoHeight();
            this.seekBar1.setMax(mediaPlayer.getDuration());
            this.skProgress1.setMax(mediaPlayer.getDuration());
            this.mediaPlayer1 = mediaPlayer;
            bindEqualizer();

            if (type.equalsIgnoreCase("URL")) {
                app_video_loading.setVisibility(View.GONE);
            }
            this.surfaceView.requestFocus();
            mediaPlayer.start();
        }

    }

    /**
     * Lowers the system brightness by 10 on the 0–255 scale only when the result stays above 0.
     * For example, 15 becomes 5, but 10 is left as it is because 0 is not above 0.
     */
    private void lightDown(float f) {
        int currentBrightness = getCurrentBrightness();
        if (currentBrightness - 10 > 0) {
            currentBrightness -= 10;
            setScreenBrightness(vifa.getWindow(), currentBrightness);
            Log.d("touch", "volumeDown: " + currentBrightness);
        }
    }

    /**
     * Raises the brightness by 10 only when the result stays at or below 255. For example, 245
     * becomes 255, while 250 stays at 250 because 260 would exceed the cap.
     */
    private void lightUp(float f) {
        int currentBrightness = getCurrentBrightness();
        int i = currentBrightness + 10;
        if (i <= 255) {

            Log.e("activityheight1234", String.valueOf(i));
            setScreenBrightness(vifa.getWindow(), i);
            Log.d("touch", "volumeUp: " + i);
        }
    }

    /**
     * Requests portrait for a video taller than it is wide, and otherwise landscape, which also
     * sets isLandscape and the fullscreen icon. A square video counts as landscape. The portrait
     * branch leaves isLandscape as it was.
     */
    public void onVideoSizeChanged(MediaPlayer mediaPlayer, int width, int height) {
        if (width < height) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            return;
        }
        isLandscape = true;
        ivFullScreen1.setImageResource(R.drawable.full_screen);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }


    /**
     * Same choice as onVideoSizeChanged, for a given width and height.
     */
    public void ChangeScreenOrientation(int width, int height) {
        Log.e("TAG", "ChangeScreenOrientation: " + width + " >>> " + height);
        if (width < height) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            return;
        }
        isLandscape = true;
        ivFullScreen1.setImageResource(R.drawable.full_screen);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    /**
     * Loading starts only here, once the surface exists and can be given to the player.
     * ACTION_VIEW launches go through playFromURL. Other launches use playFromURL for the URL type
     * and playfunction for playlists. A player that was already released and set to null closes
     * the activity.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void surfaceCreated(SurfaceHolder surfaceHolder) {

        if (getIntent().getAction() != null && getIntent().getAction().equals(Intent.ACTION_VIEW)) {
            if (mediaPlayer1 != null) {
                this.mediaPlayer1.setDisplay(surfaceHolder);
                this.surfaceHolder = surfaceHolder;
                playFromURL();
            }
        } else {
            Log.e("TAG:", "surfaceCreated: ");
            if (mediaPlayer1 != null) {
                this.mediaPlayer1.setDisplay(surfaceHolder);
                this.surfaceHolder = surfaceHolder;
                if (type.equalsIgnoreCase("URL")) {
                    playFromURL();
                } else {
                    playfunction();

                }
            } else {
                finish();
            }
        }
    }

    /**
     * Handles touches that no view consumed, with the same swipe logic as main_layout's listener.
     * Both gesture detectors see every event first. ACTION_DOWN records the start point, ACTION_UP
     * resets the mode flags and hides the overlays, and ACTION_MOVE measures the travel since the
     * previous event.
     */
    public boolean onTouchEvent(MotionEvent motionEvent) {
        this.gestureDetector.onTouchEvent(motionEvent);
        float x = motionEvent.getX();
        float y = motionEvent.getY();
        this.mScaleGestureDetector.onTouchEvent(motionEvent);

        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.mLastMotionX = x;
                this.mLastMotionY = y;
                this.startX = (int) x;
                this.startY = (int) y;
                break;
            case MotionEvent.ACTION_UP:
                this.brightness = true;
                this.volume = true;
                this.isForwardGesture = true;
                this.isGesture = true;
                this.zoom_percentage.setVisibility(View.GONE);
                vibright_image.setVisibility(View.GONE);
                seekBar.setVisibility(View.GONE);
                vol_image.setVisibility(View.GONE);
                seekbar_vol.setVisibility(View.GONE);
                vigetRlParent.setVisibility(View.GONE);
                viforward_text.setVisibility(View.GONE);
                // The click test measures against the touch-down point, not the previous move.
                if (Math.abs(x - this.startX) > this.threshold || Math.abs(y - this.startY) > this.threshold) {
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
                // a drag release continues into the move handling
            case MotionEvent.ACTION_MOVE:


                float f5 = x - this.mLastMotionX;
                float f6 = y - this.mLastMotionY;
                float abs1 = (float) Math.abs(f5);
                float abs2 = (float) Math.abs(f6);
                // 1 = vertical swipe (brightness / volume), 0 = horizontal swipe (seek)
                int i6;
                // Example with threshold 20: dx = 30, dy = 50 exceeds it on both axes and dy is
                // larger, so the swipe is vertical. dx = 5, dy = 50 is also vertical. Every other
                // case is treated as horizontal, including tiny moves, which here still seek.
                if (abs1 > this.threshold && abs2 > this.threshold) {
                    i6 = abs1 < abs2 ? 1 : 0;
                } else if (abs1 < this.threshold && abs2 > this.threshold) {
                    i6 = 1;
                } else {
                    i6 = 0;
                }

                if (i6 != 0) {
                    // A swipe that started as brightness and drifts into the right half changes
                    // nothing, because volume was already cleared.
                    if (x < this.width / 2.0f && this.brightness) {
                        if (this.llBottomControl.getVisibility() == View.VISIBLE || this.llTitleContainer.getVisibility() == View.VISIBLE) {
                            updateStartImage();
                            this.llBottomControl.setVisibility(View.INVISIBLE);
                            this.llTitleContainer.setVisibility(View.INVISIBLE);
                        }

                        this.zoom_percentage.setVisibility(View.GONE);
                        vibright_image.setVisibility(View.VISIBLE);

                        seekBar.setVisibility(View.VISIBLE);
                        vol_image.setVisibility(View.GONE);

                        seekbar_vol.setVisibility(View.GONE);
                        vigetRlParent.setVisibility(View.GONE);
                        viforward_text.setVisibility(View.GONE);

                        this.brightness = true;
                        this.volume = false;
                        this.isForwardGesture = false;
                        this.isGesture = false;

                        // Moving down (positive dy) darkens the screen, and moving up brightens
                        // it. The drag distance is passed along.
                        if (f6 > 0.0f) {
                            lightDown(abs2);
                        } else if (f6 < 0.0f) {
                            lightUp(abs2);
                        }
                    } else if (this.volume) {
                        if (this.llBottomControl.getVisibility() == View.VISIBLE || this.llTitleContainer.getVisibility() == View.VISIBLE) {
                            updateStartImage();
                            this.llBottomControl.setVisibility(View.INVISIBLE);
                            this.llTitleContainer.setVisibility(View.INVISIBLE);
                        }
                        this.zoom_percentage.setVisibility(View.GONE);
                        vol_image.setVisibility(View.VISIBLE);
                        seekbar_vol.setVisibility(View.VISIBLE);
                        vibright_image.setVisibility(View.GONE);
                        seekBar.setVisibility(View.GONE);
                        vigetRlParent.setVisibility(View.GONE);
                        viforward_text.setVisibility(View.GONE);
                        this.brightness = false;
                        this.volume = true;
                        this.isForwardGesture = false;
                        this.isGesture = false;
                        if (f6 > 0.0f) {
                            volumeDown(abs2);
                        } else if (f6 < 0.0f) {
                            volumeUp(abs2);
                        }
                    }
                } else if (this.isForwardGesture) {
                    if (this.llBottomControl.getVisibility() == View.VISIBLE || this.llTitleContainer.getVisibility() == View.VISIBLE) {
                        updateStartImage();
                        this.llBottomControl.setVisibility(View.INVISIBLE);
                        this.llTitleContainer.setVisibility(View.INVISIBLE);
                    }
                    this.zoom_percentage.setVisibility(View.GONE);
                    vibright_image.setVisibility(View.GONE);
                    seekBar.setVisibility(View.GONE);
                    vol_image.setVisibility(View.GONE);
                    seekbar_vol.setVisibility(View.GONE);
                    vigetRlParent.setVisibility(View.VISIBLE);
                    viforward_text.setVisibility(View.VISIBLE);
                    this.brightness = false;
                    this.volume = false;
                    this.isForwardGesture = true;
                    this.isGesture = false;

                    // Moving right seeks forward and moving left seeks back, in proportion to dx
                    // since the last event.
                    if (f5 > 0.0f) {
                        forward(abs1);
                    } else if (f5 < 0.0f) {
                        backward(abs1);
                    }
                }
                // Storing the current point makes the next move measure only the new travel.
                this.mLastMotionX = x;
                this.mLastMotionY = y;
                break;
        }
        return true;
    }

    /**
     * Writes the level into the system brightness setting, which needs write-settings permission,
     * and applies it to this window as a fraction. For example, 128 gives about 0.502. The overlay
     * bar is then synced to the stored value.
     */
    void setScreenBrightness(Window window, int i) {
        Settings.System.putInt(getContentResolver(), "screen_brightness", i);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.screenBrightness = ((float) i) / 255.0f;
        window.setAttributes(attributes);
        seekBar.setProgress(Settings.System.getInt(getContentResolver(), "screen_brightness", 0));
    }

    /**
     * Reads the system brightness, 0 when it is missing, and syncs the overlay bar to it as a side
     * effect.
     */
    int getCurrentBrightness() {
        seekBar.setProgress(Settings.System.getInt(getContentResolver(), "screen_brightness", 0));
        Log.d("getCurrentBrightness: ", String.valueOf(Settings.System.getInt(getContentResolver(), "screen_brightness", 0)));
        return Settings.System.getInt(getContentResolver(), "screen_brightness", 0);
    }


    /**
     * Lowers the music stream volume by (drag / screen height) × max volume × 3, truncated. For
     * example, with height 1920, max 15 and a drag of 64 px, 64/1920 × 15 × 3 = 1.5, so one step.
     * The result is clamped at 0, and flag 0 shows no system volume UI. The icon switches to "off"
     * at 0.
     */
    private void volumeDown(float f) {
        int streamVolume = this.mAudioManager1.getStreamVolume(AudioManager.STREAM_MUSIC);
        streamVolume = streamVolume - ((int) ((f / this.height) * ((float) this.mAudioManager1.getStreamMaxVolume(AudioManager.STREAM_MUSIC)) * 3.0f));
        int i = streamVolume > 0 ? streamVolume : 0;
        this.mAudioManager1.setStreamVolume(AudioManager.STREAM_MUSIC, i, 0);
        Log.d("TAG", "volumeUp: " + i);
        if (i == 0) {
            vol_image.setImageResource(R.drawable.volume_off);
        } else {
            vol_image.setImageResource(R.drawable.volume_on);
        }
        seekbar_vol.setProgress(i);

        mediaPlayer1.setVolume(i, i);
    }

    /**
     * Raises the volume by the same formula, clamped at the stream maximum. With height 1920 and
     * max 15, a move under about 43 px per event truncates to 0 and leaves the volume unchanged.
     */
    private void volumeUp(float f) {
        int streamMaxVolume = this.mAudioManager1.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int streamVolume = this.mAudioManager1.getStreamVolume(AudioManager.STREAM_MUSIC) + ((int) ((f / this.height) * ((float) streamMaxVolume) * 3.0f));
        if (streamVolume > streamMaxVolume) {
            streamVolume = streamMaxVolume;
        }
        this.mAudioManager1.setStreamVolume(AudioManager.STREAM_MUSIC, streamVolume, 0);
        Log.d("TAG", "volumeUp: " + streamVolume);
        seekbar_vol.setProgress(streamVolume);
        if (streamVolume == 0) {
            vol_image.setImageResource(R.drawable.volume_off);
        } else {
            vol_image.setImageResource(R.drawable.volume_on);
        }

        mediaPlayer1.setVolume(streamVolume, streamVolume);
    }

    /**
     * Seeks ahead by 50 ms per pixel of horizontal travel since the last move event. For example,
     * 12 px gives (int)(1200) / 2 = 600 ms. The target is shown as text, put on skProgress1 and
     * passed to seekTo.
     */
    public void forward(float f) {
        if (this.mediaPlayer1 != null) {
            int currentPosition = this.mediaPlayer1.getCurrentPosition();
            int i = ((int) (100.0f * f)) / 2;
            int i2 = currentPosition + i;
            viforward_text.setText(getDuration(i2));
            Log.d("TAG", "videoforward: " + currentPosition + " +  " + i + " ==== " + i2 + " ------------- " + f + " ---- " + mediaPlayer1.getDuration());
            skProgress1.setProgress(i2);

            mediaPlayer1.seekTo(i2);
        }
    }

    /**
     * Mirror of forward: seeks back by 50 ms per pixel of travel.
     */
    public void backward(float f) {
        if (this.mediaPlayer1 != null) {
            int currentPosition = this.mediaPlayer1.getCurrentPosition();
            int i = ((int) (100.0f * f)) / 2;
            int i2 = currentPosition - i;
            viforward_text.setText(getDuration(i2));
            Log.d("TAG", "videoforward: " + currentPosition + " +  " + i + " ==== " + i2 + " ------------- " + f);
            skProgress1.setProgress(i2);
            mediaPlayer1.seekTo(i2);
        }
    }

    public void run() {
    }

    /**
     * Collects every file whose name ends in ".mp4" (case-sensitive) under a directory, going into
     * subdirectories depth-first.
     */
    private List<File> getListFiles(File file) {
        List<File> arrayList = new ArrayList();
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
     * Builds the playlist from the extras and then runs init. "position" and "type" are read
     * first. folder uses the "Data" list as it is. file_selected and group_file_selected pick
     * entries by index from "Data" or from the group at "pos". file copies the "data" extra entry
     * by entry. lastplay uses the group's own list object. URL wraps the "VURL" string in a single
     * entry and shows the spinner. An unrecognised type leaves data empty.
     */
    public void intentData() {

        this.data = new ArrayList();
        app_video_loading = findViewById(R.id.app_video_loading);
        this.position = Integer.parseInt(getIntent().getExtras().getString("position"));
        String string = getIntent().getExtras().getString("type");
        this.type = string;
        this.position = Integer.parseInt(getIntent().getExtras().getString("position"));
        if (this.type.equalsIgnoreCase("folder") && this.type != null) {
            this.group_pos = getIntent().getExtras().getString("group");
            this.data = (ArrayList) getIntent().getExtras().getSerializable("Data");
        } else if (this.type.equalsIgnoreCase("file_selected") && this.type != null) {
            this.selected_video = getIntent().getExtras().getString("list");
            this.data = (ArrayList) getIntent().getExtras().getSerializable("Data");
            // The "list" extra is a colon-separated set of indexes into "Data", such as "0:3:5".
            for (String str : this.selected_video.split(":")) {
                this.temp.add(this.data.get(Integer.parseInt(str)));
            }
            // Clearing empties only the list read from the extras; temp already holds the chosen
            // entries, so it is unaffected.
            this.data.clear();
            this.data = this.temp;
            Log.e("dadad", "" + this.temp);
        } else if (this.type.equalsIgnoreCase("group_file_selected") && this.type != null) {
            this.selected_video = getIntent().getExtras().getString("list");
            this.pos = getIntent().getExtras().getString("pos");
            for (String str2 : this.selected_video.split(":")) {
                this.temp.add(UtilityPlayConstant.groups.get(Integer.parseInt(this.pos)).getPathlist().get(Integer.parseInt(str2)));
            }
            this.data.clear();
            this.data = this.temp;
            Log.e("dadad", "" + this.temp);
        } else if (this.type.equalsIgnoreCase("file") && this.type != null) {
            this.pos = getIntent().getExtras().getString("pos");
            ArrayList serializableExtra = (ArrayList) getIntent().getSerializableExtra("data");

            listIndex = 0;
            while (listIndex < serializableExtra.size()) {
                Log.e("dadad", "" + listIndex);
                ((ArrayList) this.temp).add(serializableExtra.get(listIndex));
                listIndex++;
            }
            Log.e("dadad", "" + this.temp);
            this.data.clear();
            this.data = this.temp;
        } else if (this.type.equalsIgnoreCase("lastplay") && this.type != null) {
            this.group_pos = getIntent().getExtras().getString("group");
            this.data = new ArrayList();
            // This is an assignment, so data and the group's path list are the same object from
            // here on.
            this.data = UtilityPlayConstant.groups.get(Integer.parseInt(this.group_pos)).getPathlist();
        } else if (this.type.equalsIgnoreCase("URL") && this.type != null) {
            String string2 = getIntent().getStringExtra("VURL");

            Log.e("FileData", string2);
            MyvideoModel filedata = new MyvideoModel();
            filedata.path = string2;
            // The URL also serves as the title, since no other name is available.
            filedata.title = string2;
            this.data = new ArrayList();

            data.add(filedata);
            app_video_loading.setVisibility(View.VISIBLE);

        }
        init();
    }

    /**
     * Formats milliseconds as "H:MM:SS" when there is at least one hour, and as "MM:SS" otherwise.
     * For example, 3,725,000 gives "1:02:05" and 65,000 gives "01:05". Partial seconds are
     * truncated.
     */
    public static String getDuration(int i) {
        int i2 = i / 1000;
        int i3 = i2 % 60;
        int i4 = (i2 / 60) % 60;
        i2 /= 3600;

        StringBuilder stringBuilder = new StringBuilder();
        Formatter formatter = new Formatter(stringBuilder, Locale.getDefault());
        stringBuilder.setLength(0);
        if (i2 > 0) {
            return formatter.format("%d:%02d:%02d", i2, i4, i3).toString();
        }
        return formatter.format("%02d:%02d", i4, i3).toString();
    }

    /**
     * Sets up the window and layout, records connectivity in isInterNet and clears the intent and
     * lock flags. ACTION_VIEW launches carry no playlist extras, so they skip intentData and go
     * straight to init.
     */
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // The display stays on during playback.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.video_playeractivity);
        this.connectionDetectorVideoPlayer = new ConnectionFile(getApplicationContext());
        this.isInterNet = this.connectionDetectorVideoPlayer.isConnectingToInternet();

        isIntent1 = false;

        isLockEnable1 = false;

        if (getIntent().getAction() != null && getIntent().getAction().equals(Intent.ACTION_VIEW)) {
            init();
        } else {
            intentData();
        }

    }

    /**
     * Applies the lock state. Locked shows the unlock icon and the transparent overlay, keeps the
     * bottom bar, and slides the title bar away. Unlocked hides both, then shows the play button
     * and both bars with the title sliding in. Both paths cancel the pending auto-hide without
     * posting it again.
     */
    private void LockUnlocVideoView(boolean z) {
        if (z) {
            ivunlock_view.setVisibility(View.VISIBLE);
            rel_transpernt_view.setVisibility(View.VISIBLE);
            updateStartImage();
            llBottomControl.setVisibility(View.VISIBLE);
            TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f, 0.0f, (float) (-llTitleContainer.getHeight()));
            translateAnimation.setDuration(500L);
            translateAnimation.setFillAfter(true);
            llTitleContainer.startAnimation(translateAnimation);
            llTitleContainer.setVisibility(View.INVISIBLE);
            mHandler.removeCallbacks(mRunnable);
            return;
        }
        rel_transpernt_view.setVisibility(View.GONE);
        ivunlock_view.setVisibility(View.GONE);
        updateStartImage();
        imageView.setVisibility(View.VISIBLE);
        llBottomControl.setVisibility(View.VISIBLE);
        TranslateAnimation translateAnimation2 = new TranslateAnimation(0.0f, 0.0f, (float) (-llTitleContainer.getHeight()), 0.0f);
        translateAnimation2.setDuration(500L);
        translateAnimation2.setFillAfter(true);
        llTitleContainer.startAnimation(translateAnimation2);
        llTitleContainer.setVisibility(View.VISIBLE);
        mHandler.removeCallbacks(mRunnable);
    }

    /**
     * Attaches the click, seek and touch listeners to the views found in init. The lock and unlock
     * icons both flip isLockEnable1 and apply the new state.
     */
    public void click() {
        ivlock_view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (isLockEnable1) {
                    isLockEnable1 = false;
                } else {
                    isLockEnable1 = true;
                }
                LockUnlocVideoView(isLockEnable1);
            }
        });
        ivunlock_view.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                if (isLockEnable1) {
                    isLockEnable1 = false;
                } else {
                    isLockEnable1 = true;
                }
                LockUnlocVideoView(isLockEnable1);
            }
        });
        // A user drag seeks the player to the bar's millisecond value and restarts the hide timer.
        // The label shows the position read before the seek. Every change, including the monitor's
        // once-per-second updates, also calls setProgressText, so the resume point keeps up with
        // playback.
        seekBar1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                try {
                    if (mediaPlayer1 != null) {
                        if (fromUser) {
                            mHandler.removeCallbacks(mRunnable);
                            mHandler.postDelayed(mRunnable, WaitingTime1);
                            Log.e("progressdvvvddsdsdsdsv", String.valueOf(progress));
                            int duration = mediaPlayer1.getDuration();
                            int currentPosition = mediaPlayer1.getCurrentPosition();
                            Log.e("musictimeghsufeghh", String.valueOf(duration + "  " + currentPosition));
                            mediaPlayer1.seekTo(progress);
                            TxtTimeCur1.setText(PlayerUtilsData.stringForTime(currentPosition));
                        }
                        setProgressText(position);
                    }
                } catch (Exception e) {
                    Log.e("seek bar", "" + e);

                }

            }


            public void onStartTrackingTouch(SeekBar seekBar) {
                mHandler.removeCallbacks(mRunnable);
                mHandler.postDelayed(mRunnable, WaitingTime1);
            }


            public void onStopTrackingTouch(SeekBar seekBar) {
                mHandler.removeCallbacks(mRunnable);
                mHandler.postDelayed(mRunnable, WaitingTime1);
            }


        });

        // Toggles fullscreen. Leaving landscape clears fullscreen, requests sensor portrait and
        // sizes the surface to the video's own frame. Entering it fits the video to the current
        // display, keeping its aspect ratio. For example, a 1920×1080 video on a 1080×2340 screen
        // has a ratio of 1.78, above 0.46, so the surface becomes 1080×607. ACTION_VIEW launches
        // use a fixed square size instead.
        this.fullscreen_layout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                mHandler.removeCallbacks(mRunnable);
                mHandler.postDelayed(mRunnable, WaitingTime1);
                if (isLandscape) {
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                    isLandscape = false;
                    ivFullScreen1.setImageResource(R.drawable.portrait);
                    try {


                        int i2 = mediaPlayer1.getVideoWidth();
                        int i3 = mediaPlayer1.getVideoHeight();
                        mRootParam1.width = i2;
                        mRootParam1.height = i3;
                        surfaceView.setFixedVideoSize(i2, i3);
                        surfaceView.invalidate();
                        return;
                    } catch (Exception exceotion) {
                        return;
                    }
                }
                int i4 = mediaPlayer1.getVideoWidth();
                int i5 = mediaPlayer1.getVideoHeight();
                Log.e("TAG", "setVideDisplay: " + i4 + " ?? " + i5);
                float f = ((float) i4) / ((float) i5);
                DisplayMetrics displayMetrics = new DisplayMetrics();
                ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displayMetrics);
                int i6 = displayMetrics.widthPixels;
                int i7 = displayMetrics.heightPixels;
                // The wider ratio decides which screen side the video fills completely.
                if (f > (((float) i6) / ((float) i7))) {
                    mRootParam1.width = i6;
                    mRootParam1.height = (int) (((float) i6) / f);
                } else {
                    try {
                        mRootParam1.width = (int) (((float) i7) * f);
                        mRootParam1.height = i7;
                    } catch (Exception exceotion) {
                    }
                }
                if (getIntent().getAction() == null || !getIntent().getAction().equals(Intent.ACTION_VIEW)) {
                    surfaceView.setFixedVideoSize(mRootParam1.width, mRootParam1.height);
                    surfaceView.invalidate();

                    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                    isLandscape = true;
                    ivFullScreen1.setImageResource(R.drawable.full_screen);

                } else {
                    surfaceView.setFixedVideoSize(1024, 1024);
                    surfaceView.invalidate();
                    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                    isLandscape = true;
                    ivFullScreen1.setImageResource(R.drawable.full_screen);
                }

            }
        });
        this.ivBack.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                // The back icon takes the same path as the system back key, so progress is saved
                // and the player released.
                onBackPressed();
            }
        });
        // Moves to the next entry. At the end of the list, or while searchable1 is set, it leaves
        // through onBackPressed. Otherwise it prepares the entry synchronously, starts it and
        // resets both bars. Any failure, including one in setDataSource, opens the cannot-play
        // dialog.
        this.Linear_Next.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    mHandler.removeCallbacks(mRunnable);
                    mHandler.postDelayed(mRunnable, WaitingTime1);
                    if (isIntent1) {
                        isIntent1 = false;
                        finish();
                    } else {

                        updateStartImage();
                        position++;
                        if (position >= data.size() || UtilityPlayConstant.searchable1) {
                            onBackPressed();
                        } else {
                            mediaPlayer1.reset();
                            mediaPlayer1.setDataSource(data.get(position).path);
                            mediaPlayer1.prepare();
                            mediaPlayer1.start();
                            seekBar1.setProgress(0);
                            seekBar1.setMax(mediaPlayer1.getDuration());
                            skProgress1.setProgress(0);
                            skProgress1.setMax(mediaPlayer1.getDuration());
                            tvTitle.setText(data.get(position).title);
                            new Thread(VidepPlayerData.this).start();
                        }
                    }
                } catch (Exception exceotion) {

                    cannotplay();
                }
            }
        });
        this.Linear_Pre.setOnClickListener(new MAXPLALAL());
        // Pauses or starts the shared player, restarts the hide timer and updates the icon.
        imageView.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                mHandler.removeCallbacks(mRunnable);
                mHandler.postDelayed(mRunnable, WaitingTime1);
                if (mediaPlayer1.isPlaying()) {
                    VidepPlayerData.mediaPlayer1.pause();
                } else {
                    VidepPlayerData.mediaPlayer1.start();
                }

                updateStartImage();

            }
        });
        // Each tap moves to the next of the four scale modes in setVideDisplay.
        this.scale_layout.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {

                mHandler.removeCallbacks(mRunnable);
                mHandler.postDelayed(mRunnable, WaitingTime1);
                Log.d(TAG, "onClick: countdsds  " + count);
                setVideDisplay();
            }
        });

        // Shows or hides the equalizer panel.
        this.LineEquilizer.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (VidepPlayerData.viilayout_equilizer.getVisibility() == View.VISIBLE) {
                    VidepPlayerData.viilayout_equilizer.setVisibility(View.GONE);
                } else {
                    VidepPlayerData.viilayout_equilizer.setVisibility(View.VISIBLE);
                }
            }
        });

        // Touches that land on the bottom bar itself restart the hide timer. Returning true
        // consumes them, so they do not reach the main layout's gestures.
        llBottomControl.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View view, MotionEvent motionEvent) {
                mHandler.removeCallbacks(mRunnable);
                mHandler.postDelayed(mRunnable, WaitingTime1);
                return true;
            }
        });

        // Main gesture handler for the video area. It differs from onTouchEvent in three ways:
        // releasing restores full player volume, small moves return early, and brightness on
        // Android M and later needs write-settings permission first.
        this.main_layout.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View view, MotionEvent motionEvent) {

                gestureDetector.onTouchEvent(motionEvent);
                float f6 = motionEvent.getX();
                float f2 = motionEvent.getY();
                mScaleGestureDetector.onTouchEvent(motionEvent);
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:


                        mLastMotionX = f6;
                        mLastMotionY = f2;
                        startX = (int) f6;
                        startY = (int) f2;
                        break;
                    case MotionEvent.ACTION_UP:


                        try {
                            // Seek swipes mute the player, and releasing the finger undoes that.
                            // After the player is released this throws, and the catch closes the
                            // activity.
                            mediaPlayer1.setVolume(1.0f, 1.0f);
                            brightness = true;
                            volume = true;
                            isForwardGesture = true;
                            isGesture = true;
                            zoom_percentage.setVisibility(View.GONE);
                            vibright_image.setVisibility(View.GONE);
                            seekBar.setVisibility(View.GONE);
                            vol_image.setVisibility(View.GONE);
                            seekbar_vol.setVisibility(View.GONE);
                            vigetRlParent.setVisibility(View.GONE);
                            viforward_text.setVisibility(View.GONE);
                            if (Math.abs(f6 - startX) > threshold || Math.abs(f2 - startY) > threshold) {
                                isClick = false;
                            }
                            mLastMotionX = 0.0f;
                            mLastMotionY = 0.0f;
                            startX = 0;
                            if (!isClick) {
                                isClick = true;
                                break;
                            } else {
                                isClick = true;
                                break;
                            }
                        } catch (Exception e) {
                            finish();
                            break;
                        }
                    case MotionEvent.ACTION_MOVE:

                        float f7 = f6 - mLastMotionX;
                        float f3 = f2 - mLastMotionY;
                        float abs1 = (float) Math.abs(f7);
                        float abs2 = (float) Math.abs(f3);
                        // 1 = vertical swipe (brightness / volume), 0 = horizontal swipe (seek)
                        int i2;
                        if (abs1 > threshold && abs2 > threshold) {
                            i2 = abs1 < abs2 ? 1 : 0;
                        } else if (abs1 < threshold && abs2 > threshold) {
                            i2 = 1;
                        } else if (abs1 > threshold && abs2 < threshold) {
                            i2 = 0;
                        } else {
                            // Consuming the event without storing the new position lets small
                            // moves add up until one axis passes threshold.
                            return true;
                        }

                        if (i2 != 0) {
                            if (f6 < VidepPlayerData.this.width / 2.0f && brightness) {
                                if (VidepPlayerData.llBottomControl.getVisibility() == View.VISIBLE || VidepPlayerData.llTitleContainer.getVisibility() == View.VISIBLE) {
                                    VidepPlayerData.updateStartImage();
                                    VidepPlayerData.llBottomControl.setVisibility(View.INVISIBLE);
                                    VidepPlayerData.llTitleContainer.setVisibility(View.INVISIBLE);
                                }


                                zoom_percentage.setVisibility(View.GONE);
                                vibright_image.setVisibility(View.VISIBLE);
                                seekBar.setVisibility(View.VISIBLE);
                                vol_image.setVisibility(View.GONE);
                                seekbar_vol.setVisibility(View.GONE);
                                vigetRlParent.setVisibility(View.GONE);
                                viforward_text.setVisibility(View.GONE);
                                VidepPlayerData.this.brightness = true;
                                VidepPlayerData.this.volume = false;
                                VidepPlayerData.this.isForwardGesture = false;
                                isGesture = false;

                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    if (!Settings.System.canWrite(getApplicationContext())) {


                                        // Without permission, the move opens the permission dialog
                                        // instead of changing brightness.
                                        setupdialog();
                                    } else if (f3 > 0.0f) {
                                        lightDown(abs2);
                                    } else if (f3 < 0.0f) {
                                        lightUp(abs2);
                                    }
                                } else if (f3 > 0.0f) {
                                    lightDown(abs2);
                                } else if (f3 < 0.0f) {
                                    lightUp(abs2);
                                }
                            } else if (volume) {
                                if (llBottomControl.getVisibility() == View.VISIBLE || llTitleContainer.getVisibility() == View.VISIBLE) {
                                    updateStartImage();
                                    llBottomControl.setVisibility(View.INVISIBLE);
                                    llTitleContainer.setVisibility(View.INVISIBLE);
                                }
                                zoom_percentage.setVisibility(View.GONE);
                                vol_image.setVisibility(View.VISIBLE);
                                seekbar_vol.setVisibility(View.VISIBLE);
                                vibright_image.setVisibility(View.GONE);
                                seekBar.setVisibility(View.GONE);
                                vigetRlParent.setVisibility(View.GONE);
                                viforward_text.setVisibility(View.GONE);
                                brightness = false;
                                VidepPlayerData.this.volume = true;
                                VidepPlayerData.this.isForwardGesture = false;
                                isGesture = false;
                                if (f3 > 0.0f) {
                                    volumeDown(abs2);
                                } else if (f3 < 0.0f) {
                                    volumeUp(abs2);
                                }
                            }
                        } else if (isForwardGesture) {
                            if (llBottomControl.getVisibility() == View.VISIBLE || llTitleContainer.getVisibility() == View.VISIBLE) {
                                updateStartImage();
                                llBottomControl.setVisibility(View.INVISIBLE);
                                llTitleContainer.setVisibility(View.INVISIBLE);
                            }
                            zoom_percentage.setVisibility(View.GONE);
                            vibright_image.setVisibility(View.GONE);
                            seekBar.setVisibility(View.GONE);
                            vol_image.setVisibility(View.GONE);
                            seekbar_vol.setVisibility(View.GONE);
                            vigetRlParent.setVisibility(View.VISIBLE);
                            viforward_text.setVisibility(View.VISIBLE);
                            VidepPlayerData.this.brightness = false;
                            VidepPlayerData.this.volume = false;
                            isForwardGesture = true;
                            isGesture = false;
                            // The player is muted while seeking by swipe, until ACTION_UP restores
                            // the volume.
                            mediaPlayer1.setVolume(0.0f, 0.0f);
                            if (f7 > 0.0f) {
                                VidepPlayerData.this.forward(abs1);
                            } else if (f7 < 0.0f) {
                                VidepPlayerData.this.backward(abs1);
                            }
                        }
                        mLastMotionX = f6;
                        mLastMotionY = f2;


                        break;
                }
                return true;
            }
        });
    }

    /**
     * Explains the need and, on OK, opens the system write-settings screen for this package. The
     * dialog cannot be dismissed without pressing OK.
     */
    private void setupdialog() {
        androidx.appcompat.app.AlertDialog.Builder ab = new androidx.appcompat.app.AlertDialog.Builder(this);
        ab.setTitle("Important!");
        ab.setCancelable(false);
        ab.setMessage("Need write setting permission to set screen brightnes, screen rotation, sound profile in video plyer & cutter");
        ab.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + VidepPlayerData.this.getPackageName()));
                intent.setData(Uri.parse("package:" + VidepPlayerData.this.getPackageName()));
                VidepPlayerData.this.startActivity(intent);
            }
        });

        ab.show();
    }

    /**
     * Cycles the surface size through four modes, driven by count. 0 uses the video's own frame
     * size. 1 fits the display keeping the aspect ratio. 2 uses five times the frame, so 640×360
     * becomes 3200×1800. 3 uses a 4:3 box on the shorter screen side. A failure returns before
     * count++, so the next tap tries the same mode again.
     */
    private void setVideDisplay() {
        int i;
        switch (count) {
            case 0:
                try {
                    i = mediaPlayer1.getVideoWidth();
                    int i3 = mediaPlayer1.getVideoHeight();
                    mRootParam1.width = i;
                    mRootParam1.height = i3;
                    surfaceView.setFixedVideoSize(i, i3);
                    surfaceView.invalidate();
                    rotate.setImageResource(R.drawable.scale);
                    count++;
                    return;
                } catch (Exception e) {

                    return;
                }

            case 1:
                try {
                    i = mediaPlayer1.getVideoWidth();
                    int i3 = mediaPlayer1.getVideoHeight();

                    Log.e("TAG", "setVideDisplay: " + i + " ?? " + i3);

                    float f = ((float) i) / ((float) i3);
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displayMetrics);
                    int i6 = displayMetrics.widthPixels;
                    int i7 = displayMetrics.heightPixels;
                    // For example, 1280×720 on a 2340×1080 landscape screen has a ratio of 1.78,
                    // below 2.17, so the height fills at 1080 and the width becomes 1920.
                    if (f > (((float) i6) / ((float) i7))) {
                        mRootParam1.width = i6;
                        mRootParam1.height = (int) (((float) i6) / f);
                    } else {
                        mRootParam1.width = (int) (((float) i7) * f);
                        mRootParam1.height = i7;
                    }
                    surfaceView.setFixedVideoSize(mRootParam1.width, mRootParam1.height);
                    surfaceView.invalidate();
                    rotate.setImageResource(R.drawable.original);
                    count++;
                    return;
                } catch (Exception exceotion) {

                    return;
                }

            case 2:
                try {
                    int i2 = mediaPlayer1.getVideoWidth() * 5;
                    int i3 = mediaPlayer1.getVideoHeight() * 5;
                    mRootParam1.width = i2;
                    mRootParam1.height = i3;
                    surfaceView.setFixedVideoSize(i2, i3);
                    surfaceView.invalidate();
                    rotate.setImageResource(R.drawable.zoom);
                    count++;
                    return;
                } catch (Exception e) {

                    return;
                }

            case 3:
                try {
                    DisplayMetrics displayMetrics2 = getResources().getDisplayMetrics();
                    int i4;
                    // For example, portrait 1080×2340 gives a 1080 × 810 box, and landscape
                    // 2340×1080 gives 810 × 1080.
                    if (displayMetrics2.widthPixels < displayMetrics2.heightPixels) {
                        i = displayMetrics2.widthPixels;
                        i4 = (displayMetrics2.widthPixels / 4) * 3;
                    } else {
                        i4 = displayMetrics2.heightPixels;
                        i = (displayMetrics2.heightPixels / 4) * 3;
                    }
                    mRootParam1.width = i;
                    mRootParam1.height = i4;
                    surfaceView.setFixedVideoSize(i, i4);
                    surfaceView.invalidate();
                    rotate.setImageResource(R.drawable.strach);
                    // Resetting count here closes the four-step cycle.
                    count = 0;
                    return;
                } catch (Exception e) {

                    return;
                }

        }
    }

    /**
     * Binds the views, creates the player and equalizer, starts the monitor and wires the
     * listeners, in an order that matters. The player must exist before the equalizer, which needs
     * its audio session. The runnable from startDismissControlViewTimer must exist before
     * LockUnlocVideoView and click post or remove it. If the equalizer cannot be created, the band
     * sliders get no listener and keep their layout defaults.
     */
    public void init() {
        // Full screen hides the status bar during playback.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        vifa = this;


        surfaceView = findViewById(R.id.SurfaceView);
        surfaceHolder = surfaceView.getHolder();
        surfaceHolder.addCallback(this);
        // addCallback is called twice, so this activity receives
        // each surface callback twice.
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        surfaceHolder.addCallback(this);

        this.vigetRlParent = findViewById(R.id.forward);
        this.viforward_text = findViewById(R.id.forward_text);
        this.viforward_text.setVisibility(View.GONE);
        this.vigetRlParent.setVisibility(View.GONE);


        imageView = findViewById(R.id.start);
        this.native_ads = findViewById(R.id.native_ads);
        this.ivFullScreen1 = findViewById(R.id.fullscreen);

        this.seekBar1 = findViewById(R.id.progress);
        this.skProgress1 = findViewById(R.id.progress1);

        this.TxtTimeCur1 = findViewById(R.id.current);
        this.totalTime = findViewById(R.id.total);
        this.txttime1 = findViewById(R.id.current1);
        this.tvTimeTotal1 = findViewById(R.id.total1);


        llBottomControl = findViewById(R.id.bottom_control);
        this.tvTitle = findViewById(R.id.title);
        this.ivBack = findViewById(R.id.back);
        this.rlParent = findViewById(R.id.parentview);

        llTitleContainer = findViewById(R.id.title_container);
        ivlock_view = findViewById(R.id.lock_view);
        this.ivunlock_view = findViewById(R.id.ivunlock_view);
        rel_transpernt_view = findViewById(R.id.rel_transpernt_view);
        this.previous1 = findViewById(R.id.btn_pre);
        this.next1 = findViewById(R.id.btnNext);


        this.mAudioManager1 = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        this.mScaleGestureDetector = new ScaleGestureDetector(getApplicationContext(), new MyScaleGestureListener());
        this.gestureDetector = new GestureDetector(getApplicationContext(), new GestureListener());


        this.width = (float) getResources().getDisplayMetrics().widthPixels;
        this.height = (float) getResources().getDisplayMetrics().heightPixels;
        this.forward = findViewById(R.id.btn_forward);
        this.backword = findViewById(R.id.btn_backword);

        Log.e("TAG", "init: " + width + " >>> " + height);
        this.fullscreen_layout = findViewById(R.id.fullscreeen_layout);
        this.Linear_Pre = findViewById(R.id.previous_layout);
        this.Linear_Play = findViewById(R.id.play_layout);
        this.Linear_Next = findViewById(R.id.next_layout);
        this.scale_layout = findViewById(R.id.scale_layout);
        this.LineEquilizer = findViewById(R.id.lin_equalizer);
        viilayout_equilizer = findViewById(R.id.layout_equilizer);

        this.zoom_percentage = findViewById(R.id.zoom_percentage);
        this.zoom_percentage.setVisibility(View.GONE);

        if (isIntent1) {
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
        vibright_image = findViewById(R.id.brightness);
        seekBar = findViewById(R.id.broght_seek);
        // The progress, brightness and volume bars are drawn without a thumb and with 5 px
        // padding.
        this.seekBar1.setThumb(null);
        this.seekBar1.setPadding(5, 5, 5, 5);
        seekBar.setThumb(null);
        seekBar.setPadding(5, 5, 5, 5);
        this.skProgress1.setThumb(null);
        this.skProgress1.setPadding(5, 5, 5, 5);

        vol_image = findViewById(R.id.volume);
        seekbar_vol = findViewById(R.id.volume_seek);
        seekbar_vol.setThumb(null);
        seekbar_vol.setPadding(5, 5, 5, 5);

        myCustomSeekBar = findViewById(R.id.equilizer_Band1);
        myCustomSeekBar1 = findViewById(R.id.equilizer_Band2);
        myCustomSeekBar2 = findViewById(R.id.equilizer_Band3);
        myCustomSeekBar3 = findViewById(R.id.equilizer_Band4);
        myCustomSeekBar4 = findViewById(R.id.equilizer_Band5);


        // A fresh player is created on every init, and this activity receives every one of its
        // callbacks.
        mediaPlayer1 = new MediaPlayer();
        mediaPlayer1.setOnCompletionListener((MediaPlayer.OnCompletionListener) this);
        mediaPlayer1.setOnErrorListener((MediaPlayer.OnErrorListener) this);
        mediaPlayer1.setOnInfoListener((MediaPlayer.OnInfoListener) this);
        mediaPlayer1.setOnPreparedListener((MediaPlayer.OnPreparedListener) this);
        mediaPlayer1.setOnSeekCompleteListener((MediaPlayer.OnSeekCompleteListener) this);
        mediaPlayer1.setOnVideoSizeChangedListener((MediaPlayer.OnVideoSizeChangedListener) this);
        bandValue = new int[5];

        try {
            equalizer = new Equalizer(0, mediaPlayer1.getAudioSessionId());
            Log.e("ddd", " " + equalizer);

        } catch (Exception e) {
            Log.e("jjj", " " + e.getMessage());
        }
        if (equalizer != null) {
            equalizer.setEnabled(true);
            bandCount = equalizer.getNumberOfBands();
            minBandLevel = equalizer.getBandLevelRange()[0];
            maxBandLevel = equalizer.getBandLevelRange()[1];

            // Example: a band range of -1500 to 1500 gives a max of 3000, and a band at 0 shows
            // progress 1500.
            myCustomSeekBar.setMax(maxBandLevel - minBandLevel);
            // Every slider starts from its own band's level, less minBandLevel.
            myCustomSeekBar.setProgress(equalizer.getBandLevel((short) 0) - minBandLevel);
            myCustomSeekBar1.setMax(maxBandLevel - minBandLevel);
            myCustomSeekBar1.setProgress(equalizer.getBandLevel((short) 1) - minBandLevel);
            myCustomSeekBar2.setMax(maxBandLevel - minBandLevel);
            myCustomSeekBar2.setProgress(equalizer.getBandLevel((short) 2) - minBandLevel);
            myCustomSeekBar3.setMax(maxBandLevel - minBandLevel);
            myCustomSeekBar3.setProgress(equalizer.getBandLevel((short) 3) - minBandLevel);
            myCustomSeekBar4.setMax(maxBandLevel - minBandLevel);
            myCustomSeekBar4.setProgress(equalizer.getBandLevel((short) 4) - minBandLevel);
            // Listening starts once the bars show the levels, so setting them changes no band.
            myCustomSeekBar.setOnSeekBarChangeListener(this);
            myCustomSeekBar1.setOnSeekBarChangeListener(this);
            myCustomSeekBar2.setOnSeekBarChangeListener(this);
            myCustomSeekBar3.setOnSeekBarChangeListener(this);
            myCustomSeekBar4.setOnSeekBarChangeListener(this);
        }
        this.bandSeekBars[0] = myCustomSeekBar;
        this.bandSeekBars[1] = myCustomSeekBar1;
        this.bandSeekBars[2] = myCustomSeekBar2;
        this.bandSeekBars[3] = myCustomSeekBar3;
        this.bandSeekBars[4] = myCustomSeekBar4;


        this.spinnerGo = findViewById(R.id.spinnergo);
        ArrayAdapter simpleAdapter = new ArrayAdapter(getApplicationContext(), R.layout.spin_item, this.presetNames);
        simpleAdapter.setDropDownViewResource(R.layout.spindrop_down);
        this.spinnerGo.setAdapter(simpleAdapter);
        this.spinnerGo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
                // Spinner index i selects equalizer preset i. The labels come from presetNames in
                // the same order.
                if (equalizer == null) {
                    return;
                }
                switch (i) {
                    case 0:
                        equalizer.usePreset((short) 0);
                        break;
                    case 1:
                        equalizer.usePreset((short) 1);
                        break;
                    case 2:
                        equalizer.usePreset((short) 2);
                        break;
                    case 3:
                        equalizer.usePreset((short) 3);
                        break;
                    case 4:
                        equalizer.usePreset((short) 4);
                        break;
                    case 5:
                        equalizer.usePreset((short) 5);
                        break;
                    case 6:
                        equalizer.usePreset((short) 6);
                        break;
                    case 7:
                        equalizer.usePreset((short) 7);
                        break;
                    case 8:
                        equalizer.usePreset((short) 8);
                        break;
                    case 9:
                        equalizer.usePreset((short) 9);
                        break;
                }
                // After the preset is applied, the five band levels are read into bandValue and
                // each slider is asked to redraw its thumb; the sliders' progress values are not
                // set here.
                for (i = 0; i < 5; i++) {
                    bandValue[i] = equalizer.getBandLevel((short) i);
                }

                myCustomSeekBar.updateThumb();
                myCustomSeekBar1.updateThumb();
                myCustomSeekBar2.updateThumb();
                myCustomSeekBar3.updateThumb();
                myCustomSeekBar4.updateThumb();
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        this.rotate = findViewById(R.id.ratio);
        // One background thread sends the first tick after 200 ms and then one 1000 ms after each
        // ends. The runnable only posts a message, so the UI work happens on monitorHandler's
        // thread.
        this.myScheduledExecutorService = Executors.newScheduledThreadPool(1);
        this.myScheduledExecutorService.scheduleWithFixedDelay(new Runnable() {
            public void run() {
                VidepPlayerData.this.monitorHandler.sendMessage(VidepPlayerData.this.monitorHandler.obtainMessage());
            }
        }, 200, 1000, TimeUnit.MILLISECONDS);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // setStatusBarColor needs this flag in order to take effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.black_de));
        }

        // Both bars start invisible; LockUnlocVideoView(false) then shows them with the slide-in
        // animation and leaves no auto-hide pending.
        llBottomControl.setVisibility(View.INVISIBLE);
        llTitleContainer.setVisibility(View.INVISIBLE);
        startDismissControlViewTimer();
        LockUnlocVideoView(isLockEnable1);
        click();
    }

    /**
     * Maps a slider move back to a band level by adding minBandLevel; for example, with a minimum
     * of -1500, progress 2000 sets 500. It runs for programmatic changes too. Only the five band
     * sliders register this listener, and any other id is ignored.
     */
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (seekBar.getId()) {
            case R.id.equilizer_Band1:
                equalizer.setBandLevel((short) 0, (short) (minBandLevel + progress));
                return;
            case R.id.equilizer_Band2:
                equalizer.setBandLevel((short) 1, (short) (minBandLevel + progress));
                return;
            case R.id.equilizer_Band3:
                equalizer.setBandLevel((short) 2, (short) (minBandLevel + progress));
                return;
            case R.id.equilizer_Band4:
                equalizer.setBandLevel((short) 3, (short) (minBandLevel + progress));
                return;
            case R.id.equilizer_Band5:
                equalizer.setBandLevel((short) 4, (short) (minBandLevel + progress));
                return;
            default:
                return;
        }
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    /**
     * Handles a video that failed to load. ACTION_VIEW launches just stop and reset the player.
     * Otherwise a dialog titled with the failed entry says it can't play. OK moves to the next
     * entry, or finishes past the end. Cancelling also moves on but loads nothing past the end.
     * Both reset the bars afterwards. If the title lookup throws, the error is only logged and no
     * dialog appears.
     */
    public void cannotplay() {
        if (getIntent().getAction() != null && getIntent().getAction().equals(Intent.ACTION_VIEW)) {
            mediaPlayer1.stop();
            mediaPlayer1.reset();
        } else {
            try {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(data.get(position).title);
                builder.setMessage("This video can't play");
                builder.setPositiveButton("ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        try {
                            // Advancing first skips the entry that failed instead of retrying it.
                            position++;
                            // Past the last video there is nothing to move on to, so the player
                            // closes.
                            if (position >= data.size()) {
                                finish();
                                return;
                            } else {
                                mediaPlayer1.reset();
                                mediaPlayer1.setDataSource(data.get(position).path);
                                Log.d(TAG, "intentData: " + position + "     " + data.get(position).path);
                                mediaPlayer1.setDisplay(surfaceHolder);
                                mediaPlayer1.prepare();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (IndexOutOfBoundsException indexoutofbound) {

                        }
                        surfaceView.requestFocus();
                        seekBar1.setProgress(0);
                        skProgress1.setProgress(0);
                        seekBar1.setMax(mediaPlayer1.getDuration());
                        skProgress1.setMax(mediaPlayer1.getDuration());
                        new Thread(VidepPlayerData.this).start();
                        updateStartImage();
                    }
                });
                builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {

                        try {
                            position++;
                            if (position < data.size()) {
                                mediaPlayer1.reset();
                                mediaPlayer1.setDataSource(data.get(position).path);
                                Log.d(TAG, "intentData: " + position + "     " + data.get(position).path);
                                mediaPlayer1.setDisplay(surfaceHolder);
                                mediaPlayer1.prepare();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        surfaceView.requestFocus();
                        seekBar1.setProgress(0);
                        skProgress1.setProgress(0);
                        seekBar1.setMax(mediaPlayer1.getDuration());
                        skProgress1.setMax(mediaPlayer1.getDuration());

                        new Thread(VidepPlayerData.this).start();
                        updateStartImage();
                    }
                });

                builder.show();
            } catch (Exception ex) {

                Log.e(TAG, "cannotplay: " + ex.getMessage());
            }
        }
    }

    /**
     * Turns each executor tick into one mediaPlayerMonitor call on the handler's thread.
     */
    class MonitorHandler extends Handler {
        MonitorHandler() {
        }

        public void handleMessage(Message message) {
            VidepPlayerData.this.mediaPlayerMonitor();
        }
    }

    /**
     * Returning false reports the info event as not handled.
     */
    public boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
        return false;
    }

    public void onSeekComplete(MediaPlayer mediaPlayer) {
    }

    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
    }

    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
    }

    /**
     * Queries only the _data column and returns the first row's value. It returns null when the
     * query yields no cursor or no rows. The finally block closes the cursor on every return and
     * exception, and getColumnIndexOrThrow throws when the column is absent.
     */
    public static String getDataColumn(Context context, Uri uri, String str, String[] strArr) {
        String[] strArr2 = new String[]{"_data"};
        Cursor query = null;
        try {
            query = context.getContentResolver().query(uri, strArr2, str, strArr, null);
            if (query == null || !query.moveToFirst()) {
                return null;
            }
            return query.getString(query.getColumnIndexOrThrow("_data"));
        } finally {
            if (query != null) {
                query.close();
            }
        }
    }

    /**
     * Reads column 0 of the Uri's first row and keeps the text after the last colon as a row id.
     * It then looks up that id in the external video table and returns its _data path. Both
     * cursors are closed before returning.
     */
    public String getImagePath(Uri uri) {
        Cursor managedQuery = getContentResolver().query(uri, null, null, null, null);
        managedQuery.moveToFirst();
        String string = managedQuery.getString(0);
        string = string.substring(string.lastIndexOf(":") + 1);
        managedQuery.close();
        managedQuery = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, "_id = ? ", new String[]{string}, null);
        managedQuery.moveToFirst();
        string = managedQuery.getString(managedQuery.getColumnIndex("_data"));
        managedQuery.close();
        Log.e("Path", string);
        return string;
    }

    /**
     * Previous-button handler. It steps position back, and leaves through onBackPressed when
     * position is below 0, the list is empty, or searchable1 is set. Otherwise it prepares, starts
     * and resets the bars like the next button. A failure shows a cannot-play dialog whose OK and
     * cancel both step back one more entry and load it if the index is still at least 0.
     */
    class MAXPLALAL implements View.OnClickListener {
        public void onClick(View view) {
            try {
                mHandler.removeCallbacks(mRunnable);
                mHandler.postDelayed(mRunnable, WaitingTime1);
                if (isIntent1) {
                    isIntent1 = false;
                    finish();
                } else {
                    updateStartImage();
                    position--;
                    if (position < 0 || data.size() <= 0 || UtilityPlayConstant.searchable1) {
                        onBackPressed();
                    } else {
                        mediaPlayer1.reset();
                        mediaPlayer1.setDataSource(data.get(position).path);
                        mediaPlayer1.prepare();
                        mediaPlayer1.start();
                        seekBar1.setProgress(0);
                        seekBar1.setMax(mediaPlayer1.getDuration());
                        skProgress1.setProgress(0);
                        skProgress1.setMax(mediaPlayer1.getDuration());
                        tvTitle.setText(data.get(position).title);
                        new Thread(VidepPlayerData.this).start();
                    }
                }
            } catch (Exception exceotion) {


                AlertDialog.Builder builder = new AlertDialog.Builder(VidepPlayerData.this);
                builder.setTitle(data.get(position).title);
                builder.setMessage("This video can't play");
                builder.setPositiveButton("ok", new Videplakaa());
                builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {
                        Log.e("dialogcancle", "dialogcancle");
                        try {
                            position--;
                            if (position >= 0) {
                                mediaPlayer1.reset();
                                mediaPlayer1.setDataSource(data.get(position).path);
                                Log.d(TAG, "intentData: " + position + "     " + data.get(position).path);
                                mediaPlayer1.setDisplay(surfaceHolder);
                                mediaPlayer1.prepare();
                            }
                        } catch (IOException e1) {
                            e1.printStackTrace();
                        }
                        surfaceView.requestFocus();
                        seekBar1.setProgress(0);
                        skProgress1.setProgress(0);
                        seekBar1.setMax(mediaPlayer1.getDuration());
                        skProgress1.setMax(mediaPlayer1.getDuration());
                        new Thread(VidepPlayerData.this).start();
                        updateStartImage();
                    }
                });
                builder.show();
            }
        }

        class Videoeoeoe implements DialogInterface.OnCancelListener {
            Videoeoeoe() {
            }

            public void onCancel(DialogInterface dialogInterface) {
            }
        }

        /**
         * OK handler of the previous-button failure dialog: steps back one more entry, loads it
         * when the index is not negative, then resets both bars.
         */
        class Videplakaa implements DialogInterface.OnClickListener {
            Videplakaa() {
            }

            public void onClick(DialogInterface dialogInterface, int i) {
                try {
                    position--;
                    if (position >= 0) {
                        mediaPlayer1.reset();
                        mediaPlayer1.setDataSource(data.get(position).path);
                        Log.d(TAG, "intentData: " + position + "     " + data.get(position).path);
                        mediaPlayer1.setDisplay(surfaceHolder);
                        mediaPlayer1.prepare();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                surfaceView.requestFocus();
                seekBar1.setProgress(0);
                skProgress1.setProgress(0);
                seekBar1.setMax(mediaPlayer1.getDuration());
                skProgress1.setMax(mediaPlayer1.getDuration());
                new Thread(VidepPlayerData.this).start();
                updateStartImage();
            }
        }
    }

    /**
     * Pinch-to-resize. onScaleBegin seeds a working size mW×mH from the surface and puts the
     * gesture flags into zoom mode. Each onScale multiplies that size by the event's factor; for
     * example, 1080×607 with a factor of 1.1 becomes 1188×667. The new size is applied to the
     * surface and its layout params.
     */
    private class MyScaleGestureListener implements ScaleGestureDetector.OnScaleGestureListener {
        private int mH;
        private int mW;

        public boolean onScale(ScaleGestureDetector scaleGestureDetector) {

            try {
                brightness = false;
                volume = false;
                isForwardGesture = false;
                isGesture = true;
                vibright_image.setVisibility(View.GONE);
                seekBar.setVisibility(View.GONE);
                vol_image.setVisibility(View.GONE);
                seekbar_vol.setVisibility(View.GONE);
                vigetRlParent.setVisibility(View.GONE);
                viforward_text.setVisibility(View.GONE);
                zoom_percentage.setVisibility(View.VISIBLE);

                // Truncating to int on every event makes rounding losses add up over a long pinch.
                this.mW = (int) (((float) this.mW) * scaleGestureDetector.getScaleFactor());
                this.mH = (int) (((float) this.mH) * scaleGestureDetector.getScaleFactor());
                // A width under MIN_WIDTH re-seeds from the current surface instead of shrinking
                // further, and a width of 10000 or more is skipped without resizing.
                if (this.mW < VidepPlayerData.MIN_WIDTH) {
                    this.mW = surfaceView.getWidth();
                    this.mH = surfaceView.getHeight();
                    return true;
                } else if (this.mW >= 10000) {
                    return true;
                } else {
                    surfaceView.setFixedVideoSize(this.mW, this.mH);
                    mRootParam1.height = this.mH;
                    mRootParam1.width = this.mW;
                    surfaceView.invalidate();
                    VidepPlayerData.this.mScaleFactor1 *= (double) scaleGestureDetector.getScaleFactor();
                    VidepPlayerData.this.mScaleFactor1 = Math.max((double) this.mW, Math.min(VidepPlayerData.this.mScaleFactor1, 8.0d));

                    zoom_percentage.setText(Math.round(VidepPlayerData.this.mScaleFactor1 / 10.0) + "%");
                    return true;
                }


            } catch (Exception ex) {

                return true;

            }
        }

        public boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {

            brightness = false;
            volume = false;
            isForwardGesture = false;
            isGesture = true;
            vibright_image.setVisibility(View.GONE);
            seekBar.setVisibility(View.GONE);
            vol_image.setVisibility(View.GONE);
            seekbar_vol.setVisibility(View.GONE);
            vigetRlParent.setVisibility(View.GONE);
            viforward_text.setVisibility(View.GONE);
            zoom_percentage.setVisibility(View.VISIBLE);

            this.mW = surfaceView.getWidth();
            this.mH = surfaceView.getHeight();
            Log.d("onScaleBegin", "scale=" + scaleGestureDetector.getScaleFactor() + ", w=" + this.mW + ", h=" + this.mH);

            return true;
        }

        public void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {

            Log.d("onScaleEnd", "scale=" + scaleGestureDetector.getScaleFactor() + ", w=" + this.mW + ", h=" + this.mH);
        }
    }

    /**
     * Handles taps on the video area. A confirmed single tap toggles the control bars unless the
     * screen is locked, and also closes an open equalizer panel. A double tap is consumed and does
     * nothing.
     */
    private class GestureListener extends GestureDetector.SimpleOnGestureListener {
        private GestureListener() {
        }

        public boolean onSingleTapUp(MotionEvent motionEvent) {

            return super.onSingleTapUp(motionEvent);
        }

        public boolean onSingleTapConfirmed(MotionEvent motionEvent) {

            if(!isLockEnable1) {
                onClickToggleClear();
            }

            if (viilayout_equilizer.getVisibility() == View.VISIBLE) {
                viilayout_equilizer.setVisibility(View.GONE);
            }
            Log.d(TAG, "onSingleTapConfirmed: ");
            return super.onSingleTapConfirmed(motionEvent);
        }

        public boolean onDoubleTap(MotionEvent motionEvent) {


            return true;
        }

        public boolean onDown(MotionEvent motionEvent) {
            return true;
        }
    }

    /**
     * Subclassing TypeToken captures the generic type List<MyvideoModel> so Gson can use it at
     * runtime; arry_type comes from this class.
     */
    class VideoListTypeToken extends TypeToken<List<MyvideoModel>> {
        VideoListTypeToken() {
        }
    }

    /**
     * Bounds of the system brightness scale, 0 to 255, which lightUp and setScreenBrightness also
     * use.
     */
    private static class Screen {

        static class Brightness {
            static final int HIGH = 255;
            static final int LOW = 0;

            private Brightness() {
            }
        }
    }
}
