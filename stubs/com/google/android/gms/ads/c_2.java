// Stand-in for the ads SDK's ad request (c_2) and its builder (c_2.a_2); no ad server is asked.
package com.google.android.gms.ads;

import android.os.Bundle;

public class c_2 {

    public static class a_2 {
        /** Adds a test device. */
        public a_2 b(String device) {
            return this;
        }

        /** Adds the extras for an ad network adapter. */
        public a_2 a(Class<?> adapter, Bundle extras) {
            return this;
        }

        /** Builds the request. */
        public c_2 a() {
            return new c_2();
        }
    }
}
