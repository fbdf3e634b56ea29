/*
 * Switches the game to Russian: saves "rus" as the language in game.progress, replaces
 * game.strings, and shrinks the Russian button before RussianSwitchRunnable animates the screen
 * out.
 */
package net.galtavan.sonic.mathmaster.menu;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import net.galtavan.sonic.mathmaster.strings.RussianStrings;

final class RussianButtonListener extends ClickListener {

    RussianButtonListener(LanguageScreen screen) {
        this.screen = screen;
    }

    final LanguageScreen screen;

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        // Clicks while the Russian strings are already active do nothing, not even the sound.
        if (!screen.game.strings.localeTag().equals( "_rus" )) {
            screen.game.sounds.playClick();
            screen.game.progress.setLanguage("rus");
            screen.game.strings = new RussianStrings();
            screen.russianButton.addAction(sequence(scaleTo(0, 0, 0.125f), run(new RussianSwitchRunnable(this))));
        }
    }
}
