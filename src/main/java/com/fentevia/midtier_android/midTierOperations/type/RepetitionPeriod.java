/*
 * Maps the repetition-period strings used in GraphQL to constants. safeValueOf matches raw values
 * case-sensitively, so "week" gives WEEK, while "Week", null or any unlisted string gives $UNKNOWN
 * instead of throwing.
 */
package com.fentevia.midtier_android.midTierOperations.type;

public enum RepetitionPeriod  {
  SINGLETIME("singleTime"),
  
  DAY("day"),
  
  WEEK("week"),
  
  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  RepetitionPeriod(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  public static RepetitionPeriod safeValueOf(String rawValue) {
    for (RepetitionPeriod enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
