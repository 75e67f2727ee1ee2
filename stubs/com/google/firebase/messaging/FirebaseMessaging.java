// Stand-in for Firebase messaging: getInstance() the instance, subscribeToTopic(topic) subscribes; the push host that would send to the topic is not rebuilt.
package com.google.firebase.messaging;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public void subscribeToTopic(String topic) {
    }
}
