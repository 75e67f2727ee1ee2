// Stand-in for the support library's NotificationCompat: its Builder and styles hand each call to the framework's Notification.Builder and styles.
package android.support.v4.app;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.widget.RemoteViews;

public class NotificationCompat {

    public static class Builder {

        private final Notification.Builder builder;

        public Builder(Context context) {
            builder = new Notification.Builder(context);
        }

        /** A builder for a channel, which is made when the notification manager lacks it. */
        public Builder(Context context, String channelId) {
            // Unlike the support library, whose Builder never creates channels, this stub creates
            // a missing channel on API 26 and up, using the id as its name and default importance.
            if (Build.VERSION.SDK_INT >= 26) {
                NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                if (manager.getNotificationChannel(channelId) == null) {
                    manager.createNotificationChannel(new NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_DEFAULT));
                }
                builder = new Notification.Builder(context, channelId);
            } else {
                builder = new Notification.Builder(context);
            }
        }

        public Builder setDefaults(int defaults) {
            builder.setDefaults(defaults);
            return this;
        }

        public Builder setSmallIcon(int icon) {
            builder.setSmallIcon(icon);
            return this;
        }

        public Builder setContentTitle(CharSequence title) {
            builder.setContentTitle(title);
            return this;
        }

        public Builder setContentText(CharSequence text) {
            builder.setContentText(text);
            return this;
        }

        public Builder setPriority(int priority) {
            builder.setPriority(priority);
            return this;
        }

        public Builder setLargeIcon(Bitmap icon) {
            builder.setLargeIcon(icon);
            return this;
        }

        public Builder setTicker(CharSequence ticker) {
            builder.setTicker(ticker);
            return this;
        }

        public Builder setNumber(int number) {
            builder.setNumber(number);
            return this;
        }

        public Builder setContentIntent(PendingIntent intent) {
            builder.setContentIntent(intent);
            return this;
        }

        public Builder setStyle(Style style) {
            // A null style throws here, while the support library's setStyle accepts null and
            // clears the style.
            builder.setStyle(style.style);
            return this;
        }

        public Builder setAutoCancel(boolean autoCancel) {
            builder.setAutoCancel(autoCancel);
            return this;
        }

        public Builder setCustomContentView(RemoteViews views) {
            builder.setCustomContentView(views);
            return this;
        }

        public Notification build() {
            return builder.build();
        }
    }

    /** A style, which the builder hands to the framework builder. */
    public abstract static class Style {

        final Notification.Style style;

        Style(Notification.Style style) {
            this.style = style;
        }
    }

    public static class BigTextStyle extends Style {

        public BigTextStyle() {
            super(new Notification.BigTextStyle());
        }

        public BigTextStyle bigText(CharSequence text) {
            ((Notification.BigTextStyle) style).bigText(text);
            return this;
        }

        public BigTextStyle setBigContentTitle(CharSequence title) {
            ((Notification.BigTextStyle) style).setBigContentTitle(title);
            return this;
        }

        public BigTextStyle setSummaryText(CharSequence summary) {
            ((Notification.BigTextStyle) style).setSummaryText(summary);
            return this;
        }
    }

    public static class InboxStyle extends Style {

        public InboxStyle() {
            super(new Notification.InboxStyle());
        }

        public InboxStyle addLine(CharSequence line) {
            ((Notification.InboxStyle) style).addLine(line);
            return this;
        }

        public InboxStyle setBigContentTitle(CharSequence title) {
            ((Notification.InboxStyle) style).setBigContentTitle(title);
            return this;
        }

        public InboxStyle setSummaryText(CharSequence summary) {
            ((Notification.InboxStyle) style).setSummaryText(summary);
            return this;
        }
    }

    /** Decorated custom view style: the custom content view inside the system's decoration. */
    public static class DecoratedCustomViewStyle extends Style {

        public DecoratedCustomViewStyle() {
            // The framework class exists only from API 24, while the support library's style also
            // works on older versions.
            super(new Notification.DecoratedCustomViewStyle());
        }
    }
}
