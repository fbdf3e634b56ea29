/*
 * Android entry point: starts the game with local sign-in and ad services, and when the activity
 * is destroyed it starts the reminder notification service.
 */
package net.galtavan.sonic.mathmaster.android;

import android.content.Intent;
import android.os.Bundle;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;

import net.galtavan.sonic.mathmaster.MathMasterGame;
import net.galtavan.sonic.mathmaster.android.notification.MMNotificationService;
import net.galtavan.sonic.mathmaster.services.LocalAdServices;
import net.galtavan.sonic.mathmaster.services.LocalGameServices;

public class AndroidLauncher extends AndroidApplication {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // One object serves as both the ad service and the menu-shown listener.
        LocalAdServices ads = new LocalAdServices();
        initialize(new MathMasterGame(new LocalGameServices(), ads, ads), new AndroidApplicationConfiguration());
    }

    @Override
    protected void onDestroy() {
        // The parent's teardown runs first; the reminder is started after it.
        super.onDestroy();
        // The reminder service posts its notification as it stops.
        startService(new Intent(this, MMNotificationService.class));
    }
}
