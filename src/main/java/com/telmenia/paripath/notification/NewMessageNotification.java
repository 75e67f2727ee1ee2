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
import android.support.v4.app.x;
import android.widget.RemoteViews;

import com.telmenia.paripath.R;
import com.telmenia.paripath.util.UserStatus;

/**
 * Helper class for showing and canceling new message
 * notifications.
 */
public class NewMessageNotification {
    private static final String NOTIFICATION_TAG = "NewMessage";
    /**
     * Assigned by every constructor and read by all the static methods. An instance must be
     * created before any of them run, or nm is null.
     */
    public static NotificationManager nm;
    /**
     * The style of the latest feed notification, made anew by each call so that its lines are
     * that message's alone.
     */
    public static x.e inboxStyle = new x.e();

    public NewMessageNotification(Context context) {
        nm = (NotificationManager) context.getSystemService(context.NOTIFICATION_SERVICE);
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
        final String title = " नमस्कार:" + name;
        final String text = name_car;
        final int icon = R.mipmap.ic_launcher;
        int silentMode;

        // The mute setting picks the value handed to the builder: 2 when muted, -1 otherwise.
        if (UserStatus.getMute(context)) {
            silentMode = 2;
        } else {
            silentMode = -1;
        }

        final RemoteViews mContentView = new RemoteViews(context.getPackageName(), R.layout.custom_notification);
        final RemoteViews mContentSmall = new RemoteViews(context.getPackageName(), R.layout.custom_notification_small);

        mContentSmall.setImageViewBitmap(R.id.image_app, image);
        mContentSmall.setImageViewBitmap(R.id.image_app, BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));
        mContentView.setImageViewBitmap(R.id.image_app, BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));
        mContentView.setImageViewBitmap(R.id.image_pic, image);
        mContentView.setTextViewText(R.id.title, ticker);
        mContentSmall.setTextViewText(R.id.title, title);
        mContentView.setTextViewText(R.id.text, text);
        mContentSmall.setTextViewText(R.id.text, name);
        long[] pattern = {0,0};

        x.c cBuilder;

        // Channels exist only from API 26. Re-creating a channel with an existing id keeps any
        // settings the user has already changed; only name and description are updated. The id
        // must match the one given to the builder, or the notification is not shown.
        if (Build.VERSION.SDK_INT >= 26) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel("imagechannel", "New DP Status", importance);
            notificationChannel.setDescription("New Paripath Notification");
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.setVibrationPattern(new long[]{1, 200, 100});
            notificationChannel.enableVibration(true);
            nm.createNotificationChannel(notificationChannel);
        }
            // m_id is both the request code and the notification id. With FLAG_UPDATE_CURRENT, an
            // existing matching pending intent takes this intent's extras.
            cBuilder = new x.c(context, "imagechannel")
                .c(silentMode)
                .a(mContentView)
                .a(icon)
                .a((CharSequence) ticker)
                .b(name)
                .d(0)
                .c(title)
                .a(PendingIntent.getActivity(
                context, m_id, intent, PendingIntent.FLAG_UPDATE_CURRENT))
                .a(true)
                .a(new x.d());


        notify(context, cBuilder.b(), m_id);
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
        final String text = res.getString(R.string.app_name) + ":-" + name;
        final int icon = R.mipmap.ic_launcher;
        long[] pattern = {0,0};

        // From API 26 a notification is shown only in a channel; this is the feed's text channel.
        if (Build.VERSION.SDK_INT >= 26) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel("textchannel", "New Text Status", importance);
            notificationChannel.setDescription("New Text Status Notification");
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.setVibrationPattern(new long[]{1, 200, 100});
            notificationChannel.enableVibration(true);
            nm.createNotificationChannel(notificationChannel);
        }
        final x.c mBuilder = new x.c(context, "textchannel")
                .c(-1)
                .a(icon)
                .a((CharSequence) text)
                .b(name)
                .d(0)
                .a(picture)
                .c(title)
                .a(PendingIntent.getActivity(
                        context, count, intent, PendingIntent.FLAG_UPDATE_CURRENT))
                .a(new x.b().c(topic).a(text).b(" New Messages"))
                .a(true);

        notify(context, mBuilder.b(), count);
    }

    /**
     * Shows the context notification for feed
     */
    public static void notifyNoBitmapFeed(final Context context,
                                          final String name,
                                          final String topic, final Intent intent, final int count) {

        final Resources res = context.getResources();
        final Bitmap picture = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
        final String ticker = topic;
        final String title = " नमस्कार:" + name;
        final String text = res.getString(R.string.app_name) + ":-" + name;
        final int icon = R.mipmap.ic_launcher;
        long[] pattern = {0,0};

        x.c builder;
        if (Build.VERSION.SDK_INT >= 26) {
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
        if (Build.VERSION.SDK_INT >= 16) {
            inboxStyle = new x.e();
            inboxStyle.a(text);
            inboxStyle.c(ticker);
            inboxStyle.b("New Notification");
            builder = new x.c(context, "textchannel")
                    .c(2)
                    .a(icon)
                    .a((CharSequence) text)
                    .b(ticker)
                    .d(0)
                    .a(picture)
                    .c(title)
                    .a(PendingIntent.getActivity(
                            context, count, intent, PendingIntent.FLAG_UPDATE_CURRENT))
                    .a(inboxStyle)
                    .a(true);
        } else {
            builder = new x.c(context)
                    .c(-1)
                    .a(icon)
                    .a((CharSequence) text)
                    .b(name)
                    .d(0)
                    .a(picture)
                    .c(title)
                    .a(PendingIntent.getActivity(
                            context, count, intent, PendingIntent.FLAG_UPDATE_CURRENT))
                    .a(new x.b().c(topic).a(text).b(" New Messages"))
                    .a(true);
        }
        notify(context, builder.b(), count);
    }

    /**
     * Notifications are keyed by the tag "NewMessage" plus count. Posting again with the same
     * count replaces the earlier notification rather than adding one.
     */
    @TargetApi(Build.VERSION_CODES.ECLAIR)
    private static void notify(final Context context, final Notification notification, int count) {
        if (Build.VERSION.SDK_INT >= 5) {
            nm.notify(NOTIFICATION_TAG, count, notification);
        } else {
            nm.notify(NOTIFICATION_TAG.hashCode(), notification);
        }
    }

    /**
     * Removes only id 0 under this tag. Notifications posted with any other id stay.
     */
    @TargetApi(Build.VERSION_CODES.ECLAIR)
    public static void cancel(final Context context) {
        if (Build.VERSION.SDK_INT >= 5) {
            nm.cancel(NOTIFICATION_TAG, 0);
        } else {
            nm.cancel(NOTIFICATION_TAG.hashCode());
        }
    }
}
