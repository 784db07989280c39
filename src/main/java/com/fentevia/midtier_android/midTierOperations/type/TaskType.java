/*
 * Maps the task-type strings above, below and repetitionsOnly to constants. safeValueOf compares
 * exactly, so "below" gives BELOW, while an unmatched, differently cased or null value gives
 * $UNKNOWN.
 */
package com.fentevia.midtier_android.midTierOperations.type;

public enum TaskType  {
  ABOVE("above"),
  
  BELOW("below"),
  
  REPETITIONSONLY("repetitionsOnly"),
  
  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  TaskType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  public static TaskType safeValueOf(String rawValue) {
    for (TaskType enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
