/*
 * Sets the shared operation type to MIXED, plays the click sound and shrinks the mix button before
 * moving to the level screen. The type is stored first because the level screen's show reads it,
 * giving the default 36 levels.
 */
package net.galtavan.sonic.mathmaster.menu;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import net.galtavan.sonic.mathmaster.model.OperationType;

final class SelectSixthModeListener extends ClickListener {

	final OperationMenuScreen owner;

	SelectSixthModeListener(OperationMenuScreen owner) {
		this.owner = owner;
	}

	@Override
	public final void clicked(InputEvent event, float x, float y) {
		this.owner.game.sounds.playClick();
		this.owner.game.operationType = OperationType.MIXED;
		this.owner.mixButton
				.addAction(Actions.sequence(Actions.scaleTo(0f, 0f, 0.125f), Actions.run(new SixthModeTransitionTask(this))));
	}

}
