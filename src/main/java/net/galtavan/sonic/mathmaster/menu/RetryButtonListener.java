/*
 * Click handler for the result screen's Retry tile. It plays the click sound, may request an
 * interstitial, shrinks the tile over 0.25 s, then runs RetryAction.
 */
package net.galtavan.sonic.mathmaster.menu;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class RetryButtonListener extends ClickListener {
    final ResultScreen owner;

    RetryButtonListener(ResultScreen owner) {
        this.owner = owner;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        owner.game.sounds.playClick();
        // Same rule as the Next tile: an interstitial is requested only for at most one star and
        // under 3500 points, so zero stars with 2000 points shows one.
        if (owner.game.stars <= 1 && owner.game.score < 3500) {
            owner.game.interstitial.showInterstitial(null);
        }
        owner.retryButton.addAction(Actions.sequence(Actions.scaleTo(0f, 0f, 0.25f),
                Actions.run(new RetryAction(this))));
    }
}
