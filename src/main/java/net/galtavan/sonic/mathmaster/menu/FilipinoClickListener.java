/*
 * Handles a tap on the Filipino tile. When Tagalog strings are not already active, it plays a
 * click, saves "phi" as the language and swaps game.strings to TagalogStrings. It then shrinks the
 * tile to zero over 0.125 seconds before running ScreenCloseRunnable.
 */
package net.galtavan.sonic.mathmaster.menu;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.run;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import net.galtavan.sonic.mathmaster.strings.TagalogStrings;

final class FilipinoClickListener extends ClickListener {
	final LanguageScreen screen;

	FilipinoClickListener(LanguageScreen languageScreen) {
		screen = languageScreen;
	}

	public final void clicked(InputEvent event, float x, float y) {
		// The whole body sits inside this check, so tapping the language already in use gives no
		// sound, save or animation.
		if (!screen.game.strings.localeTag().equals("_phi")) {
			screen.game.sounds.playClick();
			screen.game.progress.setLanguage("phi");
			screen.game.strings = new TagalogStrings();
			screen.filipinoButton.addAction(sequence(scaleTo(0F, 0F, 0.125F),
					run(new ScreenCloseRunnable(this))));
		}

	}
}
