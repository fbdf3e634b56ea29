/*
 * Runs the real game on libGDX's headless backend so tests can drive whole screens. start builds
 * the game and services and swaps in a mocked GL, a fixed-size Graphics with scaled time, and an
 * input that keeps its processor. Tests then act only through onGdx, which runs work on the game
 * loop thread and hands back results or throwables. awaitScreen and settle poll that thread until
 * a screen is in view and idle. tap, key, openQuiz and finishQuiz feed input or set state the way
 * the screens' own handlers would. stop ends the loop after each test and may be called earlier to
 * restart over the same saved prefs.
 */
package net.galtavan.sonic.mathmaster.menu;

import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.doReturn;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;
import static org.mockito.Mockito.withSettings;

import java.nio.IntBuffer;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.mockito.AdditionalAnswers;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Array;

import net.galtavan.sonic.mathmaster.MathMasterGame;
import net.galtavan.sonic.mathmaster.core.NumberTile;
import net.galtavan.sonic.mathmaster.services.LocalAdServices;
import net.galtavan.sonic.mathmaster.services.LocalGameServices;

/**
 * Runs the game on libGDX's headless backend with a mocked GL and a 1080x1920 screen, and drives it
 * from the test thread through the game's own input processors.
 */
public abstract class GameHarness {
    /**
     * Null when no game is running; stop uses this to make a second call do nothing.
     */
    protected App app;
    protected MathMasterGame game;
    /**
     * Tests may wrap this in a spy but must set the spy into game.playServices themselves.
     */
    protected LocalGameServices services;
    protected LocalAdServices ads;
    /** How many times faster than real time the screens' actions run. */
    protected float speed = 1;

    /** Starts the game as the desktop launcher does; a fresh start forgets the saved progress. */
    protected void start(boolean fresh) throws Exception {
        // Deleting the saved prefs file makes the run start with no progress; start(false) keeps
        // it so a restart reads what the last run saved.
        if (fresh) new java.io.File(System.getProperty("user.home"), ".prefs/MathMaster.xml").delete();
        // GL must exist before the game is built, because the screens create shaders and batches
        // as the game starts.
        Gdx.gl = Gdx.gl20 = mockGl();
        services = new LocalGameServices();
        ads = new LocalAdServices();
        // The same LocalAdServices object fills both ad parameters, so tests read ads.shown for
        // either.
        game = new MathMasterGame(services, ads, ads);
        app = new App(game);
        onGdx(() -> {
            // Every Graphics call not stubbed below goes to the backend's own Graphics, so only
            // size and delta time change.
            Graphics sized = mock(Graphics.class, withSettings().defaultAnswer(AdditionalAnswers.delegatesTo(Gdx.graphics)));
            doReturn(1080).when(sized).getWidth();
            doReturn(1920).when(sized).getHeight();
            doReturn(1080).when(sized).getBackBufferWidth();
            doReturn(1920).when(sized).getBackBufferHeight();
            // The backend's Graphics is captured before the swap; reading Gdx.graphics inside the
            // answer would reach this mock itself and recurse.
            Graphics real = Gdx.graphics;
            // Scales frame time so actions run faster: with speed 5, a real delta of 0.016 s
            // becomes 0.08 s.
            doAnswer(i -> speed * real.getDeltaTime()).when(sized).getDeltaTime();
            Gdx.graphics = sized;
            Gdx.input = new KeptInput();
        });
        // Returns only once the menu is showing and its entrance actions are done.
        awaitScreen(game.menuScreen);
    }

    /** Headless MockInput drops the processor that the screens set; this one keeps it. */
    private static final class KeptInput extends MockInput {
        private InputProcessor processor;

        @Override
        public void setInputProcessor(InputProcessor processor) {
            this.processor = processor;
        }

        @Override
        public InputProcessor getInputProcessor() {
            return processor;
        }
    }

