/*
 * Asks the platform, through Gdx.net.openURI, to open a fixed market search URI.
 */
package net.galtavan.sonic.mathmaster.menu;

import com.badlogic.gdx.Gdx;

final class OpenMarketRunnable implements Runnable {

    OpenMarketRunnable(MoreAppsListener listener) {}

    @Override
    public final void run() {
        Gdx.net.openURI("market://search?q=pub:Sample+Studio");
    }

}
