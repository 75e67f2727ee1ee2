// Stand-in for the support library's FragmentTransaction: wraps the framework transaction an action-bar tab listener is handed.
package android.support.v4.app;

public class FragmentTransaction {

    private final android.app.FragmentTransaction transaction;

    public FragmentTransaction(android.app.FragmentTransaction transaction) {
        this.transaction = transaction;
    }
}
