/*
 * Builds a GraphQL query that, given a ThoughtQuestionsInput, asks the server's thoughtTracker for
 * its list of questions, each with answer choices, recent responses and question details, and maps
 * the JSON reply into immutable Java objects. The query object holds the document text, an
 * operation id and a Variables holder; Apollo's request composer turns these into a request body,
 * and every parse overload ends in SimpleOperationResponseParser, which runs Data.Mapper over the
 * reply. Mapping goes top-down. Data.Mapper reads thoughtTracker, ThoughtTracker.Mapper reads each
 * question, and Question.Mapper reads scalars and two nested lists. AnswerChoice and
 * RecentResponse read __typename, then hand the same reader to their Fragments mapper. Each model
 * class checks its non-null fields in the constructor, writes itself back through a marshaller in
 * $fields order, and caches toString and hashCode on first use.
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
import com.fentevia.midtier_android.midTierOperations.type.ThoughtQuestionsInput;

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
 * The three type arguments use Data twice because wrapData passes the parsed Data through
 * unchanged; Variables carries the single required input argument.
 */
public final class GetThoughtQuestionsQuery implements Query<GetThoughtQuestionsQuery.Data, GetThoughtQuestionsQuery.Data, GetThoughtQuestionsQuery.Variables> {
  /**
   * Returned by operationId() and given to OperationRequestBodyComposer with this query; Apollo
   * uses it as the operation's identifier when a request is composed with autoPersistQueries on.
   */
  public static final String OPERATION_ID = "18b9fd2ee2c91ebb2318e409e9ec1d70cab6a6c2e751e1207163590f3fb49310";

  /**
   * Minified once when the class loads, so every request reuses the same string. Both fragment
   * definitions follow the query because the spreads refer to them by name, and the document is
   * invalid without them. Field names here must match the names in the $fields arrays below, or
   * the reader will not find the values.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetThoughtQuestions($input: ThoughtQuestionsInput!) {\n"
        + "  thoughtTracker {\n"
        + "    __typename\n"
        + "    questions(input: $input) {\n"
        + "      __typename\n"
        + "      answerChoices {\n"
        + "        __typename\n"
        + "        ...ThoughtQuestionAnswerFragment\n"
        + "      }\n"
        + "      isSingleAnswerSelection\n"
        + "      questionType\n"
        + "      recentResponse {\n"
        + "        __typename\n"
        + "        ...ThoughtLogAnswerFragment\n"
        + "      }\n"
        + "      text\n"
        + "      tooltip\n"
        + "      urn\n"
        + "      questionGroupUrn\n"
        + "      hasCompletedLevel\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment ThoughtQuestionAnswerFragment on ThoughtQuestionAnswerChoice {\n"
        + "  __typename\n"
        + "  description\n"
        + "  freeResponseType\n"
        + "  imageUrl\n"
        + "  questionUrn\n"
        + "  text\n"
        + "  urn\n"
        + "}\n"
        + "fragment ThoughtLogAnswerFragment on ThoughtLogAnswer {\n"
        + "  __typename\n"
        + "  answerChoiceUrn\n"
        + "  freeResponse\n"
        + "  questionUrn\n"
        + "  urn\n"
        + "}"
  );

  /**
   * A single anonymous instance returned by name(); its name is what the composer sends as the
   * operation name.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetThoughtQuestions";
    }
  };

  /**
   * Set once in the constructor and never replaced, so every variables() call returns the same
   * object and map.
   */
  private final GetThoughtQuestionsQuery.Variables variables;

