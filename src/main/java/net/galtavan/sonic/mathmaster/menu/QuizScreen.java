/*
 * Runs one quiz level. show() resets the run, builds the scene and animates it in, and wires the
 * back, help and three slot listeners to this screen. Those listeners and the runnables in this
 * package read and write the package-private fields here (round, errors, helpsLeft, helpUsed,
 * elapsedSeconds, labels and tiles), so the screen holds the shared state of a run. A question
 * cycle is showNextQuestion, which deals the answer into a random slot and restarts the timer,
 * then a tap handled by a slot listener. exitTo slides everything off-screen and switches screens
 * only after the slide ends.
 */
package net.galtavan.sonic.mathmaster.menu;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.utils.Align;

import net.galtavan.sonic.mathmaster.MathMasterGame;
import net.galtavan.sonic.mathmaster.assets.Colors;
import net.galtavan.sonic.mathmaster.assets.ProblemGenerator;
import net.galtavan.sonic.mathmaster.model.OperationType;
import net.galtavan.sonic.mathmaster.core.DotBar;
import net.galtavan.sonic.mathmaster.core.NumberTile;

public final class QuizScreen extends BaseScreen {

    //region SCENE ELEMENTS
    private ImageButton backButton;
    private Image topLineImage;
    private Image logoImage;
    private Image operatorImage;
    /**
     * Full-screen overlays kept at alpha 0 and flashed by the slot listeners for a right or wrong
     * tap.
     */
    Image correctImage;
    Image incorrectImage;
    private Label levelTitleLabel;
    private Label typeTitleLabel;
    private Label scoreTitleLabel;
    private Label progressTitleLabel;
    /**
     * Shows game.score; the listeners rewrite its text after every scoring change.
     */
    Label scoreLabel;
    private Label levelNumberLabel;
    /**
     * Given the round count after each correct answer.
     */
    DotBar progressBar;
    /**
     * Shrunk and disabled when used; showNextQuestion restores it only while helpsLeft is above 0.
     */
    TextButton helpButton;
    ProblemGenerator questionGenerator;
    Label questionLabel;
    Label rightLabel;
    Label operatorLabel;

    //endregion
    long elapsedSeconds;
    /**
     * Seconds banked before the last pause; elapsedSeconds, which the listeners read for the speed
     * bonus, is this plus whole seconds since resumeTime.
     */
    private long pausedSeconds;
    /**
     * Wall-clock millisecond mark from which the current unpaused stretch is counted.
     */
    private long resumeTime;
    /**
     * Correct answers so far in this run; reaching 15 ends the level.
     */
    int round;
    /**
     * Starts at 3 in show() and is printed on the help button.
     */
    Integer helpsLeft;
    /**
     * True once help removed a tile in the current question; halves the reward and raises the
     * wrong-tap penalty from 250 to 500. showNextQuestion clears it.
     */
    boolean helpUsed;
    /**
     * Wrong taps over the whole quiz, passed to updateStars at the end.
     */
    int errors;
    /**
     * While true, render stops advancing elapsedSeconds.
     */
    private boolean paused;
    /**
     * Index i is wired to the slot listener using the same index (Slot0, Slot1,
     * Slot2ClickListener), so the order must match.
     */
    NumberTile[] answerButtons;

    public QuizScreen(MathMasterGame game) {
        super(game);
        answerButtons = new NumberTile[3];
        paused = false;
    }

    /**
     * Fits each of the three question rows to 1000 units of width in 0.01 font-scale steps: wider
     * text shrinks until it fits, narrower text grows back toward scale 1. Must run after setText,
     * since the widths depend on the text.
     */
    final void fitLabelScales() {

        if (questionLabel.getPrefWidth() >= 1000f) {
            // Example: a row 1100 wide at scale 1, if width follows scale linearly, stops near
            // scale 0.90 (990 wide).
            while (questionLabel.getPrefWidth() > 1000f) {
                questionLabel.setFontScale(questionLabel.getFontScaleX() - 0.01f);
            }
        } else if (questionLabel.getPrefWidth() > 0f) {
            // Grows only back toward scale 1, so short text never exceeds the font's own size; it
            // can end one step past 1000 wide.
            while (questionLabel.getPrefWidth() < 1000f && questionLabel.getFontScaleX() < 1f) {
                questionLabel.setFontScale(questionLabel.getFontScaleX() + 0.01f);
            }
        }

        if (operatorLabel.getPrefWidth() >= 1000f) {
            while (operatorLabel.getPrefWidth() > 1000f) {
                operatorLabel.setFontScale(operatorLabel.getFontScaleX() - 0.01f);
            }
        } else if (operatorLabel.getPrefWidth() > 0f) {
            while (operatorLabel.getPrefWidth() < 1000f && operatorLabel.getFontScaleX() < 1f) {
                operatorLabel.setFontScale(operatorLabel.getFontScaleX() + 0.01f);
            }
        }

        if (rightLabel.getPrefWidth() >= 1000f) {
            while (rightLabel.getPrefWidth() > 1000f) {
                rightLabel.setFontScale(rightLabel.getFontScaleX() - 0.01f);
            }
        } else if (rightLabel.getPrefWidth() > 0f) {
            while (rightLabel.getPrefWidth() < 1000f && rightLabel.getFontScaleX() < 1f) {
                rightLabel.setFontScale(rightLabel.getFontScaleX() + 0.01f);
            }
        }
    }

