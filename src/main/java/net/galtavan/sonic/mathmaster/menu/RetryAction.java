/*
 * Runs once the Retry tile has shrunk, and starts the result screen's slide-out toward the quiz
 * screen without changing the level index.
 */
package net.galtavan.sonic.mathmaster.menu;

final class RetryAction implements Runnable {
    private RetryButtonListener listener;

    RetryAction(RetryButtonListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.owner.animateOut(listener.owner.game.quizScreen);
    }
}
