/*
 * Maps raw goal-type strings to constants. safeValueOf compares rawValue exactly against each
 * constant and falls back to $UNKNOWN for any unmatched or null input. For example, "above" gives
 * ABOVE.
 */
package com.fentevia.midtier_android.midTierOperations.type;

public enum DailyMetricGoalType {
  ABOVE("above"),
  BELOW("below"),
  REPETITIONSONLY("repetitionsOnly"),
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  DailyMetricGoalType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  public static DailyMetricGoalType safeValueOf(String rawValue) {
    for (DailyMetricGoalType enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
