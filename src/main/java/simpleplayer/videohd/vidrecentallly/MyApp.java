/*
 * Application subclass that, on process start, installs multidex, initializes the Audience Network
 * SDK and records whether an expected installer installed the app. It then downloads a JSON ad
 * configuration. The response handler finds the entry whose PackageName equals this app's package
 * and copies its ad unit ids and flags into static fields of ContantDetails and ValConst, which
 * other classes read. Depending on isadmob, it builds either FbAdManager or admobmanager and
 * attaches an interstitial listener. That listener's dismiss or close callback launches
 * getstartactivity as a new task.
 */
package simpleplayer.videohd.vidrecentallly;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyApp extends Application {
    JSONArray json_results;
    String responsestr;
    JSONObject jsonObject;
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    /**
     * Returns true only when the package manager's recorded installer is one of the two listed
     * package names. A null installer, returned when none is known, yields false.
     */
    boolean verifyInstallerId(Context context) {
        List<String> validInstallers = new ArrayList<>(Arrays.asList("com.android.vending", "com.google.android.feedback"));
        String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        return installer != null && validInstallers.contains(installer);
    }
    @Override
    public void onCreate() {
        super.onCreate();
        AudienceNetworkAds.initialize(this);
        AudienceNetworkAds.isInAdsProcess(this);

        // Stores the installer check result in the static ValConst.isplay before the configuration
        // request starts.
        if (verifyInstallerId(this)) {
            ValConst.isplay=true;
            Log.e("admob true","admob");
        }
        else {
            ValConst.isplay=false;
            Log.e("start true","start");
        }
        // Getid returns at once and the response arrives later on a callback. Code that reads
        // ContantDetails or ValConst before that callback sees whatever values those fields held
        // beforehand.
        Getid();
    }


    public void Getid() {
        AsyncHttpClient client = new AsyncHttpClient();
        client.get("https://ads-config.example/adservices/app/vidhdplayer.json", null, new JsonHttpResponseHandler() {


            // AsyncHttpClient calls this overload when the response body parses as a JSON object.
            public void onSuccess(int statusCode, Header[] headers, JSONObject
                    response) {
                Log.e("REspones", "" + response);
                try {
                    // A missing "array" key throws and lands in the catch, so no field is changed.
                    JSONArray jsonArray = response.getJSONArray("array");
                    for (int i = 0; i < jsonArray.length(); i++) {

                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        String packag = jsonObject.getString("PackageName");
                        // Only matching entries are applied. If several match, the last one wins;
                        // if none match, every field keeps its prior value.
                        if (packag.equals(getPackageName())) {
                            ContantDetails.fb_inter = jsonObject.getString("fbinter1");
                            ContantDetails.fb_inter2 = jsonObject.getString("fbinter2");
                            ContantDetails.fb_inter3 = jsonObject.getString("fbinter3");
                            ContantDetails.fb_inter4 = jsonObject.getString("fbinter4");
                            ContantDetails.fb_banner1 = jsonObject.getString("fbbanner1");
                            // Note the key-to-field mapping here: fbbanner2 goes into fb_banner3,
                            // and later adnative1 goes into ad_native2.
                            ContantDetails.fb_banner3 = jsonObject.getString("fbbanner2");
                            ContantDetails.fb_native1 = jsonObject.getString("fbnative1");
                            ContantDetails.fb_native2 = jsonObject.getString("fbnative2");
                            ContantDetails.fb_nativebanner1 = jsonObject.getString("fbnativebanner1");
                            ContantDetails.fb_nativebanner2 = jsonObject.getString("fbnativebanner2");

                            // Boolean.parseBoolean is true only for "true" in any letter case. A
                            // value such as "1" or "yes" parses as false.
                            ValConst.isFb = Boolean.parseBoolean(jsonObject.getString("isfb"));
                            ValConst.isadmob = Boolean.parseBoolean(jsonObject.getString("isadmob"));
                            ValConst.ismoread = jsonObject.getString("ismoread");

                            ContantDetails.appid = jsonObject.getString("appid");
                            ContantDetails.ad_inter = jsonObject.getString("adinter1");
                            ContantDetails.ad_inter2 = jsonObject.getString("adinter2");
                            ContantDetails.ad_inter3 = jsonObject.getString("adinter3");

                            ContantDetails.ad_native2 = jsonObject.getString("adnative1");

                            ContantDetails.ad_banner2 = jsonObject.getString("adbanner1");
                            ContantDetails.ad_banner3 = jsonObject.getString("adbanner2");
                            ContantDetails.ad_banner4 = jsonObject.getString("adbanner3");

                            // getString throws rather than returning null, so reaching this point
                            // means ad_inter2 is non-null. The branch actually taken depends on
                            // isadmob.
                            if (ContantDetails.ad_inter2 != null) {
                                if (ValConst.isadmob == false) {

                                    if (ContantDetails.fb_inter != null) {
                                        // This forces isFb to true, overriding the isfb value
                                        // parsed just above.
                                        ValConst.isFb = true;
                                        // The constructor result is discarded. The next line
                                        // requires the static FbAdManager.FbInterstial to be
                                        // non-null once the constructor returns.
                                        new FbAdManager(MyApp.this);
                                        FbAdManager.FbInterstial.setAdListener(new InterstitialAdListener() {
                                            @Override
                                            public void onInterstitialDisplayed(Ad ad) {
                                                // Interstitial ad displayed callback
                                            }

                                            @Override
                                            public void onInterstitialDismissed(Ad ad) {
                                                // Interstitial dismissed callback
                                                Intent i = new Intent(MyApp.this, getstartactivity.class);
                                                // FLAG_ACTIVITY_NEW_TASK is required because
                                                // startActivity is called from an Application
                                                // context, which has no activity task to join.
                                                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                startActivity(i);
                                            }

                                            @Override
                                            public void onError(Ad ad, AdError adError) {
                                                Log.e("Fbsplash", adError.getErrorMessage());

                                            }

                                            @Override
                                            public void onAdLoaded(Ad ad) {

                                            }

                                            @Override
                                            public void onAdClicked(Ad ad) {
                                                // Ad clicked callback
                                            }

                                            @Override
                                            public void onLoggingImpression(Ad ad) {

                                            }
                                        });

                                    }
                                } else {
                                     // AdMob branch: the listener is set before the first load
                                     // request, so load and close events reach it.
                                     final admobmanager ad = new admobmanager(MyApp.this);
                                    ad.mInterstitialAd.setAdListener(new AdListener() {
                                        @SuppressLint("ResourceAsColor")
                                        public void onAdClosed() {
                                            Intent i = new Intent(MyApp.this, getstartactivity.class);
                                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            startActivity(i);
                                            // Requests the next interstitial after the close
                                            // callback, so another ad can be loaded for the next
                                            // show.
                                            ad.requestNewInterstitial();
                                        }

                                        public void onAdFailedToLoad(int errorCode) {
                                            Log.e("hhhh", String.valueOf(errorCode));
                                        }

                                        public void onAdLoaded() {

                                        }
                                    });
                                    ad.requestNewInterstitial();
                                }

                            }
                        }
                        // Runs for every entry, matched or not, so each package name in the
                        // configuration is logged.
                        Log.e("dv", packag);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }


            // Used when the body is a top-level JSON array. It only logs, so such a configuration
            // is never applied.
            public void onSuccess(int statusCode, Header[] headers, JSONArray
                    response) {
                Log.e("Respones", "" + response);
            }

        });
    }

}
