// Stand-in for the Mobile Ads SDK's internal executors; not the real library.
package app.task;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ThreadPools {
    /** Background work; threads are made on demand and end when idle. */
    public static final Executor bg = Executors.newCachedThreadPool();
    /** Work queued for later, one task at a time in order. */
    public static final Executor caller = Executors.newSingleThreadExecutor();

    private ThreadPools() {
    }
}
