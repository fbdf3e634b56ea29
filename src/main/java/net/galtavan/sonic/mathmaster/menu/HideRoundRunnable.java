/*
 * Clears a finished question: fades out the three question rows and shrinks and disables the three
 * tiles over 0.25 s. Only tile 2 chains ResumeRunnable; since every shrink lasts the same 0.25 s,
 * it runs once all tiles are gone.
 */
package net.galtavan.sonic.mathmaster.menu;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

final class HideRoundRunnable implements Runnable {
	private QuizScreen screen;

	HideRoundRunnable(QuizScreen screen) {
		this.screen = screen;
	}

	@Override
	public final void run() {
		screen.operatorLabel.addAction(Actions.fadeOut(0.25f));
		screen.questionLabel.addAction(Actions.fadeOut(0.25f));
		screen.rightLabel.addAction(Actions.fadeOut(0.25f));
		// Parallel, so touch is disabled at once rather than after the shrink ends.
		screen.answerButtons[0].addAction(Actions.parallel(Actions.scaleTo(0f, 0f, 0.25f), Actions.touchable(Touchable.disabled)));
		screen.answerButtons[1].addAction(Actions.parallel(Actions.scaleTo(0f, 0f, 0.25f), Actions.touchable(Touchable.disabled)));
		screen.answerButtons[2].addAction(Actions.sequence(Actions.parallel(Actions.scaleTo(0f, 0f, 0.25f), Actions.touchable(Touchable.disabled)), Actions.run(new ResumeRunnable(screen))));
	}
}
