/*
 * Builds the screen where the player picks an operation: the same sliding header as the play
 * services menu, plus a three-by-three grid of 250-unit tiles. show creates every actor with a
 * staggered grow-in and attaches one listener to each tile. It must run before transitionTo,
 * because transitionTo moves the fields that show sets. The tiles are package-visible fields, so
 * listeners such as AddClickListener can animate them and then call back into this screen.
 * transitionTo slides everything away and switches screens when the logo's move ends.
 */
package net.galtavan.sonic.mathmaster.menu;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import net.galtavan.sonic.mathmaster.MathMasterGame;
import net.galtavan.sonic.mathmaster.core.IconTile;

public final class OperationMenuScreen
  extends BaseScreen
{
  private Image lineImage;
  private Image taglineImage;
  private Image logoImage;
  private Label titleLabel;
  /**
   * These fields are package-visible so the click listeners in this package can animate the tile
   * that was tapped.
   */
  IconTile addButton;
  IconTile subButton;
  IconTile backButton;
  IconTile multiplyButton;
  IconTile divideButton;
  IconTile mixButton;
  IconTile addSubButton;
  IconTile hardDivisionButton;
  IconTile hardMultiplicationButton;
  
  public OperationMenuScreen(MathMasterGame game)
  {
    super(game);
  }
  
  /**
   * Every exit move takes 0.25 seconds and they all start together; only the logo's sequence holds
   * SetScreenTask, so the screen changes as the slides end. Each row drops 1150 units (y 900 to
   * -250, 600 to -550, 300 to -850), so the grid keeps its shape.
   */
  final void transitionTo(Screen screen)
  {
    this.logoImage.addAction(
      Actions.sequence(
        Actions.moveTo(540.0F, 2370.0F, 0.25F), 
        Actions.run(new SetScreenTask(this, screen))));
    
    this.lineImage.addAction(Actions.moveTo(0.0F, 1920.0F, 0.25F));
    
    this.titleLabel.addAction(Actions.moveTo(300.0F, 2220.0F, 0.25F));
    this.taglineImage.addAction(Actions.moveTo(300.0F, 2125.0F, 0.25F));
    
    this.addButton.addAction(Actions.moveTo(115.0F, -250.0F, 0.25F));
    this.subButton.addAction(Actions.moveTo(415.0F, -250.0F, 0.25F));
    this.addSubButton.addAction(Actions.moveTo(715.0F, -250.0F, 0.25F));
    
    this.multiplyButton.addAction(Actions.moveTo(115.0F, -550.0F, 0.25F));
    this.divideButton.addAction(Actions.moveTo(415.0F, -550.0F, 0.25F));
    this.hardDivisionButton.addAction(Actions.moveTo(715.0F, -550.0F, 0.25F));
    
    this.mixButton.addAction(Actions.moveTo(115.0F, -850.0F, 0.25F));
    this.hardMultiplicationButton.addAction(Actions.moveTo(415.0F, -850.0F, 0.25F));
    this.backButton.addAction(Actions.moveTo(715.0F, -850.0F, 0.25F));
  }
  
  /**
   * Returns true for every key, marking it as handled; only back or Escape triggers the exit.
   */
  @Override
  public final boolean keyDown(int keycode)
  {
    // Android back key or Escape
    if ((keycode == Keys.BACK) || (keycode == Keys.ESCAPE)) {
      transitionTo(this.game.menuScreen);
    }
    return true;
  }
  
  @Override
  public final void show()
  {
    super.show();
    
    this.lineImage = new Image(this.game.assets.get("line.png", Texture.class));
    this.lineImage.setPosition(0.0F, 1920.0F);
    this.lineImage.addAction(Actions.moveTo(0.0F, 1250.0F, 0.2F));
    
    Label.LabelStyle labelStyle = new Label.LabelStyle();
    labelStyle.font = this.game.fonts.getFont115();
    labelStyle.fontColor = Color.WHITE;
    // Unlike the play services menu, the title here comes from game.strings, so it follows the
    // locale.
    this.titleLabel = new Label(this.game.strings.selectGameTypeTitle(), labelStyle);
    this.titleLabel.setPosition(300.0F, 2220.0F);
    this.titleLabel.addAction(Actions.moveTo(300.0F, 1450.0F, 0.2F));
    
    // The drawable name is "tagline" plus the locale tag, so the skin needs one entry per locale.
    this.taglineImage = new Image(this.game.skins.getTaglineSkin().getDrawable(
      "tagline" + this.game.strings.localeTag()));
    
    this.taglineImage.setPosition(300.0F, 2345.0F);
    this.taglineImage.addAction(Actions.moveTo(300.0F, 1325.0F, 0.2F));
    
    this.logoImage = new Image(this.game.assets.get("logo.png", Texture.class));
    // The move is added before setPosition, but moveTo captures its start on the first act, so the
    // logo still slides from y 2370 to 1600.
    this.logoImage.addAction(Actions.moveTo(540.0F, 1600.0F, 0.2F));
    this.logoImage.setPosition(540.0F, 2370.0F);

    // The origin (125,125) is half of the 250 passed to IconTile, and every tile in the grid uses
    // this same pair of values.
    this.addButton = new IconTile(this.game, 
      this.game.strings.additionText(), 
      this.game.skins.getButtonSkin().getDrawable("add"), 250.0F);
    // Columns sit at x 115, 415 and 715, and rows at y 900, 600 and 300, with 300 units between
    // neighbours in both directions.
    this.addButton.setPosition(115.0F, 900.0F);
    this.addButton.setOrigin(125.0F, 125.0F);
    // The delays set the grow-in order: addButton 0.35, subButton 0.5, addSubButton 0.65,
    // hardDivisionButton 0.8, divideButton 0.95, multiplyButton 1.1, mixButton 1.25,
    // hardMultiplicationButton 1.4, backButton 1.55 (all approximate). With the 0.2 second grow,
    // backButton is last to reach full size, at about 1.75 seconds.
    this.addButton.addAction(
      Actions.sequence(Actions.scaleTo(0.0F, 0.0F), Actions.delay(0.35000002F), 
      Actions.scaleTo(1.0F, 1.0F, 0.2F)));
    
    this.addButton.addListener(new AddClickListener(this));

    this.subButton = new IconTile(this.game, 
      this.game.strings.subtractionText(), 
      this.game.skins.getButtonSkin().getDrawable("sub"), 250.0F);
    this.subButton.setPosition(415.0F, 900.0F);
    this.subButton.setOrigin(125.0F, 125.0F);
    this.subButton.addAction(
      Actions.sequence(Actions.scaleTo(0.0F, 0.0F), Actions.delay(0.5F), 
      Actions.scaleTo(1.0F, 1.0F, 0.2F)));
    
    this.subButton.addListener(new SelectFirstModeListener(this));

    this.addSubButton = new IconTile(this.game, 
      this.game.strings.additionSubtractionText(), 
      this.game.skins.getButtonSkin().getDrawable("add_sub_2"), 250.0F);
    this.addSubButton.setPosition(715.0F, 900.0F);
    this.addSubButton.setOrigin(125.0F, 125.0F);
    this.addSubButton.addAction(
      Actions.sequence(Actions.scaleTo(0.0F, 0.0F), Actions.delay(0.65000004F), 
      Actions.scaleTo(1.0F, 1.0F, 0.2F)));
    
    this.addSubButton.addListener(new SelectSecondModeListener(this));

    this.multiplyButton = new IconTile(this.game, 
      this.game.strings.multiplicationText(), 
      this.game.skins.getButtonSkin().getDrawable("multi"), 250.0F);
    this.multiplyButton.setPosition(115.0F, 600.0F);
    this.multiplyButton.setOrigin(125.0F, 125.0F);
    this.multiplyButton.addAction(
      Actions.sequence(Actions.scaleTo(0.0F, 0.0F), Actions.delay(1.1F), 
      Actions.scaleTo(1.0F, 1.0F, 0.2F)));
    
    this.multiplyButton.addListener(new SelectThirdModeListener(this));

    this.divideButton = new IconTile(this.game, 
      this.game.strings.divisionText(), 
      this.game.skins.getButtonSkin().getDrawable("div"), 250.0F);
    this.divideButton.setPosition(415.0F, 600.0F);
    this.divideButton.setOrigin(125.0F, 125.0F);
    this.divideButton.addAction(
      Actions.sequence(Actions.scaleTo(0.0F, 0.0F), Actions.delay(0.95F), 
      Actions.scaleTo(1.0F, 1.0F, 0.2F)));
    
    this.divideButton.addListener(new SelectFourthModeListener(this));

    // Uses the same label as divideButton. Only the drawable differs, as with hardMultiplicationButton.
    this.hardDivisionButton = new IconTile(this.game, 
      this.game.strings.divisionText(), 
      this.game.skins.getButtonSkin().getDrawable("div2"), 250.0F);
    this.hardDivisionButton.setPosition(715.0F, 600.0F);
    this.hardDivisionButton.setOrigin(125.0F, 125.0F);
    this.hardDivisionButton.addAction(
      Actions.sequence(Actions.scaleTo(0.0F, 0.0F), Actions.delay(0.8F), 
      Actions.scaleTo(1.0F, 1.0F, 0.2F)));
    
    this.hardDivisionButton.addListener(new SelectFifthModeListener(this));

    this.mixButton = new IconTile(this.game, 
      this.game.strings.mixText(), 
      this.game.skins.getButtonSkin().getDrawable("mix1"), 250.0F);
    this.mixButton.setPosition(115.0F, 300.0F);
    this.mixButton.setOrigin(125.0F, 125.0F);
    this.mixButton.addAction(
      Actions.sequence(Actions.scaleTo(0.0F, 0.0F), Actions.delay(1.2500001F), 
      Actions.scaleTo(1.0F, 1.0F, 0.2F)));
    
    this.mixButton.addListener(new SelectSixthModeListener(this));

    this.hardMultiplicationButton = new IconTile(this.game, 
      this.game.strings.multiplicationText(), 
      this.game.skins.getButtonSkin().getDrawable("multi2"), 250.0F);
    this.hardMultiplicationButton.setPosition(415.0F, 300.0F);
    this.hardMultiplicationButton.setOrigin(125.0F, 125.0F);
    this.hardMultiplicationButton.addAction(
      Actions.sequence(Actions.scaleTo(0.0F, 0.0F), Actions.delay(1.4000001F), 
      Actions.scaleTo(1.0F, 1.0F, 0.2F)));
    
    this.hardMultiplicationButton.addListener(new SelectSeventhModeListener(this));

    this.backButton = new IconTile(this.game, 
      this.game.strings.backText(), 
      this.game.skins.getButtonSkin().getDrawable("back"), 250.0F);
    this.backButton.setPosition(715.0F, 300.0F);
    this.backButton.setOrigin(125.0F, 125.0F);
    this.backButton.addAction(
      Actions.sequence(Actions.scaleTo(0.0F, 0.0F), Actions.delay(1.5500001F), 
      Actions.scaleTo(1.0F, 1.0F, 0.2F)));
    
    this.backButton.addListener(new SelectEighthModeListener(this));

    // List order sets draw order, so addButton is drawn first and addSubButton last. Every field
    // that transitionTo uses is set before this line.
    this.stage.getActors().addAll(
      this.lineImage, 
      this.logoImage, 
      this.titleLabel, 
      this.taglineImage, 
      this.addButton, this.subButton, this.backButton, 
      this.multiplyButton, this.divideButton, this.mixButton, 
      this.hardDivisionButton, this.hardMultiplicationButton, 
      this.addSubButton);
  }
}
