package simpleplayer.videohd.vidrecentallly;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The loaded video lists. ListManagerDataa fills the backups; FragmentVideoView copies them into
 * the live lists. Every getter returns a list, never null.
 */
public class ListInfoPlayer {
    /**
     * Every list and map is final and created here. Callers fill them in place, for example with
     * addAll, and never replace them.
     */
    private final ArrayList<MyvideoModel> videosList = new ArrayList<>();
    private final ArrayList<MyvideoModel> videoListBackUp = new ArrayList<>();
    private final HashMap<String, List<MyvideoModel>> folderListHashMap = new HashMap<>();
    private final HashMap<String, List<MyvideoModel>> folderListHashMapBackUp = new HashMap<>();
    private final ArrayList<MyvideoModel> newVideoList = new ArrayList<>();
    private final ArrayList<MyvideoModel> newVideoListBackUp = new ArrayList<>();
    /**
     * The only field that can be null. It stays null until setSavedVideoList is called, and may be
     * set back to null.
     */
    private List<MyvideoModel> savedVideoList;

    public ArrayList<MyvideoModel> getVideosList() {
        return videosList;
    }

    public ArrayList<MyvideoModel> getVideoListBackUp() {
        return videoListBackUp;
    }

    public HashMap<String, List<MyvideoModel>> getFolderListHashMap() {
        return folderListHashMap;
    }

    public HashMap<String, List<MyvideoModel>> getFolderListHashMapBackUp() {
        return folderListHashMapBackUp;
    }

    public ArrayList<MyvideoModel> getNewVideoList() {
        return newVideoList;
    }

    public ArrayList<MyvideoModel> getNewVideoListBackUp() {
        return newVideoListBackUp;
    }

    /**
     * The videos of the app's own "VSMP" folder, or null when there is none.
     */
    public void setSavedVideoList(List<MyvideoModel> savedVideoList) {
        // Stores the given list itself, not a copy of it.
        this.savedVideoList = savedVideoList;
    }
}
