package concurrency;

import java.util.concurrent.ThreadFactory;

/**
 * ThreadFactory that gives every thread the same name and daemon flag.
 */
public final class NamedThreadFactory implements ThreadFactory {
    public final String name;
    public final boolean daemon;

    public NamedThreadFactory(String name, boolean daemon) {
        this.name = name;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(final Runnable it) {
        Thread thread = new Thread(it, name);
        thread.setDaemon(daemon);
        return thread;
    }
}
