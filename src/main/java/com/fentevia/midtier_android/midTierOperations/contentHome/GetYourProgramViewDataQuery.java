/*
 * Builds and parses a GraphQL query that fetches, for one user URN, the program view under
 * contentHome: each program with its instance, content containers and behaviors, plus overall
 * completed and total content counts. The outer class holds the query text, name and variables,
 * and passes them to Apollo's request composer and response parser. Parsing starts at Data.Mapper,
 * whose nested mappers read each level of the response in the order of that level's FIELDS table
 * and build value objects. Each value class pairs its FIELDS table with a marshaller that writes
 * the same fields back in the same order, so reading and writing have the same shape. The
 * innermost wrappers hold only __typename and get their other fields from fragment classes read
 * out of the same JSON object.
 */
package com.fentevia.midtier_android.midTierOperations.contentHome;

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
import com.fentevia.midtier_android.midTierOperations.fragment.BehaviorOrStubBehaviorFragment;
import com.fentevia.midtier_android.midTierOperations.fragment.ContentContainerFragment;
import com.fentevia.midtier_android.midTierOperations.fragment.ContentHomeBehaviorInstanceFragment;
import com.fentevia.midtier_android.midTierOperations.fragment.DomainFragment;
import com.fentevia.midtier_android.midTierOperations.fragment.ProgramFragmentV2;
import com.fentevia.midtier_android.midTierOperations.fragment.ProgramInstanceFragment;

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

/**
 * Uses Data as both the parsed and the wrapped result type and Variables as the input type. The
 * only instance field is the variables object, fixed at construction, so one query instance serves
 * any number of requests for the same user.
 */
public final class GetYourProgramViewDataQuery implements Query<GetYourProgramViewDataQuery.Data, GetYourProgramViewDataQuery.Data, GetYourProgramViewDataQuery.Variables> {
  /**
   * Fixed identifier returned by operationId(); it is a constant, so every instance of this query
   * reports the same value whatever its variables.
   */
  public static final String OPERATION_ID = "0be4c30ba42303b44c48722a834e2e59ec511c320064af2abcc4a2b1aaa51879";

  /**
   * Query text together with every fragment it spreads, including nested ones such as
   * HabitPaletteFragment, FavoriteFragment, StateInfoFragment and PossibleTransitionsFragment,
   * since a GraphQL document must define each fragment it uses. A fragment spread in two places is
   * defined once: ContentContainerFragment serves both programContentContainers and
   * DomainFragment's sequenceSchedule, and HabitPaletteFragment serves both the program and the
   * behavior fragments. minify collapses the whitespace before the text is stored. Field names and
   * nesting here must match the FIELDS tables of the nested classes, which read the response by
   * those names.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetYourProgramViewData($userUrn: String!) {\n"
        + "  contentHome {\n"
        + "    __typename\n"
        + "    yourProgramViewData(userUrn: $userUrn) {\n"
        + "      __typename\n"
        + "      programs {\n"
        + "        __typename\n"
        + "        program {\n"
        + "          __typename\n"
        + "          ...ProgramFragmentV2\n"
        + "        }\n"
        + "        programInstance {\n"
        + "          __typename\n"
        + "          ...ProgramInstanceFragment\n"
        + "        }\n"
        + "        programContentContainers {\n"
        + "          __typename\n"
        + "          ...ContentContainerFragment\n"
        + "        }\n"
        + "        behaviors {\n"
        + "          __typename\n"
        + "          behavior {\n"
        + "            __typename\n"
        + "            ...BehaviorOrStubBehaviorFragment\n"
        + "          }\n"
        + "          behaviorInstance {\n"
        + "            __typename\n"
        + "            ...ContentHomeBehaviorInstanceFragment\n"
        + "          }\n"
        + "          domains {\n"
        + "            __typename\n"
        + "            ...DomainFragment\n"
        + "          }\n"
        + "          behaviorContentCompletedCount\n"
        + "          behaviorContentTotalCount\n"
        + "        }\n"
        + "      }\n"
        + "      programsAndAppLevelContentCompletedCount\n"
        + "      programsAndAppLevelContentTotalCount\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment ProgramFragmentV2 on ProgramV2 {\n"
        + "  __typename\n"
        + "  category\n"
        + "  description\n"
        + "  detailDescription\n"
        + "  disclaimer\n"
        + "  habitPalette {\n"
        + "    __typename\n"
        + "    ...HabitPaletteFragment\n"
        + "  }\n"
        + "  icon\n"
        + "  image\n"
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
        + "fragment ProgramInstanceFragment on ProgramInstance {\n"
        + "  __typename\n"
        + "  created\n"
        + "  modified\n"
        + "  state\n"
        + "  urn\n"
        + "  uuid\n"
        + "}\n"
        + "fragment ContentContainerFragment on ContentContainer {\n"
        + "  __typename\n"
        + "  title\n"
        + "  imageUrl\n"
        + "  contentType\n"
        + "  estimatedDuration\n"
        + "  estimatedDurationUnits\n"
        + "  contentUrn\n"
        + "  parentUrn\n"
        + "  deeplink\n"
        + "  progress\n"
        + "  progressPercentage\n"
        + "  senderUrn\n"
        + "  timeSent\n"
        + "  timeUpdated\n"
        + "  favorite {\n"
        + "    __typename\n"
        + "    ...FavoriteFragment\n"
        + "  }\n"
        + "}\n"
        + "fragment FavoriteFragment on Favorite {\n"
        + "  __typename\n"
        + "  urn\n"
        + "  isFavorited\n"
        + "}\n"
        + "fragment BehaviorOrStubBehaviorFragment on BehaviorOrStubBehavior {\n"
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
        + "fragment ContentHomeBehaviorInstanceFragment on ContentHomeBehaviorInstance {\n"
        + "  __typename\n"
        + "  behavior\n"
        + "  created\n"
        + "  initialFocusedDate\n"
        + "  programInstance\n"
        + "  resourceUri\n"
        + "  stage\n"
        + "  stateInfo {\n"
        + "    __typename\n"
        + "    ...StateInfoFragment\n"
        + "  }\n"
        + "  stageUri\n"
        + "  uuid\n"
        + "}\n"
        + "fragment StateInfoFragment on StateInfo {\n"
        + "  __typename\n"
        + "  description\n"
        + "  name\n"
        + "  possibleTransitions {\n"
        + "    __typename\n"
        + "    ...PossibleTransitionsFragment\n"
        + "  }\n"
        + "}\n"
        + "fragment PossibleTransitionsFragment on PossibleTransition {\n"
        + "  __typename\n"
        + "  name\n"
        + "  toState\n"
        + "}\n"
        + "fragment DomainFragment on Domain {\n"
        + "  __typename\n"
        + "  title\n"
        + "  domainUrn\n"
        + "  domainInstanceUrn\n"
        + "  sequenceSchedule {\n"
        + "    __typename\n"
        + "    ...ContentContainerFragment\n"
        + "  }\n"
        + "}"
  );

  /**
   * Name returned by name(); it matches the operation name declared at the start of
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetYourProgramViewData";
    }
  };

  /**
   * Set once in the constructor and handed out by variables(); the request composer takes the
   * request's variables from it.
   */
  private final GetYourProgramViewDataQuery.Variables variables;

