// Stand-in for the Firebase app (FirebaseApp.initializeApp(Context) initialises it); there is no Firebase service to reach.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private static FirebaseApp instance;

    public static FirebaseApp initializeApp(Context context) {
        if (instance == null) {
            instance = new FirebaseApp();
        }
        return instance;
    }
}
