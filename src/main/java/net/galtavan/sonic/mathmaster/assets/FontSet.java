/*
 * Builds four bitmap fonts, each from a .fnt file in internal storage paired with a texture that
 * the game's asset loader has already loaded. load fetches those textures with get, so it must run
 * only after the asset loader has finished. It then sets loaded, which callers can check. Before
 * load runs, the getters return null.
 */
package net.galtavan.sonic.mathmaster.assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Disposable;

import net.galtavan.sonic.mathmaster.MathMasterGame;

public final class FontSet implements Disposable {
	
	private BitmapFont font196;
	private BitmapFont font115;
	private BitmapFont font32;
	private BitmapFont font64;
	private Texture texture196;
	private Texture texture115;
	private Texture texture32;
	private Texture texture64;
	private MathMasterGame game;
	/**
	 * Public and only ever set to true, by load; nothing here resets it.
	 */
	public boolean loaded = false;
	
	public FontSet(MathMasterGame game) {
		this.game = game;
	}
	
	public final void load() {
		// Font textures come from the asset loader
		texture32 = game.assets.get("32b.png", Texture.class);
		texture115 = game.assets.get("115b.png", Texture.class);
		texture196 = game.assets.get("196b.png", Texture.class);
		texture64 = game.assets.get("64.png", Texture.class);
		
		// The false argument keeps the font's y axis unflipped. Each font draws glyphs from the
		// whole texture, wrapped as one region.
		font196 = new BitmapFont(Gdx.files.internal("196b.fnt"), new TextureRegion(texture196), false);
		font115 = new BitmapFont(Gdx.files.internal("115b.fnt"), new TextureRegion(texture115), false);
		font32 = new BitmapFont(Gdx.files.internal("32b.fnt"), new TextureRegion(texture32), false);
		font64 = new BitmapFont(Gdx.files.internal("64.fnt"), new TextureRegion(texture64), false);
		
		loaded = true;
	}
	
	public final BitmapFont getFont196() {
		return font196;
	}

	public final BitmapFont getFont115() {
		return font115;
	}

	public final BitmapFont getFont32() {
		return font32;
	}

	/**
	 * Assumes load has run; otherwise every field is null and the first call fails.
	 */
	@Override
	public final void dispose() {
		font196.dispose();
		font115.dispose();
		font32.dispose();
		font64.dispose();
		texture196.dispose();
		texture115.dispose();
		texture32.dispose();
		texture64.dispose();
	}

	public final BitmapFont getFont64() {
		return font64;
	}

}
