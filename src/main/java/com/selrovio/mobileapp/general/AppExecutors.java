/*
 * Hands out three executors: a one-thread disk queue, a three-thread network pool and a
 * main-thread executor that posts to the main looper. The two pools sit in static fields, so every
 * AppExecutors instance shares the same threads. Disk tasks run one at a time in the order they
 * were submitted, while network tasks run up to three at once.
 */
package com.selrovio.mobileapp.general;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Global executor pools for the whole application: a single thread for disk work, a small pool for
 * network work and the main thread.
 */
public class AppExecutors {

    private static final int NETWORK_THREADS = 3;

    /**
     * Being static, these pools are created once per process, however many AppExecutors objects
     * are built. Their threads are daemon threads, so they do not hold up the JVM's exit.
     */
    private static final Executor sDiskIO = Executors.newSingleThreadExecutor(new NamedThreadFactory("disk-io"));
    private static final Executor sNetworkIO = Executors.newFixedThreadPool(NETWORK_THREADS, new NamedThreadFactory("network-io"));

    private final Executor mDiskIO;
    private final Executor mNetworkIO;
    private final Executor mMainThread;

    public AppExecutors() {
        // Each instance gets its own MainThreadExecutor, but all of them post to the same main
        // looper.
        this(sDiskIO, sNetworkIO, new MainThreadExecutor());
    }

    private AppExecutors(Executor diskIO, Executor networkIO, Executor mainThread) {
        this.mDiskIO = diskIO;
        this.mNetworkIO = networkIO;
        this.mMainThread = mainThread;
    }

    public Executor diskIO() {
        return mDiskIO;
    }

    public Executor networkIO() {
        return mNetworkIO;
    }

    public Executor mainThread() {
        return mMainThread;
    }

    private static class NamedThreadFactory implements ThreadFactory {
        private final String mPrefix;
        private final AtomicInteger mCount = new AtomicInteger();

        NamedThreadFactory(String prefix) {
            mPrefix = prefix;
        }

        @Override
        public Thread newThread(@NonNull Runnable runnable) {
            // incrementAndGet is atomic, so threads created at the same time still get distinct
            // numbers, starting at 1 for each factory: "disk-io-1", "network-io-1" up to
            // "network-io-3".
            Thread thread = new Thread(runnable, mPrefix + "-" + mCount.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        }
    }

    private static class MainThreadExecutor implements Executor {
        private final Handler mMainThreadHandler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(@NonNull Runnable command) {
            // post queues the command behind the messages already waiting, so it runs later even
            // when execute is called on the main thread itself.
            mMainThreadHandler.post(command);
        }
    }
}
