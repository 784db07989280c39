/*
 * Defines one GraphQL query that asks for habit instances for a user, optionally narrowed by a URN
 * list, a date and a result limit, and converts both its request and its response. A caller builds
 * the query through Builder or the constructor, which packs the four arguments into Variables, and
 * composeRequestBody serializes the operation into a request body. A response body goes through
 * parse, which hands the JSON to the library parser. The mappers then descend from Data to Habits
 * to HabitInstanceList to Item, and each item's own fields are read as a HabitInstanceFragment.
 * Each response class also has a marshaller that writes its fields back in the order its mapper
 * reads them, and caches hashCode and toString after the first call.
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
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.joda.time.LocalDate;

/**
 * Uses the same Data type for the raw and the wrapped result, so wrapData passes its argument
 * through unchanged.
 */
public final class GetHabitInstanceListQuery implements Query<GetHabitInstanceListQuery.Data, GetHabitInstanceListQuery.Data, GetHabitInstanceListQuery.Variables> {
  /**
   * Fixed text returned by operationId(); nothing recomputes it when QUERY_DOCUMENT is edited.
   */
  public static final String OPERATION_ID = "2a89ddbfe2c741cd6eb61a70f3b03bf32ce8e76fe3c0f8120a1f64615cca0e64";

  /**
   * Holds the query text plus every fragment it spreads, nested fragments included, and is
   * minified once when the class loads. The server returns only fields selected here, so this text
   * and the fragment classes that read the response have to change together.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetHabitInstanceList($urns: [String!], $userUrn: String!, $onDate: Date, $limit: Int) {\n"
        + "  habits {\n"
        + "    __typename\n"
        + "    habitInstanceList(urns:$urns, userUrn:$userUrn, onDate: $onDate, limit: $limit) {\n"
        + "      __typename\n"
        + "      items {\n"
        + "        __typename\n"
        + "        ...HabitInstanceFragment\n"
        + "      }\n"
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
   * Name returned by name(); it matches the operation name at the start of QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetHabitInstanceList";
    }
  };

  /**
   * Set once in the constructor and read by variables(), by the request composer through
   * variables(), and by the marshaller.
   */
  private final GetHabitInstanceListQuery.Variables variables;

