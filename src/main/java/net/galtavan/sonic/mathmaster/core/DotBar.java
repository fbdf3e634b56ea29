/*
 * Draws the quiz's progress as a row of squares that all tint one white texture cached in the
 * button skin. setProgress only recolours, so the same bar can be updated without rebuilding its
 * squares.
 */
package net.galtavan.sonic.mathmaster.core;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.glutils.PixmapTextureData;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

import net.galtavan.sonic.mathmaster.MathMasterGame;
import net.galtavan.sonic.mathmaster.assets.Colors;

/**
 * The quiz's progress: one square per question of the fifteen, navy once answered and pale blue
 * before. The bar is 500 x 24, so it fits right of x=500 on the 1080 screen.
 */
public class DotBar extends Group {
    private static final int QUESTIONS = 15;
    /**
     * Squares are 24 wide at a 34 pitch, leaving a gap of 10.
     */
    private static final float DOT = 24, STEP = 34;
    /**
     * The blue at 35% alpha, for questions not yet answered.
     */
    private static final Color PENDING = new Color(Colors.BLUE.r, Colors.BLUE.g, Colors.BLUE.b, 0.35f);
    private final Image[] dots = new Image[QUESTIONS];

    public DotBar(MathMasterGame game, int progress) {
        Drawable white = white(game.skins.getButtonSkin());
        for (int i = 0; i < QUESTIONS; i++) {
            dots[i] = new Image(white);
            dots[i].setBounds(i * STEP, 0, DOT, DOT);
            dots[i].setTouchable(Touchable.disabled);
            addActor(dots[i]);
        }
        // Width is 14 x 34 + 24 = 500: the last square's left edge plus its width.
        setSize((QUESTIONS - 1) * STEP + DOT, DOT);
        setProgress(progress);
    }

    public void setProgress(int progress) {
        for (int i = 0; i < QUESTIONS; i++) {
            // With progress 4, squares 0 to 3 are navy and 4 to 14 are pending; 0 or less leaves
            // all pending, and 15 or more fills all.
            dots[i].setColor(i < progress ? Colors.NAVY : PENDING);
        }
    }

    /**
     * A plain white drawable to tint, made once from a 1x1 pixmap and kept in the skin, which
     * disposes it with itself. Its pixmap is kept (managed) so Android can reload it.
     */
    static Drawable white(Skin skin) {
        // The check keeps a single shared texture per skin, however many bars and tiles ask for
        // it.
        if (!skin.has("white_pixel", Texture.class)) {
            Pixmap pixmap = new Pixmap(1, 1, Pixmap.Format.RGBA8888);
            pixmap.setColor(Color.WHITE);
            pixmap.fill();
            skin.add("white_pixel", new Texture(new PixmapTextureData(pixmap, null, false, false, true)));
        }
        return skin.getDrawable("white_pixel");
    }
}
