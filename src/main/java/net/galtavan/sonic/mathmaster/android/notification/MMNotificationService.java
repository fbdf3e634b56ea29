/*
 * Posts a "come back to the game" reminder notification when the service is torn down. Starting
 * the service makes onStartCommand stop it at once, so the system calls onDestroy, which builds
 * the notification and posts it. Tapping the notification opens AndroidLauncher.
 */
package net.galtavan.sonic.mathmaster.android.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.IBinder;

import net.galtavan.sonic.mathmaster.android.AndroidLauncher;
import net.galtavan.sonic.mathmaster.android.R;

/**
 * Сервис-слушатель уничтожения приложение. Получает случай на событийный метод onDestroy. Задача отправить оповещение о возвращении в игру
 */
public class MMNotificationService extends Service {

    // Используется при связывании компонента
    @Override
    public final IBinder onBind(Intent intent) {
        // Returning null means no component can bind. The service is meant only to be started.
        return null;
    }

    // Вызывается, когда сервис запущен методом startService()
    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // Stopping right away sends the service straight to onDestroy, where the reminder is
        // posted. Each start therefore gives one notification.
        stopSelf();
        // If the process is killed, the system does not recreate the service, so no extra reminder
        // is posted.
        return START_NOT_STICKY;
    }

    // Вызываетсяа при уничтожении сервиса
    @Override
    public final void onDestroy() {
        Bitmap icon = BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher); // Иконка для Notification
        // The same id names the builder's channel and the channel created below. Both uses must
        // match, or the notification has no channel to go to.
        String channelName = "13";
        int color = Color.parseColor("#163A86"); // синий MM
        // Channels exist from Android 8; older systems take no channel id.
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? new Notification.Builder(this, channelName) : new Notification.Builder(this);
        builder.setSmallIcon(R.drawable.logo);
        builder.setColor(color);
        builder.setLargeIcon(icon);
        builder.setContentTitle(this.getString(R.string.app_name));
        builder.setLights(color, 1000, 1000);
        builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        // Tapping the notification launches AndroidLauncher through a PendingIntent with request
        // code 0.
        builder.setContentIntent(PendingIntent.getActivity(getApplicationContext(), 0, new Intent(getApplicationContext(), AndroidLauncher.class), PendingIntent.FLAG_MUTABLE));
        // Tapping the notification also removes it from the shade.
        builder.setAutoCancel(true);
        builder.setCategory(Notification.CATEGORY_REMINDER);
        builder.setVisibility(Notification.VISIBILITY_PUBLIC);
        String reminderText = getString(R.string.reminder_text);
        builder.setContentText(reminderText).setStyle(new Notification.BigTextStyle().bigText(reminderText)); // Текст при разворачивании
        NotificationManager manager = (NotificationManager)getSystemService(NOTIFICATION_SERVICE);
        // On Android 8 and later the channel must exist before notify is called.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) manager.createNotificationChannel(new NotificationChannel(channelName, getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        // The fixed id 13 makes each new reminder replace the previous one instead of stacking.
        manager.notify(13, builder.build()); // Объявление окончательное Notification
    }
}
