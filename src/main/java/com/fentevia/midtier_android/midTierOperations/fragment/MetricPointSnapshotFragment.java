/*
 * Holds one MetricPointSnapshot result from the Apollo runtime as nine immutable values. All of
 * them except the type name may be null. The nested Mapper reads each value from a ResponseReader
 * using the matching descriptor in $responseFields and passes them to the constructor.
 * marshaller() writes them back through a ResponseWriter in the same sequence. toString and
 * hashCode cache their results on first call, and equals and hashCode compare the same nine
 * fields, so instances can serve as map keys or set members.
 */
package com.fentevia.midtier_android.midTierOperations.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MetricPointSnapshotFragment implements GraphqlFragment {
  /**
   * marshal and map refer to these nine entries by position (0 to 8), so the array order must not
   * change without updating both. Only __typename is marked non-optional. valueFloat is the only
   * numeric field; every other entry is read as a plain string.
   */
  static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("urn", "urn", null, true, Collections.emptyList()),
      ResponseField.forString("uuid", "uuid", null, true, Collections.emptyList()),
      ResponseField.forString("valueStr", "valueStr", null, true, Collections.emptyList()),
      ResponseField.forDouble("valueFloat", "valueFloat", null, true, Collections.emptyList()),
      ResponseField.forString("created", "created", null, true, Collections.emptyList()),
      ResponseField.forString("date", "date", null, true, Collections.emptyList()),
      ResponseField.forString("source", "source", null, true, Collections.emptyList()),
      ResponseField.forString("metricKey", "metricKey", null, true, Collections.emptyList())
  };

  /**
   * The selection lists the same nine fields, in the same order, as $responseFields.
   */
  public static final String FRAGMENT_DEFINITION = "fragment MetricPointSnapshotFragment on MetricPointSnapshot {\n"
      + "  __typename\n"
      + "  urn\n"
      + "  uuid\n"
      + "  valueStr\n"
      + "  valueFloat\n"
      + "  created\n"
      + "  date\n"
      + "  source\n"
      + "  metricKey\n"
      + "}";

  @NotNull
  final String __typename;

  @Nullable
  final String urn;

  @Nullable
  final String uuid;

  @Nullable
  final String valueStr;

  /**
   * This is a boxed Double so that a missing value stays null and is not confused with 0.0.
   */
  @Nullable
  final Double valueFloat;

  /**
   * created and date are kept as the raw strings from the response, with no date parsing in this
   * class.
   */
  @Nullable
  final String created;

  @Nullable
  final String date;

  @Nullable
  final String source;

  @Nullable
  final String metricKey;

  /**
   * toString fills this on first call. Because every field is final, the cached text never goes
   * stale.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * This flag marks the cache as filled, since a real hash value of 0 could not otherwise be told
   * apart from an unset one.
   */
  private transient volatile boolean $hashCodeMemoized;

  public MetricPointSnapshotFragment(@NotNull String __typename, @Nullable String urn,
      @Nullable String uuid, @Nullable String valueStr, @Nullable Double valueFloat,
      @Nullable String created, @Nullable String date, @Nullable String source,
      @Nullable String metricKey) {
    // A null type name throws a NullPointerException with this message; every other argument is
    // stored as given, null included.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.urn = urn;
    this.uuid = uuid;
    this.valueStr = valueStr;
    this.valueFloat = valueFloat;
    this.created = created;
    this.date = date;
    this.source = source;
    this.metricKey = metricKey;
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
  public String valueStr() {
    return this.valueStr;
  }

  @Nullable
  public Double valueFloat() {
    return this.valueFloat;
  }

  @Nullable
  public String created() {
    return this.created;
  }

  @Nullable
  public String date() {
    return this.date;
  }

  @Nullable
  public String source() {
    return this.source;
  }

  @Nullable
  public String metricKey() {
    return this.metricKey;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeString($responseFields[1], urn);
        writer.writeString($responseFields[2], uuid);
        writer.writeString($responseFields[3], valueStr);
        // writeDouble takes the boxed value, so a null valueFloat is passed through rather than
        // unboxed.
        writer.writeDouble($responseFields[4], valueFloat);
        writer.writeString($responseFields[5], created);
        writer.writeString($responseFields[6], date);
        writer.writeString($responseFields[7], source);
        writer.writeString($responseFields[8], metricKey);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      // Null fields appear as the text "null" through string concatenation. For example, a
      // snapshot with only urn set reads urn=<value>, uuid=null and so on.
      $toString = "MetricPointSnapshotFragment{"
        + "__typename=" + __typename + ", "
        + "urn=" + urn + ", "
        + "uuid=" + uuid + ", "
        + "valueStr=" + valueStr + ", "
        + "valueFloat=" + valueFloat + ", "
        + "created=" + created + ", "
        + "date=" + date + ", "
        + "source=" + source + ", "
        + "metricKey=" + metricKey
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MetricPointSnapshotFragment) {
      MetricPointSnapshotFragment that = (MetricPointSnapshotFragment) o;
      return this.__typename.equals(that.__typename)
       && (this.urn == null ? that.urn == null : this.urn.equals(that.urn))
       && (this.uuid == null ? that.uuid == null : this.uuid.equals(that.uuid))
       && (this.valueStr == null ? that.valueStr == null : this.valueStr.equals(that.valueStr))
       && (this.valueFloat == null ? that.valueFloat == null : this.valueFloat.equals(that.valueFloat))
       && (this.created == null ? that.created == null : this.created.equals(that.created))
       && (this.date == null ? that.date == null : this.date.equals(that.date))
       && (this.source == null ? that.source == null : this.source.equals(that.source))
       && (this.metricKey == null ? that.metricKey == null : this.metricKey.equals(that.metricKey));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      // The same multiply-by-1000003-then-XOR step is applied once per field, in declaration
      // order, with null contributing 0. After the first multiply the running value is 1000003,
      // and later products overflow and wrap in int arithmetic.
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= (urn == null) ? 0 : urn.hashCode();
      h *= 1000003;
      h ^= (uuid == null) ? 0 : uuid.hashCode();
      h *= 1000003;
      h ^= (valueStr == null) ? 0 : valueStr.hashCode();
      h *= 1000003;
      h ^= (valueFloat == null) ? 0 : valueFloat.hashCode();
      h *= 1000003;
      h ^= (created == null) ? 0 : created.hashCode();
      h *= 1000003;
      h ^= (date == null) ? 0 : date.hashCode();
      h *= 1000003;
      h ^= (source == null) ? 0 : source.hashCode();
      h *= 1000003;
      h ^= (metricKey == null) ? 0 : metricKey.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<MetricPointSnapshotFragment> {
    @Override
    public MetricPointSnapshotFragment map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final String urn = reader.readString($responseFields[1]);
      final String uuid = reader.readString($responseFields[2]);
      final String valueStr = reader.readString($responseFields[3]);
      // readDouble yields a Double that can be null, matching the optional flag on entry 4.
      final Double valueFloat = reader.readDouble($responseFields[4]);
      final String created = reader.readString($responseFields[5]);
      final String date = reader.readString($responseFields[6]);
      final String source = reader.readString($responseFields[7]);
      final String metricKey = reader.readString($responseFields[8]);
      // The arguments must follow the constructor's parameter order. Eight of the nine are
      // Strings, so swapping two of them still compiles but silently mixes up fields.
      return new MetricPointSnapshotFragment(__typename, urn, uuid, valueStr, valueFloat, created, date, source, metricKey);
    }
  }
}
