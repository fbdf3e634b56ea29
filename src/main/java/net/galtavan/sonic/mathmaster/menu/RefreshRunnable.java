package net.galtavan.sonic.mathmaster.menu;

/**
 * Wraps QuizScreen.showNextQuestion so it can run later as a Runnable.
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
    screen.showNextQuestion();
  }
}
