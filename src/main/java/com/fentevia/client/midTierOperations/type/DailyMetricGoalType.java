/*
 * Maps each daily metric goal type to its raw string, and maps strings back to constants through
 * safeValueOf.
 */
package com.fentevia.client.midTierOperations.type;

public enum DailyMetricGoalType {
  ABOVE("above"),

  BELOW("below"),

  REPETITIONSONLY("repetitionsOnly"),

  /**
   *  Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN")
  ;

  private final String rawValue;

  DailyMetricGoalType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Exact, case-sensitive match on rawValue. For example, "below" gives BELOW, while "BELOW" or
   * null gives $UNKNOWN.
   */
  public static DailyMetricGoalType safeValueOf(String rawValue) {
    for (DailyMetricGoalType enumValue: DailyMetricGoalType.values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