  /**
   * Takes each optional argument as an Input so an absent argument, which is left out of the
   * request, stays distinct from a given value. The Input wrappers themselves and userUrn must be
   * non-null, and each check throws before Variables is built.
   */
  public GetHabitInstanceListQuery(@NotNull Input<List<String>> urns, @NotNull String userUrn,
      @NotNull Input<LocalDate> onDate, @NotNull Input<Integer> limit) {
    Utils.checkNotNull(urns, "urns == null");
    Utils.checkNotNull(userUrn, "userUrn == null");
    Utils.checkNotNull(onDate, "onDate == null");
    Utils.checkNotNull(limit, "limit == null");
    // Built once here with no setter afterwards, so a different set of arguments needs a new query
    // object.
    variables = new GetHabitInstanceListQuery.Variables(urns, userUrn, onDate, limit);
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
  public GetHabitInstanceListQuery.Data wrapData(GetHabitInstanceListQuery.Data data) {
    // Data is also the wrapped result type, so no conversion is needed.
    return data;
  }

  @Override
  public GetHabitInstanceListQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetHabitInstanceListQuery.Data> responseFieldMapper() {
    // Returns a new Data.Mapper on each call, and each mapper creates its own chain of nested
    // mappers.
    return new GetHabitInstanceListQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Fixes the flags of the three-argument overload below: streaming response format off and
    // automatic persisted queries on.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody() {
    // Same flags as the overload above, with ScalarTypeAdapters.DEFAULT in place of
    // caller-supplied adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(boolean assumeClientSupportsStreamingResponseFormat,
      boolean autoPersistQueries, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Passes both flags straight to the composer; the shorter overloads fix them to false and
    // true.
    return OperationRequestBodyComposer.compose(this, assumeClientSupportsStreamingResponseFormat, autoPersistQueries, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<GetHabitInstanceListQuery.Data> parse(@NotNull BufferedSource source) throws IOException {
    // Delegates with ScalarTypeAdapters.DEFAULT; the adapters passed on decide how custom scalars
    // in the response are read.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<GetHabitInstanceListQuery.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The BufferedSource overloads end here; the library parser reads the JSON from source and
    // receives this operation, whose responseFieldMapper() builds Data.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<GetHabitInstanceListQuery.Data> parse(@NotNull ByteString byteString) throws
      IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<GetHabitInstanceListQuery.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so the BufferedSource overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  public static GetHabitInstanceListQuery.Builder builder() {
    return new GetHabitInstanceListQuery.Builder();
  }

  /**
   * Collects arguments one setter at a time. The three optional arguments start absent and stay
   * out of the request unless set, while userUrn has no default and is checked only in build().
   */
  public static final class Builder {
    private Input<List<String>> urns = Input.absent();

    @NotNull
    private String userUrn;

    private Input<LocalDate> onDate = Input.absent();

    private Input<Integer> limit = Input.absent();

    Builder() {
    }

    /**
     * Wraps a plain list with Input.fromNullable; urnsInput takes the wrapper directly when the
     * caller wants to pick absent or defined itself.
     */
    public GetHabitInstanceListQuery.Builder urns(@Nullable List<String> urns) {
      this.urns = Input.fromNullable(urns);
      return this;
    }

    public GetHabitInstanceListQuery.Builder urnsInput(@NotNull Input<List<String>> urns) {
      this.urns = Utils.checkNotNull(urns, "urns == null");
      return this;
    }

    /**
     * Not checked here; a null or never-set userUrn is rejected only when build() runs.
     */
    public GetHabitInstanceListQuery.Builder userUrn(@NotNull String userUrn) {
      this.userUrn = userUrn;
      return this;
    }

    /**
     * Plain-value form of onDateInput, wrapped with Input.fromNullable.
     */
    public GetHabitInstanceListQuery.Builder onDate(@Nullable LocalDate onDate) {
      this.onDate = Input.fromNullable(onDate);
      return this;
    }

    public GetHabitInstanceListQuery.Builder onDateInput(@NotNull Input<LocalDate> onDate) {
      this.onDate = Utils.checkNotNull(onDate, "onDate == null");
      return this;
    }

    /**
     * Plain-value form of limitInput, wrapped with Input.fromNullable.
     */
    public GetHabitInstanceListQuery.Builder limit(@Nullable Integer limit) {
      this.limit = Input.fromNullable(limit);
      return this;
    }

    public GetHabitInstanceListQuery.Builder limitInput(@NotNull Input<Integer> limit) {
      this.limit = Utils.checkNotNull(limit, "limit == null");
      return this;
    }

    /**
     * Throws with the message "userUrn == null" if userUrn was never set. Each Input field is
     * non-null from its absent default, and every Input setter rejects a null wrapper, so the
     * constructor's checks on them pass.
     */
    public GetHabitInstanceListQuery build() {
      Utils.checkNotNull(userUrn, "userUrn == null");
      return new GetHabitInstanceListQuery(urns, userUrn, onDate, limit);
    }
  }

  /**
   * Immutable argument set for one query, exposed both as a name-to-value map and as a marshaller
   * that writes typed values.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Holds only the variables that will be sent, in insertion order, keyed by the variable names
     * the query declares; transient, so Java serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final Input<List<String>> urns;

    @NotNull
    private final String userUrn;

    private final Input<LocalDate> onDate;

    private final Input<Integer> limit;

    Variables(Input<List<String>> urns, @NotNull String userUrn, Input<LocalDate> onDate,
        Input<Integer> limit) {
      this.urns = urns;
      this.userUrn = userUrn;
      this.onDate = onDate;
      this.limit = limit;
      // An absent input gets no entry at all. For example, a query built with only userUrn "u" and
      // limit 5 yields the map {userUrn=u, limit=5} in that order.
      if (urns.defined) {
        this.valueMap.put("urns", urns.value);
      }
      // userUrn is required, so it always has an entry, placed after urns when urns is present.
      this.valueMap.put("userUrn", userUrn);
      if (onDate.defined) {
        this.valueMap.put("onDate", onDate.value);
      }
      if (limit.defined) {
        this.valueMap.put("limit", limit.value);
      }
    }

    public Input<List<String>> urns() {
      return urns;
    }

    @NotNull
    public String userUrn() {
      return userUrn;
    }

    public Input<LocalDate> onDate() {
      return onDate;
    }

    public Input<Integer> limit() {
      return limit;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the live map; callers cannot add or remove variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the same variables as valueMap and in the same order, but through typed writer
      // calls so lists and custom scalars get their own encoding.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // An absent urns is skipped. A defined urns holding null is written as null, and
          // otherwise each string is written as one list item in list order.
          if (urns.defined) {
            writer.writeList("urns", urns.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (String $item : urns.value) {
                  listItemWriter.writeString($item);
                }
              }
            } : null);
          }
          // Written unconditionally, since the query declares userUrn as String!.
          writer.writeString("userUrn", userUrn);
          if (onDate.defined) {
            // onDate is a LocalDate, so it goes through the custom scalar type CustomType.DATE
            // rather than a plain string write.
            writer.writeCustom("onDate", CustomType.DATE, onDate.value != null ? onDate.value : null);
          }
          if (limit.defined) {
            // limit is passed as an Integer, so a defined input holding null reaches writeInt as
            // null.
            writer.writeInt("limit", limit.value);
          }
        }
      };
    }
  }

  /**
   * Root of the response: the single non-null habits object.
   */
  public static class Data implements Operation.Data {
    /**
     * Declared non-optional, which matches the null check in the constructor.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("habits", "habits", null, false, Collections.emptyList())
    };

    @NotNull
    final GetHabitInstanceListQuery.Habits habits;

    /**
     * toString result, built on the first call and returned as-is afterwards.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Needed next to $hashCode because a computed hash can itself be 0, so 0 cannot mark the cache
     * as empty.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull GetHabitInstanceListQuery.Habits habits) {
      this.habits = Utils.checkNotNull(habits, "habits == null");
    }

    @NotNull
    public GetHabitInstanceListQuery.Habits habits() {
      return this.habits;
    }

    @Override
    @SuppressWarnings({"SimplifiableIfStatement", "RedundantIfStatement"})
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetHabitInstanceListQuery.Data) {
        GetHabitInstanceListQuery.Data that = (GetHabitInstanceListQuery.Data) o;
        return this.habits.equals(that.habits);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once and cached; with one field this gives 1000003 ^ habits.hashCode(). Two
      // threads calling at the same moment may both compute it, which stores the same number as
      // long as the hash of habits does not change.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.habits.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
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
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes habits as a nested object under the one field declared in $responseFields.
          writer.writeObject($responseFields[0], Data.this.habits.marshaller());
        }
      };
    }

    /**
     * Builds Data from the root object, reusing its one habitsFieldMapper for every map call.
     */
    public static final class Mapper implements ResponseFieldMapper<GetHabitInstanceListQuery.Data> {
      final GetHabitInstanceListQuery.Habits.Mapper habitsFieldMapper = new GetHabitInstanceListQuery.Habits.Mapper();

      @Override
      public GetHabitInstanceListQuery.Data map(ResponseReader reader) {
        // readObject opens the nested habits object and passes a reader scoped to it to
        // habitsFieldMapper.
        final GetHabitInstanceListQuery.Habits habits = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetHabitInstanceListQuery.Habits>() {
          @Override
          public GetHabitInstanceListQuery.Habits read(ResponseReader reader) {
            return habitsFieldMapper.map(reader);
          }
        });
        return new GetHabitInstanceListQuery.Data(habits);
      }
    }
  }

  /**
   * Middle level of the response: a __typename plus the one habitInstanceList, the only field in
   * this query that takes arguments.
   */
  public static class Habits {
    /**
     * The argument map refers to each of the four query variables by name, not by value. The
     * variableName strings match the keys Variables puts into valueMap, so renaming a variable
     * means changing both places.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("habitInstanceList", "habitInstanceList", new UnmodifiableMapBuilder<String, Object>(4)
        .put("urns", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "urns")
          .build())
        .put("userUrn", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "userUrn")
          .build())
        .put("onDate", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "onDate")
          .build())
        .put("limit", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "limit")
          .build())
        .build(), false, Collections.emptyList())
    };

    @NotNull
    final String __typename;

    @NotNull
    final GetHabitInstanceListQuery.HabitInstanceList habitInstanceList;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both fields are required; null for either throws with a message naming that field.
     */
    public Habits(@NotNull String __typename,
        @NotNull GetHabitInstanceListQuery.HabitInstanceList habitInstanceList) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.habitInstanceList = Utils.checkNotNull(habitInstanceList, "habitInstanceList == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public GetHabitInstanceListQuery.HabitInstanceList habitInstanceList() {
      return this.habitInstanceList;
    }

    @Override
    @SuppressWarnings({"SimplifiableIfStatement", "RedundantIfStatement"})
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetHabitInstanceListQuery.Habits) {
        GetHabitInstanceListQuery.Habits that = (GetHabitInstanceListQuery.Habits) o;
        return this.__typename.equals(that.__typename)
          && this.habitInstanceList.equals(that.habitInstanceList);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds the fields in declaration order: ((1000003 ^ __typename.hashCode()) * 1000003) ^
      // habitInstanceList.hashCode(), with int overflow wrapping silently.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.habitInstanceList.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      // Built on first use; every field is final, so the cached text stays accurate for this
      // object.
      if ($toString == null) {
        $toString = "Habits{"
          + "__typename=" + __typename + ", "
          + "habitInstanceList=" + habitInstanceList
          + "}";
      }
      return $toString;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes fields in the order of $responseFields, the same order Mapper reads them.
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], habitInstanceList.marshaller());
        }
      };
    }

    /**
     * Builds Habits by reading __typename first and then the nested list object.
     */
    public static final class Mapper implements ResponseFieldMapper<GetHabitInstanceListQuery.Habits> {
      final GetHabitInstanceListQuery.HabitInstanceList.Mapper habitInstanceListFieldMapper = new GetHabitInstanceListQuery.HabitInstanceList.Mapper();

      @Override
      public GetHabitInstanceListQuery.Habits map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Opens habitInstanceList as a nested object and hands the scoped reader to the shared
        // habitInstanceListFieldMapper.
        final GetHabitInstanceListQuery.HabitInstanceList habitInstanceList = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<GetHabitInstanceListQuery.HabitInstanceList>() {
          @Override
          public GetHabitInstanceListQuery.HabitInstanceList read(ResponseReader reader) {
            return habitInstanceListFieldMapper.map(reader);
          }
        });
        return new GetHabitInstanceListQuery.Habits(__typename, habitInstanceList);
      }
    }
  }

  /**
   * Holds the list of items returned for the query's arguments, with its __typename.
   */
  public static class HabitInstanceList {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("items", "items", null, false, Collections.emptyList())
    };

    @NotNull
    final String __typename;

    @NotNull
    final List<GetHabitInstanceListQuery.Item> items;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both the type name and the list itself must be non-null; an empty list is accepted.
     */
    public HabitInstanceList(@NotNull String __typename,
        @NotNull List<GetHabitInstanceListQuery.Item> items) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.items = Utils.checkNotNull(items, "items == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public List<GetHabitInstanceListQuery.Item> items() {
      return this.items;
    }

    @Override
    @SuppressWarnings({"SimplifiableIfStatement", "RedundantIfStatement"})
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetHabitInstanceListQuery.HabitInstanceList) {
        GetHabitInstanceListQuery.HabitInstanceList that = (GetHabitInstanceListQuery.HabitInstanceList) o;
        return this.__typename.equals(that.__typename)
          && this.items.equals(that.items);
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
        // Mixes in items.hashCode(), which List computes from each Item's own cached hash.
        h ^= this.items.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "HabitInstanceList{"
          + "__typename=" + __typename + ", "
          + "items=" + items
          + "}";
      }
      return $toString;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The list writer receives the list as a raw List and casts it back to Item, then each
          // element writes itself as one object through its own marshaller.
          writer.writeList($responseFields[1], items, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Item item : (List<Item>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    /**
     * Builds the list level, reusing one itemFieldMapper for every element.
     */
    public static final class Mapper implements ResponseFieldMapper<GetHabitInstanceListQuery.HabitInstanceList> {
      final GetHabitInstanceListQuery.Item.Mapper itemFieldMapper = new GetHabitInstanceListQuery.Item.Mapper();

      @Override
      public GetHabitInstanceListQuery.HabitInstanceList map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readList calls this reader once per element. Each element is opened as an object and
        // passed to itemFieldMapper, so the result keeps the response order.
        final List<GetHabitInstanceListQuery.Item> items = reader.readList($responseFields[1], new ResponseReader.ListReader<GetHabitInstanceListQuery.Item>() {
          @Override
          public GetHabitInstanceListQuery.Item read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<GetHabitInstanceListQuery.Item>() {
              @Override
              public GetHabitInstanceListQuery.Item read(ResponseReader reader) {
                return itemFieldMapper.map(reader);
              }
            });
          }
        });
        return new GetHabitInstanceListQuery.HabitInstanceList(__typename, items);
      }
    }
  }

  /**
   * One habit instance in the list: its __typename plus, in Fragments, the fields that
   * HabitInstanceFragment selects. Those fields sit in the same JSON object, not under a nested
   * key.
   */
  public static class Item {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    @NotNull
    final String __typename;

    @NotNull
    final GetHabitInstanceListQuery.Item.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are checked, so an item cannot exist without its fragment data.
     */
    public Item(@NotNull String __typename,
        @NotNull GetHabitInstanceListQuery.Item.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public GetHabitInstanceListQuery.Item.Fragments fragments() {
      return this.fragments;
    }

    @Override
    @SuppressWarnings({"SimplifiableIfStatement", "RedundantIfStatement"})
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetHabitInstanceListQuery.Item) {
        GetHabitInstanceListQuery.Item that = (GetHabitInstanceListQuery.Item) o;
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
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Item{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Fragment fields are written into the same object right after __typename, not under a
          // separate key.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<GetHabitInstanceListQuery.Item> {
      final GetHabitInstanceListQuery.Item.Fragments.Mapper fragmentsFieldMapper = new GetHabitInstanceListQuery.Item.Fragments.Mapper();

      @Override
      public GetHabitInstanceListQuery.Item map(ResponseReader reader) {
        // Reads __typename first, then hands the same reader, still positioned on this item's
        // object, to the fragments mapper.
        final String __typename = reader.readString($responseFields[0]);
        final GetHabitInstanceListQuery.Item.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new GetHabitInstanceListQuery.Item(__typename, fragments);
      }
    }

    /**
     * Holds the fragment view of one item; equality, hash and text depend only on
     * habitInstanceFragment.
     */
    public static class Fragments {
      @NotNull
      final HabitInstanceFragment habitInstanceFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull HabitInstanceFragment habitInstanceFragment) {
        this.habitInstanceFragment = Utils.checkNotNull(habitInstanceFragment, "habitInstanceFragment == null");
      }

      @NotNull
      public HabitInstanceFragment habitInstanceFragment() {
        return this.habitInstanceFragment;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof GetHabitInstanceListQuery.Item.Fragments) {
          GetHabitInstanceListQuery.Item.Fragments that = (GetHabitInstanceListQuery.Item.Fragments) o;
          return this.habitInstanceFragment.equals(that.habitInstanceFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // With one field this gives 1000003 ^ habitInstanceFragment.hashCode(), cached after the
          // first call.
          h ^= this.habitInstanceFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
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

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment merges the fragment's fields into the enclosing item object.
            writer.writeFragment(Fragments.this.habitInstanceFragment.marshaller());
          }
        };
      }

      public static final class Mapper implements ResponseFieldMapper<GetHabitInstanceListQuery.Item.Fragments> {
        /**
         * The fragment is read through a field keyed on __typename, not on a named response key.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Created with this mapper and reused for every item it maps.
         */
        final HabitInstanceFragment.Mapper habitInstanceFragmentFieldMapper = new HabitInstanceFragment.Mapper();

        @Override
        @NotNull
        public GetHabitInstanceListQuery.Item.Fragments map(ResponseReader reader) {
          // readFragment runs the fragment mapper on the current item object. Its result must be
          // non-null, since the Fragments constructor rejects null.
          final HabitInstanceFragment habitInstanceFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<HabitInstanceFragment>() {
            @Override
            public HabitInstanceFragment read(ResponseReader reader) {
              return habitInstanceFragmentFieldMapper.map(reader);
            }
          });
          return new GetHabitInstanceListQuery.Item.Fragments(habitInstanceFragment);
        }
      }
    }
  }
}
