/*
 * Starts the game and checks that it opens on the main menu with fonts, skins and sounds loaded
 * and the play button visible.
 */
package net.galtavan.sonic.mathmaster.menu;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StartTest extends GameHarness {
    @Test
    public void gameLoadsItsAssetsAndShowsTheMainMenu() throws Exception {
        start(true);
        assertSame(game.menuScreen, game.getScreen());
        assertTrue(game.fonts.loaded && game.skins.loaded && game.sounds.loaded);
        assertTrue(game.menuScreen.playButton.isVisible());
    }
}
