/*
 * Runs the owning listener's screen transition toward the level selection screen.
 */
package net.galtavan.sonic.mathmaster.menu;

final class ReturnToMenuTask implements Runnable {
	private AddClickListener owner;

	ReturnToMenuTask(AddClickListener owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		this.owner.owner.transitionTo(this.owner.owner.game.levelSelectScreen);
	}
}
