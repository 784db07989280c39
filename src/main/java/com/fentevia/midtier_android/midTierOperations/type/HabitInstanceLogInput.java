/*
 * Packs one log entry for a habit instance, a count on a date, into an Apollo input object. The
 * Builder requires date and habitInstanceUrn, which build() checks for null, while count is a
 * primitive that defaults to 0. marshaller() always writes all three fields, passing date through
 * the DATE custom scalar. equals and the cached hashCode use the same three fields in the same
 * order.
 */
package com.fentevia.midtier_android.midTierOperations.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.joda.time.LocalDate;

/**
 * Count and date of a log entry for a habit instance
 */
public final class HabitInstanceLogInput implements InputType {
  /**
   * A primitive with no range check; zero or negative counts are passed through as given.
   */
  private final int count;

  @NotNull
  private final LocalDate date;

  @NotNull
  private final String habitInstanceUrn;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  HabitInstanceLogInput(int count, @NotNull LocalDate date, @NotNull String habitInstanceUrn) {
    this.count = count;
    this.date = date;
    this.habitInstanceUrn = habitInstanceUrn;
  }

  public int count() {
    return this.count;
  }

  @NotNull
  public LocalDate date() {
    return this.date;
  }

  @NotNull
  public String habitInstanceUrn() {
    return this.habitInstanceUrn;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeInt("count", count);
        // Converted by the writer's adapter for the DATE custom scalar, the same type
        // HabitInstanceInput uses for effectiveDate.
        writer.writeCustom("date", CustomType.DATE, date);
        writer.writeString("habitInstanceUrn", habitInstanceUrn);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (!(o instanceof HabitInstanceLogInput)) {
      return false;
    } else {
      HabitInstanceLogInput that = (HabitInstanceLogInput)o;
      // count is checked first with a cheap int comparison, before the object comparisons.
      return this.count == that.count && this.date.equals(that.date) && this.habitInstanceUrn.equals(that.habitInstanceUrn);
    }
  }

  @Override
  public int hashCode() {
    if (!this.$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      // Example: with count 3, the running value 1000003 becomes 1000003 ^ 3 = 1000000, which is
      // then multiplied by 1000003 before the date's hash is mixed in.
      h ^= this.count;
      h *= 1000003;
      h ^= this.date.hashCode();
      h *= 1000003;
      h ^= this.habitInstanceUrn.hashCode();
      this.$hashCode = h;
      this.$hashCodeMemoized = true;
    }

    return this.$hashCode;
  }

  public static HabitInstanceLogInput.Builder builder() {
    return new HabitInstanceLogInput.Builder();
  }

  public static final class Builder {
    private int count;

    @NotNull
    private LocalDate date;

    @NotNull
    private String habitInstanceUrn;

    Builder() {
    }

    /**
     * If this is never called, the entry is built with count 0.
     */
    public HabitInstanceLogInput.Builder count(int count) {
      this.count = count;
      return this;
    }

    public HabitInstanceLogInput.Builder date(@NotNull LocalDate date) {
      this.date = date;
      return this;
    }

    public HabitInstanceLogInput.Builder habitInstanceUrn(@NotNull String habitInstanceUrn) {
      this.habitInstanceUrn = habitInstanceUrn;
      return this;
    }

    /**
     * Only the object fields can be null, so only they are checked.
     */
    public HabitInstanceLogInput build() {
      Utils.checkNotNull(this.date, "date == null");
      Utils.checkNotNull(this.habitInstanceUrn, "habitInstanceUrn == null");
      return new HabitInstanceLogInput(this.count, this.date, this.habitInstanceUrn);
    }
  }
}
