/*
 * Exit screen opened from the video list's exit menu item. It shows a native ad, a three-column
 * grid from AdfirstAdAdapter, and yes and no buttons. The ValConst flags pick the ad network, with
 * a shimmer placeholder shown until a network is chosen. Yes opens Thankyou, no returns to
 * getstartactivity, and back restarts FirstAppActivity after clearing the task.
 */
package simpleplayer.videohd.vidrecentallly;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeAdLayout;
import com.facebook.shimmer.ShimmerFrameLayout;

public class LastPageActivity extends AppCompatActivity {
    private RecyclerView recyclerView;
    private AdfirstAdAdapter adapterStart;
    TextView more;
    RelativeLayout rel;
    private ShimmerFrameLayout mShimmerViewContainer;
    NativeAdLayout native_ad_container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exitapp);
        native_ad_container = findViewById(R.id.native_ad_container);
        rel = findViewById(R.id.rel);
        mShimmerViewContainer = findViewById(R.id.native_ad_container1);
        // When neither ad branch below applies, the shimmer keeps running and the placeholder
        // stays in view.
        mShimmerViewContainer.startShimmerAnimation();
        // The two branches exclude each other: the first needs isadmob without isFb, and the
        // second needs isFb without isadmob. Each hides the placeholder row and stops the shimmer
        // before loading its ad.
        if (ValConst.isplay && ValConst.isadmob && !ValConst.isFb) {
            rel.setVisibility(View.GONE);
            mShimmerViewContainer.stopShimmerAnimation();
            ADAdmob.Admobnative(LastPageActivity.this, findViewById(R.id.ad_native), ContantDetails.ad_native2);
        }
        if (ValConst.isFb && !ValConst.isadmob) {
            rel.setVisibility(View.GONE);
            mShimmerViewContainer.stopShimmerAnimation();
            facebooktemplate.loadFbNative(LastPageActivity.this, native_ad_container, ContantDetails.fb_native2);
        }
        recyclerView = findViewById(R.id.recycle_view_exit);
        more = findViewById(R.id.txt_title);
        Log.e("moread", ValConst.ismoread);
        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LastPageActivity.this, MoreadActivity.class));
            }
        });
        adapterStart = new AdfirstAdAdapter(this);
        // Lays out AdfirstAdAdapter's items three per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapterStart);
        TextView tv1 = findViewById(R.id.btn_yes);
        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LastPageActivity.this, Thankyou.class));
            }
        });
        TextView tv2 = findViewById(R.id.btn_no);
        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish comes before startActivity, so this screen leaves the back stack as
                // getstartactivity opens.
                finish();
                startActivity(new Intent(LastPageActivity.this, getstartactivity.class));
            }
        });
    }

    /**
     * Returns true as soon as any network reports CONNECTED. Returns false when the connectivity
     * service or its network array is missing, or when no network is connected.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity == null) {
            return false;
        } else {
            NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (info != null) {
                for (int i = 0; i < info.length; i++) {
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }


    @Override
    public void onBackPressed() {
        // finishAffinity finishes this activity and those below it in the task, so
        // FirstAppActivity starts without the earlier screens beneath it.
        finishAffinity();
        startActivity(new Intent(LastPageActivity.this, FirstAppActivity.class));
    }

    /**
     * Uses the same private "pref" file as FragmentVideoView, so values saved by either are
     * visible to both. commit writes synchronously.
     */
    private void SavePreferences(String key, String value) {
        SharedPreferences sp = getSharedPreferences("pref", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putString(key, value);
        edit.commit();
    }

    /**
     * Missing keys read as "0".
     */
    private String getpreferences(String key) {
        SharedPreferences sp = getSharedPreferences("pref", Context.MODE_PRIVATE);
        return sp.getString(key, "0");
    }

}
