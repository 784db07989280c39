/*
 * Holds one DailyMetricTaskResult object from a GraphQL response as an immutable value. Mapper
 * reads the fourteen fields from a ResponseReader in the order of $responseFields, turns the two
 * enum-typed strings into DailyMetricGoalType and CustomerTaskType, and passes everything to the
 * constructor. The constructor rejects null for every reference field except dailyMetricGoalFloat
 * and endDate. marshaller writes the same fields back through the same table in the same order.
 * The array indexes therefore tie the table, marshaller and Mapper together, so a field added or
 * moved must change all three. equals compares every field, while hashCode and toString are built
 * on first call and cached.
 */
package com.fentevia.client.midTierOperations.fragment;

import com.fentevia.client.midTierOperations.type.CustomType;
import com.fentevia.client.midTierOperations.type.CustomerTaskType;
import com.fentevia.client.midTierOperations.type.DailyMetricGoalType;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.joda.time.DateTime;
import org.joda.time.LocalDate;

public class DailyMetricTaskResultFragment implements GraphqlFragment {
  /**
   * Selection text for this fragment; each field named here has a matching entry in
   * $responseFields, and that entry is what the reader and writer use to find the value.
   */
  public static final String FRAGMENT_DEFINITION = "fragment DailyMetricTaskResultFragment on DailyMetricTaskResult {\n" +
      "  __typename\n" +
      "  created\n" +
      "  creator\n" +
      "  dailyMetricGoalFloat\n" +
      "  dailyMetricGoalType\n" +
      "  endDate\n" +
      "  metric\n" +
      "  repetitions\n" +
      "  repetitionsPeriod\n" +
      "  resourceUri\n" +
      "  startDate\n" +
      "  type\n" +
      "  user\n" +
      "  uuid\n" +
      "}";