    /**
     * Slides every element back to its off-screen start in 0.25 s and fades the question rows. The
     * screen switch is chained onto the logo's move; because every move lasts the same 0.25 s, it
     * runs once the whole scene has left.
     */
    final void exitTo(Screen screen) {
        progressTitleLabel.addAction(Actions.moveTo(480 - progressTitleLabel.getWidth(), 1920f, 0.25f));
        progressBar.addAction(Actions.moveTo(500f, 1947f, 0.25f));
        backButton.addAction(Actions.moveTo(0f, 1985f, 0.25f));
        topLineImage.addAction(Actions.moveTo(197f, 1999f, 0.25f));
        operatorImage.addAction(Actions.moveTo(550f, 2030f, 0.25f));
        levelNumberLabel.addAction(Actions.moveTo(350f - levelNumberLabel.getWidth() / 2f, 2040f, 0.25f));
        scoreLabel.addAction(Actions.moveTo(900f - scoreLabel.getWidth() / 2f, 2040f, 0.25f));
        levelTitleLabel.addAction(Actions.moveTo(350f - levelTitleLabel.getWidth() / 2f, 2150f, 0.25f));
        typeTitleLabel.addAction(Actions.moveTo(610f - typeTitleLabel.getWidth() / 2f, 2150f, 0.25f));
        scoreTitleLabel.addAction(Actions.moveTo(900f - scoreTitleLabel.getWidth() / 2f, 2150f, 0.25f));
        questionLabel.addAction(Actions.fadeOut(0.25f));
        operatorLabel.addAction(Actions.fadeOut(0.25f));
        rightLabel.addAction(Actions.fadeOut(0.25f));
        for (int j = 0; j < 3; j++) {
            // x is j·250 + 83 + j·83 = 83 + 333·j, i.e. 83, 416 and 749, the same columns used in
            // show().
            answerButtons[j].addAction(Actions.moveTo((j * 250f + 83f) + j * 83f, -250f, 0.25f));
        }
        helpButton.addAction(Actions.moveTo(190f, -425f, 0.25f));
        logoImage.addAction(Actions.sequence(Actions.moveTo(377, -675f, 0.25f), Actions.run(new ScreenSwitchRunnable2(this, screen))));
    }

    /**
     * Restarts the question clock: the next unpaused render computes elapsedSeconds as 0.
     */
    final void resetTimer() {
        resumeTime = System.currentTimeMillis();
        pausedSeconds = 0;
    }

    /**
     * Deals distractor A, distractor B and the answer into the three tiles in random order. The
     * highlighted flag doubles as the "already filled" mark: random slots are drawn until all
     * three are flagged, and each newly flagged slot takes the next value in that fixed order, so
     * every slot gets exactly one value. All three flags are left true on return.
     */
    final void shuffleAnswers() {

        for (int j = 0; j < 3; j++) {
            answerButtons[j].highlighted = false;
        }
        int addedDistractorA = 0;
        int addedDistractorB = 0;
        int addedAnswer = 0;
        while (!answerButtons[0].highlighted || !answerButtons[1].highlighted || !answerButtons[2].highlighted) {
            int j = MathUtils.random(0, 2);
            if (!answerButtons[j].highlighted) {
                answerButtons[j].highlighted = true;
                // Example: draws 2, 2, 0, 1 give slot 2 distractor A (the repeat is ignored), slot
                // 0 distractor B and slot 1 the answer.
                if (addedDistractorA == 0) {
                    answerButtons[j].setNumber(questionGenerator.getDistractorA());
                    addedDistractorA = 1;
                } else if (addedDistractorB == 0) {
                    answerButtons[j].setNumber(questionGenerator.getDistractorB());
                    addedDistractorB = 1;
                } else if (addedAnswer == 0) {
                    answerButtons[j].setNumber(questionGenerator.getAnswer());
                    addedAnswer = 1;
                }
            }
        }
        System.out.println(questionGenerator.getAnswer());
    }