  /**
   * A null URN is rejected here with a NullPointerException carrying the given message, so no
   * query exists without its single required variable.
   */
  public GetYourProgramViewDataQuery(@NotNull String userUrn) {
    Utils.checkNotNull(userUrn, "userUrn == null");
    variables = new GetYourProgramViewDataQuery.Variables(userUrn);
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
   * Uses the caller's scalar adapters with fixed flags: false for the first flag and true for
   * sending the query document, so the request body carries the full QUERY_DOCUMENT text.
   */
  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  /**
   * Same fixed flags as the overload above, with ScalarTypeAdapters.DEFAULT; callers that need
   * custom scalar mappings must pick an overload that takes adapters.
   */
  @Override
  @NotNull
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Passes both flags through as given, so a caller can leave out the document text or set the
   * first flag for a single request.
   */
  @Override
  @NotNull
  public ByteString composeRequestBody(boolean enablesQueriesWhitelist,
      boolean sendQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, enablesQueriesWhitelist, sendQueryDocument, scalarTypeAdapters);
  }

  /**
   * Parses with the default scalar adapters; the overloads that take a ByteString end up at the
   * BufferedSource variant below.
   */
  @Override
  @NotNull
  public Response<GetYourProgramViewDataQuery.Data> parse(@NotNull BufferedSource source) throws
      IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Gives the source and this operation to the parser, which gets the data mapper from
   * responseFieldMapper() and returns the mapped Data wrapped in a Response.
   */
  @Override
  @NotNull
  public Response<GetYourProgramViewDataQuery.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<GetYourProgramViewDataQuery.Data> parse(@NotNull ByteString byteString) throws
      IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Copies the bytes into an okio Buffer, which is itself a BufferedSource, so byte input takes
   * the same parsing path as stream input.
   */
  @Override
  @NotNull
  public Response<GetYourProgramViewDataQuery.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public GetYourProgramViewDataQuery.Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Returns a new Data.Mapper on each call, which in turn builds its whole chain of nested
   * mappers; within one parse those mappers are reused for every object and list item they read.
   */
  @Override
  public ResponseFieldMapper<GetYourProgramViewDataQuery.Data> responseFieldMapper() {
    return new GetYourProgramViewDataQuery.Data.Mapper();
  }

  /**
   * Data is both the raw and the wrapped type, so the parsed data comes back unchanged.
   */
  @Override
  public GetYourProgramViewDataQuery.Data wrapData(GetYourProgramViewDataQuery.Data data) {
    return data;
  }

  /**
   * The builder is the other way to make a query besides the constructor; its build() checks the
   * URN before the constructor checks it again.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the URN until build(); a second call to userUrn keeps only the later value, and build()
   * can be called more than once to make separate queries from the same value.
   */
  public static final class Builder {
    /**
     * Starts out null even though it is marked not-null, until userUrn(...) sets it; build() is
     * where an unset value is caught.
     */
    @NotNull
    private String userUrn;

    Builder() {
    }

    /**
     * Returns this so calls chain, as in builder().userUrn(urn).build(); a null passed here is
     * only rejected in build().
     */
    public Builder userUrn(@NotNull String userUrn) {
      this.userUrn = userUrn;
      return this;
    }

    public GetYourProgramViewDataQuery build() {
      Utils.checkNotNull(userUrn, "userUrn == null");
      return new GetYourProgramViewDataQuery(userUrn);
    }
  }

  /**
   * Holds the single variable in two forms, the field returned by userUrn() and the map returned
   * by valueMap(); marshaller() writes it into the request as a string.
   */
  public static final class Variables extends Operation.Variables {
    @NotNull
    private final String userUrn;

    /**
     * Insertion-ordered map filled once in the constructor; transient leaves it out of Java
     * serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Package-private, so instances come only from the query's constructor, which has already
     * rejected null. The map key matches the $userUrn variable declared in QUERY_DOCUMENT.
     */
    Variables(@NotNull String userUrn) {
      this.userUrn = userUrn;
      this.valueMap.put("userUrn", userUrn);
    }

    @NotNull
    public String userUrn() {
      return userUrn;
    }

    /**
     * Each call wraps the map in a new unmodifiable view, so callers can read the variables but
     * any attempt to change them through the view throws UnsupportedOperationException.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the URN under the same name used as the map key; the composer calls this while
     * building the variables object of the request.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("userUrn", userUrn);
        }
      };
    }
  }

  /**
   * Root of the parsed tree. It holds the one required contentHome object, and a response without
   * it fails construction.
   */
  public static class Data implements Operation.Data {
    static final ResponseField[] FIELDS = {
      ResponseField.forObject("contentHome", "contentHome", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final ContentHome contentHome;

    /**
     * toString text built on the first call and returned on later calls; transient leaves it out
     * of serialized form.
     */
    private transient volatile String cachedString;

    /**
     * hashCode cache. The flag below is written after this value, and both are volatile, so a
     * thread that reads the flag as true also sees the stored hash. Two threads making the first
     * call at once may each compute and store it.
     */
    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * A null contentHome throws NullPointerException here, which is how a response with a null
     * contentHome fails once the mapper has read it.
     */
    public Data(@NotNull ContentHome contentHome) {
      this.contentHome = Utils.checkNotNull(contentHome, "contentHome == null");
    }

    @NotNull
    public ContentHome contentHome() {
      return this.contentHome;
    }

    /**
     * Writes the root field through the nested object's own marshaller, so the whole tree is
     * written by recursion in the shape it was read.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject(FIELDS[0], contentHome.marshaller());
        }
      };
    }

    /**
     * Includes contentHome's own toString, which prints the full nested tree in turn; the result
     * is built once and cached.
     */
    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "Data{"
          + "contentHome=" + contentHome
          + "}";
      }
      return cachedString;
    }

