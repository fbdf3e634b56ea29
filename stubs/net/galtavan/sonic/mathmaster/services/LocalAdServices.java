package net.galtavan.sonic.mathmaster.services;

/**
 * Stand-in for the platform's ad service, which is not rebuilt here: showing the menu loads an
 * interstitial, and showing it uses it up and closes it at once.
 */
public final class LocalAdServices implements AdServices, MenuShowListener {
    private boolean loaded;
    public int shown;

    @Override
    public void onMenuShown() {
        loaded = true;
    }

    @Override
    public boolean isReady() {
        return loaded;
    }

    @Override
    public void showInterstitial(Runnable afterClose) {
        if (!loaded) return;
        loaded = false;
        shown++;
        if (afterClose != null) afterClose.run();
    }
}
