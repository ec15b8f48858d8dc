package simpleplayer.videohd.vidrecentallly;

import java.util.ArrayList;

/**
 * Ad unit ids, set by MyApp from the ad configuration, and the promoted-apps lists. Each set of
 * three lists is filled in step, so one index names the same app in all three.
 */
public class ContantDetails {
    /**
     * Static, so every screen reads whatever MyApp last set. Read before then, they are still
     * empty.
     */
    public static String appid = "";
    public static String ad_inter = "", ad_inter2 = "", ad_inter3 = "";
    public static String ad_native2 = "";
    public static String ad_banner2 = "", ad_banner3 = "", ad_banner4 = "";
    public static String fb_inter = "", fb_inter2 = "", fb_inter3 = "", fb_inter4 = "";
    public static String fb_banner1 = "", fb_banner3 = "";
    public static String fb_native1 = "", fb_native2 = "";
    public static String fb_nativebanner1 = "", fb_nativebanner2 = "";

    /**
     * The apps of the start and exit screens.
     */
    public static ArrayList<String> Appname = new ArrayList<>();
    /**
     * Appicon and Applink must grow with Appname. The adapters count by Applink and index all
     * three by position.
     */
    public static ArrayList<String> Appicon = new ArrayList<>();
    public static ArrayList<String> Applink = new ArrayList<>();

    /**
     * The apps of the more-apps screen.
     */
    public static ArrayList<String> Appname2 = new ArrayList<>();
    /**
     * The same rule holds for this second set, which the more-apps screen reads.
     */
    public static ArrayList<String> Appicon2 = new ArrayList<>();
    public static ArrayList<String> Applink2 = new ArrayList<>();
}
