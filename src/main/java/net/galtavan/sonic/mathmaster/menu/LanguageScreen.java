/*
 * Builds and animates the language picker. A logo, line, title and tagline slide down from above
 * the top, and a three-by-three grid of language tiles and a back tile pop in one after another.
 * show creates every actor from the current game.strings and attaches one click listener to each
 * tile. The English listener changes game.strings and then calls animateOut(null), which calls
 * show again through ScreenOrShowRunnable, so the screen reappears in the new language. The Back
 * and Escape keys also use animateOut, but pass the menu screen so the game switches there once
 * the logo's exit ends.
 */
package net.galtavan.sonic.mathmaster.menu;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.run;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.visible;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;

import net.galtavan.sonic.mathmaster.MathMasterGame;
import net.galtavan.sonic.mathmaster.core.IconTile;

public final class LanguageScreen extends BaseScreen {
    private Image lineImage;
    private Image taglineImage;
    private Image logoImage;
    private Label titleLabel;
    /**
     * Package-private so EnglishClickListener can shrink this tile before the screen animates out.
     */
    IconTile englishButton;
    private IconTile frenchButton;
    private IconTile deutschButton;
    private IconTile spanishButton;
    /**
     * Package-private so FilipinoClickListener can run its shrink animation on this tile.
     */
    IconTile filipinoButton;
    private IconTile malayButton;
    IconTile russianButton;
    IconTile ukrainianButton;
    IconTile backButton;

    public LanguageScreen(MathMasterGame game) {
        super(game);
    }

    // Slides everything off screen, then opens nextScreen or rebuilds this screen when it is null.
    void animateOut(Screen nextScreen) {
        // Only the logo's move carries the follow-up step. Every move lasts 0.25 seconds, so all
        // actors are off screen by the time the next screen opens or show rebuilds. The logo goes
        // back to y 2370, the start point show gives it.
        logoImage.addAction(sequence(moveTo(540F, 2370F, 0.25F), run(new ScreenOrShowRunnable(this, nextScreen))));
        lineImage.addAction(moveTo(0, 1920f, 0.25F));
        titleLabel.addAction(moveTo(300F, 2220f, 0.25F));
        taglineImage.addAction(moveTo(300F, 2125f, 0.25F));
        // Tiles keep their column x (115, 415, 715) and drop below y 0. The rows land at -250,
        // -550 and -850, each 300 lower than the last, matching the 900, 600 and 300 rows set in
        // show.
        englishButton.addAction(moveTo(115F, -250F, 0.25F));
        deutschButton.addAction(moveTo(415F, -250F, 0.25F));
        frenchButton.addAction(moveTo(715F, -250F, 0.25F));
        spanishButton.addAction(moveTo(115F, -550F, 0.25F));
        filipinoButton.addAction(moveTo(415F, -550F, 0.25F));
        malayButton.addAction(moveTo(715F, -550F, 0.25F));
        russianButton.addAction(moveTo(115F, -850F, 0.25F));
        ukrainianButton.addAction(moveTo(415F, -850F, 0.25F));
        backButton.addAction(moveTo(715F, -850F, 0.25F));
    }

    /**
     * Back and Escape leave for the menu. Returning true marks every key as handled,
     * including ones that do nothing here.
     */
    public final boolean keyDown(int keycode) {
        if (keycode == Keys.BACK || keycode == Keys.ESCAPE) {
            // A non-null target makes ScreenOrShowRunnable switch screens instead of calling show
            // again.
            animateOut(this.game.menuScreen);
        }

        return true;
    }

