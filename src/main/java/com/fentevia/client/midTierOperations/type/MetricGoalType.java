/*
 * Maps the goal kinds above, below and repetitionsOnly to their raw strings; safeValueOf turns a
 * raw string back into a constant.
 */
package com.fentevia.client.midTierOperations.type;

/**
 * Defines goal types
 */
public enum MetricGoalType {
  ABOVE("above"),
  BELOW("below"),
  REPETITIONSONLY("repetitionsOnly"),
  /**
   * Fallback constant for unknown raw values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  MetricGoalType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Compares with String.equals against each constant in declaration order, so "Above", null or
   * any other unmatched string returns $UNKNOWN rather than throwing.
   */
  public static MetricGoalType safeValueOf(String rawValue) {
    for (MetricGoalType enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
