/*
 * Final step of the result screen's exit animation: it sets the stored target screen on the game
 * once the title label has finished moving away.
 */
package net.galtavan.sonic.mathmaster.menu;

import com.badlogic.gdx.Screen;

final class SwitchScreenAction implements Runnable {
    private ResultScreen owner;
    private Screen screen;

    SwitchScreenAction(ResultScreen owner, Screen screen) {
        this.owner = owner;
        this.screen = screen;
    }

    @Override
    public void run() {
        owner.game.setScreen(screen);
    }
}
