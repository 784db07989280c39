/*
 * Maps the task-type strings above, below and repetitionsOnly to constants, with $UNKNOWN for
 * anything else.
 */
package com.fentevia.client.midTierOperations.type;

public enum TaskType {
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
    return rawValue;
  }

  /**
   * The match is case-sensitive: "repetitionsOnly" gives REPETITIONSONLY, while "repetitionsonly"
   * or null gives $UNKNOWN.
   */
  public static TaskType safeValueOf(String rawValue) {
    for (TaskType enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
