package net.galtavan.sonic.mathmaster.menu;

/**
 * Final step of the loading animation: it shows the menu, then frees this screen's textures and
 * pixmaps.
 */
final class LoadingFinishRunnable implements Runnable {

	LoadingFinishRunnable(LoadingScreen screen) {
		this.screen = screen;
	}

	private LoadingScreen screen;

	@Override
	public final void run() {
		screen.game.setScreen(screen.game.menuScreen);
		screen.dispose();
	}
}
