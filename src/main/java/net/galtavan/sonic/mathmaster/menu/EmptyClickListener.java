/*
 * Click listener whose clicked handler does nothing and whose constructor drops its LanguageScreen
 * argument.
 */
package net.galtavan.sonic.mathmaster.menu;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class EmptyClickListener extends ClickListener {
	EmptyClickListener(LanguageScreen screen) {

	}

	@Override
	public final void clicked(InputEvent event, float x, float y) {

	}

}
