/*
 * Runs after the mix button has shrunk and asks the operation menu to transition to the level
 * selection screen.
 */
package net.galtavan.sonic.mathmaster.menu;

final class SixthModeTransitionTask implements Runnable {
	private SelectSixthModeListener listener;

	SixthModeTransitionTask(SelectSixthModeListener listener) {
		this.listener = listener;
	}

	@Override
	public final void run() {
		this.listener.owner.transitionTo(this.listener.owner.game.levelSelectScreen);
	}
}
