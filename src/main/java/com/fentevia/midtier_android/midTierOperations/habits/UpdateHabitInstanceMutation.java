/*
 * Defines one GraphQL mutation that updates a habit instance, identified by a URN, and returns the
 * updated instance through the shared HabitInstanceFragment selection. The constructor or the
 * Builder checks the two inputs and stores them in Variables. Variables supplies both a
 * name-to-value map and the input marshaller used when the request body is composed. Responses
 * travel the other way: parse hands the bytes to SimpleOperationResponseParser along with the
 * Data.Mapper from responseFieldMapper. Each mapper reads its own level (habits, then
 * updateHabitInstance, then its fragments) and then delegates inward. Every response class is
 * fixed after construction and lazily caches its string form and hash code.
 */
package com.fentevia.midtier_android.midTierOperations.habits;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.fentevia.midtier_android.midTierOperations.fragment.HabitInstanceFragment;
import com.fentevia.midtier_android.midTierOperations.type.HabitInstanceInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;

/**
 * Uses Data as both the raw and the wrapped result type, so wrapData passes data through
 * unchanged; an instance's variables are fixed at construction and there are no setters.
 */
public final class UpdateHabitInstanceMutation implements Mutation<UpdateHabitInstanceMutation.Data, UpdateHabitInstanceMutation.Data, UpdateHabitInstanceMutation.Variables> {
  /**
   * Opaque identifier returned by operationId(); OperationRequestBodyComposer receives this
   * operation object and so can read it while composing the body.
   */
  public static final String OPERATION_ID = "43dbd8a5576718564e2fb3e91f46a4dd80c83cbfa2a1e988d89a21870e2069a4";

  /**
   * Full document text, minified once at class load. Besides the mutation it carries every
   * fragment it uses, directly or indirectly: HabitInstanceFragment pulls in the action, image
   * group, log, behavior and program fragments, and the behavior and program fragments pull in
   * HabitPaletteFragment. A GraphQL document must define every fragment it spreads.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation UpdateHabitInstance($urn: String!, $habit: HabitInstanceInput!) {\n"
        + "  habits {\n"
        + "    __typename\n"
        + "    updateHabitInstance(urn: $urn, habit: $habit) {\n"
        + "      __typename\n"
        + "      ...HabitInstanceFragment\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment HabitInstanceFragment on HabitInstance {\n"
        + "  __typename\n"
        + "  actions {\n"
        + "    __typename\n"
        + "    ...HabitActionFragment\n"
        + "  }\n"
        + "  behaviorTitle\n"
        + "  color\n"
        + "  contextualIdentifierText\n"
        + "  effectiveDate\n"
        + "  imageGroup {\n"
        + "    __typename\n"
        + "    ...ImageGroupFragment\n"
        + "  }\n"
        + "  logs {\n"
        + "    __typename\n"
        + "    ...HabitInstanceLogFragment\n"
        + "  }\n"
        + "  mostRelevantBehavior {\n"
        + "    __typename\n"
        + "    ...BehaviorFragment\n"
        + "  }\n"
        + "  mostRelevantBehaviorUrn\n"
        + "  programOnCreation {\n"
        + "    __typename\n"
        + "    ...ProgramFragment\n"
        + "  }\n"
        + "  programUrnOnCreation\n"
        + "  relatedBehaviorUrns\n"
        + "  relevantBehaviors {\n"
        + "    __typename\n"
        + "    ...BehaviorFragment\n"
        + "  }\n"
        + "  remindersRrule\n"
        + "  routineText\n"
        + "  scheduledRrule\n"
        + "  streak {\n"
        + "    __typename\n"
        + "    current\n"
        + "    lifetimeCompletions\n"
        + "    longest\n"
        + "  }\n"
        + "  timesADay\n"
        + "  urn\n"
        + "  userUrn\n"
        + "}\n"
        + "fragment HabitActionFragment on HabitAction {\n"
        + "  __typename\n"
        + "  contentUrn\n"
        + "  deeplink\n"
        + "  habitUrn\n"
        + "  icon\n"
        + "  image\n"
        + "  text\n"
        + "  urn\n"
        + "}\n"
        + "fragment ImageGroupFragment on ImageGroup {\n"
        + "  __typename\n"
        + "  fullScreen\n"
        + "  halfSize\n"
        + "  nub {\n"
        + "    __typename\n"
        + "    large\n"
        + "    medium\n"
        + "    small\n"
        + "  }\n"
        + "  thin {\n"
        + "    __typename\n"
        + "    large\n"
        + "    small\n"
        + "  }\n"
        + "}\n"
        + "fragment HabitInstanceLogFragment on HabitInstanceLog {\n"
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
        + "}\n"
        + "fragment BehaviorFragment on Behavior {\n"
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
        + "}\n"
        + "fragment HabitPaletteFragment on HabitPalette {\n"
        + "  __typename\n"
        + "  color\n"
        + "  fullScreen\n"
        + "  halfSize\n"
        + "  nub {\n"
        + "    __typename\n"
        + "    large\n"
        + "    medium\n"
        + "    small\n"
        + "  }\n"
        + "  thin {\n"
        + "    __typename\n"
        + "    large\n"
        + "    small\n"
        + "  }\n"
        + "}\n"
        + "fragment ProgramFragment on Program {\n"
        + "  __typename\n"
        + "  category\n"
        + "  description\n"
        + "  detailDescription\n"
        + "  groupDetailDescription\n"
        + "  disclaimer\n"
        + "  habitPalette {\n"
        + "    __typename\n"
        + "    ...HabitPaletteFragment\n"
        + "  }\n"
        + "  icon\n"
        + "  image\n"
        + "  internalName\n"
        + "  isGroup\n"
        + "  isIndividual\n"
        + "  isTester\n"
        + "  leaderTitle\n"
        + "  length\n"
        + "  longProgramName\n"
        + "  overviewDescription\n"
        + "  programColor\n"
        + "  rawType\n"
        + "  requireStateMatch\n"
        + "  resourceUri\n"
        + "  title\n"
        + "  recommendationScore\n"
        + "  recommendationInsight\n"
        + "  urn\n"
        + "  uuid\n"
        + "  hgSupportedCreation\n"
        + "  existingCoachableTeams\n"
        + "}");

  /**
   * Anonymous OperationName whose name() matches the operation name written in QUERY_DOCUMENT; one
   * shared instance is returned by name() for every mutation object.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpdateHabitInstance";
    }
  };

  /**
   * Created once in the constructor and handed out as-is by variables(), so every request composed
   * from this object sends the same urn and habit.
   */
  private final UpdateHabitInstanceMutation.Variables variables;

