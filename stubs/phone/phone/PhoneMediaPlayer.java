// Stand-in for the phone's media player. Robolectric's ShadowMediaPlayer knows a file's duration
// but not its picture: this answers getVideoWidth()/getVideoHeight() with the prepared file's
// picture size, read from its MP4 header by PhoneMediaStore (0 while nothing is prepared), and
// after a successful prepare tells the OnVideoSizeChangedListener that size, as a phone does.
// Registered with shadows= in robolectric.properties.
package phone;

import android.media.MediaPlayer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;

@Implements(MediaPlayer.class)
public class PhoneMediaPlayer extends ShadowMediaPlayer {
    private MediaPlayer.OnVideoSizeChangedListener videoSizeChangedListener;

    /** A video file's facts: its duration and its picture size. */
    public static class VideoInfo extends MediaInfo {
        final int width;
        final int height;

        public VideoInfo(int duration, int width, int height) {
            super(duration, 0);
            this.width = width;
            this.height = height;
        }
    }

    private VideoInfo preparedVideo() {
        return isPrepared() && getMediaInfo() instanceof VideoInfo ? (VideoInfo) getMediaInfo() : null;
    }

    @Implementation
    @Override
    protected int getVideoWidth() {
        VideoInfo video = preparedVideo();
        return video == null ? 0 : video.width;
    }

    @Implementation
    @Override
    protected int getVideoHeight() {
        VideoInfo video = preparedVideo();
        return video == null ? 0 : video.height;
    }

    @Implementation
    protected void setOnVideoSizeChangedListener(MediaPlayer.OnVideoSizeChangedListener listener) {
        videoSizeChangedListener = listener;
    }

    @Implementation
    @Override
    protected void prepare() {
        super.prepare();
        postEvent((player, shadow) -> {
            VideoInfo video = preparedVideo();
            if (videoSizeChangedListener != null && video != null) {
                videoSizeChangedListener.onVideoSizeChanged(player, video.width, video.height);
            }
        });
    }
}
