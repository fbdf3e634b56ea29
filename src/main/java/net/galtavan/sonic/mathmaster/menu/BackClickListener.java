/*
 * Handles the back tile on the play services menu. It plays the click sound, shrinks the tile to
 * nothing over 0.125 seconds, and then hands over to BackRunnable.
 */
package net.galtavan.sonic.mathmaster.menu;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class BackClickListener
  extends ClickListener
{
  /**
   * This field is package-visible so that BackRunnable can reach the screen through this listener.
   */
  final MainMenuScreen owner;
  
  BackClickListener(MainMenuScreen menu)
  {
    this.owner = menu;
  }
  
  @Override
  public final void clicked(InputEvent event, float x, float y)
  {
    this.owner.game.sounds.playClick();
    this.owner.backButton.addAction(
      Actions.sequence(Actions.scaleTo(0.0F, 0.0F, 0.125F), 
      Actions.run(new BackRunnable(this))));
  }
}
