/*
 * Runs a confirmation screen whose header pieces slide down into place, a centered question and an
 * image button slide in, and two tiles pop in after a delay. show builds every actor at an
 * off-screen start point and gives each tappable one a listener built with this screen. keyDown
 * and transitionTo use the actor fields that show fills, so show must have run before either is
 * called. transitionTo slides everything back out and runs ExitOrSwitchAction only after the
 * logo's exit slide ends.
 */
package net.galtavan.sonic.mathmaster.menu;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import net.galtavan.sonic.mathmaster.MathMasterGame;
import net.galtavan.sonic.mathmaster.assets.Colors;
import net.galtavan.sonic.mathmaster.core.IconTile;

public final class ExitConfirmScreen extends BaseScreen {

    // Title line
    private Image lineImage;

    // Logo
    private Image logoImage;

    // Title
    private Label titleLabel;

    // Message
    private Label messageLabel;

    // Tagline
    private Image taglineImage;

    // Buttons
    IconTile yesButton;
    IconTile noButton;

    private ImageButton adsButton;

    public ExitConfirmScreen(MathMasterGame game) {
        super(game);
    }

    @Override
    public final void show() {
        super.show();

        lineImage = new Image(game.assets.get("line.png", Texture.class));
        // Each header actor starts above its resting y and slides down over 0.2 seconds;
        // transitionTo later sends the line and title back to these start points.
        lineImage.setPosition(0, 1920);
        lineImage.addAction(Actions.moveTo(0, 1250, 0.2f));

        titleLabel = new Label(game.strings.confirmExitTitle(), new LabelStyle(game.fonts.getFont115(), Color.WHITE));
        titleLabel.setPosition(300, 2220);
        titleLabel.addAction(Actions.moveTo(300, 1450, 0.2f));

        messageLabel = new Label(game.strings.exitQuestion(), new LabelStyle(game.fonts.getFont115(), Colors.NAVY));
        // 540 - width / 2 puts the label's horizontal center at x = 540 using the width it has
        // here; transitionTo reuses the same x, so the label only moves vertically.
        messageLabel.setPosition(540 - messageLabel.getWidth() / 2, 2120);
        messageLabel.setAlignment(Align.center);
        messageLabel.setFontScale(2.0f);
        messageLabel.addAction(Actions.moveTo(540 - messageLabel.getWidth() / 2, 1050, 0.2f));

        taglineImage = new Image(game.skins.getTaglineSkin().getDrawable("tagline" + game.strings.localeTag()));
        taglineImage.setPosition(300, 2345);
        taglineImage.addAction(Actions.moveTo(300, 1325, 0.2f));

        logoImage = new Image(game.assets.get("logo.png", Texture.class));
        // moveTo records its start point when it first acts on the next stage update, so setting
        // the position after adding the action still makes the logo slide from 2370 down to 1600.
        logoImage.addAction(Actions.moveTo(540, 1600, 0.2f));
        logoImage.setPosition(540, 2370);

        yesButton = new IconTile(game, game.strings.yesText(),
                game.skins.getButtonSkin().getDrawable("yes"), 250);
        yesButton.setPosition(193, 650);
        // (125, 125) is the scaling pivot; the yes tile starts growing at 0.35 s and the no tile
        // at 0.5 s, both after the 0.2 s slides are done.
        yesButton.setOrigin(125, 125);
        yesButton.addAction(Actions.sequence(Actions.scaleTo(0, 0), Actions.delay(0.35000002f),
                Actions.scaleTo(1, 1, 0.2f)));
        yesButton.addListener(new SelectModeListener(this));

        noButton = new IconTile(game, game.strings.noText(),
                game.skins.getButtonSkin().getDrawable("no"), 250);
        noButton.setPosition(636, 650);
        noButton.setOrigin(125, 125);
        noButton.addAction(Actions.sequence(Actions.scaleTo(0, 0), Actions.delay(0.5f),
                Actions.scaleTo(1, 1, 0.2f)));
        noButton.addListener(new BackButtonListener2(this));

        adsButton = new ImageButton(new TextureRegionDrawable(new TextureRegion(game.assets.get("digital_shift_ads.png", Texture.class))));
        adsButton.setPosition(115, -315);
        adsButton.addAction(Actions.moveTo(115, 225, 0.2f));
        adsButton.getStyle().pressedOffsetX = 5;
        adsButton.getStyle().pressedOffsetY = -5;
        adsButton.addListener(new RateAppListener(this));

        stage.getActors().addAll(lineImage, logoImage, titleLabel, messageLabel, taglineImage,
                yesButton, noButton, adsButton);
    }

    /**
     * Back and Escape start the animated return to the menu screen; true is returned for every
     * keycode.
     */
    @Override
    public final boolean keyDown(int keycode) {
        // Handle android back button
        if (keycode == Keys.BACK || keycode == Keys.ESCAPE)
            transitionTo(game.menuScreen);

        return true;
    }

    /**
     * Slides every actor off over 0.25 s. Only the logo's move is followed by ExitOrSwitchAction,
     * so with all moves the same length it runs as the others reach their end points.
     */
    final void transitionTo(Screen screen) {
        logoImage.addAction(Actions.sequence(Actions.moveTo(540, 2370, 0.25f),
                Actions.run(new ExitOrSwitchAction(this, screen))));
        lineImage.addAction(Actions.moveTo(0, 1920, 0.25f));
        titleLabel.addAction(Actions.moveTo(300, 2220, 0.25f));
        messageLabel.addAction(Actions.moveTo(540 - messageLabel.getWidth() / 2, 1920, 0.25f));
        taglineImage.addAction(Actions.moveTo(300, 2125, 0.25f));

        yesButton.addAction(Actions.moveTo(193, -550, 0.25f));
        noButton.addAction(Actions.moveTo(636, -250, 0.25f));
        adsButton.addAction(Actions.moveTo(115, -315, 0.25f));
    }

}
