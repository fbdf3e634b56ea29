/*
 * Handles the logout tile. When a user is signed in, it shrinks the tile, signs out through
 * LogoutRunnable while the tile is at scale zero, and then grows the tile back.
 */
package net.galtavan.sonic.mathmaster.menu;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class LogoutClickListener extends ClickListener
{
  final MainMenuScreen owner;
  
  LogoutClickListener(MainMenuScreen menu)
  {
    this.owner = menu;
  }
  
  @Override
  public final void clicked(InputEvent event, float x, float y)
  {
    this.owner.game.sounds.playClick();
    if (this.owner.game.playServices != null) {
      if (this.owner.game.playServices.isSignedIn()) {
        // Only the sign-out happens here. Swapping the login and logout tiles is left to
        // RefreshMenuButtonsRunnable, so this tile stays visible until that runs.
        this.owner.logoutButton.addAction(
          Actions.sequence(
            Actions.scaleTo(0.0F, 0.0F, 0.125F), 
            Actions.run(new LogoutRunnable(this)), 
            Actions.scaleTo(1.0F, 1.0F, 0.125F)));
      }
    }
  }
}
