/*
 * Run once the sound_on tile reaches zero scale; updateSoundButtons(false) reveals the sound_off
 * tile and grows both back.
 */
package net.galtavan.sonic.mathmaster.menu;

final class SoundOnRunnable implements Runnable {

    private SoundOnListener listener;

    SoundOnRunnable(SoundOnListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        listener.owner.updateSoundButtons(false);
    }

}