    /**
     * With a plain mock, every int call returns 0, which GL treats as no object and a failed
     * compile. Here the two create calls return id 1, and the status queries write 1 into the
     * buffer's first slot, so shaders compile and link.
     */
    private static GL20 mockGl() {
        GL20 gl = mock(GL20.class);
        when(gl.glCreateShader(anyInt())).thenReturn(1);
        when(gl.glCreateProgram()).thenReturn(1);
        doAnswer(i -> ((IntBuffer) i.getArgument(2)).put(0, 1)).when(gl).glGetShaderiv(anyInt(), eq(GL20.GL_COMPILE_STATUS), any());
        doAnswer(i -> ((IntBuffer) i.getArgument(2)).put(0, 1)).when(gl).glGetProgramiv(anyInt(), eq(GL20.GL_LINK_STATUS), any());
        return gl;
    }

    /**
     * Runs after every test and may also run mid-test before a restart; exit asks the loop to end
     * and join waits up to 5 s for it.
     */
    @After
    public void stop() throws Exception {
        if (app == null) return;
        app.exit();
        app.join();
        app = null;
    }

    protected static final class App extends HeadlessApplication {
        App(MathMasterGame game) {
            super(game);
        }

        void join() throws InterruptedException {
            // mainLoopThread is the backend's loop thread; the 5 s cap keeps a stuck loop from
            // hanging the test.
            mainLoopThread.join(5000);
        }

        /** Whether the game's loop has ended (as Gdx.app.exit() ends it), waiting up to 5 s. */
        boolean ended() throws InterruptedException {
            join();
            return !mainLoopThread.isAlive();
        }
    }

    /** Runs the call on the game's thread and waits for its result. */
    protected <T> T onGdx(Callable<T> call) throws Exception {
        // Slot 0 holds the call's result and slot 1 anything it threw, so both can cross back to
        // the test thread.
        Object[] result = new Object[2];
        CountDownLatch done = new CountDownLatch(1);
        // postRunnable queues the work for the loop thread's next frame, where all game state is
        // read and changed.
        Gdx.app.postRunnable(() -> {
            try {
                result[0] = call.call();
            } catch (Throwable t) {
                result[1] = t;
            }
            done.countDown();
        });
        // A 10 s wait covers a slow frame; a loop that no longer runs fails the test here rather
        // than hanging it.
        assertTrue("the game thread stopped", done.await(10, TimeUnit.SECONDS));
        if (result[1] instanceof Exception) throw (Exception) result[1];
        if (result[1] instanceof Error) throw (Error) result[1];
        @SuppressWarnings("unchecked") T t = (T) result[0];
        return t;
    }

    protected void onGdx(Runnable run) throws Exception {
        onGdx(() -> {
            run.run();
            return null;
        });
    }

    /** Waits until the screen is in view and all its actors have finished moving. */
    protected void awaitScreen(Screen screen) throws Exception {
        // Polls every 50 ms for at most 15 s. Each poll runs on the game thread, so the screen and
        // its actor tree are read between frames.
        long end = System.currentTimeMillis() + 15000;
        // The screen must be a BaseScreen; busy walks every actor under its stage root and counts
        // any pending action as busy.
        while (!onGdx(() -> game.getScreen() == screen && !busy(((BaseScreen) screen).stage.getRoot()))) {
            assertTrue("timed out waiting for " + screen.getClass().getSimpleName(), System.currentTimeMillis() < end);
            Thread.sleep(50);
        }
    }

    /** Waits for the actions in view to end, without a screen change. */
    protected void settle() throws Exception {
        // The screen in view is read once, so if it changes during the wait this times out.
        awaitScreen(game.getScreen());
    }

    private static boolean busy(Actor actor) {
        if (actor.hasActions()) return true;
        if (actor instanceof Group) {
            for (Actor child : ((Group) actor).getChildren()) if (busy(child)) return true;
        }
        return false;
    }

