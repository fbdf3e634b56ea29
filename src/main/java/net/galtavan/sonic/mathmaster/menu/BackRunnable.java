/*
 * Runs once the back tile has finished shrinking, and starts the screen's exit transition toward
 * game.menuScreen.
 */
package net.galtavan.sonic.mathmaster.menu;

final class BackRunnable
  implements Runnable
{
  private BackClickListener owner;
  
  BackRunnable(BackClickListener listener)
  {
    this.owner = listener;
  }
  
  @Override
  public final void run()
  {
    this.owner.owner.transitionTo(this.owner.owner.game.menuScreen);
  }
}
