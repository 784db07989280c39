/*
 * Defines a GraphQL query that asks the server for one habit instance by urn, optionally on a
 * given date, and turns the JSON reply back into immutable Java objects. A caller builds the query
 * through the constructor or Builder, Apollo serialises it with composeRequestBody using the
 * Variables marshaller, and parse feeds the response through Data.Mapper. Data.Mapper reads the
 * habits object with Habits.Mapper, which reads habitInstance with HabitInstance.Mapper, which
 * reads the shared HabitInstanceFragment through Fragments.Mapper. Each value class caches its
 * toString and hashCode after first use, which works because all their fields are final.
 */
package com.fentevia.midtier_android.midTierOperations.habits;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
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
import com.fentevia.midtier_android.midTierOperations.type.CustomType;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.joda.time.LocalDate;

public final class GetHabitInstanceOnDateQuery implements Query<GetHabitInstanceOnDateQuery.Data, GetHabitInstanceOnDateQuery.Data, GetHabitInstanceOnDateQuery.Variables> {
  /**
   * Identifier returned by operationId() and used where Apollo sends a persisted query in place of
   * the full document text.
   */
  public static final String OPERATION_ID = "17f766268f17f3792a8602c05892a50ba2b5396fd43d846b4c63c6d8ed8f9e22";

  /**
   * Query text plus every fragment it spreads, nested fragments included, minified into one
   * string; the field selections here must match the ResponseField arrays and fragment mappers
   * used when parsing.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetHabitInstanceOnDate($urn: String!, $date: Date) {\n"
        + "  habits {\n"
        + "    __typename\n"
        + "    habitInstance(urn:$urn, onDate: $date) {\n"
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
        + "}"
  );

  /**
   * One shared instance reports the operation name; it must equal the name in the query text
   * above.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetHabitInstanceOnDate";
    }
  };

  /**
   * Built once in the constructor and never replaced, so a query object always sends the same
   * variable values.
   */
  private final GetHabitInstanceOnDateQuery.Variables variables;

