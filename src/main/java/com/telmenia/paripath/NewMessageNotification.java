/*
 * Builds and posts the app's single status-bar notification, in three variants that differ only in
 * what a tap opens: NotificationDetails with the message fields as extras, the TabTest activity,
 * or an ACTION_VIEW intent on the desc string as a URI. Each public method takes the app name as
 * the title and the given title as the text, and sets count as the badge number and as an "N New
 * Messages" summary. It then hands the built Notification to the private notify, which posts it
 * under one fixed tag and id. Because that tag and id never change, a new post replaces the one
 * already shown instead of adding another, and cancel removes it by the same pair.
 */
package com.telmenia.paripath;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

public class NewMessageNotification {

    /**
     * Tag used by both notify and cancel; with id 0 it identifies the one notification this class
     * shows, and below Eclair its hashCode serves as the id instead.
     */
    private static final String NOTIFICATION_TAG = "NewMessage";

    public static void notify(final Context context,
                              final String title, final String info, final String img, final String desc, final String date, final String notecount, int count) {

        // Same steps as the other two builders; only the tap intent differs. Here a tap opens
        // NotificationDetails, and info, img, desc and date are only passed along as extras, not
        // shown in the notification itself.
        final Resources res = context.getResources();

        // The launcher icon is decoded again on every call and used as the large icon.
        final Bitmap picture = BitmapFactory.decodeResource(res, R.mipmap.ic_launcher);

        final String ticker = res.getString(R.string.app_name);
        // The title becomes the content text, the ticker and the expanded big text, while the app
        // name is the title; with count 3 the expanded view shows the summary "3 New Messages".
        final String text = title;

        // Create Intent for activity when notification Press
        Intent notificationIntent = new Intent(context, NotificationDetails.class);

        // The details screen reads these extras by key, so the key names here must match the ones
        // it asks for; "id" is always "0" from this path.
        notificationIntent.putExtra("id", "0");
        notificationIntent.putExtra("title", title);
        notificationIntent.putExtra("info", info);
        notificationIntent.putExtra("img", img);
        notificationIntent.putExtra("desc", desc);
        notificationIntent.putExtra("date", date);
        // String concatenation turns a null notecount into the text "null" rather than failing.
        notificationIntent.putExtra("notec", "" + notecount);

        // Create Pending Intents.
        final PendingIntent contentIntent = PendingIntent.getActivity(
                context, 0, notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        // Create Notification

        final NotificationCompat.Builder builder = new NotificationCompat.Builder(context)

                // Default sound, vibration and lights
                .setDefaults(Notification.DEFAULT_ALL)
                // Set Icon
                .setSmallIcon(R.drawable.ic_stat_notify)
                // Set Content Title
                .setContentTitle(ticker)
                // Set Text
                .setContentText(text)
                .setPriority(Notification.PRIORITY_DEFAULT)
                // Set Large Icon
                .setLargeIcon(picture)
                // Set Ticker Message
                .setTicker(text)
                .setNumber(count)
                // Set PendingIntent into Notification
                .setContentIntent(contentIntent)
                // Set Notification Style
                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(text).setBigContentTitle(ticker).setSummaryText(count + " New Messages"))
                // Dismiss Notification
                .setAutoCancel(true);

        // Calls the private two-argument overload, which does the actual posting; this is not
        // recursion.
        NewMessageNotification.notify(context, builder.build());
    }

    // Normal Notification with opening TabTest Activity

    public static void notifySimple(final Context context,
                                    final String title, final String info, final String img, final String desc, final String date, final String notecount, int count) {

        // Tap opens TabTest with no extras, so info, img, desc, date and notecount are not used by
        // this variant.
        final Resources res = context.getResources();

        final Bitmap picture = BitmapFactory.decodeResource(res, R.mipmap.ic_launcher);

        final String ticker = res.getString(R.string.app_name);
        final String text = title;

        // Create Intent for activity when notification Press
        Intent notificationIntent = new Intent(context, TabTest.class);

        // Create Pending Intents.
        final PendingIntent contentIntent = PendingIntent.getActivity(
                context, 0, notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        final NotificationCompat.Builder builder = new NotificationCompat.Builder(context)

                // Default sound, vibration and lights
                .setDefaults(Notification.DEFAULT_ALL)
                // Set Icon
                .setSmallIcon(R.drawable.ic_stat_notify)
                // Set Content Title
                .setContentTitle(ticker)
                // Set Text
                .setContentText(text)
                .setPriority(Notification.PRIORITY_DEFAULT)
                // Set Large Icon
                .setLargeIcon(picture)
                // Set Ticker Message
                .setTicker(text)
                .setNumber(count)
                // Set PendingIntent into Notification
                .setContentIntent(contentIntent)
                // Set Notification Style
                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(text).setBigContentTitle(ticker).setSummaryText(count + " New Messages"))
                // Dismiss Notification
                .setAutoCancel(true);

        NewMessageNotification.notify(context, builder.build());
    }


    // Normal Notification with open Out Side Link
    public static void notifySimpleOut(final Context context,
                                       final String title, final String info, final String img, final String desc, final String date, final String notecount, int count) {

        // Tap views desc as a URI, so desc must hold a link that some installed app can open;
        // info, img, date and notecount are not used here.
        final Resources res = context.getResources();

        final Bitmap picture = BitmapFactory.decodeResource(res, R.mipmap.ic_launcher);

        final String ticker = res.getString(R.string.app_name);
        final String text = title;

        // Create Intent for activity when notification Press
        Intent notificationIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(desc));


        // Create Pending Intents.
        final PendingIntent contentIntent = PendingIntent.getActivity(
                context, 0, notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        final NotificationCompat.Builder builder = new NotificationCompat.Builder(context)

                // Default sound, vibration and lights
                .setDefaults(Notification.DEFAULT_ALL)
                // Set Icon
                .setSmallIcon(R.drawable.ic_stat_notify)
                // Set Content Title
                .setContentTitle(ticker)
                // Set Text
                .setContentText(text)
                .setPriority(Notification.PRIORITY_DEFAULT)
                // Set Large Icon
                .setLargeIcon(picture)
                // Set Ticker Message
                .setTicker(text)
                .setNumber(count)
                // Set PendingIntent into Notification
                .setContentIntent(contentIntent)
                // Set Notification Style
                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(text).setBigContentTitle(ticker).setSummaryText(count + " New Messages"))
                // Dismiss Notification
                .setAutoCancel(true);

        NewMessageNotification.notify(context, builder.build());
    }

    /**
     * Posts through the tag-and-id overload from Eclair on and through the id-only overload before
     * it, so cancel must take the same branch to find the notification again.
     */
    @TargetApi(Build.VERSION_CODES.ECLAIR)
    private static void notify(final Context context, final Notification notification) {
        final NotificationManager nm = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR) {
            nm.notify(NOTIFICATION_TAG, 0, notification);
        } else {
            nm.notify(NOTIFICATION_TAG.hashCode(), notification);
        }
    }

    /**
     * Mirrors the branches in notify: tag with id 0 from Eclair on, otherwise the tag's hashCode,
     * so it removes whatever notify posted on that device.
     */
    @TargetApi(Build.VERSION_CODES.ECLAIR)
    public static void cancel(final Context context) {
        final NotificationManager nm = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR) {
            nm.cancel(NOTIFICATION_TAG, 0);
        } else {
            nm.cancel(NOTIFICATION_TAG.hashCode());
        }
    }
}
