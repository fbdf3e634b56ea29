/*
 * Sets the shared operation type to SUBTRACTION, plays the click sound and shrinks the subtraction
 * button before moving to the level screen. The type must be stored before that screen's show
 * runs, since show builds the grid from it.
 */
package net.galtavan.sonic.mathmaster.menu;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import net.galtavan.sonic.mathmaster.model.OperationType;

final class SelectFirstModeListener extends ClickListener {

	final OperationMenuScreen owner;

	SelectFirstModeListener(OperationMenuScreen owner) {
		this.owner = owner;
	}

	@Override
	public final void clicked(InputEvent event, float x, float y) {
		this.owner.game.sounds.playClick();
		this.owner.game.operationType = OperationType.SUBTRACTION;
		this.owner.subButton
				.addAction(Actions.sequence(Actions.scaleTo(0f, 0f, 0.125f), Actions.run(new FirstModeTransitionTask(this))));
	}

}
