/*
 * Callback through which a fragment receives a loaded ListInfoPlayer to display.
 */
package simpleplayer.videohd.vidrecentallly;

public interface ListFragInterface {
    void bindVideoList(ListInfoPlayer listInfoPlayer);
}
