/*
 * Shows the level grid for the operation type stored on the game. On show, the header pieces start
 * above the visible area and slide down. Level tiles are laid out three to a row inside a
 * scrolling group, and the back button pops in last. Tile clicks, back-button clicks and the back
 * or escape key all end in transitionTo, which slides everything off and switches screens only
 * when the logo's move ends.
 */
package net.galtavan.sonic.mathmaster.menu;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;

import net.galtavan.sonic.mathmaster.MathMasterGame;
import net.galtavan.sonic.mathmaster.model.OperationType;
import net.galtavan.sonic.mathmaster.core.IconTile;
import net.galtavan.sonic.mathmaster.core.LevelTile;

public final class LevelSelectScreen extends BaseScreen {
  private Image backgroundLine;
  private Image tagline;
	private Image logo;
	private Label title;
	IconTile backButton;
	private LevelTile[] levelButtons;
	private ScrollPane scrollPane;
	/**
	 * Tile side length; half of it is the scaling origin, so tiles grow and shrink from their
	 * centre.
	 */
	private static final float BUTTON_SIZE = 250;

	public LevelSelectScreen(MathMasterGame game) {
		super(game);
	}

	final void transitionTo(Screen screen) {
	    // The screen switch is chained to the logo's 0.25 second move, which is as long as every
	    // other move here, so it fires once all slides are done.
	    this.logo.addAction(Actions.sequence(Actions.moveTo(540, 2370, 0.25f), Actions.run(new SetScreenAfterFadeTask(this, screen))));
	    this.backgroundLine.addAction(Actions.moveTo(0, 1920, 0.25f));
	    this.title.addAction(Actions.moveTo(300, 2220, 0.25f));
	    this.tagline.addAction(Actions.moveTo(300, 2125, 0.25f));
	    this.scrollPane.addAction(Actions.moveTo(115, -1300, 0.25f));
	    this.backButton.addAction(Actions.moveTo(415, -1600, 0.25f));
	}

	@Override
	public final boolean keyDown(int keyCode) {
	    if (keyCode == Input.Keys.BACK || keyCode == Input.Keys.ESCAPE)
			this.transitionTo(this.game.operationMenuScreen);
		// Every key is reported as handled, not only back and escape.
		return true;
	}

	@Override
	public final void show() {
		super.show();

		this.backgroundLine = new Image(this.game.assets.get("line.png", Texture.class));
		this.backgroundLine.setPosition(0, 1920);
		this.backgroundLine.addAction(Actions.moveTo(0, 1250, 0.2f));

        this.title = new Label(this.game.strings.selectLevelTitle(), new LabelStyle(this.game.fonts.getFont115(), Color.WHITE));
        this.title.setPosition(300, 2220);
        this.title.addAction(Actions.moveTo(300, 1450, 0.2f));
        
		this.tagline = new Image(this.game.skins.getTaglineSkin().getDrawable("tagline" + this.game.strings.localeTag()));
		this.tagline.setPosition(300,2345);
		this.tagline.addAction(Actions.moveTo(300, 1325, 0.2f));

		this.logo = new Image(this.game.assets.get("logo.png", Texture.class));
		this.logo.addAction(Actions.moveTo(540, 1600, 0.2f));
		this.logo.setPosition(540,2370);

		// Thirty-six slots hold the largest level count; the hard modes fill only the first 15 or
		// 10.
		this.levelButtons = new LevelTile[36];

		Group group = new Group();

		int row = 1;
		int column = 0;
		// This is an exclusive bound, giving 36 levels by default, 15 for HARD_ADD_SUB and 10 for
		// the hard division and multiplication modes. Each height is rows times 300, so the last
		// row lands at y 0; for example, 36 levels make 12 rows, and 12 * 300 = 3600.
		int levelAmount = 37;
		float groupHeight = 3600;
		if (this.game.operationType == OperationType.HARD_ADD_SUB){
			levelAmount = 16;
			groupHeight = 1500;
		}

		if (this.game.operationType == OperationType.HARD_DIVISION || this.game.operationType == OperationType.HARD_MULTIPLICATION){
			levelAmount = 11;
			groupHeight = 1200;
		}

		for(int levelNumber = 1; levelNumber < levelAmount; levelNumber++) {
		    int i = levelNumber - 1;
			int collectedStars = this.game.progress.getLevelStars(this.game.operationType, i);
	        int requiredStars = this.game.progress.getLevelStars(this.game.operationType, i);
			// Both counts come from the same lookup; only collectedStars is raised to zero when
			// negative.
			if (collectedStars <= 0) collectedStars = 0;

			this.levelButtons[levelNumber-1] = new LevelTile(this.game, String.valueOf(levelNumber), requiredStars, collectedStars);
			this.levelButtons[levelNumber-1].addListener(new LevelButtonListener(this, i));

			// This wraps after three tiles: level 4 arrives with column 3, moves to row 2, column
			// 0, and sits at (0, 3600 - 600) = (0, 3000) by default.
			if(column == 3) {
				row++;
				column = 0;
			}
			this.levelButtons[levelNumber-1].setPosition(column*300, groupHeight - (row*300));
			this.levelButtons[levelNumber-1].setOrigin(BUTTON_SIZE / 2, BUTTON_SIZE / 2);
			// Only the first nine tiles pop in, staggered from 0.35 to 1.55 seconds; later tiles
			// start at full size.
			if(levelNumber < 10)
				this.levelButtons[levelNumber-1].addAction(Actions.sequence(Actions.scaleTo(0f, 0f),
						Actions.delay(0.2f + 0.15f * levelNumber),
						Actions.scaleTo(1f, 1f, 0.2f)
				));
			group.addActor(this.levelButtons[levelNumber-1]);
			column++;
		}
		// Width 850 fits three columns, since the last tile starts at x 600 and is 250 wide. The
		// 800-high pane shows under three rows and scrolls the rest.
		group.setBounds(0, 0, 850, groupHeight);
		this.scrollPane = new ScrollPane(group);
		this.scrollPane.setPosition(115, 500);
		this.scrollPane.setSize(850, 800);
		this.stage.addActor(this.scrollPane);

		this.backButton = new IconTile(this.game, this.game.strings.backText(), this.game.skins.getButtonSkin().getDrawable("back"), BUTTON_SIZE);
		this.backButton.setPosition(415, 200);
		this.backButton.setOrigin(BUTTON_SIZE / 2, BUTTON_SIZE / 2);
		// The 1.7 second delay starts the back button after the ninth tile begins growing at 1.55
		// seconds.
		this.backButton.addAction(Actions.sequence(Actions.scaleTo(0f, 0f),
        Actions.delay(1.7f),
				Actions.scaleTo(1f, 1f, 0.2f)
		));
		this.backButton.addListener(new BackButtonListener(this));


		this.stage.getActors().addAll(this.backgroundLine, this.logo, this.title, this.tagline, this.backButton);
	}
}
