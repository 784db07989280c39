/*
 * Holds the arguments for a thought-log query: a required user urn plus an optional limit, offset,
 * start date-time and end date-time. marshaller() turns them into request fields. Callers get a
 * Builder from builder(), set fields and call build(), because the package-private constructor is
 * the only other way to make one. Optional values are wrapped in Input, so a field that was never
 * set is left out of the output, while a field set to null is sent as null. Fields are final,
 * which lets equals and hashCode compare them one by one and lets the hash be cached.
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

/** Input for thought logs. */
public final class ThoughtLogsInput implements InputType {
  /**
   * Kept as a String rather than a number, so the marshaller writes it with writeString; offset is
   * handled the same way.
   */
  private final Input<String> limit;

  private final Input<String> offset;

  private final Input<DateTime> startDate;

  private final Input<DateTime> endDate;

  private final @NotNull String userUrn;

  private volatile transient int hashCodeCache;

  private volatile transient boolean hashCodeCached;

  ThoughtLogsInput(Input<String> limit, Input<String> offset, Input<DateTime> startDate,
      Input<DateTime> endDate, @NotNull String userUrn) {
    this.limit = limit;
    this.offset = offset;
    this.startDate = startDate;
    this.endDate = endDate;
    this.userUrn = userUrn;
  }

  /**
   * Place to end query
   */
  public @Nullable DateTime endDate() {
    // Returns the unwrapped value, which is null both when the field was never set and when it was
    // set to null; only marshaller() tells these apart, through Input.defined.
    return this.endDate.value;
  }

  /**
   * How many thoughts to fetch
   */
  public @Nullable String limit() {
    return this.limit.value;
  }

  /**
   * What offset to start fetching from
   */
  public @Nullable String offset() {
    return this.offset.value;
  }

  /**
   * Start day of query
   */
  public @Nullable DateTime startDate() {
    return this.startDate.value;
  }

  /**
   * User urn for which to fetch thought logs
   */
  public @NotNull String userUrn() {
    return this.userUrn;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // An absent Input is skipped entirely. An Input built with fromNullable(null) is defined
        // and is written as an explicit null.
        if (limit.defined) {
          writer.writeString("limit", limit.value);
        }
        if (offset.defined) {
          writer.writeString("offset", offset.value);
        }
        if (startDate.defined) {
          // Date-times go through writeCustom with the DATETIME custom type, so the writer
          // serializes them with whatever it uses for that scalar rather than as a plain string.
          writer.writeCustom("startDate", CustomType.DATETIME, startDate.value != null ? startDate.value : null);
        }
        if (endDate.defined) {
          writer.writeCustom("endDate", CustomType.DATETIME, endDate.value != null ? endDate.value : null);
        }
        // Written every time, since build() has already rejected a missing urn.
        writer.writeString("userUrn", userUrn);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (o instanceof ThoughtLogsInput) {
      ThoughtLogsInput that = (ThoughtLogsInput) o;
      return this.limit.equals(that.limit)
       && this.offset.equals(that.offset)
       && this.startDate.equals(that.startDate)
       && this.endDate.equals(that.endDate)
       && this.userUrn.equals(that.userUrn);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computed on first use and then reused. Both fields are volatile and the value is stored
    // before the flag, so a thread that sees the flag set also sees the value. Two threads racing
    // here just compute the same number twice.
    if (!hashCodeCached) {
      int h = 1;
      // Each round multiplies the running value by 1000003 and XORs in the next field's hash, so
      // field order matters. After the first round h is 1000003 ^ limit.hashCode().
      h *= 1000003;
      h ^= limit.hashCode();
      h *= 1000003;
      h ^= offset.hashCode();
      h *= 1000003;
      h ^= startDate.hashCode();
      h *= 1000003;
      h ^= endDate.hashCode();
      h *= 1000003;
      h ^= userUrn.hashCode();
      hashCodeCache = h;
      hashCodeCached = true;
    }
    return hashCodeCache;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Optional fields start absent, so a builder that never touches them yields an input that
     * omits them.
     */
    private Input<String> limit = Input.absent();

    private Input<String> offset = Input.absent();

    private Input<DateTime> startDate = Input.absent();

    private Input<DateTime> endDate = Input.absent();

    /**
     * Has no default, and the setter accepts null; the missing value is only caught in build().
     */
    private @NotNull String userUrn;

    Builder() {
    }

    /**
     * Place to end query
     */
    public Builder endDateInput(@NotNull Input<DateTime> endDate) {
      // The ...Input setters take a ready-made Input, which lets a caller pass Input.absent() to
      // clear a field again; the Input itself must not be null.
      this.endDate = Utils.checkNotNull(endDate, "endDate == null");
      return this;
    }

    /**
     * How many thoughts to fetch
     */
    public Builder limitInput(@NotNull Input<String> limit) {
      this.limit = Utils.checkNotNull(limit, "limit == null");
      return this;
    }

    /**
     * What offset to start fetching from
     */
    public Builder offsetInput(@NotNull Input<String> offset) {
      this.offset = Utils.checkNotNull(offset, "offset == null");
      return this;
    }

    /**
     * Start day of query
     */
    public Builder startDateInput(@NotNull Input<DateTime> startDate) {
      this.startDate = Utils.checkNotNull(startDate, "startDate == null");
      return this;
    }

    /**
     * Place to end query
     */
    public Builder endDate(@Nullable DateTime endDate) {
      // Wraps the value with fromNullable, so passing null marks the field as defined with a null
      // value rather than leaving it absent.
      this.endDate = Input.fromNullable(endDate);
      return this;
    }

    /**
     * How many thoughts to fetch
     */
    public Builder limit(@Nullable String limit) {
      this.limit = Input.fromNullable(limit);
      return this;
    }

    /**
     * What offset to start fetching from
     */
    public Builder offset(@Nullable String offset) {
      this.offset = Input.fromNullable(offset);
      return this;
    }

    /**
     * Start day of query
     */
    public Builder startDate(@Nullable DateTime startDate) {
      this.startDate = Input.fromNullable(startDate);
      return this;
    }

    /**
     * User urn for which to fetch thought logs
     */
    public Builder userUrn(@NotNull String userUrn) {
      this.userUrn = userUrn;
      return this;
    }

    public ThoughtLogsInput build() {
      // Only the urn needs checking here; the optional fields already hold non-null Input wrappers
      // from their defaults or setters.
      Utils.checkNotNull(userUrn, "userUrn == null");
      return new ThoughtLogsInput(limit, offset, startDate, endDate, userUrn);
    }
  }
}
