/*
 * Called after the Ukrainian button's 0.125 s shrink completes; asks the LanguageScreen to animate
 * out with null.
 */
package net.galtavan.sonic.mathmaster.menu;

final class UkrainianSwitchRunnable implements Runnable {

    UkrainianSwitchRunnable(UkrainianButtonListener listener) {
        this.listener = listener;
    }

    private UkrainianButtonListener listener;

    @Override
    public final void run() {
        listener.screen.animateOut(null);
    }
}
