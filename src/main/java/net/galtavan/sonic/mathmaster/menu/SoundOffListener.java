/*
 * Handles a tap on the sound_off tile, which updateSoundButtons shows only while sound is
 * disabled; a tap with sound already on does nothing. It turns sound on before playing the click,
 * shrinks both sound tiles over 0.125 s, and lets SoundOffRunnable redo their visibility.
 */
package net.galtavan.sonic.mathmaster.menu;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class SoundOffListener extends ClickListener {

    final MenuScreen owner;

    SoundOffListener(MenuScreen owner) {
        super();

        this.owner = owner;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        if (!owner.game.progress.isSoundEnabled()) {
            owner.game.progress.setSoundEnabled(true);
            owner.game.sounds.playClick();

            owner.soundOnButton.addAction(Actions.scaleTo(0, 0, 0.125f));
            owner.soundOffButton.addAction(Actions.sequence(Actions.scaleTo(0, 0, 0.125f),
                    Actions.run(new SoundOffRunnable(this))));
        }
    }

}
