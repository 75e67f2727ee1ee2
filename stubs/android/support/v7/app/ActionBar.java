// Stand-in for the support library's ActionBar: hands each call to the activity's framework ActionBar, if it has one.
package android.support.v7.app;

import android.support.v4.app.FragmentTransaction;

public class ActionBar {

    public static final int NAVIGATION_MODE_TABS = android.app.ActionBar.NAVIGATION_MODE_TABS;

    /**
     * The library's getSupportActionBar gives null when the activity has no action bar; here the
     * wrapper is still made, holding null, and the checked calls below then do nothing.
     */
    private final android.app.ActionBar actionBar;

    ActionBar(android.app.ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
        }
    }

    public void setHomeAsUpIndicator(int resId) {
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(resId);
        }
    }

    public void setNavigationMode(int mode) {
        if (actionBar != null) {
            actionBar.setNavigationMode(mode);
        }
    }

    public Tab newTab() {
        return new Tab(actionBar.newTab());
    }

    /** Adds a tab; the first one added is selected. */
    public void addTab(Tab tab) {
        if (actionBar != null) {
            actionBar.addTab(tab.tab);
        }
    }

    public void setSelectedNavigationItem(int position) {
        if (actionBar != null) {
            actionBar.setSelectedNavigationItem(position);
        }
    }

    /** A tab of the action bar. */
    public static class Tab {

        final android.app.ActionBar.Tab tab;

        Tab(android.app.ActionBar.Tab tab) {
            this.tab = tab;
            tab.setTag(this);
        }

        public Tab setText(CharSequence text) {
            tab.setText(text);
            return this;
        }

        public Tab setTabListener(final TabListener listener) {
            tab.setTabListener(new android.app.ActionBar.TabListener() {
                @Override
                public void onTabSelected(android.app.ActionBar.Tab tab, android.app.FragmentTransaction ft) {
                    listener.onTabSelected((Tab) tab.getTag(), new FragmentTransaction(ft));
                }

                @Override
                public void onTabUnselected(android.app.ActionBar.Tab tab, android.app.FragmentTransaction ft) {
                    listener.onTabUnselected((Tab) tab.getTag(), new FragmentTransaction(ft));
                }

                @Override
                public void onTabReselected(android.app.ActionBar.Tab tab, android.app.FragmentTransaction ft) {
                    listener.onTabReselected((Tab) tab.getTag(), new FragmentTransaction(ft));
                }
            });
            return this;
        }

        public int getPosition() {
            return tab.getPosition();
        }
    }

    public interface TabListener {
        void onTabSelected(Tab tab, FragmentTransaction ft);

        void onTabUnselected(Tab tab, FragmentTransaction ft);

        void onTabReselected(Tab tab, FragmentTransaction ft);
    }
}
