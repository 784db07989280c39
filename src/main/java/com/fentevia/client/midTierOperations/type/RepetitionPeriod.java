/*
 * Maps the repetition strings singleTime, day and week to constants, with $UNKNOWN for any other
 * string.
 */
package com.fentevia.client.midTierOperations.type;

public enum RepetitionPeriod {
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
    return rawValue;
  }

  /**
   * This is a linear scan over values() using exact String.equals. "Day" does not match "day" and
   * yields $UNKNOWN, as does null.
   */
  public static RepetitionPeriod safeValueOf(String rawValue) {
    for (RepetitionPeriod enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
