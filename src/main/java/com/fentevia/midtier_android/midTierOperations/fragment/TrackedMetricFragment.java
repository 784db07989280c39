/*
 * Holds one tracked metric record from a GraphQL TrackedMetric as an immutable object. It holds
 * identifiers as strings, three dates as Joda LocalDate values, two optional integer bounds and
 * the enabling user's identifier. Only __typename is required, and the constructor stores the
 * other ten fields as given, null included. Mapper reads the eleven fields by position in
 * $responseFields, taking dates through the custom-type adapter for CustomType.DATE, and
 * marshaller writes them back in the same order. equals and hashCode compare every field with
 * null-aware checks, and hashCode and toString cache their result in transient volatile fields.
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
import org.jetbrains.annotations.Nullable;
import org.joda.time.LocalDate;

public class TrackedMetricFragment implements GraphqlFragment {
  /**
   * Indexes 0 to 10 are shared by Mapper and marshaller, so a new field must go at the same
   * position in both methods and in FRAGMENT_DEFINITION. Indexes 3, 4 and 7 are built with
   * forCustomType, which makes the CustomTypeField casts valid; every field except __typename is
   * marked optional.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forString("urn", "urn", null, true, Collections.emptyList()),
    ResponseField.forString("uuid", "uuid", null, true, Collections.emptyList()),
    ResponseField.forCustomType("created", "created", null, true, CustomType.DATE, Collections.emptyList()),
    ResponseField.forCustomType("modified", "modified", null, true, CustomType.DATE, Collections.emptyList()),
    ResponseField.forString("memberUrn", "memberUrn", null, true, Collections.emptyList()),
    ResponseField.forString("metricUrn", "metricUrn", null, true, Collections.emptyList()),
    ResponseField.forCustomType("stopped", "stopped", null, true, CustomType.DATE, Collections.emptyList()),
    ResponseField.forInt("userRangeUpper", "userRangeUpper", null, true, Collections.emptyList()),
    ResponseField.forInt("userRangeLower", "userRangeLower", null, true, Collections.emptyList()),
    ResponseField.forString("enabledByUserUrn", "enabledByUserUrn", null, true, Collections.emptyList())
  };

  /**
   * Selects the same eleven fields in the same order as $responseFields.
   */
  public static final String FRAGMENT_DEFINITION = "fragment TrackedMetricFragment on TrackedMetric {\n"
      + "  __typename\n"
      + "  urn\n"
      + "  uuid\n"
      + "  created\n"
      + "  modified\n"
      + "  memberUrn\n"
      + "  metricUrn\n"
      + "  stopped\n"
      + "  userRangeUpper\n"
      + "  userRangeLower\n"
      + "  enabledByUserUrn\n"
      + "}";

  @NotNull final String __typename;

  @Nullable final String urn;

  @Nullable final String uuid;

  /**
   * A Joda LocalDate carries a calendar date only; it may be null since the field is optional.
   */
  @Nullable final LocalDate created;

  @Nullable final LocalDate modified;

  @Nullable final String memberUrn;

  @Nullable final String metricUrn;

  @Nullable final LocalDate stopped;

  /**
   * Boxed Integer, so an absent bound is kept as null instead of 0; this class enforces no
   * ordering between the upper and lower bounds.
   */
  @Nullable final Integer userRangeUpper;

  @Nullable final Integer userRangeLower;

  @Nullable final String enabledByUserUrn;

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  public TrackedMetricFragment(@NotNull String __typename, @Nullable String urn,
      @Nullable String uuid, @Nullable LocalDate created, @Nullable LocalDate modified,
      @Nullable String memberUrn, @Nullable String metricUrn, @Nullable LocalDate stopped,
      @Nullable Integer userRangeUpper, @Nullable Integer userRangeLower,
      @Nullable String enabledByUserUrn) {
    // Only __typename is checked; every other argument may be null and is stored as passed.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.urn = urn;
    this.uuid = uuid;
    this.created = created;
    this.modified = modified;
    this.memberUrn = memberUrn;
    this.metricUrn = metricUrn;
    this.stopped = stopped;
    this.userRangeUpper = userRangeUpper;
    this.userRangeLower = userRangeLower;
    this.enabledByUserUrn = enabledByUserUrn;
  }

  @NotNull
  public String __typename() {
    return this.__typename;
  }

  @Nullable
  public String urn() {
    return this.urn;
  }

  @Nullable
  public String uuid() {
    return this.uuid;
  }

  @Nullable
  public LocalDate created() {
    return this.created;
  }

  @Nullable
  public LocalDate modified() {
    return this.modified;
  }

  @Nullable
  public String memberUrn() {
    return this.memberUrn;
  }

  @Nullable
  public String metricUrn() {
    return this.metricUrn;
  }

  @Nullable
  public LocalDate stopped() {
    return this.stopped;
  }

  @Nullable
  public Integer userRangeUpper() {
    return this.userRangeUpper;
  }

  @Nullable
  public Integer userRangeLower() {
    return this.userRangeLower;
  }

  @Nullable
  public String enabledByUserUrn() {
    return this.enabledByUserUrn;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeString($responseFields[1], urn);
        writer.writeString($responseFields[2], uuid);
        // Dates go through writeCustom, which converts them with the adapter registered for
        // CustomType.DATE.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], created);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], modified);
        writer.writeString($responseFields[5], memberUrn);
        writer.writeString($responseFields[6], metricUrn);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[7], stopped);
        // writeInt takes the boxed Integer, so a null bound is written as null rather than 0.
        writer.writeInt($responseFields[8], userRangeUpper);
        writer.writeInt($responseFields[9], userRangeLower);
        writer.writeString($responseFields[10], enabledByUserUrn);
      }
    };
  }

  @Override
  public String toString() {
    // Built once and cached; a null field shows as the text null, and dates use LocalDate's own
    // toString.
    if ($toString == null) {
      $toString = "TrackedMetricFragment{"
        + "__typename=" + __typename + ", "
        + "urn=" + urn + ", "
        + "uuid=" + uuid + ", "
        + "created=" + created + ", "
        + "modified=" + modified + ", "
        + "memberUrn=" + memberUrn + ", "
        + "metricUrn=" + metricUrn + ", "
        + "stopped=" + stopped + ", "
        + "userRangeUpper=" + userRangeUpper + ", "
        + "userRangeLower=" + userRangeLower + ", "
        + "enabledByUserUrn=" + enabledByUserUrn
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TrackedMetricFragment) {
      TrackedMetricFragment that = (TrackedMetricFragment) o;
      // Boxed Integers are compared with equals, not ==, so two separate Integer objects of equal
      // value, such as 300, which lies outside the small-value cache, still count as equal.
      return this.__typename.equals(that.__typename)
       && (this.urn == null ? that.urn == null : this.urn.equals(that.urn))
       && (this.uuid == null ? that.uuid == null : this.uuid.equals(that.uuid))
       && (this.created == null ? that.created == null : this.created.equals(that.created))
       && (this.modified == null ? that.modified == null : this.modified.equals(that.modified))
       && (this.memberUrn == null ? that.memberUrn == null : this.memberUrn.equals(that.memberUrn))
       && (this.metricUrn == null ? that.metricUrn == null : this.metricUrn.equals(that.metricUrn))
       && (this.stopped == null ? that.stopped == null : this.stopped.equals(that.stopped))
       && (this.userRangeUpper == null ? that.userRangeUpper == null : this.userRangeUpper.equals(that.userRangeUpper))
       && (this.userRangeLower == null ? that.userRangeLower == null : this.userRangeLower.equals(that.userRangeLower))
       && (this.enabledByUserUrn == null ? that.enabledByUserUrn == null : this.enabledByUserUrn.equals(that.enabledByUserUrn));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Same scheme over eleven fields, with null XORing in 0. An object with only __typename set
      // therefore hashes to (1000003 ^ __typename.hashCode()) multiplied ten more times by
      // 1000003, wrapping on int overflow.
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= urn == null ? 0 : urn.hashCode();
      h *= 1000003;
      h ^= uuid == null ? 0 : uuid.hashCode();
      h *= 1000003;
      h ^= created == null ? 0 : created.hashCode();
      h *= 1000003;
      h ^= modified == null ? 0 : modified.hashCode();
      h *= 1000003;
      h ^= memberUrn == null ? 0 : memberUrn.hashCode();
      h *= 1000003;
      h ^= metricUrn == null ? 0 : metricUrn.hashCode();
      h *= 1000003;
      h ^= stopped == null ? 0 : stopped.hashCode();
      h *= 1000003;
      h ^= userRangeUpper == null ? 0 : userRangeUpper.hashCode();
      h *= 1000003;
      h ^= userRangeLower == null ? 0 : userRangeLower.hashCode();
      h *= 1000003;
      h ^= enabledByUserUrn == null ? 0 : enabledByUserUrn.hashCode();
      $hashCode = h;
      // Set after $hashCode is stored, so a thread that reads true through this volatile flag also
      // sees the stored value.
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<TrackedMetricFragment> {
    @Override
    public TrackedMetricFragment map(ResponseReader reader) {
      // Every value except __typename may come back null and passes straight into the constructor;
      // a null __typename makes the constructor throw.
      final String __typename = reader.readString($responseFields[0]);
      final String urn = reader.readString($responseFields[1]);
      final String uuid = reader.readString($responseFields[2]);
      final LocalDate created = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
      final LocalDate modified = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
      final String memberUrn = reader.readString($responseFields[5]);
      final String metricUrn = reader.readString($responseFields[6]);
      final LocalDate stopped = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[7]);
      // readInt returns a boxed Integer here, so a missing bound stays null instead of being
      // unboxed.
      final Integer userRangeUpper = reader.readInt($responseFields[8]);
      final Integer userRangeLower = reader.readInt($responseFields[9]);
      final String enabledByUserUrn = reader.readString($responseFields[10]);
      return new TrackedMetricFragment(__typename, urn, uuid, created, modified, memberUrn, metricUrn, stopped, userRangeUpper, userRangeLower, enabledByUserUrn);
    }
  }
}
