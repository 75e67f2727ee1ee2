// Stand-in for Firebase messaging: a() the instance, a(topic) subscribes; the push host that would send to the topic is not rebuilt.
package com.google.firebase.messaging;

public class a_2 {
    private static a_2 instance;

    public static synchronized a_2 a() {
        if (instance == null) {
            instance = new a_2();
        }
        return instance;
    }

    /** Subscribes to a topic. */
    public void a(String topic) {
    }
}
