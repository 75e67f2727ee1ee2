// Stand-in for Firebase's push message: a() the sender, b() the data map of strings.
package com.google.firebase.messaging;

import java.util.Map;

public class c {
    private final String from;
    private final Map<String, String> data;

    c(String from, Map<String, String> data) {
        this.from = from;
        this.data = data;
    }

    /** The sender. */
    public String a() {
        return from;
    }

    /** The data. */
    public Map<String, String> b() {
        return data;
    }
}
