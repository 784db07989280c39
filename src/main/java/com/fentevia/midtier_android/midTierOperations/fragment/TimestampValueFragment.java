/*
 * Carries one dated numeric reading from a GraphQL TimestampValue as an immutable object with a
 * required type name, a Joda LocalDate and a primitive double. Mapper reads the three fields by
 * position in $responseFields, taking the date through the custom-type adapter for
 * CustomType.DATE, and marshaller writes them back in the same order. equals, hashCode and
 * toString use all three fields, and hashCode and toString are cached after first use.
 */
package com.fentevia.midtier_android.midTierOperations.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import com.fentevia.midtier_android.midTierOperations.type.CustomType;

import java.util.Collections;

import org.jetbrains.annotations.NotNull;
import org.joda.time.LocalDate;

public class TimestampValueFragment implements GraphqlFragment {
  /**
   * Indexes 0 to 2 are used by both Mapper and marshaller, so reordering breaks both methods. All
   * three fields are non-optional, and index 1 is built with forCustomType, which makes the
   * CustomTypeField casts below hold.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forCustomType("date", "date", null, false, CustomType.DATE, Collections.emptyList()),
    ResponseField.forDouble("value", "value", null, false, Collections.emptyList())
  };

  public static final String FRAGMENT_DEFINITION = "fragment TimestampValueFragment on TimestampValue {\n"
      + "  __typename\n"
      + "  date\n"
      + "  value\n"
      + "}";

  @NotNull final String __typename;

  @NotNull final LocalDate date;

  /**
   * A primitive, so it cannot hold null and needs no check in the constructor.
   */
  final double value;

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  public TimestampValueFragment(@NotNull String __typename, @NotNull LocalDate date, double value) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.date = Utils.checkNotNull(date, "date == null");
    this.value = value;
  }

  @NotNull
  public String __typename() {
    return this.__typename;
  }

  @NotNull
  public LocalDate date() {
    return this.date;
  }

  public double value() {
    return this.value;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], date);
        writer.writeDouble($responseFields[2], value);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "TimestampValueFragment{"
        + "__typename=" + __typename + ", "
        + "date=" + date + ", "
        + "value=" + value
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TimestampValueFragment) {
      TimestampValueFragment that = (TimestampValueFragment) o;
      // Comparing bit patterns makes NaN equal to NaN but 0.0 unequal to -0.0. This matches
      // Double.valueOf(value).hashCode() in hashCode, so equal objects keep equal hashes.
      return this.__typename.equals(that.__typename)
       && this.date.equals(that.date)
       && Double.doubleToLongBits(this.value) == Double.doubleToLongBits(that.value);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Same multiply-by-1000003-then-XOR scheme over three fields, none of which can be null
      // here; the result is cached after the first computation.
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= date.hashCode();
      h *= 1000003;
      h ^= Double.valueOf(value).hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<TimestampValueFragment> {
    @Override
    public TimestampValueFragment map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final LocalDate date = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      // readDouble's boxed result is unboxed into a primitive, so a null value throws
      // NullPointerException here, before the constructor runs.
      final double value = reader.readDouble($responseFields[2]);
      return new TimestampValueFragment(__typename, date, value);
    }
  }
}
