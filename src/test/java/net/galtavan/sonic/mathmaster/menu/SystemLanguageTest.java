/*
 * Sets the JVM's default locale to Russian before the first start and expects Russian strings. It
 * then picks English on the language screen, restarts without a fresh start, and expects the
 * English pick to outlast the still-Russian locale.
 */
package net.galtavan.sonic.mathmaster.menu;

import static org.junit.Assert.assertSame;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;

import net.galtavan.sonic.mathmaster.strings.DefaultStrings;
import net.galtavan.sonic.mathmaster.strings.RussianStrings;

/** A first start follows the system's language until the player picks one. */
public class SystemLanguageTest extends GameHarness {
    private final Locale machine = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(machine);
    }

    @Test
    public void firstStartFollowsTheSystemUntilALanguageIsPicked() throws Exception {
        Locale.setDefault(new Locale("ru", "RU"));
        start(true);
        assertSame(RussianStrings.class, game.strings.getClass());
        tap(game.menuScreen.languageButton);
        awaitScreen(game.languageScreen);
        assertSame("the Russian flag is in use", game.skins.getButtonSkin().getDrawable("rua"), game.languageScreen.russianButton.getIcon());
        tap(game.languageScreen.englishButton);
        settle();
        // stop followed by start(false) restarts the game while the locale is still Russian.
        stop();
        start(false);
        assertSame("the pick wins over the system's language", DefaultStrings.class, game.strings.getClass());
    }
}
