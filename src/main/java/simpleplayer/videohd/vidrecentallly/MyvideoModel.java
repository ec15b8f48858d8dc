package simpleplayer.videohd.vidrecentallly;

import java.io.Serializable;

/**
 * One video row from the media store. Serializable, because lists of it travel in intent extras.
 */
public class MyvideoModel implements Serializable {
    public String path, title, bucket_id, bucket_name, size, video_thumnail, mime_type, date, video_id, folderpath;
    /**
     * Only strings and primitives, so a whole list serializes into intent extras.
     */
    public int duration, No_of_Video, height, width, viewType;
    /**
     * Last-modified time of the file in milliseconds.
     */
    public long date1;

    public int getViewType() {
        return viewType;
    }
}
