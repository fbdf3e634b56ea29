/*
 * Handles a tap on the menu's exit tile: plays the click sound, shrinks the tile to zero over
 * 0.125 seconds, then runs ExitRunnable to start the menu's move to exit confirmation.
 */
package net.galtavan.sonic.mathmaster.menu;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class ExitListener extends ClickListener {

    final MenuScreen owner;

    ExitListener(MenuScreen owner) {
        super();

        this.owner = owner;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        owner.game.sounds.playClick();
        owner.exitButton.addAction(Actions.sequence(Actions.scaleTo(0, 0, 0.125f),
                Actions.run(new ExitRunnable(this))));
    }

}
