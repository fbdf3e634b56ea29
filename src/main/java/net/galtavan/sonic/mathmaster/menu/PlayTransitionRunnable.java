/*
 * Runs once the button shrink finishes, sending the LanguageScreen's exit animation toward the
 * game's menuScreen.
 */
package net.galtavan.sonic.mathmaster.menu;

final class PlayTransitionRunnable implements Runnable {

	PlayTransitionRunnable(PlayButtonListener listener) {
		this.listener = listener;
	}

	private PlayButtonListener listener;

	@Override
	public final void run() {
		listener.screen.animateOut(listener.screen.game.menuScreen);
	}
}
