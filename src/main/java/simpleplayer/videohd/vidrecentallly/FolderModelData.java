/*
 * Serializable record for one folder: a title, a path, size text, a video list and a last-open
 * flag. Its identity is its title alone, because equals compares titles and hashCode hashes the
 * title. Two entries with different paths but the same title therefore count as one in sets and as
 * map keys.
 */
package simpleplayer.videohd.vidrecentallly;

import java.io.Serializable;
import java.util.ArrayList;

public class FolderModelData implements Serializable {

    public String title;
    public String path;
    public String size;
    /**
     * Defaults to 0 until setIsLastOpen is called.
     */
    public int isLastOpen = 0;
    public int getIsLastOpen() {
        return isLastOpen;
    }

    public void setIsLastOpen(int isLastOpen) {
        this.isLastOpen = isLastOpen;
    }

    /**
     * Package-private, so code outside the package reaches it only through the getter and setter
     * below.
     */
    ArrayList<MyvideoModel> video_data1s;

    public ArrayList<MyvideoModel> getVideo_data1s() {
        return video_data1s;
    }

    public void setVideo_data1s(ArrayList<MyvideoModel> video_data1s) {
        this.video_data1s = video_data1s;
    }

        /**
         * Prints title, path, size and the video list, which in turn prints each MyvideoModel
         * through its own toString. isLastOpen is left out.
         */
        @Override
    public String toString() {
        return "FolderModelData{" +
                "title='" + title + '\'' +
                ", path='" + path + '\'' +
                ", size='" + size + '\'' +

                ", video_data1s=" + video_data1s +

                '}';
    }
    public String getTitle() {
        return title;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    public void setPath(String path) {
        this.path = path;
    }
    public String getPath() {
        return path;
    }
    public void setSize(String size) {
        this.size = size;
    }
    public String getSize() {
        return size;
    }
    /**
     * Null and any object that is not a FolderModelData are unequal. Otherwise only the titles are
     * compared, ignoring path, size and videos.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null || !(obj instanceof  FolderModelData)) {
            return false;
        }
        return this.getTitle().equals(((FolderModelData) obj).getTitle());
    }

    /** Equal folders, those with the same title, hash alike. */
    @Override
    public int hashCode() {
        return title == null ? 0 : title.hashCode();
    }

}
