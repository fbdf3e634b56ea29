/*
 * Measures every screen title from four string sets, plus the fixed "PLAY SERVICES", with the 115
 * font. Each title must satisfy 300 + width ≤ 1080. All measuring runs inside onGdx, where the
 * font is used.
 */
package net.galtavan.sonic.mathmaster.menu;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.badlogic.gdx.graphics.g2d.GlyphLayout;

import net.galtavan.sonic.mathmaster.strings.DefaultStrings;
import net.galtavan.sonic.mathmaster.strings.EnglishStrings;
import net.galtavan.sonic.mathmaster.strings.RussianStrings;
import net.galtavan.sonic.mathmaster.strings.TagalogStrings;
import net.galtavan.sonic.mathmaster.strings.UkrainianStrings;

/** The screens draw their titles with the title font from x = 300 on the 1080-wide screen. */
public class TitleFitTest extends GameHarness {
    @Test
    public void everyTitleFitsTheScreenInAllFourLanguages() throws Exception {
        start(true);
        onGdx(() -> {
            for (EnglishStrings s : new EnglishStrings[] { new DefaultStrings(), new TagalogStrings(), new RussianStrings(), new UkrainianStrings() }) {
                for (String title : new String[] { s.mainMenuTitle(), "PLAY SERVICES", s.selectGameTypeTitle(), s.selectLevelTitle(),
                        s.selectLanguageTitle(), s.confirmExitTitle() }) {
                    // GlyphLayout gives the laid-out width of the text. A 780-wide title ends at
                    // exactly 1080 and passes, while 781 fails. The message names the string
                    // class, the title's length and its width.
                    float width = new GlyphLayout(game.fonts.getFont115(), title).width;
                    assertTrue(s.getClass().getSimpleName() + " title " + title.length() + " wide " + width, 300 + width <= 1080);
                }
            }
        });
    }
}
