/*
 * Validates a stepped range of goal amounts and moves an amount up or down that range one step at
 * a time. Both constructors check their arguments. An interval starting at zero is replaced by one
 * starting at the first step, with one step fewer. After construction the interval, step count and
 * default never change. getNext and getPrevious add or subtract the step width and clamp to the
 * stored bounds. isMax and isMin compare with a relative tolerance, so callers can use them to
 * stop further stepping.
 */
package com.fentevia.client.goals.model;

import androidx.annotation.NonNull;

import com.fentevia.client.metrics.model.Metric;

import java.util.Locale;

public class AmountTemplateImp implements AmountTemplate {

    private static final String LOG_TAG = "AmountTemplateImp";

    private final GoalAmount defaultAmount;

    /**
     * Not always the interval passed in: an input interval whose low value is zero is rewritten by
     * the constructors.
     */
    private final Interval interval;

    private final int maxNumberOfSteps;

    public AmountTemplateImp (@NonNull Interval interval,
                              int maxNumberOfSteps,
                              @NonNull GoalAmount defaultAmount) {

        /*
         amounts must be non-negative
         */
        if (interval.getLowValue () < 0.0D) {
            throw new IllegalArgumentException (LOG_TAG + " invalid interval " +
                    String.format (Locale.getDefault (), "[%f,%f]",
                            interval.getLowValue (),
                            interval.getHighValue ()));

        } else if (!IntervalKt.containsInclusive (interval, defaultAmount.getValue ())) {
            throw new IllegalArgumentException (LOG_TAG + " default amount : " +
                    defaultAmount.getValue () +
                    String.format (Locale.getDefault (), " not in interval [%f,%f]",
                            interval.getLowValue (),
                            interval.getHighValue ()));
        } else if (maxNumberOfSteps <= 0) {
            throw new IllegalArgumentException (LOG_TAG + " max number of steps: " +
                    maxNumberOfSteps + " is not positive");
        }

        /*
        default amount must be a valid choice if the increment is fixed
         */
        final double scaledNumberSteps = maxNumberOfSteps * (defaultAmount.getValue () - interval.getLowValue ()) / interval.getWidth ();
        // Counts how many steps the default sits above the low value, then rounds that count. For
        // [0,10] with 5 steps, a default of 4 gives 2.0 and passes. A default of 3 gives 1.5,
        // which rounds to 2, and the relative gap of 0.25 exceeds 0.001, so the constructor
        // throws.
        final double numberSteps = (double) (int) Math.round (scaledNumberSteps);

        // A default equal to the low value makes this 0/0, which is NaN and compares false, so it
        // is accepted. A default a fraction of a step above low divides by zero, giving infinity,
        // and is rejected.
        if (Math.abs ((scaledNumberSteps - numberSteps) / numberSteps) > 0.001D) {
            throw new IllegalArgumentException (LOG_TAG + " default amount: " +
                    defaultAmount.getValue () + " not a valid choice");
        }

        /*
        if the interval is positive, we use the first step choice as the minimum
        */
        if (interval.getLowValue () == 0.0D) {
            // For [0,10] with 5 steps this stores an interval from 2 to 10 with 4 steps, which
            // keeps the step width at 2.
            this.interval = new PositiveInterval (
                    interval.getWidth () / (double) maxNumberOfSteps,
                    interval.getHighValue ()
            );

            this.maxNumberOfSteps = maxNumberOfSteps - 1;
        } else {
            this.interval = interval;
            this.maxNumberOfSteps = maxNumberOfSteps;
        }

        this.defaultAmount = defaultAmount;
    }