    /** Touches the middle of the actor and lets go, through the screen's input processors. */
    protected void tap(Actor actor) throws Exception {
        // Down and up are sent in one game-thread call, so both land in the same frame at the same
        // point.
        onGdx(() -> {
            // The screens put their actors in stage.getActors() directly, so those have no stage set.
            Vector2 p = ((BaseScreen) game.getScreen()).stage.stageToScreenCoordinates(
                    actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2)));
            // KeptInput returns the processor the current screen set. Pointer 0 and button 0 stand
            // for the first finger or the left mouse button.
            Gdx.input.getInputProcessor().touchDown((int) p.x, (int) p.y, 0, 0);
            Gdx.input.getInputProcessor().touchUp((int) p.x, (int) p.y, 0, 0);
        });
    }

    /** The actors of the type in the screen in view, in drawing order. */
    protected <T extends Actor> Array<T> find(Class<T> type) throws Exception {
        // collect walks the tree depth-first, parent before children, which matches drawing order.
        return onGdx(() -> collect(((BaseScreen) game.getScreen()).stage.getRoot(), type, new Array<T>()));
    }

    private static <T extends Actor> Array<T> collect(Actor actor, Class<T> type, Array<T> found) {
        if (type.isInstance(actor)) found.add(type.cast(actor));
        if (actor instanceof Group) for (Actor child : ((Group) actor).getChildren()) collect(child, type, found);
        return found;
    }

    protected void key(int keycode) throws Exception {
        // Sends only keyDown, which is enough for the back and escape handling the tests use.
        onGdx(() -> Gdx.input.getInputProcessor().keyDown(keycode));
    }

    /** Opens the quiz at a mode and level by setting them, as the menus' taps do. */
    protected void openQuiz(int mode, int levelIndex) throws Exception {
        onGdx(() -> {
            // Sets mode and level exactly as a tile tap would before showing the quiz.
            game.operationType = mode;
            game.level.setIndex(levelIndex);
            game.setScreen(game.quizScreen);
        });
        awaitScreen(game.quizScreen);
    }

    /** An answer tile still in play that holds the answer (right) or does not. */
    protected NumberTile tile(boolean right) throws Exception {
        return onGdx(() -> {
            for (NumberTile t : game.quizScreen.answerButtons) {
                // A tile counts as right when its number equals the generator's answer by equals.
                boolean holds = t.getNumber().equals(game.quizScreen.questionGenerator.getAnswer());
                // Full scale and touchable rule out tiles still animating or taken out of play. If
                // no tile fits, the call returns null.
                if (holds == right && t.getScaleX() == 1 && t.isTouchable()) return t;
            }
            return null;
        });
    }

    /** Taps a right or a wrong tile and waits for the next question. */
    protected void answer(boolean right) throws Exception {
        tap(tile(right));
        settle();
    }

    /**
     * Sets the quiz to its last question with these errors and score, answers it right (which adds
     * its timed reward) and waits until the result screen is in view, not for its actions.
     */
    protected void finishQuiz(int errors, int score) throws Exception {
        onGdx(() -> {
            // With 15 questions, round 14 makes the next right answer the last one, which ends the
            // quiz.
            game.quizScreen.round = 14;
            game.quizScreen.errors = errors;
            game.score = score;
        });
        tap(tile(true));
        // Polls every 20 ms for up to 15 s and only for the screen switch, so tests can check the
        // result before its animations end.
        long end = System.currentTimeMillis() + 15000;
        while (onGdx(() -> game.getScreen() != game.resultScreen)) {
            assertTrue("no result screen", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    /** Whether the screen in view shows this region of the button skin as an image of its own. */
    protected boolean showsRegion(String region) throws Exception {
        return onGdx(() -> {
            // Matches by Drawable identity with the skin's region, and only among the stage's
            // top-level actors.
            Drawable drawable = game.skins.getButtonSkin().getDrawable(region);
            for (Actor actor : ((BaseScreen) game.getScreen()).stage.getActors()) {
                if (actor instanceof Image && ((Image) actor).getDrawable() == drawable) return true;
            }
            return false;
        });
    }
}