    /**
     * Builds every actor from the current game.strings, so calling it again after a language
     * change picks up the new title and tagline.
     */
    public final void show() {
        super.show();
        // Each header actor starts above the visible area and slides down over 0.2 seconds. The
        // line, for example, moves from y 1920 to 1250.
        lineImage = new Image(this.game.assets.get("line.png", Texture.class));
        lineImage.setPosition(0, 1920.0F);
        lineImage.addAction(moveTo(0, 1250.0F, 0.2F));
        titleLabel = new Label(this.game.strings.selectLanguageTitle(), new LabelStyle(this.game.fonts.getFont115(), Color.WHITE));
        titleLabel.setPosition(300F, 2220.0F);
        titleLabel.addAction(moveTo(300F, 1450.0F, 0.2F));
        // The drawable name is built from the locale tag, so "_eng" looks up "tagline_eng". Each
        // supported language needs a matching drawable in the tagline skin.
        taglineImage = new Image(this.game.skins.getTaglineSkin().getDrawable("tagline" + this.game.strings.localeTag()));
        taglineImage.setPosition(300F, 2345.0F);
        taglineImage.addAction(moveTo(300F, 1325.0F, 0.2F));
        logoImage = new Image(this.game.assets.get("logo.png", Texture.class));
        // The move is added before setPosition, and this still works: a moveTo action reads its
        // start position on its first act, and by then the position is set.
        logoImage.addAction(moveTo(540F, 1600.0F, 0.2F));
        logoImage.setPosition(540F, 2370.0F);
        englishButton = new IconTile(this.game, "english", this.game.skins.getButtonSkin().getDrawable("en"), 250.0F);
        englishButton.setPosition(115F, 900.0F);
        // Tiles are 250 wide, so an origin of 125,125 makes them scale from their centre.
        englishButton.setOrigin(125F, 125F);
        englishButton.setVisible(false);
        // The tile is hidden, set to scale zero at once, made visible, and then grows to full size
        // in 0.2 seconds after its delay. The delays step by 0.15 seconds and snake through the
        // grid. The top row runs left to right (0.35, 0.5, 0.65), the middle row right to left
        // (Malay 0.8, Filipino 0.95, Spanish 1.1), and the bottom row left to right (1.25, 1.4,
        // 1.55).
        englishButton.addAction(sequence(scaleTo(0f, 0f), visible(true), delay(0.35000002F), scaleTo(1F, 1F, 0.2F)));
        englishButton.addListener(new EnglishClickListener(this));
        deutschButton = new IconTile(this.game, "deutsch", this.game.skins.getButtonSkin().getDrawable("de-"), 250.0F);
        deutschButton.setPosition(415F, 900.0F);
        deutschButton.setOrigin(125F, 125F);
        deutschButton.setVisible(false);
        deutschButton.addAction(sequence(scaleTo(0f, 0f), visible(true), delay(0.5F), scaleTo(1F, 1F, 0.2F)));
        // With touch disabled, this tile is drawn but gets no clicks. The French, Spanish and
        // Malay tiles are set up the same way.
        deutschButton.setTouchable(Touchable.disabled);
        deutschButton.addListener(new DeutschClickListener(this));
        frenchButton = new IconTile(this.game, "français", this.game.skins.getButtonSkin().getDrawable("fr-"), 250.0F);
        frenchButton.setPosition(715F, 900.0F);
        frenchButton.setOrigin(125F, 125F);
        frenchButton.setVisible(false);
        frenchButton.addAction(sequence(scaleTo(0f, 0f), visible(true), delay(0.65000004F), scaleTo(1F, 1F, 0.2F)));
        frenchButton.setTouchable(Touchable.disabled);
        frenchButton.addListener(new FrenchClickListener(this));
        spanishButton = new IconTile(this.game, "español", this.game.skins.getButtonSkin().getDrawable("es-"), 250.0F);
        spanishButton.setPosition(115F, 600.0F);
        spanishButton.setOrigin(125F, 125F);
        spanishButton.setVisible(false);
        spanishButton.addAction(sequence(scaleTo(0f, 0f), visible(true), delay(1.1F), scaleTo(1F, 1F, 0.2F)));
        spanishButton.setTouchable(Touchable.disabled);
        spanishButton.addListener(new SpanishClickListener(this));
        filipinoButton = new IconTile(this.game, "pilipino", this.game.skins.getButtonSkin().getDrawable("ph"), 250.0F);
        filipinoButton.setPosition(415F, 600.0F);
        filipinoButton.setOrigin(125F, 125F);
        filipinoButton.setVisible(false);
        filipinoButton.addAction(sequence(scaleTo(0f, 0f), visible(true), delay(0.95F), scaleTo(1F, 1F, 0.2F)));
        filipinoButton.addListener(new FilipinoClickListener(this));
        malayButton = new IconTile(this.game, "melayu", this.game.skins.getButtonSkin().getDrawable("ms-"), 250.0F);
        malayButton.setPosition(715F, 600.0F);
        malayButton.setOrigin(125F, 125F);
        malayButton.setVisible(false);
        malayButton.addAction(sequence(scaleTo(0f, 0f), visible(true), delay(0.8F), scaleTo(1F, 1F, 0.2F)));
        malayButton.setTouchable(Touchable.disabled);
        malayButton.addListener(new EmptyClickListener(this));
        russianButton = new IconTile(this.game, "русский",
        this.game.skins.getButtonSkin().getDrawable("ru"), 250.0F);
        russianButton.setPosition(115F, 300.0F);
        russianButton.setOrigin(125F, 125F);
        russianButton.setVisible(false);
        russianButton.addAction(sequence(scaleTo(0f, 0f), visible(true), delay(1.2500001F), scaleTo(1F, 1F, 0.2F)));
        russianButton.addListener(new RussianButtonListener(this));
        ukrainianButton = new IconTile(this.game, "українська", this.game.skins.getButtonSkin().getDrawable("ua"), 250.0F);
        ukrainianButton.setPosition(415F, 300.0F);
        ukrainianButton.setOrigin(125F, 125F);
        ukrainianButton.setVisible(false);
        ukrainianButton.addAction(sequence(scaleTo(0f, 0f), visible(true), delay(1.4000001F), scaleTo(1F, 1F, 0.2F)));
        ukrainianButton.addListener(new UkrainianButtonListener(this));
        // This is the only tile label taken from game.strings; the language tiles keep fixed names
        // written in their own language.
        backButton = new IconTile(this.game, this.game.strings.backText(), this.game.skins.getButtonSkin().getDrawable("back"),250F);
        backButton.setPosition(715F, 300.0F);
        backButton.setOrigin(125F, 125F);
        backButton.setVisible(false);
        backButton.addAction(sequence(scaleTo(0f, 0f), visible(true), delay(1.5500001F), scaleTo(1F, 1F, 0.2F)));
        backButton.addListener(new PlayButtonListener(this));
        // Icons are picked after the tiles are built. The tile for the active language gets the
        // variant ending in "a", so a locale tag of "_rus" picks "rua" instead of "ru". Only these
        // four tiles are checked.
        russianButton.setIcon((this.game.strings.localeTag().equals("_rus")) ? this.game.skins.getButtonSkin().getDrawable("rua") : this.game.skins.getButtonSkin().getDrawable("ru"));
        ukrainianButton.setIcon((this.game.strings.localeTag().equals("_ukr")) ? this.game.skins.getButtonSkin().getDrawable("uaa") : this.game.skins.getButtonSkin().getDrawable("ua"));
        englishButton.setIcon((this.game.strings.localeTag().equals("_eng")) ? this.game.skins.getButtonSkin().getDrawable("ena") : this.game.skins.getButtonSkin().getDrawable("en"));
        filipinoButton.setIcon((this.game.strings.localeTag().equals("_phi")) ? this.game.skins.getButtonSkin().getDrawable("pha") : this.game.skins.getButtonSkin().getDrawable("ph"));
        // The array order is the draw order, and later actors are drawn over earlier ones.
        stage.getActors().addAll(new Actor[]{lineImage, logoImage, titleLabel, taglineImage, englishButton, deutschButton, frenchButton, spanishButton, filipinoButton, malayButton, russianButton, ukrainianButton, backButton});
    }
}
