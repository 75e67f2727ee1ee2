// Stand-in for the support library's FragmentManager (obfuscated name k): wraps the activity's framework FragmentManager.
package android.support.v4.app;

import android.app.FragmentManager;

public class k {

    private final FragmentManager fragmentManager;

    public k(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public FragmentManager getFragmentManager() {
        return fragmentManager;
    }
}