  /**
   * Read and written purely by position: index 0 is __typename and index 13 is uuid. The fourth
   * argument marks a field as optional, and only dailyMetricGoalFloat (3) and endDate (5) set it.
   * The custom-type entries pick CustomType.DATETIME or CustomType.DATE, which must agree with the
   * Java types of the fields they fill: created and startDate are DateTime, and endDate is
   * LocalDate.
   */
  static final ResponseField[] $responseFields = {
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

  final @NotNull String __typename;

  final @NotNull DateTime created;

  final @NotNull String creator;

  /**
   * Nullable to match the optional flag on entry 3, and left unchecked by the constructor.
   */
  final @Nullable Double dailyMetricGoalFloat;

  final @NotNull DailyMetricGoalType dailyMetricGoalType;

  final @Nullable LocalDate endDate;

  final @NotNull String metric;

  /**
   * Primitive int, so the constructor has no null check for it and equals compares it with ==.
   */
  final int repetitions;

  final @NotNull String repetitionsPeriod;

  final @NotNull String resourceUri;

  final @NotNull DateTime startDate;

  final @NotNull CustomerTaskType type;

  final @NotNull String user;

  final @NotNull String uuid;

  public DailyMetricTaskResultFragment(@NotNull String __typename, @NotNull DateTime created,
      @NotNull String creator, @Nullable Double dailyMetricGoalFloat,
      @NotNull DailyMetricGoalType dailyMetricGoalType, @Nullable LocalDate endDate,
      @NotNull String metric, int repetitions, @NotNull String repetitionsPeriod,
      @NotNull String resourceUri, @NotNull DateTime startDate, @NotNull CustomerTaskType type,
      @NotNull String user, @NotNull String uuid) {
    // Every required reference field goes through checkNotNull with its own message. A required
    // value that is missing from the response, or an enum string the Mapper turned into null,
    // therefore fails here during construction rather than later on access.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.created = Utils.checkNotNull(created, "created == null");
    this.creator = Utils.checkNotNull(creator, "creator == null");
    // No check, because a null goal value is allowed.
    this.dailyMetricGoalFloat = dailyMetricGoalFloat;
    this.dailyMetricGoalType = Utils.checkNotNull(dailyMetricGoalType, "dailyMetricGoalType == null");
    // No check, because endDate is optional in the schema table.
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

  public @NotNull String __typename() {
    return this.__typename;
  }

  public @NotNull DateTime created() {
    return this.created;
  }

  public @NotNull String creator() {
    return this.creator;
  }

  public @Nullable Double dailyMetricGoalFloat() {
    return this.dailyMetricGoalFloat;
  }

  public @NotNull DailyMetricGoalType dailyMetricGoalType() {
    return this.dailyMetricGoalType;
  }

  public @Nullable LocalDate endDate() {
    return this.endDate;
  }

  public @NotNull String metric() {
    return this.metric;
  }

  public int repetitions() {
    return this.repetitions;
  }

  public @NotNull String repetitionsPeriod() {
    return this.repetitionsPeriod;
  }

  public @NotNull String resourceUri() {
    return this.resourceUri;
  }

  public @NotNull DateTime startDate() {
    return this.startDate;
  }

  public @NotNull CustomerTaskType type() {
    return this.type;
  }

  public @NotNull String user() {
    return this.user;
  }

  public @NotNull String uuid() {
    return this.uuid;
  }

  /**
   * Produces a writer callback rather than writing right away, so the caller decides when and into
   * which ResponseWriter the fields go. Fields are written in table order using the same
   * ResponseField entries the Mapper reads with.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], DailyMetricTaskResultFragment.this.__typename);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], DailyMetricTaskResultFragment.this.created);
        writer.writeString($responseFields[2], DailyMetricTaskResultFragment.this.creator);
        // May pass null, because dailyMetricGoalFloat is optional.
        writer.writeDouble($responseFields[3], DailyMetricTaskResultFragment.this.dailyMetricGoalFloat);
        // The enum is written as its rawValue() string, and the Mapper turns that string back with
        // safeValueOf on the way in.
        writer.writeString($responseFields[4], DailyMetricTaskResultFragment.this.dailyMetricGoalType.rawValue());
        // endDate may be null here, matching its optional entry at index 5.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[5], DailyMetricTaskResultFragment.this.endDate);
        writer.writeString($responseFields[6], DailyMetricTaskResultFragment.this.metric);
        writer.writeInt($responseFields[7], DailyMetricTaskResultFragment.this.repetitions);
        writer.writeString($responseFields[8], DailyMetricTaskResultFragment.this.repetitionsPeriod);
        writer.writeString($responseFields[9], DailyMetricTaskResultFragment.this.resourceUri);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[10], DailyMetricTaskResultFragment.this.startDate);
        writer.writeString($responseFields[11], DailyMetricTaskResultFragment.this.type.rawValue());
        writer.writeString($responseFields[12], DailyMetricTaskResultFragment.this.user);
        writer.writeString($responseFields[13], DailyMetricTaskResultFragment.this.uuid);
      }
    };
  }

  @Override
  public String toString() {
    // All fields are final, so the string is built once and cached in $toString. If two threads
    // race, both build equal strings and either result can be stored.
    if ($toString == null) {
      $toString = "DailyMetricTaskResultFragment{"
        + "__typename=" + __typename + ", "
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
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Only the two nullable fields need the null-aware ternary, because the constructor guarantees
    // the others are non-null.
    if (o instanceof DailyMetricTaskResultFragment) {
      DailyMetricTaskResultFragment that = (DailyMetricTaskResultFragment) o;
      return this.__typename.equals(that.__typename)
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
    // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash, with
    // int overflow wrapping silently. A null optional field contributes 0, and repetitions is
    // XORed in directly. For example, if __typename hashed to 5, the first step gives 1 * 1000003
    // = 1000003, and 1000003 ^ 5 = 1000006.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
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
      // The value is stored before the flag is set, so a reader that sees the flag true also sees
      // the stored hash.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Transient so the cache is not serialized, and volatile so a value cached by one thread is
   * visible to others.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * A separate flag is needed because 0 is a legitimate hash and cannot mean "not yet computed".
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * The only __typename this fragment applies to.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(
    "DailyMetricTaskResult"
  ));

  /**
   * Reads the fields in the same order as $responseFields and builds one fragment per call.
   */
  public static final class Mapper implements ResponseFieldMapper<DailyMetricTaskResultFragment> {
    @Override
    public DailyMetricTaskResultFragment map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final DateTime created = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final String creator = reader.readString($responseFields[2]);
      final Double dailyMetricGoalFloat = reader.readDouble($responseFields[3]);
      final String dailyMetricGoalTypeStr = reader.readString($responseFields[4]);
      // An absent string becomes a null enum, which the constructor then rejects. A present string
      // is converted with safeValueOf.
      final DailyMetricGoalType dailyMetricGoalType = dailyMetricGoalTypeStr != null ? DailyMetricGoalType.safeValueOf(dailyMetricGoalTypeStr) : null;
      final LocalDate endDate = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
      final String metric = reader.readString($responseFields[6]);
      final int repetitions = reader.readInt($responseFields[7]);
      final String repetitionsPeriod = reader.readString($responseFields[8]);
      final String resourceUri = reader.readString($responseFields[9]);
      final DateTime startDate = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[10]);
      final String typeStr = reader.readString($responseFields[11]);
      // Same string-to-enum step as above, for the task type.
      final CustomerTaskType type = typeStr != null ? CustomerTaskType.safeValueOf(typeStr) : null;
      final String user = reader.readString($responseFields[12]);
      final String uuid = reader.readString($responseFields[13]);
      // Argument order must match the constructor's parameter list, which is not the same thing as
      // the table index order checked above.
      return new DailyMetricTaskResultFragment(__typename, created, creator, dailyMetricGoalFloat, dailyMetricGoalType, endDate, metric, repetitions, repetitionsPeriod, resourceUri, startDate, type, user, uuid);
    }
  }
}
