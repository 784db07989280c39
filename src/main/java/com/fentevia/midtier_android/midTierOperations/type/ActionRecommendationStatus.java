/*
 * Enumerates status values, each paired with the exact string used on the wire.
 */
package com.fentevia.midtier_android.midTierOperations.type;

public enum ActionRecommendationStatus {
  
  COMPLETE("COMPLETE"), 
  IN_PROGRESS("IN_PROGRESS"), 
  NOT_STARTED("NOT_STARTED"), 
  
  $UNKNOWN("$UNKNOWN");

  final private String rawValue;

  ActionRecommendationStatus(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Matching is exact and case-sensitive. A null or unmatched string, e.g. "complete", falls
   * through to $UNKNOWN instead of throwing.
   */
  public static ActionRecommendationStatus safeValueOf(String rawValue) {
    for (ActionRecommendationStatus e : values()) {
      if (e.rawValue.equals(rawValue)) {
        return e;
      }
    }
    return $UNKNOWN;
  }
}
