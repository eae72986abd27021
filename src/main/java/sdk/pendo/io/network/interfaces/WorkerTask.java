/*
 * Base Runnable that runs a subclass's execute() and afterwards handles the worker handed over
 * through setWorker.
 */
package sdk.pendo.io.network.interfaces;

import sdk.pendo.io.logging.InsertLogger;
import sdk.pendo.io.w3.r;

public abstract class WorkerTask implements Runnable {

    private r.c mWorker;

    @Override
    public void run() {
        // Exceptions from execute() are logged and swallowed, so run() doesn't pass them on; the
        // finally step is skipped when no worker was set.
        try {
            execute();
        } catch (Exception e) {
            InsertLogger.d(e, e.getMessage());
        } finally {
            // the worker is released once the task has run, whatever the outcome
            if (null != mWorker && !mWorker.d()) {
                mWorker.c();
            }
        }
    }

    protected abstract void execute();

    public void setWorker(r.c worker) {
        mWorker = worker;
    }
}
