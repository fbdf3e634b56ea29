/*
 * Runs after the hard multiplication button has shrunk and asks the operation menu to open the
 * level selection screen.
 */
package net.galtavan.sonic.mathmaster.menu;

final class SeventhModeTransitionTask implements Runnable {
	private SelectSeventhModeListener listener;

	SeventhModeTransitionTask(SelectSeventhModeListener listener) {
		this.listener = listener;
	}

	@Override
	public final void run() {
		this.listener.owner.transitionTo(this.listener.owner.game.levelSelectScreen);
	}
}
