// Stand-in for Volley's Response listeners under their short names: j.b the response listener, j.a_2 the error listener.
package com.android.volley;

public final class j {

    private j() {
    }

    public interface b<T> extends Response.Listener<T> {
    }

    public interface a_2 extends Response.ErrorListener {
    }
}
