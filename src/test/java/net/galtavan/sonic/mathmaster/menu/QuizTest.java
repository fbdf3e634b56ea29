/*
 * Drives a level-1 addition quiz through the harness, from the menus to Escape, and checks the
 * question, the score, help and the clock. Elapsed time is never waited out: startedAgo rewrites
 * QuizScreen's private resumeTime, and reward then reads the score difference that one right
 * answer makes. Score, errors and helpsLeft carry over from one step to the next within a test, so
 * each assertion depends on the answers and help taps made before it.
 */
package net.galtavan.sonic.mathmaster.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;

import net.galtavan.sonic.mathmaster.assets.Colors;
import net.galtavan.sonic.mathmaster.core.NumberTile;
import net.galtavan.sonic.mathmaster.model.OperationType;

public class QuizTest extends GameHarness {
    @Test
    public void aQuizFromTheMenusScoresHelpsAndLeavesOnEscape() throws Exception {
        start(true);
        tap(game.menuScreen.playButton);
        awaitScreen(game.operationMenuScreen);
        tap(game.operationMenuScreen.addButton);
        awaitScreen(game.levelSelectScreen);
        // Taps the first child of the group inside the level screen's ScrollPane, which is the
        // first level's button. The lookup returns null when the stage holds no ScrollPane.
        tap(onGdx(() -> {
            for (Actor actor : game.levelSelectScreen.stage.getActors()) {
                if (actor instanceof ScrollPane) return ((Group) ((ScrollPane) actor).getActor()).getChild(0);
            }
            return null;
        }));
        awaitScreen(game.quizScreen);
        QuizScreen quiz = game.quizScreen;
        assertTrue("the addition icon", showsRegion("add"));
        onGdx(() -> {
            boolean level = false;
            // Scans every actor, because the level number has no field of its own. A label reading
            // "1" is taken as the level number.
            for (Actor actor : quiz.stage.getActors()) level |= actor instanceof Label && ((Label) actor).textEquals("1");
            assertTrue("the level", level);
            assertEquals("0", quiz.scoreLabel.getText().toString());
            assertFalse(quiz.questionLabel.getText().length() == 0 || quiz.rightLabel.getText().length() == 0);
            assertEquals(quiz.questionGenerator.getOperatorSymbol(), quiz.operatorLabel.getText().toString());
            Set<Integer> numbers = new HashSet<>();
            // The set drops duplicate numbers, so a size of 3 proves that the three tiles differ
            // and that none of them repeats the right answer.
            for (NumberTile t : quiz.answerButtons) numbers.add(t.getNumber());
            assertEquals("three different answers", 3, numbers.size());
            assertTrue(numbers.contains(quiz.questionGenerator.getAnswer()));
        });

        // An immediate right answer falls in the 0–5 s band and scores 500. It advances round to 1
        // and colours only the first progress segment NAVY.
        answer(true);
        onGdx(() -> {
            assertEquals("500", quiz.scoreLabel.getText().toString());
            assertEquals(1, quiz.round);
            assertEquals(Colors.NAVY, quiz.progressBar.getChild(0).getColor());
            assertNotEquals(Colors.NAVY, quiz.progressBar.getChild(1).getColor());
        });
        assertTrue("the next question is in play", tile(true) != null && tile(false) != null);

        // Without help a wrong answer costs 250, so 500 becomes 250, and errors counts the miss.
        answer(false);
        onGdx(() -> assertEquals(250, (int) game.score));
        assertEquals(1, (int) onGdx(() -> quiz.errors));

        // helpsLeft drops from 3 to 2 here. The third test spends all three helps and ends at 0.
        tap(quiz.helpButton);
        settle();
        onGdx(() -> {
            assertEquals(2, (int) quiz.helpsLeft);
            assertTrue(quiz.helpUsed);
        });
        // Help shrinks one wrong tile away, so two tiles stay at scale 1. The right answer's tile
        // must never be the one that shrinks.
        onGdx(() -> {
            int inPlay = 0;
            for (NumberTile t : quiz.answerButtons) {
                boolean holds = t.getNumber().equals(quiz.questionGenerator.getAnswer());
                assertTrue("help took a wrong tile", t.getScaleX() == 1 || !holds);
                if (t.getScaleX() == 1) inPlay++;
            }
            assertEquals(2, inPlay);
        });

        key(Keys.ESCAPE);
        awaitScreen(game.menuScreen);
    }

