/*
 * Holds a GraphQL input object for changing a scheduled call, with seven optional fields, each
 * wrapped in Apollo's Input. Builder starts every field as absent. The marshaller writes only the
 * fields whose wrapper is defined, so a request carries just the keys the caller set. build()
 * performs no checks, so an input with nothing set is valid and marshals to an empty object.
 * Equality and the cached hash cover all seven wrappers, including whether each one is defined.
 */
package com.fentevia.client.midTierOperations.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;

import java.io.IOException;

import org.joda.time.DateTime;

// Type: INPUT_OBJECT
public final class UpdateScheduledCallInput implements InputType {
  private final Input<String> callType;

  /**
   * Joda DateTime, written through the CustomType.DATETIME custom scalar, so its wire form depends
   * on the adapter registered for that type.
   */
  private final Input<DateTime> date;

  private final Input<String> customer;

  private final Input<String> coach;

  private final Input<Integer> frequency;

  private final Input<Integer> count;

  private final Input<String> state;

  private transient volatile int hashCodeValue;

  private transient volatile boolean hashCodeMemoized;

  UpdateScheduledCallInput(Input<String> callType, Input<DateTime> date, Input<String> customer, Input<String> coach, Input<Integer> frequency, Input<Integer> count, Input<String> state) {
    this.callType = callType;
    this.date = date;
    this.customer = customer;
    this.coach = coach;
    this.frequency = frequency;
    this.count = count;
    this.state = state;
  }

  /**
   * Each getter here unwraps its Input, returning null both when the field was never set and when
   * it was set to null.
   */
  public String callType() {
    return this.callType.value;
  }

  public DateTime date() {
    return this.date.value;
  }

  public String customer() {
    return this.customer.value;
  }

  public String coach() {
    return this.coach.value;
  }

  public Integer frequency() {
    return this.frequency.value;
  }

  public Integer count() {
    return this.count.value;
  }

  public String state() {
    return this.state.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Every block below follows the same rule: an undefined field is skipped, and a defined
        // one is written even when its value is null.
        if (callType.defined) {
          writer.writeString("callType", callType.value);
        }
        if (date.defined) {
          // The conditional yields date.value in both branches; the value goes to the DATETIME
          // custom scalar writer unchanged.
          writer.writeCustom("date", CustomType.DATETIME, date.value != null ? date.value : null);
        }
        if (customer.defined) {
          writer.writeString("customer", customer.value);
        }
        if (coach.defined) {
          writer.writeString("coach", coach.value);
        }
        if (frequency.defined) {
          // The value is passed as a boxed Integer, so a defined null reaches writeInt as null
          // instead of being unboxed here.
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
      // All seven wrappers must match, including their defined state. A wrapper is never null,
      // since Builder initialises each one and every ...Input setter rejects null.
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
    if (!hashCodeMemoized) {
      // Same multiply-then-XOR scheme as the other inputs, over seven rounds in declaration order.
      // Swapping two fields' values changes the hash.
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
      hashCodeValue = h;
      hashCodeMemoized = true;
    }
    return hashCodeValue;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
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
     * Plain setters like this wrap with fromNullable, which marks the field defined, so passing
     * null sends an explicit null instead of omitting the key.
     */
    public Builder callType(String callType) {
      this.callType = Input.fromNullable(callType);
      return this;
    }

    /**
     * The ...Input setters take a prebuilt wrapper, which lets a caller pass Input.absent() to
     * drop a field set earlier. A null wrapper throws.
     */
    public Builder callTypeInput(Input<String> callType) {
      this.callType = com.apollographql.apollo.api.internal.Utils.checkNotNull(callType, "callType == null");
      return this;
    }

    public Builder date(DateTime date) {
      this.date = Input.fromNullable(date);
      return this;
    }

    public Builder dateInput(Input<DateTime> date) {
      this.date = com.apollographql.apollo.api.internal.Utils.checkNotNull(date, "date == null");
      return this;
    }

    public Builder customer(String customer) {
      this.customer = Input.fromNullable(customer);
      return this;
    }

    public Builder customerInput(Input<String> customer) {
      this.customer = com.apollographql.apollo.api.internal.Utils.checkNotNull(customer, "customer == null");
      return this;
    }

    public Builder coach(String coach) {
      this.coach = Input.fromNullable(coach);
      return this;
    }

    public Builder coachInput(Input<String> coach) {
      this.coach = com.apollographql.apollo.api.internal.Utils.checkNotNull(coach, "coach == null");
      return this;
    }

    public Builder frequency(Integer frequency) {
      this.frequency = Input.fromNullable(frequency);
      return this;
    }

    public Builder frequencyInput(Input<Integer> frequency) {
      this.frequency = com.apollographql.apollo.api.internal.Utils.checkNotNull(frequency, "frequency == null");
      return this;
    }

    public Builder count(Integer count) {
      this.count = Input.fromNullable(count);
      return this;
    }

    public Builder countInput(Input<Integer> count) {
      this.count = com.apollographql.apollo.api.internal.Utils.checkNotNull(count, "count == null");
      return this;
    }

    public Builder state(String state) {
      this.state = Input.fromNullable(state);
      return this;
    }

    public Builder stateInput(Input<String> state) {
      this.state = com.apollographql.apollo.api.internal.Utils.checkNotNull(state, "state == null");
      return this;
    }

    /**
     * With no required field, the builder's wrappers pass straight to the constructor; each is
     * absent unless a setter replaced it.
     */
    public UpdateScheduledCallInput build() {
      return new UpdateScheduledCallInput(callType, date, customer, coach, frequency, count, state);
    }
  }
}
