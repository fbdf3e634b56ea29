/*
 * Handles a tap on the play button: plays the click sound, shrinks the button to zero over 0.125
 * s, then runs PlayRunnable to leave the menu.
 */
package net.galtavan.sonic.mathmaster.menu;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class PlayListener extends ClickListener {

    final MenuScreen owner;

    PlayListener(MenuScreen owner) {
        super();

        this.owner = owner;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        owner.game.sounds.playClick();
        owner.playButton.addAction(Actions.sequence(Actions.scaleTo(0, 0, 0.125f),
                Actions.run(new PlayRunnable(this))));
    }

}
