/*
 * Click handler for the result screen's Menu tile. It plays the click sound, scales the tile to
 * zero over 0.25 s around its centre origin, then runs MenuAction, so the slide-out begins after
 * the shrink.
 */
package net.galtavan.sonic.mathmaster.menu;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class MenuButtonListener extends ClickListener {
    /**
     * Package-visible so MenuAction can reach the screen and its game.
     */
    final ResultScreen owner;

    MenuButtonListener(ResultScreen owner) {
        this.owner = owner;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        owner.game.sounds.playClick();
        owner.menuButton.addAction(Actions.sequence(Actions.scaleTo(0f, 0f, 0.25f),
                Actions.run(new MenuAction(this))));
    }
}
