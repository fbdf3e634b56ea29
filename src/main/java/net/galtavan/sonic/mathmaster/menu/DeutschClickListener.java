/*
 * Listener attached to the German tile, which LanguageScreen.show creates with touch input
 * disabled.
 */
package net.galtavan.sonic.mathmaster.menu;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class DeutschClickListener extends ClickListener {
	DeutschClickListener(LanguageScreen languageScreen) {
	}

	public final void clicked(InputEvent event, float x, float y) {
	}
}
