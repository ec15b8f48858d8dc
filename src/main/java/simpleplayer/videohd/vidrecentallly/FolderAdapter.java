/*
 * RecyclerView adapter that lists video folders, with an ad row placed at every fourth position.
 * onBindViewHolder maps each list position back to a folder index, fills in the row, and arms the
 * interstitial chosen by the ValConst flags. A tap either shows that interstitial, whose close
 * callback then opens the folder, or opens MyVideoListPlayerVideoListActivity directly with the
 * folder's path list. getFilter narrows the displayed list by folder name, and opening a folder
 * restores the full list. Selection state is kept in a SparseBooleanArray. The open steps also
 * change views held in static fields of FragmentVideoView.
 */
package simpleplayer.videohd.vidrecentallly;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class FolderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    /**
     * Folders currently displayed. The constructor points all three lists at the same passed-in
     * list. publishResults replaces this one with filtered results, while storedata keeps the full
     * list used for resets and the last-open index, and datafilter is what filtering scans.
     */
    ArrayList<FolderDetailActivity> data1 = new ArrayList<>();
    ArrayList<FolderDetailActivity> datafilter = new ArrayList<>();
    ArrayList<FolderDetailActivity> storedata = new ArrayList<>();

    private PlayerUtilsData utils1;

    Activity activity;
    Context VContext;
    /**
     * Data index of the most recently tapped folder. The ad callbacks fire later and cannot see
     * the click's local pos, so they read it from here.
     */
    int finalpos = 0;
    public boolean multi_select_flag1 = false;
    /**
     * Index in storedata of the folder flagged as last opened. Each open clears that flag before
     * setting a new one. It starts at 0, so the first open clears the flag on item 0.
     */
    int oldLastOpen = 0;
    /**
     * These values must match the view types handled in onCreateViewHolder: 1 for folder rows, 2
     * for ad rows.
     */
    int AD_TYPE = 2;
    int CONTENT_TYPE = 1;
    private static final int AD_DISPLAY_FREQUENCY = 3;

    /**
     * Holds only positions selected as true, because deselecting removes the key instead of
     * storing false.
     */
    private SparseBooleanArray mSelectedItemsIds1;
    private InterstitialAd mInterstitialAd;
    DialogProgress pd;
    /**
     * Shared with TypeNativeViewHolder. Each newly created ad holder overwrites this field and rel
     * with its own views.
     */
    ShimmerFrameLayout mShimmerViewContainer;
    private com.facebook.ads.InterstitialAd interstitialAd;

    RelativeLayout rel;

    public FolderAdapter(Activity activity, Context context, ArrayList<FolderDetailActivity> data1) {

        this.data1 = data1;
        this.storedata = data1;
        this.datafilter = data1;
        this.VContext = context;
        this.activity = activity;
        utils1 = new PlayerUtilsData(context);
        mSelectedItemsIds1 = new SparseBooleanArray();

        pd = new DialogProgress(activity, R.drawable.spinner);

        // The AdMob unit id is set here, but loads are requested only in onBindViewHolder when the
        // flags select AdMob.
        mInterstitialAd = new InterstitialAd(activity); // admob
        mInterstitialAd.setAdUnitId(ContantDetails.ad_inter3);

        interstitialAd = new com.facebook.ads.InterstitialAd(activity, ContantDetails.fb_inter4); //fb

    }


    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int pos1) {

        // every fourth row is an ad, so subtract the ads placed before this row
        final int pos = pos1 - (pos1 + 1) / 4;

        if (holder.getItemViewType() == CONTENT_TYPE) {

            ViewHolder holder1 = (ViewHolder) holder;

            try {

                // A folder whose stored name is "0" is displayed as "Internal Memory".
                if (data1.get(pos).getFoldername1().equalsIgnoreCase("0")) {
                    holder1.NameFolder.setText("Internal Memory");
                } else {
                    holder1.NameFolder.setText(data1.get(pos).getFoldername1());
                }
                holder1.NoOfVid.setText(data1.get(pos).getPathlist().size() + " Video");
                // When last_played is "1" and this folder's name equals last_bucket, the text
                // colours are left untouched. Every other row is reset to black and gray.
                if (MAnagerView.getSettings(VContext, "last_played").equals("1")) {
                    if (MAnagerView.getSettings(VContext, "last_bucket").equals(data1.get(pos).getFoldername1())) {

                    } else {
                        holder1.NameFolder.setTextColor(activity.getResources().getColor(R.color.black));
                        holder1.NoOfVid.setTextColor(activity.getResources().getColor(R.color.gray));
                    }
                } else {
                    holder1.NameFolder.setTextColor(activity.getResources().getColor(R.color.black));
                    holder1.NoOfVid.setTextColor(activity.getResources().getColor(R.color.gray));
                }

            } catch (Exception e) {
            }


            // SparseBooleanArray.get returns false for keys it does not hold, so unselected rows
            // fall into the white branch.
            Boolean isSelected = this.mSelectedItemsIds1.get(pos);
            if (isSelected != null) {
                if (isSelected) {
                    holder1.selection_bg.setBackgroundResource(R.drawable.bg_video_selected);
                } else
                    holder1.selection_bg.setBackgroundColor(VContext.getResources().getColor(R.color.white));
            }

            // The listener is replaced and a new load is requested on every bind of a content row.
            // The dismissal callback opens whichever folder finalpos points at.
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

                            pd.dismiss();
                            FragmentVideoView.linear_menu.setVisibility(View.VISIBLE);
                            FragmentVideoView.linear_serach.setVisibility(View.GONE);
                            multi_select_flag1 = false;
                            Log.e("TAG", "onClick:-- " + finalpos + " >>> " + oldLastOpen);
                            // The old flag is cleared in the full list, then the new folder is
                            // flagged. Its position is looked up with indexOf in storedata,
                            // because data1 may be a filtered list with different indices. For
                            // example, a folder at index 0 of a filtered list but index 5 of the
                            // full list sets oldLastOpen to 5.
                            storedata.get(oldLastOpen).setIsLastOpen(0);
                            data1.get(finalpos).setIsLastOpen(1);
                            oldLastOpen = storedata.indexOf(data1.get(finalpos));
                            Bundle bundle = new Bundle();
                            // group_pos holds the index within data1 at tap time, which can be an
                            // index into a filtered list.
                            bundle.putSerializable("FilesList", data1.get(finalpos).getPathlist());
                            bundle.putString("group_pos", String.valueOf(finalpos));
                            bundle.putString("bucket_id", data1.get(finalpos).getBucket_id());
                            Intent intent = new Intent(VContext, MyVideoListPlayerVideoListActivity.class);
                            intent.putExtras(bundle);
                            // Everything the intent needs is read from data1 before it is reset to
                            // the full list. Clearing the search text and notifying then shows all
                            // folders again.
                            data1 = storedata;
                            FragmentVideoView.EditSErach.setText("");
                            notifyDataSetChanged();
                            VContext.startActivity(intent);

                            // Requests the next ad, so a later tap can show one again.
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

            // AdMob path: it requires isplay and isadmob with isFb off. This mirrors the Facebook
            // branch above.
            if (!ValConst.isFb && ValConst.isadmob && ValConst.isplay) {

                mInterstitialAd.setAdListener(new AdListener() {

                    @Override
                    public void onAdLoaded() {
                    }

                    @Override
                    @SuppressLint("ResourceAsColor")
                    public void onAdClosed() {
                        FragmentVideoView.linear_menu.setVisibility(View.VISIBLE);
                        FragmentVideoView.linear_serach.setVisibility(View.GONE);
                        multi_select_flag1 = false;
                        Log.e("TAG", "onClick:-- " + finalpos + " >>> " + oldLastOpen);
                        storedata.get(oldLastOpen).setIsLastOpen(0);
                        data1.get(finalpos).setIsLastOpen(1);
                        oldLastOpen = storedata.indexOf(data1.get(finalpos));
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("FilesList", data1.get(finalpos).getPathlist());
                        bundle.putString("group_pos", String.valueOf(finalpos));
                        bundle.putString("bucket_id", data1.get(finalpos).getBucket_id());
                        Intent intent = new Intent(VContext, MyVideoListPlayerVideoListActivity.class);
                        intent.putExtras(bundle);
                        data1 = storedata;
                        FragmentVideoView.EditSErach.setText("");
                        notifyDataSetChanged();
                        VContext.startActivity(intent);
                        // Loads a replacement, because each AdMob interstitial object shows only
                        // the ad it last loaded.
                        AdRequest adRequest = new AdRequest.Builder().build();
                        mInterstitialAd.loadAd(adRequest);
                    }

                });

                // A load is requested on every bind of a content row, not only once.
                AdRequest adRequest = new AdRequest.Builder().build();
                mInterstitialAd.loadAd(adRequest);

            }

            holder1.rootview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                    // Stored before any ad is shown, so the deferred close callbacks open this
                    // same folder.
                    finalpos = pos;

                    // Facebook takes priority. It shows after 1000 ms, and its dismiss callback
                    // closes pd. The AdMob branch waits 3000 ms and closes pd right after show().
                    if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                        (new Handler()).postDelayed(new Runnable() {
                            public void run() {
                                interstitialAd.show();
                            }
                        }, 1000L);

                        pd.show();
                        Log.e("inter122", "disp");

                    } else if (mInterstitialAd.isLoaded()) {

                        pd.show();
                        (new Handler()).postDelayed(new Runnable() {
                            public void run() {
                                mInterstitialAd.show();
                                pd.dismiss();
                            }
                        }, 3000L);

                    } else {

                        // No ad is ready, so these are the same open steps as in the ad callbacks,
                        // using the local pos.
                        FragmentVideoView.linear_menu.setVisibility(View.VISIBLE);
                        FragmentVideoView.linear_serach.setVisibility(View.GONE);
                        multi_select_flag1 = false;
                        Log.e("TAG", "onClick:-- " + pos + " >>> " + oldLastOpen);

                        storedata.get(oldLastOpen).setIsLastOpen(0);
                        data1.get(pos).setIsLastOpen(1);
                        oldLastOpen = storedata.indexOf(data1.get(pos));

                        Bundle bundle = new Bundle();
                        bundle.putSerializable("FilesList", data1.get(pos).getPathlist());
                        bundle.putString("group_pos", String.valueOf(pos));
                        bundle.putString("bucket_id", data1.get(pos).getBucket_id());

                        Intent intent = new Intent(VContext, MyVideoListPlayerVideoListActivity.class);
                        intent.putExtras(bundle);

                        data1 = storedata;
                        FragmentVideoView.EditSErach.setText("");
                        notifyDataSetChanged();
                        VContext.startActivity(intent);

                    }
                }
            });

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        Log.d("TAG", "onCreateViewHolder: "+viewType);
        // Any view type other than 1 or 2 returns null.
        switch (viewType) {
            case 1:
                return new FolderAdapter.ViewHolder(inflater.inflate(R.layout.folder_item, parent, false));
            case 2:
                return new FolderAdapter.TypeNativeViewHolder(inflater.inflate(R.layout.nativeaditem, parent, false));

            default:
                return null;
        }

    }

    /**
     * Views of a folder row. rootview receives the click listener and selection_bg shows the
     * selection state.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView NameFolder;
        TextView NoOfVid;
        FrameLayout rootview;
        RelativeLayout selection_bg;
        View view1;

        public ViewHolder(View itemView) {
            super(itemView);


            rootview = itemView.findViewById(R.id.rootview);
            selection_bg = itemView.findViewById(R.id.selection_bg);
            NameFolder = itemView.findViewById(R.id.folder_name);
            NoOfVid = itemView.findViewById(R.id.no_video);
            view1 = itemView.findViewById(R.id.view1);

        }
    }

    /**
     * Saves to the activity's private "pref" file synchronously with commit().
     */
    private void SavePreferences(String key, String value) {
        SharedPreferences sharedPreferences = activity.getSharedPreferences("pref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * Returns "0" when the key is absent.
     */
    private String getpreferences(String key) {
        SharedPreferences sharedPreferences = activity.getSharedPreferences("pref", Context.MODE_PRIVATE);
        String content = sharedPreferences.getString(key, "0");
        return content;
    }


    /**
     * true stores the position and false removes it. After the list refreshes, the multi-select
     * flag is set and then cleared again if nothing is left selected. For example, deselecting the
     * only selected position leaves size 0, so the flag ends up false.
     */
    public void selectView(int position, boolean value) {
        if (value)
            mSelectedItemsIds1.put(position, value);
        else
            mSelectedItemsIds1.delete(position);

        notifyDataSetChanged();

        if (!multi_select_flag1)
            multi_select_flag1 = true;

        if (getSelectedCount() <= 0) {
            multi_select_flag1 = false;
        }
    }

    public void toggleSelection(int position) {
        // A position that is absent reads as false, so toggling selects it. A selected position
        // reads true and is removed.
        selectView(position, !mSelectedItemsIds1.get(position));
    }

    public int getSelectedCount() {
        return mSelectedItemsIds1.size();
    }

    @Override
    public int getItemCount() {
        // Adds one ad row for every three folders. For example, 6 folders give 8 rows: positions 3
        // and 7 are ads and the other 6 map to folders 0 to 5.
        return this.data1.size() + this.data1.size() / 3;
    }

    @Override
    public int getItemViewType(int pos) {
        // Ad rows fall where (pos + 1) is a multiple of 4, which is positions 3, 7, 11 and so on.
        return (pos + 1) % 4 == 0 ? AD_TYPE : CONTENT_TYPE;
    }


    public SparseBooleanArray getSelectedIds() {
        return mSelectedItemsIds1;
    }

    /**
     * Picks the largest unit whose value is above 1 and formats it with one decimal. For example,
     * 1536 bytes gives k = 1.5 and "1.5 KB". Exactly 1024 gives k = 1, which is not above 1, so
     * the result is "1024.0 B".
     */
    public String humanReadableByteCount(long bytes) {
        double k = bytes / 1024.0;
        double m = ((bytes / 1024.0) / 1024.0);
        double g = (((bytes / 1024.0) / 1024.0) / 1024.0);
        double t = ((((bytes / 1024.0) / 1024.0) / 1024.0) / 1024.0);

        DecimalFormat dec = new DecimalFormat("0.0");

        if (t > 1) {
            return dec.format(t).concat(" TB");
        } else if (g > 1) {
            return dec.format(g).concat(" GB");
        } else if (m > 1) {
            return dec.format(m).concat(" MB");
        } else if (k > 1) {
            return dec.format(k).concat(" KB");
        } else {
            return dec.format(bytes).concat(" B");
        }
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String Key = charSequence.toString();
                // An empty query returns the datafilter list itself, meaning every folder.
                ArrayList<FolderDetailActivity> found = datafilter;
                if (!Key.isEmpty()) {
                    found = new ArrayList<>();
                    for (FolderDetailActivity folderAdapter : datafilter) {
                        // Case-insensitive substring match on the folder name. For example, "cam"
                        // matches "Camera".
                        if (folderAdapter.getFoldername1().toLowerCase().contains(Key.toLowerCase())) {
                            found.add(folderAdapter);

                        }
                    }
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = found;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {

                // publishResults runs on the main thread, so the list is swapped and the adapter is
                // notified there.
                data1 = (ArrayList<FolderDetailActivity>) filterResults.values;
                Log.e("Dafs", String.valueOf(data1));
                notifyDataSetChanged();

            }
        };
    }

    /**
     * This is an inner class rather than a static one because it reads activity and writes the
     * adapter's rel and shimmer fields. The ad is loaded in the constructor, so it loads once per
     * created holder, not on each bind.
     */
    public class TypeNativeViewHolder extends RecyclerView.ViewHolder {

        View llad;

        public TypeNativeViewHolder(View itemView) {
            super(itemView);

            rel = itemView.findViewById(R.id.rel);

            mShimmerViewContainer = itemView.findViewById(R.id.native_ad_container1);
            mShimmerViewContainer.startShimmerAnimation();

            RelativeLayout  fl_adplaceholder = itemView.findViewById(R.id.ad_native);
            NativeAdLayout native_ad_container = itemView.findViewById(R.id.native_ad_container);

            // Each loader receives the shimmer view and rel along with the ad container. When
            // neither flag combination matches, nothing is loaded and the shimmer keeps running.
            if (!ValConst.isFb && ValConst.isadmob && ValConst.isplay){
                ADAdmob.creteadmobbanner(activity, fl_adplaceholder, ContantDetails.ad_banner3, mShimmerViewContainer, rel);
            }

            if (!ValConst.isadmob && ValConst.isFb){

                facebooktemplate.loadFbNativebanner(activity, native_ad_container, ContantDetails.fb_nativebanner1, mShimmerViewContainer, rel);
            }
        }
    }

}
