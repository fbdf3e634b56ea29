/*
 * Reacts to a tap on one level tile by making that tile's level the game's current level. If
 * progress for the current operation reports a star count of zero or more, it plays a click and
 * shrinks the tapped tile. The hand-over to the quiz screen follows the shrink.
 */
package net.galtavan.sonic.mathmaster.menu;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class LevelButtonListener extends ClickListener {
	final LevelSelectScreen owner;
	/**
	 * Zero-based level number, set by the screen that built this tile.
	 */
	private int levelIndex;

	LevelButtonListener(LevelSelectScreen owner, int levelIndex) {
		this.owner = owner;
		this.levelIndex = levelIndex;
	}

	@Override
	public final void clicked(InputEvent event, float x, float y) {
		this.owner.game.level.setIndex(this.levelIndex);
		// A negative star count makes the tap do nothing beyond setting the index.
		if (this.owner.game.progress.getLevelStars(this.owner.game.operationType, this.owner.game.level.getIndex()) >= 0) {
			this.owner.game.sounds.playClick();
			event.getListenerActor().addAction(
					Actions.sequence(
							Actions.scaleTo(0f, 0f, 0.125f),
							Actions.run(new LevelUnlockTransitionTask(this))));
		}
	}

}
