/*
 * Runs after the add and subtract button has shrunk and asks the operation menu to open the level
 * selection screen.
 */
package net.galtavan.sonic.mathmaster.menu;

final class SecondModeTransitionTask implements Runnable {
	private SelectSecondModeListener listener;

	SecondModeTransitionTask(SelectSecondModeListener listener) {
		this.listener = listener;
	}

	@Override
	public final void run() {
		this.listener.owner.transitionTo(this.listener.owner.game.levelSelectScreen);
	}
}
