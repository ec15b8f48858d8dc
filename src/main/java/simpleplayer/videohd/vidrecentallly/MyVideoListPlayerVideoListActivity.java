/*
 * Shows one folder's videos in a vertical list backed by FilesGridDataAdapter, built from the
 * FilesList and group_pos intent extras. The list is narrowed through the adapter's filter as the
 * search text changes. startAct copies a caller's bundle into an intent for the player and adds
 * the position and group. Back presses first clear any multi-selection held by the adapter.
 */
package simpleplayer.videohd.vidrecentallly;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * One folder's videos, from the extras FilesList, group_pos and bucket_id. A tap plays through
 * startAct.
 */
public class MyVideoListPlayerVideoListActivity extends AppCompatActivity {
    FilesGridDataAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_list);
        Bundle extras = getIntent().getExtras();
        // Extras are required: if getExtras() returns null, this line throws.
        ArrayList<MyvideoModel> files = (ArrayList<MyvideoModel>) extras.getSerializable("FilesList");
        // group_pos arrives as text, so "2" becomes 2; a missing or non-numeric value throws
        // NumberFormatException.
        int group_pos = Integer.parseInt(extras.getString("group_pos"));

        adapter = new FilesGridDataAdapter(this, this, files, group_pos);
        RecyclerView recyclerView = findViewById(R.id.video_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        EditText search = findViewById(R.id.et_search);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke reruns the filter with the whole current text, not just the
                // changed part.
                adapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Plays the bundle's "Data" list from position in MyVideoPlayActivity.
     */
    public void startAct(int position, int group_pos, Bundle bundle) {
        Intent intent = new Intent(this, MyVideoPlayActivity.class);
        // The bundle is copied first, so the fixed keys below overwrite any entries of the same
        // name that it carried.
        intent.putExtras(bundle);
        intent.putExtra("type", "folder");
        // Numbers are sent as strings, so position 5 goes as "5", in the same form that group_pos
        // arrived here.
        intent.putExtra("position", String.valueOf(position));
        intent.putExtra("group", String.valueOf(group_pos));
        intent.putExtra("isrecent", "0");
        startActivity(intent);
    }

    /**
     * Back clears a selection first, and leaves the screen only when nothing is selected.
     */
    @Override
    public void onBackPressed() {
        if (adapter.isMultiSelected()) {
            adapter.removeSelection();
        } else {
            super.onBackPressed();
        }
    }
}
