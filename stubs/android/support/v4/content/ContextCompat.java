// Stand-in for the support library's ContextCompat: the framework's permission check.
package android.support.v4.content;

import android.content.Context;

public class ContextCompat {

    /** Checks one permission: PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED. */
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
