/*
 * On click, plays the click sound and shrinks screen.backButton to zero over 0.125 s; a
 * PlayTransitionRunnable then animates the LanguageScreen out toward the game's menu screen.
 */
package net.galtavan.sonic.mathmaster.menu;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class PlayButtonListener extends ClickListener {

    PlayButtonListener(LanguageScreen screen) {
        this.screen = screen;
    }

    final LanguageScreen screen;

    @Override
    public  final void clicked(InputEvent event, float x, float y) {
        screen.game.sounds.playClick();
        screen.backButton.addAction(sequence(scaleTo(0, 0, 0.125f), run(new PlayTransitionRunnable(this))));
    }
}
