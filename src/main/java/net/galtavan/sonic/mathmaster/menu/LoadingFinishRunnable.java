package net.galtavan.sonic.mathmaster.menu;

import com.badlogic.gdx.Gdx;

/**
 * Final step of the loading animation: it shows the menu, then frees this screen's stage, textures
 * and pixmaps once the frame that runs it is drawn, since the stage still draws them after it acts.
 */
final class LoadingFinishRunnable implements Runnable {

	LoadingFinishRunnable(LoadingScreen screen) {
		this.screen = screen;
	}

	private LoadingScreen screen;

	@Override
	public final void run() {
		screen.game.setScreen(screen.game.menuScreen);
		Gdx.app.postRunnable(screen::dispose);
	}
}
