/*
 * Help-button tap handler: spends one help, shrinks and disables the help button, then shrinks and
 * disables one tile whose number is not the answer. It sets helpUsed, which halves the reward and
 * doubles the penalty for this question.
 */
package net.galtavan.sonic.mathmaster.menu;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class HelpClickListener extends ClickListener {
	private QuizScreen screen;

	HelpClickListener(QuizScreen screen) {
		this.screen = screen;
	}

	@Override
	public final void clicked(InputEvent event, float x, float y) {
		screen.game.sounds.playClick();
		// Never goes below zero, but the label is still rebuilt, e.g. 3 becomes 2 and shows as
		// helpText() + 2 + ")".
		if (screen.helpsLeft > 0) {
			screen.helpsLeft--;
		}

		screen.helpButton.setText(screen.game.strings.helpText() + screen.helpsLeft + ")");
		screen.helpButton.addAction(Actions.sequence(Actions.scaleTo(0f, 0f, 0.25f), Actions.touchable(Touchable.disabled)));

		// Random side: scans slots 0 then 1 from the left, or 2, 1, 0 from the right, and removes
		// the first tile that differs from the answer; two slots suffice while only one tile holds
		// the answer.
		if (MathUtils.randomBoolean()) {
			for (int i = 0; i < 2; i++) {
				if (screen.answerButtons[i].getNumber().compareTo(screen.questionGenerator.getAnswer()) != 0) {
					screen.answerButtons[i].addAction(Actions.sequence(Actions.scaleTo(0f, 0f, 0.25f), Actions.touchable(Touchable.disabled)));
					screen.helpUsed = true;
					break;
				}
			}
		}
		else {
			for (int i = 2; i >= 0; i--) {
				if (screen.answerButtons[i].getNumber().compareTo(screen.questionGenerator.getAnswer()) != 0) {
					screen.answerButtons[i].addAction(Actions.sequence(Actions.scaleTo(0f, 0f, 0.25f), Actions.touchable(Touchable.disabled)));
					screen.helpUsed = true;
					break;
				}
			}
		}
	}
}
