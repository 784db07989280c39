/*
 * Holds the arguments of a GraphQL input object for changing a scheduled call: call type,
 * date-time, customer, coach, frequency, count and state. Every one of them is optional and held
 * in an Input wrapper. Callers fill in a Builder and call build(), which never rejects anything
 * because no field is required. The marshaller walks the fields in a fixed order and writes only
 * the defined ones. Fields never touched on the Builder are therefore left out of the request,
 * while fields set to null are sent as null. equals and a cached hashCode both cover all seven
 * wrappers, so two inputs match only when each field is in the same set or unset state.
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

public final class UpdateScheduledCallInput implements InputType {
  /**
   * Each field is an Input rather than a plain value, so "not set" and "set to null" stay distinct
   * all the way to the marshaller.
   */
  private final Input<String> callType;

  private final Input<DateTime> date;

  private final Input<String> customer;

  private final Input<String> coach;

  private final Input<Integer> frequency;

  private final Input<Integer> count;

  private final Input<String> state;

  /**
   * transient keeps the cache out of serialized form; volatile lets hashCode publish
   * cachedHashCode before it raises hashCodeComputed.
   */
  private volatile transient int cachedHashCode;

  private volatile transient boolean hashCodeComputed;

  UpdateScheduledCallInput(Input<String> callType, Input<DateTime> date, Input<String> customer,
      Input<String> coach, Input<Integer> frequency, Input<Integer> count, Input<String> state) {
    this.callType = callType;
    this.date = date;
    this.customer = customer;
    this.coach = coach;
    this.frequency = frequency;
    this.count = count;
    this.state = state;

  }

  /**
   * Like the other getters below, this unwraps the Input and returns null whether the field was
   * absent or set to null.
   */
  @Nullable
  public String callType() {
    return this.callType.value;
  }

  @Nullable
  public DateTime date() {
    return this.date.value;
  }

  @Nullable
  public String customer() {
    return this.customer.value;
  }

  @Nullable
  public String coach() {
    return this.coach.value;
  }

  @Nullable
  public Integer frequency() {
    return this.frequency.value;
  }

  @Nullable
  public Integer count() {
    return this.count.value;
  }

  @Nullable
  public String state() {
    return this.state.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override public void marshal(InputFieldWriter writer) throws IOException {
        // The defined check is what keeps unset fields off the wire. Dropping it would send every
        // field, turning "leave unchanged" into "set to null".
        if (callType.defined) {
          writer.writeString("callType", callType.value);
        }
        if (date.defined) {
          // The date goes through writeCustom under CustomType.DATETIME, so it is converted by
          // whatever adapter the writer holds for that custom type, not written as a plain string.
          writer.writeCustom("date", CustomType.DATETIME, date.value != null ? date.value : null);
        }
        if (customer.defined) {
          writer.writeString("customer", customer.value);
        }
        if (coach.defined) {
          writer.writeString("coach", coach.value);
        }
        if (frequency.defined) {
          // When frequency was set to null, defined is true and value is null, so null is passed
          // through here as an explicit null.
          writer.writeInt("frequency", frequency.value);
        }
        if (count.defined) {
          writer.writeInt("count", count.value);
        }
        if (state.defined) {
          writer.writeString("state", state.value);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UpdateScheduledCallInput) {
      UpdateScheduledCallInput that = (UpdateScheduledCallInput) o;
      // Compares the Input wrappers field by field and stops at the first mismatch.
      return this.callType.equals(that.callType)
       && this.date.equals(that.date)
       && this.customer.equals(that.customer)
       && this.coach.equals(that.coach)
       && this.frequency.equals(that.frequency)
       && this.count.equals(that.count)
       && this.state.equals(that.state);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts from 1 and, for each of the seven fields, multiplies by 1000003 and XORs in that
    // field's hash, wrapping on int overflow. The result is computed once and reused, which relies
    // on all fields being final.
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= callType.hashCode();
      h *= 1000003;
      h ^= date.hashCode();
      h *= 1000003;
      h ^= customer.hashCode();
      h *= 1000003;
      h ^= coach.hashCode();
      h *= 1000003;
      h ^= frequency.hashCode();
      h *= 1000003;
      h ^= count.hashCode();
      h *= 1000003;
      h ^= state.hashCode();
      cachedHashCode = h;
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Every Builder field starts absent, so a bare builder().build() yields an input whose
     * marshaller writes nothing.
     */
    private Input<String> callType = Input.absent();

    private Input<DateTime> date = Input.absent();

    private Input<String> customer = Input.absent();

    private Input<String> coach = Input.absent();

    private Input<Integer> frequency = Input.absent();

    private Input<Integer> count = Input.absent();

    private Input<String> state = Input.absent();

    Builder() {
    }

    /**
     * Each field has two setters. The plain one wraps its argument with Input.fromNullable, which
     * counts null as defined. The ...Input variant stores a caller-built Input as is, which is the
     * way to put back an absent value.
     */
    public Builder callType(@Nullable String callType) {
      this.callType = Input.fromNullable(callType);
      return this;
    }

    public Builder callTypeInput(@NotNull Input<String> callType) {
      // The Input itself must not be null; Utils.checkNotNull throws a NullPointerException with
      // this message, though the value inside it may be null.
      this.callType = Utils.checkNotNull(callType, "callType == null");
      return this;
    }

    public Builder date(@Nullable DateTime date) {
      this.date = Input.fromNullable(date);
      return this;
    }

    public Builder dateInput(@NotNull Input<DateTime> date) {
      this.date = Utils.checkNotNull(date, "date == null");
      return this;
    }

    public Builder customer(@Nullable String customer) {
      this.customer = Input.fromNullable(customer);
      return this;
    }

    public Builder customerInput(@NotNull Input<String> customer) {
      this.customer = Utils.checkNotNull(customer, "customer == null");
      return this;
    }

    public Builder coach(@Nullable String coach) {
      this.coach = Input.fromNullable(coach);
      return this;
    }

    public Builder coachInput(@NotNull Input<String> coach) {
      this.coach = Utils.checkNotNull(coach, "coach == null");
      return this;
    }

    public Builder frequency(@Nullable Integer frequency) {
      this.frequency = Input.fromNullable(frequency);
      return this;
    }

    public Builder frequencyInput(@NotNull Input<Integer> frequency) {
      this.frequency = Utils.checkNotNull(frequency, "frequency == null");
      return this;
    }

    public Builder count(@Nullable Integer count) {
      this.count = Input.fromNullable(count);
      return this;
    }

    public Builder countInput(@NotNull Input<Integer> count) {
      this.count = Utils.checkNotNull(count, "count == null");
      return this;
    }

    public Builder state(@Nullable String state) {
      this.state = Input.fromNullable(state);
      return this;
    }

    public Builder stateInput(@NotNull Input<String> state) {
      this.state = Utils.checkNotNull(state, "state == null");
      return this;
    }

    /**
     * No checks happen here, because every field is optional and already defaults to absent.
     */
    public UpdateScheduledCallInput build() {
      return new UpdateScheduledCallInput(callType, date, customer, coach, frequency, count, state);
    }
  }
}
