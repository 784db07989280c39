/*
 * Bundles a list of metric-point inputs with a user UUID into one input object. Both fields are
 * required and are checked by Builder.build(). marshaller() writes the list by handing each
 * element to its own marshaller, then writes the UUID. equals() and hashCode() use both fields,
 * and the hash is cached after the first call.
 */
package com.fentevia.midtier_android.midTierOperations.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class CreateMetricsAttachmentInput implements InputType {
  /**
   * Holds the same list reference that was passed to the builder, not a copy.
   */
  private final @NotNull List<MetricsAttachmentsMetricPointsInput> metricPoints;

  private final @NotNull String userUuid;

  private transient volatile int hashCodeCache;

  private transient volatile boolean hashCodeComputed;

  CreateMetricsAttachmentInput(@NotNull List<MetricsAttachmentsMetricPointsInput> metricPoints,
      @NotNull String userUuid) {
    this.metricPoints = metricPoints;
    this.userUuid = userUuid;
  }

  public @NotNull List<MetricsAttachmentsMetricPointsInput> metricPoints() {
    return this.metricPoints;
  }

  public @NotNull String userUuid() {
    return this.userUuid;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // The list writer is called back with an item writer; each element writes itself through
        // its own marshaller, and a null element becomes a null entry.
        writer.writeList("metricPoints", new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            // An empty list makes the loop write no entries, so an empty list is sent.
            for (MetricsAttachmentsMetricPointsInput item : metricPoints) {
              listItemWriter.writeObject(item != null ? item.marshaller() : null);
            }
          }
        });

        writer.writeString("userUuid", userUuid);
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
      // List equality compares elements in order, so the same points in a different order make the
      // two inputs unequal.
      return this.metricPoints.equals(that.metricPoints)
       && this.userUuid.equals(that.userUuid);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      // The hash starts at 1, is multiplied by 1000003 and XORed with the list's hash, which
      // depends on element order, and then the same step is repeated for userUuid.
      h ^= metricPoints.hashCode();
      h *= 1000003;
      h ^= userUuid.hashCode();
      hashCodeCache = h;
      hashCodeComputed = true;
    }
    return hashCodeCache;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private @NotNull List<MetricsAttachmentsMetricPointsInput> metricPoints;

    private @NotNull String userUuid;

    Builder() {
    }

    public Builder metricPoints(@NotNull List<MetricsAttachmentsMetricPointsInput> metricPoints) {
      this.metricPoints = metricPoints;
      return this;
    }

    public Builder userUuid(@NotNull String userUuid) {
      this.userUuid = userUuid;
      return this;
    }

    public CreateMetricsAttachmentInput build() {
      // Fails with the quoted message if either field is unset or null; an empty list passes the
      // check.
      Utils.checkNotNull(metricPoints, "metricPoints == null");
      Utils.checkNotNull(userUuid, "userUuid == null");
      return new CreateMetricsAttachmentInput(metricPoints, userUuid);
    }
  }
}
