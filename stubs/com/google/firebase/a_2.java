// Stand-in for the Firebase app (a_2.a(Context) initialises it); there is no Firebase service to reach.
package com.google.firebase;

import android.content.Context;

public class a_2 {
    private static a_2 instance;

    public static a_2 a(Context context) {
        if (instance == null) {
            instance = new a_2();
        }
        return instance;
    }
}
