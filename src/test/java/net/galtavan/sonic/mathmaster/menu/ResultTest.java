/*
 * Checks the result screen: the score counting up, the stars filling, the next button's position
 * (y 250 when offered, −250 when not), where retry, next and menu lead, and which exits show an
 * interstitial. showResult skips playing a quiz by setting the game's mode, level, stars and score
 * directly and then showing the screen.
 */
package net.galtavan.sonic.mathmaster.menu;

import static net.galtavan.sonic.mathmaster.model.OperationType.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class ResultTest extends GameHarness {
    @Test
    public void resultCountsUpPopsTheStarsAndRetryNextAndMenuLeadOn() throws Exception {
        start(true);
        openQuiz(MIXED, 0);
        finishQuiz(0, 2500);
        // The score is read before settle, while the count-up is still running, so the value is
        // below the final 3000.
        int first = onGdx(() -> Integer.parseInt(game.resultScreen.scoreLabel.getText().toString()));
        settle();
        assertTrue("counts up from below 3000: " + first, first < 3000);
        assertTrue("the mix icon", showsRegion("mix1"));
        onGdx(() -> {
            ResultScreen result = game.resultScreen;
            assertEquals("3000", result.scoreLabel.getText().toString());
            assertEquals("2 stars under 5500", 2, game.stars);
            // Only the first two filled stars may be both visible and at full scale.
            for (int i = 0; i < 3; i++) assertEquals(i < 2, result.filledStars[i].isVisible() && result.filledStars[i].getScaleX() == 1);
            assertEquals(250, result.nextButton.getY(), 0);
        });
        tap(game.resultScreen.retryButton);
        awaitScreen(game.quizScreen);
        // Retry keeps level index 0, and next moves on to index 1.
        assertEquals("the same level", 0, game.level.getIndex());
        finishQuiz(0, 2500);
        settle();
        tap(game.resultScreen.nextButton);
        awaitScreen(game.quizScreen);
        assertEquals("the next level", 1, game.level.getIndex());
        finishQuiz(0, 2500);
        settle();
        tap(game.resultScreen.menuButton);
        awaitScreen(game.menuScreen);
    }

    @Test
    public void everyModeShowsItsIconAndNextOnlyWithAStarBelowItsLastLevel() throws Exception {
        start(true);
        // {mode, level index, stars, whether next is offered}
        int[][] cases = { { ADDITION, 34, 1, 1 }, { ADDITION, 35, 3, 0 }, { SUBTRACTION, 0, 0, 0 }, { SUBTRACTION, 0, 1, 1 },
                { MULTIPLICATION, 35, 2, 0 }, { DIVISION, 34, 2, 1 }, { MIXED, 35, 1, 0 }, { HARD_ADD_SUB, 13, 1, 1 },
                { HARD_ADD_SUB, 14, 3, 0 }, { HARD_DIVISION, 8, 1, 1 }, { HARD_DIVISION, 9, 1, 0 },
                { HARD_MULTIPLICATION, 8, 2, 1 }, { HARD_MULTIPLICATION, 9, 2, 0 } };
        String[] icons = { "add", "add", "sub", "sub", "multi", "div", "mix1", "add_sub_2", "add_sub_2", "div2", "div2",
                "multi2", "multi2" };
        for (int i = 0; i < cases.length; i++) {
            int[] c = cases[i];
            showResult(c[0], c[1], c[2], 1000);
            assertTrue(icons[i], showsRegion(icons[i]));
            assertEquals(c[0] + "/" + c[1] + "/" + c[2], c[3] == 1 ? 250 : -250, game.resultScreen.nextButton.getY(), 0);
        }
    }

    @Test
    public void nextAndRetryShowTheAdForAWeakResultMenuAndBackNever() throws Exception {
        start(true);
        // {stars, score, ads shown}, tapped on next, next, retry, retry, menu
        int[][] cases = { { 1, 3499, 1 }, { 1, 3500, 0 }, { 0, 0, 1 }, { 2, 100, 0 }, { 0, 0, 0 } };
        for (int i = 0; i < cases.length; i++) {
            int[] c = cases[i];
            showResult(ADDITION, 0, c[0], c[1]);
            int before = ads.shown;
            ResultScreen result = game.resultScreen;
            // Cases 0 and 1 tap next, cases 2 and 3 tap retry, and case 4 taps menu.
            Actor button = i < 2 ? result.nextButton : i < 4 ? result.retryButton : result.menuButton;
            tap(button);
            assertEquals(c[0] + " stars, " + c[1], before + c[2], ads.shown);
        }
        showResult(ADDITION, 0, 0, 0);
        key(Keys.ESCAPE);
        awaitScreen(game.menuScreen);
        // Only the first and third cases showed an ad, so leaving by Escape adds none.
        assertEquals(2, ads.shown);
    }

    /** Shows the result screen for this outcome with a loaded ad, its buttons moved in. */
    private void showResult(int mode, int levelIndex, int stars, int score) throws Exception {
        onGdx(() -> {
            // Showing an interstitial clears the stub's loaded flag, so each case reloads it.
            // Without this, later cases could not show an ad.
            ads.onMenuShown();
            game.operationType = mode;
            game.level.setIndex(levelIndex);
            game.stars = stars;
            game.score = score;
            game.setScreen(game.resultScreen);
            // Advancing the stage 0.3 s runs the buttons' move-in actions, so their y positions
            // and taps see their final places.
            game.resultScreen.stage.act(0.3f);
        });
    }
}
