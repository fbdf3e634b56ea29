/*
 * Run when the sound_off tile finishes shrinking; updateSoundButtons(false) shows the matching
 * tile and scales both back up.
 */
package net.galtavan.sonic.mathmaster.menu;

final class SoundOffRunnable implements Runnable {

    private SoundOffListener listener;

    SoundOffRunnable(SoundOffListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        listener.owner.updateSoundButtons(false);
    }

}