  /**
   * Rejects null for either argument before building Variables, so Variables and its marshaller
   * can rely on both being set.
   */
  public UpdateHabitInstanceMutation(@NotNull String urn, @NotNull HabitInstanceInput habit) {
    Utils.checkNotNull(urn, "urn == null");
    Utils.checkNotNull(habit, "habit == null");
    variables = new UpdateHabitInstanceMutation.Variables(urn, habit);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public UpdateHabitInstanceMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<UpdateHabitInstanceMutation.Data> responseFieldMapper() {
    // Returns a new Data.Mapper on each call; that mapper builds its own chain of nested mappers
    // in field initializers, so separate parses share no mapper objects.
    return new UpdateHabitInstanceMutation.Data.Mapper();
  }

  @Override
  public UpdateHabitInstanceMutation.Data wrapData(UpdateHabitInstanceMutation.Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Defaults to sending the full document without automatic persisted queries and with the default
   * scalar adapters, by delegating to the three-argument overload.
   */
  @Override
  public @NotNull
  ByteString composeRequestBody() {
    return composeRequestBody(false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public @NotNull
  ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Same defaults as the no-argument overload, but lets the caller supply scalar adapters for
    // custom scalar types.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  /**
   * Every composeRequestBody overload ends here; OperationRequestBodyComposer builds the body from
   * this operation, so it reaches the variables' marshaller through variables() and the document
   * through queryDocument().
   */
  @Override
  public @NotNull
  ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(
        this,
        autoPersistQueries,
        withQueryDocument,
        scalarTypeAdapters
    );
  }

  @Override
  public @NotNull
  Response<UpdateHabitInstanceMutation.Data> parse(@NotNull BufferedSource source) throws
      IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Every parse overload ends here; the parser reads the JSON response and builds Data through
   * responseFieldMapper(), passing scalarTypeAdapters on for custom scalars.
   */
  @Override
  public @NotNull
  Response<UpdateHabitInstanceMutation.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public @NotNull
  Response<UpdateHabitInstanceMutation.Data> parse(@NotNull ByteString byteString) throws
      IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public @NotNull
  Response<UpdateHabitInstanceMutation.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into a fresh okio Buffer so that the BufferedSource overload can do the
    // actual parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Returns an empty Builder; both setters must be called before build() or it throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Alternative to the constructor for assembling the operation step by step; setters may be
   * called in any order and repeated, the last value wins, and only build() checks the values.
   */
  public static final class Builder {
    /**
     * Stays null until urn(...) is called, despite the annotation; build() rejects a missing
     * value.
     */
    private @NotNull String urn;

    private @NotNull HabitInstanceInput habit;

    Builder() {
    }

    public Builder urn(@NotNull String urn) {
      this.urn = urn;
      return this;
    }

    public Builder habit(@NotNull HabitInstanceInput habit) {
      this.habit = habit;
      return this;
    }

    /**
     * Throws through Utils.checkNotNull with "urn == null" or "habit == null" when a setter was
     * never called. urn is checked first, so when both are missing only the urn message appears.
     */
    public UpdateHabitInstanceMutation build() {
      Utils.checkNotNull(urn, "urn == null");
      Utils.checkNotNull(habit, "habit == null");
      return new UpdateHabitInstanceMutation(urn, habit);
    }
  }

  /**
   * Holds the two operation arguments in two forms: typed fields used by the accessors and the
   * marshaller, and a map for code that reads variables by name.
   */
  public static final class Variables extends Operation.Variables {
    private final @NotNull String urn;

    private final @NotNull HabitInstanceInput habit;

    /**
     * LinkedHashMap keeps insertion order, so valueMap() lists urn before habit; transient leaves
     * it out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull String urn, @NotNull HabitInstanceInput habit) {
      this.urn = urn;
      this.habit = habit;
      // Keys must match the variable names $urn and $habit in QUERY_DOCUMENT and the variableName
      // entries in Habits.fields.
      this.valueMap.put("urn", urn);
      this.valueMap.put("habit", habit);
    }

    public @NotNull String urn() {
      return urn;
    }

    public @NotNull HabitInstanceInput habit() {
      return habit;
    }

    /**
     * Returns a read-only view on each call, so callers cannot change the stored variables through
     * it.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the variables as a JSON object for the request body.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("urn", urn);
          // habit is written as a nested object produced by HabitInstanceInput's own marshaller,
          // while urn is a plain string.
          writer.writeObject("habit", habit.marshaller());
        }
      };
    }
  }

  /**
   * Root of the response: holds the non-null habits object, which in turn holds the mutation
   * result.
   */
  public static class Data implements Operation.Data {
    /**
     * Describes the single top-level field habits, with no arguments, not optional and with no
     * conditions; both the Mapper and the marshaller index into this array, so the position of
     * each entry matters.
     */
    static final ResponseField[] fields = {
      ResponseField.forObject("habits", "habits", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull Habits habits;

    /**
     * Cached toString() text, built on the first call. It stays correct because Data never
     * changes; volatile makes a value written by one thread visible to others, and two threads
     * racing only build the same string twice.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Separate flag, so that a computed hash code that happens to be 0 is still treated as cached.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull Habits habits) {
      this.habits = Utils.checkNotNull(habits, "habits == null");
    }

    public @NotNull Habits habits() {
      return this.habits;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject(fields[0], habits.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "habits=" + habits
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Equal only to another Data whose habits are equal; null and other types fail the
      // instanceof test and return false.
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.habits.equals(that.habits);
      }
      return false;
    }

    /**
     * Computes (1 * 1000003) XOR habits.hashCode() once and caches it. For example, if
     * habits.hashCode() is 5, h becomes 1000003 ^ 5 = 1000006.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= habits.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for each habits object this mapper reads.
       */
      final Habits.Mapper habitsFieldMapper = new Habits.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject enters the habits object and calls the ObjectReader with a reader scoped to
        // it; the Data constructor then throws if the result is null.
        final Habits habits = reader.readObject(fields[0], new ResponseReader.ObjectReader<Habits>() {
          @Override
          public Habits read(ResponseReader reader) {
            return habitsFieldMapper.map(reader);
          }
        });
        return new Data(habits);
      }
    }
  }

  /**
   * The habits object from the response, carrying its GraphQL type name and the result of
   * updateHabitInstance.
   */
  public static class Habits {
    /**
     * The second entry records the field's arguments: each maps to a marker of kind Variable
     * naming an operation variable, so each argument takes the value of the variable with that
     * name.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("updateHabitInstance", "updateHabitInstance", new UnmodifiableMapBuilder<String, Object>(2)
        .put("urn", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "urn")
        .build())
        .put("habit", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "habit")
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String typename;

    final @NotNull UpdateHabitInstance updateHabitInstance;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Habits(@NotNull String typename, @NotNull UpdateHabitInstance updateHabitInstance) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.updateHabitInstance = Utils.checkNotNull(updateHabitInstance, "updateHabitInstance == null");
    }

    public @NotNull String __typename() {
      return this.typename;
    }

    public @NotNull UpdateHabitInstance updateHabitInstance() {
      return this.updateHabitInstance;
    }

    /**
     * Writes this object back in response form, __typename first and then the nested result
     * through its own marshaller, using the same field descriptors the Mapper reads.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          writer.writeObject(fields[1], updateHabitInstance.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Habits{"
          + "__typename=" + typename + ", "
          + "updateHabitInstance=" + updateHabitInstance
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Habits) {
        Habits that = (Habits) o;
        // typename is compared as well as the result, so two objects with equal payloads but
        // different type names are not equal.
        return this.typename.equals(that.typename)
         && this.updateHabitInstance.equals(that.updateHabitInstance);
      }
      return false;
    }

    /**
     * Same scheme as Data.hashCode, extended to two fields: h = ((1000003 ^ typename.hashCode()) *
     * 1000003) ^ updateHabitInstance.hashCode(); int overflow in the multiplication wraps
     * silently.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= updateHabitInstance.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Habits> {
      final UpdateHabitInstance.Mapper updateHabitInstanceFieldMapper = new UpdateHabitInstance.Mapper();

      @Override
      public Habits map(ResponseReader reader) {
        // Reads the type name before the nested object, following the order of fields and of the
        // selection in the document.
        final String __typename = reader.readString(fields[0]);
        final UpdateHabitInstance updateHabitInstance = reader.readObject(fields[1], new ResponseReader.ObjectReader<UpdateHabitInstance>() {
          @Override
          public UpdateHabitInstance read(ResponseReader reader) {
            return updateHabitInstanceFieldMapper.map(reader);
          }
        });
        return new Habits(__typename, updateHabitInstance);
      }
    }
  }

  /**
   * The object returned by updateHabitInstance; apart from __typename, its data lives in the
   * HabitInstanceFragment held by Fragments.
   */
  public static class UpdateHabitInstance {
    /**
     * The marshaller and the Mapper use fields[0] for __typename; the fragment's fields are read
     * through the descriptor owned by Fragments.Mapper.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String typename;

    /**
     * Private, reachable only through fragments(), and never null after construction.
     */
    private final @NotNull Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public UpdateHabitInstance(@NotNull String typename, @NotNull Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull String __typename() {
      return this.typename;
    }

    public @NotNull Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          // The fragment writes its fields into the same writer, not into a nested object, because
          // a fragment spread merges its fields into this object in the response.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UpdateHabitInstance{"
          + "__typename=" + typename + ", "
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
      if (o instanceof UpdateHabitInstance) {
        UpdateHabitInstance that = (UpdateHabitInstance) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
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
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Groups the fragments spread on this object; here only HabitInstanceFragment, which carries
     * the habit instance fields themselves.
     */
    public static class Fragments {
      final @NotNull HabitInstanceFragment habitInstanceFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull HabitInstanceFragment habitInstanceFragment) {
        this.habitInstanceFragment = Utils.checkNotNull(habitInstanceFragment, "habitInstanceFragment == null");
      }

      public @NotNull HabitInstanceFragment habitInstanceFragment() {
        return this.habitInstanceFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment lets the fragment's marshaller add its fields at the current object
            // level.
            writer.writeFragment(habitInstanceFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "habitInstanceFragment=" + habitInstanceFragment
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
          return this.habitInstanceFragment.equals(that.habitInstanceFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= habitInstanceFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Reads the fragment from the same object that UpdateHabitInstance.Mapper is reading; it
       * does not step into a child object.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Fragment descriptor keyed on __typename with an empty condition list, so readFragment
         * applies no type condition here.
         */
        static final ResponseField[] fields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final HabitInstanceFragment.Mapper habitInstanceFragmentFieldMapper = new HabitInstanceFragment.Mapper();

        @Override
        public @NotNull Fragments map(ResponseReader reader) {
          // The fragment's own mapper parses every HabitInstanceFragment field; the Fragments
          // constructor throws if the result is null.
          final HabitInstanceFragment habitInstanceFragment = reader.readFragment(fields[0], new ResponseReader.ObjectReader<HabitInstanceFragment>() {
            @Override
            public HabitInstanceFragment read(ResponseReader reader) {
              return habitInstanceFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(habitInstanceFragment);
        }
      }
    }

    /**
     * Builds UpdateHabitInstance from a reader positioned on the updateHabitInstance object.
     */
    public static final class Mapper implements ResponseFieldMapper<UpdateHabitInstance> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public UpdateHabitInstance map(ResponseReader reader) {
        final String __typename = reader.readString(fields[0]);
        // Passes the same reader on, not a nested one, because the fragment's fields sit beside
        // __typename in the same JSON object.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new UpdateHabitInstance(__typename, fragments);
      }
    }
  }
}
