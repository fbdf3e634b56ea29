/*
 * Runs after the operation menu's backButton has shrunk and asks that menu to transition to the
 * game's main menu screen.
 */
package net.galtavan.sonic.mathmaster.menu;

final class EighthModeTransitionTask implements Runnable {
	private SelectEighthModeListener listener;

	EighthModeTransitionTask(SelectEighthModeListener listener) {
		this.listener = listener;
	}

	@Override
	public final void run() {
		this.listener.owner.transitionTo(this.listener.owner.game.menuScreen);
	}
}
