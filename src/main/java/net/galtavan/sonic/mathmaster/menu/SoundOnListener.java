/*
 * Turns sound off from the menu: plays the click while sound is still enabled, saves the disabled
 * setting, then shrinks both sound tiles over 0.125 s. Only the sound_on tile's shrink ends with
 * SoundOnRunnable, so the swap happens once, at zero scale.
 */
package net.galtavan.sonic.mathmaster.menu;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Tap on the sound_on tile. The isSoundEnabled check ignores the tap when sound is already off.
 */
final class SoundOnListener extends ClickListener {

    final MenuScreen owner;

    SoundOnListener(MenuScreen owner) {
        super();

        this.owner = owner;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        if (owner.game.progress.isSoundEnabled()) {
            owner.game.sounds.playClick();
            owner.game.progress.setSoundEnabled(false);

            owner.soundOffButton.addAction(Actions.scaleTo(0, 0, 0.125f));
            owner.soundOnButton.addAction(Actions.sequence(Actions.scaleTo(0, 0, 0.125f),
                    Actions.run(new SoundOnRunnable(this))));
        }
    }

}
