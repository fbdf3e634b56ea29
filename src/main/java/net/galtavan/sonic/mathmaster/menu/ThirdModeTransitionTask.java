/*
 * Runs after the multiply button has shrunk and asks the operation menu to transition to the level
 * selection screen.
 */
package net.galtavan.sonic.mathmaster.menu;

final class ThirdModeTransitionTask implements Runnable {
	private SelectThirdModeListener listener;

	ThirdModeTransitionTask(SelectThirdModeListener listener) {
		this.listener = listener;
	}

	@Override
	public final void run() {
		this.listener.owner.transitionTo(this.listener.owner.game.levelSelectScreen);
	}
}
