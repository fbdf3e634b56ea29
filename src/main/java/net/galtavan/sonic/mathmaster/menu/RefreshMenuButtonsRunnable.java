/*
 * Brings the main menu's tiles in line with the current sign-in state. Without play services, or
 * without a signed-in user, it shows login plus the locked achievement and record tiles; when a
 * user is signed in, it shows logout and the active tiles. pulseButtons runs it while every pulsed
 * tile is at scale zero, so the shrink-and-grow animation hides the swap. MainMenuScreen.show must
 * have run first so that the fields read here are set.
 */
package net.galtavan.sonic.mathmaster.menu;

import com.badlogic.gdx.scenes.scene2d.Touchable;

final class RefreshMenuButtonsRunnable
  implements Runnable
{
  private MainMenuScreen owner;
  
  RefreshMenuButtonsRunnable(MainMenuScreen menu)
  {
    this.owner = menu;
  }
  
  @Override
  public final void run()
  {
    // Missing play services are treated exactly like being signed out, so the first two branches
    // set identical states.
    if (this.owner.game.playServices == null) {
      this.owner.logoutButton.setVisible(false);
      this.owner.logoutButton.setTouchable(Touchable.disabled);
      this.owner.loginButton.setVisible(true);
      this.owner.loginButton.setTouchable(Touchable.enabled);
      this.owner.achievementsButton.setVisible(false);
      this.owner.achievementsButton.setTouchable(Touchable.disabled);
      // Locked tiles are only made visible here. show left them untouchable and no branch here
      // enables them, so taps on them do nothing.
      this.owner.achievementsLockedButton.setVisible(true);
      this.owner.recordsButton.setVisible(false);
      this.owner.recordsButton.setTouchable(Touchable.disabled);
      this.owner.recordsLockedButton.setVisible(true);
    }
    else if (!this.owner.game.playServices.isSignedIn())
    {
      this.owner.logoutButton.setVisible(false);
      this.owner.logoutButton.setTouchable(Touchable.disabled);
      this.owner.loginButton.setVisible(true);
      this.owner.loginButton.setTouchable(Touchable.enabled);
      this.owner.achievementsButton.setVisible(false);
      this.owner.achievementsButton.setTouchable(Touchable.disabled);
      this.owner.achievementsLockedButton.setVisible(true);
      this.owner.recordsButton.setVisible(false);
      this.owner.recordsButton.setTouchable(Touchable.disabled);
      this.owner.recordsLockedButton.setVisible(true);
    }
    else
    {
      this.owner.logoutButton.setVisible(true);
      this.owner.logoutButton.setTouchable(Touchable.enabled);
      this.owner.loginButton.setVisible(false);
      this.owner.loginButton.setTouchable(Touchable.disabled);
      this.owner.achievementsButton.setVisible(true);
      this.owner.achievementsButton.setTouchable(Touchable.enabled);
      this.owner.achievementsLockedButton.setVisible(false);
      this.owner.achievementsLockedButton.setTouchable(Touchable.disabled);
      this.owner.recordsButton.setVisible(true);
      this.owner.recordsButton.setTouchable(Touchable.enabled);
      this.owner.recordsLockedButton.setVisible(false);
      this.owner.recordsLockedButton.setTouchable(Touchable.disabled);
    }
  }
}
