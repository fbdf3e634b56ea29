/*
 * Called when the Russian button's shrink ends; calls animateOut with null instead of a target
 * screen.
 */
package net.galtavan.sonic.mathmaster.menu;

final class RussianSwitchRunnable implements Runnable {

    RussianSwitchRunnable(RussianButtonListener listener) {
        this.listener = listener;
    }

    private RussianButtonListener listener;

    @Override
    public final void run() {
        listener.screen.animateOut(null);
    }
}
