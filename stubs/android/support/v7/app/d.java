// Stand-in for the support library's AppCompatActivity (obfuscated name d): an Activity whose support calls use the framework's action bar and fragment manager.
package android.support.v7.app;

import android.app.Activity;
import android.support.v4.app.k;
import android.support.v7.widget.Toolbar;

public class d extends Activity {

    private k fragmentManager;

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public a_2 getSupportActionBar() {
        return new a_2(getActionBar());
    }

    public k getSupportFragmentManager() {
        if (fragmentManager == null) {
            fragmentManager = new k(getFragmentManager());
        }
        return fragmentManager;
    }
}
