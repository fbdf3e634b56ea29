/*
 * Runs after a playable level tile has shrunk and asks the level screen to transition to the quiz
 * screen.
 */
package net.galtavan.sonic.mathmaster.menu;

final class LevelUnlockTransitionTask implements Runnable {
	private LevelButtonListener listener;

	LevelUnlockTransitionTask(LevelButtonListener listener) {
		this.listener = listener;
	}

	@Override
	public final void run() {
		this.listener.owner.transitionTo(this.listener.owner.game.quizScreen);
	}
}
