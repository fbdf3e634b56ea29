/*
 * Callback the platform implements to react to the main menu showing.
 */
package net.galtavan.sonic.mathmaster.services;

/**
 * Told each time the main menu is shown.
 */
public interface MenuShowListener {
    void onMenuShown();
}
