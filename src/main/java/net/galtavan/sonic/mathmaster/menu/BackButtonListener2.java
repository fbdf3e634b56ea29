/*
 * Click handler for the exit confirmation screen's No button. It plays the click sound, scales the
 * button to zero over 0.125 s, and only then runs BackButtonAction, so the return to the menu
 * waits for the shrink to finish.
 */
package net.galtavan.sonic.mathmaster.menu;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class BackButtonListener2 extends ClickListener {
    /**
     * Package-visible so BackButtonAction can reach the screen and its game.
     */
    final ExitConfirmScreen owner;

    BackButtonListener2(ExitConfirmScreen owner) {
        this.owner = owner;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        owner.game.sounds.playClick();
        owner.noButton.addAction(Actions.sequence(Actions.scaleTo(0, 0, 0.125f),
                Actions.run(new BackButtonAction(this))));
    }
}
