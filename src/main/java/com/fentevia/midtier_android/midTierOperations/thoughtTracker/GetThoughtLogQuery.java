/*
 * Defines the GetThoughtLog GraphQL query, which sends one required ThoughtLogInput and maps the
 * reply into a tree of value classes: Data, ThoughtTracker, then Log. Log holds Answer and
 * Question lists, and each Question holds AnswerChoice and RecentResponse lists. A caller builds
 * the query around an input, composeRequestBody sends QUERY_DOCUMENT with the marshalled
 * Variables, and parse passes the JSON to Data.Mapper, which descends through each nested Mapper.
 * Each response class keeps a static $fields table that its Mapper reads by index and its
 * marshaller writes by index, so the indices in both must stay aligned with the table. Answer,
 * RecentResponse and AnswerChoice take their content from shared fragment classes, read from the
 * same JSON object as their own __typename.
 */
package com.fentevia.midtier_android.midTierOperations.thoughtTracker;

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
import com.fentevia.midtier_android.midTierOperations.fragment.ThoughtLogAnswerFragment;
import com.fentevia.midtier_android.midTierOperations.fragment.ThoughtQuestionAnswerFragment;
import com.fentevia.midtier_android.midTierOperations.type.CustomType;
import com.fentevia.midtier_android.midTierOperations.type.ThoughtLogInput;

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
import org.joda.time.DateTime;

/**
 * Data serves as both the raw and the wrapped result type, because wrapData returns its argument
 * unchanged; Variables carries the input. Each instance is fixed to one ThoughtLogInput at
 * construction and cannot be pointed at another, so a different input needs a new query object.
 */
public final class GetThoughtLogQuery implements Query<GetThoughtLogQuery.Data, GetThoughtLogQuery.Data, GetThoughtLogQuery.Variables> {
  /**
   * Returned by operationId() and read by OperationRequestBodyComposer. When composeRequestBody is
   * called with autoPersistQueries true, the composer sends this id as the persisted-query hash,
   * and withQueryDocument decides whether the full text goes along with it.
   */
  public static final String OPERATION_ID = "b5223c6fca6b970e6b55533c555ad2537f9589d5c74345ae69642a2f9ae6c841";

  /**
   * Minified once, when the class loads; QueryDocumentMinifier collapses the whitespace, so the
   * layout below does not change what is sent. The selection must match the $fields tables of the
   * nested classes name for name. A field selected here but missing from a table is never read,
   * and a required table entry the server leaves out makes mapping fail once null reaches a
   * constructor's checkNotNull. Both fragment definitions are appended because GraphQL rejects a
   * document that spreads a fragment it does not define; ThoughtLogAnswerFragment is spread twice,
   * under answers and under recentResponse.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetThoughtLog($input: ThoughtLogInput!) {\n"
        + "  thoughtTracker {\n"
        + "    __typename\n"
        + "    log(input: $input) {\n"
        + "      __typename\n"
        + "      answers {\n"
        + "        __typename\n"
        + "        ...ThoughtLogAnswerFragment\n"
        + "      }\n"
        + "      created\n"
        + "      modified\n"
        + "      questions {\n"
        + "        __typename\n"
        + "        answerChoices {\n"
        + "          __typename\n"
        + "          ...ThoughtQuestionAnswerFragment\n"
        + "        }\n"
        + "        isSingleAnswerSelection\n"
        + "        questionType\n"
        + "        recentResponse {\n"
        + "          __typename\n"
        + "          ...ThoughtLogAnswerFragment\n"
        + "        }\n"
        + "        text\n"
        + "        tooltip\n"
        + "        urn\n"
        + "        questionGroupUrn\n"
        + "        hasCompletedLevel\n"
        + "      }\n"
        + "      urn\n"
        + "      userUrn\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment ThoughtLogAnswerFragment on ThoughtLogAnswer {\n"
        + "  __typename\n"
        + "  answerChoiceUrn\n"
        + "  freeResponse\n"
        + "  questionUrn\n"
        + "  urn\n"
        + "}\n"
        + "fragment ThoughtQuestionAnswerFragment on ThoughtQuestionAnswerChoice {\n"
        + "  __typename\n"
        + "  description\n"
        + "  freeResponseType\n"
        + "  imageUrl\n"
        + "  questionUrn\n"
        + "  text\n"
        + "  urn\n"
        + "}"
  );

  /**
   * One shared anonymous instance that name() returns for every query object; its string must
   * equal the name after the query keyword in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @NotNull
    @Override
    public String name() {
      return "GetThoughtLog";
    }
  };

  /**
   * Built once in the constructor and returned as is by variables(), so every request body and
   * every parse made through this query uses the same input.
   */
  private final GetThoughtLogQuery.Variables variables;

