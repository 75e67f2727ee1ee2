/*
 * Builds and posts this app's notifications through a static NotificationManager set by the
 * constructor. One builder makes an image notification with a custom layout on "imagechannel". Two
 * more make text notifications on "textchannel": one with big-text style, and one for feeds with
 * inbox style. Each creates its channel on API 26 and above and wraps the caller's Intent in a
 * PendingIntent whose request code is the same id used to post. All three post through notify
 * under the tag "NewMessage"; cancel removes id 0 under that tag.
 */
package com.telmenia.paripath.notification;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.widget.RemoteViews;

import com.telmenia.paripath.R;
import com.telmenia.paripath.util.UserStatus;

/**
 * Helper class for showing and canceling new message
 * notifications.
 */
public class NewMessageNotification {
    /**
     * The notification manager identifies each notification by this tag together with a
     * caller-supplied id; that pair decides replacement and cancellation.
     */
    private static final String NOTIFICATION_TAG = "NewMessage";
    /**
     * Set by each constructor call and read by every static method, so an instance must be built
     * before any of them runs; otherwise nm is null.
     */
    public static NotificationManager nm;
    /**
     * The style of the latest feed notification, made anew by each call so that its lines are
     * that message's alone.
     */
    public static NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();

    /**
     * Only stores the manager; each call overwrites the static field, and the last context used
     * wins.
     */
    public NewMessageNotification(Context context) {
        nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }


