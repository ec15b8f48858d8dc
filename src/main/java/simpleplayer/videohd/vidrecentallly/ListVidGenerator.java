/*
 * Groups videos into lists keyed by their parent directory and finds one list by a directory
 * suffix. Callers hand a map to a generate method, which fills it in place, then may look up the
 * list whose key ends with that suffix. Both generate methods group the same way;
 * generateFolderHashMap also logs each video's bucket id.
 */
package simpleplayer.videohd.vidrecentallly;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class ListVidGenerator {

    public static ArrayList<FolderDetailActivity> folderListArray = new ArrayList<>();

    /**
     * Scans keys in HashMap order, so if several end with the suffix, which list comes back is not
     * defined; returns null when none match.
     */
    public static List<MyvideoModel> getSavedVideoListFromFolderHashMap(HashMap<String,
            List<MyvideoModel>> hashMap){
        Set<String> keys = hashMap.keySet();
        for (String key: keys){
          if(key.endsWith("/VSMP"))
              return hashMap.get(key);
        }
        return null;
    }
    public static void generateFolderHashMap2(ArrayList<MyvideoModel> videoList,
                                              HashMap<String, List<MyvideoModel>> folderVideolist){
        for (int i=0; i<videoList.size();i++){
            MyvideoModel video= videoList.get(i);
            String path ="";
            // The strict greater-than files a path with no slash, or only a leading one, under the
            // empty key: "/a/b.mp4" goes under "/a", but "/b.mp4" goes under "".
            if (video.path.lastIndexOf('/')>0){
                path = video.path.substring(0, video.path.lastIndexOf('/'));
            }
            // Appends to any list already in the map, so running this twice over the same videos
            // puts each one in its folder list twice.
            if(folderVideolist.get(path)==null){
                ArrayList<MyvideoModel> videoPerFolderList = new ArrayList<>();
                videoPerFolderList.add(video);
                folderVideolist.put(path, videoPerFolderList);
            }else{
                List<MyvideoModel> list = folderVideolist.get(path);
                list.add(video);
            }
        }
    }
    public static void generateFolderHashMap(ArrayList<MyvideoModel> videoList,
                                             HashMap<String, List<MyvideoModel>> folderVideolist){
        for (int i=0; i<videoList.size();i++){
            MyvideoModel video= videoList.get(i);
            // Logs at error level once per video.
            Log.e("TAG", "generateFolderHashMap:>>> "+video.bucket_id);
            String path ="";
            if (video.path.lastIndexOf('/')>0){
                path = video.path.substring(0, video.path.lastIndexOf('/'));
            }
            if(folderVideolist.get(path)==null){
                ArrayList<MyvideoModel> videoPerFolderList = new ArrayList<>();
                videoPerFolderList.add(video);
                folderVideolist.put(path, videoPerFolderList);
            }else{
                List<MyvideoModel> list = folderVideolist.get(path);
                list.add(video);
            }
        }
    }
}
