/*
 * Maps raw category strings to enum constants, with $UNKNOWN as the fallback.
 */
package com.fentevia.midtier_android.midTierOperations.type;

public enum ProgramCategory {
  WELLNESS("wellness"),
  CONDITIONS("conditions"),
  ANXIETYANDDEPRESSION("anxietyAndDepression"),
  PRESCRIBING("prescribing"),
  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  ProgramCategory(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Matches case-sensitively against each constant's raw value; a null or unmatched string such as
   * "Wellness" returns $UNKNOWN instead of throwing.
   */
  public static ProgramCategory safeValueOf(String rawValue) {
    for (ProgramCategory enumValue : ProgramCategory.values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
