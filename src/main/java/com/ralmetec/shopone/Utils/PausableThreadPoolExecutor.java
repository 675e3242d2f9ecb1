/*
 * A thread pool that passes its settings straight through to ThreadPoolExecutor and adds no
 * behaviour of its own.
 */
package com.ralmetec.shopone.Utils;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The app's background thread pool (App.pausableThreadPoolExecutor).
 */
public class PausableThreadPoolExecutor extends ThreadPoolExecutor {

    public PausableThreadPoolExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime,
                                      TimeUnit unit, PriorityBlockingQueue<Runnable> workQueue) {
        // The priority queue is unbounded, so the pool never starts threads beyond corePoolSize,
        // and maximumPoolSize has no effect.
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue);
    }
}
