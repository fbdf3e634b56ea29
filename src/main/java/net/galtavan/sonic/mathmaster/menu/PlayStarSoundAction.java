/*
 * Plays the star sound for one filled star as its scale-up begins, scheduled by ShowStarsAction.
 */
package net.galtavan.sonic.mathmaster.menu;

final class PlayStarSoundAction implements Runnable {
    private ResultScreen owner;

    PlayStarSoundAction(ResultScreen owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.game.sounds.playStar();
    }
}
