// Stand-in for the support library's FragmentTransaction (obfuscated name q): wraps the framework transaction an action-bar tab listener is handed.
package android.support.v4.app;

import android.app.FragmentTransaction;

public class q {

    private final FragmentTransaction transaction;

    public q(FragmentTransaction transaction) {
        this.transaction = transaction;
    }
}
