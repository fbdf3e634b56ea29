/*
 * Runs after the Next tile has shrunk. It raises the game's level index by one, then starts the
 * result screen's exit animation toward the quiz screen, so the quiz opens on the following level.
 */
package net.galtavan.sonic.mathmaster.menu;

final class AdvanceLevelAction implements Runnable {
    private NextButtonListener listener;

    AdvanceLevelAction(NextButtonListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.owner.game.level.setIndex(listener.owner.game.level.getIndex() + 1);
        listener.owner.animateOut(listener.owner.game.quizScreen);
    }
}
