package net.galtavan.sonic.mathmaster.menu;

/**
 * Wraps QuizScreen.refresh so it can run later as a Runnable.
 */
final class RefreshRunnable
  implements Runnable
{
  private QuizScreen screen;
  
  RefreshRunnable(QuizScreen quizScreen)
  {
    screen = quizScreen;
  }
  
  public final void run()
  {
    screen.refresh();
  }
}
