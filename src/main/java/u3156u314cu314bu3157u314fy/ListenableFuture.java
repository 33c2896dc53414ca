package u3156u314cu314bu3157u314fy;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * A {@link Future} that accepts completion listeners. Use
 * {@link #addListener(Runnable, Executor)} to add a completion listener.
 *
 * @param <V> The result type returned by this Future's {@code get} method
 */
public interface ListenableFuture<V> extends Future<V> {
    /**
     * Registers a listener to be {@linkplain Executor#execute(Runnable) run} on the given executor.
     *
     * @param listener the listener to run when the computation is complete.
     * @param executor the executor to run the listener in.
     */
    void addListener(Runnable listener, Executor executor);
}