    /**
     * Equal only to another Data whose contentHome is equal, and that comparison recurses through
     * every nested value.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.contentHome.equals(that.contentHome);
      }
      return false;
    }

    /**
     * Starts at 1, multiplies by 1000003 and XORs in the field's hash, so with this single field
     * the result is 1000003 ^ contentHome.hashCode(). The result is cached after the first call.
     */
    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= contentHome.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Creates one ContentHome.Mapper with this mapper, so the nested mapper chain is built once
     * per Data.Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<GetYourProgramViewDataQuery.Data> {
      final ContentHome.Mapper contentHomeFieldMapper = new ContentHome.Mapper();

      /**
       * Reads contentHome as an object field and hands its contents to the nested mapper; a null
       * object here makes the Data constructor throw.
       */
      @Override
      public GetYourProgramViewDataQuery.Data map(ResponseReader reader) {
        final ContentHome contentHome = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<ContentHome>() {
          @Override
          public ContentHome read(ResponseReader reader) {
            return contentHomeFieldMapper.map(reader);
          }
        });
        return new GetYourProgramViewDataQuery.Data(contentHome);
      }
    }
  }

  /**
   * Level matching the query's contentHome field; besides its type name it carries only the
   * yourProgramViewData field and that field's argument.
   */
  public static class ContentHome {
    /**
     * The argument map binds yourProgramViewData's userUrn argument to the operation variable of
     * the same name. Kind Variable with variableName userUrn means the value is looked up in the
     * operation's variables at run time instead of being a literal, so the resolved argument
     * follows whatever URN the query was built with. Both fields are marked non-optional.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("yourProgramViewData", "yourProgramViewData", new UnmodifiableMapBuilder<String, Object>(1)
        .put("userUrn", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "userUrn")
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String typename;

    @NotNull
    final YourProgramViewData yourProgramViewData;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both arguments are required; a null in either throws NullPointerException with a message
     * naming the field.
     */
    public ContentHome(@NotNull String typename, @NotNull YourProgramViewData yourProgramViewData) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.yourProgramViewData = Utils.checkNotNull(yourProgramViewData, "yourProgramViewData == null");
    }

    @NotNull
    public String __typename() {
      return this.typename;
    }

    @NotNull
    public YourProgramViewData yourProgramViewData() {
      return this.yourProgramViewData;
    }

