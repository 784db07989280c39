/*
 * Holds one HabitInstanceLog result from a GraphQL response as an immutable value, together with a
 * nested snapshot of the habit instance as it was at the time. Mapper reads the six fields by
 * their positions in the static fields array and hands the nested object to
 * HabitInstanceAtTheTime.Mapper. It then passes all values to the constructor, which rejects null
 * for every reference field. marshaller writes the same fields back using the same array
 * positions, so the array order, FRAGMENT_DEFINITION and both paths must stay aligned. toString
 * and hashCode are computed on first use and cached, which works because every data field is
 * final.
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

public class HabitInstanceLogFragment implements GraphqlFragment {
  /**
   * Selection set sent to the server; it must name the same fields as the fields arrays below,
   * because the mappers read exactly those response keys and nothing else.
   */
  public static final String FRAGMENT_DEFINITION = "fragment HabitInstanceLogFragment on HabitInstanceLog {\n"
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
   * Mapper.map and marshaller address entries by index, so reordering this array changes which
   * value each position reads or writes. The fourth argument false marks every field here as
   * non-nullable. date is declared with CustomType.DATE, so its value comes from whatever adapter
   * the client uses for that type.
   */
  static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("count", "count", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("date", "date", null, false, CustomType.DATE, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("habitInstanceAtTheTime", "habitInstanceAtTheTime", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("habitInstanceUrn", "habitInstanceUrn", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("urn", "urn", null, false, Collections.<ResponseField.Condition>emptyList())
  };

  @NotNull
  final String typename;

  final int count;

  @NotNull
  final LocalDate date;

  @NotNull
  final HabitInstanceAtTheTime habitInstanceAtTheTime;

  @NotNull
  final String habitInstanceUrn;

  @NotNull
  final String urn;

  /**
   * Filled on the first toString call and returned afterwards; transient keeps the cache out of
   * any serialized form.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * Kept separate from $hashCode because a computed hash can itself be 0, so 0 cannot mean "not
   * yet computed".
   */
  private transient volatile boolean $hashCodeMemoized;

  public HabitInstanceLogFragment(@NotNull String typename, int count, @NotNull LocalDate date,
      @NotNull HabitInstanceAtTheTime habitInstanceAtTheTime, @NotNull String habitInstanceUrn,
      @NotNull String urn) {
    // Every reference field fails here with the named message when null, so later methods never
    // test for null; count is a primitive and needs no check.
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.count = count;
    this.date = Utils.checkNotNull(date, "date == null");
    this.habitInstanceAtTheTime = Utils.checkNotNull(habitInstanceAtTheTime, "habitInstanceAtTheTime == null");
    this.habitInstanceUrn = Utils.checkNotNull(habitInstanceUrn, "habitInstanceUrn == null");
    this.urn = Utils.checkNotNull(urn, "urn == null");
  }

  @NotNull
  public String __typename() {
    return this.typename;
  }

  public int count() {
    return this.count;
  }

  @NotNull
  public LocalDate date() {
    return this.date;
  }

  @NotNull
  public HabitInstanceAtTheTime habitInstanceAtTheTime() {
    return this.habitInstanceAtTheTime;
  }

  @NotNull
  public String habitInstanceUrn() {
    return this.habitInstanceUrn;
  }

  @NotNull
  public String urn() {
    return this.urn;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    // A new marshaller is built per call and reads the final fields when marshal runs; the nested
    // object is written through its own marshaller under the habitInstanceAtTheTime key.
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(fields[0], HabitInstanceLogFragment.this.typename);
        writer.writeInt(fields[1], HabitInstanceLogFragment.this.count);
        writer.writeCustom((ResponseField.CustomTypeField) fields[2], HabitInstanceLogFragment.this.date);
        writer.writeObject(fields[3], HabitInstanceLogFragment.this.habitInstanceAtTheTime.marshaller());
        writer.writeString(fields[4], HabitInstanceLogFragment.this.habitInstanceUrn);
        writer.writeString(fields[5], HabitInstanceLogFragment.this.urn);
      }
    };
  }

  @Override
  public String toString() {
    // Two threads may both build the string concurrently, but the fields are final, so both
    // produce the same text and either write can win.
    if ($toString == null) {
      $toString = "HabitInstanceLogFragment{"
          + "__typename=" + typename + ", "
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
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof HabitInstanceLogFragment) {
      HabitInstanceLogFragment that = (HabitInstanceLogFragment) o;
      // Compares all six fields, the nested snapshot through its own equals; no null guards are
      // needed since the constructor rejects nulls.
      return ((this.typename.equals(that.typename)) && (this.count == that.count) && (this.date.equals(that.date)) && (this.habitInstanceAtTheTime.equals(that.habitInstanceAtTheTime)) && (this.habitInstanceUrn.equals(that.habitInstanceUrn)) && (this.urn.equals(that.urn)));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash, in
      // the same order equals compares them. For example h becomes 1000003 before typename's hash
      // is mixed in, and count enters as its raw int, so count 3 flips the low two bits. int
      // overflow simply wraps.
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= count;
      h *= 1000003;
      h ^= date.hashCode();
      h *= 1000003;
      h ^= habitInstanceAtTheTime.hashCode();
      h *= 1000003;
      h ^= habitInstanceUrn.hashCode();
      h *= 1000003;
      h ^= urn.hashCode();
      $hashCode = h;
      // $hashCode is written before this volatile flag, so a thread that sees the flag as true
      // also sees the stored hash.
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<HabitInstanceLogFragment> {
    /**
     * One nested mapper per Mapper instance, reused on every map call.
     */
    final HabitInstanceAtTheTime.Mapper habitInstanceAtTheTimeFieldMapper = new HabitInstanceAtTheTime.Mapper();

    @Override
    public HabitInstanceLogFragment map(final ResponseReader reader) {
      final String __typename = reader.readString(fields[0]);
      final int count = reader.readInt(fields[1]);
      // The cast holds only if the adapter for CustomType.DATE yields a LocalDate; any other type
      // fails here with a ClassCastException.
      final LocalDate date = (LocalDate) reader.readCustomType((ResponseField.CustomTypeField) fields[2]);
      // readObject invokes this reader on the nested object's contents, so the nested mapper sees
      // its own fields rather than the outer ones.
      final HabitInstanceAtTheTime habitInstanceAtTheTime = reader.readObject(fields[3], new ResponseReader.ObjectReader<HabitInstanceAtTheTime>() {
        @Override
        public HabitInstanceAtTheTime read(ResponseReader reader) {
          return habitInstanceAtTheTimeFieldMapper.map(reader);
        }
      });
      final String habitInstanceUrn = reader.readString(fields[4]);
      final String urn = reader.readString(fields[5]);
      return new HabitInstanceLogFragment(__typename, count, date, habitInstanceAtTheTime, habitInstanceUrn, urn);
    }
  }

  /**
   * Snapshot of the habit instance attached to a log entry; same pattern as the outer class, with
   * its own fields array, mapper, marshaller and caches.
   */
  public static class HabitInstanceAtTheTime {
    /**
     * remindersRrule is the only entry marked nullable (true); its positions are shared by
     * Mapper.map and marshaller just as in the outer array.
     */
    static final ResponseField[] fields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("contextualIdentifierText", "contextualIdentifierText", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("remindersRrule", "remindersRrule", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("routineText", "routineText", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("scheduledRrule", "scheduledRrule", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forInt("timesADay", "timesADay", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String typename;

    @NotNull
    final String contextualIdentifierText;

    @Nullable
    final String remindersRrule;

    @NotNull
    final String routineText;

    @NotNull
    final String scheduledRrule;

    final int timesADay;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public HabitInstanceAtTheTime(@NotNull String typename, @NotNull String contextualIdentifierText,
        @Nullable String remindersRrule, @NotNull String routineText,
        @NotNull String scheduledRrule, int timesADay) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.contextualIdentifierText = Utils.checkNotNull(contextualIdentifierText, "contextualIdentifierText == null");
      // Stored without a check because it is the only reference field allowed to be null.
      this.remindersRrule = remindersRrule;
      this.routineText = Utils.checkNotNull(routineText, "routineText == null");
      this.scheduledRrule = Utils.checkNotNull(scheduledRrule, "scheduledRrule == null");
      this.timesADay = timesADay;
    }

    @NotNull
    public String __typename() {
      return this.typename;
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], HabitInstanceAtTheTime.this.typename);
          writer.writeString(fields[1], HabitInstanceAtTheTime.this.contextualIdentifierText);
          writer.writeString(fields[2], HabitInstanceAtTheTime.this.remindersRrule);
          writer.writeString(fields[3], HabitInstanceAtTheTime.this.routineText);
          writer.writeString(fields[4], HabitInstanceAtTheTime.this.scheduledRrule);
          writer.writeInt(fields[5], HabitInstanceAtTheTime.this.timesADay);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "HabitInstanceAtTheTime{"
            + "__typename=" + typename + ", "
            + "contextualIdentifierText=" + contextualIdentifierText + ", "
            + "remindersRrule=" + remindersRrule + ", "
            + "routineText=" + routineText + ", "
            + "scheduledRrule=" + scheduledRrule + ", "
            + "timesADay=" + timesADay
            + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof HabitInstanceAtTheTime) {
        HabitInstanceAtTheTime that = (HabitInstanceAtTheTime) o;
        // remindersRrule is compared null-aware: two nulls are equal, and a null never equals a
        // non-null value.
        return ((this.typename.equals(that.typename)) && (this.contextualIdentifierText.equals(that.contextualIdentifierText)) && ((this.remindersRrule == null) ? (that.remindersRrule == null) : this.remindersRrule.equals(that.remindersRrule)) && (this.routineText.equals(that.routineText)) && (this.scheduledRrule.equals(that.scheduledRrule)) && (this.timesADay == that.timesADay));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= contextualIdentifierText.hashCode();
        h *= 1000003;
        // A null remindersRrule contributes 0, matching equals, where two nulls count as equal.
        h ^= (remindersRrule == null) ? 0 : remindersRrule.hashCode();
        h *= 1000003;
        h ^= routineText.hashCode();
        h *= 1000003;
        h ^= scheduledRrule.hashCode();
        h *= 1000003;
        h ^= timesADay;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads in array order; a null remindersRrule passes straight to the constructor, while a null
     * in any other reference field fails there.
     */
    public static final class Mapper implements ResponseFieldMapper<HabitInstanceAtTheTime> {
      @Override
      public HabitInstanceAtTheTime map(ResponseReader reader) {
        final String __typename = reader.readString(fields[0]);
        final String contextualIdentifierText = reader.readString(fields[1]);
        final String remindersRrule = reader.readString(fields[2]);
        final String routineText = reader.readString(fields[3]);
        final String scheduledRrule = reader.readString(fields[4]);
        final int timesADay = reader.readInt(fields[5]);
        return new HabitInstanceAtTheTime(__typename, contextualIdentifierText, remindersRrule, routineText, scheduledRrule, timesADay);
      }
    }
  }
}
