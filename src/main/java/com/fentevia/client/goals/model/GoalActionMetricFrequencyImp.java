/*
 * Holds an immutable count of times per period, limited to 1 through 7, for stepping controls.
 * getNext and getPrevious produce neighbouring counts one apart, and at either end they return the
 * same instance.
 */
package com.fentevia.client.goals.model;

public class GoalActionMetricFrequencyImp implements GoalActionMetricFrequency {

    private static final String LOG_TAG = "GoalActionMetricFrequencyImp";

    private final PaceType period;

    private final int timesPerPeriod;

    /**
     * Defaults the period to weekly.
     */
    public GoalActionMetricFrequencyImp(int timesPerPeriod) {
        this(timesPerPeriod, PaceType.WEEKLY);
    }

    public GoalActionMetricFrequencyImp(int timesPerPeriod, PaceType period) {
        // Both bounds are inclusive, so 0 or 8 throws. Because the ends return this, getNext and
        // getPrevious never build an out-of-range value.
        if (timesPerPeriod > 7) {
            throw new IllegalArgumentException(LOG_TAG +
                    " times per period must not be greater than 7");
        }
        if (timesPerPeriod < 1) {
            throw new IllegalArgumentException(LOG_TAG +
                    " times per period must be positive");
        }
        this.timesPerPeriod = timesPerPeriod;
        this.period = period;
    }

    @Override
    public PaceType getPeriod() {
        return period;
    }

    @Override
    public int getTimesPerPeriod() {
        return timesPerPeriod;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same class, so another GoalActionMetricFrequency implementation with
        // equal values is never equal.
        if (o == null || getClass() != o.getClass()) return false;

        GoalActionMetricFrequencyImp that = (GoalActionMetricFrequencyImp) o;

        if (timesPerPeriod != that.timesPerPeriod) return false;
        return period == that.period;
    }

    @Override
    public int hashCode() {
        int result = timesPerPeriod;
        result = 31 * result + period.hashCode();
        return result;
    }

    @Override
    public GoalActionMetricFrequency getNext() {
        // Returning this at 7 lets callers detect the top by comparing getNext() with the current
        // value.
        if (getTimesPerPeriod() == 7) {
            return this;
        } else {
            return new GoalActionMetricFrequencyImp(getTimesPerPeriod() + 1, getPeriod());
        }
    }

    @Override
    public GoalActionMetricFrequency getPrevious() {
        if (getTimesPerPeriod() == 1) {
            return this;
        } else {
            return new GoalActionMetricFrequencyImp(getTimesPerPeriod() - 1, getPeriod());
        }
    }
}
