/*
 * Shows group songs in two swipeable pages, each tied to an action-bar tab. The pager adapter
 * supplies the pages and their titles. A page-change listener moves the selected tab, and
 * onTabSelected moves the pager, so both stay on the same position. Each page fills a ListView
 * from DataBaseHelper and, on a tap, opens Samuhgite with a type (1 for the Marathi list, 2 for
 * the Hindi list) and a one-based id. The menu's settings item shares the app's message.
 */
package com.telmenia.paripath;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.telmenia.paripath.adapter.HindiGroupAdpter;
import com.telmenia.paripath.adapter.MarathiGroupAdpter;
import com.telmenia.paripath.pojo.GroupHindi;
import com.telmenia.paripath.pojo.GroupMarathi;
import com.telmenia.paripath.webservices.DataBaseHelper;

import java.sql.SQLException;
import java.util.List;
import java.util.Locale;

public class GroupSong extends AppCompatActivity implements ActionBar.TabListener {

    SectionsPagerAdapter mSectionsPagerAdapter;
    ViewPager mViewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_song);

        // Puts the action bar into tab mode so the tabs added below are shown as tabs.
        final ActionBar actionBar = getSupportActionBar();

        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);

        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());


        mViewPager = (ViewPager) findViewById(R.id.pager);
        mViewPager.setAdapter(mSectionsPagerAdapter);
        // Swipes update the selected tab, keeping it in step with the page on screen.
        mViewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {

                actionBar.setSelectedNavigationItem(position);
            }
        });

        // Adds one tab per page in page order. With getCount at 2, this adds two tabs, titled from
        // title_section1 and title_section2 in upper case.
        for (int i = 0; i < mSectionsPagerAdapter.getCount(); i++) {
            actionBar.addTab(actionBar.newTab().setText(mSectionsPagerAdapter.getPageTitle(i))
                    .setTabListener(this));
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
// Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_group_song, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
// Handle item selection

        if (item.getItemId() == R.id.action_settings)
        {
            shareApp();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {

        // Tab positions equal page positions because the tabs were added in page order.
        mViewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {

    }

    @Override
    public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {

    }


    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {

            // Position 0 gives the Marathi list and position 1 the Hindi list.
            switch (position) {

                case 0:
                    return new PlaceholderFragment();
                case 1:
                    return new PlaceholderFragment1();
                case 2:
                    return new PlaceholderFragment();
                default:
                    return null;
            }
        }

        @Override
        public int getCount() {

            // Fixes the number of pages, and so of tabs, at two.
            return  2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles are upper-cased with the device's default locale, so the casing follows that
            // language's rules.
            Locale l = Locale.getDefault();
            switch (position) {
                case 0:
                    return getString(R.string.title_section1).toUpperCase(l);
                case 1:
                    return getString(R.string.title_section2).toUpperCase(l);
                case 2:
                    return getString(R.string.title_section3).toUpperCase(l);
            }
            return null;
        }
    }


    
    /**
     * Page listing the Marathi group songs read through getAllMarathiGroupSong.
     */
    public static class PlaceholderFragment extends Fragment {
        private static final String ARG_SECTION_NUMBER = "section_number";


        public static PlaceholderFragment newInstance(int sectionNumber) {
            PlaceholderFragment fragment = new PlaceholderFragment();
            Bundle args = new Bundle();
            args.putInt(ARG_SECTION_NUMBER, sectionNumber);
            fragment.setArguments(args);
            return fragment;
        }

        public PlaceholderFragment() {
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.fragment_group_song,
                    container, false);

            ListView lstv = (ListView) rootView.findViewById(R.id.listView_SongMarathi);

            DataBaseHelper helper = new DataBaseHelper(rootView.getContext());
            List<GroupMarathi> array = null;

            try {
                array = helper.getAllMarathiGroupSong();
            } catch (SQLException e) {
                e.printStackTrace();
            }

            lstv.setAdapter(new MarathiGroupAdpter(array, rootView.getContext()));

            lstv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> a, View v, int i, long id) {

                    // List positions are zero-based while the id sent is one-based, so the first
                    // row opens id 1. Type 1 marks the Marathi list.
                    Intent intent = new Intent(getActivity(), Samuhgite.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("id", i + 1);
                    startActivity(intent);

                }
            });


            return rootView;
        }
    }

    
    /**
     * Hindi counterpart of PlaceholderFragment, built the same way from getAllHindiGroupSong and
     * the Hindi layout.
     */
    public static class PlaceholderFragment1 extends Fragment {

        public PlaceholderFragment1() {
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.fragment_group_hindi,
                    container, false);

            ListView lstv = (ListView) rootView.findViewById(R.id.listView_SongHindi);

            DataBaseHelper helper = new DataBaseHelper(rootView.getContext());
            List<GroupHindi> array = null;

            try {
                array = helper.getAllHindiGroupSong();
            } catch (SQLException e) {
                e.printStackTrace();
            }

            lstv.setAdapter(new HindiGroupAdpter(array, rootView.getContext()));

            lstv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> a, View v, int i, long id) {

                    // Same position-to-id mapping as the Marathi page, with type 2; the row at
                    // position 2 opens id 3.
                    Intent intent = new Intent(getActivity(), Samuhgite.class);
                    intent.putExtra("type", 2);
                    intent.putExtra("id",i + 1);
                    startActivity(intent);

                }
            });


            return rootView;
        }
    }

    /**
     * Sends the shareMessage string through a plain-text ACTION_SEND intent.
     */
    public void shareApp()
    {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT,""+getResources().getString(R.string.shareMessage));
        intent.setType("text/plain");
        startActivity(intent);
    }
}
