/*
 * Builds and posts high-priority notifications on one channel, first creating that channel on
 * Android 8.0 and later when the system does not have it yet. Every notification carries the same
 * pending intent and takes the next id from a counter kept per helper instance.
 */
package com.telrotra.android.core.common.helpers;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import androidx.annotation.DrawableRes;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.telrotra.android.core.R;

/**
 * Posts local notifications (e.g. a ride ended by the backend) on the app's notification channel.
 * Tapping one opens the app through the given pending intent.
 */
public class NotificationHelper {

    private final Context context;
    private final PendingIntent pendingIntent;
    /**
     * Last id used; createNotification pre-increments it, so ids start at 1. A new helper starts
     * again at 1 and so reuses the ids of an earlier one.
     */
    private int notificationId = 0;

    public NotificationHelper(Context context, PendingIntent pendingIntent) {
        this.context = context;
        this.pendingIntent = pendingIntent;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Each call posts a new notification; earlier ones stay.
     */
    public void createNotification(String title, String message, @DrawableRes int icon) {
        String channelId = context.getString(R.string.notification_channel_id);
        // Channels exist only from API 26; below that the builder ignores the channel id and the
        // priority set on it applies instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null && manager.getNotificationChannel(channelId) == null) {
                manager.createNotificationChannel(new NotificationChannel(channelId,
                        context.getString(R.string.notification_channel_name), NotificationManager.IMPORTANCE_HIGH));
            }
        }
        // Tapping fires the pending intent and, through auto-cancel, removes the notification.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(icon)
                .setContentTitle(title)
                .setContentText(message)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);
        NotificationManagerCompat.from(context).notify(++notificationId, builder.build());
    }
}
