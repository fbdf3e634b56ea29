/*
 * Runs the main menu: header pieces slide down into place, a play button and a set of tiles pop in
 * one after another, and most taps come back here through a listener and a runnable. Those
 * listeners shrink their tile and then call transitionTo, which slides everything off and switches
 * screens through ScreenSwitchRunnable once the logo's move ends. The two sound tiles share one
 * spot, and updateSoundButtons leaves one shown and touchable according to
 * progress.isSoundEnabled. All actor fields are filled by show, so the other methods need show to
 * have run first.
 */
package net.galtavan.sonic.mathmaster.menu;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;

import net.galtavan.sonic.mathmaster.MathMasterGame;
import net.galtavan.sonic.mathmaster.core.IconTile;

public class MenuScreen extends BaseScreen {

    // Title line
    private Image lineImage;

    // Logo
    private Image logoImage;

    // Title
    private Label titleLabel;

    // Tagline
    private Image taglineImage;

    // Buttons
    ImageButton playButton;
    /**
     * Package-private because the listeners and runnables in this package read these tiles through
     * their owner; psButton's icon follows the sign-in state.
     */
    IconTile psButton;
    IconTile soundOnButton;
    IconTile soundOffButton;
    IconTile moreAppsButton;
    IconTile languageButton;
    IconTile exitButton;

    public MenuScreen(MathMasterGame game) {
        super(game);
    }

    @Override
    public void show() {
        super.show();

        // The listener is optional; when set, it is told each time the menu is shown.
        if (game.menuShowListener != null) {
            game.menuShowListener.onMenuShown();
        }

        // Signs in only when a play services object exists, no one is signed in yet, and the saved
        // progress asks for it; a null playServices skips the call entirely.
        if (game.playServices != null && !game.playServices.isSignedIn() && game.progress.isGpgsLogin()) {
            game.playServices.signIn();
        }

        lineImage = new Image(game.assets.get("line.png", Texture.class));
        // Each header actor starts above its rest y and slides down over 0.2 s; transitionTo later
        // returns it to these same start points.
        lineImage.setPosition(0, 1920);
        lineImage.addAction(Actions.moveTo(0, 1250, 0.2f));

        titleLabel = new Label(game.strings.mainMenuTitle(), new LabelStyle(game.fonts.getFont115(), Color.WHITE));
        titleLabel.setPosition(300, 2220);
        titleLabel.addAction(Actions.moveTo(300, 1450, 0.2f));

        taglineImage = new Image(game.skins.getTaglineSkin().getDrawable("tagline" + game.strings.localeTag()));
        taglineImage.setPosition(300, 2125);
        taglineImage.addAction(Actions.moveTo(300, 1325, 0.2f));

        logoImage = new Image(game.assets.get("logo.png", Texture.class));
        logoImage.setPosition(540, 2370);
        logoImage.addAction(Actions.moveTo(540, 1600, 0.2f));

        playButton = new ImageButton(game.skins.getButtonSkin().getDrawable("play_up"),
                game.skins.getButtonSkin().getDrawable("play_down"));
        // Transform must be on for the scale actions to show, because a scene2d group draws
        // unscaled when transform is off.
        playButton.setTransform(true);
        playButton.setPosition(415, 600);
        // (288, 288) is the scaling pivot; the play button grows after 0.2 s and the tiles follow
        // at 0.35, 0.5, 0.65, 0.8 and 0.95 s, each over 0.2 s.
        playButton.setOrigin(288, 288);
        playButton.addAction(Actions.sequence(Actions.scaleTo(0, 0), Actions.delay(0.2f),
                Actions.scaleTo(1, 1, 0.2f)));
        playButton.addListener(new PlayListener(this));

        psButton = new IconTile(
                game, game.strings.playServicesText(),
                game.skins.getButtonSkin().getDrawable(game.playServices != null && game.playServices.isSignedIn() ? "ps_active" : "ps_inactive"),
                250);
        psButton.setPosition(115, 900);
        psButton.setOrigin(125, 125);
        psButton.addAction(Actions.sequence(Actions.scaleTo(0, 0), Actions.delay(0.35000002f),
                Actions.scaleTo(1, 1, 0.2f)));
        psButton.addListener(new PsListener(this));

        soundOnButton = new IconTile(game, game.strings.soundText(), game.skins.getButtonSkin().getDrawable("sound_on"), 250);
        soundOnButton.setPosition(115, 600);
        soundOnButton.setOrigin(125, 125);
        soundOnButton.addAction(Actions.sequence(Actions.scaleTo(0, 0), Actions.delay(0.5f),
                Actions.scaleTo(1, 1, 0.2f)));
        // Both sound tiles start hidden and untouchable at the same spot; updateSoundButtons(true)
        // below reveals the one matching the saved setting.
        soundOnButton.setVisible(false);
        soundOnButton.setTouchable(Touchable.disabled);
        soundOnButton.addListener(new SoundOnListener(this));

        soundOffButton = new IconTile(game, game.strings.soundText(), game.skins.getButtonSkin().getDrawable("sound_off"), 250);
        soundOffButton.setPosition(115, 600);
        soundOffButton.setOrigin(125, 125);
        soundOffButton.addAction(Actions.sequence(Actions.scaleTo(0, 0), Actions.delay(0.5f),
                Actions.scaleTo(1, 1, 0.2f)));
        soundOffButton.setVisible(false);
        soundOffButton.setTouchable(Touchable.disabled);
        soundOffButton.addListener(new SoundOffListener(this));

        updateSoundButtons(true);

        moreAppsButton = new IconTile(game, game.strings.moreAppsText(), game.skins.getButtonSkin().getDrawable("more_apps"), 250);
        moreAppsButton.setPosition(115, 300);
        moreAppsButton.setOrigin(125, 125);
        moreAppsButton.addAction(Actions.sequence(Actions.scaleTo(0, 0), Actions.delay(0.65000004f),
                Actions.scaleTo(1, 1, 0.2f)));
        moreAppsButton.addListener(new MoreAppsListener(this));

        languageButton = new IconTile(game, game.strings.languageText(), game.skins.getButtonSkin().getDrawable("lang"), 250);
        languageButton.setPosition(415, 300);
        languageButton.setOrigin(125, 125);
        languageButton.addAction(Actions.sequence(Actions.scaleTo(0, 0), Actions.delay(0.8f),
                Actions.scaleTo(1, 1, 0.2f)));
        languageButton.addListener(new LanguageListener(this));

        exitButton = new IconTile(game, game.strings.exitText(), game.skins.getButtonSkin().getDrawable("exit"), 250);
        exitButton.setPosition(715, 300);
        exitButton.setOrigin(125, 125);
        exitButton.addAction(Actions.sequence(Actions.scaleTo(0, 0), Actions.delay(0.95f),
                Actions.scaleTo(1, 1, 0.2f)));
        exitButton.addListener(new ExitListener(this));

        stage.getActors().addAll(lineImage, logoImage, titleLabel, taglineImage, playButton,
                psButton, soundOnButton, soundOffButton, moreAppsButton, languageButton,
                exitButton);
    }

