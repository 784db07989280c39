package com.fentevia.client.util;

import android.os.Handler;

import androidx.annotation.NonNull;

import java.util.concurrent.Future;

/**
 * A convenience class to help with retrying an action.
 * <p>
 *
 * Here is an example of where Retry is especially useful:<BR>
 * Suppose an action needs to be retried so many
 * times with a delay between trials.
 * One could do this with some kind of timer object
 * and then upon the timer's completion, try the action,
 * check the success result, and then schedule a new timer, etc.
 * With Retry, one could accomplish the above with something like:
 *<pre class="prettyprint"><code class="language-java">
 *     private Retry fetchRetry;
 * private void fetch() {
 *         doFetch().subscribe(result -> {
 *             // ...
 *         });
 *     }
 * private void resetFetch() {
 *         if (fetchRetry != null) {
 *             fetchRetry.reset();
 *         }
 *     }
 * private void retryFetch() {
 *         if (fetchRetry == null) {
 *             fetchRetry = Retry.onSchedule(RetrySchedule.withDelay(5f), this::fetch);
 *         }
 *         fetchRetry.attempt();
 *     }
 * public final void onClick(View v) {
 *         resetFetch();
 *     }
 * </code></pre>
 */
public class Retry {

    /**
     * The action, schedule and handler are fixed at construction. Only attemptNumber and future
     * change, and only inside the synchronized methods.
     */
    protected final Runnable action;
    protected final RetrySchedule schedule;
    /**
     * Counts attempts since construction or the last reset. The first attempt is number 1.
     */
    protected int attemptNumber;
    protected Future<?> future;
    protected final Handler handler;

    protected Retry(@NonNull Runnable action, @NonNull RetrySchedule schedule, Handler handler) {
        this.action = action;
        this.schedule = schedule;
        this.handler = handler;
        this.future = null;
        this.attemptNumber = 0;
    }

    //////////////////////////////////////////////////////////////////////////////////////////////
    // API METHODS                                                                              //
    //////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Make an attempt. The Retry behavior is set by the schedule property. If the attempt is made,
     * the delay (in seconds) before it runs is returned; or -1 if an attempt is still pending.
     *
     * @return The delay (in seconds) before the attempt runs if made; else -1f.
     */
    public synchronized float attempt(){
        // A new attempt is scheduled only when none is pending, and a cancelled or finished future
        // counts as not pending. While one is pending the call changes nothing: the count stays
        // and -1 is returned.
        if(future == null || future.isCancelled() || future.isDone()){
            // Pre-increment, so the first attempt asks the schedule for number 1, the second for
            // 2, and so on.
            float delay = schedule.delayForAttemptNumber(++attemptNumber);
            // No lifecycle is passed, so the attempt is not tied to one.
            future = ThreadUtilAndroid.runOnHandler(delay, null, handler, action);
            return delay;
        } else {
            return -1f;
        }
    }

    /**
     * Cancel a pending attempt ({@link #attempt()}) that has not run yet, and reset the
     * attempt count.
     */
    public synchronized void reset() {
        // The pending attempt is cancelled with interruption. A future that has already finished
        // is left as is.
        if(future != null && !future.isDone()){
            future.cancel(true);
        }
        // With the future and count cleared, the next attempt is scheduled again with the delay
        // for attempt 1.
        future = null;
        attemptNumber = 0;
    }

    /**
     * Create a Retry object to repeat the action if needed, according to the schedule.
     * The action is run by each attempt after schedule.delayForAttemptNumber(n) seconds,
     * for n = 1, 2, 3, ..., n.
     *
     * @param schedule  The RetrySchedule to use
     * @param action    The action (Runnable) to perform for each attempt (retry)
     * @return          The created {@link Retry} instance, prepared for attempt(s).
     */
    public static Retry onSchedule(@NonNull RetrySchedule schedule, @NonNull Runnable action) {
        // Attempts from this factory are posted on the main handler.
        return new Retry(action, schedule, ThreadUtilAndroid.MAIN_HANDLER);
    }

    /**
     * @return The number of attempts made, or 0. If attempts are made, but subsequently reset,
     *         zero is returned until attempt is called again.
     */
    public int getAttemptsMade(){
        return attemptNumber;
    }

}
