/*
 * Maps the aggregate-type strings used on the wire to enum constants, with INVALID as the
 * fallback.
 */
package com.fentevia.client.model;

import com.fentevia.client.global.VLog;
import com.fentevia.client.model.type.StringEnumType;

public enum MetricPointAggregateType implements StringEnumType {

  /**
   * INVALID uses a local: id and is what fromID returns for an unknown id.
   */
  INVALID("local:invalid"),
  TOTAL("total"),
  DAILY_AVERAGE("daily-average"),
  LOSS("loss");

  private static final String LOG_TAG = "MetricPointAggregateType";

  private final String id;

  private MetricPointAggregateType(String id) {
    this.id = id;
  }

  /**
   * Scans the constants for an exact id match; an unknown id logs a warning and gives INVALID, and
   * a null id also gives INVALID because value.id.equals(null) is false.
   */
  public static MetricPointAggregateType fromID(String id) {
    for (MetricPointAggregateType value : values()) {
      if (value.id.equals(id)) {
        return value;
      }
    }
    VLog.warning(LOG_TAG, "no value for id: " + id);
    return INVALID;
  }

  @Override
  public String getID() {
    return id;
  }
}
