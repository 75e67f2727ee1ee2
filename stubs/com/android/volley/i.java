// Stand-in for Volley's request queue (i): a() starts it, a(request) adds a request, b() stops it; the jar's RequestQueue does the work.
package com.android.volley;

public class i extends RequestQueue {

    public i(Cache cache, Network network) {
        super(cache, network);
    }

    /** Starts the queue. */
    public void a() {
        start();
    }

    /** Stops the queue. */
    public void b() {
        stop();
    }

    /** Adds a request. */
    public <T> Request<T> a(Request<T> request) {
        return add(request);
    }
}
