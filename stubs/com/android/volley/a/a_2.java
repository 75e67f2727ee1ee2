// Stand-in for Volley's network over an HTTP stack (a_2(f)); the jar's BasicNetwork does the work.
package com.android.volley.a;

import com.android.volley.toolbox.BasicNetwork;

public class a_2 extends BasicNetwork {

    public a_2(f httpStack) {
        super(httpStack);
    }
}
