/*
 * Hosts the uploader screen as two swipeable tabs, one that uploads files and one that shows
 * upload history, backed by a ViewPager and a TabLayout. The private TabAdapter supplies both
 * fragments and their titles. onCreate also keeps the screen on and sets the status bar colour.
 */
package pz.pelvitec.activities.uploader;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Window;

import java.util.ArrayList;
import java.util.List;

import pz.autrado1.R;

public class UploaderActivity extends AppCompatActivity {

    private static final String TAG = UploaderActivity.class.getName();

    /**
     * Adapts between fragments and tabs.
     */
    private class TabAdapter extends FragmentPagerAdapter {
        /**
         * fragments and titles are parallel lists, where index i in both describes tab i.
         * addFragment appends to both together to keep them aligned.
         */
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        TabAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        /**
         * Call this before the adapter is given to the ViewPager. Later additions would need
         * notifyDataSetChanged to show up.
         */
        void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }


    /**
     * Clearing the translucent-status flag and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is what
     * lets setStatusBarColor take effect.
     */
    public void applyStatusBarColor() {
        Window window = this.getWindow();
        window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //prevent screen timeout while in this app
        getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setContentView(R.layout.upload_activity_main);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        // setup UI tabs
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        // The order of addFragment calls sets the tab order: upload first, history second.
        TabAdapter adapter = new TabAdapter(getSupportFragmentManager());
        adapter.addFragment(new UploadFilesFragment(), getString(R.string.upload_files));
        adapter.addFragment(new UploadHistoryFragment(), getString(R.string.uploaded_files));
        viewPager.setAdapter(adapter);
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        // The TabLayout takes its tab labels from getPageTitle and stays in sync with page swipes.
        tabLayout.setupWithViewPager(viewPager);
        applyStatusBarColor();
    }
}
