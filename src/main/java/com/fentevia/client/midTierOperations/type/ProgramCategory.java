/*
 * Maps the category strings wellness, conditions and anxietyAndDepression to constants, with
 * $UNKNOWN for any other string.
 */
package com.fentevia.client.midTierOperations.type;

public enum ProgramCategory {
  WELLNESS("wellness"),

  CONDITIONS("conditions"),

  ANXIETYANDDEPRESSION("anxietyAndDepression"),

  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  ProgramCategory(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * The match is exact and case-sensitive: null or "Wellness" falls through to $UNKNOWN.
   */
  public static ProgramCategory safeValueOf(String rawValue) {
    for (ProgramCategory enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
