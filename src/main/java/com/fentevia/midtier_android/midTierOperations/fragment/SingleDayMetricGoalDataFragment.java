/*
 * Holds one GraphQL fragment result of eleven values, two doubles and nine non-null Strings, and
 * converts it to and from Apollo's response reader and writer. The Mapper reads each entry of
 * $fields in order and passes the values to the constructor, which rejects any null String.
 * marshaller() writes the same values back through the same $fields indexes, so the array order,
 * FRAGMENT_DEFINITION's selection and both index sequences must stay aligned. Every data field is
 * final, which lets toString() and hashCode() compute once and cache their results in volatile
 * fields.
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

public class SingleDayMetricGoalDataFragment implements GraphqlFragment {
  /**
   * Describes each response field in the order the Mapper reads and the marshaller writes them;
   * indexes 1 and 5 are doubles and the rest are Strings. The fourth argument marks whether a
   * field may be absent, and it is false for every entry, matching the non-null fields below.
   */
  static final ResponseField[] $fields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forDouble("metricValue", "metricValue", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("metricValueString", "metricValueString", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("unit", "unit", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("goalType", "goalType", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forDouble("goalValue", "goalValue", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("goalValueString", "goalValueString", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("metricKey", "metricKey", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("metricUrn", "metricUrn", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("metricName", "metricName", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("goalUrn", "goalUrn", null, false, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * Query text for this fragment; its field list mirrors $fields, so a response to it carries
   * every value the Mapper reads.
   */
  public static final String FRAGMENT_DEFINITION = "fragment SingleDayMetricGoalDataFragment on SingleDayMetricGoalData {\n"
      + "  __typename\n"
      + "  metricValue\n"
      + "  metricValueString\n"
      + "  unit\n"
      + "  goalType\n"
      + "  goalValue\n"
      + "  goalValueString\n"
      + "  metricKey\n"
      + "  metricUrn\n"
      + "  metricName\n"
      + "  goalUrn\n"
      + "}";

  @NotNull
  final String __typename;

  final double metricValue;

  @NotNull
  final String metricValueString;

  @NotNull
  final String unit;

  @NotNull
  final String goalType;

  final double goalValue;

  @NotNull
  final String goalValueString;

  @NotNull
  final String metricKey;

  @NotNull
  final String metricUrn;

  @NotNull
  final String metricName;

  @NotNull
  final String goalUrn;

  /**
   * Cached result of toString(), where null means not yet built; caching works because every field
   * it prints is final.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * Kept apart from $hashCode because 0 is a valid hash and cannot double as the not-yet-computed
   * marker.
   */
  private transient volatile boolean $hashCodeMemoized;

  public SingleDayMetricGoalDataFragment(@NotNull String __typename, double metricValue,
      @NotNull String metricValueString, @NotNull String unit, @NotNull String goalType,
      double goalValue, @NotNull String goalValueString, @NotNull String metricKey,
      @NotNull String metricUrn, @NotNull String metricName, @NotNull String goalUrn) {
    // Each String passes through Utils.checkNotNull with a message naming it, so a null read from
    // the response stops construction here; the two doubles are primitives and need no check.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.metricValue = metricValue;
    this.metricValueString = Utils.checkNotNull(metricValueString, "metricValueString == null");
    this.unit = Utils.checkNotNull(unit, "unit == null");
    this.goalType = Utils.checkNotNull(goalType, "goalType == null");
    this.goalValue = goalValue;
    this.goalValueString = Utils.checkNotNull(goalValueString, "goalValueString == null");
    this.metricKey = Utils.checkNotNull(metricKey, "metricKey == null");
    this.metricUrn = Utils.checkNotNull(metricUrn, "metricUrn == null");
    this.metricName = Utils.checkNotNull(metricName, "metricName == null");
    this.goalUrn = Utils.checkNotNull(goalUrn, "goalUrn == null");
  }

  @NotNull
  public String __typename() {
    return this.__typename;
  }

  public double metricValue() {
    return this.metricValue;
  }

  @NotNull
  public String metricValueString() {
    return this.metricValueString;
  }

  @NotNull
  public String unit() {
    return this.unit;
  }

  @NotNull
  public String goalType() {
    return this.goalType;
  }

  public double goalValue() {
    return this.goalValue;
  }

  @NotNull
  public String goalValueString() {
    return this.goalValueString;
  }

  @NotNull
  public String metricKey() {
    return this.metricKey;
  }

  @NotNull
  public String metricUrn() {
    return this.metricUrn;
  }

  @NotNull
  public String metricName() {
    return this.metricName;
  }

  @NotNull
  public String goalUrn() {
    return this.goalUrn;
  }

  /**
   * Returns a new marshaller over the current fields, writing them index for index in the same
   * order the Mapper reads them.
   */
  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        // Passing $fields entries rather than bare names keeps the written keys identical to the
        // ones the Mapper reads.
        writer.writeString($fields[0], __typename);
        writer.writeDouble($fields[1], metricValue);
        writer.writeString($fields[2], metricValueString);
        writer.writeString($fields[3], unit);
        writer.writeString($fields[4], goalType);
        writer.writeDouble($fields[5], goalValue);
        writer.writeString($fields[6], goalValueString);
        writer.writeString($fields[7], metricKey);
        writer.writeString($fields[8], metricUrn);
        writer.writeString($fields[9], metricName);
        writer.writeString($fields[10], goalUrn);
      }
    };
  }

  @Override
  public String toString() {
    // Two threads may both build the string before either stores it; both produce the same text
    // because the fields are final, so the race only repeats work.
    if ($toString == null) {
      $toString = "SingleDayMetricGoalDataFragment{"
        + "__typename=" + __typename + ", "
        + "metricValue=" + metricValue + ", "
        + "metricValueString=" + metricValueString + ", "
        + "unit=" + unit + ", "
        + "goalType=" + goalType + ", "
        + "goalValue=" + goalValue + ", "
        + "goalValueString=" + goalValueString + ", "
        + "metricKey=" + metricKey + ", "
        + "metricUrn=" + metricUrn + ", "
        + "metricName=" + metricName + ", "
        + "goalUrn=" + goalUrn
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SingleDayMetricGoalDataFragment) {
      SingleDayMetricGoalDataFragment that = (SingleDayMetricGoalDataFragment) o;
      // Doubles compare by bit pattern, so two NaN values count as equal while 0.0 and -0.0 do
      // not; this agrees with Double.hashCode used in hashCode().
      return this.__typename.equals(that.__typename)
       && Double.doubleToLongBits(this.metricValue) == Double.doubleToLongBits(that.metricValue)
       && this.metricValueString.equals(that.metricValueString)
       && this.unit.equals(that.unit)
       && this.goalType.equals(that.goalType)
       && Double.doubleToLongBits(this.goalValue) == Double.doubleToLongBits(that.goalValue)
       && this.goalValueString.equals(that.goalValueString)
       && this.metricKey.equals(that.metricKey)
       && this.metricUrn.equals(that.metricUrn)
       && this.metricName.equals(that.metricName)
       && this.goalUrn.equals(that.goalUrn);
    }
    // Any other type, including null, fails the instanceof test and is unequal.
    return false;
  }

  @Override
  public int hashCode() {
    // $hashCode is written before the flag, so a thread that reads the flag as true also sees the
    // finished hash.
    if (!$hashCodeMemoized) {
      // Multiplies by 1000003 and XORs in each field's hash in turn, letting int overflow wrap;
      // after the first field h is 1000003 ^ __typename.hashCode(), and the order of steps means
      // swapping two field values changes the result.
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= Double.valueOf(metricValue).hashCode();
      h *= 1000003;
      h ^= metricValueString.hashCode();
      h *= 1000003;
      h ^= unit.hashCode();
      h *= 1000003;
      h ^= goalType.hashCode();
      h *= 1000003;
      h ^= Double.valueOf(goalValue).hashCode();
      h *= 1000003;
      h ^= goalValueString.hashCode();
      h *= 1000003;
      h ^= metricKey.hashCode();
      h *= 1000003;
      h ^= metricUrn.hashCode();
      h *= 1000003;
      h ^= metricName.hashCode();
      h *= 1000003;
      h ^= goalUrn.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Builds an instance from a response reader by reading all eleven fields in $fields order.
   */
  public static final class Mapper implements ResponseFieldMapper<SingleDayMetricGoalDataFragment> {
    @Override
    public SingleDayMetricGoalDataFragment map(ResponseReader reader) {
      // The values go straight to the constructor, so a null read for any String field fails there
      // instead of producing a partly filled object.
      final String __typename = reader.readString($fields[0]);
      final double metricValue = reader.readDouble($fields[1]);
      final String metricValueString = reader.readString($fields[2]);
      final String unit = reader.readString($fields[3]);
      final String goalType = reader.readString($fields[4]);
      final double goalValue = reader.readDouble($fields[5]);
      final String goalValueString = reader.readString($fields[6]);
      final String metricKey = reader.readString($fields[7]);
      final String metricUrn = reader.readString($fields[8]);
      final String metricName = reader.readString($fields[9]);
      final String goalUrn = reader.readString($fields[10]);
      return new SingleDayMetricGoalDataFragment(__typename, metricValue, metricValueString, unit, goalType, goalValue, goalValueString, metricKey, metricUrn, metricName, goalUrn);
    }
  }
}
