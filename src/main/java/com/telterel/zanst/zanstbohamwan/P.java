/*
 * Tabbed screen that puts a toolbar over a TabLayout bound to a ViewPager. The pager's adapter
 * holds three fragments with parallel titles. Back and the settings menu item both return to
 * ControlUI and close this activity.
 */
package com.telterel.zanst.zanstbohamwan;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import java.util.ArrayList;
import java.util.List;

public class P extends AppCompatActivity {

    TabLayout tabLayout;
    ViewPager viewPager;

    @Override
    public void onBackPressed() {

        startActivity(new Intent(this, ControlUI.class));
        finish();
    }
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pactivity_main);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
tabLayout = (TabLayout)findViewById(R.id.MyTabs);
        viewPager =(ViewPager)findViewById(R.id.MyPage);
// The tabs take their titles from the adapter set just after. Each title comes from getPageTitle(position).
tabLayout.setupWithViewPager(viewPager);
        setupViewPager(viewPager);
    }

    /**
     * Adds the fragments in order, so positions 0, 1 and 2 map to FirstPdfFragment,
     * SecondPdfFragment and ThirdPdfFragment, and each title sits at the same index as its
     * fragment.
     */
    public void setupViewPager(ViewPager viewPager){

        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager());

        tabPagerAdapter.addFragment(new FirstPdfFragment(), "ناوەرۆک");
        tabPagerAdapter.addFragment(new SecondPdfFragment(), "یاسا بیرکاریەکان");
        tabPagerAdapter.addFragment(new ThirdPdfFragment(), "خشتەی خولی");
        viewPager.setAdapter(tabPagerAdapter);

    }

    /**
     * Returning true makes the inflated menu visible.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();


        // Any other item falls through to the superclass handling.
        if (id == R.id.action_settings) {
            Intent intent = new Intent(this, ControlUI.class);
            startActivity(intent);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Keeps fragments and titles in two lists, kept the same length by addFragment, so one
     * position indexes both.
     */
    public class TabPagerAdapter extends FragmentPagerAdapter{
private List<Fragment> fragments = new ArrayList<>();
        private List<String> titles = new ArrayList<>();



        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {

            // FragmentPagerAdapter calls this only when the fragment for a position is not already
            // held by the FragmentManager, so the same instances are reused.
            return fragments.get(position);
        }

        public void addFragment(Fragment fragment, String item){
            fragments.add(fragment);
            titles.add(item);
        }

        /**
         * Fixed at 3, so it must match the number of addFragment calls. Adding fewer makes
         * getItem(position) throw IndexOutOfBounds.
         */
        @Override
        public int getCount() {
            return 3;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);

        }
    }
}
