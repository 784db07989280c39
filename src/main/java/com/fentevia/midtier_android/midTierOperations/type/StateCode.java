package com.fentevia.midtier_android.midTierOperations.type;

/**
 * Two-letter code of a US state, the District of Columbia or a US territory, as the mid-tier
 * takes it for a user's state of residence.
 */
public enum StateCode {
  AL("AL"),
  AK("AK"),
  AZ("AZ"),
  AR("AR"),
  CA("CA"),
  CO("CO"),
  CT("CT"),
  DE("DE"),
  DC("DC"),
  FL("FL"),
  GA("GA"),
  GU("GU"),
  HI("HI"),
  ID("ID"),
  IL("IL"),
  IN("IN"),
  IA("IA"),
  KS("KS"),
  KY("KY"),
  LA("LA"),
  ME("ME"),
  MD("MD"),
  MA("MA"),
  MI("MI"),
  MN("MN"),
  MS("MS"),
  MO("MO"),
  MT("MT"),
  NE("NE"),
  NV("NV"),
  NH("NH"),
  NJ("NJ"),
  NM("NM"),
  NY("NY"),
  NC("NC"),
  ND("ND"),
  OH("OH"),
  OK("OK"),
  OR("OR"),
  PA("PA"),
  PR("PR"),
  RI("RI"),
  SC("SC"),
  SD("SD"),
  TN("TN"),
  TX("TX"),
  UT("UT"),
  VT("VT"),
  VI("VI"),
  VA("VA"),
  WA("WA"),
  WV("WV"),
  WI("WI"),
  WY("WY"),

  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  StateCode(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Never throws: a null or unknown code gives $UNKNOWN.
   */
  public static StateCode safeValueOf(String rawValue) {
    for (StateCode enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return StateCode.$UNKNOWN;
  }
}
