/*
 * Runs after the score count-up and reveals the first game.stars filled stars. With zero stars,
 * only the empty slots remain.
 */
package net.galtavan.sonic.mathmaster.menu;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

final class ShowStarsAction implements Runnable {
    private ResultScreen owner;

    ShowStarsAction(ResultScreen owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.game.stars > 0) {
            // Pop the earned stars in one after another
            for (int i = 0; i < owner.game.stars; i++) {
                // Visibility is switched on before the delay, while the star is still at scale
                // zero. Stars 0, 1 and 2 start growing at 0, 0.2 and 0.4 s, and each plays its
                // sound as its 0.2 s scale-up begins.
                owner.filledStars[i].addAction(Actions.sequence(Actions.visible(true), Actions.delay(i * 0.2f),
                        Actions.parallel(Actions.scaleTo(1, 1, 0.2f), Actions.run(new PlayStarSoundAction(owner)))));
            }
        }
    }
}
