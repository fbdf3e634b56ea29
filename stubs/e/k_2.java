// Stand-in for e.k_2, the obfuscated notification-compat builder that MMNotificationService calls
// and that no registry serves. Written from that caller only: it has just the members the caller
// uses, each handing on to android.app.Notification.Builder.
package e;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;

public class k_2 {
    private final Notification.Builder builder;

    public k_2(Context context, String channelId) {
        // Channels exist from Android 8 (API 26); older systems take no channel id.
        builder = Build.VERSION.SDK_INT >= 26
                ? new Notification.Builder(context, channelId)
                : new Notification.Builder(context);
    }

    /** Small icon (status bar). */
    public k_2 o(int iconResId) {
        builder.setSmallIcon(iconResId);
        return this;
    }

    /** Accent colour. */
    public k_2 f(int color) {
        builder.setColor(color);
        return this;
    }

    /** Large icon. */
    public k_2 k(Bitmap icon) {
        builder.setLargeIcon(icon);
        return this;
    }

    /** Title. */
    public k_2 i(CharSequence title) {
        builder.setContentTitle(title);
        return this;
    }

    /** LED lights in the given colour, one second on, one second off. */
    public k_2 l(int color) {
        builder.setLights(color, 1000, 1000);
        return this;
    }

    /** Sound. */
    public k_2 p(Uri sound) {
        builder.setSound(sound);
        return this;
    }

    /** What a tap opens. */
    public k_2 g(PendingIntent intent) {
        builder.setContentIntent(intent);
        return this;
    }

    /** A tap dismisses the reminder. */
    public k_2 c() {
        builder.setAutoCancel(true);
        return this;
    }

    /** Files it as a reminder. */
    public k_2 m() {
        builder.setCategory(Notification.CATEGORY_REMINDER);
        return this;
    }

    /** Shows it in full on the lock screen: it holds nothing private. */
    public k_2 d() {
        builder.setVisibility(Notification.VISIBILITY_PUBLIC);
        return this;
    }

    /** Text shown when expanded; also the collapsed view's text. */
    public k_2 h(CharSequence text) {
        builder.setContentText(text);
        builder.setStyle(new Notification.BigTextStyle().bigText(text));
        return this;
    }

    /** Builds the notification. */
    public Notification a() {
        return builder.build();
    }
}
