/*
 * Two-method contract: a start call, and postRunnable for handing over Runnables.
 */
package net.galtavan.sonic.mathmaster.services;

public interface Dispatcher {
    void start();

    void postRunnable( Runnable runnable );
}
