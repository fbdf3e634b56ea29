package net.galtavan.sonic.mathmaster.menu;

/**
 * Runs at the zero-scale midpoint of updatePlayServicesIcon's animation, so the icon swap is not
 * seen.
 */
final class PsInactiveRunnable implements Runnable {

    private MenuScreen owner;

    PsInactiveRunnable(MenuScreen owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.psButton.setIcon(owner.game.skins.getButtonSkin().getDrawable("ps_inactive"));
    }

}
