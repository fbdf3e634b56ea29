/*
 * Fifth count-up step: it shows half of game.score by integer arithmetic, so 3456 gives 1728. It
 * then re-centres the label on x 540 and plays the coin sound.
 */
package net.galtavan.sonic.mathmaster.menu;

final class ShowScore50Percent implements Runnable {
    private ResultScreen owner;

    ShowScore50Percent(ResultScreen owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.score = owner.game.score * 5 / 10;
        owner.scoreLabel.setText(owner.score.toString());
        owner.scoreLabel.setPosition(540 - owner.scoreLabel.getWidth() / 2f, 1100);
        owner.game.sounds.playCoin();
    }
}
