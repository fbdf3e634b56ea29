/*
 * Runs when the back button's shrink finishes and starts the level screen's exit toward the
 * operation menu screen.
 */
package net.galtavan.sonic.mathmaster.menu;

final class BackTransitionTask implements Runnable {
	private BackButtonListener listener;

	BackTransitionTask(BackButtonListener listener) {
		this.listener = listener;
	}

	@Override
	public final void run() {
		this.listener.owner.transitionTo(this.listener.owner.game.operationMenuScreen);
	}
}
