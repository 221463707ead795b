package com.velvedex.topoviz.client.util;

import javax.swing.SwingUtilities;

/**
 * Runs construct() on a thread of its own once start() is called, then finished() on the event
 * dispatch thread. interrupt() interrupts the thread while construct() is still running.
 */
public abstract class SwingWorker {

    private Thread thread;

    public SwingWorker() {
        final Runnable doFinished = new Runnable() {
            public void run() {
                finished();
            }
        };
        Runnable doConstruct = new Runnable() {
            public void run() {
                try {
                    construct();
                } finally {
                    clearThread();
                }
                SwingUtilities.invokeLater(doFinished);
            }
        };
        thread = new Thread(doConstruct, "SwingWorker");
    }

    /**
     * The work, done off the event dispatch thread.
     */
    public abstract Object construct();

    /**
     * Called on the event dispatch thread after construct() returns; does nothing here.
     */
    public void finished() {
    }

    public void interrupt() {
        Thread t = getThread();
        if (t != null)
            t.interrupt();
        clearThread();
    }

    public void start() {
        Thread t = getThread();
        if (t != null)
            t.start();
    }

    private synchronized Thread getThread() {
        return thread;
    }

    private synchronized void clearThread() {
        thread = null;
    }
}
