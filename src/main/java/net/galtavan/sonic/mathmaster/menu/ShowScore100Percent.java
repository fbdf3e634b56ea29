/*
 * Final count-up step: it shows game.score exactly, re-centres the label on x 540 because its
 * width changes, and plays the coin sound.
 */
package net.galtavan.sonic.mathmaster.menu;

final class ShowScore100Percent implements Runnable {
    private ResultScreen owner;

    ShowScore100Percent(ResultScreen owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.score = owner.game.score;
        owner.scoreLabel.setText(owner.score.toString());
        owner.scoreLabel.setPosition(540 - owner.scoreLabel.getWidth() / 2f, 1100);
        owner.game.sounds.playCoin();
    }
}
