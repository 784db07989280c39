/*
 * Immutable input pairing a user identifier with a list of metric point inputs. It is marshalled
 * as a nested list in which each item writes itself through its own marshaller. build passes both
 * fields to j.a.a.j.u.g_2.a before constructing. equals and the cached hash rely on the list's own
 * equals and hashCode together with the user identifier.
 */
package com.fentevia.client.midTierOperations.type;

import j.a.a.j.f_2;
import j.a.a.j.g_2;
import j.a.a.j.h_2;

import java.util.List;

public final class CreateMetricsAttachmentInput implements h_2 {
  private final List<MetricsAttachmentsMetricPointsInput> metricPoints;
  private final String userUuid;
  private transient volatile int memoizedHashCode;
  private transient volatile boolean hashCodeMemoized;

  CreateMetricsAttachmentInput(List<MetricsAttachmentsMetricPointsInput> metricPoints,
          String userUuid) {
    // The list reference is kept as given, with no copy, so the caller's list and metricPoints()
    // share the same object. Because the hash is cached, it reflects the list contents at the time
    // of the first hashCode call.
    this.metricPoints = metricPoints;
    this.userUuid = userUuid;
  }

  public List<MetricsAttachmentsMetricPointsInput> metricPoints() {
    return metricPoints;
  }

  public String userUuid() {
    return userUuid;
  }

  @Override
  public f_2 marshaller() {
    return new f_2() {
      @Override
      public void marshal(g_2 writer) {
        // The list is handed to the writer as a g_2.b callback. Its write walks metricPoints in
        // list order and passes each item's marshaller, or null for a null item, so an empty list
        // writes no items.
        writer.a("metricPoints", new g_2.b() {
          @Override
          public void write(g_2.a listItemWriter) {
            for (MetricsAttachmentsMetricPointsInput $item : metricPoints) {
              listItemWriter.a($item != null ? $item.marshaller() : null);
            }
          }
        });
        writer.a("userUuid", userUuid);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CreateMetricsAttachmentInput) {
      CreateMetricsAttachmentInput that = (CreateMetricsAttachmentInput) o;
      return this.metricPoints.equals(that.metricPoints)
       && this.userUuid.equals(that.userUuid);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= metricPoints.hashCode();
      h *= 1000003;
      h ^= userUuid.hashCode();
      memoizedHashCode = h;
      hashCodeMemoized = true;
    }
    return memoizedHashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private List<MetricsAttachmentsMetricPointsInput> metricPoints;

    private String userUuid;

    Builder() {
    }

    public Builder metricPoints(List<MetricsAttachmentsMetricPointsInput> metricPoints) {
      this.metricPoints = metricPoints;
      return this;
    }

    public Builder userUuid(String userUuid) {
      this.userUuid = userUuid;
      return this;
    }

    public CreateMetricsAttachmentInput build() {
      j.a.a.j.u.g_2.a(metricPoints, "metricPoints == null");
      j.a.a.j.u.g_2.a(userUuid, "userUuid == null");
      return new CreateMetricsAttachmentInput(metricPoints, userUuid);
    }
  }
}
