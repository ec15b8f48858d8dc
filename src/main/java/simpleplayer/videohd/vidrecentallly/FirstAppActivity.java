/*
 * Start screen that shows a native ad and offers start, rate, more-apps and privacy buttons. The
 * static ValConst flags pick the ad network: AdMob needs isadmob and isplay with isFb off,
 * Facebook needs isFb with isadmob off. The start button shows whichever interstitial has loaded
 * and shows pd while it waits. That ad's close or dismiss listener is what opens MyVidMainActivty.
 * When no interstitial is ready, the button opens it directly.
 */
package simpleplayer.videohd.vidrecentallly;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

public class FirstAppActivity extends AppCompatActivity {

    com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    RecyclerView recyclerView;
    private ImageView startAct, moreact;
    private AdfirstAdAdapter adapterStart;
    private InterstitialAd interstitialAd;
    ImageView rate,txt_start_privacy;
    DialogProgress pd;
    private ShimmerFrameLayout mShimmerViewContainer;
    RelativeLayout rel;
    private static String INSTALL_PREF = "new_install";
    private com.google.android.gms.ads.InterstitialAd mInterstitialAd2;
    NativeAdLayout native_ad_container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.adfirst);

        // Created before either ad listener, because the Facebook dismiss callback and the start
        // button both show or dismiss pd.
        pd = new DialogProgress(this, R.drawable.spinner);

        // Both interstitials are always constructed whatever the flags, so the start button can
        // query them without null checks. Only the one matching the flags gets a listener and a
        // load request.
        mInterstitialAd2 = new com.google.android.gms.ads.InterstitialAd(this); // admob
        interstitialAd = new InterstitialAd(this, ContantDetails.fb_inter3); // facebook

        // With this combination, closing the AdMob interstitial is the step that moves the user on
        // to the main screen.
        if (!ValConst.isFb && ValConst.isadmob && ValConst.isplay) {

            mInterstitialAd2.setAdUnitId(ContantDetails.ad_inter);
            AdRequest adRequest1 = new AdRequest.Builder().build();
            mInterstitialAd2.loadAd(adRequest1);

            mInterstitialAd2.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                    Log.e("admob",""+errorCode);
                }

                @Override
                public void onAdClosed() {
                    // CLEAR_TOP reuses an existing MyVidMainActivty in the task instead of
                    // stacking a second copy.
                    Intent intent = new Intent(FirstAppActivity.this, MyVidMainActivty.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }

            });
        }

        // isplay is not consulted on the Facebook path, unlike the AdMob path above.
        if (!ValConst.isadmob && ValConst.isFb) {
            try {
                interstitialAd.setAdListener(new InterstitialAdListener() {
                    @Override
                    public void onError(Ad ad, AdError adError) {
                    }

                    @Override
                    public void onInterstitialDisplayed(Ad ad) {

                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        // Dismisses the pd that the start button showed before the delayed show.
                        pd.dismiss();
                        Intent intent = new Intent(FirstAppActivity.this, MyVidMainActivty.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        // Requests a fresh ad, so one can be ready again if the user comes back to
                        // this screen.
                        interstitialAd.loadAd();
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

            } catch (Exception ex){
            }
        }

        native_ad_container = findViewById(R.id.native_ad_container);
        rel = findViewById(R.id.rel);

        // The shimmer placeholder keeps animating, and rel stays visible, unless one of the two
        // flag combinations below hands the slot to a real native ad.
        mShimmerViewContainer = findViewById(R.id.native_ad_container1);
        mShimmerViewContainer.startShimmerAnimation();

        if (ValConst.isadmob && !ValConst.isFb && ValConst.isplay) {

            rel.setVisibility(View.GONE);
            mShimmerViewContainer.stopShimmerAnimation();
            ADAdmob.Admobnative(this,findViewById(R.id.ad_native),ContantDetails.ad_native2);
        }
        if (ValConst.isFb && !ValConst.isadmob) {

            rel.setVisibility(View.GONE);
            mShimmerViewContainer.stopShimmerAnimation();
            facebooktemplate.loadFbNative(FirstAppActivity.this, native_ad_container, ContantDetails.fb_native1);

        }

        recyclerView =    findViewById(R.id.recycle_view_exit);
        txt_start_privacy = findViewById(R.id.txt_start_privacy);
        startAct =  findViewById(R.id.getStrtedButton);
        rate =    findViewById(R.id.getMoreButto1n);
        moreact = findViewById(R.id.getMoreButton);

        startAct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Facebook is checked first, so when both networks have an ad loaded the Facebook
                // one is shown. It appears after a 1000 ms delay, and pd stays up until
                // onInterstitialDismissed closes it.
                if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                    (new Handler()).postDelayed(new Runnable() {
                        public void run() {
                            interstitialAd.show();
                        }
                    }, 1000L);
                    pd.show();
                    Log.e("inter122", "disp");

                } else if (mInterstitialAd2.isLoaded()) {

                    // On the AdMob path pd is dismissed in the same runnable, right after show()
                    // is called.
                    pd.show();
                    (new Handler()).postDelayed(new Runnable() {
                        public void run() {
                            mInterstitialAd2.show();
                            pd.dismiss();
                        }
                    }, 1000L);

                } else {
                    // Neither interstitial is ready, so navigation happens at once without any ad.
                    Intent intent = new Intent(FirstAppActivity.this, MyVidMainActivty.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
            }
        });

        rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // true selects the Play Store URIs in goToMyApp.
                goToMyApp(true);
            }
        });

        moreact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(ValConst.MoreApp)));

            }
        });

        txt_start_privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(getApplicationContext(), PolicyActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
            }
        });


    }


    /**
     * Opens this app's store page. true chooses the Play Store and false the Amazon store. It
     * first tries the store-app URI scheme with the package name appended. If no activity handles
     * that, it retries with the matching web URL, and if that also fails it shows a short toast.
     */
    public void goToMyApp(boolean boolean1) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse(((boolean1) ? "market://details?id=" : "amzn://apps/android?p=") +getPackageName())));
        } catch (ActivityNotFoundException e) {
            try {
                startActivity(new Intent("android.intent.action.VIEW",Uri.parse(((boolean1) ? "http://play.google.com/store/apps/details?id=" : "http://www.amazon.com/gp/mas/dl/android?p=")+getPackageName())));
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(this, "You don't have any app that can open this link", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Starts getstartactivity after the default back handling has run.
        startActivity(new Intent(FirstAppActivity.this, getstartactivity.class));
    }


    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * Writes to the private "pref" file using commit(), which saves synchronously before
     * returning.
     */
    private void SavePreferences(String key, String value) {
        SharedPreferences sharedPreferences = getSharedPreferences("pref", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.commit();
    }

    private String getpreferences(String key) {
        SharedPreferences sharedPreferences = getSharedPreferences("pref", MODE_PRIVATE);
        // A key that was never saved reads as "0".
        String content = sharedPreferences.getString(key, "0");

        return content;
    }

    /**
     * Every message is logged at error level under the "Splash" tag.
     */
    public void log(String a) {
        Log.e("Splash", a);
    }
}
