/*
 * Handles a tap on the achievements tile. The click sound plays on every tap, but the achievements
 * view opens only when play services exist and report a signed-in user.
 */
package net.galtavan.sonic.mathmaster.menu;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class AchievementsClickListener
  extends ClickListener
{
  private MainMenuScreen owner;
  
  AchievementsClickListener(MainMenuScreen menu)
  {
    this.owner = menu;
  }
  
  @Override
  public final void clicked(InputEvent event, float x, float y)
  {
    this.owner.game.sounds.playClick();
    if (this.owner.game.playServices != null) {
      if (this.owner.game.playServices.isSignedIn()) {
        this.owner.game.playServices.showAchievements();
      }
    }
  }
}
