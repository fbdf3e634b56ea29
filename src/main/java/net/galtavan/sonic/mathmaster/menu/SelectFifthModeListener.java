/*
 * Sets the shared operation type to HARD_DIVISION, plays the click sound and shrinks the hard
 * division button before moving to the level screen. The type is set first because the level
 * screen reads it in show, where it yields 10 levels.
 */
package net.galtavan.sonic.mathmaster.menu;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import net.galtavan.sonic.mathmaster.model.OperationType;

final class SelectFifthModeListener extends ClickListener {

	final OperationMenuScreen owner;

	SelectFifthModeListener(OperationMenuScreen owner) {
		this.owner = owner;
	}

	@Override
	public final void clicked(InputEvent event, float x, float y) {
		this.owner.game.sounds.playClick();
		this.owner.game.operationType = OperationType.HARD_DIVISION;
		this.owner.hardDivisionButton
				.addAction(Actions.sequence(Actions.scaleTo(0f, 0f, 0.125f), Actions.run(new FifthModeTransitionTask(this))));
	}

}
