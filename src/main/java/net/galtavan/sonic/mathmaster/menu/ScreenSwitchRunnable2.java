/*
 * When run, it switches the QuizScreen's game to the stored target screen, so the switch can be
 * deferred as a Runnable.
 */
package net.galtavan.sonic.mathmaster.menu;

import com.badlogic.gdx.Screen;

final class ScreenSwitchRunnable2
  implements Runnable
{
  private QuizScreen screen;
  private Screen nextScreen;
  
  ScreenSwitchRunnable2(QuizScreen quizScreen, Screen targetScreen)
  {
    screen = quizScreen;
    nextScreen = targetScreen;
  }
  
  public final void run()
  {
    screen.game.setScreen(nextScreen);
  }
}
