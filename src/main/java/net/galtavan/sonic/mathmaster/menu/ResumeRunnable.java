package net.galtavan.sonic.mathmaster.menu;

/**
 * Wraps QuizScreen.showNextQuestion so it can run later as a Runnable.
 */
final class ResumeRunnable
  implements Runnable
{
  private QuizScreen screen;
  
  ResumeRunnable(QuizScreen quizScreen)
  {
    screen = quizScreen;
  }
  
  public final void run()
  {
    screen.showNextQuestion();
  }
}
