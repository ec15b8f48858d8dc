/*
 * Reads video rows from the Android MediaStore and turns each row into a MyvideoModel.
 * getVideoFolder gives one entry per bucket, while getAllVideo, getSpcificAllVideo and
 * getVideoData give one entry per video. Which storage paths count comes from a JSON list of path
 * strings, kept through MAnagerView and decoded with Gson; a path takes part only when
 * MAnagerView.get_dialog_path returns "0" for it. Per-bucket counts, sizes and thumbnail paths
 * come from extra MediaStore queries made row by row. The static comparators order the resulting
 * lists, and getVideoFolder picks one of them from a stored selected_index.
 */
package simpleplayer.videohd.vidrecentallly;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * Every query goes through the stored Context. Methods called on the same instance share the path
 * lists and the last built model through its fields: getVideoFolder fills pathStringArrayList via
 * getGsonData, and the per-video methods fill no_of_path via getpaths.
 */
public class VidFunction {

    /**
     * Absolute path of the Video_Cutter folder at the external storage root. It must stay declared
     * before VideoAlbum_BUCKET_ID, because static fields initialize in source order and
     * getBucketId would otherwise receive null.
     */
    public static final String VideoAlbum_BUCKET_NAME = Environment.getExternalStorageDirectory().toString() + "/Video_Cutter";
    /**
     * Bucket id that getSpcificAllVideo filters on, computed from the folder path by getBucketId,
     * so that query finds only rows whose BUCKET_ID equals this exact string.
     */
    public static final String VideoAlbum_BUCKET_ID = getBucketId(VideoAlbum_BUCKET_NAME);
    /**
     * Reused by getAllVideo and getSpcificAllVideo. Each row assigns a fresh model here before
     * adding it, so list entries are distinct objects and the field keeps the last row built.
     */
    MyvideoModel video_data1;
    /**
     * Path list for the per-video methods. It starts empty, and getpaths only replaces it when
     * stored JSON exists, so with nothing stored no video passes their path filter.
     */
    ArrayList<String> no_of_path = new ArrayList<>();
    /**
     * Path list for getVideoFolder, rebuilt by getGsonData on every call.
     */
    ArrayList<String> pathStringArrayList = new ArrayList<>();
    Context context;
    Gson gson = new Gson();
    /**
     * Gson target type for decoding the stored JSON array of path strings.
     */
    Type type = new TypeToken<List<String>>() {
    }.getType();

    ConnectionFile cd;
    /**
     * Set by getAllVideo from ConnectionFile.isConnectingToInternet before it queries.
     */
    Boolean isInternetPresent = false;

    public VidFunction(Context context) {

        this.context = context;
    }

    /**
     * Seeds the list with "/storage", swaps it for the stored JSON list when MAnagerView.getPaths
     * is non-empty, then writes the result back. On a first run the store therefore ends up
     * holding ["/storage"]; on later runs the stored list is rewritten unchanged.
     */
    public void getGsonData() {

        pathStringArrayList = new ArrayList<String>();
        pathStringArrayList.add(0, "/storage");
        if (!MAnagerView.getPaths(context).equals("")) {
            pathStringArrayList = gson.fromJson(MAnagerView.getPaths(context), type);
        }
        MAnagerView.setPaths(context, gson.toJson(pathStringArrayList));

    }

