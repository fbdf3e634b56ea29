/*
 * Switches the game to the stored screen; the level screen's transitionTo runs it at the end of
 * the logo's slide.
 */
package net.galtavan.sonic.mathmaster.menu;

import com.badlogic.gdx.Screen;

final class SetScreenAfterFadeTask implements Runnable {
	private LevelSelectScreen owner;
	private Screen screen;

	SetScreenAfterFadeTask(LevelSelectScreen owner, Screen screen) {
		this.owner = owner;
		this.screen = screen;
	}

	@Override
	public final void run() {
		this.owner.game.setScreen(this.screen);
	}
}
