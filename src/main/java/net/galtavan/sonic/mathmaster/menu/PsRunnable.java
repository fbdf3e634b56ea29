/*
 * Run after the play services tile has shrunk; starts the menu's animated switch to the play
 * services screen.
 */
package net.galtavan.sonic.mathmaster.menu;

final class PsRunnable implements Runnable {

    private PsListener listener;

    PsRunnable(PsListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        listener.owner.transitionTo(listener.owner.game.playServicesScreen);
    }

}
