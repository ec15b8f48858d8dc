/*
 * Binds the first promoted-apps lists in ContantDetails to rows of aditem2. Each row shows the
 * name at its position and an icon loaded by Glide, and a tap opens the Play Store details page
 * for that position's link. The adapter keeps no copy of the data and reads the static lists on
 * every bind and count, so callers change those lists and then notify the adapter.
 */
package simpleplayer.videohd.vidrecentallly;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

/**
 * The twin of moreAdAdapter over the first set of app lists: Appname, Appicon and Applink in
 * ContantDetails. A cell opens its app's store page.
 */
public class AdfirstAdAdapter extends RecyclerView.Adapter<AdfirstAdAdapter.ViewHolder> {
    private final Context context;

    public AdfirstAdAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.aditem2, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The count comes from Applink, but names and icons come from Appname and Appicon, so all
        // three lists must have equal length or get throws here.
        holder.appName.setText(ContantDetails.Appname.get(position));
        // Selection is what lets the TextView scroll its text when the layout gives it marquee
        // ellipsizing.
        holder.appName.setSelected(true);
        Glide.with(context).load(ContantDetails.Appicon.get(position)).into(holder.appIcone);
        holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The link is read at click time, so it comes from the list's current contents at
                // the captured position.
                String applink = ContantDetails.Applink.get(position);
                // Uri.encode escapes the id, so org.example.camera passes through unchanged and
                // gives details?id=org.example.camera.
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + Uri.encode(applink))));
            }
        });
    }

    @Override
    public int getItemCount() {
        return ContantDetails.Applink.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView appIcone;
        private final TextView appName;
        private final RelativeLayout relativeLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            appName = itemView.findViewById(R.id.appName1);
            appIcone = itemView.findViewById(R.id.appIcon1);
            relativeLayout = itemView.findViewById(R.id.rel);
        }
    }
}
