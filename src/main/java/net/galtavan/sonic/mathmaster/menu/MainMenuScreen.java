/*
 * Builds the play services menu: a sliding header made of line, title, tagline and logo, plus a
 * grid of 300-unit tiles. show creates every actor and animates it in, and it must run before
 * transitionTo or pulseButtons, because both touch the fields it sets. Login and logout share one
 * spot, as do the active and locked tiles for achievements and for records. Visibility and
 * touchability choose which tile of each pair the player sees, first in show and later in
 * RefreshMenuButtonsRunnable. transitionTo slides everything off screen and only then switches
 * screens.
 */
package net.galtavan.sonic.mathmaster.menu;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import net.galtavan.sonic.mathmaster.MathMasterGame;
import net.galtavan.sonic.mathmaster.core.IconTile;

public class MainMenuScreen
  extends BaseScreen
{
  private Image lineImage;
  private Label titleLabel;
  private Image taglineImage;
  private Image logoImage;
  /**
   * These tiles are package-visible because the listeners and runnables in this package read them
   * to animate or swap them.
   */
  IconTile loginButton;
  IconTile logoutButton;
  IconTile backButton;
  IconTile achievementsButton;
  IconTile achievementsLockedButton;
  IconTile recordsButton;
  IconTile recordsLockedButton;
  
  public MainMenuScreen(MathMasterGame game)
  {
    super(game);
  }
  
  /**
   * Plays the exit animation, then switches to the given screen. Every move lasts 0.25 seconds and
   * they all run in parallel; only the logo's sequence carries SetScreenRunnable, so the switch
   * happens as the slides finish. Each tile row drops by the same 1050 units (y 750 to -300, and y
   * 290 to -760), so the grid keeps its shape while it leaves.
   */
  final void transitionTo(Screen screen)
  {
    this.logoImage.addAction(
      Actions.sequence(
        Actions.moveTo(540.0F, 2370.0F, 0.25F), 
        Actions.run(new SetScreenRunnable(this, screen))));
    
    this.lineImage.addAction(Actions.moveTo(0.0F, 1920.0F, 0.25F));
    
    this.titleLabel.addAction(Actions.moveTo(300.0F, 2220.0F, 0.25F));
    
    this.taglineImage.addAction(Actions.moveTo(300.0F, 2125.0F, 0.25F));
    
    this.loginButton.addAction(Actions.moveTo(620.0F, -300.0F, 0.25F));
    this.logoutButton.addAction(Actions.moveTo(620.0F, -300.0F, 0.25F));
    this.backButton.addAction(Actions.moveTo(620.0F, -760.0F, 0.25F));
    this.achievementsButton.addAction(Actions.moveTo(160.0F, -300.0F, 0.25F));
    this.achievementsLockedButton.addAction(Actions.moveTo(160.0F, -300.0F, 0.25F));
    this.recordsButton.addAction(Actions.moveTo(160.0F, -760.0F, 0.25F));
    this.recordsLockedButton.addAction(Actions.moveTo(160.0F, -760.0F, 0.25F));
  }
  
  /**
   * Shrinks every tile except back to scale zero over 0.125 seconds, then grows each one again.
   * All six shrinks start together, so when recordsLockedButton reaches zero and runs
   * RefreshMenuButtonsRunnable, the other tiles are at zero too. The tile swap therefore happens
   * out of sight, before they all grow back.
   */
  public final void pulseButtons()
  {
    this.loginButton.addAction(
      Actions.sequence(
        Actions.scaleTo(0.0F, 0.0F, 0.125F), 
        Actions.scaleTo(1.0F, 1.0F, 0.125F)));
    
    this.logoutButton.addAction(
      Actions.sequence(
        Actions.scaleTo(0.0F, 0.0F, 0.125F), 
        Actions.scaleTo(1.0F, 1.0F, 0.125F)));
    
    this.achievementsButton.addAction(
      Actions.sequence(
        Actions.scaleTo(0.0F, 0.0F, 0.125F), 
        Actions.scaleTo(1.0F, 1.0F, 0.125F)));
    
    this.achievementsLockedButton.addAction(
      Actions.sequence(
        Actions.scaleTo(0.0F, 0.0F, 0.125F), 
        Actions.scaleTo(1.0F, 1.0F, 0.125F)));
    
    this.recordsButton.addAction(
      Actions.sequence(
        Actions.scaleTo(0.0F, 0.0F, 0.125F), 
        Actions.scaleTo(1.0F, 1.0F, 0.125F)));
    
    this.recordsLockedButton.addAction(
      Actions.sequence(
        Actions.scaleTo(0.0F, 0.0F, 0.125F), 
        Actions.run(new RefreshMenuButtonsRunnable(this)), 
        Actions.scaleTo(1.0F, 1.0F, 0.125F)));
  }
  
  /**
   * Returns true for every key, marking it as handled; only back or Escape starts the exit
   * transition.
   */
  @Override
  public boolean keyDown(int keycode)
  {
    // Android back key or Escape
    if ((keycode == Keys.BACK) || (keycode == Keys.ESCAPE)) {
      transitionTo(this.game.menuScreen);
    }
    return true;
  }
  
  @Override
  public void show()
  {
    super.show();
    
    this.lineImage = new Image(
      this.game.assets.get("line.png", Texture.class));
    // The line starts at y 1920 and slides down 670 units to 1250 in 0.2 seconds; transitionTo
    // sends it back to 1920.
    this.lineImage.setPosition(0.0F, 1920.0F);
    this.lineImage.addAction(Actions.moveTo(0.0F, 1250.0F, 0.2F));
    
    Label.LabelStyle labelStyle = new Label.LabelStyle();
    labelStyle.font = this.game.fonts.getFont115();
    labelStyle.fontColor = Color.WHITE;
    
    this.titleLabel = new Label("PLAY SERVICES", labelStyle);
    this.titleLabel.setPosition(300.0F, 2220.0F);
    this.titleLabel.addAction(Actions.moveTo(300.0F, 1450.0F, 0.2F));

    // The drawable name is "tagline" followed by the locale tag, so each locale needs its own
    // entry in the tagline skin.
    this.taglineImage = new Image(this.game.skins.getTaglineSkin().getDrawable(
      "tagline" + this.game.strings.localeTag()));
    // The tagline slides from y 2345 down to 1325, a move of 1020 units; on exit transitionTo
    // moves it to 2125.
    this.taglineImage.setPosition(300.0F, 2345.0F);
    this.taglineImage.addAction(Actions.moveTo(300.0F, 1325.0F, 0.2F));

    this.logoImage = new Image(this.game.assets.get("logo.png", Texture.class));
    // Adding the move before setPosition still works, because moveTo reads its start position on
    // its first act, after 2370 has been set. The logo therefore slides from y 2370 to 1600.
    this.logoImage.addAction(Actions.moveTo(540.0F, 1600.0F, 0.2F));
    this.logoImage.setPosition(540.0F, 2370.0F);
    
    // The 300 here matches the setSize below, and the origin at (150,150) is the tile's centre, so
    // scale actions pulse around the middle.
    this.loginButton = new IconTile(this.game, 
      this.game.strings.loginText(), 
      this.game.skins.getButtonSkin().getDrawable("login"), 300.0F);
    this.loginButton.setPosition(620.0F, 750.0F);
    this.loginButton.setOrigin(150.0F, 150.0F);
    this.loginButton.setSize(300.0F, 300.0F);
    
    // The scale jumps to zero at once, waits 0.5 seconds, then grows over 0.2 seconds. The delays
    // stagger the entrance: achievements about 0.35, login and logout 0.5, back about 0.65,
    // records 0.8. The records tiles are last to reach full size, at 1.0 seconds.
    this.loginButton.addAction(
      Actions.sequence(Actions.scaleTo(0.0F, 0.0F), Actions.delay(0.5F), 
      Actions.scaleTo(1.0F, 1.0F, 0.2F)));
    
    this.loginButton.addListener(new LoginClickListener(this));
    // Each tile starts hidden and untouchable; the sign-in check further down picks which tile of
    // each pair to show.
    this.loginButton.setVisible(false);
    this.loginButton.setTouchable(Touchable.disabled);
    
    this.logoutButton = new IconTile(this.game, 
      this.game.strings.logoutText(), 
      this.game.skins.getButtonSkin().getDrawable("logout"), 300.0F);
    this.logoutButton.setPosition(620.0F, 750.0F);
    this.logoutButton.setOrigin(150.0F, 150.0F);
    this.logoutButton.setSize(300.0F, 300.0F);
    
    this.logoutButton.addAction(
      Actions.sequence(Actions.scaleTo(0.0F, 0.0F), Actions.delay(0.5F), 
      Actions.scaleTo(1.0F, 1.0F, 0.2F)));
    
    this.logoutButton.addListener(new LogoutClickListener(this));
    this.logoutButton.setVisible(false);
    this.logoutButton.setTouchable(Touchable.disabled);
    
    this.achievementsButton = new IconTile(this.game, 
      this.game.strings.achievementsText(), 
      this.game.skins.getButtonSkin().getDrawable("achiv_active"), 300.0F);
    this.achievementsButton.setPosition(160.0F, 750.0F);
    this.achievementsButton.setOrigin(150.0F, 150.0F);
    this.achievementsButton.setSize(300.0F, 300.0F);
    
    this.achievementsButton.addAction(
      Actions.sequence(Actions.scaleTo(0.0F, 0.0F), Actions.delay(0.35000002F), 
      Actions.scaleTo(1.0F, 1.0F, 0.2F)));
    
    this.achievementsButton.addListener(new AchievementsClickListener(this));
    this.achievementsButton.setVisible(false);
    this.achievementsButton.setTouchable(Touchable.disabled);
    
    this.achievementsLockedButton = new IconTile(this.game, 
      this.game.strings.achievementsText(), 
      this.game.skins.getButtonSkin().getDrawable("achiv_inactive"), 300.0F);
    this.achievementsLockedButton.setPosition(160.0F, 750.0F);
    this.achievementsLockedButton.setOrigin(150.0F, 150.0F);
    this.achievementsLockedButton.setSize(300.0F, 300.0F);
    
    this.achievementsLockedButton.addAction(
      Actions.sequence(Actions.scaleTo(0.0F, 0.0F), Actions.delay(0.35000002F), 
      Actions.scaleTo(1.0F, 1.0F, 0.2F)));
    
    // The locked tile gets no click listener and stays untouchable, so it only displays the
    // inactive icon.
    this.achievementsLockedButton.setVisible(false);
    this.achievementsLockedButton.setTouchable(Touchable.disabled);
    
    this.recordsButton = new IconTile(this.game, 
      this.game.strings.leaderboardsText(), 
      this.game.skins.getButtonSkin().getDrawable("record_active"), 300.0F);
    this.recordsButton.setPosition(160.0F, 290.0F);
    this.recordsButton.setOrigin(150.0F, 150.0F);
    this.recordsButton.setSize(300.0F, 300.0F);
    
    this.recordsButton.addAction(
      Actions.sequence(Actions.scaleTo(0.0F, 0.0F), Actions.delay(0.8F), 
      Actions.scaleTo(1.0F, 1.0F, 0.2F)));
    
    this.recordsButton.addListener(new RecordsClickListener(this));
    this.recordsButton.setVisible(false);
    this.recordsButton.setTouchable(Touchable.disabled);
    
    this.recordsLockedButton = new IconTile(this.game, 
      this.game.strings.leaderboardsText(), 
      this.game.skins.getButtonSkin().getDrawable("record_inactive"), 300.0F);
    this.recordsLockedButton.setPosition(160.0F, 290.0F);
    this.recordsLockedButton.setOrigin(150.0F, 150.0F);
    this.recordsLockedButton.setSize(300.0F, 300.0F);
    
    this.recordsLockedButton.addAction(
      Actions.sequence(Actions.scaleTo(0.0F, 0.0F), Actions.delay(0.8F), 
      Actions.scaleTo(1.0F, 1.0F, 0.2F)));
    
    this.recordsLockedButton.setVisible(false);
    this.recordsLockedButton.setTouchable(Touchable.disabled);
    
    // Missing play services count as signed out. In that branch only login becomes touchable; the
    // locked tiles are made visible but keep the disabled touchability set above.
    if ((this.game.playServices == null) || (!this.game.playServices.isSignedIn()))
    {
      this.logoutButton.setVisible(false);
      this.logoutButton.setTouchable(Touchable.disabled);
      this.loginButton.setVisible(true);
      this.loginButton.setTouchable(Touchable.enabled);
      this.achievementsButton.setVisible(false);
      this.achievementsButton.setTouchable(Touchable.disabled);
      this.achievementsLockedButton.setVisible(true);
      this.recordsButton.setVisible(false);
      this.recordsButton.setTouchable(Touchable.disabled);
      this.recordsLockedButton.setVisible(true);
    }
    else
    {
      this.logoutButton.setVisible(true);
      this.logoutButton.setTouchable(Touchable.enabled);
      this.loginButton.setVisible(false);
      this.loginButton.setTouchable(Touchable.disabled);
      this.achievementsButton.setVisible(true);
      this.achievementsButton.setTouchable(Touchable.enabled);
      this.achievementsLockedButton.setVisible(false);
      this.achievementsLockedButton.setTouchable(Touchable.disabled);
      this.recordsButton.setVisible(true);
      this.recordsButton.setTouchable(Touchable.enabled);
      this.recordsLockedButton.setVisible(false);
      this.recordsLockedButton.setTouchable(Touchable.disabled);
    }
    // Back is the only tile with no sign-in pair; it is visible and touchable in every state.
    this.backButton = new IconTile(this.game, 
      this.game.strings.backText(), 
      this.game.skins.getButtonSkin().getDrawable("back"), 300.0F);
    this.backButton.setPosition(620.0F, 290.0F);
    this.backButton.setOrigin(150.0F, 150.0F);
    this.backButton.setSize(300.0F, 300.0F);
    
    this.backButton.addAction(
      Actions.sequence(Actions.scaleTo(0.0F, 0.0F), Actions.delay(0.65000004F), 
      Actions.scaleTo(1.0F, 1.0F, 0.2F)));
    
    this.backButton.addListener(new BackClickListener(this));

    // Actors draw in this list order, so later entries render over earlier ones. Every field that
    // transitionTo and pulseButtons use is set by this point.
    this.stage.getActors().addAll(
      this.lineImage, 
      this.logoImage, this.titleLabel, this.taglineImage, 
      this.loginButton, this.logoutButton, this.backButton, 
      this.achievementsButton, this.achievementsLockedButton, 
      this.recordsButton, this.recordsLockedButton);
  }
}
