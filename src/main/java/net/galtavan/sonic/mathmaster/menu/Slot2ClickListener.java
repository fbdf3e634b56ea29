/*
 * Handles a tap on answer slot 2. The tile shrinks and is disabled at once; if it holds the
 * generator's answer, a speed bonus from elapsedSeconds is added and the round advances, and round
 * 15 saves the best score, stars and next-level unlock before the result screen is shown. A wrong
 * tap adds an error, removes points and flashes the incorrect overlay before RefreshRunnable.
 */
package net.galtavan.sonic.mathmaster.menu;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import net.galtavan.sonic.mathmaster.model.OperationType;

final class Slot2ClickListener extends ClickListener {
	private QuizScreen screen;

	Slot2ClickListener(QuizScreen screen) {
		this.screen = screen;
	}

	@Override
	public final void clicked(InputEvent event, float x, float y) {
		screen.game.sounds.playClick();
		screen.answerButtons[2].addAction(Actions.sequence(Actions.scaleTo(0f, 0f, 0.25f), Actions.touchable(Touchable.disabled)));

		// Equality is tested with compareTo, not by reference.
		if (screen.answerButtons[2].getNumber().compareTo(screen.questionGenerator.getAnswer()) == 0) {

			screen.game.sounds.playCorrect();
			// Exactly one bracket matches the whole-second count: 0–5 → 500, 6–10 → 400, 11–15 →
			// 300, 16–45 → 250, 46 or more → 100.
			int actual = 0;
			if (screen.elapsedSeconds < 6) {
				actual += 500;
			}

			if (screen.elapsedSeconds > 5 && screen.elapsedSeconds < 11) {
				actual += 400;
			}

			if (screen.elapsedSeconds > 10 && screen.elapsedSeconds < 16) {
				actual += 300;
			}

			if (screen.elapsedSeconds > 15 && screen.elapsedSeconds < 46) {
				actual += 250;
			}

			if (screen.elapsedSeconds > 45) {
				actual += 100;
			}

			// Integer halving: e.g. 20 s with help earns 250 / 2 = 125.
			if (screen.helpUsed) {
				actual = actual / 2;
			}

			screen.game.score += actual;
			screen.scoreLabel.setText(screen.game.score.toString());

			screen.round++;

			screen.progressBar.setProgress(screen.round);

			// After the fifteenth correct answer, store the best score and stars, then leave for
			// the next screen.
			if (screen.round == 15) {
				screen.questionGenerator.updateStars(screen.errors);

				// Replaced only by a strictly higher score.
				if (screen.game.progress.getLevelScore(screen.game.operationType, screen.game.level.getIndex()) < screen.game.score) {
					screen.game.progress.setLevelScore(screen.game.operationType, screen.game.level.getIndex(), screen.game.score);
				}

				// Checked right after updateStars; with 0 stars neither the star count nor any
				// unlock is saved.
				if (screen.game.stars > 0)
				{
					// Never lowers the saved star count.
					if (screen.game.progress.getLevelStars(screen.game.operationType, screen.game.level.getIndex()) < screen.game.stars)
					{
						screen.game.progress.setLevelStars(screen.game.operationType, screen.game.level.getIndex(), screen.game.stars);
					}
					// Opens the following level while it is locked (below 0), only while the current index
					// is below 14 for HARD_ADD_SUB, below 9 for HARD_DIVISION and HARD_MULTIPLICATION, and
					// below 35 for the other types.
					if (screen.game.operationType == OperationType.HARD_ADD_SUB && screen.game.level.getIndex() < 14 && screen.game.progress.getLevelStars(screen.game.operationType, screen.game.level.getIndex() + 1) < 0)
					{
						screen.game.progress.setLevelStars(screen.game.operationType, screen.game.level.getIndex() + 1, 0);
					}
					else if (((screen.game.operationType == OperationType.HARD_DIVISION) || (screen.game.operationType == OperationType.HARD_MULTIPLICATION)) && screen.game.level.getIndex() < 9 && screen.game.progress.getLevelStars(screen.game.operationType, screen.game.level.getIndex() + 1) < 0)
					{
						screen.game.progress.setLevelStars(screen.game.operationType, screen.game.level.getIndex() + 1, 0);
					}
					else if ((screen.game.operationType == OperationType.ADDITION || screen.game.operationType == OperationType.SUBTRACTION || screen.game.operationType == OperationType.MULTIPLICATION || screen.game.operationType == OperationType.DIVISION || screen.game.operationType == OperationType.MIXED) && screen.game.level.getIndex() < 35 && screen.game.progress.getLevelStars(screen.game.operationType, screen.game.level.getIndex() + 1) < 0)
					{
						screen.game.progress.setLevelStars(screen.game.operationType, screen.game.level.getIndex() + 1, 0);
					}
				}

				// Skipped when no interstitial is set or it is not ready.
				if (screen.game.interstitial != null && screen.game.interstitial.isReady())
				{
					screen.game.interstitial.showInterstitial(null);
				}

				screen.exitTo(screen.game.resultScreen);
			}

			// Overlay goes to 0.8 alpha in 0.1 s and back to 0 in 0.1 s, then HideRoundRunnable
			// clears the question.
			screen.correctImage.addAction(Actions.sequence(Actions.alpha(0.8f, 0.1f), Actions.alpha(0f, 0.1f), Actions.run(new HideRoundRunnable(screen))));
		}
		else {
			// Used for the star rating at round 15.
			screen.errors++;
			screen.game.sounds.playIncorrect();
			// Penalty is 250, or 500 after help, floored at 0: e.g. 100 without help becomes 0.
			screen.game.score -= screen.helpUsed ? 500 : 250;
			if (screen.game.score < 0) {
				screen.game.score = 0;
			}
			screen.scoreLabel.setText(screen.game.score.toString());
			// Same 0.2 s flash as a correct tap, then RefreshRunnable.
			screen.incorrectImage.addAction(Actions.sequence(Actions.alpha(0.8F, 0.1F), Actions.alpha(0.0F, 0.1F), Actions.run(new RefreshRunnable(screen))));
		}
	}
}
