/*
 * Holds the data for one video folder in the folder list: its path, display name, bucket id, the
 * videos it contains and their count kept as text. FragmentVideoView.fetchVidDAta fills one
 * instance per folder key and passes the list to FolderAdapter. Besides the folder fields, the
 * class implements Serializable and carries a Bitmap field and an isLastOpen flag.
 */
package simpleplayer.videohd.vidrecentallly;

import android.graphics.Bitmap;

import java.io.Serializable;
import java.util.ArrayList;

public class FolderDetailActivity implements java.io.Serializable {
    /**
     * Number of videos in the folder as a decimal string, set from the list size in fetchVidDAta:
     * a folder with three videos gets "3".
     */
    public String size;
    int type;
    /**
     * Starts at 0 and changes only through setIsLastOpen.
     */
    public int isLastOpen = 0;
    /**
     * fetchVidDAta fills this with the same first-video bucket id that it stores in bucket_id.
     */
    public String id;

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public int getIsLastOpen() {
        return isLastOpen;
    }

    public void setIsLastOpen(int isLastOpen) {
        this.isLastOpen = isLastOpen;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getid() {
        return id;
    }

    public void setid(String id) {
        this.id = id;
    }

    public ArrayList<MyvideoModel> getPathlist() {
        return pathlist;
    }

    public void setPathlist(ArrayList<MyvideoModel> pathlist) {
        this.pathlist = pathlist;
    }

    public ArrayList<MyvideoModel> pathlist;

    public Bitmap bitmap1;
    /**
     * FolderPath1 gets the key from the folder map, while foldername1 and bucket_id come from the
     * folder's first video.
     */
    public String foldername1,bucket_id,FolderPath1;

    public Bitmap getBitmap1() {
        return bitmap1;
    }

    public void setBitmap1(Bitmap bitmap1) {
        this.bitmap1 = bitmap1;
    }

    public String getFoldername1() {
        return foldername1;
    }

    public void setFoldername1(String foldername1) {
        this.foldername1 = foldername1;
    }

    public String getBucket_id() {
        return bucket_id;
    }

    public void setBucket_id(String bucket_id) {
        this.bucket_id = bucket_id;
    }

    public String getFolderPath1() {
        return FolderPath1;
    }

    public void setFolderPath1(String FolderPath1) {
        this.FolderPath1 = FolderPath1;
    }

}
