/*
 * Maps raw customer-task-type strings to constants. safeValueOf does a case-sensitive linear match
 * on rawValue and returns $UNKNOWN for anything unmatched, including null. For example, "metric"
 * gives METRIC while "Metric" gives $UNKNOWN.
 */
package com.fentevia.midtier_android.midTierOperations.type;

public enum CustomerTaskType {
  ADDTOCALENDAR("addToCalendar"),
  BOOKCONSULTATION("bookConsultation"),
  BOOLEAN_("boolean"),
  CREATEGOAL("createGoal"),
  METRIC("metric"),
  PROGRAMUNITINSTANCE("programUnitInstance"),
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  CustomerTaskType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  public static CustomerTaskType safeValueOf(String rawValue) {
    for (CustomerTaskType enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
