/*
 * Fetches five sound effects from the game's asset store and plays them on request, checking the
 * sound setting held by GameProgress before each play. load must come before any play or dispose
 * call, since the sound fields stay null until then.
 */
package net.galtavan.sonic.mathmaster.assets;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.utils.Disposable;

import net.galtavan.sonic.mathmaster.MathMasterGame;

public final class SoundAssets implements Disposable {
    private Sound correctSound;
    private Sound incorrectSound;
    private Sound clickSound;
    private Sound coinSound;
    private Sound starSound;
    private MathMasterGame game;
    public boolean loaded = false;

    public SoundAssets(MathMasterGame game) {
        this.game = game;
    }

    public void load() {
        correctSound = game.assets.get("snd/correct.mp3", Sound.class);
        incorrectSound = game.assets.get("snd/incorrect.mp3", Sound.class);
        clickSound = game.assets.get("snd/click.mp3", Sound.class);
        coinSound = game.assets.get("snd/coin.mp3", Sound.class);
        starSound = game.assets.get("snd/star.mp3", Sound.class);
        loaded = true;
    }

    public void playCorrect() {
        // The setting is read on every call rather than cached, so a setSoundEnabled change takes
        // effect on the next sound. When sound is off, the call does nothing.
        if (game.progress.isSoundEnabled()) correctSound.play();
    }

    public void playIncorrect() {
        if (game.progress.isSoundEnabled()) incorrectSound.play();
    }

    public void playClick() {
        if (game.progress.isSoundEnabled()) clickSound.play();
    }

    public void playCoin() {
        if (game.progress.isSoundEnabled()) coinSound.play();
    }

    public void playStar() {
        if (game.progress.isSoundEnabled()) starSound.play();
    }

    @Override
    public void dispose() {
        // Disposes all five sounds. Calling this before load throws NullPointerException on the
        // null fields.
        starSound.dispose();
        coinSound.dispose();
        correctSound.dispose();
        incorrectSound.dispose();
        clickSound.dispose();
    }
}
