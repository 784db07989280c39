/*
 * Holds one GraphQL fragment result as an immutable value object, with a nested habitPalette
 * object that in turn carries a spread HabitPaletteFragment. Data comes in through the nested
 * Mapper, which reads each response field by its position in FIELDS and passes the values to the
 * constructor. Data goes back out through marshaller(), which writes the same positions to a
 * ResponseWriter. HabitPalette and its Fragments holder repeat this pattern one level down: each
 * Mapper delegates to the next level's Mapper, and each marshaller delegates to the next level's
 * marshaller. Each class caches its toString and hashCode results after the first call.
 */
package com.fentevia.midtier_android.midTierOperations.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import com.fentevia.midtier_android.midTierOperations.type.TaskType;

import java.util.Collections;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BehaviorOrStubBehaviorFragment implements GraphqlFragment {
  static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forDouble("amount", "amount", null, true, Collections.emptyList()),
      ResponseField.forInt("defaultRepetition", "defaultRepetition", null, true, Collections.emptyList()),
      ResponseField.forString("defaultRepetitionPeriod", "defaultRepetitionPeriod", null, true, Collections.emptyList()),
      ResponseField.forString("description", "description", null, true, Collections.emptyList()),
      ResponseField.forString("goalDescription", "goalDescription", null, true, Collections.emptyList()),
      ResponseField.forObject("habitPalette", "habitPalette", null, true, Collections.emptyList()),
      ResponseField.forString("howProgressCalculated", "howProgressCalculated", null, true, Collections.emptyList()),
      ResponseField.forString("icon", "icon", null, true, Collections.emptyList()),
      ResponseField.forString("metric", "metric", null, true, Collections.emptyList()),
      ResponseField.forString("rawType", "rawType", null, true, Collections.emptyList()),
      ResponseField.forString("resourceUri", "resourceUri", null, true, Collections.emptyList()),
      ResponseField.forString("taskType", "taskType", null, true, Collections.emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.emptyList()),
      ResponseField.forString("urn", "urn", null, true, Collections.emptyList()),
      ResponseField.forString("uuid", "uuid", null, true, Collections.emptyList())
  };

  /**
   * Lists the same fields, in the same order, as FIELDS, and also selects the nested habitPalette
   * with its HabitPaletteFragment spread. Adding or removing a field means changing this text and
   * FIELDS together, or the query and the mapping drift apart.
   */
  public static final String FRAGMENT_DEFINITION = "fragment BehaviorOrStubBehaviorFragment on BehaviorOrStubBehavior {\n"
      + "  __typename\n"
      + "  amount\n"
      + "  defaultRepetition\n"
      + "  defaultRepetitionPeriod\n"
      + "  description\n"
      + "  goalDescription\n"
      + "  habitPalette {\n"
      + "    __typename\n"
      + "    ...HabitPaletteFragment\n"
      + "  }\n"
      + "  howProgressCalculated\n"
      + "  icon\n"
      + "  metric\n"
      + "  rawType\n"
      + "  resourceUri\n"
      + "  taskType\n"
      + "  title\n"
      + "  urn\n"
      + "  uuid\n"
      + "}";

  @NotNull
  final String __typename;

  @Nullable
  final Double amount;

  @Nullable
  final Integer defaultRepetition;

  @Nullable
  final String defaultRepetitionPeriod;

  @Nullable
  final String description;

  @Nullable
  final String goalDescription;

  @Nullable
  final HabitPalette habitPalette;

  @Nullable
  final String howProgressCalculated;

  @Nullable
  final String icon;

  @Nullable
  final String metric;

  @Nullable
  final String rawType;

  @Nullable
  final String resourceUri;

  /**
   * Kept as an enum, but it travels as a string: Mapper turns the string into the enum with
   * TaskType.safeValueOf, and marshaller() writes it back with rawValue().
   */
  @Nullable
  final TaskType taskType;

  @NotNull
  final String title;

  @Nullable
  final String urn;

  @Nullable
  final String uuid;

  /**
   * Built lazily on the first toString call and then reused. This is correct because every field
   * it reads is final. volatile makes a value written by one thread visible to others. Two threads
   * racing may each build the string, but both produce the same text.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * A separate flag is needed because 0 is a legitimate hash result, so $hashCode alone cannot
   * show whether the hash has been computed yet.
   */
  private transient volatile boolean $hashCodeMemoized;

  public BehaviorOrStubBehaviorFragment(@NotNull String __typename, @Nullable Double amount,
      @Nullable Integer defaultRepetition, @Nullable String defaultRepetitionPeriod,
      @Nullable String description, @Nullable String goalDescription,
      @Nullable HabitPalette habitPalette, @Nullable String howProgressCalculated,
      @Nullable String icon, @Nullable String metric, @Nullable String rawType,
      @Nullable String resourceUri, @Nullable TaskType taskType, @NotNull String title,
      @Nullable String urn, @Nullable String uuid) {
    // Only __typename and title are checked. Utils.checkNotNull rejects a null with the given
    // message, so a response missing either field fails here, inside Mapper.map, rather than later
    // in a getter.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.amount = amount;
    this.defaultRepetition = defaultRepetition;
    this.defaultRepetitionPeriod = defaultRepetitionPeriod;
    this.description = description;
    this.goalDescription = goalDescription;
    this.habitPalette = habitPalette;
    this.howProgressCalculated = howProgressCalculated;
    this.icon = icon;
    this.metric = metric;
    this.rawType = rawType;
    this.resourceUri = resourceUri;
    this.taskType = taskType;
    this.title = Utils.checkNotNull(title, "title == null");
    this.urn = urn;
    this.uuid = uuid;
  }

  @NotNull
  public String __typename() {
    return this.__typename;
  }

  @Nullable
  public Double amount() {
    return this.amount;
  }

  @Nullable
  public Integer defaultRepetition() {
    return this.defaultRepetition;
  }

  @Nullable
  public String defaultRepetitionPeriod() {
    return this.defaultRepetitionPeriod;
  }

  @Nullable
  public String description() {
    return this.description;
  }

  @Nullable
  public String goalDescription() {
    return this.goalDescription;
  }

  @Nullable
  public HabitPalette habitPalette() {
    return this.habitPalette;
  }

  @Nullable
  public String howProgressCalculated() {
    return this.howProgressCalculated;
  }

  @Nullable
  public String icon() {
    return this.icon;
  }

  @Nullable
  public String metric() {
    return this.metric;
  }

  @Nullable
  public String rawType() {
    return this.rawType;
  }

  @Nullable
  public String resourceUri() {
    return this.resourceUri;
  }

  @Nullable
  public TaskType taskType() {
    return this.taskType;
  }

  @NotNull
  public String title() {
    return this.title;
  }

  @Nullable
  public String urn() {
    return this.urn;
  }

  @Nullable
  public String uuid() {
    return this.uuid;
  }

  /**
   * Returns a callback rather than writing right away, so the caller decides when and to which
   * writer the fields go. Each field is written at the same FIELDS index that Mapper reads it
   * from.
   */
  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], __typename);
        writer.writeDouble(FIELDS[1], amount);
        writer.writeInt(FIELDS[2], defaultRepetition);
        writer.writeString(FIELDS[3], defaultRepetitionPeriod);
        writer.writeString(FIELDS[4], description);
        writer.writeString(FIELDS[5], goalDescription);
        // The nested object is written through its own marshaller. A null marshaller is passed
        // when habitPalette is absent.
        writer.writeObject(FIELDS[6], habitPalette != null ? habitPalette.marshaller() : null);
        writer.writeString(FIELDS[7], howProgressCalculated);
        writer.writeString(FIELDS[8], icon);
        writer.writeString(FIELDS[9], metric);
        writer.writeString(FIELDS[10], rawType);
        writer.writeString(FIELDS[11], resourceUri);
        // The enum is written as its raw string, because FIELDS[12] is a string field.
        writer.writeString(FIELDS[12], taskType != null ? taskType.rawValue() : null);
        writer.writeString(FIELDS[13], title);
        writer.writeString(FIELDS[14], urn);
        writer.writeString(FIELDS[15], uuid);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      // Field order here matches the declaration order. Nested values are printed through their
      // own toString, which is also cached.
      $toString = "BehaviorOrStubBehaviorFragment{"
          + "__typename=" + __typename + ", "
          + "amount=" + amount + ", "
          + "defaultRepetition=" + defaultRepetition + ", "
          + "defaultRepetitionPeriod=" + defaultRepetitionPeriod + ", "
          + "description=" + description + ", "
          + "goalDescription=" + goalDescription + ", "
          + "habitPalette=" + habitPalette + ", "
          + "howProgressCalculated=" + howProgressCalculated + ", "
          + "icon=" + icon + ", "
          + "metric=" + metric + ", "
          + "rawType=" + rawType + ", "
          + "resourceUri=" + resourceUri + ", "
          + "taskType=" + taskType + ", "
          + "title=" + title + ", "
          + "urn=" + urn + ", "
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
    if (o instanceof BehaviorOrStubBehaviorFragment) {
      BehaviorOrStubBehaviorFragment that = (BehaviorOrStubBehaviorFragment) o;
      // Compares every field, null-safely: two nulls match, and a null never matches a non-null.
      // __typename and title are compared directly because the constructor guarantees they are
      // non-null. amount uses Double.equals, so NaN equals NaN while 0.0 and -0.0 differ.
      // habitPalette is compared through HabitPalette.equals, down to the nested fragment.
      return this.__typename.equals(that.__typename)
       && ((this.amount == null) ? (that.amount == null) : this.amount.equals(that.amount))
       && ((this.defaultRepetition == null) ? (that.defaultRepetition == null) : this.defaultRepetition.equals(that.defaultRepetition))
       && ((this.defaultRepetitionPeriod == null) ? (that.defaultRepetitionPeriod == null) : this.defaultRepetitionPeriod.equals(that.defaultRepetitionPeriod))
       && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
       && ((this.goalDescription == null) ? (that.goalDescription == null) : this.goalDescription.equals(that.goalDescription))
       && ((this.habitPalette == null) ? (that.habitPalette == null) : this.habitPalette.equals(that.habitPalette))
       && ((this.howProgressCalculated == null) ? (that.howProgressCalculated == null) : this.howProgressCalculated.equals(that.howProgressCalculated))
       && ((this.icon == null) ? (that.icon == null) : this.icon.equals(that.icon))
       && ((this.metric == null) ? (that.metric == null) : this.metric.equals(that.metric))
       && ((this.rawType == null) ? (that.rawType == null) : this.rawType.equals(that.rawType))
       && ((this.resourceUri == null) ? (that.resourceUri == null) : this.resourceUri.equals(that.resourceUri))
       && ((this.taskType == null) ? (that.taskType == null) : this.taskType.equals(that.taskType))
       && this.title.equals(that.title)
       && ((this.urn == null) ? (that.urn == null) : this.urn.equals(that.urn))
       && ((this.uuid == null) ? (that.uuid == null) : this.uuid.equals(that.uuid));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // For each field in declaration order: multiply h by 1000003, then XOR in the field's hash,
      // with a null field contributing 0. Example: starting from 1, if __typename's hash were 5,
      // then h becomes 1000003, then 1000003 ^ 5 = 1000006. Overflow wraps silently in int
      // arithmetic. Because the same fields feed equals, equal objects get equal hashes.
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= (amount == null) ? 0 : amount.hashCode();
      h *= 1000003;
      h ^= (defaultRepetition == null) ? 0 : defaultRepetition.hashCode();
      h *= 1000003;
      h ^= (defaultRepetitionPeriod == null) ? 0 : defaultRepetitionPeriod.hashCode();
      h *= 1000003;
      h ^= (description == null) ? 0 : description.hashCode();
      h *= 1000003;
      h ^= (goalDescription == null) ? 0 : goalDescription.hashCode();
      h *= 1000003;
      h ^= (habitPalette == null) ? 0 : habitPalette.hashCode();
      h *= 1000003;
      h ^= (howProgressCalculated == null) ? 0 : howProgressCalculated.hashCode();
      h *= 1000003;
      h ^= (icon == null) ? 0 : icon.hashCode();
      h *= 1000003;
      h ^= (metric == null) ? 0 : metric.hashCode();
      h *= 1000003;
      h ^= (rawType == null) ? 0 : rawType.hashCode();
      h *= 1000003;
      h ^= (resourceUri == null) ? 0 : resourceUri.hashCode();
      h *= 1000003;
      h ^= (taskType == null) ? 0 : taskType.hashCode();
      h *= 1000003;
      h ^= title.hashCode();
      h *= 1000003;
      h ^= (urn == null) ? 0 : urn.hashCode();
      h *= 1000003;
      h ^= (uuid == null) ? 0 : uuid.hashCode();
      // The value is stored before the flag is set, so a thread that sees the flag as true also
      // sees the finished hash.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Builds the fragment by reading all sixteen FIELDS entries in order and then calling the
   * constructor once. A null __typename or title from the reader makes map throw, via the
   * constructor's checks.
   */
  public static final class Mapper implements ResponseFieldMapper<BehaviorOrStubBehaviorFragment> {
    /**
     * Created once per Mapper and reused for every nested habitPalette this Mapper reads.
     */
    final HabitPalette.Mapper habitPaletteFieldMapper = new HabitPalette.Mapper();

    @Override
    public BehaviorOrStubBehaviorFragment map(ResponseReader reader) {
      final String __typename = reader.readString(FIELDS[0]);
      final Double amount = reader.readDouble(FIELDS[1]);
      final Integer defaultRepetition = reader.readInt(FIELDS[2]);
      final String defaultRepetitionPeriod = reader.readString(FIELDS[3]);
      final String description = reader.readString(FIELDS[4]);
      final String goalDescription = reader.readString(FIELDS[5]);
      // The callback receives a reader positioned on the nested object and hands it to
      // HabitPalette.Mapper.
      final HabitPalette habitPalette = reader.readObject(FIELDS[6], new ResponseReader.ObjectReader<HabitPalette>() {
        @Override
        public HabitPalette read(ResponseReader reader) {
          return habitPaletteFieldMapper.map(reader);
        }
      });
      final String howProgressCalculated = reader.readString(FIELDS[7]);
      final String icon = reader.readString(FIELDS[8]);
      final String metric = reader.readString(FIELDS[9]);
      final String rawType = reader.readString(FIELDS[10]);
      final String resourceUri = reader.readString(FIELDS[11]);
      final TaskType taskType;
      String taskTypeStr = reader.readString(FIELDS[12]);
      // Conversion is attempted only for a non-null string. A missing taskType stays null instead
      // of being passed to safeValueOf.
      taskType = taskTypeStr != null ? TaskType.safeValueOf(taskTypeStr) : null;
      final String title = reader.readString(FIELDS[13]);
      final String urn = reader.readString(FIELDS[14]);
      final String uuid = reader.readString(FIELDS[15]);
      // Arguments must follow the constructor's parameter order exactly. Many adjacent parameters
      // share a type (String), so a swap would compile but store values in the wrong fields.
      return new BehaviorOrStubBehaviorFragment(__typename, amount, defaultRepetition, defaultRepetitionPeriod, description, goalDescription, habitPalette, howProgressCalculated, icon, metric, rawType, resourceUri, taskType, title, urn, uuid);
    }
  }

  /**
   * Models the habitPalette object as its own __typename plus a Fragments holder. The palette's
   * actual data lives in that holder's HabitPaletteFragment rather than in fields of this class.
   */
  public static class HabitPalette {
    /**
     * Both Mapper and marshaller() use index 0, the non-optional __typename.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    @NotNull
    final String __typename;

    @NotNull
    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public HabitPalette(@NotNull String __typename, @NotNull Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Both parts are required, so a HabitPalette always carries a fragment. When the palette is
      // absent, the outer habitPalette field is null instead.
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          // Fragment data goes into the same writer right after __typename, so its fields land at
          // the habitPalette level rather than in a further nested object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "HabitPalette{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof HabitPalette) {
        HabitPalette that = (HabitPalette) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<HabitPalette> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * Reads __typename first, then hands the same reader to Fragments.Mapper. The spread
       * fragment is therefore parsed from this object's own fields, which mirrors how marshaller()
       * writes them.
       */
      @Override
      public HabitPalette map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new HabitPalette(__typename, fragments);
      }
    }

    /**
     * Holds each fragment spread inside habitPalette. Here there is one, the HabitPaletteFragment
     * named in FRAGMENT_DEFINITION.
     */
    public static class Fragments {
      @NotNull
      final HabitPaletteFragment habitPaletteFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull HabitPaletteFragment habitPaletteFragment) {
        this.habitPaletteFragment = Utils.checkNotNull(habitPaletteFragment, "habitPaletteFragment == null");
      }

      @NotNull
      public HabitPaletteFragment habitPaletteFragment() {
        return this.habitPaletteFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final ResponseFieldMarshaller habitPaletteFragmentMarshaller = habitPaletteFragment.marshaller();
            // writeFragment lets the fragment's marshaller write its fields inline into the
            // enclosing object, matching how Mapper reads them back with readFragment.
            writer.writeFragment(habitPaletteFragmentMarshaller);
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "habitPaletteFragment=" + habitPaletteFragment
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          // Equality rests entirely on the wrapped fragment. The hash below likewise mixes in only
          // that fragment, so the two stay consistent.
          return this.habitPaletteFragment.equals(that.habitPaletteFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= habitPaletteFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment-type field keyed on __typename. readFragment uses it to locate the data for
         * the spread within the current object.
         */
        static final ResponseField[] FIELDS = {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final HabitPaletteFragment.Mapper habitPaletteFragmentFieldMapper = new HabitPaletteFragment.Mapper();

        @Override
        @NotNull
        public Fragments map(ResponseReader reader) {
          // The callback delegates to HabitPaletteFragment.Mapper, which is created once per
          // Fragments.Mapper and reused. If readFragment yields null, the Fragments constructor
          // rejects it, so map fails instead of returning a holder with no fragment.
          final HabitPaletteFragment habitPaletteFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<HabitPaletteFragment>() {
            @Override
            public HabitPaletteFragment read(ResponseReader reader) {
              return habitPaletteFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(habitPaletteFragment);
        }
      }
    }
  }
}
