/*
 * Maps GraphQL enum strings to constants. safeValueOf scans values() for an exact raw-string match
 * and returns $UNKNOWN for any unmatched or null input instead of throwing.
 */
package com.fentevia.midtier_android.midTierOperations.type;

public enum MatchMethod {
  USERINFO("userInfo"),
  EMPLOYEEID("employeeId"),
  USERINFOANDEMPLOYEEID("userInfoAndEmployeeId"),
  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  MatchMethod(String rawValue) {
    this.rawValue = rawValue;
  }

  public static MatchMethod safeValueOf(String rawValue) {
    for (MatchMethod enumValue : values()) {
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
