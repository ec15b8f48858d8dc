/*
 * Shows the start screen: it sets up banner and interstitial ads according to the ValConst flags,
 * fetches a JSON list of apps in the background into the shared ContantDetails lists, and moves to
 * FirstAppActivity when the title is tapped. Data flows from DownloadJSON1 into
 * ContantDetails.Appname, Appicon and Applink, and its onPostExecute then refreshes adapterStart.
 * The "pref" SharedPreferences file holds the last visit day and the cached JSON text. A separate
 * file named after the package holds the install flag that decides whether the download counter
 * request is sent.
 */
package simpleplayer.videohd.vidrecentallly;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.onesignal.OneSignal;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class getstartactivity extends AppCompatActivity {
    private static String INSTALL_PREF = "new_install";
    TextView start;
    RecyclerView recyclerView;
    JSONArray json_results;
    JSONObject jsonObject;
    ProgressDialog pd;
    String responsestr;
    private com.google.android.gms.ads.InterstitialAd mInterstitialAd2;
    private InterstitialAd interstitialAd;
    private AdfirstAdAdapter adapterStart;

    /**
     * Returns the flag as it was stored before this call, and sets it to true if it was false. So
     * the first call on a fresh install returns false and every later call returns true; commit()
     * writes synchronously, so the flag is persisted before returning.
     */
    public static boolean checkNewInstall(Context c) {
        SharedPreferences sp = c.getSharedPreferences(c.getPackageName(), Context.MODE_PRIVATE);
        boolean install = sp.getBoolean(INSTALL_PREF, false);
        if (!install) sp.edit().putBoolean(INSTALL_PREF, true).commit();
        return install;
    }

    /**
     * Back does not finish this screen; it always opens LastPageActivity on top of it.
     */
    @Override
    public void onBackPressed() {

        Intent intent = new Intent(this, LastPageActivity.class);
        startActivity(intent);


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.getstart);
        OneSignal.startInit(this).init();

        Date date = new Date();
        // Day key in yyyy-MM-dd form, compared further down as a plain string against the stored
        // day.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String CurrentDate = simpleDateFormat.format(date);

        pd = new ProgressDialog(this);
        pd.setMessage("Ad Is Loading");


        RelativeLayout adMobView = findViewById(R.id.adMobView);

        // The AdMob banner is added only when Facebook is off and both the admob and play flags
        // are on; the Facebook banner is handled further down under its own condition.
        if (!ValConst.isFb && ValConst.isadmob && ValConst.isplay) {
            AdView adView = new AdView(this);
            adView.setAdSize(AdSize.LARGE_BANNER);
            adView.setAdUnitId(ContantDetails.ad_banner2);
            adMobView.addView(adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }

        // The AdMob interstitial object is always created, but it only gets a unit id, a load
        // request and a listener under the same flags as the banner.
        mInterstitialAd2 = new com.google.android.gms.ads.InterstitialAd(this);
        if (!ValConst.isFb && ValConst.isadmob && ValConst.isplay) {
            mInterstitialAd2.setAdUnitId(ContantDetails.ad_inter);
            mInterstitialAd2.loadAd(new AdRequest.Builder().build());
            mInterstitialAd2.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);
                    Log.e("admob", "" + i);
                }

                @Override
                public void onAdLoaded() {
                }

                // Closing the AdMob interstitial leads to FirstAppActivity, with CLEAR_TOP so an
                // existing instance is brought forward instead of stacking another.
                @Override
                public void onAdClosed() {

                    Intent splash = new Intent(getstartactivity.this, FirstAppActivity.class);
                    splash.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(splash);

                }
            });
        }


        // The Facebook interstitial is built regardless of the flags. When the branch below is
        // skipped it is never loaded, so isAdLoaded stays false and the tap handler goes straight
        // to FirstAppActivity.
        interstitialAd = new InterstitialAd(this, ContantDetails.fb_inter2);
        if (!ValConst.isadmob && ValConst.isFb) {
            try {
                interstitialAd.setAdListener(new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {

                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        pd.dismiss();
                        Intent intent = new Intent(getstartactivity.this, FirstAppActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        interstitialAd.loadAd();


                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {

                    }

                    @Override
                    public void onAdLoaded(Ad ad) {

                    }

                    @Override
                    public void onAdClicked(Ad ad) {

                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {

                    }


                });
                interstitialAd.loadAd();
            } catch (Exception e) {

            }
        }

        // Starts the app-list fetch, which runs alongside the rest of onCreate; that is why the
        // grid is refreshed from onPostExecute rather than here.
        new DownloadJSON1().execute();
        if (ValConst.isFb && !ValConst.isadmob) {
            facebooktemplate.createFBLoadBanner(getstartactivity.this, adMobView, ContantDetails.fb_banner1);
        }

        // getpreferences returns "0" when nothing is stored, so "0" marks a first run, and only
        // the day is saved. On a later run on a different day, the day is updated and the cached
        // JSON entry is reset to "0"; on the same day nothing changes.
        String strStoredDate = getpreferences("curr_date");
        if (strStoredDate.equalsIgnoreCase("0")) {
            SavePreferences("curr_date", CurrentDate);

        } else if (!strStoredDate.equalsIgnoreCase(CurrentDate)) {
            SavePreferences("curr_date", CurrentDate);
            SavePreferences("jsonObject", "0");
        }

        start = findViewById(R.id.txt_title);

        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With a loaded Facebook ad, the progress dialog appears at once and the ad is
                // shown one second later; navigation then happens in onInterstitialDismissed.
                // Otherwise the tap goes straight to FirstAppActivity.
                if (interstitialAd != null && interstitialAd.isAdLoaded()) {

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            interstitialAd.show();
                        }
                    }, 1000);

                    pd.show();
                    Log.e("inter122", "disp");
                } else {

                    Intent intent = new Intent(getstartactivity.this, FirstAppActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);

                }

            }

        });

        recyclerView = findViewById(R.id.recycle_view_exit);
        adapterStart = new AdfirstAdAdapter(this);
        // Three-column grid whose contents are refreshed once DownloadJSON1 finishes.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapterStart);

        if (!checkNewInstall(this))  //  only on the first launch after install
            new getstartactivity.AppDownloadCounter().execute();

    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Both preference helpers use the "pref" file, which is separate from the package-named file
     * that checkNewInstall uses; commit() blocks until the value is written.
     */
    private void SavePreferences(String key, String value) {
        SharedPreferences sharedPreferences = getSharedPreferences("pref", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.commit();

    }

    private String getpreferences(String key) {

        SharedPreferences sharedPreferences = getSharedPreferences("pref", MODE_PRIVATE);
        // A missing key yields "0", the marker that the date logic in onCreate depends on.
        String value = sharedPreferences.getString(key, "0");
        return value;
    }

    private class DownloadJSON1 extends AsyncTask<Void, Void, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(Void... params) {

            String pkg = getApplicationContext().getPackageName();
            // This is a synchronous request on the background thread. A null response ends the
            // task with "error" before any shared list is touched, so the previous lists stay as
            // they were.
            responsestr = ResponseAd.startSynchronousGetRequest(getstartactivity.this, "https://appgrid.example/api/AppGridData.php", pkg);
            Log.i("response_login", "response_login:" + responsestr);

            if (responsestr == null) {
                return "error";
            }

            try {
                jsonObject = new JSONObject(responsestr);
                Log.e("Json", String.valueOf(jsonObject));
                // The raw response is cached in "pref" under the jsonObject key before its entries
                // are parsed.
                SavePreferences("jsonObject", "" + jsonObject);
                // The three lists are cleared together and then filled in lockstep, so index i in
                // each refers to the same app. A JSONException partway through the loop leaves
                // them partly filled.
                ContantDetails.Appname.clear();
                ContantDetails.Applink.clear();
                ContantDetails.Appicon.clear();

                // getJSONArray throws JSONException when "data" is missing or not an array, which
                // lands in the catch and returns "error".
                if (jsonObject.getJSONArray("data") != null) {
                    json_results = jsonObject.getJSONArray("data");
                    for (int i = 0; i < json_results.length(); i++) {

                        // The jsonObject field is reused for each entry, so after the loop it
                        // holds the last element rather than the whole response.
                        jsonObject = (JSONObject) json_results.get(i);

                        String appname = jsonObject.getString("appName");
                        String appicon = jsonObject.getString("appIcon");
                        // Each entry needs appName, appIcon and appPackageName; a missing key
                        // aborts the loop with "error".
                        String applink = jsonObject.getString("appPackageName");

                        ContantDetails.Appname.add(appname);
                        ContantDetails.Appicon.add(appicon);
                        ContantDetails.Applink.add(applink);
                    }
                }
                return "done";
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return "error";
        }

        @Override
        protected void onPostExecute(String result) {

            // The grid is refreshed whatever the result, including after "error".
            if (adapterStart != null) {
                adapterStart.notifyDataSetChanged();

            }
        }
    }

    /**
     * Reports this install to the server. The response is only logged, and doInBackground returns
     * null, so result is always null in onPostExecute.
     */
    private class AppDownloadCounter extends AsyncTask<String, String, String> {
        /**
         * This field shadows the activity's responsestr, so this request does not overwrite the
         * app-list response.
         */
        String responsestr;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {
            String pkg = getApplicationContext().getPackageName();
            responsestr = ResponseAd.startSynchronousGetRequest(getstartactivity.this, "https://appgrid.example/api/SaveCount.php", pkg);
            Log.i("response_login", "response_login:" + responsestr);
            return null;

        }

        @Override
        protected void onPostExecute(String result) {
            Log.i("res_que", "res_que : " + responsestr);

        }
    }

}
