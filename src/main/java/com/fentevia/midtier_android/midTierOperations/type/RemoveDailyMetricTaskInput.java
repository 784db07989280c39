/*
 * Carries the two required variables of a request to remove a daily metric task, an end date and a
 * UUID string, and serializes them as GraphQL input fields. The Builder gathers both values, and
 * build() refuses to construct the object until both are set. marshaller() then writes both fields
 * every time: the date as a custom scalar and the UUID as a string.
 */
package com.fentevia.midtier_android.midTierOperations.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.joda.time.LocalDate;

public final class RemoveDailyMetricTaskInput implements InputType {
  private final @NotNull LocalDate endDate;

  private final @NotNull String uuid;

  private transient volatile int cachedHashCode;

  private transient volatile boolean hashCodeCalculated;

  RemoveDailyMetricTaskInput(@NotNull LocalDate endDate, @NotNull String uuid) {
    this.endDate = endDate;
    this.uuid = uuid;
  }

  public @NotNull LocalDate endDate() {
    return this.endDate;
  }

  public @NotNull String uuid() {
    return this.uuid;
  }

  @SuppressWarnings("PointlessBooleanExpression")
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RemoveDailyMetricTaskInput) {
      RemoveDailyMetricTaskInput that = (RemoveDailyMetricTaskInput)o;
      return this.endDate.equals(that.endDate)
       && this.uuid.equals(that.uuid);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash starts at 1 * 1000003, XORs in the endDate hash, multiplies by 1000003 again and
    // XORs in the uuid hash, so swapping the two values changes the result.
    if (!hashCodeCalculated) {
      int h = 1;
      h *= 1000003;
      h ^= endDate.hashCode();
      h *= 1000003;
      h ^= uuid.hashCode();
      cachedHashCode = h;
      hashCodeCalculated = true;
    }
    return cachedHashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Written through writeCustom with CustomType.DATE, so the LocalDate takes the
        // custom-scalar path instead of being written as a plain string.
        writer.writeCustom("endDate", CustomType.DATE, RemoveDailyMetricTaskInput.this.endDate);
        writer.writeString("uuid", RemoveDailyMetricTaskInput.this.uuid);
      }
    };
  }

  public static final class Builder {
    private @NotNull LocalDate endDate;

    private @NotNull String uuid;

    Builder() {
    }

    public Builder endDate(@NotNull LocalDate endDate) {
      this.endDate = endDate;
      return this;
    }

    public Builder uuid(@NotNull String uuid) {
      this.uuid = uuid;
      return this;
    }

    /**
     * Both checks run before construction, so no instance holds a null field; the setters
     * themselves accept null, and only build() fails.
     */
    public RemoveDailyMetricTaskInput build() {
      Utils.checkNotNull(endDate, "endDate == null");
      Utils.checkNotNull(uuid, "uuid == null");
      return new RemoveDailyMetricTaskInput(endDate, uuid);
    }
  }
}
