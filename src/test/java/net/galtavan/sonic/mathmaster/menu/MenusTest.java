/*
 * Drives the main menu and the screens it opens the way a player would, through taps and back or
 * escape keys. Most tests check which screen comes up and what it shows, plus the progress it
 * saves. Outside calls are caught with mocks or spies set on the game thread: Gdx.net records
 * store links, and a spied LocalGameServices records sign-in actions. Several tests stop and
 * restart the game without wiping the prefs to check that language, sound and sign-in survive.
 * Screen actions run five times faster to keep the many screen switches short.
 */
package net.galtavan.sonic.mathmaster.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.startsWith;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.verify;

import java.util.function.Supplier;

import org.junit.Test;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.Array;

import net.galtavan.sonic.mathmaster.core.IconTile;
import net.galtavan.sonic.mathmaster.core.LevelTile;
import net.galtavan.sonic.mathmaster.model.OperationType;
import net.galtavan.sonic.mathmaster.services.LocalGameServices;
import net.galtavan.sonic.mathmaster.strings.DefaultStrings;
import net.galtavan.sonic.mathmaster.strings.RussianStrings;
import net.galtavan.sonic.mathmaster.strings.TagalogStrings;
import net.galtavan.sonic.mathmaster.strings.UkrainianStrings;

/** The menus as a player drives them from the main menu. */
public class MenusTest extends GameHarness {
    {
        // Set in the instance initializer so it applies before start builds the scaled Graphics.
        speed = 5;
    }

    /**
     * Swapping Gdx.net on the game thread makes openURI record the link instead of opening it.
     */
    private Net mockNet() throws Exception {
        Net net = mock(Net.class);
        onGdx(() -> Gdx.net = net);
        return net;
    }

    @Test
    public void mainMenuTilesOpenTheirScreensSwitchSoundAndOpenTheStore() throws Exception {
        start(true);
        Net net = mockNet();
        MenuScreen m = game.menuScreen;
        tap(m.playButton);
        awaitScreen(game.operationMenuScreen);
        key(Keys.ESCAPE);
        awaitScreen(m);
        tap(m.languageButton);
        awaitScreen(game.languageScreen);
        key(Keys.ESCAPE);
        awaitScreen(m);
        tap(m.moreAppsButton);
        settle();
        verify(net).openURI(startsWith("market://"));
        // -1 means tapping the exit tile; the others open the same confirmation by key. Each pass
        // closes it with escape.
        for (int opener : new int[] { -1, Keys.BACK, Keys.ESCAPE }) {
            if (opener < 0) tap(m.exitButton);
            else key(opener);
            awaitScreen(game.exitConfirmScreen);
            key(Keys.ESCAPE);
            awaitScreen(m);
        }
        // The tap turns sound off, and only the off tile stays visible.
        tap(m.soundOnButton);
        settle();
        assertFalse(game.progress.isSoundEnabled());
        assertTrue(m.soundOffButton.isVisible() && !m.soundOnButton.isVisible());
        // Restarting over the saved prefs must bring sound back off with the off tile showing.
        stop();
        start(false);
        m = game.menuScreen;
        assertFalse("sound off is saved; the sounds play only while it is on", game.progress.isSoundEnabled());
        assertTrue(m.soundOffButton.isVisible() && !m.soundOnButton.isVisible());
        tap(m.soundOffButton);
        settle();
        assertTrue(game.progress.isSoundEnabled());
        assertTrue(m.soundOnButton.isVisible() && !m.soundOffButton.isVisible());
    }

    @Test
    public void exitConfirmationRatesGoesBackAndEndsTheProgram() throws Exception {
        start(true);
        Net net = mockNet();
        MenuScreen m = game.menuScreen;
        ExitConfirmScreen e = game.exitConfirmScreen;
        tap(m.exitButton);
        awaitScreen(e);
        // The first ImageButton in drawing order is the one the verify below expects to open a
        // store details link.
        tap(find(ImageButton.class).first());
        verify(net).openURI(startsWith("market://details"));
        tap(e.noButton);
        awaitScreen(m);
        tap(m.exitButton);
        awaitScreen(e);
        key(Keys.BACK);
        awaitScreen(m);
        tap(m.exitButton);
        awaitScreen(e);
        tap(e.yesButton);
        // Yes must end the game loop itself; ended waits up to 5 s.
        assertTrue("yes ends the game loop", app.ended());
    }

