package com.fentevia.client.midTierOperations.type;

public enum ActionRecommendationStatus {
  /**
   * Status for a recommendation the user has completed.
   */
  COMPLETE("COMPLETE"),
  
  /**
   * Status for a recommendation the user has started but not completed.
   */
  IN_PROGRESS("IN_PROGRESS"),
  
  /**
   * Status for a recommendation the user has not yet started.
   */
  NOT_STARTED("NOT_STARTED"),
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  ActionRecommendationStatus(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Maps a server string to a constant by exact, case-sensitive match. A null or unrecognised
   * string, such as a status added later, yields $UNKNOWN instead of an exception.
   */
  public static ActionRecommendationStatus safeValueOf(String rawValue) {
    for (ActionRecommendationStatus enumValue : values()) {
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
