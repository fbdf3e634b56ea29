/*
 * Shows the outcome of a finished level. show builds the title, mode icon, score label, three star
 * slots and the Retry, Menu and Next tiles, then slides them in. A sequence on the score label
 * counts up to game.score in tenths, from 0.2 s to 1.1 s, and reveals the earned stars at 1.2 s.
 * Button listeners shrink their tile and then call animateOut, which slides everything away and
 * switches screens when the title's move ends. The ShowScore and ShowStarsAction runnables write
 * the package-visible score, scoreLabel and filledStars, so show must set these before its action
 * sequence runs.
 */
package net.galtavan.sonic.mathmaster.menu;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.utils.Align;

import net.galtavan.sonic.mathmaster.MathMasterGame;
import net.galtavan.sonic.mathmaster.assets.Colors;
import net.galtavan.sonic.mathmaster.model.OperationType;
import net.galtavan.sonic.mathmaster.core.IconTile;

public final class ResultScreen extends BaseScreen {
    /**
     * Outline slots drawn beneath filledStars. Both arrays are rebuilt with three entries on every
     * show.
     */
    private Image[] emptyStars;
    private Image modeIcon;
    private Label levelLabel;
    /**
     * Package-visible so ShowStarsAction can make these visible and scale them up.
     */
    Image[] filledStars;
    Label scoreLabel;
    IconTile retryButton;
    IconTile menuButton;
    IconTile nextButton;
    private Image backgroundImage;
    /**
     * The value scoreLabel currently displays. show resets it to 0, and each ShowScore step
     * overwrites it, ending at game.score.
     */
    Integer score;

    public ResultScreen(MathMasterGame game) {
        super(game);
    }

    /**
     * Two-button layout used when Next is not offered: Menu lands at x 193 and Retry at x 637,
     * both rising from y -250 to 250 in 0.2 s. Next is not moved and stays below the screen at y
     * -250.
     */
    private void slideInTwoButtons() {
        menuButton.setPosition(193, -250);
        menuButton.addAction(Actions.moveTo(menuButton.getX(), 250, 0.2f));
        retryButton.setPosition(637, -250);
        retryButton.addAction(Actions.moveTo(retryButton.getX(), 250, 0.2f));
    }

    /**
     * Reverses the entrance. The tiles drop back to y -250, while the icon, its background and the
     * title return to their start positions above the screen. The screen switch is chained only to
     * the title's 0.25 s move, which is at least as long as every other tween here, so all
     * elements have left before setScreen is called.
     */
    void animateOut(Screen screen) {
        retryButton.addAction(Actions.moveTo(retryButton.getX(), -250, 0.2f));
        nextButton.addAction(Actions.moveTo(nextButton.getX(), -250, 0.2f));
        menuButton.addAction(Actions.moveTo(menuButton.getX(), -250, 0.2f));
        modeIcon.addAction(Actions.moveTo(480, 2110, 0.25f));
        backgroundImage.addAction(Actions.moveTo(440, 2070, 0.25f));
        levelLabel.addAction(Actions.sequence(Actions.moveTo(540 - levelLabel.getWidth() / 2f, 1920,
                0.25f), Actions.run(new SwitchScreenAction(this, screen))));
        for (int i = 0; i < 3; i++) {
            emptyStars[i].addAction(Actions.sequence(Actions.alpha(0), Actions.fadeOut(0.1f)));
            filledStars[i].addAction(Actions.sequence(Actions.alpha(0), Actions.fadeOut(0.2f)));
        }
        scoreLabel.addAction(Actions.sequence(Actions.alpha(0), Actions.fadeOut(0.25f)));
    }

    /**
     * Three-button layout: Retry at x 115, Menu at 415, and Next (already placed at x 715 in show)
     * all rise from y -250 to 250 over 0.2 s.
     */
    private void slideInThreeButtons() {
        nextButton.addAction(Actions.moveTo(nextButton.getX(), 250, 0.2f));
        menuButton.setPosition(415, -250);
        menuButton.addAction(Actions.moveTo(menuButton.getX(), 250, 0.2f));
        retryButton.setPosition(115, -250);
        retryButton.addAction(Actions.moveTo(retryButton.getX(), 250, 0.2f));
    }

