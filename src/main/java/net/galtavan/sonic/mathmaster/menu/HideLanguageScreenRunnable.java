/*
 * Runs after the English tile shrinks. Passing null to animateOut slides the screen away and then
 * rebuilds it.
 */
package net.galtavan.sonic.mathmaster.menu;

final class HideLanguageScreenRunnable implements Runnable {
	private EnglishClickListener listener;

	HideLanguageScreenRunnable(EnglishClickListener clickListener) {
		listener = clickListener;
	}

	public final void run() {
		listener.screen.animateOut(null);
	}
}
