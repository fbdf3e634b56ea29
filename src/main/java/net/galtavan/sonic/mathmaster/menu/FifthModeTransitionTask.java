/*
 * Runs after the hard division button has shrunk and asks the operation menu to transition to the
 * level selection screen.
 */
package net.galtavan.sonic.mathmaster.menu;

final class FifthModeTransitionTask implements Runnable {
	private SelectFifthModeListener listener;

	FifthModeTransitionTask(SelectFifthModeListener listener) {
		this.listener = listener;
	}

	@Override
	public final void run() {
		this.listener.owner.transitionTo(this.listener.owner.game.levelSelectScreen);
	}
}
