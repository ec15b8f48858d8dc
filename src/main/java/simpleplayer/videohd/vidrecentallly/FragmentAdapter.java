/*
 * Supplies the single page of a ViewPager-style tab layout. Position 0 holds a new
 * FragmentVideoView, titled with the Video string resource.
 */
package simpleplayer.videohd.vidrecentallly;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class FragmentAdapter extends FragmentPagerAdapter {

    /**
     * Kept only to resolve the page title string.
     */
    private Context mContext;

    public FragmentAdapter(Context context, FragmentManager fm) {
        super(fm);
        mContext = context;
    }

    /**
     * getCount returns 1, so only position 0 is requested, and any other position yields null.
     */
    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return new FragmentVideoView();
        } else {
            return null;
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {

        switch (position) {
            case 0:
                return mContext.getString(R.string.Video);
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return 1;
    }

}