    /**
     * Builds one model per bucket for the enabled paths. For each stored path flagged "0" it runs
     * a fresh query. A path whose last segment is "storage" takes every external video; any other
     * path matches DATA with LIKE %path%, so "/storage/emulated/0/Movies" also matches files in
     * its subfolders. Rows whose bucket id was already seen are dropped, so the first row of a
     * bucket supplies its path, title and date1. A stored empty list gives an empty result.
     */
    public ArrayList<MyvideoModel> getVideoFolder() {

        ArrayList<MyvideoModel> videoFolder = new ArrayList<>();
        ArrayList<String> dispalyname = new ArrayList<>();
        String[] projection_video = new String[]{MediaStore.Video.Media.DATA, MediaStore.Video.Media.BUCKET_DISPLAY_NAME, MediaStore.Video.Media.BUCKET_ID, MediaStore.Video.Media.TITLE, MediaStore.Video.Media.DURATION, MediaStore.Video.Media.TITLE, MediaStore.Video.Media.MIME_TYPE};

        int i;

        Cursor cursor_video = null;

        // Refreshes pathStringArrayList from storage before the loop walks it.
        getGsonData();

        for (i = 0; i < pathStringArrayList.size(); i++) {

            if (MAnagerView.get_dialog_path(context, pathStringArrayList.get(i)).equals("0")) {
                // The previous path's cursor is closed before a new one replaces it. When a path's
                // flag is not "0", no query runs and the earlier cursor, if any, is walked again
                // below; the bucket-id check keeps its rows from being added twice.
                if (cursor_video != null) {
                    cursor_video.close();
                }
                // Splitting "/storage" on "/" gives ["", "storage"], so its last segment is
                // "storage" and the unfiltered query is chosen.
                String[] path = pathStringArrayList.get(i).split("/");
                String lastonestring = path[path.length - 1];

                Log.e("lastonestring", String.valueOf(MediaStore.Video.Media.EXTERNAL_CONTENT_URI));

                if (lastonestring.equalsIgnoreCase("storage")) {
                    cursor_video = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection_video, null, null, null);
                } else {
                    // The path is wrapped in % wildcards and bound as an argument, so it matches
                    // anywhere inside DATA, not only as a prefix.
                    String arr2[] = {"%" + pathStringArrayList.get(i) + "%"};
                    cursor_video = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection_video, MediaStore.Video.Media.DATA + " like?", arr2, null);
                }

            }
            if (cursor_video != null) {

                if (cursor_video.moveToFirst()) {
                    do {
                        String path_video = cursor_video.getString(cursor_video.getColumnIndex(MediaStore.Video.Media.DATA));
                        String titlestring = cursor_video.getString(cursor_video.getColumnIndex(MediaStore.Video.Media.TITLE));
                        int titleduration = cursor_video.getInt(cursor_video.getColumnIndex(MediaStore.Video.Media.DURATION));
                        String titlebucket = cursor_video.getString(cursor_video.getColumnIndex(MediaStore.Video.Media.BUCKET_ID));
                        String titlename = cursor_video.getString(cursor_video.getColumnIndex(MediaStore.Video.Media.BUCKET_DISPLAY_NAME));
                        String titletype = cursor_video.getString(cursor_video.getColumnIndex(MediaStore.Video.Media.MIME_TYPE));

                        MyvideoModel myvideoModel = new MyvideoModel();
                        myvideoModel.path = path_video;
                        myvideoModel.title = titlestring;
                        myvideoModel.duration = titleduration;
                        myvideoModel.bucket_id = titlebucket;
                        // A bucket display name of "0" is shown as "Internal Memory"; any other
                        // name is kept as is.
                        if (titlename.equals("0")) {

                            myvideoModel.bucket_name = "Internal Memory";
                        } else {

                            myvideoModel.bucket_name = titlename;
                        }
                        // Two extra queries per row, run before the duplicate check, count the
                        // bucket's videos and sum their sizes in bytes. The total is stored as a
                        // decimal string, the form stringSize parses back.
                        myvideoModel.No_of_Video = get_noof_video(titlebucket);
                        myvideoModel.size = String.valueOf(get_bucket_size(titlebucket));
                        final File audioff = new File(path_video);
                        Date lastModDate11 = new Date(audioff.lastModified());
                        // File.lastModified gives milliseconds since the epoch, or 0 when the file
                        // cannot be read; the value feeds the stringdate sort.
                        myvideoModel.date1 = audioff.lastModified();

                        // one entry per bucket
                        if (!dispalyname.contains(titlebucket)) {
                            Log.e("videoname", path_video + "  >>>> " + titlestring);
                            videoFolder.add(myvideoModel);
                            dispalyname.add(titlebucket);
                        }

                    } while (cursor_video.moveToNext());
                }

                // The list is re-sorted after each path by the stored selected_index: 0 sorts by
                // bucket name, 2 by total size with largest first, and 3 by newest date1 first. A
                // value of 1 or any other value keeps insertion order.
                if (MAnagerView.getSelectedIndex(context, "selected_index") == 0) {
                    Collections.sort(videoFolder, StringAscComparator);

                } else if (MAnagerView.getSelectedIndex(context, "selected_index") == 2) {
                    Collections.sort(videoFolder, stringSize);

                } else if (MAnagerView.getSelectedIndex(context, "selected_index") == 3) {
                    Collections.sort(videoFolder, stringdate);

                }

            }


        }
        // Closes the last cursor opened; earlier ones were closed as each new query replaced them.
        if (cursor_video != null) {
            cursor_video.close();
        }
        return videoFolder;
    }

    /**
     * Counts the videos in a bucket by stepping through every matching row; an empty bucket
     * returns 0.
     */
    public int get_noof_video(String bucketid) {
        String[] projection = new String[]{MediaStore.Video.Media.DATA, MediaStore.Video.Media.BUCKET_DISPLAY_NAME, MediaStore.Video.Media.BUCKET_ID, MediaStore.Video.Media.TITLE, MediaStore.Video.Media.DURATION};

        Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, MediaStore.Video.Media.BUCKET_ID + " = ?", new String[]{bucketid}, MediaStore.Video.Media.DATE_TAKEN + " ASC");
        ArrayList<String> picturelist = new ArrayList<>();
        int ii = 0;

        if (cursor.moveToFirst()) {

            do {
                ii = ii + 1;
            } while (cursor.moveToNext());

        }
        cursor.close();
        return ii;

    }

    /**
     * Adds up the SIZE column, in bytes, of every video in the bucket. For files of 100, 200 and
     * 300 bytes it returns 600; an empty bucket returns 0.
     */
    public long get_bucket_size(String bucketid) {
        String[] projection = new String[]{MediaStore.Video.Media.DATA, MediaStore.Video.Media.BUCKET_DISPLAY_NAME, MediaStore.Video.Media.BUCKET_ID, MediaStore.Video.Media.TITLE, MediaStore.Video.Media.DURATION, MediaStore.Video.Media.SIZE};

        Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, MediaStore.Video.Media.BUCKET_ID + " = ?", new String[]{bucketid}, MediaStore.Video.Media.DATE_TAKEN + " ASC");
        ArrayList<String> picturelist = new ArrayList<>();
        long total = 0;
        if (cursor.moveToFirst()) {
            do {
                total += cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.SIZE));
            } while (cursor.moveToNext());

        }
        cursor.close();
        return total;
    }

    /**
     * Loads no_of_path from the stored JSON. When nothing is stored the list is left as it was,
     * which is empty on a new instance.
     */
    public void getpaths() {
        if (!MAnagerView.getPaths(context).equals("")) {
            no_of_path = gson.fromJson(MAnagerView.getPaths(context), type);
        }
    }

    /**
     * Lists the videos whose BUCKET_ID equals VideoAlbum_BUCKET_ID, keeps those under an enabled
     * stored path, and sorts them by display name ignoring case. Each row gets its thumbnail path,
     * a "MMM dd" date from the file's last-modified time, and viewType 1. Any exception while
     * reading a row skips just that row.
     */
    public ArrayList<MyvideoModel> getSpcificAllVideo() {
        ArrayList<MyvideoModel> videoList = new ArrayList<>();
        String[] projection = new String[]{MediaStore.Video.Media.DATA, MediaStore.Video.Media.BUCKET_DISPLAY_NAME, MediaStore.Video.Media.BUCKET_ID, MediaStore.Video.Media._ID, MediaStore.Video.Media.SIZE, MediaStore.Video.Media.DATE_TAKEN, MediaStore.Video.Media.RESOLUTION, MediaStore.Video.Media.HEIGHT, MediaStore.Video.Media.WIDTH, MediaStore.Video.Media.TITLE, MediaStore.Video.Media.DURATION, MediaStore.Video.Media.TITLE, MediaStore.Video.Media.MIME_TYPE, MediaStore.Video.Media.DISPLAY_NAME};

        Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, MediaStore.Video.Media.BUCKET_ID + " = ?", new String[]{VideoAlbum_BUCKET_ID}, null);

        ArrayList<String> dispalyname = new ArrayList<String>();

        getpaths();

        if (cursor != null && cursor.moveToFirst()) {
            do {
                try {
                    String pathString = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));
                    String fileViedoName = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.TITLE));
                    int duration = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media.DURATION));
                    String bucket_Id = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.BUCKET_ID));
                    String bucket_Name = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.BUCKET_DISPLAY_NAME));
                    String mime_type = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.MIME_TYPE));
                    String title = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME));
                    String id = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media._ID));
                    String size = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.SIZE));
                    // Runs getThumbnail and a thumbnail query for every video, so each row costs
                    // extra MediaStore work.
                    String bitmap = getThumbnailPathForLocalFile(Long.parseLong(id));
                    long timeStamp = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DATE_TAKEN));
                    int height = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media.HEIGHT));
                    int width = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media.WIDTH));
                    video_data1 = new MyvideoModel();
                    Log.d("TAG", "getAllVideo: " + pathString);
                    video_data1.path = pathString;
                    video_data1.title = title;
                    video_data1.duration = duration;
                    video_data1.bucket_id = bucket_Id;
                    video_data1.video_thumnail = bitmap;
                    video_data1.video_id = id;
                    video_data1.size = size;
                    video_data1.mime_type = mime_type;
                    video_data1.height = height;
                    video_data1.width = width;
                    if (bucket_Name.equalsIgnoreCase("0")) {

                        video_data1.bucket_name = "Internal Memory";
                    } else {

                        video_data1.bucket_name = bucket_Name;
                    }
                    final File audioff = new File(pathString);
                    Date lastModDate = new Date(audioff.lastModified());
                    String s = DateFormat.format("MMM dd", new Date(audioff.lastModified())).toString();
                    Log.e("File last modified : ", DateFormat.format("MMM dd", new Date(audioff.lastModified())).toString());
                    video_data1.date = String.valueOf(s);
                    video_data1.viewType = 1;
                    // keep only videos under an enabled storage path
                    for (int i = 0; i < no_of_path.size(); i++) {

                        if (MAnagerView.get_dialog_path(context, no_of_path.get(i)).equalsIgnoreCase("0")) {
                            // The break stops at the first matching prefix, so a video under both
                            // "/storage" and "/storage/emulated/0" is added once.
                            if (pathString.startsWith(no_of_path.get(i))) {
                                videoList.add(video_data1);
                                break;

                            }
                        }
                    }


                } catch (Exception e) {
                }
            } while (cursor.moveToNext());

            Log.d("TAG", "getAllVideo: " + videoList.size());

        }
        if (cursor != null) {
            cursor.close();
        }
        // stringTitle compares the title field, which here holds DISPLAY_NAME such as "clip.mp4",
        // not the TITLE column.
        Collections.sort(videoList, VidFunction.stringTitle);

        return videoList;
    }

    /**
     * Returns the decimal string of String.hashCode of the lower-cased path, so paths that differ
     * only in case share an id.
     */
    public static String getBucketId(String path) {
        return String.valueOf(path.toLowerCase().hashCode());

    }

    /**
     * Does the same per-row work and applies the same path filter as getSpcificAllVideo, but over
     * every external video. The query's DISPLAY_NAME order is replaced by the final stringTitle
     * sort, which ignores case.
     */
    public ArrayList<MyvideoModel> getAllVideo() {


        // Connectivity is checked first and kept in isInternetPresent; the listing itself does not
        // read it.
        cd = new ConnectionFile(context);
        isInternetPresent = cd.isConnectingToInternet();

        ArrayList<MyvideoModel> videoList = new ArrayList<>();
        String[] projection = new String[]{MediaStore.Video.Media.DATA, MediaStore.Video.Media.BUCKET_DISPLAY_NAME, MediaStore.Video.Media.BUCKET_ID, MediaStore.Video.Media._ID, MediaStore.Video.Media.SIZE, MediaStore.Video.Media.DATE_TAKEN, MediaStore.Video.Media.RESOLUTION, MediaStore.Video.Media.HEIGHT, MediaStore.Video.Media.WIDTH, MediaStore.Video.Media.TITLE, MediaStore.Video.Media.DURATION, MediaStore.Video.Media.TITLE, MediaStore.Video.Media.MIME_TYPE, MediaStore.Video.Media.DISPLAY_NAME};

        Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, null, null, MediaStore.Video.Media.DISPLAY_NAME + " ASC");

        ArrayList<String> dispalyname = new ArrayList<String>();

        getpaths();

        if (cursor != null && cursor.moveToFirst()) {
            do {
                try {
                    String pathString = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));
                    String fileViedoName = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.TITLE));
                    int duration = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media.DURATION));
                    String bucket_Id = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.BUCKET_ID));
                    String bucket_Name = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.BUCKET_DISPLAY_NAME));
                    String mime_type = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.MIME_TYPE));
                    String title = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME));
                    String id = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media._ID));
                    String size = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.SIZE));
                    String bitmap = getThumbnailPathForLocalFile(Long.parseLong(id));
                    long timeStamp = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DATE_TAKEN));
                    int height = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media.HEIGHT));
                    int width = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media.WIDTH));
                    video_data1 = new MyvideoModel();
                    Log.d("TAG", "getAllVideo: " + pathString);
                    video_data1.path = pathString;
                    video_data1.title = title;
                    video_data1.duration = duration;
                    video_data1.bucket_id = bucket_Id;
                    video_data1.video_thumnail = bitmap;
                    video_data1.video_id = id;
                    video_data1.size = size;
                    video_data1.mime_type = mime_type;
                    video_data1.height = height;
                    video_data1.width = width;
                    if (bucket_Name.equalsIgnoreCase("0")) {

                        video_data1.bucket_name = "Internal Memory";
                    } else {

                        video_data1.bucket_name = bucket_Name;
                    }
                    final File audioff = new File(pathString);
                    Date lastModDate = new Date(audioff.lastModified());
                    String s = DateFormat.format("MMM dd", new Date(audioff.lastModified())).toString();
                    Log.e("File last modified : ", DateFormat.format("MMM dd", new Date(audioff.lastModified())).toString());
                    video_data1.date = String.valueOf(s);
                    video_data1.viewType = 1;
                    // keep only videos under an enabled storage path
                    for (int i = 0; i < no_of_path.size(); i++) {

                        if (MAnagerView.get_dialog_path(context, no_of_path.get(i)).equalsIgnoreCase("0")) {
                            if (pathString.startsWith(no_of_path.get(i))) {
                                videoList.add(video_data1);
                                break;

                            }
                        }
                    }


                } catch (Exception e) {
                }
            } while (cursor.moveToNext());

            Log.d("TAG", "getAllVideo: " + videoList.size());

        }
        if (cursor != null) {
            cursor.close();
        }
        Collections.sort(videoList, VidFunction.stringTitle);

        return videoList;
    }

    /**
     * Scales to fit inside a maxImageSize square while keeping the aspect ratio, and the smaller
     * ratio wins. For 400x200 with maxImageSize 100, the ratio is min(0.25, 0.5) = 0.25, giving a
     * 100x50 bitmap. Smaller images are scaled up, and filter turns bilinear filtering on.
     */
    public static Bitmap scaleDown(Bitmap realImage, float maxImageSize, boolean filter) {


        float ratio = Math.min(maxImageSize / realImage.getWidth(),
                maxImageSize / realImage.getHeight());


        int width = Math.round(ratio * realImage.getWidth());
        int height = Math.round(ratio * realImage.getHeight());

        Bitmap newBitmap = Bitmap.createScaledBitmap(realImage, width, height,
                filter);
        return newBitmap;
    }

    /**
     * Lists every video of one bucket, with no path filter and no per-row exception handling. The
     * date comes from DATE_TAKEN, not the file time, bucket_id is copied from the argument, and
     * height and width are not set.
     */
    public ArrayList<MyvideoModel> getVideoData(String bucket_id) {
        ArrayList<MyvideoModel> videoList = new ArrayList<>();
        String[] projection = new String[]{MediaStore.Video.Media.DATA, MediaStore.Video.Media.BUCKET_DISPLAY_NAME, MediaStore.Video.Media.BUCKET_ID, MediaStore.Video.Media._ID, MediaStore.Video.Media.SIZE, MediaStore.Video.Media.DATE_TAKEN, MediaStore.Video.Media.RESOLUTION, MediaStore.Video.Media.HEIGHT, MediaStore.Video.Media.TITLE, MediaStore.Video.Media.DURATION, MediaStore.Video.Media.TITLE, MediaStore.Video.Media.MIME_TYPE, MediaStore.Video.Media.DISPLAY_NAME};

        Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, MediaStore.Video.Media.BUCKET_ID + " = ?", new String[]{bucket_id}, MediaStore.Video.Media.DATE_TAKEN + " ASC");
        if (cursor.moveToFirst()) {
            do {
                String pathString = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));
                String fileViedoName = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.TITLE));
                int duration = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media.DURATION));
                String bucket_Id = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.BUCKET_ID));
                String bucket_Name = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.BUCKET_DISPLAY_NAME));
                String mime_type = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.MIME_TYPE));
                String title = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME));
                String id = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media._ID));
                String size = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.SIZE));
                String bitmap = getThumbnailPathForLocalFile(Long.parseLong(id));
                long timeStamp = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DATE_TAKEN));
                String resolution = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.RESOLUTION));
                Log.e("size", size);
                MyvideoModel myvideoModel = new MyvideoModel();
                myvideoModel.path = pathString;
                myvideoModel.title = title;
                myvideoModel.duration = duration;
                myvideoModel.bucket_id = bucket_id;
                myvideoModel.video_thumnail = bitmap;
                myvideoModel.video_id = id;
                myvideoModel.size = size;
                myvideoModel.mime_type = mime_type;
                myvideoModel.bucket_name = bucket_Name;
                String s = DateFormat.format("MMM dd", new Date(timeStamp)).toString();
                myvideoModel.date = String.valueOf(s);
                videoList.add(myvideoModel);
            } while (cursor.moveToNext());
        }
        cursor.close();
        Collections.sort(videoList, VidFunction.stringTitle);

        return videoList;

    }

    /**
     * Returns the stored file path of the video's micro thumbnail, or null when no thumbnail row
     * exists or the query throws. Media.DATA and Thumbnails.DATA both name the _data column, so
     * the projection and the column lookup agree.
     */
    public String getThumbnailPathForLocalFile(long fileId) {
        String fileName = null;
        String[] projection = {MediaStore.Video.Media.DATA};
        Cursor cursor = null;
        // makes sure a micro thumbnail exists before looking up its path
        MediaStore.Video.Thumbnails.getThumbnail(context.getContentResolver(), fileId, MediaStore.Video.Thumbnails.MICRO_KIND, null);

        try {
            cursor = context.getContentResolver()
                    .query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, projection, MediaStore.Video.Thumbnails.VIDEO_ID + " = " + fileId, null, null);

            // Only the first thumbnail row is read.
            if (cursor.moveToFirst()) {
                int column_index = cursor.getColumnIndex(MediaStore.Video.Thumbnails.DATA);

                fileName = cursor.getString(column_index);
            }

        } catch (Throwable e) {
            // Any failure, including a null cursor, closes whatever was opened and returns null.
            if (cursor != null) {
                cursor.close();
            }
            return null;
        }

        cursor.close();
        return fileName;
    }

    /**
     * Ascending by bucket_name, ignoring case; this is getVideoFolder's selected_index 0.
     */
    public static Comparator<MyvideoModel> StringAscComparator = new Comparator<MyvideoModel>() {

        public int compare(MyvideoModel strObj1, MyvideoModel strObj2) {

            return strObj1.bucket_name.compareToIgnoreCase(strObj2.bucket_name);
        }
    };

    /**
     * Ascending by title, ignoring case; all three per-video listings use it.
     */
    public static Comparator<MyvideoModel> stringTitle = new Comparator<MyvideoModel>() {

        public int compare(MyvideoModel strObj1, MyvideoModel strObj2) {

            return strObj1.title.compareToIgnoreCase(strObj2.title);
        }
    };

    /**
     * Parses the size strings as longs and puts larger first, so "2000" sorts before "500". A
     * non-numeric size makes the sort throw NumberFormatException.
     */
    public static Comparator<MyvideoModel> stringSize = new Comparator<MyvideoModel>() {

        public int compare(MyvideoModel strObj1, MyvideoModel strObj2) {

            return Long.compare(Long.parseLong(strObj2.size), Long.parseLong(strObj1.size));
        }
    };

    /**
     * Longer duration first, by subtraction. For 90000 against 30000, compare(longer, shorter)
     * gives 30000 - 90000 = -60000, so the longer one leads.
     */
    public static Comparator<MyvideoModel> stringDuration = new Comparator<MyvideoModel>() {

        public int compare(MyvideoModel strObj1, MyvideoModel strObj2) {

            return strObj2.duration - strObj1.duration;
        }
    };

    /**
     * Newer date1 first: a larger millisecond value returns -1 and sorts ahead, and equal values
     * return 0.
     */
    public static Comparator<MyvideoModel> stringdate = new Comparator<MyvideoModel>() {

        public int compare(MyvideoModel strObj1, MyvideoModel strObj2) {
            if (strObj1.date1 > strObj2.date1) {
                return -1;
            } else if (strObj1.date1 < strObj2.date1) {
                return 1;
            }

            return 0;
        }
    };
    /**
     * Descending by MIME type, ignoring case, so "video/webm" precedes "video/mp4".
     */
    public static Comparator<MyvideoModel> stringType = new Comparator<MyvideoModel>() {

        public int compare(MyvideoModel strObj1, MyvideoModel strObj2) {

            return strObj2.mime_type.compareToIgnoreCase(strObj1.mime_type);
        }
    };
    /**
     * Larger pixel area first, so 1920x1080 (2073600) precedes 1280x720 (921600); each comparison
     * is also logged.
     */
    public static Comparator<MyvideoModel> stringresolution = new Comparator<MyvideoModel>() {

        public int compare(MyvideoModel strObj1, MyvideoModel strObj2) {
            Log.e("sortingresolution", String.valueOf(strObj2.width * strObj2.height - strObj1.width * strObj1.height));
            return strObj2.width * strObj2.height - strObj1.width * strObj1.height;
        }
    };


}
