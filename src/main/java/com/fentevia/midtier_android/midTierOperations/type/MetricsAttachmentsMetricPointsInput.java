/*
 * Describes one metric point as a GraphQL input object: a required key and value, an optional
 * timestamp, and optional source, subsource and sourceId strings. The Builder starts the four
 * optional fields absent and leaves key and value unset, and build() checks both required strings
 * before constructing. marshaller() always writes the required fields and writes optional ones
 * only when defined, while equals and hashCode use all six fields.
 */
package com.fentevia.midtier_android.midTierOperations.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.joda.time.DateTime;

public final class MetricsAttachmentsMetricPointsInput implements InputType {
  /**
   * A Joda DateTime, which is a full timestamp, written with the DATETIME custom scalar rather
   * than the DATE scalar used for the LocalDate fields in the other inputs.
   */
  private final Input<DateTime> date;

  private final @NotNull String key;

  /**
   * value is kept as text, and the code does no parsing of it.
   */
  private final @NotNull String value;

  private final Input<String> source;

  private final Input<String> subsource;

  private final Input<String> sourceId;

  private transient volatile int hashCache;

  private transient volatile boolean hashComputed;

  MetricsAttachmentsMetricPointsInput(Input<DateTime> date, @NotNull String key,
      @NotNull String value, Input<String> source, Input<String> subsource,
      Input<String> sourceId) {
    this.date = date;
    this.key = key;
    this.value = value;
    this.source = source;
    this.subsource = subsource;
    this.sourceId = sourceId;
  }

  public @Nullable DateTime date() {
    return this.date.value;
  }

  public @NotNull String key() {
    return this.key;
  }

  public @NotNull String value() {
    return this.value;
  }

  public @Nullable String source() {
    return this.source.value;
  }

  public @Nullable String subsource() {
    return this.subsource.value;
  }

  public @Nullable String sourceId() {
    return this.sourceId.value;
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(final InputFieldWriter writer) throws IOException {
        // The writer receives fields in the order date, key, value, source, subsource, sourceId.
        // The required key and value are always emitted between the optional date and source
        // fields.
        if (date.defined) {
          writer.writeCustom("date", CustomType.DATETIME, date.value != null ? date.value : null);
        }
        writer.writeString("key", key);
        writer.writeString("value", value);
        // source, subsource and sourceId are independent: any combination may be defined, and each
        // defined one is written even with a null value.
        if (source.defined) {
          writer.writeString("source", source.value);
        }
        if (subsource.defined) {
          writer.writeString("subsource", subsource.value);
        }
        if (sourceId.defined) {
          writer.writeString("sourceId", sourceId.value);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MetricsAttachmentsMetricPointsInput) {
      MetricsAttachmentsMetricPointsInput that = (MetricsAttachmentsMetricPointsInput) o;
      return this.date.equals(that.date)
       && this.key.equals(that.key)
       && this.value.equals(that.value)
       && this.source.equals(that.source)
       && this.subsource.equals(that.subsource)
       && this.sourceId.equals(that.sourceId);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash covers the six fields in declaration order. For example, the first two steps give
    // (1000003 ^ date.hashCode()) * 1000003 ^ key.hashCode(), and the rest continue the same way.
    if (!hashComputed) {
      int h = 1;
      h *= 1000003;
      h ^= date.hashCode();
      h *= 1000003;
      h ^= key.hashCode();
      h *= 1000003;
      h ^= value.hashCode();
      h *= 1000003;
      h ^= source.hashCode();
      h *= 1000003;
      h ^= subsource.hashCode();
      h *= 1000003;
      h ^= sourceId.hashCode();
      hashCache = h;
      hashComputed = true;
    }
    return hashCache;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private Input<DateTime> date = Input.absent();

    private @NotNull String key;

    private @NotNull String value;

    private Input<String> source = Input.absent();

    private Input<String> subsource = Input.absent();

    private Input<String> sourceId = Input.absent();

    Builder() {
    }

    /**
     * date(null) defines the field as null, so the writer receives an explicit null for date
     * instead of omitting it.
     */
    public Builder date(@Nullable DateTime date) {
      this.date = Input.fromNullable(date);
      return this;
    }

    public Builder dateInput(@NotNull Input<DateTime> date) {
      this.date = Utils.checkNotNull(date, "date == null");
      return this;
    }

    /**
     * The key and value setters do no checking. Both are validated together, only in build().
     */
    public Builder key(@NotNull String key) {
      this.key = key;
      return this;
    }

    public Builder value(@NotNull String value) {
      this.value = value;
      return this;
    }

    public Builder source(@Nullable String source) {
      this.source = Input.fromNullable(source);
      return this;
    }

    public Builder sourceInput(@NotNull Input<String> source) {
      this.source = Utils.checkNotNull(source, "source == null");
      return this;
    }

    public Builder subsource(@Nullable String subsource) {
      this.subsource = Input.fromNullable(subsource);
      return this;
    }

    public Builder subsourceInput(@NotNull Input<String> subsource) {
      this.subsource = Utils.checkNotNull(subsource, "subsource == null");
      return this;
    }

    public Builder sourceId(@Nullable String sourceId) {
      this.sourceId = Input.fromNullable(sourceId);
      return this;
    }

    /**
     * Accepts a ready Input, such as one from Input.optional, which stays absent for null.
     */
    public Builder sourceIdInput(@NotNull Input<String> sourceId) {
      this.sourceId = Utils.checkNotNull(sourceId, "sourceId == null");
      return this;
    }

    public MetricsAttachmentsMetricPointsInput build() {
      // key is checked before value, so a builder missing both reports key == null first.
      Utils.checkNotNull(key, "key == null");
      Utils.checkNotNull(value, "value == null");
      return new MetricsAttachmentsMetricPointsInput(date, key, value, source, subsource, sourceId);
    }
  }
}
