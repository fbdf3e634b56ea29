/*
 * Plays the click sound on the exit confirmation screen and shrinks its yesButton over 0.125
 * seconds. When the shrink ends, it runs a CloseScreenAction built with this listener.
 */
package net.galtavan.sonic.mathmaster.menu;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class SelectModeListener extends ClickListener {
	final ExitConfirmScreen owner;

	SelectModeListener(ExitConfirmScreen owner) {
		this.owner = owner;
	}

	@Override
	public final void clicked(InputEvent event, float x, float y) {
		this.owner.game.sounds.playClick();
		this.owner.yesButton.addAction(
				Actions.sequence(Actions.scaleTo(0f, 0f, 0.125f), Actions.run(new CloseScreenAction(this))));
	}

}
