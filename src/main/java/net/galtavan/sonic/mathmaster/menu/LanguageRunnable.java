/*
 * Run once the language tile has shrunk; starts the menu's animated switch to the game's language
 * screen.
 */
package net.galtavan.sonic.mathmaster.menu;

final class LanguageRunnable implements Runnable {

    private LanguageListener listener;

    LanguageRunnable(LanguageListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        listener.owner.transitionTo(listener.owner.game.languageScreen);
    }

}
