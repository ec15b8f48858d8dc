package simpleplayer.videohd.vidrecentallly;

import java.util.ArrayList;

/**
 * State shared between the folder list and the players.
 */
public class UtilityPlayConstant {
    /**
     * The folder rows last built by FragmentVideoView.fetchVidDAta.
     */
    public static ArrayList<FolderDetailActivity> groups = new ArrayList<>();
    /**
     * While set, next, previous and completion leave the player instead of moving through the
     * list.
     */
    public static boolean searchable1 = false;
}
