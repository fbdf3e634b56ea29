/*
 * Handles the records tile. It plays the click sound on every tap, but opens the leaderboards only
 * when play services exist and report a signed-in user.
 */
package net.galtavan.sonic.mathmaster.menu;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class RecordsClickListener
  extends ClickListener
{
  private MainMenuScreen owner;
  
  RecordsClickListener(MainMenuScreen menu)
  {
    this.owner = menu;
  }
  
  @Override
  public final void clicked(InputEvent event, float x, float y)
  {
    this.owner.game.sounds.playClick();
    if (this.owner.game.playServices != null) {
      if (this.owner.game.playServices.isSignedIn()) {
        this.owner.game.playServices.showLeaderboards();
      }
    }
  }
}
