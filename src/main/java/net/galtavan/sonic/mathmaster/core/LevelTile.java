/*
 * Builds a fixed 250 square level tile from children that take no touches. The constructor lays
 * out the number and either three stars or the locked greying, once; nothing updates the tile
 * afterwards.
 */
package net.galtavan.sonic.mathmaster.core;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.Align;

import net.galtavan.sonic.mathmaster.MathMasterGame;
import net.galtavan.sonic.mathmaster.assets.Colors;

/**
 * A 250 level tile: its number in navy on bg_small_down (a pale tile) above a row of three small stars, the
 * first collectedStars of them full. A negative requiredStars marks the level locked: the tile is
 * greyed and faded and shows no stars. Only the tile takes touches.
 */
public class LevelTile extends Group {
    private static final float SIZE = 250, STAR = 60, STAR_GAP = 10;

    public LevelTile(MathMasterGame game, String label, int requiredStars, int collectedStars) {
        Skin skin = game.skins.getButtonSkin();
        boolean locked = requiredStars < 0;
        Image background = new Image(skin.getDrawable("bg_small_down"));
        background.setBounds(0, 0, SIZE, SIZE);
        add(background);
        BitmapFont font = game.fonts.getFont115();
        Label number = new Label(label, new Label.LabelStyle(font, Colors.NAVY));
        // Scales the font so that one line is 110 high, whatever its native size.
        number.setFontScale(110 / font.getLineHeight());
        number.setAlignment(Align.center);
        // Open tiles keep the bottom 95 for the stars.
        number.setBounds(0, locked ? 0 : 85, SIZE, locked ? SIZE : SIZE - 85);
        add(number);
        if (locked) {
            background.setColor(Color.LIGHT_GRAY);
            number.setColor(Color.GRAY);
            // The group's alpha multiplies into every child, so the whole tile draws at 60%.
            setColor(1, 1, 1, 0.6f);
        } else {
            // Centres the star row: (250 - 3 x 60 - 2 x 10) / 2 = 25.
            float left = (SIZE - 3 * STAR - 2 * STAR_GAP) / 2;
            for (int i = 0; i < 3; i++) {
                // With collectedStars 2 the row reads full, full, empty; 0 or less gives three
                // empty stars, and 3 or more gives three full ones.
                Image star = new Image(skin.getDrawable(i < collectedStars ? "star_full" : "star_empty"));
                // At y 25 the stars span 25 to 85, just under the number's area.
                star.setBounds(left + i * (STAR + STAR_GAP), 25, STAR, STAR);
                add(star);
            }
        }
        setSize(SIZE, SIZE);
    }

    private void add(Actor actor) {
        actor.setTouchable(Touchable.disabled);
        addActor(actor);
    }
}
