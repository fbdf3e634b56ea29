/*
 * Fourth count-up step: it shows four tenths of game.score, so 3456 gives 13824 / 10 = 1382. It
 * then re-centres the label and plays the coin sound.
 */
package net.galtavan.sonic.mathmaster.menu;

final class ShowScore40Percent implements Runnable {
    private ResultScreen owner;

    ShowScore40Percent(ResultScreen owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.score = owner.game.score * 4 / 10;
        owner.scoreLabel.setText(owner.score.toString());
        owner.scoreLabel.setPosition(540 - owner.scoreLabel.getWidth() / 2f, 1100);
        owner.game.sounds.playCoin();
    }
}
