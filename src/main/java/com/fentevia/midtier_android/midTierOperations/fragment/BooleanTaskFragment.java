/*
 * Holds one BooleanTask result as an immutable value: a list of Completion entries that each carry
 * a LocalDate, several text fields, a repetition count with its period, a required urn, and the
 * nested CustomerTaskFragment data. Mapper pulls each field from a ResponseReader in
 * responseFields order, builds each Completion through Completion.Mapper and the spread through
 * Fragments.Mapper, and the constructor rejects null for the required fields. marshaller() writes
 * the fields back in the same order, with the list written item by item and the fragment data
 * last. toString and hashCode are computed once and cached in volatile fields, and equals compares
 * every field.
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

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.joda.time.LocalDate;

public class BooleanTaskFragment implements GraphqlFragment {
  /**
   * GraphQL selection text. completions selects a nested object per entry, and Completion models
   * that object, while the CustomerTaskFragment spread is carried by Fragments.
   */
  public static final String FRAGMENT_DEFINITION = "fragment BooleanTaskFragment on BooleanTask {\n"
      + "  __typename\n"
      + "  ...CustomerTaskFragment\n"
      + "  completions {\n"
      + "    __typename\n"
      + "    dateCompleted\n"
      + "  }\n"
      + "  description\n"
      + "  group\n"
      + "  reminderTime\n"
      + "  repetitions\n"
      + "  repetitionsPeriod\n"
      + "  subtext\n"
      + "  urn\n"
      + "}";

  static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("completions", "completions", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("group", "group", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("reminderTime", "reminderTime", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("repetitions", "repetitions", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("repetitionsPeriod", "repetitionsPeriod", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("subtext", "subtext", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("urn", "urn", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
  };

  @NotNull
  final String typename;

  /**
   * The list reference is kept exactly as passed to the constructor. It must not be null, but it
   * may be empty, in which case the marshaller writes an empty list.
   */
  @NotNull
  final List<Completion> completions;

  @Nullable
  final String description;

  @Nullable
  final String group;

  @Nullable
  final String reminderTime;

  /**
   * This is a primitive int, so the constructor has no null check for it and the mapper reads it
   * with readInt.
   */
  final int repetitions;

  @NotNull
  final String repetitionsPeriod;

  @Nullable
  final String subtext;

  @NotNull
  final String urn;

  @NotNull
  private final Fragments fragments;

  /**
   * Filled on the first toString call and reused afterwards. A concurrent first call may build the
   * text twice from the same final fields.
   */
  private transient volatile String cachedToString;

  private transient volatile int cachedHashCode;

  /**
   * Set only after cachedHashCode has been written, so seeing true guarantees the stored hash is
   * visible. The flag exists because a computed hash of 0 is possible.
   */
  private transient volatile boolean hashCodeComputed;

  /**
   * typename, completions, repetitionsPeriod, urn and fragments go through Utils.checkNotNull, so
   * a null in any of them fails construction. The four nullable strings and the int are stored
   * unchecked.
   */
  public BooleanTaskFragment(@NotNull String typename, @NotNull List<Completion> completions, @Nullable String description, @Nullable String group, @Nullable String reminderTime, int repetitions, @NotNull String repetitionsPeriod, @Nullable String subtext, @NotNull String urn, @NotNull Fragments fragments) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.completions = Utils.checkNotNull(completions, "completions == null");
    this.description = description;
    this.group = group;
    this.reminderTime = reminderTime;
    this.repetitions = repetitions;
    this.repetitionsPeriod = Utils.checkNotNull(repetitionsPeriod, "repetitionsPeriod == null");
    this.subtext = subtext;
    this.urn = Utils.checkNotNull(urn, "urn == null");
    this.fragments = Utils.checkNotNull(fragments, "fragments == null");
  }

  @NotNull
  public String __typename() {
    return this.typename;
  }

  @NotNull
  public List<Completion> completions() {
    return this.completions;
  }

  @Nullable
  public String description() {
    return this.description;
  }

  @Nullable
  public String group() {
    return this.group;
  }

  @Nullable
  public String reminderTime() {
    return this.reminderTime;
  }

  public int repetitions() {
    return this.repetitions;
  }

  @NotNull
  public String repetitionsPeriod() {
    return this.repetitionsPeriod;
  }

  @Nullable
  public String subtext() {
    return this.subtext;
  }

  @NotNull
  public String urn() {
    return this.urn;
  }

  @NotNull
  public Fragments fragments() {
    return this.fragments;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(responseFields[0], BooleanTaskFragment.this.typename);
        // The ListWriter receives the raw list and casts it back to Completion. Each item is
        // written as a nested object through its own marshaller, in list order.
        writer.writeList(responseFields[1], BooleanTaskFragment.this.completions, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Completion $item : (List<Completion>) items) {
              listItemWriter.writeObject($item.marshaller());
            }
          }
        });
        writer.writeString(responseFields[2], BooleanTaskFragment.this.description);
        writer.writeString(responseFields[3], BooleanTaskFragment.this.group);
        writer.writeString(responseFields[4], BooleanTaskFragment.this.reminderTime);
        // The int is written as is, and 0 is written like any other count.
        writer.writeInt(responseFields[5], BooleanTaskFragment.this.repetitions);
        writer.writeString(responseFields[6], BooleanTaskFragment.this.repetitionsPeriod);
        writer.writeString(responseFields[7], BooleanTaskFragment.this.subtext);
        writer.writeString(responseFields[8], BooleanTaskFragment.this.urn);
        // The fragment data is written after all own fields, mirroring the order in which Mapper
        // reads them.
        BooleanTaskFragment.this.fragments.marshaller().marshal(writer);
      }
    };
  }

  @Override
  public String toString() {
    if (this.cachedToString == null) {
      // The completions part uses the list's own toString, which calls Completion.toString on each
      // entry, and each of those is cached separately.
      this.cachedToString = "BooleanTaskFragment{"
          + "__typename=" + this.typename + ", "
          + "completions=" + this.completions + ", "
          + "description=" + this.description + ", "
          + "group=" + this.group + ", "
          + "reminderTime=" + this.reminderTime + ", "
          + "repetitions=" + this.repetitions + ", "
          + "repetitionsPeriod=" + this.repetitionsPeriod + ", "
          + "subtext=" + this.subtext + ", "
          + "urn=" + this.urn + ", "
          + "fragments=" + this.fragments
          + "}";
    }
    return this.cachedToString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BooleanTaskFragment) {
      BooleanTaskFragment that = (BooleanTaskFragment) o;
      // completions is compared with List.equals, which matches element by element in order using
      // Completion.equals. repetitions is compared with ==, and the nullable strings compare null
      // only to null.
      return this.typename.equals(that.typename)
          && this.completions.equals(that.completions)
          && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
          && ((this.group == null) ? (that.group == null) : this.group.equals(that.group))
          && ((this.reminderTime == null) ? (that.reminderTime == null) : this.reminderTime.equals(that.reminderTime))
          && this.repetitions == that.repetitions
          && this.repetitionsPeriod.equals(that.repetitionsPeriod)
          && ((this.subtext == null) ? (that.subtext == null) : this.subtext.equals(that.subtext))
          && this.urn.equals(that.urn)
          && this.fragments.equals(that.fragments);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!this.hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= this.typename.hashCode();
      h *= 1000003;
      h ^= this.completions.hashCode();
      h *= 1000003;
      h ^= (this.description == null) ? 0 : this.description.hashCode();
      h *= 1000003;
      h ^= (this.group == null) ? 0 : this.group.hashCode();
      h *= 1000003;
      h ^= (this.reminderTime == null) ? 0 : this.reminderTime.hashCode();
      h *= 1000003;
      // The int is XORed directly, without a hashCode call. For example, a count of 3 flips the
      // two lowest bits of h after the multiply.
      h ^= this.repetitions;
      h *= 1000003;
      h ^= this.repetitionsPeriod.hashCode();
      h *= 1000003;
      h ^= (this.subtext == null) ? 0 : this.subtext.hashCode();
      h *= 1000003;
      h ^= this.urn.hashCode();
      h *= 1000003;
      h ^= this.fragments.hashCode();
      this.cachedHashCode = h;
      this.hashCodeComputed = true;
    }
    return this.cachedHashCode;
  }

  /**
   * Holds one Completion.Mapper and one Fragments.Mapper, which are reused for every response this
   * Mapper reads.
   */
  public static final class Mapper implements ResponseFieldMapper<BooleanTaskFragment> {
    final Completion.Mapper completionMapper = new Completion.Mapper();

    final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

    @Override
    public BooleanTaskFragment map(ResponseReader reader) {
      final String __typename = reader.readString(responseFields[0]);
      // Each list item is read as an object and handed to completionMapper. The inner reader
      // parameter shadows the outer one, so the Completion fields are read from the item and not
      // from the task.
      final List<Completion> completions = reader.readList(responseFields[1], new ResponseReader.ListReader<Completion>() {
        @Override
        public Completion read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Completion>() {
            @Override
            public Completion read(ResponseReader reader) {
              return completionMapper.map(reader);
            }
          });
        }
      });
      final String description = reader.readString(responseFields[2]);
      final String group = reader.readString(responseFields[3]);
      final String reminderTime = reader.readString(responseFields[4]);
      // repetitions is not optional, so it is read as a primitive int.
      final int repetitions = reader.readInt(responseFields[5]);
      final String repetitionsPeriod = reader.readString(responseFields[6]);
      final String subtext = reader.readString(responseFields[7]);
      final String urn = reader.readString(responseFields[8]);
      // Reads the spread from the same reader after the own fields, then the constructor checks
      // the required values.
      final Fragments fragments = fragmentsMapper.map(reader);
      return new BooleanTaskFragment(__typename, completions, description, group, reminderTime, repetitions, repetitionsPeriod, subtext, urn, fragments);
    }
  }

  /**
   * Holds one entry of the completions list, which pairs a typename with the date on which the
   * completion happened.
   */
  public static class Completion {
    /**
     * dateCompleted is declared as CustomType.DATE and is not optional, so its value is converted
     * through the custom-type path rather than read as plain text.
     */
    static final ResponseField[] responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("dateCompleted", "dateCompleted", null, false, CustomType.DATE, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String typename;

    @NotNull
    final LocalDate dateCompleted;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Completion(@NotNull String typename, @NotNull LocalDate dateCompleted) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.dateCompleted = Utils.checkNotNull(dateCompleted, "dateCompleted == null");
    }

    @NotNull
    public String __typename() {
      return this.typename;
    }

    @NotNull
    public LocalDate dateCompleted() {
      return this.dateCompleted;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], Completion.this.typename);
          // The cast holds because responseFields[1] was built with forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) responseFields[1], Completion.this.dateCompleted);
        }
      };
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "Completion{"
            + "__typename=" + this.typename + ", "
            + "dateCompleted=" + this.dateCompleted
            + "}";
      }
      return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Completion) {
        Completion that = (Completion) o;
        return this.typename.equals(that.typename)
            && this.dateCompleted.equals(that.dateCompleted);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same scheme as the task hash, over two fields: h = (1 * 1000003 ^ typenameHash) * 1000003
      // ^ dateHash.
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.dateCompleted.hashCode();
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Completion> {
      @Override
      public Completion map(ResponseReader reader) {
        final String __typename = reader.readString(responseFields[0]);
        // The cast assumes the value produced for CustomType.DATE is a LocalDate. Any other type
        // fails here with a ClassCastException, and a null fails in the constructor.
        final LocalDate dateCompleted = (LocalDate) reader.readCustomType((ResponseField.CustomTypeField) responseFields[1]);
        return new Completion(__typename, dateCompleted);
      }
    }
  }

  /**
   * Holds the nested CustomerTaskFragment data for a BooleanTask. The value is null when the
   * reader produced none.
   */
  public static class Fragments {
    @Nullable
    final CustomerTaskFragment customerTaskFragment;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Fragments(@Nullable CustomerTaskFragment customerTaskFragment) {
      this.customerTaskFragment = customerTaskFragment;
    }

    @Nullable
    public CustomerTaskFragment customerTaskFragment() {
      return this.customerTaskFragment;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          final CustomerTaskFragment customerTaskFragment = Fragments.this.customerTaskFragment;
          // A null fragment writes nothing, so the spread's fields are left out of the output.
          if (customerTaskFragment != null) {
            writer.writeFragment(customerTaskFragment.marshaller());
          }
        }
      };
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "Fragments{"
            + "customerTaskFragment=" + this.customerTaskFragment
            + "}";
      }
      return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Fragments) {
        Fragments that = (Fragments) o;
        return (this.customerTaskFragment == null) ? (that.customerTaskFragment == null) : this.customerTaskFragment.equals(that.customerTaskFragment);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // With a fragment whose hash is 5, h = 1000003 ^ 5 = 1000006. With a null fragment, h =
        // 1000003.
        h ^= (this.customerTaskFragment == null) ? 0 : this.customerTaskFragment.hashCode();
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Fragments> {
      /**
       * Same six typenames as the type condition for the spread, so CustomerTaskFragment is read
       * only when __typename is one of them.
       */
      static final ResponseField[] responseFields = {
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(
            ResponseField.Condition.typeCondition(new String[] {"AddToCalendarTask", "BookConsultationTask", "BooleanTask", "CreateGoalTask", "MetricTask", "ProgramUnitInstanceTask"})
            ))
      };

      final CustomerTaskFragment.Mapper customerTaskFragmentMapper = new CustomerTaskFragment.Mapper();

      @Override
      @NotNull
      public Fragments map(ResponseReader reader) {
        // readFragment may return null, and Fragments stores that null as is.
        final CustomerTaskFragment customerTaskFragment = reader.readFragment(responseFields[0], new ResponseReader.ObjectReader<CustomerTaskFragment>() {
          @Override
          public CustomerTaskFragment read(ResponseReader reader) {
            return customerTaskFragmentMapper.map(reader);
          }
        });
        return new Fragments(customerTaskFragment);
      }
    }
  }
}
