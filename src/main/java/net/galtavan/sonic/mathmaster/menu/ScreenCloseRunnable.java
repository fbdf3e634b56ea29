/*
 * Reads the screen held by a FilipinoClickListener and calls its animateOut with null.
 */
package net.galtavan.sonic.mathmaster.menu;

final class ScreenCloseRunnable implements Runnable {

	ScreenCloseRunnable(FilipinoClickListener screen) {
		this.screen = screen;
	}

	private FilipinoClickListener screen;

	@Override
	public final void run() {
		screen.screen.animateOut(null);
	}

}
