/*
 * Handles a click on the level screen's back button. It plays the click sound, shrinks that button
 * to nothing over 0.125 seconds, and only then starts the slide back to the operation menu.
 */
package net.galtavan.sonic.mathmaster.menu;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class BackButtonListener extends ClickListener {
	final LevelSelectScreen owner;

	BackButtonListener(LevelSelectScreen owner) {
		this.owner = owner;
	}

	@Override
	public final void clicked(InputEvent event, float x, float y) {
	    this.owner.game.sounds.playClick();
	    this.owner.backButton.addAction(
                Actions.sequence(
                    Actions.scaleTo(0f, 0f, 0.125f),
                    Actions.run(new BackTransitionTask(this))));
	}
}
