/*
 * Deferred step for SelectModeListener that asks the listener's owner screen to transition with a
 * null target.
 */
package net.galtavan.sonic.mathmaster.menu;

final class CloseScreenAction implements Runnable {
    private SelectModeListener owner;

    CloseScreenAction(SelectModeListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.owner.transitionTo(null);
    }
}
