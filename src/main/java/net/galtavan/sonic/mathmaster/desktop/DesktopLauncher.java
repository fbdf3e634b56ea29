/*
 * Desktop entry point: opens the game in a window with local sign-in and ad services.
 */
package net.galtavan.sonic.mathmaster.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

import net.galtavan.sonic.mathmaster.MathMasterGame;
import net.galtavan.sonic.mathmaster.services.LocalAdServices;
import net.galtavan.sonic.mathmaster.services.LocalGameServices;

public final class DesktopLauncher {
    public static void main(String[] args) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("Math Quiz");
        // Half of the 1080 x 1920 viewport each way, with the same aspect, so the FitViewport
        // fills the window.
        config.setWindowedMode(540, 960);
        LocalAdServices ads = new LocalAdServices();
        new Lwjgl3Application(new MathMasterGame(new LocalGameServices(), ads, ads), config);
    }
}
