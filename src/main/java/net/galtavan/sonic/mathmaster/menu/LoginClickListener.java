/*
 * Handles the login tile. When play services exist and no user is signed in, it shrinks the tile
 * and then starts sign-in through LoginRunnable; in every other case only the click sound plays.
 */
package net.galtavan.sonic.mathmaster.menu;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class LoginClickListener
  extends ClickListener
{
  final MainMenuScreen owner;
  
  LoginClickListener(MainMenuScreen menu)
  {
    this.owner = menu;
  }
  
  @Override
  public final void clicked(InputEvent event, float x, float y)
  {
    this.owner.game.sounds.playClick();
    if (this.owner.game.playServices != null) {
      if (!this.owner.game.playServices.isSignedIn()) {
        // The sequence ends at scale zero, so the tile stays shrunk until a later action, such as
        // pulseButtons, scales it back.
        this.owner.loginButton.addAction(
          Actions.sequence(Actions.scaleTo(0.0F, 0.0F, 0.125F), 
          Actions.run(new LoginRunnable(this))));
      }
    }
  }
}
