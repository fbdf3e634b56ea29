/*
 * Runs the reminder service under Robolectric through the same create, start and destroy steps
 * Android uses. It then reads the posted notification back from the shadow notification manager
 * and checks its id, channel, texts, icons and tap target.
 */
package net.galtavan.sonic.mathmaster.android.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import net.galtavan.sonic.mathmaster.android.AndroidLauncher;
import net.galtavan.sonic.mathmaster.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class MMNotificationServiceTest {

    @Test
    public void postsTheReminderWhenStartedAndStopped() {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

        // As Android does: create, start (the service stops itself), then destroy.
        ServiceController<MMNotificationService> controller =
                Robolectric.buildService(MMNotificationService.class).create().startCommand(0, 1);
        // The service must stop itself during the start command, before destroy is driven below.
        assertTrue(shadowOf(controller.get()).isStoppedBySelf());
        controller.destroy();

        // Exactly one notification in all, so start and destroy together post it once.
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification notification = shadowOf(manager).getNotification(13);
        assertNotNull(notification);

        // Channel ids are strings, so the channel is looked up as "13" and must carry the app's
        // name.
        NotificationChannel channel = manager.getNotificationChannel("13");
        assertNotNull(channel);
        assertEquals(app.getString(R.string.app_name), channel.getName().toString());
        assertEquals("13", notification.getChannelId());

        assertEquals(app.getString(R.string.app_name), notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        String text = app.getString(R.string.reminder_text);
        // The same reminder text fills both the collapsed text and the expanded big text.
        assertEquals(text, notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(text, notification.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());

        // The small icon is the logo resource; the large icon is only required to exist.
        assertEquals(R.drawable.logo, notification.getSmallIcon().getResId());
        assertNotNull(notification.getLargeIcon());

        // Tapping the notification must open the game's launcher activity.
        assertEquals(AndroidLauncher.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
