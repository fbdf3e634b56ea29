package net.galtavan.sonic.mathmaster.menu;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Stage;

import net.galtavan.sonic.mathmaster.MathMasterGame;
import net.galtavan.sonic.mathmaster.assets.Colors;

/**
 * Common screen that puts a new Stage on the shared game viewport and clears to white each frame.
 * stage stays null until show runs, so render, resize and dispose need show to come first.
 */
public abstract class BaseScreen extends InputAdapter implements Screen {
    protected Stage stage;
    protected MathMasterGame game;
    /**
     * show sets this, and hide does not clear it.
     */
    public boolean shown=false;
    public BaseScreen( MathMasterGame game ) {
        this.game = game;
    }

    @Override
    public void dispose() {
        stage.dispose();
    }

    @Override
    public void hide() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void render( float delta ) {
        stage.act( delta );
        Gdx.gl.glClearColor( Colors.WHITE.r, Colors.WHITE.g, Colors.WHITE.b, 1 );
        Gdx.gl.glClear( GL20.GL_COLOR_BUFFER_BIT );
        stage.draw();
    }

    @Override
    public void resize( int width, int height ) {
        stage.getViewport().update( width, height );
    }

    @Override
    public void resume() {

    }

    /**
     * This screen is added before the stage, so subclass key handlers see events first and can
     * consume them. Catching back delivers the back key to the app instead of leaving it to the
     * system. The stage of an earlier show is freed before the new one replaces it.
     */
    @Override
    public void show() {
        if ( stage != null ) stage.dispose();
        stage = new Stage( game.viewport );
        Gdx.input.setCatchBackKey( true );
        InputMultiplexer inputMultiplexer = new InputMultiplexer();
        inputMultiplexer.addProcessor( this );
        inputMultiplexer.addProcessor( stage );
        Gdx.input.setInputProcessor( inputMultiplexer );
        shown=true;
    }
}
