/*
 * Shows the device's video folders as a one-column list, with a toolbar for search, refresh and a
 * menu for sharing, rating and exit. onCreateView binds the views and calls ISStorage. When
 * storage and phone-state permissions are held, ISStorage creates a ListManagerDataa and registers
 * this fragment as its listener; otherwise it requests them, and onRequestPermissionsResult does
 * the registering. On onVideoListUpdate, the live lists are restored from their backups and
 * fetchVidDAta turns the folder map into one FolderDetailActivity per folder. Those entries are
 * stored in UtilityPlayConstant.groups and shown through a new FolderAdapter, which the search
 * field filters as the user types.
 */
package simpleplayer.videohd.vidrecentallly;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class FragmentVideoView extends Fragment implements ListFragInterface, DataPlayerVideoListManager.VideoListManagerListener {
    private RecyclerView MyRecycler;
    /**
     * Static, so it is shared by every instance and visible to other classes. It stays null until
     * fetchVidDAta first runs, which is why the refresh and search handlers check it.
     */
    public static FolderAdapter AlADapter;
    ListInfoPlayer ListPlayInfo;
    DialogProgress pd;
    /**
     * Folder keys from the most recent list, rebuilt by bindVideoList and by fetchVidDAta.
     */
    ArrayList<String> MyFolName = new ArrayList<>();
    ProgressBar title;
    /**
     * These static view references are overwritten each time onCreateView inflates a new layout.
     */
    public static EditText EditSErach;
    public static LinearLayout linear_menu, linear_serach;
    /**
     * Created by ISStorage or after a granted permission request, with this fragment registered as
     * its listener.
     */
    public static ListManagerDataa ListManagerdata;
    ImageView SEacrchVid, Closemeny, Refreshdata, Back_Arraow,MoreLink;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.video, container, false);
        pd = new DialogProgress(getActivity(), R.drawable.spinner);
        linear_menu = view.findViewById(R.id.linear_menu);
        linear_serach = view.findViewById(R.id.linear_serach);
        SEacrchVid = view.findViewById(R.id.search);
        Closemeny = view.findViewById(R.id.close);
        Refreshdata = view.findViewById(R.id.refresh);
        EditSErach = view.findViewById(R.id.et_search);
        Back_Arraow = view.findViewById(R.id.arrow_back);
        MoreLink = view.findViewById(R.id.more_option);
        // Starts loading, or asks for permissions, before the RecyclerView below is configured.
        ISStorage();
        MyRecycler = view.findViewById(R.id.my_recycler_view);
        // A fixed size and a 20-row view cache cut relayout and rebinding while scrolling. The
        // one-column GridLayoutManager lays the folders out as a vertical list.
        MyRecycler.setHasFixedSize(true);
        MyRecycler.setItemViewCacheSize(20);
        MyRecycler.setDrawingCacheEnabled(true);
        MyRecycler.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        MyRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        // Search swaps the menu bar for the search bar; the close and back arrows swap them back.
        SEacrchVid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                linear_menu.setVisibility(View.GONE);
                linear_serach.setVisibility(View.VISIBLE);
            }
        });
        MoreLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                //creating a popup menu
                PopupMenu popup = new PopupMenu(getActivity(), view);
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.share:
                                // Any failure while building or launching the share chooser is
                                // swallowed, and the item still reports itself handled.
                                try {
                                    Intent intent = new Intent(Intent.ACTION_SEND);
                                    intent.setType("text/plain");
                                    intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                                    String shareMessage = "\nLet me recommend you this application\n\n";
                                    // The share text puts a fixed package id in the store link,
                                    // while the rate item below builds its link from
                                    // getPackageName.
                                    shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=" + "simpleplayer.videohd.vidrecentallly" + "\n\n";
                                    intent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                                    startActivity(Intent.createChooser(intent, "choose one"));
                                } catch (Exception e) {
                                }
                                return true;
                            case R.id.rate:
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getActivity().getPackageName())));

                                return true;

                            case R.id.exit:

                                // finishAffinity closes this activity and those below it in the
                                // task, and then the exit screen LastPageActivity starts.
                                getActivity().finishAffinity();
                                startActivity(new Intent(getActivity(), LastPageActivity.class));
                                return true;

                            default:
                                return false;
                        }
                    }
                });

                popup.inflate(R.menu.menu_option);
                popup.show();
            }
        });
        Refreshdata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only rebinds rows from the adapter's current data and does not rescan storage.
                // AlADapter is assigned only in fetchVidDAta, so before a list has loaded there is
                // nothing to refresh.
                if (AlADapter == null) {
                    return;
                }
                RecyclerView.ItemAnimator animator = MyRecycler.getItemAnimator();
                if (animator instanceof SimpleItemAnimator) {
                    ((SimpleItemAnimator) animator).setSupportsChangeAnimations(true);
                }
                AlADapter.notifyDataSetChanged();
                Toast.makeText(getActivity(), "Data Refreshdata Successfully", Toast.LENGTH_SHORT).show();
            }
        });
        Closemeny.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                linear_menu.setVisibility(View.VISIBLE);
                linear_serach.setVisibility(View.GONE);
                // Clearing the text fires onTextChanged below, which passes an empty query to the
                // adapter's filter.
                EditSErach.setText("");

            }
        });
        Back_Arraow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                linear_menu.setVisibility(View.VISIBLE);
                linear_serach.setVisibility(View.GONE);
                EditSErach.setText("");
            }
        });
        EditSErach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Each change passes the whole current text to the adapter's Filter. Before the
                // first list load there is no adapter, so the text is ignored.
                if (AlADapter != null) {
                    AlADapter.getFilter().filter(charSequence);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        return view;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.e("requestcode", String.valueOf(grantResults));
        // grantResults[0] belongs to the first permission asked for, which is
        // WRITE_EXTERNAL_STORAGE whenever that one was missing. The list manager can therefore
        // start even if READ_PHONE_STATE was refused.
        if (permissions.length >= 1) {
            if (grantResults[0] == android.content.pm.PackageManager.PERMISSION_GRANTED) {
                ListManagerdata = new ListManagerDataa(getActivity(), 3);
                ListManagerdata.registerListener(FragmentVideoView.this);
            }
        }
        // Whatever the grant result, on API 23 and above the write-settings guide appears whenever
        // system settings cannot yet be written.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.System.canWrite(getActivity())) {
                PermissionGuide();
            }
        }
    }

    /**
     * Back presses and outside taps cannot dismiss the dialog. OK opens the system screen where
     * write-settings access is granted for this package.
     */
    private void PermissionGuide() {
        AlertDialog.Builder b = new AlertDialog.Builder(getContext());
        b.setTitle("Important!");
        b.setCancelable(false);
        b.setMessage("Need write setting permission to set screen brightnes, screen rotation, sound profile in video plyer & cutter");
        b.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + getActivity().getPackageName()));
                intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
                startActivity(intent);
            }
        });
        b.show();
    }

    /**
     * Adds the permission to the list when on API 23 or above and not granted. Returns false
     * only when it was added and no rationale should be shown.
     */
    private boolean addPermission(List<String> permissionsList, String permission) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && getActivity().checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            permissionsList.add(permission);
            // If the user already refused once, a rationale is due and true is returned even
            // though the permission was still added to the list.
            if (!shouldShowRequestPermissionRationale(permission)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void bindVideoList(ListInfoPlayer listInfoPlayer) {
        // Stores the info, refreshes the folder keys and toasts the folder count. Unlike
        // onVideoListUpdate, it does not rebuild the adapter.
        ListPlayInfo = listInfoPlayer;
        MyFolName = new ArrayList<>();
        Set<String> set = listInfoPlayer.getFolderListHashMap().keySet();
        MyFolName.addAll(set);
        Log.e("TAG", "bindVideoList: " + listInfoPlayer.getFolderListHashMap().size());
        Toast.makeText(getActivity(), " >>> " + listInfoPlayer.getFolderListHashMap().size(), Toast.LENGTH_SHORT).show();
    }

    public void fetchVidDAta() {
        MyFolName = new ArrayList<>();
        Set<String> set = ListPlayInfo.getFolderListHashMap().keySet();
        MyFolName.addAll(set);
        // The new HashMap is replaced at once by the info's own map, so the loop reads
        // ListPlayInfo's folder map directly.
        Map<String, List<MyvideoModel>> FolderHashMap = new HashMap<String, List<MyvideoModel>>();
        FolderHashMap = ListPlayInfo.getFolderListHashMap();
        ArrayList<FolderDetailActivity> folderData = new ArrayList<>();
        for (String key : FolderHashMap.keySet()) {
            // Example: a key mapped to three videos yields size "3", with bucket id, id and name
            // all taken from the first video. get(0) requires each folder's list to be non-empty.
            List<MyvideoModel> sList = FolderHashMap.get(key);
            ArrayList<MyvideoModel> videoModelArrayList = new ArrayList<>();
            // The videos are copied into a new ArrayList, so adding to or removing from the map's
            // list later leaves the folder's pathlist unchanged.
            videoModelArrayList.addAll(sList);
            FolderDetailActivity folderModelData = new FolderDetailActivity();
            folderModelData.setFolderPath1(key);
            folderModelData.setPathlist(videoModelArrayList);
            folderModelData.setBucket_id(sList.get(0).bucket_id);
            folderModelData.setid(sList.get(0).bucket_id);
            folderModelData.setSize(String.valueOf(sList.size()));
            folderModelData.setFoldername1(sList.get(0).bucket_name);
            folderData.add(folderModelData);
        }
        // groups is replaced with a fresh list holding the new folders. A new FolderAdapter over
        // it replaces any earlier one, so search and refresh act on the latest data.
        UtilityPlayConstant.groups = new ArrayList<>();
        UtilityPlayConstant.groups.clear();
        UtilityPlayConstant.groups.addAll(folderData);
        AlADapter = new FolderAdapter(getActivity(), getActivity(), UtilityPlayConstant.groups);
        MyRecycler.setAdapter(AlADapter);
        AlADapter.notifyDataSetChanged();

    }

    /**
     * Returns true when the list manager starts now and false when a permission request is issued
     * instead. Below API 23, permissions come with installation, so no check is made.
     */
    public boolean ISStorage() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            ListManagerdata = new ListManagerDataa(getActivity(), 3);
            ListManagerdata.registerListener(FragmentVideoView.this);
            return true;
        } else if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            ListManagerdata = new ListManagerDataa(getActivity(), 3);
            ListManagerdata.registerListener(FragmentVideoView.this);
            return true;
        } else {
            GetStoragePermission();
            return false;
        }
    }

    @Override
    public void onVideoListUpdate(ListInfoPlayer listInfoPlayer) {
        // The live video list, folder map and new-video list are each cleared and refilled from
        // their backup copies. This happens before the saved list is derived from the restored
        // folder map and the adapter is rebuilt.
        ListPlayInfo = listInfoPlayer;

        if (ListPlayInfo.getVideosList() != null) {
            ListPlayInfo.getVideosList().clear();
        }
        ListPlayInfo.getVideosList().addAll(ListPlayInfo.getVideoListBackUp());
        if (ListPlayInfo.getFolderListHashMap() != null) {
            ListPlayInfo.getFolderListHashMap().clear();
        }
        ListPlayInfo.getFolderListHashMap().putAll(ListPlayInfo.getFolderListHashMapBackUp());
        if (ListPlayInfo.getNewVideoList() != null) {
            ListPlayInfo.getNewVideoList().clear();
        }
        ListPlayInfo.getNewVideoList().addAll(ListPlayInfo.getNewVideoListBackUp());
        ListPlayInfo.setSavedVideoList(ListVidGenerator.getSavedVideoListFromFolderHashMap(ListPlayInfo.getFolderListHashMap()));
        fetchVidDAta();
    }

    /**
     * Writes one string into the private "pref" file. commit is synchronous, so the write has
     * finished when this returns.
     */
    private void SavePreferences(String key, String value) {
        SharedPreferences sp = getActivity().getSharedPreferences("pref", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putString(key, value);
        edit.commit();
    }

    /**
     * Returns "0" when the key has never been saved.
     */
    private String getpreferences(String key) {
        SharedPreferences sp = getActivity().getSharedPreferences("pref", Context.MODE_PRIVATE);
        return sp.getString(key, "0");
    }

    /**
     * Collects whichever of the two permissions are still missing and asks for all of them at once
     * with request code 1; the answer arrives in onRequestPermissionsResult. permissionNeeded only
     * records labels for permissions added without a rationale. Whether it is empty or not, the
     * same request is made, with the loop running its body once.
     */
    private void GetStoragePermission() {
        List<String> permissionList = new ArrayList<>();
        List<String> permissionNeeded = new ArrayList<>();
        if (!addPermission(permissionList, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            permissionNeeded.add("Read Storage");
        }
        if (!addPermission(permissionList, Manifest.permission.READ_PHONE_STATE)) {
            permissionNeeded.add("Phone state");
        }
        if (permissionList.size() > 0) {
            if (permissionNeeded.size() > 0) {
                int i;
                for (i = 0; i < 1; i++) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        requestPermissions(permissionList.toArray(new String[permissionList.size()]), 1);
                    }
                }
                return;
            }
            Log.e("outsiceforloop0", "forloop");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(permissionList.toArray(new String[permissionList.size()]), 1);
            }
        }
    }
}
