/*
 * Carries an int count together with a date and a habit instance URN as GraphQL input. All three
 * fields are required and are written on every marshal call: count as an int, date as a custom
 * scalar under CustomType.DATE, and habitInstanceUrn as a string. Builder checks date and
 * habitInstanceUrn in build. count is a primitive and is 0 if never set.
 */
package com.fentevia.client.midTierOperations.type;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import org.joda.time.LocalDate;

public final class HabitInstanceLogInput implements InputType {
  private final int count;

  private final LocalDate date;

  private final String habitInstanceUrn;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  HabitInstanceLogInput(int count, LocalDate date, String habitInstanceUrn) {
    this.count = count;
    this.date = date;
    this.habitInstanceUrn = habitInstanceUrn;
  }

  public static Builder builder() {
    return new Builder();
  }

  public int count() {
    return this.count;
  }

  public LocalDate date() {
    return this.date;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof HabitInstanceLogInput) {
      HabitInstanceLogInput that = (HabitInstanceLogInput) o;
      return this.count == that.count
          && this.date.equals(that.date)
          && this.habitInstanceUrn.equals(that.habitInstanceUrn);
    }
    return false;
  }

  public String habitInstanceUrn() {
    return this.habitInstanceUrn;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int hashCode() {
    // count is XORed in as a raw int. Example with count 3: 1 × 1000003 = 1000003, and 1000003 XOR
    // 3 = 1000000, before the date and URN hashes are mixed in.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= count;
      h *= 1000003;
      h ^= date.hashCode();
      h *= 1000003;
      h ^= habitInstanceUrn.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeInt("count", HabitInstanceLogInput.this.count);
        // How the LocalDate is turned into a value depends on the adapter the writer uses for
        // CustomType.DATE.
        writer.writeCustom("date", CustomType.DATE, HabitInstanceLogInput.this.date);
        writer.writeString("habitInstanceUrn", HabitInstanceLogInput.this.habitInstanceUrn);
      }
    };
  }

  public static final class Builder {
    private int count;

    private LocalDate date;

    private String habitInstanceUrn;

    Builder() {
    }

    public Builder count(int count) {
      this.count = count;
      return this;
    }

    public Builder date(LocalDate date) {
      this.date = date;
      return this;
    }

    public Builder habitInstanceUrn(String habitInstanceUrn) {
      this.habitInstanceUrn = habitInstanceUrn;
      return this;
    }

    public HabitInstanceLogInput build() {
      // count is not checked: as an int it cannot be null, and any value, including 0 or a
      // negative number, is accepted.
      Utils.checkNotNull(date, "date == null");
      Utils.checkNotNull(habitInstanceUrn, "habitInstanceUrn == null");
      return new HabitInstanceLogInput(count, date, habitInstanceUrn);
    }
  }
}
