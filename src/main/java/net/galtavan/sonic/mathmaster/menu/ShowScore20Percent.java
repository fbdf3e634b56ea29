/*
 * Second count-up step: it multiplies before dividing, so 3456 * 2 / 10 = 691. It then re-centres
 * the label on x 540 and plays the coin sound.
 */
package net.galtavan.sonic.mathmaster.menu;

final class ShowScore20Percent implements Runnable {
    private ResultScreen owner;

    ShowScore20Percent(ResultScreen owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.score = owner.game.score * 2 / 10;
        owner.scoreLabel.setText(owner.score.toString());
        owner.scoreLabel.setPosition(540 - owner.scoreLabel.getWidth() / 2f, 1100);
        owner.game.sounds.playCoin();
    }
}
