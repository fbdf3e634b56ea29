package net.galtavan.sonic.mathmaster.menu;

import com.badlogic.gdx.Screen;

/**
 * Passes the stored screen to game.setScreen when the exit sequence reaches this step.
 */
final class SetScreenRunnable
  implements Runnable
{
  private MainMenuScreen owner;
  private Screen screen;
  
  SetScreenRunnable(MainMenuScreen menu, Screen next)
  {
    this.owner = menu;
    this.screen = next;
  }
  
  @Override
  public final void run()
  {
    this.owner.game.setScreen(this.screen);
  }
}
