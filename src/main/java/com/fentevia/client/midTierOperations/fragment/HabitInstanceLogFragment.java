/*
 * Models one logged habit record read from a GraphQL response: a count, a date, two identifier
 * strings and a nested object with the habit settings captured with it. The outer Mapper reads
 * each field by its position in $responseFields and hands the nested object to
 * HabitInstanceAtTheTime.Mapper. It then passes everything to a constructor that rejects nulls.
 * marshaller() walks the same positions in the same order to write the object back out, and both
 * classes are immutable and cache their toString and hashCode results lazily in volatile fields.
 */
package com.fentevia.client.midTierOperations.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import com.fentevia.client.midTierOperations.type.CustomType;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.joda.time.LocalDate;

public class HabitInstanceLogFragment implements GraphqlFragment {
  /**
   * GraphQL text of the selection this class maps, and each field it names has an entry in
   * $responseFields. Adding or dropping a field here means changing the array, the fields, the
   * constructor, the Mapper and the marshaller together.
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
   * Positional descriptors shared by Mapper.map and the marshaller, which both address entries
   * only by index 0 to 5. Reordering the array without updating both would pair values with the
   * wrong field. The fourth argument, false, marks every field here as non-optional.
   */
  static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("count", "count", null, false, Collections.emptyList()),
      ResponseField.forCustomType("date", "date", null, false, CustomType.DATE, Collections.emptyList()),
      ResponseField.forObject("habitInstanceAtTheTime", "habitInstanceAtTheTime", null, false, Collections.emptyList()),
      ResponseField.forString("habitInstanceUrn", "habitInstanceUrn", null, false, Collections.emptyList()),
      ResponseField.forString("urn", "urn", null, false, Collections.emptyList())
  };

  /**
   * Names the single GraphQL type, HabitInstanceLog, that this fragment can be applied to.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("HabitInstanceLog"));

  final String __typename;

  final int count;

  final LocalDate date;

  final HabitInstanceAtTheTime habitInstanceAtTheTime;

  final String habitInstanceUrn;

  final String urn;

  /**
   * Lazily built toString result; every input is a final field, so a racing recomputation yields
   * an equal string.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * Set only after $hashCode is written, so a thread that reads true also sees the finished hash.
   * Without the flag, a real hash of 0 could not be told apart from one not yet computed.
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * Every reference argument is required, and Utils.checkNotNull throws a NullPointerException
   * with the given message when one is null. A response missing any of these fields therefore
   * fails here rather than later; count is a primitive and needs no check.
   */
  public HabitInstanceLogFragment(String __typename, int count, LocalDate date,
      HabitInstanceAtTheTime habitInstanceAtTheTime, String habitInstanceUrn,
      String urn) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.count = count;
    this.date = Utils.checkNotNull(date, "date == null");
    this.habitInstanceAtTheTime = Utils.checkNotNull(habitInstanceAtTheTime, "habitInstanceAtTheTime == null");
    this.habitInstanceUrn = Utils.checkNotNull(habitInstanceUrn, "habitInstanceUrn == null");
    this.urn = Utils.checkNotNull(urn, "urn == null");
  }

  public String __typename() {
    return this.__typename;
  }

  public int count() {
    return this.count;
  }

  public LocalDate date() {
    return this.date;
  }

  public HabitInstanceAtTheTime habitInstanceAtTheTime() {
    return this.habitInstanceAtTheTime;
  }

  public String habitInstanceUrn() {
    return this.habitInstanceUrn;
  }

  public String urn() {
    return this.urn;
  }

  /**
   * Returns a new marshaller on each call that writes the six fields in array order, recursing
   * into the nested object through its own marshaller.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeInt($responseFields[1], count);
        // The cast holds because entry 2 was built with forCustomType.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], date);
        writer.writeObject($responseFields[3], habitInstanceAtTheTime.marshaller());
        writer.writeString($responseFields[4], habitInstanceUrn);
        writer.writeString($responseFields[5], urn);
      }
    };
  }

  @Override
  public String toString() {
    // Built on the first call and reused afterwards; the nested object contributes its own
    // toString text.
    if ($toString == null) {
      $toString = "HabitInstanceLogFragment{"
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
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof HabitInstanceLogFragment) {
      HabitInstanceLogFragment that = (HabitInstanceLogFragment) o;
      // Compares all six fields, and since none can be null after construction, each equals call
      // is made directly without null guards.
      return this.__typename.equals(that.__typename)
          && this.count == that.count
          && this.date.equals(that.date)
          && this.habitInstanceAtTheTime.equals(that.habitInstanceAtTheTime)
          && this.habitInstanceUrn.equals(that.habitInstanceUrn)
          && this.urn.equals(that.urn);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Folds each field in order as h = (h * 1000003) ^ fieldHash. The first step gives 1 *
      // 1000003 = 1000003, which is then XORed with the __typename hash. Int overflow simply
      // wraps, and field order changes the result. Equal objects always hash alike because the
      // same fields feed equals.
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
      h ^= this.urn.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Builds a HabitInstanceLogFragment from a ResponseReader; one Mapper can be reused, since its
   * only state is the nested mapper.
   */
  public static final class Mapper implements ResponseFieldMapper<HabitInstanceLogFragment> {
    final HabitInstanceAtTheTime.Mapper habitInstanceAtTheTimeFieldMapper = new HabitInstanceAtTheTime.Mapper();

    @Override
    public HabitInstanceLogFragment map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final int count = reader.readInt($responseFields[1]);
      // The cast requires the reader's value for CustomType.DATE to be a Joda LocalDate; any other
      // type throws ClassCastException here.
      final LocalDate date = (LocalDate) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
      // The nested object is read through a callback that delegates to the cached nested Mapper,
      // which receives a reader for the nested object.
      final HabitInstanceAtTheTime habitInstanceAtTheTime = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<HabitInstanceAtTheTime>() {
        @Override
        public HabitInstanceAtTheTime read(ResponseReader reader) {
          return habitInstanceAtTheTimeFieldMapper.map(reader);
        }
      });
      final String habitInstanceUrn = reader.readString($responseFields[4]);
      final String urn = reader.readString($responseFields[5]);
      // Any field the reader returned as null surfaces here as a NullPointerException from the
      // constructor.
      return new HabitInstanceLogFragment(__typename, count, date, habitInstanceAtTheTime, habitInstanceUrn, urn);
    }
  }

  /**
   * Nested object with five strings and one int; remindersRrule is the only one that may be null,
   * and equals and hashCode handle that case.
   */
  public static class HabitInstanceAtTheTime {
    /**
     * Same positional contract as the outer array, where index 2 is the only entry with the
     * optional flag set to true, matching the unchecked constructor argument.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("contextualIdentifierText", "contextualIdentifierText", null, false, Collections.emptyList()),
        ResponseField.forString("remindersRrule", "remindersRrule", null, true, Collections.emptyList()),
        ResponseField.forString("routineText", "routineText", null, false, Collections.emptyList()),
        ResponseField.forString("scheduledRrule", "scheduledRrule", null, false, Collections.emptyList()),
        ResponseField.forInt("timesADay", "timesADay", null, false, Collections.emptyList())
    };

    final String __typename;

    final String contextualIdentifierText;

    final String remindersRrule;

    final String routineText;

    final String scheduledRrule;

    final int timesADay;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public HabitInstanceAtTheTime(String __typename, String contextualIdentifierText,
        String remindersRrule, String routineText, String scheduledRrule,
        int timesADay) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.contextualIdentifierText = Utils.checkNotNull(contextualIdentifierText, "contextualIdentifierText == null");
      // Left unchecked because this field is optional in $responseFields; every other reference
      // field is required.
      this.remindersRrule = remindersRrule;
      this.routineText = Utils.checkNotNull(routineText, "routineText == null");
      this.scheduledRrule = Utils.checkNotNull(scheduledRrule, "scheduledRrule == null");
      this.timesADay = timesADay;
    }

    public String __typename() {
      return this.__typename;
    }

    public String contextualIdentifierText() {
      return this.contextualIdentifierText;
    }

    /**
     * May be null.
     */
    public String remindersRrule() {
      return this.remindersRrule;
    }

    public String routineText() {
      return this.routineText;
    }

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
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], contextualIdentifierText);
          // A null remindersRrule is passed straight to the writer for this optional field.
          writer.writeString($responseFields[2], remindersRrule);
          writer.writeString($responseFields[3], routineText);
          writer.writeString($responseFields[4], scheduledRrule);
          writer.writeInt($responseFields[5], timesADay);
        }
      };
    }

    @Override
    public String toString() {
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

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof HabitInstanceAtTheTime) {
        HabitInstanceAtTheTime that = (HabitInstanceAtTheTime) o;
        // remindersRrule is compared null-safely: two nulls are equal, and null never equals a
        // non-null string.
        return this.__typename.equals(that.__typename)
            && this.contextualIdentifierText.equals(that.contextualIdentifierText)
            && (this.remindersRrule == null ? that.remindersRrule == null : this.remindersRrule.equals(that.remindersRrule))
            && this.routineText.equals(that.routineText)
            && this.scheduledRrule.equals(that.scheduledRrule)
            && this.timesADay == that.timesADay;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.contextualIdentifierText.hashCode();
        h *= 1000003;
        // A null remindersRrule contributes 0, consistent with equals treating two nulls as equal.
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

    /**
     * Stateless reader for the nested object; it performs no null checks itself and leaves them to
     * the constructor.
     */
    public static final class Mapper implements ResponseFieldMapper<HabitInstanceAtTheTime> {
      @Override
      public HabitInstanceAtTheTime map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String contextualIdentifierText = reader.readString($responseFields[1]);
        final String remindersRrule = reader.readString($responseFields[2]);
        final String routineText = reader.readString($responseFields[3]);
        final String scheduledRrule = reader.readString($responseFields[4]);
        final int timesADay = reader.readInt($responseFields[5]);
        return new HabitInstanceAtTheTime(__typename, contextualIdentifierText, remindersRrule, routineText, scheduledRrule, timesADay);
      }
    }
  }
}