    // Generates a new question and brings the labels, tiles and help button back in
    final void showNextQuestion() {
        questionGenerator.generate();
        helpUsed = false;
        operatorLabel.setText(questionGenerator.getOperatorSymbol());
        questionLabel.setText(questionGenerator.formatLeft());
        rightLabel.setText(questionGenerator.formatRight());
        // Must follow generate(), since it reads the new answer and distractors.
        shuffleAnswers();
        operatorLabel.addAction(Actions.fadeIn(0.2f));
        questionLabel.addAction(Actions.fadeIn(0.2f));
        rightLabel.addAction(Actions.fadeIn(0.2f));
        // After setText, so the fit measures the new text.
        fitLabelScales();
        for (int j = 0; j < 3; j++) {
            answerButtons[j].addAction(Actions.parallel(Actions.scaleTo(1f, 1f, 0.1f), Actions.touchable(Touchable.enabled)));
        }
        // Restarts the speed-bonus clock for the new question.
        resetTimer();
        // Once no helps remain the button stays shrunk and untouchable.
        if (helpsLeft > 0) {
            helpButton.addAction(Actions.parallel(Actions.touchable(Touchable.enabled), Actions.scaleTo(1f, 1f, 0.2f)));
        }
    }

    @Override
    public final boolean keyDown(int keycode) {
        // Back and Escape both leave for the menu; returning true reports every key as handled.
        if (keycode == Input.Keys.BACK || keycode == Input.Keys.ESCAPE) {
            exitTo(game.menuScreen);
        }
        System.out.println("pASSED TIME: " + elapsedSeconds + ", Game score: " + game.score + " errors " + errors + " help used: " + helpUsed);
        return true;
    }

    @Override
    public final void pause() {
        super.pause();
        // Banks the seconds reached so far, so time away from the app does not count.
        paused = true;
        pausedSeconds = elapsedSeconds;
    }

    @Override
    public final void render(final float delta)
    {
        super.render(delta);
        // Whole seconds by integer division: e.g. 4 s banked before a pause plus 3.7 s since
        // resume gives 4 + 3 = 7.
        if (!paused) elapsedSeconds = pausedSeconds + (System.currentTimeMillis() - resumeTime) / 1000L;
    }

    @Override
    public final void resume() {
        super.resume();
        paused = false;
        // Restarts the stretch from now; with pausedSeconds this skips the paused interval.
        resumeTime = System.currentTimeMillis();
    }