    @Override
    public boolean keyDown(int keyCode) {
        // Android Back and desktop Escape both leave for the menu with the same exit animation.
        // Returning true marks every key as handled, including keys that trigger nothing.
        if (keyCode == Input.Keys.BACK || keyCode == Input.Keys.ESCAPE) {
            animateOut(game.menuScreen);
        }
        return true;
    }

    @Override
    public void show() {
        super.show();
        game.submitAchievements();
        backgroundImage = new Image(game.skins.getButtonSkin().getDrawable("bg_small_down"));
        // The operation type selects the mode icon. Each check compares against a different
        // constant, so at most one assignment runs.
        if (game.operationType == OperationType.ADDITION) {
            modeIcon = new Image(game.skins.getButtonSkin().getDrawable("add"));
        }
        if (game.operationType == OperationType.SUBTRACTION) {
            modeIcon = new Image(game.skins.getButtonSkin().getDrawable("sub"));
        }
        if (game.operationType == OperationType.DIVISION) {
            modeIcon = new Image(game.skins.getButtonSkin().getDrawable("div"));
        }
        if (game.operationType == OperationType.MIXED) {
            modeIcon = new Image(game.skins.getButtonSkin().getDrawable("mix1"));

        }
        if (game.operationType == OperationType.MULTIPLICATION) {
            modeIcon = new Image(game.skins.getButtonSkin().getDrawable("multi"));
        }
        if (game.operationType == OperationType.HARD_ADD_SUB) {
            modeIcon = new Image(game.skins.getButtonSkin().getDrawable("add_sub_2"));
        }
        if (game.operationType == OperationType.HARD_DIVISION) {
            modeIcon = new Image(game.skins.getButtonSkin().getDrawable("div2"));
        }
        if (game.operationType == OperationType.HARD_MULTIPLICATION) {
            modeIcon = new Image(game.skins.getButtonSkin().getDrawable("multi2"));
        }
        // The background and icon start above the visible area (y 2070 and 2110) and drop 370
        // units to y 1700 and 1740 in 0.2 s, keeping the icon 40 units inside the 200x200
        // background.
        backgroundImage.setPosition(440, 2070);
        backgroundImage.addAction(Actions.moveTo(440, 1700, 0.2f));
        backgroundImage.setSize(200, 200);
        modeIcon.setPosition(480, 2110);
        modeIcon.addAction(Actions.moveTo(480, 1740, 0.2f));
        final LabelStyle levelLabelStyle = new LabelStyle(game.fonts.getFont64(), Colors.NAVY);
        levelLabel = new Label(game.strings.levelTitle() + " " + game.level.getDisplayNumber(), levelLabelStyle);
        levelLabel.setAlignment(Align.center);
        levelLabel.setFontScale(2f);
        // The title is centred on x 540 and, like the icon, slides down 370 units, from y 1920 to
        // 1550.
        levelLabel.setPosition(540 - levelLabel.getWidth() / 2f, 1920);
        levelLabel.addAction(Actions.moveTo(540 - levelLabel.getWidth() / 2f, 1920 - 370,
                0.2f));
        // Reset so the label starts at "0" before the count-up. Each step re-reads game.score, so
        // the shown value depends only on the final score.
        score = 0;
        final LabelStyle scoreLabelStyle = new LabelStyle(game.fonts.getFont64(), Colors.NAVY);
        scoreLabel = new Label(score.toString(), scoreLabelStyle);
        scoreLabel.setAlignment(Align.center);
        scoreLabel.setFontScale(1.75f);
        scoreLabel.setPosition(540 - scoreLabel.getWidth() / 2f, 1100);
        // Starts transparent and fades in over 0.2 s, matching the slide-in time of the other
        // elements.
        scoreLabel.addAction(Actions.sequence(Actions.alpha(0), Actions.fadeIn(0.2f)));
        float startPos;
        filledStars = new Image[3];
        emptyStars = new Image[3];
        for (int i = 0; i < 3; i++) {
            filledStars[i] = new Image(game.skins.getButtonSkin().getDrawable("star_full"));
            // Filled stars start hidden and scaled to zero. Origin 150,150 is the centre of a
            // 300-unit star, so ShowStarsAction's scale-up grows each star from its middle.
            filledStars[i].setVisible(false);
            filledStars[i].setOrigin(150, 150);
            filledStars[i].addAction(Actions.scaleTo(0, 0));
            emptyStars[i] = new Image(game.skins.getButtonSkin().getDrawable("star_empty"));
            emptyStars[i].addAction(Actions.sequence(Actions.alpha(0),
                    Actions.fadeIn(0.2f)));
        }
        // Centres three 300-wide stars with 30-unit gaps across a 1080-wide layout: (1080 - 900 -
        // 60) / 2 = 60, so stars sit at x 60, 390 and 720, each filled star exactly over its empty
        // slot.
        startPos = (1080 - 3 * 300 - 2 * 30) / 2f;
        float distance = 300 + 30f;
        for (int i = 0; i < 3; i++) {
            emptyStars[i].setPosition(startPos + distance * i, 700);
            filledStars[i].setPosition(startPos + distance * i, 700);
        }
        nextButton = new IconTile(game, game.strings.nextText(), game.skins.getButtonSkin().getDrawable
                ("next"), 250);
        // Next starts below the screen. Only slideInThreeButtons lifts it, so in the two-button
        // layout it stays off-screen.
        nextButton.setPosition(715, -250);
        // Origin 125,125 is the centre of the 250-unit tile, so the listeners' scale-to-zero
        // shrinks each tile toward its middle.
        nextButton.setOrigin(125, 125);
        nextButton.addListener(new NextButtonListener(this));
        retryButton = new IconTile(game, game.strings.retryText(), game.skins.getButtonSkin().getDrawable("retry"), 250);
        retryButton.setOrigin(125, 125);
        retryButton.addListener(new RetryButtonListener(this));
        menuButton = new IconTile(game, game.strings.menuText(), game.skins.getButtonSkin().getDrawable("menu"), 250);
        menuButton.setOrigin(125, 125);
        menuButton.addListener(new MenuButtonListener(this));
        // The next button appears only with at least one star and below each mode's last level
        if (game.stars > 0) {
            // Next is offered below level 14 for HARD_ADD_SUB, below 9 for HARD_DIVISION and
            // HARD_MULTIPLICATION, and below 35 for the base modes. Any other operation type gets two
            // buttons.
            if (game.operationType == OperationType.HARD_ADD_SUB && game.level.getIndex() < 14) {
                slideInThreeButtons();
            } else if ((game.operationType == OperationType.HARD_DIVISION
                    || game.operationType == OperationType.HARD_MULTIPLICATION) && game.level.getIndex() < 9) {
                slideInThreeButtons();
            } else if ((game.operationType == OperationType.ADDITION || game.operationType == OperationType.SUBTRACTION
                    || game.operationType == OperationType.MULTIPLICATION || game.operationType == OperationType.DIVISION
                    || game.operationType == OperationType.MIXED) && game.level.getIndex() < 35) {
                slideInThreeButtons();
            } else {
                slideInTwoButtons();
            }
        } else {
            slideInTwoButtons();
        }
        // Count the score up in tenths, then reveal the earned stars
        scoreLabel.addAction(Actions.sequence(Actions.delay(0.2f), Actions.run(new ShowScore10Percent(this)), Actions.delay(0.1f),
                Actions.run(new ShowScore20Percent(this)), Actions.delay(0.1f), Actions.run(new ShowScore30Percent(this)),
                Actions.delay(0.1f), Actions.run(new ShowScore40Percent(this)), Actions.delay(0.1f),
                Actions.run(new ShowScore50Percent(this)),
                Actions.delay(0.1f), Actions.run(new ShowScore60Percent(this)),
                Actions.delay(0.1f), Actions.run(new ShowScore70Percent(this)), Actions.delay(0.1f),
                Actions.run(new ShowScore80Percent(this)), Actions.delay(0.1f),
                Actions.run(new ShowScore90Percent(this)),
                Actions.delay(0.1f), Actions.run(new ShowScore100Percent(this)), Actions.delay(0.1f), Actions.run(new ShowStarsAction(this))));
        // Actors are added in draw order: background under icon, empty stars under filled stars,
        // then the labels, with the three tiles on top.
        stage.getActors().addAll(backgroundImage, modeIcon, emptyStars[0], emptyStars[1], emptyStars[2], filledStars[0], filledStars[1],
                filledStars[2], levelLabel, scoreLabel, retryButton, menuButton, nextButton);
    }

}
