/*
 * Shows a list of videos in a RecyclerView, inserting one ad row after every three video rows,
 * with title search and multi-selection. The full list stays in datafilter while filesData holds
 * what is currently shown, and every position-based method maps an adapter position to a list
 * index with position - (position + 1) / 4. Binding fills a row from the display settings read
 * through MAnagerView and wires its clicks: in selection mode a click toggles the row, otherwise
 * the shown list and the index go to the activity's startAct. Selection lives in a
 * SparseBooleanArray keyed by list index, with multi_select_flag marking whether selection mode is
 * on.
 */
package simpleplayer.videohd.vidrecentallly;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.PopupMenu;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.facebook.ads.NativeAdLayout;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Formatter;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class FilesGridDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    /**
     * The complete list given to the constructor; filtering always searches this one, so clearing
     * the search brings back every video.
     */
    private final ArrayList<MyvideoModel> datafilter;
    private final Context mContext;
    int group_pos = 0;
    MyVideoListPlayerVideoListActivity activity;
    MyvideoModel data;
    private final PlayerUtilsData utils1;
    /**
     * The list currently shown; it starts as the same instance as datafilter and is replaced by
     * each filter result.
     */
    private ArrayList<MyvideoModel> filesData;
    /**
     * Keys are indices into filesData, not adapter positions, so ad rows never take part in
     * selection.
     */
    private SparseBooleanArray mSelectedItemsIds;
    int pos = 0;
    int i = 0;
    /**
     * True while at least one row is selected; a plain click then toggles selection instead of
     * opening the player.
     */
    public boolean multi_select_flag = false;
    ProgressDialog progressDialog;
    /**
     * These two are overwritten by each ad holder's constructor, so they refer to the most
     * recently created ad row only.
     */
    RelativeLayout rel;
    ShimmerFrameLayout mShimmerViewContainer;
    int AD_TYPE = 2;
    int CONTENT_TYPE = 1;

    /**
     * Gives one extra ad row for every three videos in getItemCount, which matches the
     * every-fourth-position rule in getItemViewType.
     */
    private static final int AD_DISPLAY_FREQUENCY = 3;

    /**
     * filesData and datafilter start as the caller's own list instance, so the caller's later
     * changes to it show after a notify call, until a non-empty filter replaces filesData.
     */
    public FilesGridDataAdapter(MyVideoListPlayerVideoListActivity activity, Context context, ArrayList<MyvideoModel> datalias, int group_pos) {
        mContext = context;
        filesData = datalias;
        datafilter = datalias;
        this.group_pos = group_pos;
        this.activity = activity;
        Log.e("TAG", "FilesGridDataAdapter: " + datalias.size());
        utils1 = new PlayerUtilsData(context);
        mSelectedItemsIds = new SparseBooleanArray();

        progressDialog = new ProgressDialog(this.activity);
        progressDialog.setMessage("Please Wait Ads is Loading");

        // Stable ids need getItemId to return a fixed id for each row; it does so from the video
        // path.
        setHasStableIds(true);
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                String search = constraint.toString();
                // An empty search returns the full list itself rather than a copy.
                ArrayList<MyvideoModel> found = datafilter;
                if (!search.isEmpty()) {
                    found = new ArrayList<>();
                    for (MyvideoModel row : datafilter) {

                        // Case-insensitive substring match on the title, so "Trip" matches
                        // "my_trip.mp4".
                        if (row.title.toLowerCase().contains(search.toLowerCase())) {
                            found.add(row);
                        }
                    }
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = found;
                return filterResults;
            }


            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // The result replaces filesData here, on the main thread. After this, positions
                // used by selection and clicks refer to the filtered list.
                filesData = (ArrayList<MyvideoModel>) results.values;
                Log.e("Dafs", String.valueOf(filesData));
                notifyDataSetChanged();
            }
        };
    }


    /**
     * Swaps in a new empty array, so a SparseBooleanArray obtained earlier from getSelectedIds
     * keeps the old selection.
     */
    public void removeSelection() {
        mSelectedItemsIds = new SparseBooleanArray();
        notifyDataSetChanged();
        multi_select_flag = false;
    }

    /**
     * Deselecting removes the key instead of storing false, so getSelectedCount counts only
     * selected rows.
     */
    public void selectView(int position, boolean isSelect) {
        if (isSelect) {
            mSelectedItemsIds.put(position, isSelect);
        } else {
            mSelectedItemsIds.delete(position);
        }
        notifyDataSetChanged();
        if (!multi_select_flag) {
            multi_select_flag = true;
        }
        // Selecting turns multi-select mode on, and removing the last selection turns it off
        // again.
        if (getSelectedCount() <= 0) {
            multi_select_flag = false;
        }
    }

    public void toggleSelection(int position) {
        // get returns false for a missing key, so an unselected index becomes selected.
        selectView(position, !mSelectedItemsIds.get(position));
    }

    public int getSelectedCount() {
        return mSelectedItemsIds.size();
    }

    public SparseBooleanArray getSelectedIds() {
        return mSelectedItemsIds;
    }


    /**
     * Splits milliseconds into hours, minutes and seconds; 3723000 gives "1:02:03", and 65000
     * gives "01:05" because the hour part is dropped when it is zero.
     */
    public static String getDuration(int milliseconds) {
        long sec = (milliseconds / 1000) % 60;
        long min = (milliseconds / (1000 * 60)) % 60;
        long hour = (milliseconds / (1000 * 60 * 60));

        StringBuilder builder = new StringBuilder();
        Formatter mFormatter = new Formatter(builder, Locale.getDefault());
        builder.setLength(0);
        if (hour > 0) {
            return mFormatter.format("%d:%02d:%02d", hour, min, sec).toString();
        } else if (sec == -1) {
            return mFormatter.format("").toString();
        } else {
            return mFormatter.format("%02d:%02d", min, sec).toString();
        }
    }

    /**
     * Reads the duration with a MediaPlayer and formats whole minutes and the padded leftover
     * seconds, so 125000 ms gives "2:05 " with a trailing space; any exception, including a null
     * player from create, gives "0:00".
     */
    private String getVideoLength(String path) {

        try {
            MediaPlayer metaRetriver = MediaPlayer.create(mContext, Uri.parse(path));
            int dr = metaRetriver.getDuration();
            metaRetriver.release();
            return String.format("%s:%s ", TimeUnit.MILLISECONDS.toMinutes(dr), DigitPad(TimeUnit.MILLISECONDS.toSeconds(dr) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(dr))));
        } catch (Exception e) {
            return "0:00";
        }
    }

    /**
     * Left-pads to two characters: 5 becomes "05", while 12 and -5 are returned unchanged.
     */
    public String DigitPad(long num) {
        String showString = String.valueOf(num);
        if (showString.toString().length() < 2) {
            showString = "0" + showString;
        }
        return showString;
    }


    /**
     * Loads an ad when it is created rather than in onBindViewHolder, which does nothing for ad
     * rows.
     */
    public class TypeNativeViewHolder extends RecyclerView.ViewHolder {
        View llad;

        public TypeNativeViewHolder(View itemView) {
            super(itemView);
            rel = itemView.findViewById(R.id.rel);
            mShimmerViewContainer = itemView.findViewById(R.id.native_ad_container1);
            mShimmerViewContainer.startShimmerAnimation();
            RelativeLayout admobadviewlayout = itemView.findViewById(R.id.ad_native);
            NativeAdLayout nativeAdLayout = itemView.findViewById(R.id.native_ad_container);

            // AdMob loads only when the Facebook flag is off and both AdMob and play flags are on;
            // Facebook loads only when AdMob is off and Facebook is on. Any other flag mix leaves
            // the shimmer placeholder running.
            if (!ValConst.isFb && ValConst.isadmob && ValConst.isplay) {
                ADAdmob.creteadmobbanner(activity, admobadviewlayout, ContantDetails.ad_banner4, mShimmerViewContainer, rel);
            }


            if (!ValConst.isadmob && ValConst.isFb) {
                facebooktemplate.loadFbNativebanner(activity, nativeAdLayout, ContantDetails.fb_nativebanner2, mShimmerViewContainer, rel);
            }


        }
    }

    @Override
    public int getItemCount() {
        // Three videos give four rows with the ad last; seven videos give nine rows, ads at
        // positions 3 and 7.
        int count = filesData.size() + filesData.size() / AD_DISPLAY_FREQUENCY;
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 3, 7, 11 and so on are ads; every other position is a video.
        return ((position + 1) % 4 == 0) ? AD_TYPE : CONTENT_TYPE;
    }


    public boolean isMultiSelected() {
        return multi_select_flag;
    }


    /**
     * Only redraws the rows; it changes no list, so it shows changes the caller already made to
     * the shared list instance.
     */
    public void addAll() {
        notifyDataSetChanged();
    }


    /**
     * Picks the largest unit whose value is above 1 and shows one decimal, so 1536 bytes give "1.5
     * KB".
     */
    public String humanReadableByteCount(long bytes) {
        double b = (double) bytes;
        double k = b / 1024.0;
        double m = ((b / 1024.0) / 1024.0);
        double g = (((b / 1024.0) / 1024.0) / 1024.0);
        double t = ((((b / 1024.0) / 1024.0) / 1024.0) / 1024.0);

        DecimalFormat dec = new DecimalFormat("0.0");


        // The comparisons are strict, so exactly 1024 bytes give k equal to 1 and fall through to
        // "1024.0 B".
        if (t > 1) {
            return dec.format(t).concat(" TB");
        } else if (g > 1) {
            return dec.format(g).concat(" GB");
        } else if (m > 1) {
            return dec.format(m).concat(" MB");
        } else if (k > 1) {
            return dec.format(k).concat(" KB");
        } else {
            return dec.format(b).concat(" B");
        }


    }
    /**
     * Only video rows are bound; ad holders have no case here because they fill themselves when
     * created.
     */
    @Override
    @SuppressLint("WrongConstant")
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int adapterPosition) {

        switch (holder.getItemViewType()) {
            case VIEW_TYPE_ITEM:
                // every fourth row is an ad, so map the adapter position to the list index
                int position = adapterPosition - ((adapterPosition + 1) / 4);
                // A field shared by all rows, overwritten on every bind; the click handlers below
                // read filesData by index instead.
                this.data = filesData.get(position);
                String mime_type = data.mime_type;

                DataViewHolder viewHolder1 = (DataViewHolder) holder;

                // The thumbnail is loaded only when the thumbnail setting is 0; otherwise the
                // recycled view keeps whatever image it had.
                if (MAnagerView.getThumbnail(mContext, "thumbnail") == 0) {
                    try {
                        Glide.with(mContext).load(data.path).into(((DataViewHolder) holder).thumbnail);
                    } catch (Exception e) {
                    }
                }

                viewHolder1.duratio.setVisibility(View.VISIBLE);
                try {
                    // The duration is read by building a MediaPlayer for each bind and releasing
                    // it at once; any failure shows "00:00".
                    MediaPlayer mediaPlayer = MediaPlayer.create(mContext, Uri.parse(filesData.get(position).path));
                    viewHolder1.duratio.setText(getDuration(mediaPlayer.getDuration()));
                    mediaPlayer.release();
                } catch (Exception e) {
                    viewHolder1.duratio.setText("00:00");
                }

                // position is captured by the listeners, so a click uses the list index from the
                // time of binding.
                viewHolder1.pop.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        PopupMenu popup = new PopupMenu(activity, view);
                        popup.getMenuInflater().inflate(R.menu.menu_album, popup.getMenu());
                        popup.show();
                        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                            @Override
                            public boolean onMenuItemClick(MenuItem menuItem) {

                                switch (menuItem.getItemId()) {
                                    // Play leaves selection mode, then hands the whole shown list
                                    // and this index to the activity, as a plain row click does.
                                    case R.id.play:
                                        Log.d("TAG", "onClick: " + position + " >> " + filesData.get(position).getViewType());
                                        if (multi_select_flag) {
                                            toggleSelection(position);
                                        }
                                        multi_select_flag = false;
                                        ArrayList<MyvideoModel> filesitem1 = new ArrayList<>();
                                        for (int j = 0; j < filesData.size(); j++) {
                                            MyvideoModel item = filesData.get(j);
                                            if (item.path != null) {
                                                filesitem1.add(item);
                                            }
                                        }
                                        Bundle bundle = new Bundle();
                                        bundle.putSerializable("Data", filesData);
                                        activity.startAct(position, group_pos, bundle);
                                        return true;
                                    case R.id.share:
                                        // Sends the media-store uri with a read grant through a
                                        // chooser, with the app name as the text.
                                        Uri videoURI = contentUri(filesData.get(position));
                                        Intent share = new Intent();
                                        share.setAction(Intent.ACTION_SEND);
                                        share.putExtra(Intent.EXTRA_TEXT, mContext.getString(R.string.app_name));
                                        share.putExtra(Intent.EXTRA_STREAM, videoURI);
                                        share.setType("video/*");
                                        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                        activity.startActivity(Intent.createChooser(share, "send"));
                                        return true;
                                }

                                return false;
                            }
                        });
                    }
                });

                // Setting value 2 keeps the extension and only drops a leading dot; any other
                // value hides the extension.
                if (MAnagerView.getFileExtention(mContext, "file_extention") == 2) {
                    String file_name = filesData.get(position).title;
                    if (file_name.startsWith(".")) {
                        // replaceFirst takes a regex where "." matches any character, but the name
                        // starts with a dot here, so only that dot is removed.
                        file_name = file_name.replaceFirst(".", "");
                    }
                    viewHolder1.video_name.setText(file_name);
                } else {
                    String file_name = filesData.get(position).title;
                    // Cuts from the last dot, so "clip.v1.mp4" shows as "clip.v1", while
                    // ".hidden.mp4" stays whole because its first dot is at index 0.
                    if (file_name.indexOf(".") > 0) {
                        file_name = file_name.substring(0, file_name.lastIndexOf("."));
                    }
                    try {
                        viewHolder1.video_name.setText(file_name);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                viewHolder1.resolution.setText(filesData.get(position).width + "x" + filesData.get(position).height);
                viewHolder1.date.setText(filesData.get(position).date);
                // The size is shown only when the size setting is 5; the stored size text must
                // parse as a long.
                if (MAnagerView.getSize(mContext, "size") == 5) {
                    viewHolder1.size.setVisibility(View.VISIBLE);
                    viewHolder1.size.setText(String.valueOf(humanReadableByteCount(Long.parseLong(filesData.get(position).size))));
                } else {
                    viewHolder1.size.setVisibility(View.GONE);
                }

                viewHolder1.date.setText(filesData.get(position).date);
                if (MAnagerView.getSize(mContext, "size") == 5) {
                    viewHolder1.size.setVisibility(View.VISIBLE);
                    viewHolder1.size.setText(String.valueOf(humanReadableByteCount(Long.parseLong(filesData.get(position).size))));
                } else {
                    viewHolder1.size.setVisibility(View.GONE);
                }
                Log.i("jj", "onBindViewHolder: " + filesData.get(position).folderpath);
                String str = filesData.get(position).path;
                // Keeps the text after the last slash; a path with no slash stays whole because
                // lastIndexOf gives -1 and the substring starts at 0.
                String location = str.substring(str.lastIndexOf('/') + 1);
                viewHolder1.location.setText(location);

                // A field shared by all rows; the click handler sets it again from its own
                // captured position before use, so the last bound row does not leak into it.
                i = position;
                viewHolder1.mainlayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        i = position;
                        Log.d("TAG", "onClick: " + i + " >> " + filesData.get(i).getViewType());
                        if (multi_select_flag) {
                            toggleSelection(i);
                        } else {
                            multi_select_flag = false;
                            ArrayList<MyvideoModel> filesitem1 = new ArrayList<>();
                            for (int j = 0; j < filesData.size(); j++) {
                                MyvideoModel item = filesData.get(j);
                                if (item.path != null) {
                                    filesitem1.add(item);
                                }
                            }
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("Data", filesData);
                            activity.startAct(i, group_pos, bundle);
                        }

                    }
                });


                // SparseBooleanArray.get returns a primitive that is boxed here, so this is never
                // null and every bind sets the background, which clears stale colours on recycled
                // views.
                Boolean isSelectable = mSelectedItemsIds.get(position);
                if (isSelectable != null) {
                    if (isSelectable) {
                        viewHolder1.selection_bg.setBackgroundResource(R.drawable.bg_video_selected);
                    } else {
                        viewHolder1.selection_bg.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                    }
                }
                // A long click always toggles selection, so it is the way into multi-select mode.
                viewHolder1.mainlayout.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {

                        toggleSelection(position);
                        return true;
                    }
                });

                // This and the two listeners after share_layout send the video straight to a
                // single fixed app package, with no chooser.
                viewHolder1.fb_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(Intent.ACTION_SEND);

                        intent.setType("video/*");
                        intent.putExtra(Intent.EXTRA_STREAM, contentUri(filesData.get(position)));
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.setPackage("com.facebook.katana");

                        activity.startActivity(intent);

                    }
                });

                // Same send as the popup's share, but with the fixed text "Text".
                viewHolder1.share_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Uri videoURI = contentUri(filesData.get(position));
                        Intent share = new Intent();
                        share.setAction(Intent.ACTION_SEND);
                        share.putExtra(Intent.EXTRA_TEXT, "Text");
                        share.putExtra(Intent.EXTRA_STREAM, videoURI);
                        share.setType("video/*");
                        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        activity.startActivity(Intent.createChooser(share, "send"));
                    }
                });

                viewHolder1.you_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(Intent.ACTION_SEND);

                        intent.setType("video/*");
                        intent.putExtra(Intent.EXTRA_STREAM, contentUri(filesData.get(position)));
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.setPackage("com.instagram.android");

                        activity.startActivity(intent);
                    }
                });

                viewHolder1.wp_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(Intent.ACTION_SEND);

                        intent.setType("video/*");
                        intent.putExtra(Intent.EXTRA_STREAM, contentUri(filesData.get(position)));
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.setPackage("com.whatsapp");

                        activity.startActivity(intent);
                    }
                });
                break;
        }
    }


    /**
     * Advertize and header share value 2, equal to AD_TYPE, so ad rows from getItemViewType
     * inflate the ad layout.
     */
    public final int VIEW_TYPE_ADVERTIZE = 2;
    public final int VIEW_TYPE_HEADER = 2;
    public final int VIEW_TYPE_ITEM = 1;


    /**
     * Type 1 inflates a video row and type 2 an ad row.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder holder;
        Log.d("TAG", "onCreateViewHolder: " + viewType);
        switch (viewType) {
            case VIEW_TYPE_ITEM:
                view = layoutInflater.inflate(R.layout.myvideo_item, parent, false);
                holder = new DataViewHolder(view);

                return holder;
            case VIEW_TYPE_ADVERTIZE:
                view = layoutInflater.inflate(R.layout.nativeaditem, parent, false);
                holder = new TypeNativeViewHolder(view);
                return holder;
            default:
                // Any other type returns null; getItemViewType only yields 1 or 2.
                return null;
        }
    }

    /**
     * Returns "item" for any position.
     */
    private String getViewType(int position) {
        return "item";
    }

    @Override
    public long getItemId(int position) {
        // A video row's id comes from its path, so it stays with the video when filtering shifts
        // it; ad rows take negative ids by position.
        if (getItemViewType(position) == AD_TYPE) {
            // Ad at position 3 gets -4, so ad ids are always negative.
            return -1 - position;
        }
        // Masking to the low 32 bits keeps video ids non-negative, so they never clash with ad
        // ids; a hashCode of -1 becomes 4294967295. Two videos with the same path would share one
        // id.
        return filesData.get(position - (position + 1) / 4).path.hashCode() & 0xffffffffL;
    }

    /** The video's media-store uri, which another app can open with the read grant. */
    private static Uri contentUri(MyvideoModel video) {
        // video_id must be a decimal number; Long.parseLong throws NumberFormatException
        // otherwise.
        return ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, Long.parseLong(video.video_id));
    }

    /**
     * Looks up every view of a video row once, so onBindViewHolder can fill and wire them without
     * searching again.
     */
    public static class DataViewHolder extends RecyclerView.ViewHolder {
        TextView size;
        TextView date;
        TextView location;
        ImageView pop;

        TextView resolution;
        TextView video_name;
        private final LinearLayout selection_bg;
        RoundView thumbnail;
        ImageView default_image;
        private final CardView mainlayout;
        TextView duratio;
        ImageView fb_layout, you_layout, wp_layout, share_layout;

        public DataViewHolder(View v) {
            super(v);
            duratio = v.findViewById(R.id._time);
            pop = v.findViewById(R.id.pop);


            selection_bg = v.findViewById(R.id.selection_bg);
            mainlayout = v.findViewById(R.id.card_view);
            thumbnail = v.findViewById(R.id.video_img);
            default_image = v.findViewById(R.id.default_img);

            video_name = v.findViewById(R.id.video_name);
            size = v.findViewById(R.id.size);
            date = v.findViewById(R.id.date);
            location = v.findViewById(R.id.location);
            resolution = v.findViewById(R.id.resolution);

            fb_layout = v.findViewById(R.id.fb_layout);
            you_layout = v.findViewById(R.id.you_layout);
            wp_layout = v.findViewById(R.id.wp_layout);
            share_layout = v.findViewById(R.id.share_layout);
        }


    }


}