    /**
     * Resets score, round, helps and errors, then builds the scene. Each element starts off-screen
     * and animates in over 0.2 s. Top elements drop by 310 (progressTitleLabel by 610); bottom ones
     * rise.
     */
    @Override
    public final void show()
    {
        super.show();
        // Each show() starts a fresh run; values from a previous visit are overwritten here.
        game.score = 0;
        round = 0;
        helpsLeft = 3;
        errors = 0;
        helpUsed = false;
        questionGenerator = new ProblemGenerator(game);
        // The first question must exist before the rows and tiles below read it.
        questionGenerator.generate();
        resetTimer();
        backButton = new ImageButton(game.skins.getButtonSkin().getDrawable("menu_up"), game.skins.getButtonSkin().getDrawable("menu_down"));
        backButton.setPosition(0f, 1985f);
        backButton.addAction(Actions.moveTo(0f, 1675f, 0.2f));
        backButton.addListener(new BackClickListener2(this));
        topLineImage = new Image(game.assets.get("game_top_line.png", Texture.class));
        topLineImage.setPosition(197f, 1999f);
        topLineImage.addAction(Actions.moveTo(197f, 1689f, 0.2f));
        levelNumberLabel = new Label(game.level.getDisplayNumber(), new Label.LabelStyle(game.fonts.getFont64(), Color.WHITE));
        levelNumberLabel.setPosition(350f - levelNumberLabel.getWidth() / 2f, 2040f);
        levelNumberLabel.setAlignment(Align.center);
        levelNumberLabel.addAction(Actions.moveTo(350f - levelNumberLabel.getWidth() / 2f, 1730f, 0.2f));
        scoreLabel = new Label(game.score.toString(), new Label.LabelStyle(game.fonts.getFont64(), Color.WHITE));
        scoreLabel.setAlignment(Align.center);
        scoreLabel.setPosition(900f - scoreLabel.getWidth() / 2f, 2040f);
        scoreLabel.addAction(Actions.moveTo(900f - scoreLabel.getWidth() / 2f, 1730f, 0.2f));
        levelTitleLabel = new Label(game.strings.levelTitle(), new Label.LabelStyle(game.fonts.getFont32(), Colors.NAVY));
        levelTitleLabel.setPosition(350f - levelTitleLabel.getWidth() / 2f, 2150f);
        levelTitleLabel.setFontScale(0.8f);
        levelTitleLabel.setAlignment(Align.center);
        levelTitleLabel.addAction(Actions.moveTo(350f - levelTitleLabel.getWidth() / 2f, 1840f, 0.2f));
        typeTitleLabel = new Label(game.strings.typeTitle(), new Label.LabelStyle(game.fonts.getFont32(), Colors.NAVY));
        typeTitleLabel.setPosition(610f - typeTitleLabel.getWidth() / 2f, 2150f);
        typeTitleLabel.setFontScale(0.8f);
        typeTitleLabel.setAlignment(Align.center);
        typeTitleLabel.addAction(Actions.moveTo(610f - typeTitleLabel.getWidth() / 2f, 1840f, 0.2f));
        scoreTitleLabel = new Label(game.strings.scoreTitle(), new Label.LabelStyle(game.fonts.getFont32(), Colors.NAVY));
        scoreTitleLabel.setPosition(900f - scoreTitleLabel.getWidth() / 2f, 2150f);
        scoreTitleLabel.setFontScale(0.8f);
        scoreTitleLabel.setAlignment(Align.center);
        scoreTitleLabel.addAction(Actions.moveTo(900f - scoreTitleLabel.getWidth() / 2f, 1840f, 0.2f));
        progressTitleLabel = new Label(game.strings.progressTitle(), new Label.LabelStyle(game.fonts.getFont32(), Colors.NAVY));
        progressTitleLabel.setPosition(480f - progressTitleLabel.getWidth(), 2220f);
        progressTitleLabel.setFontScale(0.8f);
        progressTitleLabel.setAlignment(Align.right);
        progressTitleLabel.addAction(Actions.moveTo(480f - progressTitleLabel.getWidth(), 1610f, 0.2f));
        // One check per operation type selects the header icon drawable.
        if (game.operationType == OperationType.MIXED) {
            operatorImage = new Image(game.skins.getButtonSkin().getDrawable("mix1"));
        }
        if (game.operationType == OperationType.DIVISION) {
            operatorImage = new Image(game.skins.getButtonSkin().getDrawable("div"));
        }
        if (game.operationType == OperationType.MULTIPLICATION) {
            operatorImage = new Image(game.skins.getButtonSkin().getDrawable("multi"));
        }
        if (game.operationType == OperationType.ADDITION) {
            operatorImage = new Image(game.skins.getButtonSkin().getDrawable("add"));
        }
        if (game.operationType == OperationType.SUBTRACTION) {
            operatorImage = new Image(game.skins.getButtonSkin().getDrawable("sub"));
        }
        if (game.operationType == OperationType.HARD_ADD_SUB) {
            operatorImage = new Image(game.skins.getButtonSkin().getDrawable("add_sub_2"));
        }
        if (game.operationType == OperationType.HARD_DIVISION) {
            operatorImage = new Image(game.skins.getButtonSkin().getDrawable("div2"));
        }
        if (game.operationType == OperationType.HARD_MULTIPLICATION) {
            operatorImage = new Image(game.skins.getButtonSkin().getDrawable("multi2"));
        }
        operatorImage.setPosition(550f, 2030f);
        operatorImage.addAction(Actions.moveTo(550f, 1720f, 0.2f));
        logoImage = new Image(game.assets.get("logo.png", Texture.class));
        logoImage.setSize(325f, 200f);
        logoImage.setPosition(377f, -265f);
        logoImage.addAction(Actions.moveTo(377f, 150f, 0.2f));
        progressBar = new DotBar(game, round);
        progressBar.setPosition(500f, 1947f);
        progressBar.addAction(Actions.moveTo(500f, 1637f, 0.2f));

        for (int j = 0; j < 3; j++) {
            // The random start numbers are placeholders; shuffleAnswers below overwrites all
            // three.
            answerButtons[j] = new NumberTile(game, MathUtils.random(1, 99999));
            answerButtons[j].setPosition((j * 250f + 83f) + j * 83f, -250f);
            // Origin at (125, 125), the point scaleTo shrinks the tile toward.
            answerButtons[j].setOrigin(125f, 125f);
            answerButtons[j].addAction(Actions.moveTo((j * 250f + 83f) + j * 83f, 575f, 0.2f));
            stage.addActor(answerButtons[j]);
        }
        // Only after all three tiles exist, since it writes every slot.
        shuffleAnswers();
        answerButtons[0].addListener(new Slot0ClickListener(this));
        answerButtons[1].addListener(new Slot1ClickListener(this));
        answerButtons[2].addListener(new Slot2ClickListener(this));
        TextButton.TextButtonStyle helpButtonStyle = new TextButton.TextButtonStyle();
        helpButtonStyle.up = game.skins.getButtonSkin().getDrawable("help_up");
        helpButtonStyle.down = game.skins.getButtonSkin().getDrawable("help_down");
        helpButtonStyle.font = game.fonts.getFont32();
        helpButtonStyle.fontColor = Color.WHITE;
        // Text is helpText() followed by the remaining count and a closing parenthesis;
        // HelpClickListener rebuilds it the same way.
        helpButton = new TextButton(game.strings.helpText() + helpsLeft + ")", helpButtonStyle);
        helpButton.setPosition(190f, -425f);
        // A libGDX group draws scale actions only with transform enabled; without it the help
        // button would not visibly shrink.
        helpButton.setTransform(true);
        helpButton.setOrigin(350f, 62.5f);
        helpButton.addAction(Actions.moveTo(190f, 400f, 0.2f));
        helpButton.addListener(new HelpClickListener(this));
        questionLabel = new Label(questionGenerator.formatLeft(), new Label.LabelStyle(game.fonts.getFont196(), Colors.NAVY));
        questionLabel.setBounds(15f, 1300f, 1050f, 272f);
        questionLabel.setAlignment(Align.center);
        // Hidden, then set to alpha 0 before being made visible, so the row never draws at full
        // opacity before its fade-in.
        questionLabel.setVisible(false);
        questionLabel.addAction(Actions.sequence(Actions.alpha(0f), Actions.visible(true), Actions.fadeIn(0.2f)));
        operatorLabel = new Label(questionGenerator.getOperatorSymbol(), new Label.LabelStyle(game.fonts.getFont196(), Colors.NAVY));
        operatorLabel.setBounds(15f, 1100f, 1050f, 272f);
        operatorLabel.setAlignment(Align.center);
        operatorLabel.setVisible(false);
        operatorLabel.addAction(Actions.sequence(Actions.alpha(0f), Actions.visible(true), Actions.fadeIn(0.2f)));
        rightLabel = new Label(questionGenerator.formatRight(), new Label.LabelStyle(game.fonts.getFont196(), Colors.NAVY));
        rightLabel.setBounds(15f, 900f, 1050f, 272f);
        rightLabel.setAlignment(Align.center);
        rightLabel.setVisible(false);
        rightLabel.addAction(Actions.sequence(Actions.alpha(0f), Actions.visible(true), Actions.fadeIn(0.2f)));
        correctImage = new Image(game.skins.getButtonSkin().getDrawable("correct"));
        correctImage.setSize(1080f, 1920f);
        correctImage.addAction(Actions.alpha(0f));
        // Untouchable so taps pass through the full-screen overlay to the tiles below.
        correctImage.setTouchable(Touchable.disabled);
        incorrectImage = new Image(game.skins.getButtonSkin().getDrawable("incorrect"));
        incorrectImage.setSize(1080f, 1920f);
        incorrectImage.addAction(Actions.alpha(0f));
        incorrectImage.setTouchable(Touchable.disabled);
        // Actors draw in add order: the overlays come last so their flash covers everything, and
        // the tiles, added earlier, lie underneath.
        stage.getActors().addAll(backButton, topLineImage, logoImage, operatorImage, levelTitleLabel, typeTitleLabel, progressTitleLabel, scoreTitleLabel, scoreLabel, levelNumberLabel, progressBar, helpButton, questionLabel, rightLabel, operatorLabel, correctImage, incorrectImage);
        fitLabelScales();
    }
}