    @Test
    public void languageTilesSwitchSaveAndRebuildTheScreen() throws Exception {
        start(true);
        MenuScreen m = game.menuScreen;
        LanguageScreen l = game.languageScreen;
        tap(m.languageButton);
        awaitScreen(l);
        Skin skin = game.skins.getButtonSkin();
        Array<IconTile> tiles = find(IconTile.class);
        // true removes by identity. What is left are the other four tiles, which must be shown but
        // not tappable.
        tiles.removeAll(Array.with(l.englishButton, l.filipinoButton, l.russianButton, l.ukrainianButton, l.backButton), true);
        assertEquals(4, tiles.size);
        for (IconTile other : tiles) assertSame(Touchable.disabled, other.getTouchable());
        // After a fresh start the first tap picks the language already in use, so neither the
        // strings object nor the stage may be replaced.
        Stage before = l.stage;
        Object strings = game.strings;
        tap(l.englishButton);
        settle();
        assertSame("the language in use does nothing", strings, game.strings);
        assertSame(before, l.stage);

        // The four arrays line up by index with flagTiles: the Filipino tile sets phi and
        // TagalogStrings, the English tile eng and DefaultStrings, and so on.
        String[] codes = { "phi", "eng", "rus", "ukr" };
        Class<?>[] types = { TagalogStrings.class, DefaultStrings.class, RussianStrings.class, UkrainianStrings.class };
        // Index 1 is the region the chosen language's tile must show, index 0 the region for every
        // other flag.
        String[][] flags = { { "ph", "pha" }, { "en", "ena" }, { "ru", "rua" }, { "ua", "uaa" } };
        for (int i = 0; i < codes.length; i++) {
            // Tiles are read afresh before each tap because the last switch rebuilt the screen.
            IconTile[] flagTiles = { l.filipinoButton, l.englishButton, l.russianButton, l.ukrainianButton };
            tap(flagTiles[i]);
            settle();
            assertSame(types[i], game.strings.getClass());
            assertEquals(codes[i], game.progress.getLanguage());
            // Child 2 of the stage is the title label and child 3 the tagline image, both rebuilt
            // in the new language.
            assertEquals(game.strings.selectLanguageTitle(), ((Label) l.stage.getActors().get(2)).getText().toString());
            assertSame(game.skins.getTaglineSkin().getDrawable("tagline_" + codes[i]), ((Image) l.stage.getActors().get(3)).getDrawable());
            // Read again after the tap, since the switch replaced the tiles the tap used.
            flagTiles = new IconTile[] { l.filipinoButton, l.englishButton, l.russianButton, l.ukrainianButton };
            for (int f = 0; f < flags.length; f++) assertSame(skin.getDrawable(flags[f][f == i ? 1 : 0]), flagTiles[f].getIcon());
        }
        // The last tap chose Ukrainian, so the restart must come up in it.
        stop();
        start(false);
        m = game.menuScreen;
        assertSame("a new start comes up in the saved language", UkrainianStrings.class, game.strings.getClass());
        assertEquals(game.strings.mainMenuTitle(), ((Label) m.stage.getActors().get(2)).getText().toString());
        tap(m.languageButton);
        awaitScreen(game.languageScreen);
        tap(game.languageScreen.backButton);
        awaitScreen(m);
    }

    @Test
    public void operationTilesSetTheirModeAndOpenTheirLevelGrid() throws Exception {
        start(true);
        OperationMenuScreen o = game.operationMenuScreen;
        tap(game.menuScreen.playButton);
        awaitScreen(o);
        // Each show() builds new tiles, so they are read again after each visit.
        Array<Supplier<IconTile>> tiles = Array.with(() -> o.addButton, () -> o.subButton, () -> o.multiplyButton,
                () -> o.divideButton, () -> o.mixButton, () -> o.addSubButton, () -> o.hardDivisionButton, () -> o.hardMultiplicationButton);
        int[] modes = { OperationType.ADDITION, OperationType.SUBTRACTION, OperationType.MULTIPLICATION, OperationType.DIVISION,
                OperationType.MIXED, OperationType.HARD_ADD_SUB, OperationType.HARD_DIVISION, OperationType.HARD_MULTIPLICATION };
        // Level counts per mode in the order of modes: 36 for the basic modes and mixed, 15 for
        // hard add and subtract, 10 for hard division and hard multiplication.
        int[] levels = { 36, 36, 36, 36, 36, 15, 10, 10 };
        int shaders = 0;
        for (int i = 0; i < modes.length; i++) {
            tap(tiles.get(i).get());
            awaitScreen(game.levelSelectScreen);
            assertEquals(modes[i], game.operationType);
            assertEquals(levels[i], find(LevelTile.class).size);
            key(Keys.ESCAPE);
            awaitScreen(o);
            // The count after the first round trip is the baseline; later visits must not raise
            // it.
            if (i == 0) shaders = onGdx(ShaderProgram::getNumManagedShaderPrograms);
        }
        // Each stage's batch holds a shader, so a stage left behind on a revisit would add one.
        assertEquals("a revisit frees the stage of the last visit", shaders, (int) onGdx(ShaderProgram::getNumManagedShaderPrograms));
        tap(o.backButton);
        awaitScreen(game.menuScreen);
    }

