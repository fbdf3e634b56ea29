/*
 * Plays the click sound, shrinks the operation menu's backButton over 0.125 seconds, and then runs
 * a transition to the main menu screen.
 */
package net.galtavan.sonic.mathmaster.menu;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class SelectEighthModeListener extends ClickListener {

	final OperationMenuScreen owner;

	SelectEighthModeListener(OperationMenuScreen owner) {
		this.owner = owner;
	}

	@Override
	public final void clicked(InputEvent event, float x, float y) {
		this.owner.game.sounds.playClick();
		this.owner.backButton
				.addAction(Actions.sequence(Actions.scaleTo(0f, 0f, 0.125f), Actions.run(new EighthModeTransitionTask(this))));
	}

}
