/*
 * Switches the game to Ukrainian: stores "ukr" in game.progress, swaps game.strings for
 * UkrainianStrings, then shrinks the Ukrainian button and leaves the exit to
 * UkrainianSwitchRunnable.
 */
package net.galtavan.sonic.mathmaster.menu;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import net.galtavan.sonic.mathmaster.strings.UkrainianStrings;

final class UkrainianButtonListener extends ClickListener {

    UkrainianButtonListener(LanguageScreen screen) {
        this.screen = screen;
    }

    final LanguageScreen screen;

    @Override
    public final void clicked(InputEvent event, float x, float y) {

        // UkrainianStrings extends RussianStrings but reports "_ukr", so this check tells the two
        // apart; a repeat click does nothing.
        if (!screen.game.strings.localeTag().equals( "_ukr" )) {
            screen.game.sounds.playClick();
            screen.game.progress.setLanguage("ukr");
            screen.game.strings = new UkrainianStrings();
            screen.ukrainianButton.addAction(sequence(scaleTo(0, 0, 0.125f), run(new UkrainianSwitchRunnable(this))));
        }
    }
}
