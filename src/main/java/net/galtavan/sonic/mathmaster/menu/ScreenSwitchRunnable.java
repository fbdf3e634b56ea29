/*
 * Final step of MenuScreen.transitionTo: run when the logo's exit slide ends, it makes the stored
 * screen the game's current screen.
 */
package net.galtavan.sonic.mathmaster.menu;

import com.badlogic.gdx.Screen;

final class ScreenSwitchRunnable implements Runnable {

    private MenuScreen owner;
    private Screen screen;

    ScreenSwitchRunnable(MenuScreen owner, Screen screen) {
        this.owner = owner;
        this.screen = screen;
    }

    @Override
    public final void run() {
        owner.game.setScreen(screen);
    }

}
