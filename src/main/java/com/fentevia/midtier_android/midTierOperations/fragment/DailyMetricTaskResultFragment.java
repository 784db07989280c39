/*
 * Holds one daily metric task result as read from a GraphQL response and converts it both ways.
 * The nested Mapper reads fourteen selected fields from a ResponseReader into an immutable
 * instance, and marshaller() writes them back to a ResponseWriter. Both address the shared static
 * fields array by indexes 0 to 13, so that array, FRAGMENT_DEFINITION, the constructor parameters
 * and the read and write steps must keep one order. dailyMetricGoalFloat and endDate are the only
 * nullable fields, repetitions is a primitive int, and the constructor checks every other
 * reference for null. toString and hashCode are computed lazily and cached.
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
import com.fentevia.midtier_android.midTierOperations.type.CustomerTaskType;
import com.fentevia.midtier_android.midTierOperations.type.DailyMetricGoalType;

import java.util.Collections;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.joda.time.DateTime;
import org.joda.time.LocalDate;

public class DailyMetricTaskResultFragment implements GraphqlFragment {
  /**
   * GraphQL text for this fragment; its fourteen selections match the fields array entry for
   * entry.
   */
  public static final String FRAGMENT_DEFINITION = "fragment DailyMetricTaskResultFragment on DailyMetricTaskResult {\n"
      + "  __typename\n"
      + "  created\n"
      + "  creator\n"
      + "  dailyMetricGoalFloat\n"
      + "  dailyMetricGoalType\n"
      + "  endDate\n"
      + "  metric\n"
      + "  repetitions\n"
      + "  repetitionsPeriod\n"
      + "  resourceUri\n"
      + "  startDate\n"
      + "  type\n"
      + "  user\n"
      + "  uuid\n"
      + "}";

  /**
   * Descriptor indexes used by marshal() and Mapper.map() include 3 dailyMetricGoalFloat, 4
   * dailyMetricGoalType, 5 endDate, 7 repetitions, 10 startDate and 11 type. Only indexes 3 and 5
   * are marked optional. Here startDate uses the DATETIME adapter while endDate uses DATE, so the
   * two come out as different Java types.
   */
  static final ResponseField[] fields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("created", "created", null, false, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("creator", "creator", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forDouble("dailyMetricGoalFloat", "dailyMetricGoalFloat", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("dailyMetricGoalType", "dailyMetricGoalType", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("endDate", "endDate", null, true, CustomType.DATE, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("metric", "metric", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("repetitions", "repetitions", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("repetitionsPeriod", "repetitionsPeriod", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("resourceUri", "resourceUri", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("startDate", "startDate", null, false, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("type", "type", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("user", "user", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("uuid", "uuid", null, false, Collections.<ResponseField.Condition>emptyList())
  };

  @NotNull
  final String typename;

  @NotNull
  final DateTime created;

  @NotNull
  final String creator;

  /**
   * A boxed Double so an absent goal can be null. It is compared and hashed through Double.equals
   * and Double.hashCode, so NaN equals NaN but 0.0 and -0.0 differ.
   */
  @Nullable
  final Double dailyMetricGoalFloat;

  @NotNull
  final DailyMetricGoalType dailyMetricGoalType;

  @Nullable
  final LocalDate endDate;

  @NotNull
  final String metric;

  /**
   * Primitive, so it has no null check, is compared with ==, and is mixed into the hash as its own
   * value.
   */
  final int repetitions;

  @NotNull
  final String repetitionsPeriod;

  @NotNull
  final String resourceUri;

  /**
   * A DateTime rather than a LocalDate, matching the DATETIME descriptor at index 10.
   */
  @NotNull
  final DateTime startDate;

  @NotNull
  final CustomerTaskType type;

  @NotNull
  final String user;

  @NotNull
  final String uuid;

  private transient volatile String cachedToString;

  /**
   * Kept apart from hashCodeComputed because 0 is a valid hash and so cannot mark an unset value.
   */
  private transient volatile int cachedHashCode;

  private transient volatile boolean hashCodeComputed;

  public DailyMetricTaskResultFragment(@NotNull String typename, @NotNull DateTime created,
      @NotNull String creator, @Nullable Double dailyMetricGoalFloat,
      @NotNull DailyMetricGoalType dailyMetricGoalType, @Nullable LocalDate endDate,
      @NotNull String metric, int repetitions, @NotNull String repetitionsPeriod,
      @NotNull String resourceUri, @NotNull DateTime startDate, @NotNull CustomerTaskType type,
      @NotNull String user, @NotNull String uuid) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.created = Utils.checkNotNull(created, "created == null");
    this.creator = Utils.checkNotNull(creator, "creator == null");
    // Stored without a check, as are endDate and repetitions. Every other reference argument goes
    // through checkNotNull, whose message names the GraphQL field.
    this.dailyMetricGoalFloat = dailyMetricGoalFloat;
    this.dailyMetricGoalType = Utils.checkNotNull(dailyMetricGoalType, "dailyMetricGoalType == null");
    this.endDate = endDate;
    this.metric = Utils.checkNotNull(metric, "metric == null");
    this.repetitions = repetitions;
    this.repetitionsPeriod = Utils.checkNotNull(repetitionsPeriod, "repetitionsPeriod == null");
    this.resourceUri = Utils.checkNotNull(resourceUri, "resourceUri == null");
    this.startDate = Utils.checkNotNull(startDate, "startDate == null");
    this.type = Utils.checkNotNull(type, "type == null");
    this.user = Utils.checkNotNull(user, "user == null");
    this.uuid = Utils.checkNotNull(uuid, "uuid == null");
  }

  @NotNull
  public String __typename() {
    return this.typename;
  }

  @NotNull
  public DateTime created() {
    return this.created;
  }

  @NotNull
  public String creator() {
    return this.creator;
  }

  @Nullable
  public Double dailyMetricGoalFloat() {
    return this.dailyMetricGoalFloat;
  }

  @NotNull
  public DailyMetricGoalType dailyMetricGoalType() {
    return this.dailyMetricGoalType;
  }

  @Nullable
  public LocalDate endDate() {
    return this.endDate;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(fields[0], typename);
        writer.writeCustom((ResponseField.CustomTypeField) fields[1], created);
        writer.writeString(fields[2], creator);
        // The goal is passed as the boxed Double, which may be null.
        writer.writeDouble(fields[3], dailyMetricGoalFloat);
        // Both enums are written as their raw strings, the form Mapper.map turns back into enum
        // values.
        writer.writeString(fields[4], dailyMetricGoalType.rawValue());
        // endDate may be null here, while startDate at index 10 goes through the DATETIME adapter
        // instead.
        writer.writeCustom((ResponseField.CustomTypeField) fields[5], endDate);
        writer.writeString(fields[6], metric);
        writer.writeInt(fields[7], repetitions);
        writer.writeString(fields[8], repetitionsPeriod);
        writer.writeString(fields[9], resourceUri);
        writer.writeCustom((ResponseField.CustomTypeField) fields[10], startDate);
        writer.writeString(fields[11], type.rawValue());
        writer.writeString(fields[12], user);
        writer.writeString(fields[13], uuid);
      }
    };
  }

  @NotNull
  public String metric() {
    return this.metric;
  }

  public int repetitions() {
    return this.repetitions;
  }

  @NotNull
  public String repetitionsPeriod() {
    return this.repetitionsPeriod;
  }

  @NotNull
  public String resourceUri() {
    return this.resourceUri;
  }

  @NotNull
  public DateTime startDate() {
    return this.startDate;
  }

  @NotNull
  public CustomerTaskType type() {
    return this.type;
  }

  @NotNull
  public String user() {
    return this.user;
  }

  @NotNull
  public String uuid() {
    return this.uuid;
  }

  @Override
  public String toString() {
    // Built once and reused. Racing threads build equal strings from the same final fields, so
    // whichever write wins gives the same text.
    if (this.cachedToString == null) {
      this.cachedToString = "DailyMetricTaskResultFragment{"
        + "__typename=" + typename + ", "
        + "created=" + created + ", "
        + "creator=" + creator + ", "
        + "dailyMetricGoalFloat=" + dailyMetricGoalFloat + ", "
        + "dailyMetricGoalType=" + dailyMetricGoalType + ", "
        + "endDate=" + endDate + ", "
        + "metric=" + metric + ", "
        + "repetitions=" + repetitions + ", "
        + "repetitionsPeriod=" + repetitionsPeriod + ", "
        + "resourceUri=" + resourceUri + ", "
        + "startDate=" + startDate + ", "
        + "type=" + type + ", "
        + "user=" + user + ", "
        + "uuid=" + uuid
        + "}";
    }
    return this.cachedToString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DailyMetricTaskResultFragment) {
      DailyMetricTaskResultFragment that = (DailyMetricTaskResultFragment) o;
      // Compares all fourteen fields: null-aware for dailyMetricGoalFloat and endDate, by value
      // for the int, and with equals for the rest. It must stay in step with hashCode so that
      // equal instances hash alike.
      return this.typename.equals(that.typename)
       && this.created.equals(that.created)
       && this.creator.equals(that.creator)
       && ((this.dailyMetricGoalFloat == null) ? (that.dailyMetricGoalFloat == null) : this.dailyMetricGoalFloat.equals(that.dailyMetricGoalFloat))
       && this.dailyMetricGoalType.equals(that.dailyMetricGoalType)
       && ((this.endDate == null) ? (that.endDate == null) : this.endDate.equals(that.endDate))
       && this.metric.equals(that.metric)
       && this.repetitions == that.repetitions
       && this.repetitionsPeriod.equals(that.repetitionsPeriod)
       && this.resourceUri.equals(that.resourceUri)
       && this.startDate.equals(that.startDate)
       && this.type.equals(that.type)
       && this.user.equals(that.user)
       && this.uuid.equals(that.uuid);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCodeComputed) {
      int h = 1;
      // Runs the same multiply-then-XOR chain over the fields in order. Nullable fields add 0 when
      // null, and repetitions is XORed in directly, so for example repetitions = 3 flips the low
      // two bits of the running hash at that step.
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= created.hashCode();
      h *= 1000003;
      h ^= creator.hashCode();
      h *= 1000003;
      h ^= (dailyMetricGoalFloat == null) ? 0 : dailyMetricGoalFloat.hashCode();
      h *= 1000003;
      h ^= dailyMetricGoalType.hashCode();
      h *= 1000003;
      h ^= (endDate == null) ? 0 : endDate.hashCode();
      h *= 1000003;
      h ^= metric.hashCode();
      h *= 1000003;
      h ^= repetitions;
      h *= 1000003;
      h ^= repetitionsPeriod.hashCode();
      h *= 1000003;
      h ^= resourceUri.hashCode();
      h *= 1000003;
      h ^= startDate.hashCode();
      h *= 1000003;
      h ^= type.hashCode();
      h *= 1000003;
      h ^= user.hashCode();
      h *= 1000003;
      h ^= uuid.hashCode();
      // The hash is written before the volatile flag, so a thread that sees hashCodeComputed as
      // true also sees the stored value.
      cachedHashCode = h;
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<DailyMetricTaskResultFragment> {
    @Override
    public DailyMetricTaskResultFragment map(ResponseReader reader) {
      // Reads the values in index order from fields; none of them is checked until the constructor
      // call at the end.
      final String __typename = reader.readString(fields[0]);
      final DateTime created = reader.readCustomType((ResponseField.CustomTypeField) fields[1]);
      final String creator = reader.readString(fields[2]);
      final Double dailyMetricGoalFloat = reader.readDouble(fields[3]);
      final String dailyMetricGoalType = reader.readString(fields[4]);
      final LocalDate endDate = reader.readCustomType((ResponseField.CustomTypeField) fields[5]);
      final String metric = reader.readString(fields[6]);
      final int repetitions = reader.readInt(fields[7]);
      final String repetitionsPeriod = reader.readString(fields[8]);
      final String resourceUri = reader.readString(fields[9]);
      // Typed as DateTime because index 10 uses the DATETIME adapter. The generic result is cast
      // on assignment, so a mismatched declared type would fail here with ClassCastException.
      final DateTime startDate = reader.readCustomType((ResponseField.CustomTypeField) fields[10]);
      final String type = reader.readString(fields[11]);
      final String user = reader.readString(fields[12]);
      final String uuid = reader.readString(fields[13]);
      // A null goal type or type string becomes null and is then rejected by the constructor.
      // Other strings go through the enums' safeValueOf, while the Double and both dates pass
      // through unchanged.
      return new DailyMetricTaskResultFragment(__typename, created, creator, dailyMetricGoalFloat, dailyMetricGoalType != null ? DailyMetricGoalType.safeValueOf(dailyMetricGoalType) : null, endDate, metric, repetitions, repetitionsPeriod, resourceUri, startDate, type != null ? CustomerTaskType.safeValueOf(type) : null, user, uuid);
    }
  }
}