  /**
   * Both arguments are required, but date is an Input wrapper: Input.absent() keeps the date
   * variable out of the request, while a defined Input sends its value.
   */
  public GetHabitInstanceOnDateQuery(@NotNull String urn, @NotNull Input<LocalDate> date) {
    Utils.checkNotNull(urn, "urn == null");
    Utils.checkNotNull(date, "date == null");
    variables = new GetHabitInstanceOnDateQuery.Variables(urn, date);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Defaults to no automatic persisted query and includes the full query document, with the
   * caller's scalar adapters.
   */
  @NotNull @Override public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @NotNull @Override
  public Response<GetHabitInstanceOnDateQuery.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Parsing runs the JSON through responseFieldMapper(), so the result is a Data tree.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Same body as the overload above but with the default scalar adapters, so a LocalDate date
   * needs a DATE adapter there.
   */
  @NotNull @Override public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull @Override
  public Response<GetHabitInstanceOnDateQuery.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so the BufferedSource overload does the actual parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public GetHabitInstanceOnDateQuery.Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Lets the caller choose persisted-query mode and whether to attach the document text, in place
   * of the fixed false/true defaults.
   */
  @NotNull @Override
  public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @NotNull @Override
  public Response<GetHabitInstanceOnDateQuery.Data> parse(
      @NotNull BufferedSource source) throws IOException {
    // Uses default scalar adapters; custom DATE values parse only if those defaults handle them.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull @Override
  public Response<GetHabitInstanceOnDateQuery.Data> parse(
      @NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  public static GetHabitInstanceOnDateQuery.Builder builder() {
    return new GetHabitInstanceOnDateQuery.Builder();
  }

  @Override
  public ResponseFieldMapper<GetHabitInstanceOnDateQuery.Data> responseFieldMapper() {
    // A new mapper is made on each call; each one builds its own child mappers.
    return new GetHabitInstanceOnDateQuery.Data.Mapper();
  }

  @Override
  public Data wrapData(Data data) {
    return data;
  }

  /**
   * Holds the two variable values in two forms: valueMap for Apollo internals, and marshaller for
   * writing the JSON request body.
   */
  public static final class Variables extends Operation.Variables {
    @NotNull
    private final String urnValue;

    private final Input<LocalDate> dateValue;

    /**
     * Insertion order is kept, so urn always comes before date; transient because it can be
     * rebuilt from the two value fields.
     */
    private final transient Map<String, Object> variableMap = new LinkedHashMap<String, Object>();

    /**
     * Package-private, reached only through the outer constructor, which has already rejected null
     * urn and null date wrappers.
     */
    Variables(@NotNull String urn, Input<LocalDate> date) {
      this.urnValue = urn;
      this.dateValue = date;
      this.variableMap.put("urn", urn);
      // An undefined Input leaves the key out entirely, whereas a defined Input with a null value
      // stores "date" mapped to null, so the two cases differ in valueMap.
      if (date.defined) {
        this.variableMap.put("date", date.value);
      }
    }

    public Input<LocalDate> date() {
      return dateValue;
    }

    @NotNull
    public String urn() {
      return urnValue;
    }

    /**
     * Read-only view over the live map, so callers cannot add or remove variables.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(variableMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Mirrors valueMap: urn is always written, date only when its Input is defined.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("urn", urnValue);
          // The DATE custom type picks the scalar adapter that turns the LocalDate into its JSON
          // form; a defined null value is written as an explicit null.
          if (dateValue.defined) {
            writer.writeCustom("date", CustomType.DATE, dateValue.value != null ? dateValue.value : null);
          }
        }
      };
    }
  }

  /**
   * Root of the parsed response, holding the single required habits object.
   */
  public static class Data implements Operation.Data {
    /**
     * Shared by the mapper and the marshaller, so reading and writing use the same response key;
     * false marks the field as non-null.
     */
    static final ResponseField[] fields = {
      ResponseField.forObject("habits", "habits", null, false, Collections.emptyList())
    };

    @NotNull
    final Habits habits;

    /**
     * Built lazily on first toString and reused, since every field it prints is final.
     */
    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    /**
     * Separate flag rather than a zero check, because a real hash of 0 would otherwise be
     * recomputed on every call.
     */
    private transient volatile boolean hashCodeComputed;

    public Data(@NotNull Habits habits) {
      this.habits = Utils.checkNotNull(habits, "habits == null");
    }

    @NotNull
    public Habits habits() {
      return this.habits;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes habits under the same ResponseField used for reading, so a marshalled Data can
          // be parsed back by Data.Mapper.
          writer.writeObject(fields[0], habits.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Concurrent first calls may each build the string, but they build equal values, so the race
      // is harmless.
      if (toStringCache == null) {
        toStringCache = "Data{"
          + "habits=" + habits
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Equality uses only habits; the cache fields are left out so a cached and an uncached
      // object still compare equal.
      if (o instanceof GetHabitInstanceOnDateQuery.Data) {
        GetHabitInstanceOnDateQuery.Data that = (GetHabitInstanceOnDateQuery.Data) o;
        return this.habits.equals(that.habits);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Seeds 1, multiplies by 1000003 and XORs in the child hash; for example a habits hash of 5
      // gives 1000003 ^ 5 = 1000006.
      if (!hashCodeComputed) {
        int h = 1;
        // Int multiplication may overflow and wrap around, which is fine for a hash.
        h *= 1000003;
        h ^= habits.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    /**
     * One Habits.Mapper is created per Data.Mapper and reused for each read.
     */
    public static final class Mapper implements ResponseFieldMapper<GetHabitInstanceOnDateQuery.Data> {
      final Habits.Mapper habitsMapper = new Habits.Mapper();

      @Override
      public GetHabitInstanceOnDateQuery.Data map(ResponseReader reader) {
        // readObject steps into the nested habits JSON object and hands a reader positioned there
        // to the child mapper; a null result makes the Data constructor throw.
        final Habits habits = reader.readObject(fields[0], new ResponseReader.ObjectReader<Habits>() {
          @Override
          public Habits read(ResponseReader reader) {
            return habitsMapper.map(reader);
          }
        });
        return new GetHabitInstanceOnDateQuery.Data(habits);
      }
    }
  }

  /**
   * Mutable helper that collects variables before build; urn must be set, date may be left out.
   */
  public static final class Builder {
    @NotNull
    private String urn;

    /**
     * Defaults to absent, so a query built without calling date or dateInput sends no date
     * variable.
     */
    private Input<LocalDate> date = Input.absent();

    Builder() {
    }

    public Builder urn(@NotNull String urn) {
      this.urn = urn;
      return this;
    }

    /**
     * Wraps the value with Input.fromNullable; to drop the variable entirely, keep the default or
     * pass Input.absent() through dateInput.
     */
    public Builder date(@Nullable LocalDate date) {
      this.date = Input.fromNullable(date);
      return this;
    }

    /**
     * Gives full control of the Input wrapper, but the wrapper itself may not be null.
     */
    public Builder dateInput(@NotNull Input<LocalDate> date) {
      this.date = Utils.checkNotNull(date, "date == null");
      return this;
    }

    /**
     * Fails fast when urn was never set; the date Input is passed on as is.
     */
    public GetHabitInstanceOnDateQuery build() {
      Utils.checkNotNull(urn, "urn == null");
      return new GetHabitInstanceOnDateQuery(urn, date);
    }
  }

  /**
   * Wraps one habitInstance object: its __typename plus the HabitInstanceFragment fields read from
   * the same JSON object.
   */
  public static class HabitInstance {
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    @NotNull
    final String typename;

    @NotNull
    private final GetHabitInstanceOnDateQuery.HabitInstance.Fragments fragments;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public HabitInstance(@NotNull String typename,
        @NotNull GetHabitInstanceOnDateQuery.HabitInstance.Fragments fragments) {
      // The error messages name the GraphQL field, so a failure points at the response key that
      // was missing.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @NotNull
    public String __typename() {
      return this.typename;
    }

    @NotNull
    public GetHabitInstanceOnDateQuery.HabitInstance.Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          // Fragment fields are written into the same JSON object as __typename rather than
          // nested, matching the spread in the query.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "HabitInstance{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetHabitInstanceOnDateQuery.HabitInstance) {
        GetHabitInstanceOnDateQuery.HabitInstance that = (GetHabitInstanceOnDateQuery.HabitInstance) o;
        return this.typename.equals(that.typename)
          && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two-step mix: ((1 * 1000003) ^ typename hash) * 1000003 ^ fragments hash, with int
      // overflow allowed.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    /**
     * Reads __typename first, then lets the fragment mapper read the rest of the same object
     * through the same reader.
     */
    public static final class Mapper implements ResponseFieldMapper<GetHabitInstanceOnDateQuery.HabitInstance> {
      final GetHabitInstanceOnDateQuery.HabitInstance.Fragments.Mapper fragmentsMapper = new GetHabitInstanceOnDateQuery.HabitInstance.Fragments.Mapper();

      @Override
      public GetHabitInstanceOnDateQuery.HabitInstance map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        // No readObject step here: the fragment reads sibling fields of the current object, not a
        // nested one.
        final GetHabitInstanceOnDateQuery.HabitInstance.Fragments fragments = fragmentsMapper.map(reader);
        return new GetHabitInstanceOnDateQuery.HabitInstance(typename, fragments);
      }
    }

    /**
     * Groups the fragments spread into habitInstance; only HabitInstanceFragment is spread, so it
     * holds one required member.
     */
    public static class Fragments {
      @NotNull
      final HabitInstanceFragment fragment;

      private transient volatile String toStringCache;

      private transient volatile int hashCodeCache;

      private transient volatile boolean hashCodeComputed;

      public Fragments(@NotNull HabitInstanceFragment habitInstanceFragment) {
        this.fragment = Utils.checkNotNull(habitInstanceFragment, "habitInstanceFragment == null");
      }

      @NotNull
      public HabitInstanceFragment habitInstanceFragment() {
        return this.fragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment merges the fragment's own fields into the object being written.
            final ResponseFieldMarshaller $fragmentsMarshaller = fragment.marshaller();
            writer.writeFragment($fragmentsMarshaller);
          }
        };
      }

      @Override
      public String toString() {
        if (toStringCache == null) {
          toStringCache = "Fragments{"
            + "habitInstanceFragment=" + fragment
            + "}";
        }
        return toStringCache;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.fragment.equals(that.fragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= fragment.hashCode();
          hashCodeCache = h;
          hashCodeComputed = true;
        }
        return hashCodeCache;
      }

      /**
       * The fragment ResponseField is keyed on __typename, so readFragment reads the fragment at
       * the current object level instead of under a separate key.
       */
      public static final class Mapper implements ResponseFieldMapper<GetHabitInstanceOnDateQuery.HabitInstance.Fragments> {
        static final ResponseField[] fields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final HabitInstanceFragment.Mapper habitInstanceFragmentMapper = new HabitInstanceFragment.Mapper();

        @NotNull
        @Override
        public GetHabitInstanceOnDateQuery.HabitInstance.Fragments map(ResponseReader reader) {
          // A null fragment from the reader makes the Fragments constructor throw, since the
          // fragment is required.
          final HabitInstanceFragment habitInstanceFragment = reader.readFragment(fields[0], new ResponseReader.ObjectReader<HabitInstanceFragment>() {
            @Override
            public HabitInstanceFragment read(ResponseReader reader) {
              return habitInstanceFragmentMapper.map(reader);
            }
          });
          return new GetHabitInstanceOnDateQuery.HabitInstance.Fragments(habitInstanceFragment);
        }
      }
    }
  }

  /**
   * The top-level habits object; its only selected child is the habitInstance chosen by the query
   * arguments.
   */
  public static class Habits {
    /**
     * The argument map records that habitInstance takes urn from the urn variable and onDate from
     * the date variable, so Apollo can fill in the real values from Variables when it needs the
     * arguments.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("habitInstance", "habitInstance", new UnmodifiableMapBuilder<String, Object>(2)
        .put("urn", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "urn")
        .build())
        .put("onDate", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "date")
        .build())
      .build(), false, Collections.emptyList())
    };

    @NotNull
    final String typename;

    @NotNull
    final HabitInstance habitInstance;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both values are required; a response where habitInstance is null fails here rather than
     * giving a partly filled object.
     */
    public Habits(@NotNull String typename, @NotNull HabitInstance habitInstance) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.habitInstance = Utils.checkNotNull(habitInstance, "habitInstance == null");
    }

    @NotNull
    public String __typename() {
      return this.typename;
    }

    @NotNull
    public HabitInstance habitInstance() {
      return this.habitInstance;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes fields in the same order and under the same keys that the mapper reads them.
          writer.writeString(fields[0], typename);
          writer.writeObject(fields[1], habitInstance.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Habits{"
          + "__typename=" + typename + ", "
          + "habitInstance=" + habitInstance
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetHabitInstanceOnDateQuery.Habits) {
        GetHabitInstanceOnDateQuery.Habits that = (GetHabitInstanceOnDateQuery.Habits) o;
        return this.typename.equals(that.typename)
          && this.habitInstance.equals(that.habitInstance);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same scheme as HabitInstance: each field hash is XORed in after a multiply by 1000003, so
      // the field order changes the result.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= habitInstance.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    /**
     * Holds one HabitInstance.Mapper, which in turn holds its own fragment mapper, so one
     * Data.Mapper builds the whole chain once.
     */
    public static final class Mapper implements ResponseFieldMapper<GetHabitInstanceOnDateQuery.Habits> {
      final GetHabitInstanceOnDateQuery.HabitInstance.Mapper habitInstanceMapper = new GetHabitInstanceOnDateQuery.HabitInstance.Mapper();

      @Override
      public GetHabitInstanceOnDateQuery.Habits map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        // Steps into the nested habitInstance object before calling the child mapper, unlike the
        // fragment read, which stays at the same level.
        final HabitInstance habitInstance = reader.readObject(fields[1], new ResponseReader.ObjectReader<HabitInstance>() {
          @Override
          public HabitInstance read(ResponseReader reader) {
            return habitInstanceMapper.map(reader);
          }
        });
        return new GetHabitInstanceOnDateQuery.Habits(typename, habitInstance);
      }
    }
  }
}
