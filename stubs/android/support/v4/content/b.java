// Stand-in for the support library's ContextCompat (obfuscated name b): the framework's permission check.
package android.support.v4.content;

import android.content.Context;

public class b {

    /** Checks one permission: PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED. */
    public static int b(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
