/*
 * Handles push messages passed on by GcmBroadcastReceiver. onHandleIntent reads the title, info,
 * img, desc, link and type extras and hands them to sendNotification. That method bumps a running
 * count kept in the "count" preferences and asks NewMessageNotification to post the message with
 * that count. The simple, out and custom variants share the same persisted counter through the
 * static countb, but onHandleIntent calls only sendNotification. The receiver's wake lock is
 * released once handling ends.
 */
package com.telmenia.paripath;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.widget.RemoteViews;

import com.telmenia.paripath.webservices.DataBaseHelper;

public class GCMNotificationIntentService extends IntentService {

    public static final String TAG = "GCMNotificationIntentService";
    public static final int NOTIFICATION_ID = 1;
    static int count=0,countb=0;
    static String [] messageTitle;
    static String [] messageInfo;
    static String [] messageDesc;
    static String [] messageImg;

    static int []idarr= new int[1000];

    DataBaseHelper myDbHelper;
    SharedPreferences sp;

    private NotificationManager mNotificationManager;
    NotificationCompat.Builder builder;

    public GCMNotificationIntentService() {
        super("GcmIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Bundle extras = intent.getExtras();
        // An intent with no extras posts nothing, but it still reaches the wake lock release
        // below.
        if (extras != null && !extras.isEmpty())
        {

            sendNotification(extras.getString("title"), extras.getString("info"), extras.getString("img"),
                    extras.getString("desc"), extras.getString("link"), extras.getString("type"));

        }

        // Runs on every path, including the empty-extras case, so the partial wake lock taken by
        // startWakefulService in the receiver is always let go.
        GcmBroadcastReceiver.completeWakefulIntent(intent);
    }

    private void sendNotification(String title,String info,String img,String desc,String link,String type)
    {

        // The count is stored under key "co" and survives restarts. A stored 4 becomes 5, is
        // written back with commit before notifying, and 5 is passed on. A fresh install starts
        // from the default 0, so the first message gets 1.
        sp=getSharedPreferences("count",MODE_PRIVATE);
        countb=sp.getInt("co", 0);
        countb++;

        SharedPreferences.Editor editor=sp.edit();
        editor.putInt("co",countb);
        editor.commit();

        NewMessageNotification msg=new NewMessageNotification();
        msg.notify(getApplicationContext(), title, info, img,desc, link, type, countb);

    }

    /**
     * Same counter step as sendNotification, but posts through notifySimple.
     */
    private void sendNotificationSimple(String title,String info,String img,String desc,String link,String type)
    {

        sp=getSharedPreferences("count",MODE_PRIVATE);
        countb=sp.getInt("co", 0);
        countb++;

        SharedPreferences.Editor editor=sp.edit();
        editor.putInt("co",countb);
        editor.commit();
        NewMessageNotification msg=new NewMessageNotification();
        msg.notifySimple(getApplicationContext(), title, info, img, desc, link, type, countb);


    }

    /**
     * Same counter step again, posting through notifySimpleOut.
     */
    private void sendNotificationOut(String title,String info,String img,String desc,String link,String type)
    {

        sp=getSharedPreferences("count",MODE_PRIVATE);
        countb=sp.getInt("co", 0);
        countb++;

        SharedPreferences.Editor editor=sp.edit();
        editor.putInt("co",countb);
        editor.commit();
        NewMessageNotification msg=new NewMessageNotification();
        msg.notifySimpleOut(getApplicationContext(), title, info, img, desc, link, type, countb);


    }

    /**
     * Builds a notification from the customnotification layout that opens NotificationDetails with
     * the title, info, img and desc extras. The right-hand text shows the current countb, and the
     * body shows the title under the app name.
     */
    public void CustomNotification(String title, String info, String img,String desc){

        String msg = getResources().getString(R.string.app_name);
        Intent notificationIntent = new Intent(this, NotificationDetails.class);

        notificationIntent.putExtra("title", title);
        notificationIntent.putExtra("info", info);
        notificationIntent.putExtra("img", img);
        notificationIntent.putExtra("desc",desc);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and overwrites its
        // extras, so a tap opens the newest message's details.
        PendingIntent resultPendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        Notification notification = new NotificationCompat.Builder(this).setContentIntent(resultPendingIntent).setTicker(msg).setAutoCancel(true).setDefaults(7).setSmallIcon(R.mipmap.ic_launcher).build();
        notification.contentView = new RemoteViews(getPackageName(), R.layout.customnotification);
        notification.contentView.setImageViewResource(R.id.imagenotileft, R.mipmap.ic_launcher);
        notification.contentView.setTextViewText(R.id.imagenotiright,countb+"");
        notification.contentView.setTextViewText(R.id.title,msg);
        notification.contentView.setTextViewText(R.id.text,title);
        // Pass the Notification to the NotificationManager:
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // The id is fixed at 0, so each call replaces the notification posted by the previous one.
        notificationManager.notify(0, notification);
    }
}
