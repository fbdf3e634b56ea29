/*
 * Lays out a square menu tile whenever its size changes. The icon covers the whole tile, and a
 * translucent navy band at the bottom holds the label. The label's scale is recomputed each time,
 * so the text grows and shrinks with the tile.
 */
package net.galtavan.sonic.mathmaster.core;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Scaling;

import net.galtavan.sonic.mathmaster.MathMasterGame;
import net.galtavan.sonic.mathmaster.assets.Colors;

/**
 * A square menu tile: the icon fills it and the label (one line or more) sits over its bottom in
 * white on a dark band. Only the tile itself takes touches, so a listener on it hears the whole
 * area; it draws transformed, so scale actions about its origin show.
 */
public class IconTile extends Group {
    private final Image icon;
    private final Image band;
    private final Label label;
    private final BitmapFont font;

    public IconTile(MathMasterGame game, String label, Drawable icon, float size) {
        this.icon = new Image(icon, Scaling.fit);
        this.band = new Image(DotBar.white(game.skins.getButtonSkin()));
        // Navy at 70% alpha on the shared white pixel, so the icon shows through the band.
        band.setColor(Colors.NAVY.r, Colors.NAVY.g, Colors.NAVY.b, 0.7f);
        font = game.fonts.getFont32();
        this.label = new Label(label, new Label.LabelStyle(font, Color.WHITE));
        this.label.setAlignment(Align.center);
        // Children draw in the order they were added, so the band lies over the icon and the label
        // over the band.
        for (Image image : new Image[] { this.icon, band }) {
            image.setTouchable(Touchable.disabled);
            addActor(image);
        }
        this.label.setTouchable(Touchable.disabled);
        addActor(this.label);
        // setSize calls sizeChanged when the size differs, which does the first layout.
        setSize(size, size);
    }

    /**
     * Lines of about 15% of the tile, smaller where the widest line would not fit.
     */
    @Override
    protected void sizeChanged() {
        float size = Math.min(getWidth(), getHeight());
        // Back to scale 1 so that getPrefWidth below measures the text at its natural size.
        label.setFontScale(1);
        // For a 300 tile with line height 40 and a 360 wide label, 45 / 40 = 1.125 is set against
        // 282 / 360 = 0.78, so 0.78 wins; max(1, ...) keeps an empty label from dividing by zero.
        label.setFontScale(Math.min(size * 0.15f / font.getLineHeight(), size * 0.94f / Math.max(1, label.getPrefWidth())));
        float bandHeight = label.getPrefHeight() + size * 0.04f;
        icon.setBounds(0, 0, getWidth(), getHeight());
        band.setBounds(0, 0, getWidth(), bandHeight);
        label.setBounds(0, 0, getWidth(), bandHeight);
    }

    public Drawable getIcon() {
        return icon.getDrawable();
    }

    public void setIcon(Drawable drawable) {
        icon.setDrawable(drawable);
    }
}
