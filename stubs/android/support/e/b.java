// Stand-in for the support library's multidex Application (obfuscated name b): a plain Application.
package android.support.e;

import android.app.Application;

public class b extends Application {
}