    /**
     * Shows the context notification
     */
    public static void notifyBitmapImage(final Context context,
                                         final String name,
                                         final String topic, final Intent intent, final int m_id,
                                         Bitmap image, String name_car) {

        final Resources res = context.getResources();
        final String ticker = topic;
        // title supplies the ticker and the small view's title, while ticker (the topic) is the
        // large view's title and the builder's content title.
        final String title = " नमस्कार:" + name;
        final String text = name_car;
        final int icon = R.mipmap.ic_launcher;
        int silentMode;

        // The mute setting picks the builder's defaults: vibration alone when muted, else all.
        if (UserStatus.getMute(context)) {
            silentMode = Notification.DEFAULT_VIBRATE;
        } else {
            silentMode = Notification.DEFAULT_ALL;
        }

        final RemoteViews mContentView = new RemoteViews(context.getPackageName(), R.layout.custom_notification);
        final RemoteViews mContentSmall = new RemoteViews(context.getPackageName(), R.layout.custom_notification_small);

        mContentSmall.setImageViewBitmap(R.id.image_app, image);
        mContentSmall.setImageViewBitmap(R.id.image_app, BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));
        mContentView.setImageViewBitmap(R.id.image_app, BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));
        // The builder gets only mContentView: its image_pic shows the downloaded bitmap, image_app
        // the launcher icon, title the topic and text name_car.
        mContentView.setImageViewBitmap(R.id.image_pic, image);
        mContentView.setTextViewText(R.id.title, ticker);
        mContentSmall.setTextViewText(R.id.title, title);
        mContentView.setTextViewText(R.id.text, text);
        mContentSmall.setTextViewText(R.id.text, name);
        long[] pattern = {0,0};

        NotificationCompat.Builder cBuilder;

        // Recreating the channel on each call does no harm: an existing channel keeps the
        // importance, lights and vibration it was first created with.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel("imagechannel", "New DP Status", importance);
            notificationChannel.setDescription("New Paripath Notification");
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.setVibrationPattern(new long[]{1, 200, 100});
            notificationChannel.enableVibration(true);
            nm.createNotificationChannel(notificationChannel);
        }
            // Below API 26 the channel id is ignored. DecoratedCustomViewStyle wraps the custom
            // view in the system header. FLAG_UPDATE_CURRENT with request code m_id lets a
            // repeated id reuse the pending intent with the new extras.
            cBuilder = new NotificationCompat.Builder(context, "imagechannel")
                .setDefaults(silentMode)
                .setCustomContentView(mContentView)
                .setSmallIcon(icon)
                .setContentTitle(ticker)
                .setContentText(name)
                .setPriority(Notification.PRIORITY_DEFAULT)
                .setTicker(title)
                .setContentIntent(PendingIntent.getActivity(
                context, m_id, intent, PendingIntent.FLAG_UPDATE_CURRENT))
                .setAutoCancel(true)
                .setStyle(new NotificationCompat.DecoratedCustomViewStyle());


        // Posts under the tag with m_id, so each random id from the caller shows as a separate
        // notification.
        notify(context, cBuilder.build(), m_id);
    }

    /**
     * Shows the context notification
     */
    public static void notifyNoBitmap(final Context context,
                                      final String name,
                                      final String topic, final Intent intent, final int count) {

        final Resources res = context.getResources();
        final Bitmap picture = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
        final String title = " नमस्कार:" + name;
        // Serves as both the collapsed and the expanded title; for a name of "Alert" it reads
        // "<app name>:-Alert".
        final String text = res.getString(R.string.app_name) + ":-" + name;
        final int icon = R.mipmap.ic_launcher;
        long[] pattern = {0,0};

        // From API 26 a notification is shown only in a channel; this is the feed's text channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel("textchannel", "New Text Status", importance);
            notificationChannel.setDescription("New Text Status Notification");
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.setVibrationPattern(new long[]{1, 200, 100});
            notificationChannel.enableVibration(true);
            nm.createNotificationChannel(notificationChannel);
        }
        // Unlike notifyBitmapImage, this ignores the mute setting and always uses DEFAULT_ALL; the
        // expanded view shows topic as big text.
        final NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, "textchannel")
                .setDefaults(Notification.DEFAULT_ALL)
                .setSmallIcon(icon)
                .setContentTitle(text)
                .setContentText(name)
                .setPriority(Notification.PRIORITY_DEFAULT)
                .setLargeIcon(picture)
                .setTicker(title)
                .setContentIntent(PendingIntent.getActivity(
                        context, count, intent, PendingIntent.FLAG_UPDATE_CURRENT))
                .setStyle(new NotificationCompat.BigTextStyle().bigText(topic).setBigContentTitle(text).setSummaryText(" New Messages"))
                .setAutoCancel(true);

        // count is both the request code above and the notification id, so equal counts replace
        // one another.
        notify(context, mBuilder.build(), count);
    }

    /**
     * Shows the context notification for feed
     */
    public static void notifyNoBitmapFeed(final Context context,
                                          final String name,
                                          final String topic, final Intent intent, final int count) {

        final Resources res = context.getResources();
        final Bitmap picture = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
        // ticker is the topic; on API 16 and above it is both the collapsed text and the only
        // inbox line.
        final String ticker = topic;
        final String title = " नमस्कार:" + name;
        final String text = res.getString(R.string.app_name) + ":-" + name;
        final int icon = R.mipmap.ic_launcher;
        long[] pattern = {0,0};

        NotificationCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel("textchannel", "New Text Status", importance);
            notificationChannel.setDescription("New Text Status Notification");
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.setVibrationPattern(new long[]{1, 200, 100});
            notificationChannel.enableVibration(true);
            nm.createNotificationChannel(notificationChannel);
        }
        // From API 16 a new inbox style and "textchannel" are used. Below that, a big text style
        // is built instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // The inbox holds one line, the topic, so expanding shows that same text under the
            // app-name title with a fixed summary.
            inboxStyle = new NotificationCompat.InboxStyle();
            inboxStyle.setBigContentTitle(text);
            inboxStyle.addLine(ticker);
            inboxStyle.setSummaryText("New Notification");
            // DEFAULT_VIBRATE drops the default sound and lights for feed messages, whatever the
            // mute setting.
            builder = new NotificationCompat.Builder(context, "textchannel")
                    .setDefaults(Notification.DEFAULT_VIBRATE)
                    .setSmallIcon(icon)
                    .setContentTitle(text)
                    .setContentText(ticker)
                    .setPriority(Notification.PRIORITY_DEFAULT)
                    .setLargeIcon(picture)
                    .setTicker(title)
                    .setContentIntent(PendingIntent.getActivity(
                            context, count, intent, PendingIntent.FLAG_UPDATE_CURRENT))
                    .setStyle(inboxStyle)
                    .setAutoCancel(true);
        } else {
            // Below API 16 the builder has no channel argument, and the collapsed text is name
            // rather than topic; topic shows only when expanded.
            builder = new NotificationCompat.Builder(context)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setSmallIcon(icon)
                    .setContentTitle(text)
                    .setContentText(name)
                    .setPriority(Notification.PRIORITY_DEFAULT)
                    .setLargeIcon(picture)
                    .setTicker(title)
                    .setContentIntent(PendingIntent.getActivity(
                            context, count, intent, PendingIntent.FLAG_UPDATE_CURRENT))
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(topic).setBigContentTitle(text).setSummaryText(" New Messages"))
                    .setAutoCancel(true);
        }
        // Posts with the caller's count, which the message service fills from the payload id "i".
        notify(context, builder.build(), count);
    }

    /**
     * From API 5 the tag and count form the key, so different counts coexist and equal counts
     * replace each other. Below that, every notification shares the id
     * NOTIFICATION_TAG.hashCode(), and each replaces the last.
     */
    @TargetApi(Build.VERSION_CODES.ECLAIR)
    private static void notify(final Context context, final Notification notification, int count) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR) {
            nm.notify(NOTIFICATION_TAG, count, notification);
        } else {
            nm.notify(NOTIFICATION_TAG.hashCode(), notification);
        }
    }

    /**
     * Removes only the notification posted with id 0 under the tag; those posted with other ids
     * stay.
     */
    @TargetApi(Build.VERSION_CODES.ECLAIR)
    public static void cancel(final Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR) {
            nm.cancel(NOTIFICATION_TAG, 0);
        } else {
            nm.cancel(NOTIFICATION_TAG.hashCode());
        }
    }
}
