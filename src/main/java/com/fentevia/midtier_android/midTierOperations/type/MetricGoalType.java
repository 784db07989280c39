package com.fentevia.midtier_android.midTierOperations.type;

public enum MetricGoalType {
  ABOVE("above"),
  BELOW("below"),
  REPETITIONSONLY("repetitionsOnly"),
  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  MetricGoalType(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Any raw value that matches no constant, including null, gives $UNKNOWN instead of throwing.
   * Matching is case-sensitive.
   */
  public static MetricGoalType safeValueOf(String rawValue) {
    for (MetricGoalType enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }

  public String rawValue() {
    return rawValue;
  }
}