  /**
   * Rejects a null input at once, so neither Variables nor its marshaller can later meet a null;
   * Builder.build() runs the same check before calling here.
   */
  public GetThoughtLogQuery(@NotNull ThoughtLogInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new GetThoughtLogQuery.Variables(input);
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
  public GetThoughtLogQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a fresh Data.Mapper on each call. Each Mapper creates its child mappers as fields, so
   * two parses through this method share no mapper objects.
   */
  @Override
  public ResponseFieldMapper<GetThoughtLogQuery.Data> responseFieldMapper() {
    return new GetThoughtLogQuery.Data.Mapper();
  }

  /**
   * Returns the argument unchanged, since Data is declared as both the raw and the wrapped type in
   * the Query signature.
   */
  @Override
  public GetThoughtLogQuery.Data wrapData(GetThoughtLogQuery.Data data) {
    return data;
  }

  /**
   * Sends no persisted-query id, always includes the full document and uses the default scalar
   * adapters; call the adapter-taking overloads when the variables need adapters other than
   * DEFAULT.
   */
  @Override
  @NotNull
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  /**
   * The full form behind the two shorter overloads: the caller chooses whether to send the
   * operation id for persisted queries and whether to include QUERY_DOCUMENT, and which adapters
   * encode custom scalars.
   */
  @Override
  @NotNull
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Every parse overload ends here. SimpleOperationResponseParser reads the JSON from the source
   * and applies responseFieldMapper() to the data object, using the given adapters for custom
   * scalars such as the two DATETIME fields of Log.
   */
  @Override
  @NotNull
  public Response<GetThoughtLogQuery.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Falls back to ScalarTypeAdapters.DEFAULT. Log.Mapper casts each DATETIME value to DateTime, so
   * this overload only suits setups where DEFAULT yields a DateTime for that type; otherwise the
   * cast throws ClassCastException.
   */
  @Override
  @NotNull
  public Response<GetThoughtLogQuery.Data> parse(@NotNull BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<GetThoughtLogQuery.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Writes the bytes into a new okio Buffer so the BufferedSource overload can consume them; the
    // ByteString argument itself is left as it was.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<GetThoughtLogQuery.Data> parse(@NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Always the single OPERATION_NAME instance, whatever input this query holds.
   */
  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Starts with no input set; input(...) must be called before build(), or build() fails its null
   * check.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private @NotNull ThoughtLogInput input;

    Builder() {
    }

    /**
     * Stores the value without checking it, so a null passed here is only caught when build()
     * runs; returns this so calls can be chained.
     */
    public Builder input(@NotNull ThoughtLogInput input) {
      this.input = input;
      return this;
    }

    /**
     * Each call creates a new query around the current input, so two calls give two separate query
     * objects that share the same ThoughtLogInput.
     */
    public GetThoughtLogQuery build() {
      Utils.checkNotNull(input, "input == null");
      return new GetThoughtLogQuery(input);
    }
  }

  /**
   * Holds the single variable in two places: as a typed field used by input() and marshaller(),
   * and in valueMap under the key "input", the variable name that the log field's arguments refer
   * to.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps insertion order, and transient leaves the map out of Java serialization.
     * valueMap() returns an unmodifiable view, so callers can read the entry but cannot add or
     * remove one.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final @NotNull ThoughtLogInput input;

    /**
     * Package-private, so code outside the package cannot build one and must go through
     * GetThoughtLogQuery. Its constructor has already rejected a null input, so input is never
     * null here.
     */
    Variables(@NotNull ThoughtLogInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public @NotNull ThoughtLogInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the variable as a nested object under the key "input" and lets ThoughtLogInput's own
     * marshaller write that object's fields. The composer builds the variables part of the request
     * body from this.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  /**
   * Root of the response; it wraps the required thoughtTracker object and nothing else, mirroring
   * the top-level selection in QUERY_DOCUMENT.
   */
  public static class Data implements Operation.Data {
    /**
     * The fourth argument of forObject, false, marks thoughtTracker as required, which matches the
     * constructor's checkNotNull: a null thoughtTracker in the response makes mapping fail.
     */
    static final ResponseField[] $fields = {
      ResponseField.forObject("thoughtTracker", "thoughtTracker", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull GetThoughtLogQuery.ThoughtTracker thoughtTracker;

    /**
     * Cache for toString(). It is volatile, so a string stored by one thread is visible to others;
     * two threads may each build it once, and both get equal text.
     */
    private transient volatile String $toString;

    /**
     * Cached hash, read only once $hashCodeMemoized is true. hashCode() writes the hash before
     * setting the flag, so a thread that sees the flag as true also sees the stored hash.
     */
    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull ThoughtTracker thoughtTracker) {
      this.thoughtTracker = Utils.checkNotNull(thoughtTracker, "thoughtTracker == null");
    }

    public @NotNull GetThoughtLogQuery.ThoughtTracker thoughtTracker() {
      return this.thoughtTracker;
    }

    /**
     * Writes the response back in the shape the Mapper reads: thoughtTracker under $fields[0],
     * with the nested object's content supplied by ThoughtTracker's own marshaller.
     */
    @Override
    @SuppressWarnings("ALL")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($fields[0],
              thoughtTracker.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and reused after that; nested objects print through their own
      // cached toString(), so the text nests down to the fragment level.
      if ($toString == null) {
        $toString = "Data{"
          + "thoughtTracker=" + thoughtTracker
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Compares by value through ThoughtTracker.equals, which in turn compares each nested field,
      // so two separately parsed responses with the same content are equal.
      if (o instanceof GetThoughtLogQuery.Data) {
        GetThoughtLogQuery.Data that = (GetThoughtLogQuery.Data) o;
        return this.thoughtTracker.equals(that.thoughtTracker);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computes h = (h * 1000003) ^ fieldHash for each field, starting from 1. With this one
      // field, h = 1000003 ^ thoughtTracker.hashCode(). The int multiplication wraps around, so in
      // classes with more fields the chain never overflows into an error; for example, 1000003 *
      // 1000003 becomes -721379959.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= thoughtTracker.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one ThoughtTracker.Mapper, which holds its own child mappers, so the whole mapper tree
     * is created once per Data.Mapper and reused for every object it reads.
     */
    public static final class Mapper implements ResponseFieldMapper<GetThoughtLogQuery.Data> {
      final GetThoughtLogQuery.ThoughtTracker.Mapper thoughtTrackerFieldMapper = new GetThoughtLogQuery.ThoughtTracker.Mapper();

      @Override
      public GetThoughtLogQuery.Data map(ResponseReader reader) {
        // readObject places a nested reader on the thoughtTracker object and passes it to the
        // child mapper; the Data constructor then rejects a null result.
        final GetThoughtLogQuery.ThoughtTracker thoughtTracker = reader.readObject($fields[0], new ResponseReader.ObjectReader<ThoughtTracker>() {
          @Override
          public ThoughtTracker read(ResponseReader reader) {
            return thoughtTrackerFieldMapper.map(reader);
          }
        });
        return new GetThoughtLogQuery.Data(thoughtTracker);
      }
    }
  }

  /**
   * The thoughtTracker object of the selection: the server's __typename plus the log requested
   * with the query's input.
   */
  public static class ThoughtTracker {
    /**
     * The log entry carries arguments. The map {input: {kind: Variable, variableName: input}}
     * mirrors log(input: $input) and tells the reader that the argument is the operation variable
     * "input", not a literal. Renaming that variable means changing variableName, the Variables
     * map key and the document together.
     */
    static final ResponseField[] $fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("log", "log", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull GetThoughtLogQuery.Log log;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ThoughtTracker(@NotNull String __typename, @NotNull Log log) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.log = Utils.checkNotNull(log, "log == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull GetThoughtLogQuery.Log log() {
      return this.log;
    }

    /**
     * Writes __typename, then log, in table order. Index 1 must remain the log entry, because it
     * is written with writeObject and the log's own marshaller.
     */
    @SuppressWarnings("ALL")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($fields[0], __typename);
          writer.writeObject($fields[1], log.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ThoughtTracker{"
          + "__typename=" + __typename + ", "
          + "log=" + log
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetThoughtLogQuery.ThoughtTracker) {
        GetThoughtLogQuery.ThoughtTracker that = (GetThoughtLogQuery.ThoughtTracker) o;
        return this.__typename.equals(that.__typename)
         && this.log.equals(that.log);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two rounds of the pattern: h = ((1 * 1000003) ^ __typename.hashCode()) * 1000003 ^
      // log.hashCode(). Both fields are non-null by construction, so no null guard is needed.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= log.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads __typename and then log. If the server sends null for either, the constructor's
     * checkNotNull stops the mapping instead of producing a half-filled object.
     */
    public static final class Mapper implements ResponseFieldMapper<ThoughtTracker> {
      final GetThoughtLogQuery.Log.Mapper logFieldMapper = new GetThoughtLogQuery.Log.Mapper();

      @Override
      public ThoughtTracker map(ResponseReader reader) {
        final String __typename = reader.readString($fields[0]);
        final GetThoughtLogQuery.Log log = reader.readObject($fields[1], new ResponseReader.ObjectReader<Log>() {
          @Override
          public Log read(ResponseReader reader) {
            return logFieldMapper.map(reader);
          }
        });
        return new ThoughtTracker(__typename, log);
      }
    }
  }

  /**
   * One thought log: its answers, its created and modified times, an optional list of questions,
   * and the urn strings of the log and of its user.
   */
  public static class Log {
    /**
     * The fourth argument of each entry marks the field optional, and only questions (index 4) is
     * true; that is why questions is the one field the constructor lets be null. Indices 2 and 3
     * come from forCustomType, and both the marshaller and the Mapper cast them to
     * CustomTypeField, so putting any other kind of field in those slots throws
     * ClassCastException.
     */
    static final ResponseField[] $fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("answers", "answers", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("created", "created", null, false, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("modified", "modified", null, false, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("questions", "questions", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("urn", "urn", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("userUrn", "userUrn", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull List<GetThoughtLogQuery.Answer> answers;

    final @NotNull DateTime created;

    final @NotNull DateTime modified;

    final @Nullable List<GetThoughtLogQuery.Question> questions;

    final @NotNull String urn;

    final @NotNull String userUrn;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Applies checkNotNull to every field except questions, so a Log never holds null for its six
     * required fields; an empty answers list is accepted.
     */
    public Log(@NotNull String __typename, @NotNull List<Answer> answers, @NotNull DateTime created,
        @NotNull DateTime modified, @Nullable List<Question> questions, @NotNull String urn,
        @NotNull String userUrn) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.answers = Utils.checkNotNull(answers, "answers == null");
      this.created = Utils.checkNotNull(created, "created == null");
      this.modified = Utils.checkNotNull(modified, "modified == null");
      this.questions = questions;
      this.urn = Utils.checkNotNull(urn, "urn == null");
      this.userUrn = Utils.checkNotNull(userUrn, "userUrn == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull List<GetThoughtLogQuery.Answer> answers() {
      return this.answers;
    }

    public @NotNull DateTime created() {
      return this.created;
    }

    public @NotNull DateTime modified() {
      return this.modified;
    }

    public @Nullable List<GetThoughtLogQuery.Question> questions() {
      return this.questions;
    }

    public @NotNull String urn() {
      return this.urn;
    }

    public @NotNull String userUrn() {
      return this.userUrn;
    }

    /**
     * Writes the fields in table order. Each list goes through a ListWriter that walks the items
     * and writes each one with its own marshaller; a null questions list is passed to writeList
     * unchanged.
     */
    @SuppressWarnings("ALL")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($fields[0], __typename);
          writer.writeList($fields[1], answers, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (final Answer item : (List<Answer>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          // Both DATETIME values take the custom-type path, so the ScalarTypeAdapters in use when
          // writing must be able to encode a DateTime.
          writer.writeCustom((ResponseField.CustomTypeField) $fields[2], created);
          writer.writeCustom((ResponseField.CustomTypeField) $fields[3], modified);
          writer.writeList($fields[4], questions, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (final Question item : (List<Question>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          writer.writeString($fields[5], urn);
          writer.writeString($fields[6], userUrn);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Log{"
          + "__typename=" + __typename + ", "
          + "answers=" + answers + ", "
          + "created=" + created + ", "
          + "modified=" + modified + ", "
          + "questions=" + questions + ", "
          + "urn=" + urn + ", "
          + "userUrn=" + userUrn
          + "}";
      }
      return $toString;
    }

    /**
     * Only questions, the one nullable field, gets a null-aware comparison. Lists compare by
     * List.equals, so both the order of the items and each item's equals decide the result.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetThoughtLogQuery.Log) {
        GetThoughtLogQuery.Log that = (GetThoughtLogQuery.Log) o;
        return this.__typename.equals(that.__typename)
         && this.answers.equals(that.answers)
         && this.created.equals(that.created)
         && this.modified.equals(that.modified)
         && (this.questions == null ? that.questions == null : this.questions.equals(that.questions))
         && this.urn.equals(that.urn)
         && this.userUrn.equals(that.userUrn);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Seven rounds of h = h * 1000003 ^ fieldHash. A null questions list contributes 0, while an
      // empty list contributes 1 under the List.hashCode rule, so null and empty questions hash
      // differently and also compare unequal.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= answers.hashCode();
        h *= 1000003;
        h ^= created.hashCode();
        h *= 1000003;
        h ^= modified.hashCode();
        h *= 1000003;
        h ^= (questions == null) ? 0 : questions.hashCode();
        h *= 1000003;
        h ^= urn.hashCode();
        h *= 1000003;
        h ^= userUrn.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Created with one Answer.Mapper and one Question.Mapper, which are reused for every element
     * of the two lists.
     */
    public static final class Mapper implements ResponseFieldMapper<Log> {
      final GetThoughtLogQuery.Answer.Mapper answerFieldMapper = new GetThoughtLogQuery.Answer.Mapper();

      final GetThoughtLogQuery.Question.Mapper questionFieldMapper = new GetThoughtLogQuery.Question.Mapper();

      @Override
      public Log map(ResponseReader reader) {
        final String __typename = reader.readString($fields[0]);
        // readList calls the ListReader once for each array element; each element is read as an
        // object and mapped by answerFieldMapper, so the list keeps the order of the JSON array.
        final List<Answer> answers = reader.readList($fields[1], new ResponseReader.ListReader<Answer>() {
          @Override
          public Answer read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Answer>() {
              @Override
              public Answer read(ResponseReader reader) {
                return answerFieldMapper.map(reader);
              }
            });
          }
        });
        // readCustomType returns whatever the DATETIME adapter produced. The cast assumes a Joda
        // DateTime, so an adapter that returns another type throws ClassCastException here rather
        // than later.
        final DateTime created = (DateTime) reader.readCustomType((ResponseField.CustomTypeField) $fields[2]);
        final DateTime modified = (DateTime) reader.readCustomType((ResponseField.CustomTypeField) $fields[3]);
        // questions is optional in $fields, so readList may return null here, and the Log
        // constructor accepts that.
        final List<Question> questions = reader.readList($fields[4], new ResponseReader.ListReader<Question>() {
          @Override
          public Question read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Question>() {
              @Override
              public Question read(ResponseReader reader) {
                return questionFieldMapper.map(reader);
              }
            });
          }
        });
        final String urn = reader.readString($fields[5]);
        final String userUrn = reader.readString($fields[6]);
        return new Log(__typename, answers, created, modified, questions, urn, userUrn);
      }
    }
  }

  /**
   * One entry of the log's answers list. Apart from __typename it has no fields of its own; its
   * content is the ThoughtLogAnswerFragment read from the same JSON object.
   */
  public static class Answer {
    static final ResponseField[] $fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull GetThoughtLogQuery.Answer.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Answer(@NotNull String __typename, @NotNull Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull GetThoughtLogQuery.Answer.Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename, then runs the fragment marshaller on the same writer, so the fragment's
     * fields sit beside __typename in one object rather than in a nested one.
     */
    @SuppressWarnings("ALL")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($fields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Answer{"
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
      if (o instanceof GetThoughtLogQuery.Answer) {
        GetThoughtLogQuery.Answer that = (GetThoughtLogQuery.Answer) o;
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

    /**
     * Holds the ThoughtLogAnswerFragment read from an answer object. RecentResponse.Fragments
     * wraps the same fragment type, so answers and recent responses expose one shared data class.
     */
    public static class Fragments {
      final @NotNull ThoughtLogAnswerFragment thoughtLogAnswerFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull ThoughtLogAnswerFragment thoughtLogAnswerFragment) {
        this.thoughtLogAnswerFragment = Utils.checkNotNull(thoughtLogAnswerFragment, "thoughtLogAnswerFragment == null");
      }

      public @NotNull ThoughtLogAnswerFragment thoughtLogAnswerFragment() {
        return this.thoughtLogAnswerFragment;
      }

      /**
       * writeFragment writes the fragment's fields into the object currently being written, not
       * under a key of its own, matching how Fragments.Mapper reads them.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final ThoughtLogAnswerFragment $thoughtLogAnswerFragment = thoughtLogAnswerFragment;
            writer.writeFragment($thoughtLogAnswerFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "thoughtLogAnswerFragment=" + thoughtLogAnswerFragment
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
          return this.thoughtLogAnswerFragment.equals(that.thoughtLogAnswerFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= thoughtLogAnswerFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * The single descriptor carries no conditions. readFragment reads the fragment's fields from
       * the reader that is already on the answer object, not from a nested object.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $fields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final ThoughtLogAnswerFragment.Mapper thoughtLogAnswerFragmentFieldMapper = new ThoughtLogAnswerFragment.Mapper();

        @Override
        public @NotNull Fragments map(ResponseReader reader) {
          // If readFragment returns null, the Fragments constructor rejects it, so an answer
          // without fragment data makes mapping fail.
          final ThoughtLogAnswerFragment thoughtLogAnswerFragment = reader.readFragment($fields[0], new ResponseReader.ObjectReader<ThoughtLogAnswerFragment>() {
            @Override
            public ThoughtLogAnswerFragment read(ResponseReader reader) {
              return thoughtLogAnswerFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(thoughtLogAnswerFragment);
        }
      }
    }

    /**
     * Reads __typename, then hands the same reader, not a nested one, to the fragments mapper,
     * because the fragment's fields sit in the answer object itself.
     */
    public static final class Mapper implements ResponseFieldMapper<Answer> {
      final GetThoughtLogQuery.Answer.Fragments.Mapper fragmentsFieldMapper = new GetThoughtLogQuery.Answer.Fragments.Mapper();

      @Override
      public Answer map(ResponseReader reader) {
        final String __typename = reader.readString($fields[0]);
        final GetThoughtLogQuery.Answer.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Answer(__typename, fragments);
      }
    }
  }

  /**
   * One question of the log: its text and type, an optional tooltip, optional answer choices and
   * recent responses, two optional flags, and the urns of the question and of its group.
   */
  public static class Question {
    /**
     * The five entries marked optional (fourth argument true) are answerChoices,
     * isSingleAnswerSelection, recentResponse, tooltip and hasCompletedLevel; these are the same
     * five fields the constructor leaves unchecked. recentResponse is declared with forList, so
     * the Mapper reads it as an array of objects.
     */
    static final ResponseField[] $fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("answerChoices", "answerChoices", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isSingleAnswerSelection", "isSingleAnswerSelection", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("questionType", "questionType", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("recentResponse", "recentResponse", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("text", "text", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("tooltip", "tooltip", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("urn", "urn", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("questionGroupUrn", "questionGroupUrn", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("hasCompletedLevel", "hasCompletedLevel", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable List<GetThoughtLogQuery.AnswerChoice> answerChoices;

    /**
     * A boxed Boolean, so an absent value stays null instead of turning into false; callers must
     * handle true, false and null.
     */
    final @Nullable Boolean isSingleAnswerSelection;

    final @NotNull String questionType;

    final @Nullable List<GetThoughtLogQuery.RecentResponse> recentResponse;

    final @NotNull String text;

    final @Nullable String tooltip;

    final @NotNull String urn;

    final @NotNull String questionGroupUrn;

    final @Nullable Boolean hasCompletedLevel;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Applies checkNotNull to __typename, questionType, text, urn and questionGroupUrn. The other
     * five parameters may be null, matching the optional entries in $fields.
     */
    public Question(@NotNull String __typename, @Nullable List<AnswerChoice> answerChoices,
        @Nullable Boolean isSingleAnswerSelection, @NotNull String questionType,
        @Nullable List<RecentResponse> recentResponse, @NotNull String text,
        @Nullable String tooltip, @NotNull String urn, @NotNull String questionGroupUrn,
        @Nullable Boolean hasCompletedLevel) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.answerChoices = answerChoices;
      this.isSingleAnswerSelection = isSingleAnswerSelection;
      this.questionType = Utils.checkNotNull(questionType, "questionType == null");
      this.recentResponse = recentResponse;
      this.text = Utils.checkNotNull(text, "text == null");
      this.tooltip = tooltip;
      this.urn = Utils.checkNotNull(urn, "urn == null");
      this.questionGroupUrn = Utils.checkNotNull(questionGroupUrn, "questionGroupUrn == null");
      this.hasCompletedLevel = hasCompletedLevel;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable List<GetThoughtLogQuery.AnswerChoice> answerChoices() {
      return this.answerChoices;
    }

    public @Nullable Boolean isSingleAnswerSelection() {
      return this.isSingleAnswerSelection;
    }

    public @NotNull String questionType() {
      return this.questionType;
    }

    public @Nullable List<GetThoughtLogQuery.RecentResponse> recentResponse() {
      return this.recentResponse;
    }

    public @NotNull String text() {
      return this.text;
    }

    public @Nullable String tooltip() {
      return this.tooltip;
    }

    public @NotNull String urn() {
      return this.urn;
    }

    public @NotNull String questionGroupUrn() {
      return this.questionGroupUrn;
    }

    public @Nullable Boolean hasCompletedLevel() {
      return this.hasCompletedLevel;
    }

    /**
     * Writes the ten entries in table order. Both Boolean fields are passed as boxed values, so a
     * null reaches writeBoolean unchanged, and a null list reaches writeList unchanged.
     */
    @SuppressWarnings("ALL")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($fields[0], __typename);
          writer.writeList($fields[1], answerChoices, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (final AnswerChoice item : (List<AnswerChoice>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          writer.writeBoolean($fields[2], isSingleAnswerSelection);
          writer.writeString($fields[3], questionType);
          writer.writeList($fields[4], recentResponse, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (final RecentResponse item : (List<RecentResponse>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          writer.writeString($fields[5], text);
          writer.writeString($fields[6], tooltip);
          writer.writeString($fields[7], urn);
          writer.writeString($fields[8], questionGroupUrn);
          writer.writeBoolean($fields[9], hasCompletedLevel);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Question{"
          + "__typename=" + __typename + ", "
          + "answerChoices=" + answerChoices + ", "
          + "isSingleAnswerSelection=" + isSingleAnswerSelection + ", "
          + "questionType=" + questionType + ", "
          + "recentResponse=" + recentResponse + ", "
          + "text=" + text + ", "
          + "tooltip=" + tooltip + ", "
          + "urn=" + urn + ", "
          + "questionGroupUrn=" + questionGroupUrn + ", "
          + "hasCompletedLevel=" + hasCompletedLevel
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetThoughtLogQuery.Question) {
        GetThoughtLogQuery.Question that = (GetThoughtLogQuery.Question) o;
        // Each nullable field is compared with the pattern this == null ? that == null :
        // this.equals(that), so null equals only null, and a null list never equals an empty one.
        return this.__typename.equals(that.__typename)
         && (this.answerChoices == null ? that.answerChoices == null : this.answerChoices.equals(that.answerChoices))
         && (this.isSingleAnswerSelection == null ? that.isSingleAnswerSelection == null : this.isSingleAnswerSelection.equals(that.isSingleAnswerSelection))
         && this.questionType.equals(that.questionType)
         && (this.recentResponse == null ? that.recentResponse == null : this.recentResponse.equals(that.recentResponse))
         && this.text.equals(that.text)
         && (this.tooltip == null ? that.tooltip == null : this.tooltip.equals(that.tooltip))
         && this.urn.equals(that.urn)
         && this.questionGroupUrn.equals(that.questionGroupUrn)
         && (this.hasCompletedLevel == null ? that.hasCompletedLevel == null : this.hasCompletedLevel.equals(that.hasCompletedLevel));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Ten rounds of h = h * 1000003 ^ fieldHash, with null fields contributing 0.
      // Boolean.hashCode is 1231 for true and 1237 for false, so a null flag hashes differently
      // from either value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (answerChoices == null) ? 0 : answerChoices.hashCode();
        h *= 1000003;
        h ^= (isSingleAnswerSelection == null) ? 0 : isSingleAnswerSelection.hashCode();
        h *= 1000003;
        h ^= questionType.hashCode();
        h *= 1000003;
        h ^= (recentResponse == null) ? 0 : recentResponse.hashCode();
        h *= 1000003;
        h ^= text.hashCode();
        h *= 1000003;
        h ^= (tooltip == null) ? 0 : tooltip.hashCode();
        h *= 1000003;
        h ^= urn.hashCode();
        h *= 1000003;
        h ^= questionGroupUrn.hashCode();
        h *= 1000003;
        h ^= (hasCompletedLevel == null) ? 0 : hasCompletedLevel.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Owns one AnswerChoice.Mapper and one RecentResponse.Mapper, reused for every element of the
     * two lists in every question this mapper reads.
     */
    public static final class Mapper implements ResponseFieldMapper<Question> {
      final GetThoughtLogQuery.AnswerChoice.Mapper answerChoiceFieldMapper = new GetThoughtLogQuery.AnswerChoice.Mapper();

      final GetThoughtLogQuery.RecentResponse.Mapper recentResponseFieldMapper = new GetThoughtLogQuery.RecentResponse.Mapper();

      @Override
      public Question map(ResponseReader reader) {
        final String __typename = reader.readString($fields[0]);
        final List<AnswerChoice> answerChoices = reader.readList($fields[1], new ResponseReader.ListReader<AnswerChoice>() {
          @Override
          public AnswerChoice read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<AnswerChoice>() {
              @Override
              public AnswerChoice read(ResponseReader reader) {
                return answerChoiceFieldMapper.map(reader);
              }
            });
          }
        });
        // readBoolean returns a boxed value; for these optional flags a null passes straight
        // through to the constructor.
        final Boolean isSingleAnswerSelection = reader.readBoolean($fields[2]);
        final String questionType = reader.readString($fields[3]);
        // Each element of recentResponse is an object mapped through RecentResponse.Mapper and
        // then its fragment mapper; a missing list stays null.
        final List<RecentResponse> recentResponse = reader.readList($fields[4], new ResponseReader.ListReader<RecentResponse>() {
          @Override
          public RecentResponse read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<RecentResponse>() {
              @Override
              public RecentResponse read(ResponseReader reader) {
                return recentResponseFieldMapper.map(reader);
              }
            });
          }
        });
        final String text = reader.readString($fields[5]);
        final String tooltip = reader.readString($fields[6]);
        final String urn = reader.readString($fields[7]);
        final String questionGroupUrn = reader.readString($fields[8]);
        // Read last to match its position at index 9; the constructor's parameter order, not the
        // table order, decides where each local ends up.
        final Boolean hasCompletedLevel = reader.readBoolean($fields[9]);
        return new Question(__typename, answerChoices, isSingleAnswerSelection, questionType, recentResponse, text, tooltip, urn, questionGroupUrn, hasCompletedLevel);
      }
    }
  }

  /**
   * Same layout as Answer: a __typename plus a ThoughtLogAnswerFragment read from the same JSON
   * object, taken here from an element of a question's recentResponse list.
   */
  public static class RecentResponse {
    static final ResponseField[] $fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull GetThoughtLogQuery.RecentResponse.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public RecentResponse(@NotNull String __typename, @NotNull Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull GetThoughtLogQuery.RecentResponse.Fragments fragments() {
      return this.fragments;
    }

    /**
     * As in Answer, the fragment marshaller writes into the same writer, keeping the fragment's
     * fields flat beside __typename.
     */
    @SuppressWarnings("ALL")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($fields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "RecentResponse{"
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
      if (o instanceof GetThoughtLogQuery.RecentResponse) {
        GetThoughtLogQuery.RecentResponse that = (GetThoughtLogQuery.RecentResponse) o;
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

    /**
     * Wraps the same fragment type as Answer.Fragments. Its equals checks instanceof against its
     * own class, so a RecentResponse.Fragments never equals an Answer.Fragments, even when both
     * hold equal fragments.
     */
    public static class Fragments {
      final @NotNull ThoughtLogAnswerFragment thoughtLogAnswerFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull ThoughtLogAnswerFragment thoughtLogAnswerFragment) {
        this.thoughtLogAnswerFragment = Utils.checkNotNull(thoughtLogAnswerFragment, "thoughtLogAnswerFragment == null");
      }

      public @NotNull ThoughtLogAnswerFragment thoughtLogAnswerFragment() {
        return this.thoughtLogAnswerFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final ThoughtLogAnswerFragment $thoughtLogAnswerFragment = thoughtLogAnswerFragment;
            writer.writeFragment($thoughtLogAnswerFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "thoughtLogAnswerFragment=" + thoughtLogAnswerFragment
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
          return this.thoughtLogAnswerFragment.equals(that.thoughtLogAnswerFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= thoughtLogAnswerFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Reads the fragment from the reader already placed on the recent-response object; the
       * Fragments constructor rejects a null result.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $fields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final ThoughtLogAnswerFragment.Mapper thoughtLogAnswerFragmentFieldMapper = new ThoughtLogAnswerFragment.Mapper();

        @Override
        public @NotNull Fragments map(ResponseReader reader) {
          final ThoughtLogAnswerFragment thoughtLogAnswerFragment = reader.readFragment($fields[0], new ResponseReader.ObjectReader<ThoughtLogAnswerFragment>() {
            @Override
            public ThoughtLogAnswerFragment read(ResponseReader reader) {
              return thoughtLogAnswerFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(thoughtLogAnswerFragment);
        }
      }
    }

    /**
     * Reads __typename and passes the same reader to the fragments mapper, following the same
     * steps as Answer.Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<RecentResponse> {
      final GetThoughtLogQuery.RecentResponse.Fragments.Mapper fragmentsFieldMapper = new GetThoughtLogQuery.RecentResponse.Fragments.Mapper();

      @Override
      public RecentResponse map(ResponseReader reader) {
        final String __typename = reader.readString($fields[0]);
        final GetThoughtLogQuery.RecentResponse.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new RecentResponse(__typename, fragments);
      }
    }
  }

  /**
   * One selectable choice for a question. Apart from __typename, its content is a
   * ThoughtQuestionAnswerFragment read from the same JSON object.
   */
  public static class AnswerChoice {
    static final ResponseField[] $fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull GetThoughtLogQuery.AnswerChoice.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AnswerChoice(@NotNull String __typename,
        @NotNull GetThoughtLogQuery.AnswerChoice.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull GetThoughtLogQuery.AnswerChoice.Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename, then lets the fragment marshaller add its fields to the same object, so
     * the output stays flat as in the query's selection.
     */
    @SuppressWarnings("ALL")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($fields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AnswerChoice{"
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
      if (o instanceof GetThoughtLogQuery.AnswerChoice) {
        GetThoughtLogQuery.AnswerChoice that = (GetThoughtLogQuery.AnswerChoice) o;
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

    /**
     * Holds the ThoughtQuestionAnswerFragment, the only place this fragment type appears in the
     * query; equality and hashing defer entirely to it.
     */
    public static class Fragments {
      final @NotNull ThoughtQuestionAnswerFragment thoughtQuestionAnswerFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull ThoughtQuestionAnswerFragment thoughtQuestionAnswerFragment) {
        this.thoughtQuestionAnswerFragment = Utils.checkNotNull(thoughtQuestionAnswerFragment, "thoughtQuestionAnswerFragment == null");
      }

      public @NotNull ThoughtQuestionAnswerFragment thoughtQuestionAnswerFragment() {
        return this.thoughtQuestionAnswerFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final ThoughtQuestionAnswerFragment $thoughtQuestionAnswerFragment = thoughtQuestionAnswerFragment;
            writer.writeFragment($thoughtQuestionAnswerFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "thoughtQuestionAnswerFragment=" + thoughtQuestionAnswerFragment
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
          return this.thoughtQuestionAnswerFragment.equals(that.thoughtQuestionAnswerFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // With a single field, h = 1000003 ^ fragment.hashCode(); for a fragment hash of 0, the
        // cached value is exactly 1000003.
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= thoughtQuestionAnswerFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * The single descriptor carries no conditions; the fragment is read from the reader already
       * on the answer-choice object, not from a nested one.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $fields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final ThoughtQuestionAnswerFragment.Mapper thoughtQuestionAnswerFragmentFieldMapper = new ThoughtQuestionAnswerFragment.Mapper();

        @Override
        public @NotNull Fragments map(ResponseReader reader) {
          final ThoughtQuestionAnswerFragment thoughtQuestionAnswerFragment = reader.readFragment($fields[0], new ResponseReader.ObjectReader<ThoughtQuestionAnswerFragment>() {
            @Override
            public ThoughtQuestionAnswerFragment read(ResponseReader reader) {
              return thoughtQuestionAnswerFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(thoughtQuestionAnswerFragment);
        }
      }
    }

    /**
     * Reads __typename first, then the fragment from the same object; the AnswerChoice constructor
     * rejects a null __typename or a null fragments value.
     */
    public static final class Mapper implements ResponseFieldMapper<AnswerChoice> {
      final GetThoughtLogQuery.AnswerChoice.Fragments.Mapper fragmentsFieldMapper = new GetThoughtLogQuery.AnswerChoice.Fragments.Mapper();

      @Override
      public AnswerChoice map(ResponseReader reader) {
        final String __typename = reader.readString($fields[0]);
        final GetThoughtLogQuery.AnswerChoice.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AnswerChoice(__typename, fragments);
      }
    }
  }
}
