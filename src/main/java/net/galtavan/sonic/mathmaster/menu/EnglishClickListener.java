package net.galtavan.sonic.mathmaster.menu;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.run;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import net.galtavan.sonic.mathmaster.strings.DefaultStrings;

final class EnglishClickListener extends ClickListener {
	final LanguageScreen screen;

	EnglishClickListener(LanguageScreen languageScreen) {
		screen = languageScreen;
	}

	/**
	 * Clicking the language already in use does nothing, not even the click sound.
	 */
	public final void clicked(InputEvent event, float x, float y) {
		if (!screen.game.strings.localeTag().equals("_eng")) {
			screen.game.sounds.playClick();
			// The preference is stored without the leading underscore that localeTag
			// returns.
			screen.game.progress.setLanguage("eng");
			// Strings must be replaced before the tile animation ends, since its run action
			// rebuilds the screen with game.strings.
			screen.game.strings = new DefaultStrings();
			screen.englishButton.addAction(sequence(scaleTo(0F, 0F, 0.125F),
					run(new HideLanguageScreenRunnable(this))));
		}

	}
}
