/*
 * Carries three optional query arguments (a date, a user UUID and a limit) and writes them into an
 * Apollo GraphQL request through the marshaller. Each value sits in an Input wrapper, so a field
 * can be left out, sent as an explicit null, or sent with a value. Instances come from Builder,
 * whose fields start absent and are handed unchanged to the package-private constructor. The
 * stored fields are final, and equals and hashCode work over the same three wrappers.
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
import org.joda.time.LocalDate;

public final class FoodLogEntriesInput implements InputType {
  private final Input<LocalDate> date;

  private final Input<String> userUuid;

  private final Input<Integer> limit;

  /**
   * Holds the memoised hashCode result, which is meaningful only once hashComputed is true.
   * transient keeps it out of Java serialization.
   */
  private transient volatile int cachedHash;

  private transient volatile boolean hashComputed;

  FoodLogEntriesInput(Input<LocalDate> date, Input<String> userUuid, Input<Integer> limit) {
    this.date = date;
    this.userUuid = userUuid;
    this.limit = limit;
  }

  public @Nullable LocalDate date() {
    return this.date.value;
  }

  public @Nullable String userUuid() {
    return this.userUuid.value;
  }

  public @Nullable Integer limit() {
    return this.limit.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Only defined wrappers are written. An absent field is omitted from the variables, while
        // one set through fromNullable(null) is defined and goes out with a null value.
        if (FoodLogEntriesInput.this.date.defined) {
          // The date goes through writeCustom tagged with CustomType.DATE, so the writer converts
          // the LocalDate through its mapping for that custom scalar rather than writing it as a
          // plain string.
          writer.writeCustom("date", CustomType.DATE, FoodLogEntriesInput.this.date.value != null ? FoodLogEntriesInput.this.date.value : null);
        }
        if (FoodLogEntriesInput.this.userUuid.defined) {
          writer.writeString("userUuid", FoodLogEntriesInput.this.userUuid.value);
        }
        if (FoodLogEntriesInput.this.limit.defined) {
          writer.writeInt("limit", FoodLogEntriesInput.this.limit.value);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FoodLogEntriesInput) {
      FoodLogEntriesInput that = (FoodLogEntriesInput) o;
      return this.date.equals(that.date)
       && this.userUuid.equals(that.userUuid)
       && this.limit.equals(that.limit);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computed on the first call, then reused; the fields are final, so the value cannot change.
    // cachedHash is written before the volatile flag, so a thread that sees hashComputed true also
    // sees the stored hash, and threads that race both compute the same number.
    if (!hashComputed) {
      int h = 1;
      // Each step multiplies by 1000003 and XORs in the next field's hash, so the order of the
      // fields affects the result.
      h *= 1000003;
      h ^= date.hashCode();
      h *= 1000003;
      h ^= userUuid.hashCode();
      h *= 1000003;
      h ^= limit.hashCode();
      cachedHash = h;
      hashComputed = true;
    }
    return cachedHash;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * All three start absent, so build() with no setter called yields an input that marshals no
     * fields.
     */
    private Input<LocalDate> date = Input.absent();

    private Input<String> userUuid = Input.absent();

    private Input<Integer> limit = Input.absent();

    Builder() {
    }

    public Builder date(@Nullable LocalDate date) {
      this.date = Input.fromNullable(date);
      return this;
    }

    /**
     * The ...Input setters take a prebuilt wrapper, so a caller can pass Input.absent() to clear a
     * value set earlier. A null wrapper fails at once with a NullPointerException naming the
     * field.
     */
    public Builder dateInput(@NotNull Input<LocalDate> date) {
      this.date = Utils.checkNotNull(date, "date == null");
      return this;
    }

    public Builder userUuid(@Nullable String userUuid) {
      this.userUuid = Input.fromNullable(userUuid);
      return this;
    }

    public Builder userUuidInput(@NotNull Input<String> userUuid) {
      this.userUuid = Utils.checkNotNull(userUuid, "userUuid == null");
      return this;
    }

    public Builder limit(@Nullable Integer limit) {
      this.limit = Input.fromNullable(limit);
      return this;
    }

    public Builder limitInput(@NotNull Input<Integer> limit) {
      this.limit = Utils.checkNotNull(limit, "limit == null");
      return this;
    }

    /**
     * No checks are needed here: every field is optional and holds a non-null wrapper.
     */
    public FoodLogEntriesInput build() {
      return new FoodLogEntriesInput(date, userUuid, limit);
    }
  }
}
