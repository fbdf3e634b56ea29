/*
 * Last step of the exit screen's back button: once the No button has shrunk, it asks the owning
 * screen to transition to the menu screen.
 */
package net.galtavan.sonic.mathmaster.menu;

final class BackButtonAction implements Runnable {
    private BackButtonListener2 listener;

    BackButtonAction(BackButtonListener2 listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.owner.transitionTo(listener.owner.game.menuScreen);
    }
}
