/*
 * Checks that achievement unlocks and the total-score submission reach the game services exactly
 * once, whether the player earns them signed out or signed in. Each test swaps a Mockito spy of
 * the harness's LocalGameServices into game.playServices on the game thread. It then plays a quiz
 * through the harness and counts the spy's calls. The first test also restarts without wiping the
 * prefs, to show that the sent flag is saved.
 */
package net.galtavan.sonic.mathmaster.menu;

import static net.galtavan.sonic.mathmaster.model.OperationType.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;

import org.junit.Test;

import net.galtavan.sonic.mathmaster.assets.GameProgress;
import net.galtavan.sonic.mathmaster.services.LocalGameServices;

/** What the player earns reaches the sign-in service once, signed in or at the next sign-in. */
public class AchievementsTest extends GameHarness {
    @Test
    public void threeStarsSignedOutAreSentOnceAtTheNextSignIn() throws Exception {
        start(true);
        LocalGameServices gs = spy(services);
        // The spy must be set before the quiz ends, or the result would go to the unspied services
        // and verify would see nothing.
        onGdx(() -> game.playServices = gs);
        openQuiz(ADDITION, 0);
        // No errors and a score of 6000 before the last answer's reward; the assertion below shows
        // this earns 3 stars.
        finishQuiz(0, 6000);
        assertEquals(3, game.stars);
        verify(gs, never()).unlockAchievement(anyString());
        verify(gs, never()).submitScore(anyString(), anyInt());

        // Nothing was sent while signed out, so the earned unlock and score must go out when the
        // sign-in finishes. settle lets the result screen react.
        onGdx(gs::signIn); // the sign-in ends while the result shows
        settle();
        // After a fresh start this level holds the only saved score, so it is the total the test
        // expects.
        int total = onGdx(() -> game.progress.getLevelScore(ADDITION, 0));
        verify(gs).unlockAchievement("get3Stars1");
        verify(gs).submitScore("totalScore", total);
        // A second, direct submit must send nothing new; times(1) proves the saved flag stops a
        // resend.
        onGdx(game::submitAchievements);
        verify(gs, times(1)).unlockAchievement(anyString());
        stop();
        // Starting without wiping the prefs reloads the saved progress, so the flag set above must
        // still read true.
        start(false);
        assertTrue("the flag outlives a restart", game.progress.isGet3Stars1());
    }

    @Test
    public void eachAchievementGoesWithItsOwnCheckWhenEarnedSignedIn() throws Exception {
        start(true);
        LocalGameServices gs = spy(services);
        GameProgress progress = game.progress;
        // Sign-in and seeding happen in one game-thread call, so no frame runs between them.
        onGdx(() -> {
            game.playServices = gs;
            gs.signIn();
            // Nine three-star levels already exist, so three stars on level 9 makes ten and fills
            // the mode.
            for (int i = 0; i < 9; i++) progress.setLevelStars(HARD_DIVISION, i, 3);
            progress.setLevelScore(MIXED, 4, 7500);
        });
        settle(); // the game notices the sign-in
        openQuiz(HARD_DIVISION, 9);
        finishQuiz(0, 6000); // the tenth three-star level, and the last of hard division
        String[] ids = { "get3Stars1", "get3Stars3", "get3Stars5", "getMaxScore", "get3Stars10", "hardDivisionComplete" };
        for (String id : ids) verify(gs).unlockAchievement(id);
        // The exact count proves that no other id goes out and that none is sent twice.
        verify(gs, times(ids.length)).unlockAchievement(anyString());
        verify(gs).submitScore("totalScore", onGdx(progress::getTotalScore));
    }
}