    /**
     * Writes __typename and then the nested object, the same order as FIELDS.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeObject(FIELDS[1], yourProgramViewData.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "ContentHome{"
          + "__typename=" + typename + ", "
          + "yourProgramViewData=" + yourProgramViewData
          + "}";
      }
      return cachedString;
    }

    /**
     * Compares the type name first and then the nested data; && stops at the first mismatch.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ContentHome) {
        ContentHome that = (ContentHome) o;
        return this.typename.equals(that.typename)
         && this.yourProgramViewData.equals(that.yourProgramViewData);
      }
      return false;
    }

    /**
     * Same mixing as Data: start at 1, then for each field multiply by 1000003 and XOR in its
     * hash. With two fields the result is ((1000003 ^ typename.hashCode()) * 1000003) ^
     * yourProgramViewData.hashCode(), and int overflow wraps silently.
     */
    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= yourProgramViewData.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ContentHome> {
      final YourProgramViewData.Mapper yourProgramViewDataFieldMapper = new YourProgramViewData.Mapper();

      /**
       * Reads the fields in FIELDS order: the type name as a string, then the object through the
       * YourProgramViewData mapper held by this mapper.
       */
      @Override
      public ContentHome map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final YourProgramViewData yourProgramViewData = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<YourProgramViewData>() {
          @Override
          public YourProgramViewData read(ResponseReader reader) {
            return yourProgramViewDataFieldMapper.map(reader);
          }
        });
        return new ContentHome(typename, yourProgramViewData);
      }
    }
  }

  /**
   * Result for one user: the list of programs plus two overall content counts that cover programs
   * and app-level content.
   */
  public static class YourProgramViewData {
    /**
     * Both counts are int fields marked non-optional; programs is a list whose items the mapper
     * reads as objects.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("programs", "programs", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("programsAndAppLevelContentCompletedCount", "programsAndAppLevelContentCompletedCount", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("programsAndAppLevelContentTotalCount", "programsAndAppLevelContentTotalCount", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String typename;

    @NotNull
    final List<Program> programs;

    /**
     * Completed count as sent in the response. Nothing here compares it with the total, so
     * whatever pair arrives is stored as given.
     */
    final int programsAndAppLevelContentCompletedCount;

    final int programsAndAppLevelContentTotalCount;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Only the type name and the list get null checks; the counts are primitives and cannot be
     * null by the time they reach this constructor.
     */
    public YourProgramViewData(@NotNull String typename, @NotNull List<Program> programs,
        int programsAndAppLevelContentCompletedCount, int programsAndAppLevelContentTotalCount) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.programs = Utils.checkNotNull(programs, "programs == null");
      this.programsAndAppLevelContentCompletedCount = programsAndAppLevelContentCompletedCount;
      this.programsAndAppLevelContentTotalCount = programsAndAppLevelContentTotalCount;
    }

    @NotNull
    public String __typename() {
      return this.typename;
    }

    @NotNull
    public List<Program> programs() {
      return this.programs;
    }

    public int programsAndAppLevelContentCompletedCount() {
      return this.programsAndAppLevelContentCompletedCount;
    }

    public int programsAndAppLevelContentTotalCount() {
      return this.programsAndAppLevelContentTotalCount;
    }

    /**
     * Writes the type name, then each program through its own marshaller in list order, then both
     * counts, matching FIELDS index by index.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeList(FIELDS[1], programs, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The writer passes the items as a raw List, so they are cast back to Program, the
              // element type of the list handed to writeList.
              for (Program $item : (List<Program>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeInt(FIELDS[2], programsAndAppLevelContentCompletedCount);
          writer.writeInt(FIELDS[3], programsAndAppLevelContentTotalCount);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "YourProgramViewData{"
          + "__typename=" + typename + ", "
          + "programs=" + programs + ", "
          + "programsAndAppLevelContentCompletedCount=" + programsAndAppLevelContentCompletedCount + ", "
          + "programsAndAppLevelContentTotalCount=" + programsAndAppLevelContentTotalCount
          + "}";
      }
      return cachedString;
    }

    /**
     * Counts compare with ==, and the lists with List.equals, which needs equal programs in the
     * same order.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof YourProgramViewData) {
        YourProgramViewData that = (YourProgramViewData) o;
        return this.typename.equals(that.typename)
         && this.programs.equals(that.programs)
         && this.programsAndAppLevelContentCompletedCount == that.programsAndAppLevelContentCompletedCount
         && this.programsAndAppLevelContentTotalCount == that.programsAndAppLevelContentTotalCount;
      }
      return false;
    }

    /**
     * Four rounds of multiply-and-XOR. The int counts are XORed in directly, so a completed count
     * of 3, binary 11, flips the low two bits of the running value in its round.
     */
    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= programs.hashCode();
        h *= 1000003;
        h ^= programsAndAppLevelContentCompletedCount;
        h *= 1000003;
        h ^= programsAndAppLevelContentTotalCount;
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * One Program.Mapper is shared by every list item, so a list of many programs reuses a single
     * mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<YourProgramViewData> {
      final Program.Mapper programFieldMapper = new Program.Mapper();

      @Override
      public YourProgramViewData map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Each list item is read as an object and mapped by programFieldMapper; an empty list in
        // the response gives an empty list here.
        final List<Program> programs = reader.readList(FIELDS[1], new ResponseReader.ListReader<Program>() {
          @Override
          public Program read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Program>() {
              @Override
              public Program read(ResponseReader reader) {
                return programFieldMapper.map(reader);
              }
            });
          }
        });
        // readInt returns a boxed value that is unboxed into an int here, so a null count in the
        // response raises NullPointerException before construction.
        final int programsAndAppLevelContentCompletedCount = reader.readInt(FIELDS[2]);
        final int programsAndAppLevelContentTotalCount = reader.readInt(FIELDS[3]);
        return new YourProgramViewData(typename, programs, programsAndAppLevelContentCompletedCount, programsAndAppLevelContentTotalCount);
      }
    }
  }

  /**
   * One program entry: the program's own data, the user's instance of it, its content containers
   * and its behaviors. All five fields are required.
   */
  public static class Program {
    /**
     * Two object fields followed by two list fields, read and written in this order.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("program", "program", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("programInstance", "programInstance", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("programContentContainers", "programContentContainers", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("behaviors", "behaviors", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String typename;

    @NotNull
    final Program1 program;

    @NotNull
    final ProgramInstance programInstance;

    @NotNull
    final List<ProgramContentContainer> programContentContainers;

    @NotNull
    final List<Behavior> behaviors;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * All five arguments must be non-null; an empty list is accepted for either list.
     */
    public Program(@NotNull String typename, @NotNull Program1 program,
        @NotNull ProgramInstance programInstance,
        @NotNull List<ProgramContentContainer> programContentContainers,
        @NotNull List<Behavior> behaviors) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.program = Utils.checkNotNull(program, "program == null");
      this.programInstance = Utils.checkNotNull(programInstance, "programInstance == null");
      this.programContentContainers = Utils.checkNotNull(programContentContainers, "programContentContainers == null");
      this.behaviors = Utils.checkNotNull(behaviors, "behaviors == null");
    }

    @NotNull
    public String __typename() {
      return this.typename;
    }

    @NotNull
    public Program1 program() {
      return this.program;
    }

    @NotNull
    public ProgramInstance programInstance() {
      return this.programInstance;
    }

    @NotNull
    public List<ProgramContentContainer> programContentContainers() {
      return this.programContentContainers;
    }

    @NotNull
    public List<Behavior> behaviors() {
      return this.behaviors;
    }

    /**
     * Writes both objects through their own marshallers, then the container list and the behavior
     * list item by item in stored order.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeObject(FIELDS[1], program.marshaller());
          writer.writeObject(FIELDS[2], programInstance.marshaller());
          writer.writeList(FIELDS[3], programContentContainers, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (ProgramContentContainer $item : (List<ProgramContentContainer>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeList(FIELDS[4], behaviors, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Behavior $item : (List<Behavior>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "Program{"
          + "__typename=" + typename + ", "
          + "program=" + program + ", "
          + "programInstance=" + programInstance + ", "
          + "programContentContainers=" + programContentContainers + ", "
          + "behaviors=" + behaviors
          + "}";
      }
      return cachedString;
    }

    /**
     * Lists compare element by element in order, so two programs with the same containers in a
     * different order are unequal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Program) {
        Program that = (Program) o;
        return this.typename.equals(that.typename)
         && this.program.equals(that.program)
         && this.programInstance.equals(that.programInstance)
         && this.programContentContainers.equals(that.programContentContainers)
         && this.behaviors.equals(that.behaviors);
      }
      return false;
    }

    /**
     * One multiply-and-XOR round per field in declaration order. Swapping two rounds changes the
     * hash values produced, but equal objects still get equal hashes.
     */
    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= program.hashCode();
        h *= 1000003;
        h ^= programInstance.hashCode();
        h *= 1000003;
        h ^= programContentContainers.hashCode();
        h *= 1000003;
        h ^= behaviors.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Holds one mapper per nested type, each created once and reused for every program in the
     * list.
     */
    public static final class Mapper implements ResponseFieldMapper<Program> {
      final Program1.Mapper programFieldMapper = new Program1.Mapper();

      final ProgramInstance.Mapper programInstanceFieldMapper = new ProgramInstance.Mapper();

      final ProgramContentContainer.Mapper programContentContainerFieldMapper = new ProgramContentContainer.Mapper();

      final Behavior.Mapper behaviorFieldMapper = new Behavior.Mapper();

      /**
       * Reads the five fields in FIELDS order, mapping each object and each list item with its own
       * nested mapper. Only then is the Program built, and its constructor rejects any null part.
       */
      @Override
      public Program map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final Program1 program = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Program1>() {
          @Override
          public Program1 read(ResponseReader reader) {
            return programFieldMapper.map(reader);
          }
        });
        final ProgramInstance programInstance = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<ProgramInstance>() {
          @Override
          public ProgramInstance read(ResponseReader reader) {
            return programInstanceFieldMapper.map(reader);
          }
        });
        final List<ProgramContentContainer> programContentContainers = reader.readList(FIELDS[3], new ResponseReader.ListReader<ProgramContentContainer>() {
          @Override
          public ProgramContentContainer read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<ProgramContentContainer>() {
              @Override
              public ProgramContentContainer read(ResponseReader reader) {
                return programContentContainerFieldMapper.map(reader);
              }
            });
          }
        });
        final List<Behavior> behaviors = reader.readList(FIELDS[4], new ResponseReader.ListReader<Behavior>() {
          @Override
          public Behavior read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Behavior>() {
              @Override
              public Behavior read(ResponseReader reader) {
                return behaviorFieldMapper.map(reader);
              }
            });
          }
        });
        return new Program(typename, program, programInstance, programContentContainers, behaviors);
      }
    }
  }

  /**
   * Wrapper for the program field: its type name plus the ProgramFragmentV2 data read from the
   * same JSON object. Mapper and marshaller handle the type name through FIELDS[0] and leave all
   * fragment fields to Fragments.
   */
  public static class Program1 {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String typename;

    /**
     * Holds the fragment view of this same object; in the response, the fragment's fields sit
     * beside __typename, not under a separate key.
     */
    @NotNull
    private final Program1.Fragments fragments;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Program1(@NotNull String typename, @NotNull Program1.Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @NotNull
    public String __typename() {
      return this.typename;
    }

    @NotNull
    public Program1.Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes the type name, then lets the fragment marshaller write into the same writer, so the
     * fragment fields land beside __typename in one flat object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "Program1{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Program1) {
        Program1 that = (Program1) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Holds the fragments spread on the program object; this query spreads only ProgramFragmentV2
     * there.
     */
    public static class Fragments {
      @NotNull
      final ProgramFragmentV2 programFragmentV2;

      private transient volatile String cachedString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(@NotNull ProgramFragmentV2 programFragmentV2) {
        this.programFragmentV2 = Utils.checkNotNull(programFragmentV2, "programFragmentV2 == null");
      }

      @NotNull
      public ProgramFragmentV2 programFragmentV2() {
        return this.programFragmentV2;
      }

      /**
       * writeFragment writes the fragment's fields straight into the enclosing object instead of
       * opening a child field.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(programFragmentV2.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedString == null) {
          cachedString = "Fragments{"
            + "programFragmentV2=" + programFragmentV2
            + "}";
        }
        return cachedString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.programFragmentV2.equals(that.programFragmentV2);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= programFragmentV2.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      /**
       * Reads the fragment out of the object already being read, not out of a child field.
       */
      public static final class Mapper implements ResponseFieldMapper<Program1.Fragments> {
        /**
         * A fragment field keyed on __typename: the reader takes the object's type name from this
         * key before reading the fragment, and the empty condition list puts no type restriction
         * on it.
         */
        static final ResponseField[] $FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final ProgramFragmentV2.Mapper programFragmentV2FieldMapper = new ProgramFragmentV2.Mapper();

        @Override
        @NotNull
        public Program1.Fragments map(ResponseReader reader) {
          final ProgramFragmentV2 programFragmentV2 = reader.readFragment($FIELDS[0], new ResponseReader.ObjectReader<ProgramFragmentV2>() {
            @Override
            public ProgramFragmentV2 read(ResponseReader reader) {
              return programFragmentV2FieldMapper.map(reader);
            }
          });
          return new Program1.Fragments(programFragmentV2);
        }
      }
    }

    /**
     * Reads the type name, then calls the fragments mapper with the same reader, because the
     * fragment fields sit in the same JSON object as __typename.
     */
    public static final class Mapper implements ResponseFieldMapper<Program1> {
      final Program1.Fragments.Mapper fragmentsFieldMapper = new Program1.Fragments.Mapper();

      @Override
      public Program1 map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final Program1.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Program1(typename, fragments);
      }
    }
  }

  /**
   * Wrapper for the user's instance of a program, laid out like Program1 but holding
   * ProgramInstanceFragment data.
   */
  public static class ProgramInstance {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String typename;

    /**
     * Fragment view of this same instance object, read from the same JSON object as the type name.
     */
    @NotNull
    private final ProgramInstance.Fragments fragments;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both parts are required; a null type name or null fragments throws NullPointerException.
     */
    public ProgramInstance(@NotNull String typename, @NotNull ProgramInstance.Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @NotNull
    public String __typename() {
      return this.typename;
    }

    @NotNull
    public ProgramInstance.Fragments fragments() {
      return this.fragments;
    }

    /**
     * The type name and then the fragment fields go into one flat object, in the same order the
     * mapper reads them.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "ProgramInstance{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ProgramInstance) {
        ProgramInstance that = (ProgramInstance) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Holds the single ProgramInstanceFragment spread on the instance object.
     */
    public static class Fragments {
      @NotNull
      final ProgramInstanceFragment programInstanceFragment;

      private transient volatile String cachedString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(@NotNull ProgramInstanceFragment programInstanceFragment) {
        this.programInstanceFragment = Utils.checkNotNull(programInstanceFragment, "programInstanceFragment == null");
      }

      @NotNull
      public ProgramInstanceFragment programInstanceFragment() {
        return this.programInstanceFragment;
      }

      /**
       * Fragment fields go straight into the enclosing object through writeFragment.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(programInstanceFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedString == null) {
          cachedString = "Fragments{"
            + "programInstanceFragment=" + programInstanceFragment
            + "}";
        }
        return cachedString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.programInstanceFragment.equals(that.programInstanceFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= programInstanceFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      /**
       * Reads ProgramInstanceFragment from the current object, keyed by the type name in $FIELDS.
       */
      public static final class Mapper implements ResponseFieldMapper<ProgramInstance.Fragments> {
        static final ResponseField[] $FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final ProgramInstanceFragment.Mapper programInstanceFragmentFieldMapper = new ProgramInstanceFragment.Mapper();

        /**
         * A null from readFragment makes the Fragments constructor throw, so this mapper never
         * returns a Fragments without its fragment.
         */
        @Override
        @NotNull
        public ProgramInstance.Fragments map(ResponseReader reader) {
          final ProgramInstanceFragment programInstanceFragment = reader.readFragment($FIELDS[0], new ResponseReader.ObjectReader<ProgramInstanceFragment>() {
            @Override
            public ProgramInstanceFragment read(ResponseReader reader) {
              return programInstanceFragmentFieldMapper.map(reader);
            }
          });
          return new ProgramInstance.Fragments(programInstanceFragment);
        }
      }
    }

    /**
     * Reads __typename first, then gives the same reader to the fragments mapper; both values come
     * from one JSON object.
     */
    public static final class Mapper implements ResponseFieldMapper<ProgramInstance> {
      final ProgramInstance.Fragments.Mapper fragmentsFieldMapper = new ProgramInstance.Fragments.Mapper();

      @Override
      public ProgramInstance map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final ProgramInstance.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new ProgramInstance(typename, fragments);
      }
    }
  }

  /**
   * Wrapper for one item of programContentContainers, holding ContentContainerFragment data beside
   * its type name.
   */
  public static class ProgramContentContainer {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String typename;

    @NotNull
    private final ProgramContentContainer.Fragments fragments;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both parts are required; null in either throws NullPointerException with the field's name in
     * the message.
     */
    public ProgramContentContainer(@NotNull String typename,
        @NotNull ProgramContentContainer.Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @NotNull
    public String __typename() {
      return this.typename;
    }

    @NotNull
    public ProgramContentContainer.Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes the type name and then, through the fragment marshaller, the container fields into
     * the same flat object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "ProgramContentContainer{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedString;
    }

    /**
     * Equal when type names and fragment data are equal; the fragment comparison uses
     * ContentContainerFragment's own equals.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ProgramContentContainer) {
        ProgramContentContainer that = (ProgramContentContainer) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Holds the single ContentContainerFragment spread on a program's content container.
     */
    public static class Fragments {
      @NotNull
      final ContentContainerFragment contentContainerFragment;

      private transient volatile String cachedString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(@NotNull ContentContainerFragment contentContainerFragment) {
        this.contentContainerFragment = Utils.checkNotNull(contentContainerFragment, "contentContainerFragment == null");
      }

      @NotNull
      public ContentContainerFragment contentContainerFragment() {
        return this.contentContainerFragment;
      }

      /**
       * writeFragment places the container's fields in the enclosing object, the reverse of how
       * the mapper reads them.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(contentContainerFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedString == null) {
          cachedString = "Fragments{"
            + "contentContainerFragment=" + contentContainerFragment
            + "}";
        }
        return cachedString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.contentContainerFragment.equals(that.contentContainerFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= contentContainerFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      /**
       * Reads ContentContainerFragment from the current object, keyed by the type name in $FIELDS,
       * with no type condition.
       */
      public static final class Mapper implements ResponseFieldMapper<ProgramContentContainer.Fragments> {
        static final ResponseField[] $FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final ContentContainerFragment.Mapper contentContainerFragmentFieldMapper = new ContentContainerFragment.Mapper();

        /**
         * Only one fragment is read per container object, and a null result throws in the
         * Fragments constructor.
         */
        @Override
        @NotNull
        public ProgramContentContainer.Fragments map(ResponseReader reader) {
          final ContentContainerFragment contentContainerFragment = reader.readFragment($FIELDS[0], new ResponseReader.ObjectReader<ContentContainerFragment>() {
            @Override
            public ContentContainerFragment read(ResponseReader reader) {
              return contentContainerFragmentFieldMapper.map(reader);
            }
          });
          return new ProgramContentContainer.Fragments(contentContainerFragment);
        }
      }
    }

    /**
     * Reused for every item in a program's container list, since Program.Mapper holds a single
     * instance of it.
     */
    public static final class Mapper implements ResponseFieldMapper<ProgramContentContainer> {
      final ProgramContentContainer.Fragments.Mapper fragmentsFieldMapper = new ProgramContentContainer.Fragments.Mapper();

      /**
       * Reads the type name, then the fragment data from the same reader, in the same order the
       * marshaller writes them.
       */
      @Override
      public ProgramContentContainer map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final ProgramContentContainer.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new ProgramContentContainer(typename, fragments);
      }
    }
  }

  /**
   * One behavior in a program: the behavior definition, the user's behavior instance when there is
   * one, its domains, and completed and total content counts for this behavior.
   */
  public static class Behavior {
    /**
     * behaviorInstance is the only field here marked optional (true), so a null value there is
     * accepted; every other field is required.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("behavior", "behavior", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("behaviorInstance", "behaviorInstance", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("domains", "domains", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("behaviorContentCompletedCount", "behaviorContentCompletedCount", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("behaviorContentTotalCount", "behaviorContentTotalCount", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String typename;

    @NotNull
    final Behavior1 behavior;

    /**
     * Null when the response has no behavior instance, so callers must check before using it.
     */
    @Nullable
    final BehaviorInstance behaviorInstance;

    @NotNull
    final List<Domain> domains;

    /**
     * Completed and total counts per behavior, kept as given; nothing here checks that completed
     * stays within total.
     */
    final int behaviorContentCompletedCount;

    final int behaviorContentTotalCount;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Every reference argument except behaviorInstance is null-checked; behaviorInstance is stored
     * as given, null included.
     */
    public Behavior(@NotNull String typename, @NotNull Behavior1 behavior,
        @Nullable BehaviorInstance behaviorInstance, @NotNull List<Domain> domains,
        int behaviorContentCompletedCount, int behaviorContentTotalCount) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.behavior = Utils.checkNotNull(behavior, "behavior == null");
      this.behaviorInstance = behaviorInstance;
      this.domains = Utils.checkNotNull(domains, "domains == null");
      this.behaviorContentCompletedCount = behaviorContentCompletedCount;
      this.behaviorContentTotalCount = behaviorContentTotalCount;
    }

    @NotNull
    public String __typename() {
      return this.typename;
    }

    @NotNull
    public Behavior1 behavior() {
      return this.behavior;
    }

    @Nullable
    public BehaviorInstance behaviorInstance() {
      return this.behaviorInstance;
    }

    @NotNull
    public List<Domain> domains() {
      return this.domains;
    }

    public int behaviorContentCompletedCount() {
      return this.behaviorContentCompletedCount;
    }

    public int behaviorContentTotalCount() {
      return this.behaviorContentTotalCount;
    }

    /**
     * Fields are written in FIELDS order: type name, behavior, instance, domains, then both
     * counts.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeObject(FIELDS[1], behavior.marshaller());
          // A missing instance is written as an explicit null, so the field appears in the output
          // either way.
          writer.writeObject(FIELDS[2], behaviorInstance != null ? behaviorInstance.marshaller() : null);
          // Each domain is written through its own marshaller, in list order.
          writer.writeList(FIELDS[3], domains, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Domain $item : (List<Domain>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeInt(FIELDS[4], behaviorContentCompletedCount);
          writer.writeInt(FIELDS[5], behaviorContentTotalCount);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "Behavior{"
          + "__typename=" + typename + ", "
          + "behavior=" + behavior + ", "
          + "behaviorInstance=" + behaviorInstance + ", "
          + "domains=" + domains + ", "
          + "behaviorContentCompletedCount=" + behaviorContentCompletedCount + ", "
          + "behaviorContentTotalCount=" + behaviorContentTotalCount
          + "}";
      }
      return cachedString;
    }

    /**
     * Compares field by field; && stops at the first mismatch.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Behavior) {
        Behavior that = (Behavior) o;
        // The instance check treats two nulls as equal and null against a value as unequal; the
        // other references are known to be non-null and compare with equals directly.
        return this.typename.equals(that.typename)
         && this.behavior.equals(that.behavior)
         && ((this.behaviorInstance == null) ? (that.behaviorInstance == null) : this.behaviorInstance.equals(that.behaviorInstance))
         && this.domains.equals(that.domains)
         && this.behaviorContentCompletedCount == that.behaviorContentCompletedCount
         && this.behaviorContentTotalCount == that.behaviorContentTotalCount;
      }
      return false;
    }

    /**
     * Six multiply-and-XOR rounds, one per field in declaration order, cached after the first
     * call.
     */
    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= behavior.hashCode();
        h *= 1000003;
        // A missing instance contributes 0, so XOR leaves the running value unchanged in that
        // round; the next round still multiplies it by 1000003.
        h ^= (behaviorInstance == null) ? 0 : behaviorInstance.hashCode();
        h *= 1000003;
        h ^= domains.hashCode();
        h *= 1000003;
        h ^= behaviorContentCompletedCount;
        h *= 1000003;
        h ^= behaviorContentTotalCount;
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Holds one mapper each for the behavior, instance and domain types, reused for every behavior
     * in a program's list.
     */
    public static final class Mapper implements ResponseFieldMapper<Behavior> {
      final Behavior1.Mapper behaviorFieldMapper = new Behavior1.Mapper();

      final BehaviorInstance.Mapper behaviorInstanceFieldMapper = new BehaviorInstance.Mapper();

      final Domain.Mapper domainFieldMapper = new Domain.Mapper();

      /**
       * Reads the six fields in FIELDS order and builds the Behavior from them; the constructor
       * rejects any null except the instance.
       */
      @Override
      public Behavior map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final Behavior1 behavior = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Behavior1>() {
          @Override
          public Behavior1 read(ResponseReader reader) {
            return behaviorFieldMapper.map(reader);
          }
        });
        // For a null instance value, readObject returns null without calling the nested mapper,
        // and the constructor accepts that.
        final BehaviorInstance behaviorInstance = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<BehaviorInstance>() {
          @Override
          public BehaviorInstance read(ResponseReader reader) {
            return behaviorInstanceFieldMapper.map(reader);
          }
        });
        final List<Domain> domains = reader.readList(FIELDS[3], new ResponseReader.ListReader<Domain>() {
          @Override
          public Domain read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Domain>() {
              @Override
              public Domain read(ResponseReader reader) {
                return domainFieldMapper.map(reader);
              }
            });
          }
        });
        // Both counts are unboxed from the reader's boxed ints, so a null count raises
        // NullPointerException before construction.
        final int behaviorContentCompletedCount = reader.readInt(FIELDS[4]);
        final int behaviorContentTotalCount = reader.readInt(FIELDS[5]);
        return new Behavior(typename, behavior, behaviorInstance, domains, behaviorContentCompletedCount, behaviorContentTotalCount);
      }
    }
  }

  /**
   * Wrapper for a behavior's definition, holding BehaviorOrStubBehaviorFragment data beside its
   * type name.
   */
  public static class Behavior1 {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String typename;

    @NotNull
    private final Behavior1.Fragments fragments;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Behavior1(@NotNull String typename, @NotNull Behavior1.Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @NotNull
    public String __typename() {
      return this.typename;
    }

    @NotNull
    public Behavior1.Fragments fragments() {
      return this.fragments;
    }

    /**
     * The type name and then the fragment fields go into one flat object, matching how Mapper
     * reads them.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "Behavior1{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Behavior1) {
        Behavior1 that = (Behavior1) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Holds the single BehaviorOrStubBehaviorFragment spread on the behavior object.
     */
    public static class Fragments {
      @NotNull
      final BehaviorOrStubBehaviorFragment behaviorOrStubBehaviorFragment;

      private transient volatile String cachedString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(@NotNull BehaviorOrStubBehaviorFragment behaviorOrStubBehaviorFragment) {
        this.behaviorOrStubBehaviorFragment = Utils.checkNotNull(behaviorOrStubBehaviorFragment, "behaviorOrStubBehaviorFragment == null");
      }

      @NotNull
      public BehaviorOrStubBehaviorFragment behaviorOrStubBehaviorFragment() {
        return this.behaviorOrStubBehaviorFragment;
      }

      /**
       * writeFragment puts the behavior's fields into the enclosing object rather than under a
       * child key.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(behaviorOrStubBehaviorFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedString == null) {
          cachedString = "Fragments{"
            + "behaviorOrStubBehaviorFragment=" + behaviorOrStubBehaviorFragment
            + "}";
        }
        return cachedString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.behaviorOrStubBehaviorFragment.equals(that.behaviorOrStubBehaviorFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= behaviorOrStubBehaviorFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      /**
       * Reads BehaviorOrStubBehaviorFragment from the current object, keyed by the type name in
       * $FIELDS, with no type condition.
       */
      public static final class Mapper implements ResponseFieldMapper<Behavior1.Fragments> {
        static final ResponseField[] $FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final BehaviorOrStubBehaviorFragment.Mapper behaviorOrStubBehaviorFragmentFieldMapper = new BehaviorOrStubBehaviorFragment.Mapper();

        /**
         * A null from readFragment makes the Fragments constructor throw, so every Behavior1
         * carries its fragment.
         */
        @Override
        @NotNull
        public Behavior1.Fragments map(ResponseReader reader) {
          final BehaviorOrStubBehaviorFragment behaviorOrStubBehaviorFragment = reader.readFragment($FIELDS[0], new ResponseReader.ObjectReader<BehaviorOrStubBehaviorFragment>() {
            @Override
            public BehaviorOrStubBehaviorFragment read(ResponseReader reader) {
              return behaviorOrStubBehaviorFragmentFieldMapper.map(reader);
            }
          });
          return new Behavior1.Fragments(behaviorOrStubBehaviorFragment);
        }
      }
    }

    /**
     * Reads the type name and then the fragments from the same reader, because both come from the
     * same behavior object.
     */
    public static final class Mapper implements ResponseFieldMapper<Behavior1> {
      final Behavior1.Fragments.Mapper fragmentsFieldMapper = new Behavior1.Fragments.Mapper();

      @Override
      public Behavior1 map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final Behavior1.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Behavior1(typename, fragments);
      }
    }
  }

  /**
   * Wrapper for a present behavior instance, holding ContentHomeBehaviorInstanceFragment data. A
   * missing instance is represented by a null Behavior field, never by an empty wrapper.
   */
  public static class BehaviorInstance {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String typename;

    /**
     * Fragment view of the same instance object; required here even though the instance itself is
     * optional in Behavior.
     */
    @NotNull
    private final BehaviorInstance.Fragments fragments;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both parts are required; null in either throws NullPointerException.
     */
    public BehaviorInstance(@NotNull String typename,
        @NotNull BehaviorInstance.Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @NotNull
    public String __typename() {
      return this.typename;
    }

    @NotNull
    public BehaviorInstance.Fragments fragments() {
      return this.fragments;
    }

    /**
     * The type name and then the instance's fragment fields go into one flat object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "BehaviorInstance{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof BehaviorInstance) {
        BehaviorInstance that = (BehaviorInstance) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Holds the single ContentHomeBehaviorInstanceFragment spread on the instance object.
     */
    public static class Fragments {
      @NotNull
      final ContentHomeBehaviorInstanceFragment contentHomeBehaviorInstanceFragment;

      private transient volatile String cachedString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(
          @NotNull ContentHomeBehaviorInstanceFragment contentHomeBehaviorInstanceFragment) {
        this.contentHomeBehaviorInstanceFragment = Utils.checkNotNull(contentHomeBehaviorInstanceFragment, "contentHomeBehaviorInstanceFragment == null");
      }

      @NotNull
      public ContentHomeBehaviorInstanceFragment contentHomeBehaviorInstanceFragment() {
        return this.contentHomeBehaviorInstanceFragment;
      }

      /**
       * writeFragment puts the instance's fields directly into the enclosing object.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(contentHomeBehaviorInstanceFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedString == null) {
          cachedString = "Fragments{"
            + "contentHomeBehaviorInstanceFragment=" + contentHomeBehaviorInstanceFragment
            + "}";
        }
        return cachedString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.contentHomeBehaviorInstanceFragment.equals(that.contentHomeBehaviorInstanceFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= contentHomeBehaviorInstanceFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      /**
       * Reads ContentHomeBehaviorInstanceFragment from the current object, keyed by the type name
       * in $FIELDS.
       */
      public static final class Mapper implements ResponseFieldMapper<BehaviorInstance.Fragments> {
        static final ResponseField[] $FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final ContentHomeBehaviorInstanceFragment.Mapper contentHomeBehaviorInstanceFragmentFieldMapper = new ContentHomeBehaviorInstanceFragment.Mapper();

        /**
         * Called only once Behavior.Mapper has found a non-null instance; a null fragment result
         * still throws in the Fragments constructor.
         */
        @Override
        @NotNull
        public BehaviorInstance.Fragments map(ResponseReader reader) {
          final ContentHomeBehaviorInstanceFragment contentHomeBehaviorInstanceFragment = reader.readFragment($FIELDS[0], new ResponseReader.ObjectReader<ContentHomeBehaviorInstanceFragment>() {
            @Override
            public ContentHomeBehaviorInstanceFragment read(ResponseReader reader) {
              return contentHomeBehaviorInstanceFragmentFieldMapper.map(reader);
            }
          });
          return new BehaviorInstance.Fragments(contentHomeBehaviorInstanceFragment);
        }
      }
    }

    /**
     * Reads the type name and then the fragments from the same reader.
     */
    public static final class Mapper implements ResponseFieldMapper<BehaviorInstance> {
      final BehaviorInstance.Fragments.Mapper fragmentsFieldMapper = new BehaviorInstance.Fragments.Mapper();

      @Override
      public BehaviorInstance map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final BehaviorInstance.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new BehaviorInstance(typename, fragments);
      }
    }
  }

  /**
   * Wrapper for one domain in a behavior's list, holding DomainFragment data, which in turn
   * carries a sequence schedule of content containers.
   */
  public static class Domain {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String typename;

    @NotNull
    private final Domain.Fragments fragments;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both parts are required; a null type name or null fragments throws NullPointerException with
     * the field's name.
     */
    public Domain(@NotNull String typename, @NotNull Domain.Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @NotNull
    public String __typename() {
      return this.typename;
    }

    @NotNull
    public Domain.Fragments fragments() {
      return this.fragments;
    }

    /**
     * The type name and then the domain's fragment fields go into one flat object, the reverse of
     * Mapper.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "Domain{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedString;
    }

    /**
     * Equal when type names and DomainFragment data are equal, so two domains differing only in
     * their sequence schedules compare unequal whenever DomainFragment's equals tells those
     * schedules apart.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Domain) {
        Domain that = (Domain) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Holds the single DomainFragment spread on the domain object.
     */
    public static class Fragments {
      @NotNull
      final DomainFragment domainFragment;

      private transient volatile String cachedString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(@NotNull DomainFragment domainFragment) {
        this.domainFragment = Utils.checkNotNull(domainFragment, "domainFragment == null");
      }

      @NotNull
      public DomainFragment domainFragment() {
        return this.domainFragment;
      }

      /**
       * writeFragment puts the domain's fields straight into the enclosing object.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(domainFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedString == null) {
          cachedString = "Fragments{"
            + "domainFragment=" + domainFragment
            + "}";
        }
        return cachedString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.domainFragment.equals(that.domainFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= domainFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      /**
       * Reads DomainFragment from the current object, keyed by the type name in $FIELDS, with no
       * type condition.
       */
      public static final class Mapper implements ResponseFieldMapper<Domain.Fragments> {
        static final ResponseField[] $FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final DomainFragment.Mapper domainFragmentFieldMapper = new DomainFragment.Mapper();

        /**
         * A null result from readFragment makes the Fragments constructor throw.
         */
        @Override
        @NotNull
        public Domain.Fragments map(ResponseReader reader) {
          final DomainFragment domainFragment = reader.readFragment($FIELDS[0], new ResponseReader.ObjectReader<DomainFragment>() {
            @Override
            public DomainFragment read(ResponseReader reader) {
              return domainFragmentFieldMapper.map(reader);
            }
          });
          return new Domain.Fragments(domainFragment);
        }
      }
    }

    /**
     * Reused for every domain of every behavior, because Behavior.Mapper holds one instance of it.
     */
    public static final class Mapper implements ResponseFieldMapper<Domain> {
      final Domain.Fragments.Mapper fragmentsFieldMapper = new Domain.Fragments.Mapper();

      @Override
      public Domain map(ResponseReader reader) {
        // The type name comes first; the fragments mapper then reads the remaining domain fields
        // from the same reader.
        final String typename = reader.readString(FIELDS[0]);
        final Domain.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Domain(typename, fragments);
      }
    }
  }
}