    @Test
    public void levelSelectStartsAnOpenLevelAndIgnoresLockedOnes() throws Exception {
        start(true);
        // Two stars on subtraction level 1 opens it while level 2 stays locked.
        onGdx(() -> game.progress.setLevelStars(OperationType.SUBTRACTION, 1, 2));
        OperationMenuScreen o = game.operationMenuScreen;
        LevelSelectScreen s = game.levelSelectScreen;
        tap(game.menuScreen.playButton);
        awaitScreen(o);
        tap(o.subButton);
        awaitScreen(s);
        Array<LevelTile> levels = find(LevelTile.class);
        // Delta 0, so open tiles must be fully opaque.
        assertEquals("open levels are drawn in full", 1f, levels.get(1).getColor().a, 0);
        assertTrue("locked levels look faded", levels.get(2).getColor().a < 1);
        // A locked tile takes the tap but the level select screen must stay in view.
        tap(levels.get(2));
        settle();
        assertSame(s, game.getScreen());
        tap(s.backButton);
        awaitScreen(o);
        tap(o.subButton);
        awaitScreen(s);
        // Tiles are found again because going back and returning shows the screen anew.
        tap(find(LevelTile.class).get(1));
        awaitScreen(game.quizScreen);
        assertEquals(OperationType.SUBTRACTION, game.operationType);
        assertEquals(1, game.level.getIndex());
    }

    /**
     * The signed-in tiles must be visible and touchable exactly when signed in, and the sign-in
     * tile exactly when not. The locked achievement and record tiles are checked for visibility
     * only.
     */
    private static void assertSignedInTiles(MainMenuScreen p, boolean in) {
        assertEquals(in, p.logoutButton.isVisible() && p.logoutButton.isTouchable());
        assertEquals(in, p.achievementsButton.isVisible() && p.achievementsButton.isTouchable());
        assertEquals(in, p.recordsButton.isVisible() && p.recordsButton.isTouchable());
        assertEquals(!in, p.loginButton.isVisible() && p.loginButton.isTouchable());
        assertEquals(!in, p.achievementsLockedButton.isVisible());
        assertEquals(!in, p.recordsLockedButton.isVisible());
        // The tile for the current state must have finished its scale animation.
        assertEquals(1f, (in ? p.logoutButton : p.loginButton).getScaleX(), 0);
    }

    @Test
    public void playServicesScreenFollowsSignIn() throws Exception {
        start(true);
        LocalGameServices gs = spy(services);
        onGdx(() -> game.playServices = gs);
        MenuScreen m = game.menuScreen;
        MainMenuScreen p = game.playServicesScreen;
        Skin skin = game.skins.getButtonSkin();
        // The tile's icon is compared by identity with the skin's region.
        assertSame(skin.getDrawable("ps_inactive"), m.psButton.getIcon());
        onGdx(gs::signIn); // the platform ends a sign-in while the menu shows
        settle();
        assertSame(skin.getDrawable("ps_active"), m.psButton.getIcon());
        // The sign-in state is saved in progress as well as shown on the tile.
        assertTrue(game.progress.isGpgsLogin());
        onGdx(gs::signOut);
        settle();
        assertSame(skin.getDrawable("ps_inactive"), m.psButton.getIcon());
        assertFalse(game.progress.isGpgsLogin());

        // From here on the sign-in runs through the tiles rather than by calling the spy directly.
        tap(m.psButton);
        awaitScreen(p);
        assertSignedInTiles(p, false);
        tap(p.loginButton);
        settle();
        assertTrue(gs.isSignedIn() && game.progress.isGpgsLogin());
        assertSignedInTiles(p, true);
        tap(p.achievementsButton);
        verify(gs).showAchievements();
        tap(p.recordsButton);
        verify(gs).showLeaderboards();
        tap(p.logoutButton);
        settle();
        assertFalse(gs.isSignedIn() || game.progress.isGpgsLogin());
        assertSignedInTiles(p, false);
        tap(p.backButton);
        awaitScreen(m);
        tap(m.psButton);
        awaitScreen(p);
        // Signing in and then leaving by escape must leave the menu tile showing the active icon.
        tap(p.loginButton);
        settle();
        key(Keys.ESCAPE);
        awaitScreen(m);
        assertSame(skin.getDrawable("ps_active"), m.psButton.getIcon());

        stop();
        start(false);
        // The saved sign-in flag makes the new start sign in without any tap.
        assertTrue("the next start signs in by itself", services.isSignedIn());
        assertSame(game.skins.getButtonSkin().getDrawable("ps_active"), game.menuScreen.psButton.getIcon());
    }
}
