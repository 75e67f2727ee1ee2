// Stand-in for the support library's NotificationCompat (obfuscated name x): its builder c and styles hand each call to the framework's Notification.Builder and styles.
package android.support.v4.app;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.widget.RemoteViews;

public class x {

    /** Notification builder. */
    public static class c {

        private final Notification.Builder builder;

        public c(Context context) {
            builder = new Notification.Builder(context);
        }

        /** A builder for a channel, which is made when the notification manager lacks it. */
        public c(Context context, String channelId) {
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

        /** Defaults (sound, vibration, lights). */
        public c c(int defaults) {
            builder.setDefaults(defaults);
            return this;
        }

        /** Small icon. */
        public c a(int icon) {
            builder.setSmallIcon(icon);
            return this;
        }

        /** Content title. */
        public c a(CharSequence title) {
            builder.setContentTitle(title);
            return this;
        }

        /** Content text. */
        public c b(CharSequence text) {
            builder.setContentText(text);
            return this;
        }

        /** Priority. */
        public c d(int priority) {
            builder.setPriority(priority);
            return this;
        }

        /** Large icon. */
        public c a(Bitmap icon) {
            builder.setLargeIcon(icon);
            return this;
        }

        /** Ticker text. */
        public c c(CharSequence ticker) {
            builder.setTicker(ticker);
            return this;
        }

        /** Number shown with the notification. */
        public c b(int number) {
            builder.setNumber(number);
            return this;
        }

        /** Content intent, sent on a tap. */
        public c a(PendingIntent intent) {
            builder.setContentIntent(intent);
            return this;
        }

        /** Style. */
        public c a(Style style) {
            builder.setStyle(style.style);
            return this;
        }

        /** Auto cancel: a tap dismisses the notification. */
        public c a(boolean autoCancel) {
            builder.setAutoCancel(autoCancel);
            return this;
        }

        /** Custom content view. */
        public c a(RemoteViews views) {
            builder.setCustomContentView(views);
            return this;
        }

        /** Builds the notification. */
        public Notification b() {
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

    /** Big text style. */
    public static class b extends Style {

        public b() {
            super(new Notification.BigTextStyle());
        }

        /** The big text. */
        public b c(CharSequence text) {
            ((Notification.BigTextStyle) style).bigText(text);
            return this;
        }

        /** The title shown when expanded. */
        public b a(CharSequence title) {
            ((Notification.BigTextStyle) style).setBigContentTitle(title);
            return this;
        }

        /** The summary line. */
        public b b(CharSequence summary) {
            ((Notification.BigTextStyle) style).setSummaryText(summary);
            return this;
        }
    }

    /** Inbox style. */
    public static class e extends Style {

        public e() {
            super(new Notification.InboxStyle());
        }

        /** Adds a line. */
        public e c(CharSequence line) {
            ((Notification.InboxStyle) style).addLine(line);
            return this;
        }

        /** The title shown when expanded. */
        public e a(CharSequence title) {
            ((Notification.InboxStyle) style).setBigContentTitle(title);
            return this;
        }

        /** The summary line. */
        public e b(CharSequence summary) {
            ((Notification.InboxStyle) style).setSummaryText(summary);
            return this;
        }
    }

    /** Decorated custom view style: the custom content view inside the system's decoration. */
    public static class d extends Style {

        public d() {
            super(new Notification.DecoratedCustomViewStyle());
        }
    }
}
