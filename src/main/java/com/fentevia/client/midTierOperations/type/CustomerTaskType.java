/*
 * Maps each customer task type to its raw string, and maps strings back to constants through
 * safeValueOf.
 */
package com.fentevia.client.midTierOperations.type;

public enum CustomerTaskType {
  BOOKCONSULTATION("bookConsultation"),

  BOOLEAN_("boolean"),

  CREATEGOAL("createGoal"),

  METRIC("metric"),

  PROGRAMUNITINSTANCE("programUnitInstance"),

  /**
   *  Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN")
  ;

  private final String rawValue;

  CustomerTaskType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Scans values() and compares rawValue exactly and case-sensitively. Any string with no match,
   * including null, yields $UNKNOWN. For example, "metric" gives METRIC but "Metric" gives
   * $UNKNOWN.
   */
  public static CustomerTaskType safeValueOf(String rawValue) {
    for (CustomerTaskType enumValue: CustomerTaskType.values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
