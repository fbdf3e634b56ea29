/*
 * Contract for achievements, scores by id, sign-in and sign-out, and achievement or leaderboard
 * views.
 */
package net.galtavan.sonic.mathmaster.services;

public interface GameServices {
    void unlockAchievement( String achievementId );

    void submitScore( String id, int score );

    boolean isSignedIn();

    void signIn();

    void signOut();

    void showAchievements();

    void showLeaderboards();
}
