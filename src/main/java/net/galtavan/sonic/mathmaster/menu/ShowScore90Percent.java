/*
 * Ninth count-up step: it shows nine tenths of game.score, so 3456 gives 3110. It then re-centres
 * the label on x 540 and plays the coin sound.
 */
package net.galtavan.sonic.mathmaster.menu;

final class ShowScore90Percent implements Runnable {
    private ResultScreen owner;

    ShowScore90Percent(ResultScreen owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.score = owner.game.score * 9 / 10;
        owner.scoreLabel.setText(owner.score.toString());
        owner.scoreLabel.setPosition(540 - owner.scoreLabel.getWidth() / 2f, 1100);
        owner.game.sounds.playCoin();
    }
}
