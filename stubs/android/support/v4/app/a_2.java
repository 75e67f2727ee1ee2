// Stand-in for the support library's ActivityCompat (obfuscated name a_2): the framework's runtime permission calls.
package android.support.v4.app;

import android.app.Activity;

public class a_2 extends android.support.v4.content.b {

    /** Requests permissions; the answer comes to the activity's onRequestPermissionsResult. */
    public static void a(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }

    /** Receiver of permission answers. */
    public interface a_3 {
        void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
    }
}
