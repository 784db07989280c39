package com.fentevia.client.util;

/**
 * Class for calculating retry schedule.
 */
public abstract class RetrySchedule {

    /**
     * Calculate the delay before the given attempt runs.
     *
     * @param attemptNumber The number of the attempt (at least 1)
     * @return              The delay (in seconds) before the attempt runs.
     */
    public abstract float delayForAttemptNumber(int attemptNumber);

    /**
     * Create an exponential schedule: no delay for the first attempt, then delays growing
     * as 2^(0.75 * (n - 1)) seconds, never exceeding maxDelay.
     *
     * @return  The schedule.
     */
    public static RetrySchedule exponentialWithMaxDelay(float maxDelay) {
        // With base 2 and factor 0.75, attempt 1 waits 0 s, attempt 2 about 1.68 s and attempt 5
        // waits 2^3 = 8 s. Later attempts stop at maxDelay. A negative maxDelay is raised to 0.
        return new Exponential(2f, 0.75f, 0f, maxDelay);
    }

    /**
     * Create a constant wait.
     *
     * @param delay The delay (in seconds) to the next attempt.
     * @return      The schedule to use.
     */
    public static RetrySchedule withDelay(float delay) {
        return new Constant(delay);
    }

    static class Exponential extends RetrySchedule {

        private final float baseRetry;
        private final float exponentFactor;
        private final float minRetry;
        private final float maxRetry;

        // The arguments are clamped to sane lower bounds.
        Exponential(float base, float exponent, float min, float max) {
            // These lower bounds keep the delay growing: base at least 1.1, factor at least 0.1,
            // min not negative, and max not below min.
            baseRetry = Math.max(base, 1.1f);
            exponentFactor = Math.max(exponent, 0.1f);
            minRetry = Math.max(min, 0f);
            maxRetry = Math.max(max, minRetry);
        }

        /**
         * Calculate the delay based on exponential backoff, kept between minRetry and maxRetry.
         */
        @Override
        public float delayForAttemptNumber(int attemptNumber) {
            // The first attempt skips the formula, which would give base^0 = 1 second.
            if(attemptNumber == 1) return minRetry;
            double delay = Math.pow(baseRetry, exponentFactor * (attemptNumber - 1));
            delay = Math.max(minRetry, delay);
            return (float) Math.min(maxRetry, delay);
        }

    }

    static class Constant extends RetrySchedule {

        private final float delay;

        Constant(float delay) {
            // The delay is not clamped; it is returned unchanged for every attempt.
            this.delay = delay;
        }

        @Override
        public float delayForAttemptNumber(int attemptNumber) {
            return delay;
        }
    }

}