    /**
     * Back and Escape open exit confirmation through the same animated exit; true is returned for
     * every keycode.
     */
    @Override
    public boolean keyDown(int keycode) {
        // Handle android back button
        if (keycode == Keys.BACK || keycode == Keys.ESCAPE) {
            transitionTo(game.exitConfirmScreen);
        }

        return true;
    }

    /**
     * Slides every actor off over 0.25 s; only the logo's move ends with ScreenSwitchRunnable, so
     * the screen changes once all the equal-length moves are done. Both sound tiles move because
     * either may be the visible one.
     */
    void transitionTo(Screen screen) {
        logoImage.addAction(Actions.sequence(Actions.moveTo(540, 2370, 0.25f),
                Actions.run(new ScreenSwitchRunnable(this, screen))));
        lineImage.addAction(Actions.moveTo(0, 1920, 0.25f));
        titleLabel.addAction(Actions.moveTo(300, 2220, 0.25f));
        taglineImage.addAction(Actions.moveTo(300, 2125, 0.25f));

        playButton.addAction(Actions.moveTo(415, -550, 0.25f));
        psButton.addAction(Actions.moveTo(115, -250, 0.25f));
        soundOffButton.addAction(Actions.moveTo(115, -550, 0.25f));
        soundOnButton.addAction(Actions.moveTo(115, -550, 0.25f));
        moreAppsButton.addAction(Actions.moveTo(115, -850, 0.25f));
        languageButton.addAction(Actions.moveTo(415, -850, 0.25f));
        exitButton.addAction(Actions.moveTo(715, -850, 0.25f));
    }

    /**
     * instant = true only swaps visibility and touchability; false also scales both tiles back to
     * full size over 0.125 s after a sound listener shrank them. Example: with sound enabled, the
     * on tile becomes visible and touchable while the off tile is hidden and ignores touches, so
     * only one tile can take taps.
     */
    void updateSoundButtons(boolean instant) {
        if (!instant) {
            soundOnButton.addAction(Actions.scaleTo(1, 1, 0.125f));
            soundOffButton.addAction(Actions.scaleTo(1, 1, 0.125f));
        }

        if (game.progress.isSoundEnabled()) {
            soundOnButton.setVisible(true);
            soundOnButton.setTouchable(Touchable.enabled);
            soundOffButton.setVisible(false);
            soundOffButton.setTouchable(Touchable.disabled);
        } else {
            soundOffButton.setVisible(true);
            soundOffButton.setTouchable(Touchable.enabled);
            soundOnButton.setVisible(false);
            soundOnButton.setTouchable(Touchable.disabled);
        }
    }

    // Swaps the play services icon when it no longer matches the sign-in state
    public final void updatePlayServicesIcon() {
        if (game.playServices != null && game.playServices.isSignedIn()) {
            // A swap runs only when the current icon differs from the wanted one: the tile
            // shrinks, a runnable swaps the icon at zero scale, and the tile grows back, each half
            // taking 0.125 s.
            if (!psButton.getIcon().equals(game.skins.getButtonSkin().getDrawable("ps_active"))) {
                psButton.addAction(Actions.sequence(Actions.scaleTo(0, 0, 0.125f),
                        Actions.run(new PsActiveRunnable(this)), Actions.scaleTo(1, 1, 0.125f)));
            }
        } else {
            if (!psButton.getIcon().equals(game.skins.getButtonSkin().getDrawable("ps_inactive"))) {
                psButton.addAction(Actions.sequence(Actions.scaleTo(0, 0, 0.125f),
                        Actions.run(new PsInactiveRunnable(this)), Actions.scaleTo(1, 1, 0.125f)));
            }
        }
    }

}
