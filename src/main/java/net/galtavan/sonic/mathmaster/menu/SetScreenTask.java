/*
 * Switches the game to the screen given at construction, using the operation menu's game
 * reference.
 */
package net.galtavan.sonic.mathmaster.menu;

import com.badlogic.gdx.Screen;

final class SetScreenTask implements Runnable {
	private OperationMenuScreen owner;
	private Screen screen;

	SetScreenTask(OperationMenuScreen owner, Screen screen) {
		this.owner = owner;
		this.screen = screen;
	}

	@Override
	public final void run() {
		this.owner.game.setScreen(this.screen);
	}
}
