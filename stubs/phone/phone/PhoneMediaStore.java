// Stand-in for the phone's media store (Robolectric has no media provider). It indexes a folder of
// this machine as the device's storage /storage/emulated/0, one row per video file, and answers
// MediaStore queries through SQLite. Each video's duration and picture size come from the file's
// own MP4 header; the same facts answer the phone's MediaPlayer (PhoneMediaPlayer) for that file, so
// a played file has its real length and picture size and a file that is not a readable video fails
// as on a phone.
package phone;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.MediaStore.Video.Media;

import org.mp4parser.IsoFile;
import org.mp4parser.boxes.iso14496.part12.MovieBox;
import org.mp4parser.boxes.iso14496.part12.MovieHeaderBox;
import org.mp4parser.boxes.iso14496.part12.TrackBox;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.net.URLConnection;
import java.util.Arrays;

import simpleplayer.videohd.vidrecentallly.VidFunction;

public class PhoneMediaStore extends ContentProvider {
    public static final String STORAGE = "/storage/emulated/0";
    /** The folder a run indexes: the samples that ship here, unless -Dphone.storage names another. */
    public static final File FOLDER = new File(System.getProperty("phone.storage", "stubs/phone/storage"));

    private SQLiteDatabase db;

    /** Registers the store for this run's phone, with the files under folder as its storage. */
    public static PhoneMediaStore install(File folder) {
        PhoneMediaStore store = Robolectric.setupContentProvider(PhoneMediaStore.class, MediaStore.AUTHORITY);
        store.index(folder, STORAGE);
        return store;
    }

    /** The device path of a file under the indexed folder. */
    public static String devicePath(String relativePath) {
        return STORAGE + "/" + relativePath;
    }

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE video (" + Media._ID + " INTEGER PRIMARY KEY, " + Media.DATA + " TEXT, "
                + Media.TITLE + " TEXT, " + Media.DISPLAY_NAME + " TEXT, " + Media.BUCKET_ID + " TEXT, "
                + Media.BUCKET_DISPLAY_NAME + " TEXT, " + Media.SIZE + " INTEGER, " + Media.DURATION + " INTEGER, "
                + Media.WIDTH + " INTEGER, " + Media.HEIGHT + " INTEGER, " + Media.MIME_TYPE + " TEXT, "
                + Media.DATE_TAKEN + " INTEGER, " + Media.RESOLUTION + " TEXT)");
        return true;
    }

    private void index(File folder, String path) {
        File[] files = folder.listFiles();
        if (files == null) {
            return;
        }
        Arrays.sort(files);
        for (File file : files) {
            String filePath = path + "/" + file.getName();
            String mimeType = URLConnection.guessContentTypeFromName(file.getName());
            if (file.isDirectory()) {
                index(file, filePath);
            } else if (mimeType != null && mimeType.startsWith("video/")) {
                add(file, filePath, path, mimeType);
            }
        }
    }

    private void add(File file, String filePath, String parent, String mimeType) {
        String name = file.getName();
        ContentValues row = new ContentValues();
        row.put(Media.DATA, filePath);
        row.put(Media.TITLE, name.substring(0, name.lastIndexOf('.')));
        row.put(Media.DISPLAY_NAME, name);
        row.put(Media.BUCKET_ID, VidFunction.getBucketId(parent));
        row.put(Media.BUCKET_DISPLAY_NAME, parent.substring(parent.lastIndexOf('/') + 1));
        row.put(Media.SIZE, file.length());
        row.put(Media.MIME_TYPE, mimeType);
        row.put(Media.DATE_TAKEN, file.lastModified());
        try (IsoFile isoFile = new IsoFile(file)) {
            MovieBox movie = isoFile.getMovieBox();
            MovieHeaderBox header = movie.getMovieHeaderBox();
            int duration = (int) (header.getDuration() * 1000 / header.getTimescale());
            int width = 0;
            int height = 0;
            for (TrackBox track : movie.getBoxes(TrackBox.class)) {
                width = Math.max(width, (int) track.getTrackHeaderBox().getWidth());
                height = Math.max(height, (int) track.getTrackHeaderBox().getHeight());
            }
            row.put(Media.DURATION, duration);
            row.put(Media.WIDTH, width);
            row.put(Media.HEIGHT, height);
            row.put(Media.RESOLUTION, width + "x" + height);
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(filePath), new PhoneMediaPlayer.VideoInfo(duration, width, height));
        } catch (Exception | LinkageError notAVideo) {
            // no header: the row stays, without facts, and the player cannot open it
        }
        db.insert("video", null, row);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Thumbnail queries get an empty cursor here, while a phone's media store returns its
        // thumbnail rows.
        if (uri.getPathSegments().contains("thumbnails")) {
            return new MatrixCursor(projection);
        }
        String id = uri.getLastPathSegment();
        if (id.matches("\\d+")) {
            selection = Media._ID + " = ?" + (selection == null ? "" : " AND (" + selection + ")");
            String[] args = new String[(selectionArgs == null ? 0 : selectionArgs.length) + 1];
            args[0] = id;
            if (selectionArgs != null) {
                System.arraycopy(selectionArgs, 0, args, 1, selectionArgs.length);
            }
            selectionArgs = args;
        }
        // Image, audio and video URIs all answer from the one video table, unlike a phone's store.
        return db.query("video", projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public String getType(Uri uri) {
        // A phone's store gives the MIME type of its media URIs, but this always gives null.
        return null;
    }

    /**
     * A phone's store accepts insert, delete and update, but here all three throw.
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("the phone's videos are the indexed folder's files");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("the phone's videos are the indexed folder's files");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("the phone's videos are the indexed folder's files");
    }
}
