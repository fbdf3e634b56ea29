/*
 * Finishes a transition from the exit confirmation screen: it either sets the stored screen on the
 * game or closes the application.
 */
package net.galtavan.sonic.mathmaster.menu;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;

final class ExitOrSwitchAction implements Runnable {
    private ExitConfirmScreen owner;
    private Screen screen;

    ExitOrSwitchAction(ExitConfirmScreen owner, Screen screen) {
        this.owner = owner;
        this.screen = screen;
    }

    @Override
    public void run() {
        // A null target means the game should be closed
        if (screen != null) {
            owner.game.setScreen(screen);
        } else {
            // Gdx.app.exit schedules shutdown through the backend's normal lifecycle rather than
            // stopping the process at once.
            Gdx.app.exit();
        }
    }
}
