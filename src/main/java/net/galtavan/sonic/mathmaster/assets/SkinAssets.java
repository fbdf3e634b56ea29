/*
 * Builds the two UI skins from texture atlases held in the game's asset store and disposes them on
 * shutdown. load must run after those atlases are loaded, and the getters return null until it
 * has.
 */
package net.galtavan.sonic.mathmaster.assets;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.Disposable;

import net.galtavan.sonic.mathmaster.MathMasterGame;

public final class SkinAssets implements Disposable {
    private Skin buttonSkin;
    private Skin taglineSkin;
    private MathMasterGame game;
    public boolean loaded = false;

    public SkinAssets(MathMasterGame game) {
        this.game = game;
    }

    public void load() {
        buttonSkin = new Skin(game.assets.get("buttons.pack", TextureAtlas.class));
        taglineSkin = new Skin(game.assets.get("tagline.pack", TextureAtlas.class));
        // Set only after both skins are built, so a true value means both getters return usable
        // skins.
        loaded = true;
    }

    public Skin getButtonSkin() {
        return buttonSkin;
    }

    public Skin getTaglineSkin() {
        return taglineSkin;
    }

    @Override
    public void dispose() {
        // Calling dispose before load throws NullPointerException on the null skin fields.
        taglineSkin.dispose();
        buttonSkin.dispose();
    }
}
