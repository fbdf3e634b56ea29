/*
 * First count-up step: it shows a tenth of game.score using integer division, so 3456 shows 345,
 * then re-centres the label and plays the coin sound.
 */
package net.galtavan.sonic.mathmaster.menu;

final class ShowScore10Percent implements Runnable {
    private ResultScreen owner;

    ShowScore10Percent(ResultScreen owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.score = owner.game.score / 10;
        owner.scoreLabel.setText(owner.score.toString());
        owner.scoreLabel.setPosition(540 - owner.scoreLabel.getWidth() / 2f, 1100);
        owner.game.sounds.playCoin();
    }
}