    @Test
    public void rightAnswersEarnByElapsedSecondsAndHalfAfterHelp() throws Exception {
        start(true);
        openQuiz(OperationType.ADDITION, 0);
        // The pairs are {seconds, reward}: 0–5 s earns 500, 6–10 s earns 400, 11–15 s earns 300,
        // 16–45 s earns 250, and 46 s or more earns 100. Each entry answers the next question of
        // the same quiz.
        int[][] cases = { { 0, 500 }, { 5, 500 }, { 6, 400 }, { 10, 400 }, { 11, 300 }, { 15, 300 }, { 16, 250 },
                { 45, 250 }, { 46, 100 } };
        for (int[] c : cases) assertEquals("after " + c[0] + " s", c[1], reward(c[0], false));
        // Help halves the reward: 500 becomes 250 at 0 s, and 250 becomes 125 at 16 s.
        assertEquals(250, reward(0, true));
        assertEquals(125, reward(16, true));
    }

    @Test
    public void wrongAnswersCost250Or500AfterHelpNeverBelowZeroAndHelpEndsAfterThree() throws Exception {
        start(true);
        openQuiz(OperationType.MULTIPLICATION, 0);
        // A right answer is given when the target score is above the current one and a wrong
        // answer otherwise. The trace is 0 (wrong, clamped at 0), 500, 1000, then 750 (wrong,
        // −250), which leaves two errors.
        int[] scores = { 0, 500, 1000, 750 };
        for (int score : scores) {
            answer(score > (int) onGdx(() -> game.score));
            assertEquals(score, (int) onGdx(() -> game.score));
        }
        // After help a wrong answer costs 500: 750 becomes 250, 250 becomes 0, and 0 stays 0. This
        // brings errors to 5 and uses the third and last help.
        for (int score : new int[] { 250, 0, 0 }) {
            tap(game.quizScreen.helpButton);
            settle();
            answer(false);
            assertEquals(score, (int) onGdx(() -> game.score));
        }
        onGdx(() -> {
            assertEquals(5, game.quizScreen.errors);
            assertEquals(0, (int) game.quizScreen.helpsLeft);
            assertFalse("help stays away", game.quizScreen.helpButton.getScaleX() > 0 || game.quizScreen.helpButton.isTouchable());
        });
    }

    @Test
    public void pausingStopsTheClockUntilResume() throws Exception {
        start(true);
        openQuiz(OperationType.DIVISION, 0);
        // A start 7.5 s ago reads as 7 whole seconds.
        startedAgo(7500);
        assertEquals(7, (long) onGdx(() -> game.quizScreen.elapsedSeconds));
        onGdx(() -> game.pause());
        // While paused, moving the start a minute back must leave the elapsed time at 7.
        startedAgo(60000);
        assertEquals(7, (long) onGdx(() -> game.quizScreen.elapsedSeconds));
        onGdx(() -> game.resume());
        // This empty round trip lets a frame pass after resume, before the elapsed time is read
        // again.
        onGdx(() -> null);
        assertEquals(7, (long) onGdx(() -> game.quizScreen.elapsedSeconds));
        // At 7 s the answer falls in the 6–10 s band and earns 400.
        answer(true);
        assertEquals(400, (int) onGdx(() -> game.score));
    }

    /** The score a right answer adds after the given seconds, with help used first or not. */
    private int reward(int seconds, boolean help) throws Exception {
        if (help) {
            tap(game.quizScreen.helpButton);
            settle();
        }
        int before = onGdx(() -> game.score);
        // The extra 500 ms puts the start mid-second, so a short delay still truncates to the
        // intended second. For example, 6 becomes 6500 ms, which lands in the 6–10 s band.
        startedAgo(seconds * 1000L + 500);
        answer(true);
        return onGdx(() -> game.score) - before;
    }

    /** Moves the question's clock start into the past; the frame after this runnable reads it. */
    private void startedAgo(long millis) throws Exception {
        onGdx(() -> {
            // The field is private, so it is reached by reflection. A renamed field throws
            // NoSuchFieldException, and setLong needs the field to be a long.
            Field resumeTime = QuizScreen.class.getDeclaredField("resumeTime");
            resumeTime.setAccessible(true);
            resumeTime.setLong(game.quizScreen, System.currentTimeMillis() - millis);
            return null;
        });
    }
}
