/*
 * Runs after the subtraction button has shrunk and asks the operation menu to transition to the
 * level selection screen.
 */
package net.galtavan.sonic.mathmaster.menu;

final class FirstModeTransitionTask implements Runnable {
	private SelectFirstModeListener listener;

	FirstModeTransitionTask(SelectFirstModeListener listener) {
		this.listener = listener;
	}

	@Override
	public final void run() {
		this.listener.owner.transitionTo(this.listener.owner.game.levelSelectScreen);
	}
}
