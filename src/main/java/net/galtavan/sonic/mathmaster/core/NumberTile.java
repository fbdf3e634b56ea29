/*
 * A fixed 250 tile whose number can be changed after creation; each setNumber rescales the text so
 * that long numbers still fit.
 */
package net.galtavan.sonic.mathmaster.core;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;

import net.galtavan.sonic.mathmaster.MathMasterGame;
import net.galtavan.sonic.mathmaster.assets.Colors;

/**
 * A 250 answer tile: its number in navy on bg_small_down (a pale tile), shrunk to fit when long. Only the tile
 * takes touches. highlighted is free for the quiz to mark the tile (it marks filled slots).
 */
public class NumberTile extends Group {
    private static final float SIZE = 250;
    /**
     * The tile never reads this flag itself; it is only a mark for whoever uses the tile.
     */
    public boolean highlighted;
    private final Label label;
    private final BitmapFont font;
    /**
     * Kept as given, so getNumber returns what was last set.
     */
    private Integer number;

    public NumberTile(MathMasterGame game, int number) {
        Image background = new Image(game.skins.getButtonSkin().getDrawable("bg_small_down"));
        background.setBounds(0, 0, SIZE, SIZE);
        background.setTouchable(Touchable.disabled);
        addActor(background);
        font = game.fonts.getFont115();
        label = new Label("", new Label.LabelStyle(font, Colors.NAVY));
        label.setBounds(0, 0, SIZE, SIZE);
        label.setAlignment(Align.center);
        label.setTouchable(Touchable.disabled);
        addActor(label);
        setSize(SIZE, SIZE);
        setNumber(number);
    }

    public Integer getNumber() {
        return number;
    }

    public void setNumber(Integer number) {
        this.number = number;
        label.setText(String.valueOf(number));
        // Reset to 1 so that getPrefWidth measures the text unscaled. With a line height of 100
        // and a 420 wide number, min(1, 210 / 420) gives 0.5; max(1, ...) avoids a zero divisor.
        label.setFontScale(1);
        // About 100 high, at most 210 wide.
        label.setFontScale(Math.min(100 / font.getLineHeight(), 210 / Math.max(1, label.getPrefWidth())));
    }
}
