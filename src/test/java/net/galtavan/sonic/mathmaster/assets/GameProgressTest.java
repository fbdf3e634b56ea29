/*
 * Tests GameProgress against real libGDX preferences on disk. Each test first deletes the save
 * file, and reopen exits the current headless application and starts a new one before building a
 * GameProgress, so every value is read back as on a fresh start. Level values follow one rule: -1
 * is locked, 0 is open but not passed, and above 0 counts the stars of a passed level. The five
 * long modes have 36 levels, hard add-sub has 15, and hard division and hard multiplication have
 * 10 each.
 */
package net.galtavan.sonic.mathmaster.assets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.headless.HeadlessApplication;

import net.galtavan.sonic.mathmaster.model.OperationType;

public class GameProgressTest {
    /**
     * All eight modes, for checks that must hold in every one.
     */
    private static final int[] MODES = {OperationType.ADDITION, OperationType.SUBTRACTION, OperationType.DIVISION,
            OperationType.MULTIPLICATION, OperationType.MIXED, OperationType.HARD_ADD_SUB,
            OperationType.HARD_DIVISION, OperationType.HARD_MULTIPLICATION};
    /** The five 36-level modes and their key prefixes in the save. */
    private static final int[] LONG_MODES = {OperationType.ADDITION, OperationType.SUBTRACTION,
            OperationType.MULTIPLICATION, OperationType.DIVISION, OperationType.MIXED};
    /**
     * Key prefixes of an old save; the test writes every one with the same values, so their order
     * does not matter.
     */
    private static final String[] PREFIXES = {"addition_", "subtraction_", "multiplication_", "division_", "random_"};

    private static HeadlessApplication app;

    @Before
    public void forgetSave() {
        // The file the headless backend keeps for the preferences named MathMaster.xml; deleting
        // it makes each test start with no save.
        new File(System.getProperty("user.home"), ".prefs/MathMaster.xml").delete();
    }

    @AfterClass
    public static void stop() {
        // Exits whichever application the last test left running.
        if (app != null) app.exit();
    }

    /** A new application, as at a new start of the game: its preferences are read from disk. */
    private static Preferences restart() {
        // Only one application runs at a time; the new one replaces Gdx.app, whose preferences are
        // then read from disk.
        if (app != null) app.exit();
        app = new HeadlessApplication(new ApplicationAdapter() {});
        return Gdx.app.getPreferences("MathMaster.xml");
    }

    private static GameProgress reopen() {
        restart();
        // Built after restart, so it is made against the application just started.
        return new GameProgress();
    }

    @Test
    public void firstStartOpensLevelOneOfEveryModeWithDefaultSettings() {
        GameProgress progress = reopen();
        assertEquals("eng", progress.getLanguage());
        assertTrue(progress.isSoundEnabled() && progress.isAutoTranslate());
        assertFalse(progress.isGpgsLogin() || progress.isAdditionComplete() || progress.isGet3Stars1());
        for (int mode : MODES) {
            for (int i = 0; i < 36; i++) {
                // Only level 1, at index 0, opens on a first start.
                assertEquals("mode " + mode + " level " + (i + 1), i == 0 ? 0 : -1, progress.getLevelStars(mode, i));
                assertEquals(0, progress.getLevelScore(mode, i));
            }
        }
        assertEquals(0, progress.countThreeStarLevels());
        assertFalse(progress.allLevelsPassed());
    }

    /**
     * An old save knows levels 1 to 30: it gains 31 to 36, where 31 opens only behind a passed
     * level 30, and its hard modes start over.
     */
    @Test
    public void oldSaveGainsLevels31To36AndOpens31OnlyBehindAPassedLevel30() {
        // Level 30 is tried passed (2 stars), open (0) and locked (-1); only the passed case
        // should open level 31.
        for (int level30 : new int[] {2, 0, -1}) {
            forgetSave();
            Preferences old = restart();
            old.putBoolean("soundEnabled", false);
            old.putString("language", "rus");
            for (String prefix : PREFIXES) {
                for (int i = 1; i <= 30; i++) {
                    // Levels 1 to 29 hold three stars and a score of 100 per level number, so
                    // index 28, which is level 29, must read 2900.
                    old.putInteger(prefix + i, i < 30 ? 3 : level30);
                    old.putInteger(prefix + "score_" + i, 100 * i);
                }
            }
            // Hard-mode keys and a hard completion flag in the old save, which the assertions
            // below expect to be dropped.
            old.putInteger("hard_add_sub_1", 3);
            old.putInteger("hard_add_sub_2", 2);
            old.putInteger("hard_div_score_1", 6000);
            old.putBoolean("hardAddSubComplete", true);
            old.flush();
            GameProgress progress = new GameProgress();
            for (int mode : LONG_MODES) {
                String where = "mode " + mode + ", level 30 holding " + level30;
                assertEquals(where, 3, progress.getLevelStars(mode, 28));
                assertEquals(where, 2900, progress.getLevelScore(mode, 28));
                assertEquals(where, level30, progress.getLevelStars(mode, 29));
                // Index 30 is level 31: it is open at 0 only when level 30 holds stars, and locked
                // at -1 otherwise.
                assertEquals(where, level30 > 0 ? 0 : -1, progress.getLevelStars(mode, 30));
                for (int i = 30; i < 36; i++) assertEquals(where, 0, progress.getLevelScore(mode, i));
                for (int i = 31; i < 36; i++) assertEquals(where, -1, progress.getLevelStars(mode, i));
            }
            // Whatever the old save held, each hard mode reads as on a first start: level 1 open,
            // level 2 locked, no score.
            for (int mode : new int[] {OperationType.HARD_ADD_SUB, OperationType.HARD_DIVISION, OperationType.HARD_MULTIPLICATION}) {
                assertEquals(0, progress.getLevelStars(mode, 0));
                assertEquals(-1, progress.getLevelStars(mode, 1));
                assertEquals(0, progress.getLevelScore(mode, 0));
            }
            assertFalse(progress.isHardAddSubComplete());
            assertEquals("rus", progress.getLanguage());
            assertFalse(progress.isSoundEnabled());
        }
    }

