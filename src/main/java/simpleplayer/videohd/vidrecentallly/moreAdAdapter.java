/*
 * Binds each item of a promoted-app list from the shared ContantDetails.Appname2, Appicon2 and
 * Applink2 lists, loading the icon with Glide and opening the app's Play Store page on tap. The
 * one-argument constructor must be used, because binding needs the stored context both for Glide
 * and for starting the store intent.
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

public class moreAdAdapter extends RecyclerView.Adapter<simpleplayer.videohd.vidrecentallly.moreAdAdapter.ViewHolder> {


    private Context context;

    public moreAdAdapter() {

    }

    public moreAdAdapter(Context context) {
        this.context = context;
    }

    @Override
    public simpleplayer.videohd.vidrecentallly.moreAdAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.aditem2, parent, false);


        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(simpleplayer.videohd.vidrecentallly.moreAdAdapter.ViewHolder holder, final int position) {
        holder.appName.setText(ContantDetails.Appname2.get(position).toString());
        holder.appName.setSelected(true);

        Glide.with(context).load(ContantDetails.Appicon2.get(position)).into(holder.appIcone);

        holder.relativeLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String applink;
                applink = ContantDetails.Applink2.get(position);
                // The package name is URL-encoded before it is appended as the id parameter, and
                // ACTION_VIEW lets whichever app handles that Play Store link open it.
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + Uri.encode(applink))));

            }
        });
    }

    @Override
    public int getItemCount() {
        // The count follows Applink2 only. If Appname2 or Appicon2 is shorter, binding that
        // position throws IndexOutOfBoundsException.
        return ContantDetails.Applink2.size();
    }

    /**
     * Holds the name, icon and clickable container from the aditem2 layout; taps are caught on the
     * rel container rather than the whole item view.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView appIcone;
        private TextView appName;
        RelativeLayout relativeLayout;


        public ViewHolder(View itemView) {
            super(itemView);
            appName = itemView.findViewById(R.id.appName1);
            appIcone = itemView.findViewById(R.id.appIcon1);
            relativeLayout = itemView.findViewById(R.id.rel);


        }
    }
}
