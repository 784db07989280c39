/*
 * Holds an optional date for a food log entries lookup. The Builder stores it as an e, either from
 * a plain LocalDate or from a prebuilt e. The marshaller writes it with CustomType.DATE only when
 * its b flag is true. equals and a cached hashCode rely on the e wrapper.
 */
package com.fentevia.client.midTierOperations.type;

import j.a.a.j.e;
import j.a.a.j.f_2;
import j.a.a.j.g_2;
import j.a.a.j.h_2;

import org.joda.time.LocalDate;

public final class FoodLogEntriesInput implements h_2 {
  private final e<LocalDate> date;

  private volatile transient int $hashCode;

  private volatile transient boolean $hashCodeMemoized;

  FoodLogEntriesInput(e<LocalDate> date) {
    this.date = date;
  }

  public LocalDate date() {
    return date.a;
  }

  @Override
  public f_2 marshaller() {
    return new f_2() {
      @Override
      public void marshal(g_2 writer) {
        // If the b flag is false the writer receives nothing, so the output has no date key at
        // all.
        if (date.b) {
          writer.a("date", CustomType.DATE, date.a != null ? date.a : null);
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
      return this.date.equals(that.date);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      // With a single field the hash is 1000003 ^ date.hashCode().
      h ^= date.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private e<LocalDate> date = e.a();

    Builder() {
    }

    public Builder date(LocalDate date) {
      this.date = e.a(date);
      return this;
    }

    public Builder dateInput(e<LocalDate> date) {
      j.a.a.j.u.g_2.a(date, "date == null");
      this.date = date;
      return this;
    }

    public FoodLogEntriesInput build() {
      return new FoodLogEntriesInput(date);
    }
  }
}
