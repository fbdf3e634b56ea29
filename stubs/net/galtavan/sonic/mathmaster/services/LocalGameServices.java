package net.galtavan.sonic.mathmaster.services;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectIntMap;

/**
 * Stand-in for the platform's sign-in service (achievements and leaderboards), which is not
 * rebuilt here. It keeps the sign-in state in memory and logs what was unlocked or submitted when
 * asked to show it.
 */
public final class LocalGameServices implements GameServices {
    private boolean signedIn;
    private final Array<String> achievements = new Array<>();
    private final ObjectIntMap<String> bestScores = new ObjectIntMap<>();

    @Override
    public void unlockAchievement(String achievementId) {
        if (signedIn && !achievements.contains(achievementId, false)) achievements.add(achievementId);
    }

    @Override
    public void submitScore(String id, int score) {
        if (signedIn && score > bestScores.get(id, Integer.MIN_VALUE)) bestScores.put(id, score);
    }

    @Override
    public boolean isSignedIn() {
        return signedIn;
    }

    @Override
    public void signIn() {
        signedIn = true;
    }

    @Override
    public void signOut() {
        signedIn = false;
    }

    @Override
    public void showAchievements() {
        Gdx.app.log("Achievements", achievements.toString(", "));
    }

    @Override
    public void showLeaderboards() {
        Gdx.app.log("Leaderboards", bestScores.toString());
    }
}
