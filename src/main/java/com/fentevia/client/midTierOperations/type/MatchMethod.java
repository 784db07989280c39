/*
 * Maps three match modes to the raw strings sent on the wire, with $UNKNOWN as the constant
 * safeValueOf returns for any string that matches none.
 */
package com.fentevia.client.midTierOperations.type;

public enum MatchMethod {
  USERINFO("userInfo"),
  EMPLOYEEID("employeeId"),
  USERINFOANDEMPLOYEEID("userInfoAndEmployeeId"),
  /**
   * Fallback constant for unknown raw values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  MatchMethod(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Exact, case-sensitive scan: "employeeId" gives EMPLOYEEID, while "EmployeeId" or null gives
   * $UNKNOWN.
   */
  public static MatchMethod safeValueOf(String rawValue) {
    for (MatchMethod enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
