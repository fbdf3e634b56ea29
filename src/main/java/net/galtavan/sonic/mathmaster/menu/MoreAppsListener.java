/*
 * Handles a tap on the more-apps tile: plays the click sound, shrinks the tile over 0.125 s, runs
 * OpenMarketRunnable, then grows the tile back, since the menu stays on screen.
 */
package net.galtavan.sonic.mathmaster.menu;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class MoreAppsListener extends ClickListener {

    private MenuScreen owner;

    MoreAppsListener(MenuScreen owner) {
        super();

        this.owner = owner;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        owner.game.sounds.playClick();

        owner.moreAppsButton.addAction(Actions.sequence(Actions.scaleTo(0, 0, 0.125f),
                Actions.run(new OpenMarketRunnable(this)), Actions.scaleTo(1, 1, 0.125f)));
    }

}
