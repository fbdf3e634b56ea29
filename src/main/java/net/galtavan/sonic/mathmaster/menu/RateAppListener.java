/*
 * Click handler on the exit confirmation screen that plays the click sound and asks the platform,
 * through Gdx.net.openURI, to open a fixed store listing.
 */
package net.galtavan.sonic.mathmaster.menu;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class RateAppListener extends ClickListener {
    private ExitConfirmScreen owner;

    RateAppListener(ExitConfirmScreen owner) {
        this.owner = owner;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        owner.game.sounds.playClick();
        Gdx.net.openURI("market://details?id=com.example.otherapp");
    }
}
