package com.fentevia.client.goals.model;

/**
 * Stepped amount choices for a goal: an interval divided into a fixed number of equal steps, with
 * a default inside it.
 */
public interface AmountTemplate {

    /**
     * @return a reasonable default amount
     */
    GoalAmount defaultAmount ();

    Interval getInterval ();

    /**
     * Number of equal steps the interval width is divided into; the step is width / this value.
     */
    int getMaxNumberOfSteps ();

    /**
     * @param goalAmount existing amount
     * @return next larger goal amount if exists, otherwise the same goal amount
     */
    GoalAmount getNext (GoalAmount goalAmount);

    /**
     * @param goalAmount existing amount
     * @return previous smaller goal amount if exists, otherwise the same goal amount
     */
    GoalAmount getPrevious (GoalAmount goalAmount);

    /**
     * @return true if the given goal amount is the maximum amount for this template
     */
    boolean isMax (GoalAmount goalAmount);

    /**
     * @return true if the given goal amount is the minimum amount for this template
     */
    boolean isMin (GoalAmount goalAmount);

}
