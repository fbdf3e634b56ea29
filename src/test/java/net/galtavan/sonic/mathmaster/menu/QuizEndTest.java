/*
 * Checks what ending a quiz saves and opens. The first test plays a full run of right answers,
 * then checks the score, stars, the single ad shown at the end and a fresh GameProgress read from
 * the saved prefs. The second uses finishQuiz to jump to the last question with set errors and
 * score. It checks how stars come from errors and score, that better earlier results are kept, and
 * that a pass unlocks the next level only where one exists.
 */
package net.galtavan.sonic.mathmaster.menu;

import static net.galtavan.sonic.mathmaster.model.OperationType.*;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

import net.galtavan.sonic.mathmaster.assets.GameProgress;

public class QuizEndTest extends GameHarness {
    @Test
    public void fifteenRightAnswersSaveTheResultOpenTheNextLevelShowTheAdAndTheResult() throws Exception {
        start(true);
        openQuiz(SUBTRACTION, 0);
        // Fourteen right answers leave the quiz on its last question with no ad shown yet.
        for (int i = 0; i < 14; i++) answer(true);
        assertEquals(0, ads.shown);
        tap(tile(true));
        awaitScreen(game.resultScreen);
        // The expected total after fifteen right answers with no errors.
        assertEquals(7500, (int) game.score);
        assertEquals(3, game.stars);
        assertEquals(1, ads.shown);
        // A new GameProgress is built on the game thread and reads the prefs, which shows the
        // result was saved and not only kept in memory.
        GameProgress saved = onGdx(() -> new GameProgress());
        assertEquals(7500, saved.getLevelScore(SUBTRACTION, 0));
        assertEquals(3, saved.getLevelStars(SUBTRACTION, 0));
        // 0 stars marks an open level, while -1, as used below, marks a locked one.
        assertEquals("level 2 opens", 0, saved.getLevelStars(SUBTRACTION, 1));
    }

    @Test
    public void aPassOpensOnlyALockedNextLevelBelowTheLastAndTheBestIsKept() throws Exception {
        start(true);
        GameProgress progress = game.progress;
        onGdx(() -> {
            // An earlier best of 3 stars and 9000 on level 0, with level 1 already at 2 stars.
            progress.setLevelStars(ADDITION, 0, 3);
            progress.setLevelScore(ADDITION, 0, 9000);
            progress.setLevelStars(ADDITION, 1, 2);
        });
        openQuiz(ADDITION, 0);
        // 3 errors and 2500 before the last answer's reward earn one star; the saved 3 stars and
        // 9000 are kept.
        finishQuiz(3, 2500);
        assertEquals("3 errors under 3500", 1, game.stars);
        assertEquals(3, progress.getLevelStars(ADDITION, 0));
        assertEquals(9000, progress.getLevelScore(ADDITION, 0));
        assertEquals("a replay keeps the next level's stars", 2, progress.getLevelStars(ADDITION, 1));

        openQuiz(MULTIPLICATION, 0);
        // With 8 errors no star is earned, yet the score is saved: 6500 plus the last right
        // answer's reward gives the 7000 checked below.
        finishQuiz(8, 6500);
        assertEquals("8 errors", 0, game.stars);
        assertEquals(0, progress.getLevelStars(MULTIPLICATION, 0));
        assertEquals(7000, progress.getLevelScore(MULTIPLICATION, 0));
        assertEquals("no star opens nothing", -1, progress.getLevelStars(MULTIPLICATION, 1));

        // {mode, level index, whether a next level opens}
        int[][] cases = { { HARD_MULTIPLICATION, 8, 1 }, { HARD_MULTIPLICATION, 9, 0 }, { HARD_DIVISION, 9, 0 },
                { HARD_ADD_SUB, 13, 1 }, { HARD_ADD_SUB, 14, 0 }, { MIXED, 34, 1 }, { DIVISION, 35, 0 } };
        for (int[] c : cases) {
            openQuiz(c[0], c[1]);
            // No errors and 7000 always earn 3 stars here.
            finishQuiz(0, 7000);
            assertEquals(3, progress.getLevelStars(c[0], c[1]));
            // c[2] - 1 turns 1 into 0 (opened) and 0 into -1 (still locked); index 35 is skipped
            // because there is no index 36.
            if (c[1] < 35) assertEquals(c[0] + "/" + c[1], c[2] - 1, progress.getLevelStars(c[0], c[1] + 1));
        }
    }
}
