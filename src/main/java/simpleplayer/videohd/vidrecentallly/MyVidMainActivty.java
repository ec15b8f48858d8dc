package simpleplayer.videohd.vidrecentallly;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

/**
 * Main screen: a pager whose one page is the folder list.
 */
public class MyVidMainActivty extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ViewPager viewPager = findViewById(R.id.viewpager);
        // The folder list, with its search and refresh controls, lives in the pager's page, not in
        // this activity.
        viewPager.setAdapter(new FragmentAdapter(this, getSupportFragmentManager()));
    }
}
