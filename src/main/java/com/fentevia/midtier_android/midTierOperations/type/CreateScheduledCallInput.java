/*
 * Holds the arguments for a scheduled-call input object and writes them out as GraphQL input
 * fields. A Builder collects the values, and build() rejects a missing callType or date before
 * creating the immutable holder. The four optional fields are kept as Apollo Input wrappers, so a
 * field left unset can be told apart from one set to null. marshaller() always writes callType and
 * date, and writes each optional field only when its Input is defined. equals and hashCode work on
 * the wrappers, and the hash is computed once and then cached.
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

public final class CreateScheduledCallInput implements InputType {
  private final @NotNull String callType;

  private final @NotNull DateTime date;

  /**
   * Optional fields are stored as Input wrappers. The defined flag decides whether the field
   * appears in the marshalled input at all, and value may still be null when it does.
   */
  private final Input<String> customer;

  private final Input<String> coach;

  private final Input<Integer> frequency;

  private final Input<Integer> count;

  /**
   * Filled lazily by hashCode(), and valid only once hashCodeComputed is true. Both fields are
   * transient, so a deserialized copy starts at 0/false and computes the hash again.
   */
  private volatile transient int hashCodeCache;

  private volatile transient boolean hashCodeComputed;

  /**
   * Does no null checks of its own. Required fields are checked in Builder.build(), and the Input
   * arguments must be non-null because the accessors and the marshaller dereference them.
   */
  CreateScheduledCallInput(@NotNull String callType, @NotNull DateTime date, Input<String> customer,
      Input<String> coach, Input<Integer> frequency, Input<Integer> count) {
    this.callType = callType;
    this.date = date;
    this.customer = customer;
    this.coach = coach;
    this.frequency = frequency;
    this.count = count;
  }

  public @NotNull String callType() {
    return this.callType;
  }

  public @NotNull DateTime date() {
    return this.date;
  }

  /**
   * Unwraps the Input, so null comes back both when the field was never set and when it was set to
   * null explicitly.
   */
  public @Nullable String customer() {
    return this.customer.value;
  }

  public @Nullable String coach() {
    return this.coach.value;
  }

  public @Nullable Integer frequency() {
    return this.frequency.value;
  }

  public @Nullable Integer count() {
    return this.count.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      @SuppressWarnings("unchecked")
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("callType", callType);
        // The DateTime is handed to the writer under CustomType.DATETIME, so it is encoded by
        // whatever adapter is registered for that scalar.
        writer.writeCustom("date", CustomType.DATETIME, date);
        // An absent Input skips the key entirely, while a defined Input holding null still writes
        // the key with a null value.
        if (customer.defined) {
          writer.writeString("customer", customer.value);
        }
        if (coach.defined) {
          writer.writeString("coach", coach.value);
        }
        if (frequency.defined) {
          writer.writeInt("frequency", frequency.value);
        }
        if (count.defined) {
          writer.writeInt("count", count.value);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CreateScheduledCallInput) {
      CreateScheduledCallInput that = (CreateScheduledCallInput) o;
      return this.callType.equals(that.callType)
       && this.date.equals(that.date)
       && this.customer.equals(that.customer)
       && this.coach.equals(that.coach)
       && this.frequency.equals(that.frequency)
       && this.count.equals(that.count);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCodeComputed) {
      // For each field in declaration order, h is multiplied by 1000003 and then XOR-ed with that
      // field's hash. The first round gives 1 * 1000003 = 1000003 before callType's hash is mixed
      // in. Later products overflow and wrap, which is expected int arithmetic.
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
      hashCodeCache = h;
      hashCodeComputed = true;
    }
    return hashCodeCache;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private @NotNull String callType;

    private @NotNull DateTime date;

    private Input<String> customer = Input.absent();

    private Input<String> coach = Input.absent();

    private Input<Integer> frequency = Input.absent();

    private Input<Integer> count = Input.absent();

    Builder() {
    }

    public Builder callType(@NotNull String callType) {
      this.callType = callType;
      return this;
    }

    public Builder date(@NotNull DateTime date) {
      this.date = date;
      return this;
    }

    /**
     * fromNullable marks the field as defined even for null, so passing null sends an explicit
     * null. Calling customerInput(Input.absent()) leaves the field out again.
     */
    public Builder customer(@Nullable String customer) {
      this.customer = Input.fromNullable(customer);
      return this;
    }

    public Builder coach(@Nullable String coach) {
      this.coach = Input.fromNullable(coach);
      return this;
    }

    public Builder frequency(@Nullable Integer frequency) {
      this.frequency = Input.fromNullable(frequency);
      return this;
    }

    public Builder count(@Nullable Integer count) {
      this.count = Input.fromNullable(count);
      return this;
    }

    public Builder customerInput(@NotNull Input<String> customer) {
      this.customer = Utils.<Input<String>>checkNotNull(customer, "customer == null");
      return this;
    }

    public Builder coachInput(@NotNull Input<String> coach) {
      this.coach = Utils.<Input<String>>checkNotNull(coach, "coach == null");
      return this;
    }

    public Builder frequencyInput(@NotNull Input<Integer> frequency) {
      this.frequency = Utils.<Input<Integer>>checkNotNull(frequency, "frequency == null");
      return this;
    }

    public Builder countInput(@NotNull Input<Integer> count) {
      this.count = Utils.<Input<Integer>>checkNotNull(count, "count == null");
      return this;
    }

    public CreateScheduledCallInput build() {
      // callType and date have no defaults. If either setter was skipped or given null,
      // checkNotNull throws a NullPointerException here.
      Utils.checkNotNull(callType, "callType == null");
      Utils.checkNotNull(date, "date == null");
      return new CreateScheduledCallInput(callType, date, customer, coach, frequency, count);
    }
  }
}
