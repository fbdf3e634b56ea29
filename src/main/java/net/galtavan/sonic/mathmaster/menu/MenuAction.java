/*
 * Runs once the result screen's Menu tile has shrunk, and starts the screen's slide-out with the
 * menu screen as its destination.
 */
package net.galtavan.sonic.mathmaster.menu;

final class MenuAction implements Runnable {
    private MenuButtonListener listener;

    MenuAction(MenuButtonListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.owner.animateOut(listener.owner.game.menuScreen);
    }
}
