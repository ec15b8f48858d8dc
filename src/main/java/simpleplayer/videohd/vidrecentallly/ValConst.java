package simpleplayer.videohd.vidrecentallly;

/**
 * Global flags. The ad flags stay false until the ad configuration turns a network on.
 */
public class ValConst {
    public static boolean isFb = false;
    /**
     * With both flags true, FbAdManager creates its interstitial but does not load it.
     */
    public static boolean isadmob = false;
    /**
     * Set by MyApp: true only when the store installed the app.
     */
    public static boolean isplay = false;
    /**
     * Picks the more-apps endpoint: "core" or any other value. Never null.
     */
    public static String ismoread = "";
    public static String MoreApp = "https://play.google.com/store/apps";
}
