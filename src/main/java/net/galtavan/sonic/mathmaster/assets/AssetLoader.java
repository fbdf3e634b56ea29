/*
 * Wraps a libGDX AssetManager so the game can queue its sounds, atlases and textures, load them
 * step by step, and fetch them by file name. loadAll only queues the files. The caller must then
 * call update repeatedly until it returns true, and can show getProgress while it waits. Only then
 * does get succeed for those files. dispose releases everything the manager holds.
 */
package net.galtavan.sonic.mathmaster.assets;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.TextureLoader.TextureParameter;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Disposable;

public final class AssetLoader implements Disposable {
	
	private AssetManager manager = new AssetManager();
	
	public final <T> T get (String fileName, Class<T> type) {
		return manager.get (fileName, type);
	}
	
	public final boolean update() {
		return manager.update();
	}
	
	public final float getProgress() {
		return manager.getProgress();
	}
	
	public final void loadAll() {
		
		// Textures are loaded with a smooth (linear) texture filter
		TextureParameter param = new TextureParameter();
		// The same parameter object is passed to every PNG below, so all of them are filtered
		// linearly whether scaled up or down.
		param.magFilter = Texture.TextureFilter.Linear;
		param.minFilter = Texture.TextureFilter.Linear;
		
		// Load sfx
		manager.load("snd/correct.mp3", Sound.class);
		manager.load("snd/incorrect.mp3", Sound.class);
		manager.load("snd/click.mp3", Sound.class);
		manager.load("snd/coin.mp3", Sound.class);
		manager.load("snd/star.mp3", Sound.class);
		
		// Load atlases and images
		manager.load("buttons.pack", TextureAtlas.class);
		manager.load("tagline.pack", TextureAtlas.class);
		manager.load("line.png", Texture.class, param);
		manager.load("logo.png", Texture.class, param);
		manager.load("game_top_line.png", Texture.class, param);
		manager.load("digital_shift_ads.png", Texture.class, param);
		
		// Load font textures
		manager.load("196b.png", Texture.class, param);
		manager.load("115b.png", Texture.class, param);
		manager.load("32b.png", Texture.class, param);
		manager.load("64.png", Texture.class, param);
		
	}
	
	@Override
	public final void dispose() {
		manager.dispose();
	}

}
