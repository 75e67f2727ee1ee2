// Stand-in for the support library's ActionBar (obfuscated name a_2): hands each call to the activity's framework ActionBar, if it has one.
package android.support.v7.app;

import android.app.ActionBar;
import android.app.FragmentTransaction;
import android.support.v4.app.q;

public class a_2 {

    private final ActionBar actionBar;

    a_2(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    /** Shows the up/home arrow. */
    public void a(boolean showHomeAsUp) {
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
        }
    }

    /** Sets the drawable of the up/home arrow. */
    public void c(int resId) {
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(resId);
        }
    }

    /** Sets the navigation mode (2: tabs). */
    public void b(int mode) {
        if (actionBar != null) {
            actionBar.setNavigationMode(mode);
        }
    }

    /** Makes a new tab. */
    public c b() {
        return new c(actionBar.newTab());
    }

    /** Adds a tab; the first one added is selected. */
    public void a(c tab) {
        if (actionBar != null) {
            actionBar.addTab(tab.tab);
        }
    }

    /** Selects the tab at a position. */
    public void a(int position) {
        if (actionBar != null) {
            actionBar.setSelectedNavigationItem(position);
        }
    }

    /** A tab of the action bar. */
    public static class c {

        final ActionBar.Tab tab;

        c(ActionBar.Tab tab) {
            this.tab = tab;
            tab.setTag(this);
        }

        public c a(CharSequence text) {
            tab.setText(text);
            return this;
        }

        public c a(final d listener) {
            tab.setTabListener(new ActionBar.TabListener() {
                @Override
                public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
                    listener.onTabSelected((c) tab.getTag(), new q(ft));
                }

                @Override
                public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {
                    listener.onTabUnselected((c) tab.getTag(), new q(ft));
                }

                @Override
                public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {
                    listener.onTabReselected((c) tab.getTag(), new q(ft));
                }
            });
            return this;
        }

        /** The tab's position in the bar. */
        public int a() {
            return tab.getPosition();
        }
    }

    /** Tab listener. */
    public interface d {
        void onTabSelected(c tab, q ft);

        void onTabUnselected(c tab, q ft);

        void onTabReselected(c tab, q ft);
    }
}