    /**
     * @param interval total valid interval of choices
     * @param maxNumberOfSteps number of steps for these choices
     * @param stepChoice default choice as a value between 0 and maxNumberOfSteps
     */
    public AmountTemplateImp (@NonNull Interval interval,
                              int maxNumberOfSteps,
                              int stepChoice,
                              @NonNull Metric metric) {

        /*
         amounts must be non-negative
         */
        if (interval.getLowValue () < 0.0D) {
            throw new IllegalArgumentException (LOG_TAG + " invalid interval " +
                    String.format (Locale.getDefault (), "[%f,%f]",
                            interval.getLowValue (),
                            interval.getHighValue ()));
            /*
             check step choice vs min and max
             */
        } else if (stepChoice > maxNumberOfSteps) {
            // stepChoice indexes the default among 0..maxNumberOfSteps of the original interval,
            // with both ends allowed.
            throw new IllegalArgumentException (LOG_TAG + " step choice: " +
                    stepChoice +
                    " is greater than max: " +
                    maxNumberOfSteps);
        } else if (stepChoice < 0) {
            throw new IllegalArgumentException (LOG_TAG + " step choice: " +
                    stepChoice +
                    " is negative");
        }

        /*
        if the interval is positive, we use the first step choice as the minimum
        */
        if (interval.getLowValue () == 0.0D) {
            this.interval = new PositiveInterval (
                    interval.getWidth () / (double) maxNumberOfSteps,
                    interval.getHighValue ()
            );

            this.maxNumberOfSteps = maxNumberOfSteps - 1;
        } else {
            this.interval = interval;
            this.maxNumberOfSteps = maxNumberOfSteps;
        }

        // Uses the constructor parameter rather than the possibly rewritten field, so the choice
        // indexes the original range: [0,10] with 5 steps and stepChoice 3 gives 10/5*3+0 = 6.
        final double defaultValue = interval.getWidth () / (double) maxNumberOfSteps * stepChoice + interval.getLowValue ();
        defaultAmount = new GoalAmountLocal (defaultValue, metric);
    }

    @Override
    public boolean equals (Object o) {

        if (this == o) return true;

        if (o == null) return false;

        // Accepts any AmountTemplate and compares it through its interface getters, using the same
        // three inputs as hashCode.
        if (o instanceof AmountTemplate) {
            AmountTemplate thatTemplate = (AmountTemplate) o;

            if (maxNumberOfSteps != thatTemplate.getMaxNumberOfSteps ()) return false;

            if (!(interval.equals (thatTemplate.getInterval ()))) return false;

            return defaultAmount.equals (thatTemplate.defaultAmount ());
        } else {
            return false;
        }
    }

    @Override
    public GoalAmount getNext (GoalAmount newAmount) {
        // At or above the high value the argument itself is returned unchanged. Otherwise the
        // result carries the default amount's metric, not the argument's. With a stored [2,10] and
        // step 2, an amount of 9 becomes 10 after clamping.
        if (newAmount.getValue () < getInterval ().getHighValue ()) {
            double newValue = newAmount.getValue () + getStep ();
            if (newValue > getInterval ().getHighValue ()) {
                newValue = getInterval ().getHighValue ();
            }
            newAmount = new GoalAmountLocal (newValue, defaultAmount.getMetric ());
        }
        return newAmount;
    }

    @Override
    public GoalAmount getPrevious (GoalAmount newAmount) {
        // Mirrors getNext: at or below the low value the argument comes back as is, and a step
        // past low is clamped to it.
        if (newAmount.getValue () > getInterval ().getLowValue ()) {
            double newValue = newAmount.getValue () - getStep ();
            if (newValue < getInterval ().getLowValue ()) {
                newValue = getInterval ().getLowValue ();
            }
            newAmount = new GoalAmountLocal (newValue, defaultAmount.getMetric ());
        }
        return newAmount;
    }

    @Override
    public int hashCode () {
        int result = interval.hashCode ();
        result = 31 * result + maxNumberOfSteps;
        result = 31 * result + defaultAmount.hashCode ();
        return result;
    }

    @Override
    public boolean isMax (GoalAmount goalAmount) {
        final double value = goalAmount.getValue ();
        // Uses a relative tolerance of 0.0001 against the high value, so 9.9995 counts as the max
        // of 10 while 9.99 does not.
        return (Math.abs ((value - getInterval ().getHighValue ()) / getInterval ().getHighValue ()) < 0.0001D);

    }

    @Override
    public boolean isMin (GoalAmount goalAmount) {
        final double value = goalAmount.getValue ();
        // Uses the same tolerance, scaled by the stored low value instead of the high one.
        return (Math.abs ((value - getInterval ().getLowValue ()) / getInterval ().getLowValue ()) < 0.0001D);
    }

    private double getStep () {
        // Derives the step width from the stored interval and count. The zero-low rewrite keeps
        // this equal to the original width divided by the original count.
        return getInterval ().getWidth () / getMaxNumberOfSteps ();
    }

    @Override
    public GoalAmount defaultAmount () {
        return defaultAmount;
    }

    @Override
    public Interval getInterval () {
        return interval;
    }

    @Override
    public int getMaxNumberOfSteps () {
        return maxNumberOfSteps;
    }
}
