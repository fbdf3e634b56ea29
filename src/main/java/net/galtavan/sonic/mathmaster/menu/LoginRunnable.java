/*
 * Starts sign-in after the login tile shrinks; LoginClickListener has already checked that
 * playServices is not null.
 */
package net.galtavan.sonic.mathmaster.menu;

final class LoginRunnable
  implements Runnable
{
  private LoginClickListener owner;
  
  LoginRunnable(LoginClickListener listener)
  {
    this.owner = listener;
  }
  
  @Override
  public final void run()
  {
    this.owner.owner.game.playServices.signIn();
  }
}