  public GetThoughtQuestionsQuery(@NotNull ThoughtQuestionsInput input) {
    // checkNotNull throws NullPointerException with this message on null, so Variables never holds
    // a null input.
    Utils.checkNotNull(input, "input == null");
    variables = new GetThoughtQuestionsQuery.Variables(input);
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
  public GetThoughtQuestionsQuery.Data wrapData(GetThoughtQuestionsQuery.Data data) {
    // Identity, since Data is already the type callers receive.
    return data;
  }

  @Override
  public GetThoughtQuestionsQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetThoughtQuestionsQuery.Data> responseFieldMapper() {
    // A new mapper per call; mappers keep only their child mappers and no per-response state.
    return new GetThoughtQuestionsQuery.Data.Mapper();
  }

  @Override
  public @NotNull ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // The two flags decide whether the body carries the persisted operation id, the full
    // QUERY_DOCUMENT, or both; the variables come from variables().marshaller().
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public @NotNull ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Default request: no persisted-query id and the full document. For example,
    // composeRequestBody() goes to composeRequestBody(DEFAULT), which calls compose(this, false,
    // true, DEFAULT).
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public @NotNull ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public @NotNull Response<GetThoughtQuestionsQuery.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload ends here. The parser reads the response envelope, runs
    // responseFieldMapper() over its data object, and returns the mapped Data with any errors in a
    // Response.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public @NotNull Response<GetThoughtQuestionsQuery.Data> parse(@NotNull BufferedSource source) throws
      IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public @NotNull Response<GetThoughtQuestionsQuery.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so the ByteString overloads can reuse the
    // BufferedSource path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public @NotNull Response<GetThoughtQuestionsQuery.Data> parse(@NotNull ByteString byteString) throws
      IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * An alternative to the constructor; build() applies the same null check.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static final class Builder {
    /**
     * Stays null until input() is called, despite the annotation.
     */
    private @NotNull ThoughtQuestionsInput input;

    Builder() {
    }

    /**
     * Returns this so calls can be chained; a null argument is not rejected here but only later,
     * in build().
     */
    public Builder input(@NotNull ThoughtQuestionsInput input) {
      this.input = input;
      return this;
    }

    public GetThoughtQuestionsQuery build() {
      // Throws NullPointerException if input() was never called or was given null; the constructor
      // then repeats the check.
      Utils.checkNotNull(input, "input == null");
      return new GetThoughtQuestionsQuery(input);
    }
  }

  /**
   * Keeps the query's one variable both as a typed field, for input(), and as a map keyed by name,
   * for Apollo's generic code.
   */
  public static final class Variables extends Operation.Variables {
    private final @NotNull ThoughtQuestionsInput inputValue;

    /**
     * transient, so it is left out if Variables is serialized; LinkedHashMap keeps keys in
     * insertion order, which here is just "input".
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull ThoughtQuestionsInput input) {
      this.inputValue = input;
      // The key must equal the variable name $input in QUERY_DOCUMENT and the variableName in
      // ThoughtTracker's argument map, where it is looked up.
      this.valueMap.put("input", input);
    }

    public @NotNull ThoughtQuestionsInput input() {
      return inputValue;
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view: callers can see the map but not change it, and it still reflects the map
      // filled in the constructor.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the input object under the same "input" name, leaving its field layout to
          // ThoughtQuestionsInput's own marshaller.
          writer.writeObject("input", inputValue.marshaller());
        }
      };
    }
  }

  /**
   * Root of the mapped response tree; parsing one response produces one instance.
   */
  public static class Data implements Operation.Data {
    static final ResponseField[] $fields = {
      ResponseField.forObject("thoughtTracker", "thoughtTracker", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull ThoughtTracker thoughtTracker;

    /**
     * Caches toString(). volatile makes a value computed on one thread visible to others; a race
     * only recomputes a string built from final fields.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a valid hash and cannot mean "not computed yet".
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull ThoughtTracker thoughtTracker) {
      // checkNotNull returns its argument, so the check and the assignment happen in one step;
      // null throws NullPointerException.
      this.thoughtTracker = Utils.checkNotNull(thoughtTracker, "thoughtTracker == null");
    }

    public @NotNull ThoughtTracker thoughtTracker() {
      return this.thoughtTracker;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes thoughtTracker as a nested object and lets ThoughtTracker's marshaller fill in
          // its fields.
          writer.writeObject($fields[0], thoughtTracker.marshaller());
        }
      };
    }

    @Override
    public String toString() {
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
      if (o instanceof Data) {
        Data that = (Data) o;
        // Only thoughtTracker is compared; the constructor rules out null, so it needs no null
        // guard.
        return this.thoughtTracker.equals(that.thoughtTracker);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed on first call and reused afterwards; later changes inside nested lists would not
      // be reflected.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Multiply, then XOR each field. With one field the result is 1000003 ^
        // thoughtTracker.hashCode(), for example 1000003 when that hash is 0.
        h ^= thoughtTracker.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every response it maps.
       */
      final ThoughtTracker.Mapper thoughtTrackerFieldMapper = new ThoughtTracker.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject moves into the thoughtTracker JSON object and passes that nested reader to
        // ThoughtTracker.Mapper.
        final ThoughtTracker thoughtTracker = reader.readObject($fields[0], new ResponseReader.ObjectReader<ThoughtTracker>() {
          @Override
          public ThoughtTracker read(ResponseReader reader) {
            return thoughtTrackerFieldMapper.map(reader);
          }
        });
        // If the reader yields null, this constructor throws NullPointerException rather than
        // building a half-filled Data.
        return new Data(thoughtTracker);
      }
    }
  }

  /**
   * The thoughtTracker object: its __typename plus the questions selected with the query's input
   * argument.
   */
  public static class ThoughtTracker {
    /**
     * The argument map says questions takes one argument, input, whose value is the operation
     * variable named "input" (kind "Variable") rather than a literal, so Apollo resolves it from
     * Variables.valueMap(). Index 0 is __typename and index 1 is questions, matching the indices
     * used below.
     */
    static final ResponseField[] $fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("questions", "questions", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    /**
     * Stored as passed in, without a copy, so equals, hashCode and toString see whatever that list
     * holds.
     */
    final @NotNull List<Question> questions;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ThoughtTracker(@NotNull String __typename, @NotNull List<Question> questions) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Both fields are required; a null for either throws NullPointerException with the field's
      // name.
      this.questions = Utils.checkNotNull(questions, "questions == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull List<Question> questions() {
      return this.questions;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($fields[0], __typename);
          // writeList hands the questions list to the ListWriter, which writes each item as an
          // object through that item's own marshaller, in list order.
          writer.writeList($fields[1], questions, new ResponseWriter.ListWriter() {
            @Override
            public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
              // The cast is needed because ListWriter.write receives a raw List.
              for (Question $item : (List<Question>) list) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ThoughtTracker{"
          + "__typename=" + __typename + ", "
          + "questions=" + questions
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ThoughtTracker) {
        ThoughtTracker that = (ThoughtTracker) o;
        // Both fields are non-null, so equals is called directly; List.equals compares elements
        // pairwise in order.
        return this.__typename.equals(that.__typename)
         && this.questions.equals(that.questions);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Two fields give h = ((1000003 ^ a) * 1000003) ^ b in int arithmetic, where overflow
        // wraps. For example, a = b = 0 gives 1000003 * 1000003 = 1000006000009, which wraps to
        // -721379959.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= questions.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ThoughtTracker> {
      /**
       * One Question.Mapper is shared by every element of the list.
       */
      final Question.Mapper questionFieldMapper = new Question.Mapper();

      @Override
      public ThoughtTracker map(ResponseReader reader) {
        final String __typename = reader.readString($fields[0]);
        // readList walks the questions array; for each element the ListReader opens it as an
        // object and maps it with Question.Mapper, giving one Question per array entry in order.
        final List<Question> questions = reader.readList($fields[1], new ResponseReader.ListReader<Question>() {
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
        // The constructor rejects a null __typename or questions list.
        return new ThoughtTracker(__typename, questions);
      }
    }
  }

  /**
   * One question as selected in QUERY_DOCUMENT: five non-null fields (__typename, questionType,
   * text, urn, questionGroupUrn) and five nullable ones.
   */
  public static class Question {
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

    final @Nullable List<AnswerChoice> answerChoices;

    final @Nullable Boolean isSingleAnswerSelection;

    final @NotNull String questionType;

    /**
     * A list despite the singular name, matching the list entry at $fields[4]; it is null when the
     * response has no value.
     */
    final @Nullable List<RecentResponse> recentResponse;

    final @NotNull String text;

    final @Nullable String tooltip;

    final @NotNull String urn;

    final @NotNull String questionGroupUrn;

    final @Nullable Boolean hasCompletedLevel;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Parameters follow $fields order, and Mapper.map passes values in that order; swapping two
     * String parameters such as text and urn would compile but mix up the values.
     */
    public Question(@NotNull String __typename, @Nullable List<AnswerChoice> answerChoices,
        @Nullable Boolean isSingleAnswerSelection, @NotNull String questionType,
        @Nullable List<RecentResponse> recentResponse, @NotNull String text,
        @Nullable String tooltip, @NotNull String urn, @NotNull String questionGroupUrn,
        @Nullable Boolean hasCompletedLevel) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Nullable fields are stored without a check; null means the response carried no value.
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

    public @Nullable List<AnswerChoice> answerChoices() {
      return this.answerChoices;
    }

    public @Nullable Boolean isSingleAnswerSelection() {
      return this.isSingleAnswerSelection;
    }

    public @NotNull String questionType() {
      return this.questionType;
    }

    public @Nullable List<RecentResponse> recentResponse() {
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($fields[0], __typename);
          // Each answer choice is written as an object whose marshaller puts __typename and the
          // fragment's fields into that same object.
          writer.writeList($fields[1], answerChoices, new ResponseWriter.ListWriter() {
            @Override
            public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
              for (AnswerChoice $item : (List<AnswerChoice>) list) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          // Boxed Boolean, so a missing value stays null instead of turning into false.
          writer.writeBoolean($fields[2], isSingleAnswerSelection);
          writer.writeString($fields[3], questionType);
          writer.writeList($fields[4], recentResponse, new ResponseWriter.ListWriter() {
            @Override
            public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
              for (RecentResponse $item : (List<RecentResponse>) list) {
                listItemWriter.writeObject($item.marshaller());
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
      if (o instanceof Question) {
        Question that = (Question) o;
        // Nullable fields use "both null, or equal": two questions that both lack a tooltip are
        // equal, while a null tooltip and an empty one are not.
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
      // Ten rounds of multiply-then-XOR, one per field in $fields order, cached after the first
      // call.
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
        // A null tooltip XORs in 0, as does an empty string, whose hashCode() is 0. The two give
        // the same hash, but equals still tells them apart.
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

    public static final class Mapper implements ResponseFieldMapper<Question> {
      /**
       * Both child mappers are created once per Question.Mapper and reused for every list element.
       */
      final AnswerChoice.Mapper answerChoiceFieldMapper = new AnswerChoice.Mapper();

      final RecentResponse.Mapper recentResponseFieldMapper = new RecentResponse.Mapper();

      @Override
      public Question map(ResponseReader reader) {
        // Reads follow $fields order, the same order in which the values go to the constructor at
        // the end.
        final String __typename = reader.readString($fields[0]);
        // Each answerChoices element is opened as an object and mapped by AnswerChoice.Mapper; the
        // field is optional, so the list may be null.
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
        // Returns a boxed Boolean that may be null, since the field is optional.
        final Boolean isSingleAnswerSelection = reader.readBoolean($fields[2]);
        final String questionType = reader.readString($fields[3]);
        // Same pattern as answerChoices, using RecentResponse.Mapper for each element.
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
        final Boolean hasCompletedLevel = reader.readBoolean($fields[9]);
        // The non-null checks happen here: a missing __typename, questionType, text, urn or
        // questionGroupUrn throws NullPointerException from this constructor.
        return new Question(__typename, answerChoices, isSingleAnswerSelection, questionType, recentResponse, text, tooltip, urn, questionGroupUrn, hasCompletedLevel);
      }
    }
  }

  /**
   * One answer choice: its own __typename plus the fields of ThoughtQuestionAnswerFragment, which
   * sit in the same JSON object and are held in Fragments.
   */
  public static class AnswerChoice {
    /**
     * Only index 0 is read or written in this class; the fragment's fields go through
     * Fragments.Mapper and its own $fields.
     */
    static final ResponseField[] $fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    /**
     * Private with an accessor, unlike the package-visible __typename.
     */
    private final @NotNull Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AnswerChoice(@NotNull String __typename, @NotNull Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($fields[0], __typename);
          // The fragment marshaller writes through the same writer, so its fields sit next to
          // __typename in one object instead of a nested one.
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
      if (o instanceof AnswerChoice) {
        AnswerChoice that = (AnswerChoice) o;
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

    public static final class Mapper implements ResponseFieldMapper<AnswerChoice> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public AnswerChoice map(ResponseReader reader) {
        // Reads __typename first and then passes the same reader on, because the fragment's fields
        // sit in this object rather than under a child key.
        final String __typename = reader.readString($fields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AnswerChoice(__typename, fragments);
      }
    }

    /**
     * Wraps the fragment spread in answerChoices. It holds exactly one fragment, so its equality
     * and hash follow that fragment's.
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
            final ResponseFieldMarshaller $thoughtQuestionAnswerFragmentFieldMarshaller =
              thoughtQuestionAnswerFragment.marshaller();
            // writeFragment merges the fragment's fields into the object being written.
            writer.writeFragment($thoughtQuestionAnswerFragmentFieldMarshaller);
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
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= thoughtQuestionAnswerFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment entry keyed on __typename with an empty condition list, so the fragment is
         * read for every answer choice whatever its type name.
         */
        static final ResponseField[] $fields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Shared by every answer choice this mapper handles.
         */
        final ThoughtQuestionAnswerFragment.Mapper thoughtQuestionAnswerFragmentFieldMapper = new ThoughtQuestionAnswerFragment.Mapper();

        @Override
        public @NotNull Fragments map(ResponseReader reader) {
          // readFragment gives ThoughtQuestionAnswerFragment's mapper a reader over the current
          // object.
          final ThoughtQuestionAnswerFragment thoughtQuestionAnswerFragment = reader.readFragment($fields[0], new ResponseReader.ObjectReader<ThoughtQuestionAnswerFragment>() {
            @Override
            public ThoughtQuestionAnswerFragment read(ResponseReader reader) {
              return thoughtQuestionAnswerFragmentFieldMapper.map(reader);
            }
          });
          // A null from readFragment makes this constructor throw, so every AnswerChoice carries
          // its fragment.
          return new Fragments(thoughtQuestionAnswerFragment);
        }
      }
    }
  }

  /**
   * Same shape as AnswerChoice, but for recentResponse entries, with ThoughtLogAnswerFragment as
   * the fragment.
   */
  public static class RecentResponse {
    /**
     * As in AnswerChoice, only index 0 is used.
     */
    static final ResponseField[] $fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    private final @NotNull Fragments fragments;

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

    public @NotNull Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($fields[0], __typename);
          // Adds the ThoughtLogAnswerFragment fields to the object begun with __typename.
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
      if (o instanceof RecentResponse) {
        RecentResponse that = (RecentResponse) o;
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

    public static final class Mapper implements ResponseFieldMapper<RecentResponse> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public RecentResponse map(ResponseReader reader) {
        final String __typename = reader.readString($fields[0]);
        // Passes the current reader on so the fragment mapper reads answerChoiceUrn, freeResponse,
        // questionUrn and urn from this same object.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new RecentResponse(__typename, fragments);
      }
    }

    /**
     * Holds the one ThoughtLogAnswerFragment for a recent response; equality and hash follow that
     * fragment.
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
            final ResponseFieldMarshaller $thoughtLogAnswerFragmentFieldMarshaller =
              thoughtLogAnswerFragment.marshaller();
            // Same merge as in AnswerChoice.Fragments: the fields go into the current object.
            writer.writeFragment($thoughtLogAnswerFragmentFieldMarshaller);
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

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * An unconditional fragment read, as in AnswerChoice.Fragments.Mapper.
         */
        static final ResponseField[] $fields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final ThoughtLogAnswerFragment.Mapper thoughtLogAnswerFragmentFieldMapper = new ThoughtLogAnswerFragment.Mapper();

        @Override
        public @NotNull Fragments map(ResponseReader reader) {
          // Passes ThoughtLogAnswerFragment's mapper a reader over the current recent-response
          // object.
          final ThoughtLogAnswerFragment thoughtLogAnswerFragment = reader.readFragment($fields[0], new ResponseReader.ObjectReader<ThoughtLogAnswerFragment>() {
            @Override
            public ThoughtLogAnswerFragment read(ResponseReader reader) {
              return thoughtLogAnswerFragmentFieldMapper.map(reader);
            }
          });
          // A null from readFragment throws NullPointerException here.
          return new Fragments(thoughtLogAnswerFragment);
        }
      }
    }
  }
}
