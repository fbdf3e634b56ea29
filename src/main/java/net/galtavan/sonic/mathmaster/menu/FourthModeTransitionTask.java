/*
 * Runs after the division button has shrunk and asks the operation menu to transition to the level
 * selection screen as well.
 */
package net.galtavan.sonic.mathmaster.menu;

final class FourthModeTransitionTask implements Runnable {
	private SelectFourthModeListener listener;

	FourthModeTransitionTask(SelectFourthModeListener listener) {
		this.listener = listener;
	}

	@Override
	public final void run() {
		this.listener.owner.transitionTo(this.listener.owner.game.levelSelectScreen);
	}
}
