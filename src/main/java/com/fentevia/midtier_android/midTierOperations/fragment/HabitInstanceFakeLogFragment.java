/*
 * Holds one HabitInstanceFakeLog result: a count, a date, required and optional identifiers, and a
 * nested HabitInstanceAtTheTime snapshot of the habit instance's texts, recurrence rules and
 * times-a-day value. Mapper reads the six top-level fields by index from responseFields. It reads
 * date through the DATE custom type as a LocalDate, hands the nested object to a reused
 * HabitInstanceAtTheTime.Mapper, and then calls the constructor, which rejects nulls in required
 * reference fields. marshaller mirrors this and writes the nested object through that object's own
 * marshaller. Neither class changes after construction, and both cache hashCode and toString after
 * the first call.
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

public class HabitInstanceFakeLogFragment implements GraphqlFragment {
  /**
   * Query text for this fragment; the outer fields correspond to responseFields below, and the
   * nested block's fields correspond to HabitInstanceAtTheTime.responseFields.
   */
  public static final String FRAGMENT_DEFINITION = "fragment HabitInstanceFakeLogFragment on HabitInstanceFakeLog {\n"
      + "  __typename\n"
      + "  count\n"
      + "  date\n"
      + "  habitInstanceAtTheTime {\n"
      + "    __typename\n"
      + "    contextualIdentifierText\n"
      + "    remindersRrule\n"
      + "    routineText\n"
      + "    scheduledRrule\n"
      + "    timesADay\n"
      + "  }\n"
      + "  habitInstanceUrn\n"
      + "  urn\n"
      + "}";

  /**
   * marshaller and Mapper use indices 0 to 5 directly, so the entry order must stay fixed. Entry 2
   * is built with forCustomType so that the casts to CustomTypeField there succeed. Entry 3 is an
   * object field whose contents the nested class describes. Only urn is marked optional.
   */
  static final ResponseField[] responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forInt("count", "count", null, false, Collections.emptyList()),
    ResponseField.forCustomType("date", "date", null, false, CustomType.DATE, Collections.emptyList()),
    ResponseField.forObject("habitInstanceAtTheTime", "habitInstanceAtTheTime", null, false, Collections.emptyList()),
    ResponseField.forString("habitInstanceUrn", "habitInstanceUrn", null, false, Collections.emptyList()),
    ResponseField.forString("urn", "urn", null, true, Collections.emptyList())
  };

  @NotNull
  final String __typename;

  /**
   * Primitive, so it has no null state; equals compares it with == and hashCode XORs in the raw
   * value.
   */
  final int count;

  @NotNull
  final LocalDate date;

  /**
   * Get the habit instance fake log's habit instance
   */
  @NotNull
  final HabitInstanceAtTheTime habitInstanceAtTheTime;

  /**
   * Get the urn of this HabitInstanceFakeLog's habit instance
   */
  @NotNull
  final String habitInstanceUrn;

  @Nullable
  final String urn;

  /**
   * Caches for toString and hashCode. $hashCodeMemoized is written after $hashCode, and both are
   * volatile, so a reader that sees true also sees the hash.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  public HabitInstanceFakeLogFragment(@NotNull String __typename, int count, @NotNull LocalDate date,
      @NotNull HabitInstanceAtTheTime habitInstanceAtTheTime, @NotNull String habitInstanceUrn,
      @Nullable String urn) {
    // count is not checked because an int cannot be null; urn, the only optional field, is stored
    // as given.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.count = count;
    this.date = Utils.checkNotNull(date, "date == null");
    this.habitInstanceAtTheTime = Utils.checkNotNull(habitInstanceAtTheTime, "habitInstanceAtTheTime == null");
    this.habitInstanceUrn = Utils.checkNotNull(habitInstanceUrn, "habitInstanceUrn == null");
    this.urn = urn;
  }

  @NotNull
  public String __typename() {
    return this.__typename;
  }

  public int count() {
    return this.count;
  }

  @NotNull
  public LocalDate date() {
    return this.date;
  }

  /**
   * Get the habit instance fake log's habit instance
   */
  @NotNull
  public HabitInstanceAtTheTime habitInstanceAtTheTime() {
    return this.habitInstanceAtTheTime;
  }

  /**
   * Get the urn of this HabitInstanceFakeLog's habit instance
   */
  @NotNull
  public String habitInstanceUrn() {
    return this.habitInstanceUrn;
  }

  @Nullable
  public String urn() {
    return this.urn;
  }

  @SuppressWarnings("SimplifiableIfStatement")
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof HabitInstanceFakeLogFragment) {
      HabitInstanceFakeLogFragment that = (HabitInstanceFakeLogFragment) obj;
      // habitInstanceAtTheTime is compared by its own equals, so two logs match only if every
      // nested field matches as well.
      return this.__typename.equals(that.__typename)
       && this.count == that.count
       && this.date.equals(that.date)
       && this.habitInstanceAtTheTime.equals(that.habitInstanceAtTheTime)
       && this.habitInstanceUrn.equals(that.habitInstanceUrn)
       && ((this.urn == null) ? (that.urn == null) : this.urn.equals(that.urn));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Uses the same multiply-then-XOR scheme as the nested class. h goes from 1 to 1000003
      // before the first XOR, and each later field is mixed in after another multiplication, with
      // products wrapping on int overflow. For count the int itself is XORed in, and for the
      // nested object its own cached hashCode is used.
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= this.count;
      h *= 1000003;
      h ^= this.date.hashCode();
      h *= 1000003;
      h ^= this.habitInstanceAtTheTime.hashCode();
      h *= 1000003;
      h ^= this.habitInstanceUrn.hashCode();
      h *= 1000003;
      h ^= (urn == null) ? 0 : urn.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public String toString() {
    if ($toString == null) {
      // The nested object appears through its own toString, which is also cached.
      $toString = "HabitInstanceFakeLogFragment{"
        + "__typename=" + __typename + ", "
        + "count=" + count + ", "
        + "date=" + date + ", "
        + "habitInstanceAtTheTime=" + habitInstanceAtTheTime + ", "
        + "habitInstanceUrn=" + habitInstanceUrn + ", "
        + "urn=" + urn
        + "}";
    }
    return $toString;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(responseFields[0], __typename);
        writer.writeInt(responseFields[1], count);
        // The cast relies on entry 2 having been created by forCustomType; the writer then handles
        // the LocalDate according to CustomType.DATE.
        writer.writeCustom((ResponseField.CustomTypeField) responseFields[2], date);
        // The nested object is written through the marshaller of HabitInstanceAtTheTime, which
        // uses that class's own field table.
        writer.writeObject(responseFields[3], habitInstanceAtTheTime.marshaller());
        writer.writeString(responseFields[4], habitInstanceUrn);
        writer.writeString(responseFields[5], urn);
      }
    };
  }

  public static final class Mapper implements ResponseFieldMapper<HabitInstanceFakeLogFragment> {
    /**
     * Created once together with this Mapper and reused for every nested object it reads, rather
     * than allocated on each call.
     */
    final HabitInstanceAtTheTime.Mapper habitInstanceAtTheTimeFieldMapper = new HabitInstanceAtTheTime.Mapper();

    @Override
    public HabitInstanceFakeLogFragment map(ResponseReader reader) {
      final String __typename = reader.readString(responseFields[0]);
      final int count = reader.readInt(responseFields[1]);
      // The generic result is assigned to a LocalDate, so the DATE custom type must produce a
      // LocalDate for this read to succeed.
      final LocalDate date = reader.readCustomType((ResponseField.CustomTypeField) responseFields[2]);
      // readObject passes a reader for the nested object to this callback, which hands it to the
      // shared nested Mapper.
      final HabitInstanceAtTheTime habitInstanceAtTheTime = reader.readObject(responseFields[3], new ResponseReader.ObjectReader<HabitInstanceAtTheTime>() {
        @Override
        public HabitInstanceAtTheTime read(ResponseReader reader) {
          return habitInstanceAtTheTimeFieldMapper.map(reader);
        }
      });
      final String habitInstanceUrn = reader.readString(responseFields[4]);
      final String urn = reader.readString(responseFields[5]);
      // A null date, nested object or required string stops construction here with the matching
      // checkNotNull message.
      return new HabitInstanceFakeLogFragment(__typename, count, date, habitInstanceAtTheTime, habitInstanceUrn, urn);
    }
  }

  /**
   * Get the habit instance fake log's habit instance
   */
  public static class HabitInstanceAtTheTime {
    /**
     * Separate table for the nested object. Inside this class the name responseFields refers to
     * this array, not the outer one, so marshaller and Mapper here index entries 0 to 5 of the
     * nested fields. Only remindersRrule is optional.
     */
    static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("contextualIdentifierText", "contextualIdentifierText", null, false, Collections.emptyList()),
      ResponseField.forString("remindersRrule", "remindersRrule", null, true, Collections.emptyList()),
      ResponseField.forString("routineText", "routineText", null, false, Collections.emptyList()),
      ResponseField.forString("scheduledRrule", "scheduledRrule", null, false, Collections.emptyList()),
      ResponseField.forInt("timesADay", "timesADay", null, false, Collections.emptyList())
    };

    @NotNull
    final String __typename;

    @NotNull
    final String contextualIdentifierText;

    @Nullable
    final String remindersRrule;

    @NotNull
    final String routineText;

    @NotNull
    final String scheduledRrule;

    /**
     * Primitive, so like the outer count it has no null state and is compared with ==.
     */
    final int timesADay;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public HabitInstanceAtTheTime(@NotNull String __typename,
        @NotNull String contextualIdentifierText, @Nullable String remindersRrule,
        @NotNull String routineText, @NotNull String scheduledRrule, int timesADay) {
      // Four string fields are checked; remindersRrule may be null, and timesADay cannot be.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.contextualIdentifierText = Utils.checkNotNull(contextualIdentifierText, "contextualIdentifierText == null");
      this.remindersRrule = remindersRrule;
      this.routineText = Utils.checkNotNull(routineText, "routineText == null");
      this.scheduledRrule = Utils.checkNotNull(scheduledRrule, "scheduledRrule == null");
      this.timesADay = timesADay;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public String contextualIdentifierText() {
      return this.contextualIdentifierText;
    }

    @Nullable
    public String remindersRrule() {
      return this.remindersRrule;
    }

    @NotNull
    public String routineText() {
      return this.routineText;
    }

    @NotNull
    public String scheduledRrule() {
      return this.scheduledRrule;
    }

    public int timesADay() {
      return this.timesADay;
    }

    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof HabitInstanceAtTheTime) {
        HabitInstanceAtTheTime that = (HabitInstanceAtTheTime) obj;
        // remindersRrule is the only field here that needs the null-safe comparison.
        return this.__typename.equals(that.__typename)
         && this.contextualIdentifierText.equals(that.contextualIdentifierText)
         && ((this.remindersRrule == null) ? (that.remindersRrule == null) : this.remindersRrule.equals(that.remindersRrule))
         && this.routineText.equals(that.routineText)
         && this.scheduledRrule.equals(that.scheduledRrule)
         && this.timesADay == that.timesADay;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Example start: h is 1, multiplying by 1000003 gives 1000003, and then the __typename
        // hash is XORed in. The final step XORs in timesADay itself after the last multiplication.
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.contextualIdentifierText.hashCode();
        h *= 1000003;
        h ^= (remindersRrule == null) ? 0 : remindersRrule.hashCode();
        h *= 1000003;
        h ^= this.routineText.hashCode();
        h *= 1000003;
        h ^= this.scheduledRrule.hashCode();
        h *= 1000003;
        h ^= this.timesADay;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      // Built once; the text is the same on every call, so a race between threads only means it is
      // built twice.
      if ($toString == null) {
        $toString = "HabitInstanceAtTheTime{"
          + "__typename=" + __typename + ", "
          + "contextualIdentifierText=" + contextualIdentifierText + ", "
          + "remindersRrule=" + remindersRrule + ", "
          + "routineText=" + routineText + ", "
          + "scheduledRrule=" + scheduledRrule + ", "
          + "timesADay=" + timesADay
          + "}";
      }
      return $toString;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes by the same indices the nested Mapper reads, so the order of this class's
          // responseFields governs both.
          writer.writeString(responseFields[0], __typename);
          writer.writeString(responseFields[1], contextualIdentifierText);
          writer.writeString(responseFields[2], remindersRrule);
          writer.writeString(responseFields[3], routineText);
          writer.writeString(responseFields[4], scheduledRrule);
          writer.writeInt(responseFields[5], timesADay);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<HabitInstanceAtTheTime> {
      @Override
      public HabitInstanceAtTheTime map(ResponseReader reader) {
        // Reads the six nested fields in table order and builds the snapshot; a null in any
        // required string makes the constructor throw.
        final String __typename = reader.readString(responseFields[0]);
        final String contextualIdentifierText = reader.readString(responseFields[1]);
        final String remindersRrule = reader.readString(responseFields[2]);
        final String routineText = reader.readString(responseFields[3]);
        final String scheduledRrule = reader.readString(responseFields[4]);
        final int timesADay = reader.readInt(responseFields[5]);
        return new HabitInstanceAtTheTime(__typename, contextualIdentifierText, remindersRrule, routineText, scheduledRrule, timesADay);
      }
    }
  }
}