    @Test
    public void languageSoundAndSignInOutliveARestart() {
        GameProgress progress = reopen();
        progress.setLanguage("ukr");
        progress.setLanguage("deu"); // not one of the four: ignored
        progress.setSoundEnabled(false);
        progress.setGpgsLogin(true);
        progress = reopen();
        assertEquals("ukr", progress.getLanguage());
        // Picking a language also turns auto-translate off.
        assertFalse(progress.isAutoTranslate() || progress.isSoundEnabled());
        assertTrue(progress.isGpgsLogin());
        progress.setSoundEnabled(true);
        progress.setGpgsLogin(false);
        progress = reopen();
        assertTrue(progress.isSoundEnabled());
        assertFalse(progress.isGpgsLogin());
    }

    /** Each mode keeps its own stars and scores, and a later write replaces the earlier one. */
    @Test
    public void levelStarsAndScoresAreKeptPerModeAcrossARestart() {
        GameProgress progress = reopen();
        for (int m = 0; m < MODES.length; m++) {
            // Written twice at the same level index m; only the second values must survive the
            // restart.
            progress.setLevelStars(MODES[m], m, 3);
            progress.setLevelScore(MODES[m], m, 7000);
            progress.setLevelStars(MODES[m], m, 1 + m % 3);
            progress.setLevelScore(MODES[m], m, 1000 + m);
        }
        progress = reopen();
        for (int m = 0; m < MODES.length; m++) {
            for (int i = 0; i < MODES.length; i++) {
                String where = "mode " + MODES[m] + " level " + (i + 1);
                // Level m holds the second write; every other level of that mode keeps its
                // first-start value.
                assertEquals(where, i == m ? 1 + m % 3 : i == 0 ? 0 : -1, progress.getLevelStars(MODES[m], i));
                assertEquals(where, i == m ? 1000 + m : 0, progress.getLevelScore(MODES[m], i));
            }
        }
    }

    /** A level counts as passed above 0; the hard modes count their 15 or 10 levels only. */
    @Test
    public void passAndThreeStarCountsFollowTheLevels() {
        GameProgress progress = reopen();
        for (int mode : MODES) {
            // HARD_DIVISION and HARD_MULTIPLICATION are 6 and 7, the only modes at or above 6, so
            // both get 10 levels.
            int levels = mode == OperationType.HARD_ADD_SUB ? 15 : mode >= OperationType.HARD_DIVISION ? 10 : 36;
            for (int i = 0; i < levels; i++) progress.setLevelStars(mode, i, i % 2 == 0 ? 3 : 1);
        }
        // Even indices hold 3 stars: 18 of 36 in each long mode, 8 of 15 (indices 0, 2 up to 14)
        // in hard add-sub, and 5 of 10 in each ten-level mode, so 5 x 18 + 8 + 5 + 5 = 108.
        assertEquals(5 * 18 + 8 + 5 + 5, progress.countThreeStarLevels());
        assertTrue(progress.allLevelsPassed());
        assertTrue(progress.allAdditionLevelsPassed() && progress.allSubtractionLevelsPassed()
                && progress.allMultiplicationLevelsPassed() && progress.allDivisionLevelsPassed()
                && progress.allRandomLevelsPassed() && progress.allHardAddSubLevelsPassed()
                && progress.allHardDivisionLevelsPassed() && progress.allHardMultiplicationLevelsPassed());

        progress.setLevelStars(OperationType.DIVISION, 35, 0); // open, not passed
        assertFalse(progress.allDivisionLevelsPassed() || progress.allLevelsPassed());
        assertTrue(progress.allAdditionLevelsPassed());
        progress.setLevelStars(OperationType.DIVISION, 35, 3);
        progress.setLevelStars(OperationType.HARD_MULTIPLICATION, 9, -1);
        assertFalse(progress.allHardMultiplicationLevelsPassed() || progress.allLevelsPassed());
        assertTrue(progress.allHardDivisionLevelsPassed());
        // Division index 35 was odd and held 1, so raising it to 3 adds one. Locking hard
        // multiplication index 9, which also held 1, takes none away.
        assertEquals(5 * 18 + 8 + 5 + 5 + 1, progress.countThreeStarLevels());
    }
}
