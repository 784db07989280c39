/*
 * Holds four optional filters (three strings and a Boolean) for the scheduled-calls query. There
 * is no required field, so an input built without any setter is valid and sends no filters.
 * Builder stores each value as an Input wrapper, and the marshaller writes a filter only when its
 * wrapper is defined. equals and hashCode compare all four wrappers, and the hash is computed
 * once, then reused.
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

/**
 * Filters for the Get Scheduled Calls query
 */
public final class GetScheduledCallInput implements InputType {
  /**
   * stateIn and dateRange are plain strings. This code neither parses nor checks their contents,
   * so whatever text is set reaches the request unchanged.
   */
  private final Input<String> stateIn;

  private final Input<String> dateRange;

  private final Input<String> customerUuid;

  private final Input<Boolean> includeAllCalls;

  private transient volatile int cachedHash;

  private transient volatile boolean hashComputed;

  GetScheduledCallInput(Input<String> stateIn, Input<String> dateRange, Input<String> customerUuid,
      Input<Boolean> includeAllCalls) {
    this.stateIn = stateIn;
    this.dateRange = dateRange;
    this.customerUuid = customerUuid;
    this.includeAllCalls = includeAllCalls;
  }

  public @Nullable String stateIn() {
    return this.stateIn.value;
  }

  public @Nullable String dateRange() {
    return this.dateRange.value;
  }

  public @Nullable String customerUuid() {
    return this.customerUuid.value;
  }

  /**
   * Returns a boxed Boolean, which is null when the filter is unset or was set to null. Unboxing
   * it straight to boolean would then throw a NullPointerException.
   */
  public @Nullable Boolean includeAllCalls() {
    return this.includeAllCalls.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Absent filters are left out of the variables. A filter set through fromNullable(null) is
        // defined and is sent as an explicit null.
        if (GetScheduledCallInput.this.stateIn.defined) {
          writer.writeString("stateIn", GetScheduledCallInput.this.stateIn.value);
        }
        if (GetScheduledCallInput.this.dateRange.defined) {
          writer.writeString("dateRange", GetScheduledCallInput.this.dateRange.value);
        }
        if (GetScheduledCallInput.this.customerUuid.defined) {
          writer.writeString("customerUuid", GetScheduledCallInput.this.customerUuid.value);
        }
        if (GetScheduledCallInput.this.includeAllCalls.defined) {
          // includeAllCalls is written with writeBoolean, the only write in this marshaller that
          // is not a string.
          writer.writeBoolean("includeAllCalls", GetScheduledCallInput.this.includeAllCalls.value);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GetScheduledCallInput) {
      GetScheduledCallInput that = (GetScheduledCallInput) o;
      return this.stateIn.equals(that.stateIn)
       && this.dateRange.equals(that.dateRange)
       && this.customerUuid.equals(that.customerUuid)
       && this.includeAllCalls.equals(that.includeAllCalls);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the four wrapper hashes in declaration order, multiplying by 1000003 and then XORing
    // each one. The result is kept because the fields are final and cannot change.
    if (!hashComputed) {
      int h = 1;
      h *= 1000003;
      h ^= stateIn.hashCode();
      h *= 1000003;
      h ^= dateRange.hashCode();
      h *= 1000003;
      h ^= customerUuid.hashCode();
      h *= 1000003;
      h ^= includeAllCalls.hashCode();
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
     * Every filter defaults to Input.absent(), which is why build() needs no checks.
     */
    private Input<String> stateIn = Input.absent();

    private Input<String> dateRange = Input.absent();

    private Input<String> customerUuid = Input.absent();

    private Input<Boolean> includeAllCalls = Input.absent();

    Builder() {
    }

    public Builder stateIn(@Nullable String stateIn) {
      this.stateIn = Input.fromNullable(stateIn);
      return this;
    }

    public Builder stateInInput(@NotNull Input<String> stateIn) {
      this.stateIn = Utils.checkNotNull(stateIn, "stateIn == null");
      return this;
    }

    public Builder dateRange(@Nullable String dateRange) {
      this.dateRange = Input.fromNullable(dateRange);
      return this;
    }

    public Builder dateRangeInput(@NotNull Input<String> dateRange) {
      this.dateRange = Utils.checkNotNull(dateRange, "dateRange == null");
      return this;
    }

    public Builder customerUuid(@Nullable String customerUuid) {
      this.customerUuid = Input.fromNullable(customerUuid);
      return this;
    }

    public Builder customerUuidInput(@NotNull Input<String> customerUuid) {
      this.customerUuid = Utils.checkNotNull(customerUuid, "customerUuid == null");
      return this;
    }

    /**
     * includeAllCalls(null) is not the same as never calling this setter. It makes the wrapper
     * defined, so the marshaller sends an explicit null instead of omitting the field.
     */
    public Builder includeAllCalls(@Nullable Boolean includeAllCalls) {
      this.includeAllCalls = Input.fromNullable(includeAllCalls);
      return this;
    }

    /**
     * Lets a caller supply Input.absent() or any other wrapper directly. A null wrapper throws at
     * once with "includeAllCalls == null".
     */
    public Builder includeAllCallsInput(@NotNull Input<Boolean> includeAllCalls) {
      this.includeAllCalls = Utils.checkNotNull(includeAllCalls, "includeAllCalls == null");
      return this;
    }

    /**
     * Does no validation: any mix of set and unset filters, including none at all, produces an
     * input.
     */
    public GetScheduledCallInput build() {
      return new GetScheduledCallInput(stateIn, dateRange, customerUuid, includeAllCalls);
    }
  }
}
