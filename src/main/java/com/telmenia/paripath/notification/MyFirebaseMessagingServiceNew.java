/*
 * Handles incoming Firebase messages by reading the data payload's "mt" type and routing to one of
 * five senders. Types 1, 2 and 6 open TabTest at tab index 1, 2 or 3, and type 5 opens the "ul"
 * address with ACTION_VIEW. Type 7 first saves a news item into the "news" preferences under a
 * running counter, then posts an image notification. Every sender builds a NewMessageNotification,
 * which sets the manager its static methods use, and posts only when the "silent" flag "fSub"
 * allows. The fields sp and intent are overwritten on each call and never carry state from one
 * message to the next.
 */
package com.telmenia.paripath.notification;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.telmenia.paripath.NotificationDetails;
import com.telmenia.paripath.TabTest;
import com.telmenia.paripath.webservices.DataBaseHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Random;

public class MyFirebaseMessagingServiceNew extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";
    /**
     * Holds the "news" or "silent" preferences, whichever the latest step opened; every use
     * assigns it before reading.
     */
    SharedPreferences sp;
    private static final int MY_SOCKET_TIMEOUT_MS = 100000;
    static int count, countb = 0;
    DataBaseHelper dataBaseHelper;
    /**
     * Assigned by the four text senders just before posting; type 7 declares a local Intent of the
     * same name that hides this field.
     */
    Intent intent;

    /**
     * Only the data map is read, so a message without data does nothing here. A missing key makes
     * get return null, and the following toString throws. A non-numeric "mt", "i" or "d" makes
     * parseInt throw.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        Log.d(TAG, "From: " + remoteMessage.getFrom());

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());
        }

        // Dispatch on the message type ("mt") of the data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());
            // Any type other than 1, 2, 5, 6 or 7 is parsed and then dropped, with nothing shown.
            int m_type = Integer.parseInt(remoteMessage.getData().get("mt").toString());

            if (m_type == 1) {

                // The payload id "i" becomes the notification id and request code, so a later
                // message with the same "i" replaces the earlier notification.
                int m_id = Integer.parseInt(remoteMessage.getData().get("i").toString());
                String m_name = remoteMessage.getData().get("name").toString();
                String m_topic = remoteMessage.getData().get("topic").toString();
                sendNotificationTachan(m_id, m_name, m_topic);

            } else if (m_type == 2) {

                int m_id = Integer.parseInt(remoteMessage.getData().get("i").toString());
                String m_name = remoteMessage.getData().get("name").toString();
                String m_topic = remoteMessage.getData().get("topic").toString();

                // Reads the same fields as type 1; the sender differs only in opening tab index 2.
                sendNotificationTachanSubject(m_id, m_name, m_topic);
            } else if (m_type == 5) {

                int m_id = Integer.parseInt(remoteMessage.getData().get("i").toString());
                String m_name = remoteMessage.getData().get("name").toString();
                // "ul" is later parsed as a Uri and opened when the notification is tapped.
                String ul = remoteMessage.getData().get("ul").toString();
                String m_topic = remoteMessage.getData().get("topic").toString();
                String dat = remoteMessage.getData().get("dat").toString();

                sendNotificationNotiApp(m_id, m_name, m_topic, ul, dat);
            } else if (m_type == 6) {

                int m_id = Integer.parseInt(remoteMessage.getData().get("i").toString());
                String m_name = remoteMessage.getData().get("name").toString();
                String m_topic = remoteMessage.getData().get("topic").toString();


                // Same fields again; this sender opens tab index 3.
                sendNotificationFeed(m_id, m_name, m_topic);
            } else if (m_type == 7) {

                Log.d(TAG, "Here: " + remoteMessage.getData());

                // The "news" store keeps a counter as a string under "note", with a default of
                // "0". Each type-7 item is saved under keys ending in the incremented counter: if
                // "4" is stored, this item goes to title_5, img_5 and so on, and "note" becomes
                // "5".
                sp = getSharedPreferences("news", MODE_PRIVATE);
                int note = Integer.parseInt(sp.getString("note", "0"));
                note++;

                // All whitespace is stripped before parsing, so " 0 " parses as 0 and "1 2" as 12.
                int m_id = Integer.parseInt(remoteMessage.getData().get("i").toString().replaceAll("\\s", ""));
                int m_date = Integer.parseInt(remoteMessage.getData().get("d").toString());
                String m_title = remoteMessage.getData().get("t").toString();
                String m_info = remoteMessage.getData().get("in").toString();
                String m_image = remoteMessage.getData().get("im").toString();
                String m_desc = remoteMessage.getData().get("dec").toString();

                SharedPreferences.Editor editor = sp.edit();
                // An id of 0 also stores a copy keyed by the "d" value, so d = 20 writes title_20,
                // info_20 and so on. Both branches then write the counter-keyed copy and the new
                // count.
                if (m_id == 0) {
                    editor.putString("id_" + m_date, Integer.toString(m_id));
                    editor.putString("title_" + m_date, m_title);
                    editor.putString("info_" + m_date, m_info);
                    editor.putString("img_" + m_date, m_image);
                    editor.putString("desc_" + m_date, m_desc);
                    editor.putString("date_" + m_date, "" + m_date);


                    editor.putString("id_" + note, Integer.toString(m_id));
                    editor.putString("title_" + note, m_title);
                    editor.putString("info_" + note, m_info);
                    editor.putString("img_" + note, m_image);
                    editor.putString("desc_" + note, m_desc);
                    editor.putString("date_" + note, "" + m_date);

                    editor.putString("note", Integer.toString(note));
                } else {
                    editor.putString("id_" + note, Integer.toString(m_id));
                    editor.putString("title_" + note, m_title);
                    editor.putString("info_" + note, m_info);
                    editor.putString("img_" + note, m_image);
                    editor.putString("desc_" + note, m_desc);
                    editor.putString("date_" + note, "" + m_date);
                    editor.putString("note", Integer.toString(note));
                }

                // The detail screen gets the whole item in its extras, so it need not read the
                // item back from storage. "notec" carries the counter slot as a string.
                Intent intent = new Intent(getApplicationContext(), NotificationDetails.class);

                intent.putExtra("id", "0");
                intent.putExtra("title", m_title);
                intent.putExtra("info", m_info);
                intent.putExtra("img", m_image);
                intent.putExtra("desc", m_desc);
                intent.putExtra("date", m_date);
                intent.putExtra("notec", "" + note);

                // commit writes synchronously, so the stored item and count are saved before the
                // notification is posted.
                editor.commit();

                // The counter is passed in as the id, a fixed heading string serves as the name,
                // the item title serves as the topic, and the image comes from the "im" address.
                sendNotificationMain(note,
                        "पहा आजची माहिती",
                        m_title,
                        m_image,
                        intent);
            }


        }
    }

    /**
     * The notification id and request code come from a fresh random int rather than from m_id, so
     * each news item gets its own notification and its own pending intent.
     */
    private void sendNotificationMain(int m_id, String name, String topic, String image, Intent intent) {
        final NewMessageNotification newMessageNotification = new NewMessageNotification(getApplicationContext());
        sp = getSharedPreferences("silent", MODE_PRIVATE);
        // As for the text types, only fSub 1 posts; the message itself is stored either way.
        if (sp.getInt("fSub", 1) != 1) {
            return;
        }
        // Glide's into must run on the main thread, while onMessageReceived runs on a background
        // one, so the load is posted to the main looper.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                RequestOptions options = new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

                Glide.with(getApplicationContext())
                        .setDefaultRequestOptions(options)
                        .asBitmap()
                        .load(image)
                        .into(new SimpleTarget<Bitmap>() {

                            // The notification is posted only here, once the bitmap is ready, so a
                            // failed load posts nothing.
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                newMessageNotification.notifyBitmapImage(getApplicationContext(),
                                        name,
                                        topic, intent,
                                        new Random().nextInt(),
                                        resource, name);

                            }
                        });
            }
        });


    }


    /**
     * Tapping opens TabTest with index 3. The three tab senders differ only in that index.
     */
    private void sendNotificationFeed(int count, String name, String topic) {
        final NewMessageNotification newMessageNotification = new NewMessageNotification(getApplicationContext());
        sp = getSharedPreferences("silent", MODE_PRIVATE);
        // "fSub" in the "silent" preferences gates posting: only the value 1 posts, and a missing
        // key counts as 1. All five senders read the same key.
        int silentStatus = sp.getInt("fSub", 1);
        intent = new Intent(getApplicationContext(), TabTest.class);
        intent.putExtra("index", 3);


        if (silentStatus == 1) {
            newMessageNotification.notifyNoBitmapFeed(getApplicationContext(),
                    name,
                    topic, intent,
                    count);
        }
    }

    /**
     * Sends type 1 and opens TabTest at index 1; the id, name and topic are passed through
     * unchanged.
     */
    private void sendNotificationTachan(int count, String name, String topic) {

        final NewMessageNotification newMessageNotification = new NewMessageNotification(getApplicationContext());
        sp = getSharedPreferences("silent", MODE_PRIVATE);
        int silentStatus = sp.getInt("fSub", 1);
        intent = new Intent(getApplicationContext(), TabTest.class);
        intent.putExtra("index", 1);


        if (silentStatus == 1) {
            newMessageNotification.notifyNoBitmapFeed(getApplicationContext(),
                    name,
                    topic, intent,
                    count);
        }
    }

    /**
     * Sends type 2 and opens TabTest at index 2.
     */
    private void sendNotificationTachanSubject(int count, String name, String topic) {

        final NewMessageNotification newMessageNotification = new NewMessageNotification(getApplicationContext());
        sp = getSharedPreferences("silent", MODE_PRIVATE);
        int silentStatus = sp.getInt("fSub", 1);
        intent = new Intent(getApplicationContext(), TabTest.class);
        intent.putExtra("index", 2);


        if (silentStatus == 1) {
            newMessageNotification.notifyNoBitmapFeed(getApplicationContext(),
                    name,
                    topic, intent,
                    count);
        }
    }

    /**
     * Sends type 5. Instead of an app screen, tapping opens ul with ACTION_VIEW, so the system
     * chooses the app that handles that Uri.
     */
    private void sendNotificationNotiApp(int count, String name, String topic, String ul, String dat) {

        final NewMessageNotification newMessageNotification = new NewMessageNotification(getApplicationContext());
        sp = getSharedPreferences("silent", MODE_PRIVATE);
        int silentStatus = sp.getInt("fSub", 1);

        intent = new Intent(Intent.ACTION_VIEW, Uri.parse(ul));

        if (silentStatus == 1) {
            newMessageNotification.notifyNoBitmapFeed(getApplicationContext(),
                    name,
                    topic, intent,
                    count);
        }
    }


}
