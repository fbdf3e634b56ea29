/*
 * The last step of LanguageScreen.animateOut. It opens the target screen, or, when the target is
 * null, rebuilds the language screen by calling show.
 */
package net.galtavan.sonic.mathmaster.menu;

import com.badlogic.gdx.Screen;

final class ScreenOrShowRunnable implements Runnable {
	private LanguageScreen screen;
	private Screen nextScreen;

	ScreenOrShowRunnable(LanguageScreen languageScreen, Screen targetScreen) {
		screen = languageScreen;
		nextScreen = targetScreen;
	}

	public final void run() {
		if (nextScreen != null) {
			screen.game.setScreen(nextScreen);
		} else {
			screen.show();
		}

	}
}
