/*
 * Third count-up step: it shows three tenths of game.score, truncated, so 3456 gives 1036. It then
 * re-centres the label and plays the coin sound.
 */
package net.galtavan.sonic.mathmaster.menu;

final class ShowScore30Percent implements Runnable {
    private ResultScreen owner;

    ShowScore30Percent(ResultScreen owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.score = owner.game.score * 3 / 10;
        owner.scoreLabel.setText(owner.score.toString());
        owner.scoreLabel.setPosition(540 - owner.scoreLabel.getWidth() / 2f, 1100);
        owner.game.sounds.playCoin();
    }
}
