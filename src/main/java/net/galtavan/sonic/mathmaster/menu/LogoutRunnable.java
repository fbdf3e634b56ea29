/*
 * Signs out while the logout tile is at scale zero, between the shrink and grow steps queued by
 * LogoutClickListener.
 */
package net.galtavan.sonic.mathmaster.menu;

final class LogoutRunnable
  implements Runnable
{
  private LogoutClickListener owner;
  
  LogoutRunnable(LogoutClickListener listener)
  {
    this.owner = listener;
  }
  
  @Override
  public final void run()
  {
    this.owner.owner.game.playServices.signOut();
  }
}
