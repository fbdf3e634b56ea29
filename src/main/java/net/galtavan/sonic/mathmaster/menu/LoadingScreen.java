/*
 * Shows a progress bar while game.assets loads, then plays an exit animation and hands over to the
 * menu screen. show builds the stage, textures and images, so it must run before render or
 * dispose. Each render polls assets.update() and sizes the bar from getProgress(). On the first
 * frame update() reports true, it loads fonts, skins and sounds and queues fades plus a line
 * animation. That animation ends with a LoadingFinishRunnable, which switches to the menu screen
 * and posts dispose.
 */
package net.galtavan.sonic.mathmaster.menu;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import net.galtavan.sonic.mathmaster.MathMasterGame;
import net.galtavan.sonic.mathmaster.assets.Colors;

public final class LoadingScreen implements Screen {
    private Stage stage;
    MathMasterGame game;
    private Texture lineTexture;
    private Texture backgroundTexture;
    private Texture progressBarTexture;
    private Texture barBackgroundTexture;
    private Pixmap progressBarPixmap;
    private Pixmap barBackgroundPixmap;
    private Image lineImage;
    private Image backgroundImage;
    private Image progressBarImage;
    private Image barBackgroundImage;
    /**
     * Set on the first frame assets.update() returns true, so the loads and actions below are
     * queued once rather than on every following frame.
     */
    private boolean transitioning = false;

    public LoadingScreen(MathMasterGame game) {
        this.game = game;
    }

    @Override
    public final void dispose() {
        stage.dispose();
        lineTexture.dispose();
        backgroundTexture.dispose();
        progressBarPixmap.dispose();
        barBackgroundPixmap.dispose();
        progressBarTexture.dispose();
        barBackgroundTexture.dispose();
    }

    @Override
    public final void hide() {
    }

    @Override
    public final void pause() {
    }

    @Override
    public final void render(float delta) {
        // update() sits to the left of the flag, so it is still called on every frame after the
        // transition starts.
        if (game.assets.update() && !transitioning) {
            transitioning = true;

            game.fonts.load();
            game.skins.load();
            game.sounds.load();
            barBackgroundImage.addAction(fadeOut(0.1f));
            progressBarImage.addAction(fadeOut(0.1f));
            backgroundImage.addAction(fadeOut(0.8f));
            // The line fades in over 0.8 s alongside the 0.8 s background fade, slides to y = -650
            // in 0.5 s, then waits 0.5 s, so the finish runnable runs 1.8 s after loading
            // completes.
            lineImage.addAction(sequence(fadeIn(0.8f), moveTo(0, -650, 0.5f), delay(0.5f),
                    run(new LoadingFinishRunnable(this))));
        }

        Gdx.gl.glClearColor(1f, 1f, 1f, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // The bar grows rightward from x = 235: progress 0.5 gives width 317.5, and 1.0 gives 635,
        // the full width of the bar background.
        progressBarImage.setWidth(635f * game.assets.getProgress());
        stage.act();
        stage.draw();
    }

    @Override
    public final void resize(int width, int height) {
        game.viewport.update(width, height);
    }

    @Override
    public final void resume() {
    }

    @Override
    public final void show() {
        stage = new Stage(game.viewport);

        backgroundTexture = new Texture(Gdx.files.internal( "loading_background.png" ), true);
        backgroundTexture.setFilter(Texture.TextureFilter.MipMapLinearLinear, Texture.TextureFilter.MipMapLinearLinear);
        backgroundImage = new Image(backgroundTexture);

        lineTexture = new Texture(Gdx.files.internal( "line.png" ));
        lineTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        lineImage = new Image(lineTexture);
        lineImage.addAction(alpha(0));
        lineImage.setPosition(0, 50);

        progressBarPixmap = new Pixmap(1, 1, Pixmap.Format.RGBA8888);
        progressBarPixmap.setColor(Colors.NAVY);
        progressBarPixmap.drawPixel(0, 0);
        progressBarTexture = new Texture(progressBarPixmap);
        progressBarImage = new Image(progressBarTexture);
        progressBarImage.setPosition(235, 450);
        progressBarImage.setSize(1f, 140f);

        barBackgroundPixmap = new Pixmap(1, 1, Pixmap.Format.RGBA8888);
        barBackgroundPixmap.setColor(Colors.BLUE);
        barBackgroundPixmap.drawPixel(0, 0);
        barBackgroundTexture = new Texture(barBackgroundPixmap);
        barBackgroundImage = new Image(barBackgroundTexture);
        barBackgroundImage.setPosition(235, 450);
        barBackgroundImage.setSize(635f, 140f);

        // Actors draw in the order they are added, so the background image draws over both bars
        // and the line draws over everything.
        stage.getActors().addAll(barBackgroundImage, progressBarImage, backgroundImage, lineImage);
    }

}
