/*
 * Run after the play button has shrunk; starts the menu's animated switch to the operation menu
 * screen.
 */
package net.galtavan.sonic.mathmaster.menu;

final class PlayRunnable implements Runnable {

    private PlayListener listener;

    PlayRunnable(PlayListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        listener.owner.transitionTo(listener.owner.game.operationMenuScreen);
    }

}
