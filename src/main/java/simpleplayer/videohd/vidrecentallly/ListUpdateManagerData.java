/*
 * Callback contract for refreshing views after a video is renamed or deleted.
 */
package simpleplayer.videohd.vidrecentallly;

public interface ListUpdateManagerData {
    void updateForRenameVideo(int folderposition, String oldpath, String newpath);

    void updateForDeleteVideo(int folderposition);
}
