/*
 * Back-button tap handler: plays the click sound, then animates the quiz scene out and switches to
 * the menu screen.
 */
package net.galtavan.sonic.mathmaster.menu;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class BackClickListener2 extends ClickListener {
	private QuizScreen screen;

	BackClickListener2(QuizScreen screen) {
		this.screen = screen;
	}

	@Override
	public final void clicked(InputEvent event, float x, float y) {
		screen.game.sounds.playClick();
		screen.exitTo(screen.game.menuScreen);
	}
}
