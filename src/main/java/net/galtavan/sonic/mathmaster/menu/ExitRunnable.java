/*
 * Run when the exit tile finishes shrinking; starts the menu's animated switch to the exit
 * confirmation screen.
 */
package net.galtavan.sonic.mathmaster.menu;

final class ExitRunnable implements Runnable {

    private ExitListener listener;

    ExitRunnable(ExitListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        listener.owner.transitionTo(listener.owner.game.exitConfirmScreen);
    }

}
