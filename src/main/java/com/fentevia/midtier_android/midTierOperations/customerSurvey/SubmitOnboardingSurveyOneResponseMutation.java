/*
 * Describes one GraphQL mutation for the Apollo Android runtime. It sends a user identifier and an
 * optional list of question responses, and reads back a nested result holding a score and a
 * threshold flag. Callers build the operation through Builder or the constructor, which freeze the
 * inputs into Variables. The runtime then asks the operation for its document, identifier and
 * request body, and Variables' marshaller writes the inputs into that body. On the way back, parse
 * hands the JSON to the response parser, which walks Data.Mapper, then CustomerSurvey.Mapper, then
 * SubmitOnboardingOneResponses.Mapper; the result classes are immutable and cache their string and
 * hash once computed.
 */
package com.fentevia.midtier_android.midTierOperations.customerSurvey;

import com.apollographql.apollo.api.Input;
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
import com.fentevia.midtier_android.midTierOperations.type.QuestionResponse;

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
 * Data serves as both the raw and the wrapped result type, so wrapData passes it through
 * unchanged; each instance holds only its Variables.
 */
public final class SubmitOnboardingSurveyOneResponseMutation implements Mutation<SubmitOnboardingSurveyOneResponseMutation.Data, SubmitOnboardingSurveyOneResponseMutation.Data, SubmitOnboardingSurveyOneResponseMutation.Variables> {
  /**
   * Fixed identifier returned by operationId(); the request body composer adds it as the
   * persisted-query hash when automatic persisted queries are requested.
   */
  public static final String OPERATION_ID = "4b9bceecdf952d249f0887668c235fbc7728f65420cd30d756bee7e005767746";
  
  /**
   * Minified once when the class loads; its selections must stay in step with the fields arrays
   * below, because the mappers read only the fields those arrays name, including each required
   * __typename.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation SubmitOnboardingSurveyOneResponse($userUrn: String!, $responses: [QuestionResponse]) {\n"
        + "  customerSurvey {\n"
        + "    __typename\n"
        + "    submitOnboardingOneResponses(userUrn: $userUrn, responses: $responses) {\n"
        + "      __typename\n"
        + "      phqDash2Score\n"
        + "      isAboveThreshold\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );
  
  /**
   * Anonymous constant, so every instance returns the same name object from name().
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "SubmitOnboardingSurveyOneResponse";
    }
  };

  private final SubmitOnboardingSurveyOneResponseMutation.Variables variables;

  /**
   * Both arguments must be non-null; to leave responses out, pass Input.absent() rather than null,
   * since the check is on the Input wrapper, not on the list inside it.
   */
  public SubmitOnboardingSurveyOneResponseMutation(@NotNull String userUrn, @NotNull Input<List<QuestionResponse>> responses) {
    Utils.checkNotNull(userUrn, "userUrn == null");
    Utils.checkNotNull(responses, "responses == null");
    variables = new SubmitOnboardingSurveyOneResponseMutation.Variables(userUrn, responses);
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
  public SubmitOnboardingSurveyOneResponseMutation.Data wrapData(SubmitOnboardingSurveyOneResponseMutation.Data data) {
    return data;
  }

  @Override
  public SubmitOnboardingSurveyOneResponseMutation.Variables variables() {
    return variables;
  }

  /**
   * Returns a fresh mapper on each call; the parser uses it to turn the response's data object
   * into Data.
   */
  @Override
  public ResponseFieldMapper<SubmitOnboardingSurveyOneResponseMutation.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  /**
   * Defaults used here: no automatic persisted query, and the full document text included in the
   * body.
   */
  @Override
  public @NotNull ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public @NotNull ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The two flags go straight to the composer: autoPersistQueries decides whether the
   * persisted-query extension carrying OPERATION_ID is added, and withQueryDocument whether the
   * document text is sent.
   */
  @Override
  public @NotNull ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * All parse overloads end up here; the parser builds Data through responseFieldMapper() and
   * gathers any GraphQL errors into the Response.
   */
  @Override
  public @NotNull Response<SubmitOnboardingSurveyOneResponseMutation.Data> parse(
      @NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public @NotNull Response<SubmitOnboardingSurveyOneResponseMutation.Data> parse(
      @NotNull BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public @NotNull Response<SubmitOnboardingSurveyOneResponseMutation.Data> parse(
      @NotNull ByteString byteString, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The ByteString is written into an okio Buffer so the BufferedSource overload can read it.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public @NotNull Response<SubmitOnboardingSurveyOneResponseMutation.Data> parse(@NotNull ByteString byteString)
      throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  public static SubmitOnboardingSurveyOneResponseMutation.Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static final class Builder {
    /**
     * No default: build() rejects a builder on which userUrn() was never called or was given null.
     */
    private @NotNull String userUrn;

    /**
     * Absent by default, so an untouched builder sends no responses variable at all, which differs
     * from calling responses(null).
     */
    private @NotNull Input<List<QuestionResponse>> responses = Input.absent();

    Builder() {
    }

    public Builder userUrn(@NotNull String userUrn) {
      this.userUrn = userUrn;
      return this;
    }

    /**
     * Takes the Input itself, so a caller can pass Input.absent() to undo an earlier
     * responses(...) call; a null Input is rejected at once.
     */
    public Builder responsesInput(@NotNull Input<List<QuestionResponse>> responses) {
      this.responses = Utils.checkNotNull(responses, "responses == null");
      return this;
    }

    /**
     * Input.fromNullable marks the value as defined even when it is null, so responses(null) sends
     * an explicit null for the variable, while never calling a setter omits it.
     */
    public Builder responses(@Nullable List<QuestionResponse> responses) {
      this.responses = Input.fromNullable(responses);
      return this;
    }

    /**
     * Only userUrn needs checking: responses always holds an Input, either absent by default or
     * one set through the setters.
     */
    public SubmitOnboardingSurveyOneResponseMutation build() {
      Utils.checkNotNull(userUrn, "userUrn == null");
      return new SubmitOnboardingSurveyOneResponseMutation(userUrn, responses);
    }
  }

  /**
   * Holds the inputs in two forms that must agree: valueMap, keyed by variable name for the
   * runtime, and the marshaller, which writes the request's variables JSON.
   */
  public static final class Variables extends Operation.Variables {
    private final @NotNull String userUrn;

    private final Input<List<QuestionResponse>> responses;

    /**
     * Insertion-ordered, so entries come out as userUrn first, then responses.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull String userUrn, Input<List<QuestionResponse>> responses) {
      this.userUrn = userUrn;
      this.responses = responses;
      this.valueMap.put("userUrn", userUrn);
      // An absent Input adds no entry, so the map has one or two keys; a defined Input with a null
      // list adds the key with a null value.
      if (responses.defined) {
        this.valueMap.put("responses", responses.value);
      }
    }

    public @NotNull String userUrn() {
      return userUrn;
    }

    public Input<List<QuestionResponse>> responses() {
      return responses;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Handed out as a read-only view, so callers cannot alter the variables after construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // userUrn is always written; for example, userUrn "u1" with responses absent produces a
          // variables object holding only userUrn.
          writer.writeString("userUrn", userUrn);
          // Follows the same rule as valueMap: absent means no key, and defined with a null list
          // means writeList gets null and writes an explicit null.
          if (responses.defined) {
            writer.writeList("responses", responses.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                // Each element is written through its own marshaller; null elements are kept as
                // null entries, so a three-item list with one null still sends three entries.
                for (QuestionResponse $item : responses.value) {
                  listItemWriter.writeObject($item != null ? $item.marshaller() : null);
                }
              }
            } : null);
          }
        }
      };
    }
  }

  /**
   * Innermost result object; its three fields are read and written by index into the fields array,
   * in that array's order.
   */
  public static class SubmitOnboardingOneResponses {
    /**
     * The boolean argument marks a field as optional: __typename is required, while the score and
     * the flag may be null or missing in the response.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("phqDash2Score", "phqDash2Score", null, true, Collections.emptyList()),
      ResponseField.forBoolean("isAboveThreshold", "isAboveThreshold", null, true, Collections.emptyList())
    };

    final @NotNull String __typename;

    final @Nullable Integer phqDash2Score;

    final @Nullable Boolean isAboveThreshold;

    /**
     * Caches for toString and hashCode; volatile so a value one thread stores is seen by others,
     * and a race only means the same value is computed twice from the final fields.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because zero is a possible hash, so $hashCode alone cannot show
     * whether it was computed.
     */
    private transient volatile boolean $hashCodeMemoized;

    public SubmitOnboardingOneResponses(@NotNull String __typename,
        @Nullable Integer phqDash2Score, @Nullable Boolean isAboveThreshold) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.phqDash2Score = phqDash2Score;
      this.isAboveThreshold = isAboveThreshold;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    /**
     * the PHQ-2 score of this set of responses
     */
    public @Nullable Integer phqDash2Score() {
      return this.phqDash2Score;
    }

    /**
     * whether the PHQ-2 score is above the threshold
     */
    public @Nullable Boolean isAboveThreshold() {
      return this.isAboveThreshold;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each write is tied to the field descriptor at that index, so the order here must match
          // both fields and the mapper.
          writer.writeString(fields[0], __typename);
          writer.writeInt(fields[1], phqDash2Score);
          writer.writeBoolean(fields[2], isAboveThreshold);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SubmitOnboardingOneResponses{"
          + "__typename=" + __typename + ", "
          + "phqDash2Score=" + phqDash2Score + ", "
          + "isAboveThreshold=" + isAboveThreshold
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Equal only when all three fields match, with two nulls counting as a match.
      if (o instanceof SubmitOnboardingSurveyOneResponseMutation.SubmitOnboardingOneResponses) {
        SubmitOnboardingSurveyOneResponseMutation.SubmitOnboardingOneResponses that = (SubmitOnboardingSurveyOneResponseMutation.SubmitOnboardingOneResponses) o;
        return this.__typename.equals(that.__typename)
         && ((this.phqDash2Score == null) ? (that.phqDash2Score == null) : this.phqDash2Score.equals(that.phqDash2Score))
         && ((this.isAboveThreshold == null) ? (that.isAboveThreshold == null) : this.isAboveThreshold.equals(that.isAboveThreshold));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Multiply-then-xor over the fields in order, with int overflow wrapping silently; for a
        // score of 2 and a true flag, the last steps are h*1000003 ^ 2, then h*1000003 ^ 1231, the
        // hash of Boolean.TRUE.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (phqDash2Score == null) ? 0 : phqDash2Score.hashCode();
        h *= 1000003;
        h ^= (isAboveThreshold == null) ? 0 : isAboveThreshold.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SubmitOnboardingSurveyOneResponseMutation.SubmitOnboardingOneResponses> {
      @Override
      public SubmitOnboardingSurveyOneResponseMutation.SubmitOnboardingOneResponses map(ResponseReader reader) {
        // The reader rejects a missing required __typename rather than returning null; the two
        // optional reads may return null and pass straight to the constructor.
        final String __typename = reader.readString(fields[0]);
        final Integer phqDash2Score = reader.readInt(fields[1]);
        final Boolean isAboveThreshold = reader.readBoolean(fields[2]);
        return new SubmitOnboardingSurveyOneResponseMutation.SubmitOnboardingOneResponses(__typename, phqDash2Score, isAboveThreshold);
      }
    }
  }

  public static class CustomerSurvey {
    /**
     * The arguments map records that this field's userUrn and responses come from the operation
     * variables of the same names; the response cache uses such arguments when it keys the stored
     * field, so they must match the document.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("submitOnboardingOneResponses", "submitOnboardingOneResponses", new UnmodifiableMapBuilder<String, Object>(2)
      .put("userUrn", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "userUrn")
      .build())
      .put("responses", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "responses")
      .build())
    .build(), false, Collections.emptyList())
    };

    final @NotNull String __typename;

    /**
     * Required: a null result object is rejected here and, because its field is not optional, by
     * the reader too.
     */
    final @NotNull SubmitOnboardingOneResponses submitOnboardingOneResponses;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public CustomerSurvey(@NotNull String __typename,
        @NotNull SubmitOnboardingOneResponses submitOnboardingOneResponses) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.submitOnboardingOneResponses = Utils.checkNotNull(submitOnboardingOneResponses, "submitOnboardingOneResponses == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    /**
     * response to the first onboarding survey
     */
    public @NotNull SubmitOnboardingOneResponses submitOnboardingOneResponses() {
      return this.submitOnboardingOneResponses;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], __typename);
          // Delegates the nested object to its own marshaller, so the written data nests the same
          // way as the response.
          writer.writeObject(fields[1], submitOnboardingOneResponses.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CustomerSurvey{"
          + "__typename=" + __typename + ", "
          + "submitOnboardingOneResponses=" + submitOnboardingOneResponses
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SubmitOnboardingSurveyOneResponseMutation.CustomerSurvey) {
        SubmitOnboardingSurveyOneResponseMutation.CustomerSurvey that = (SubmitOnboardingSurveyOneResponseMutation.CustomerSurvey) o;
        // The nested result is compared by value through its own equals.
        return this.__typename.equals(that.__typename)
         && this.submitOnboardingOneResponses.equals(that.submitOnboardingOneResponses);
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
        h ^= submitOnboardingOneResponses.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SubmitOnboardingSurveyOneResponseMutation.CustomerSurvey> {
      /**
       * Created once per outer mapper and reused for every map call on it.
       */
      final SubmitOnboardingOneResponses.Mapper submitOnboardingOneResponsesFieldMapper = new SubmitOnboardingOneResponses.Mapper();

      @Override
      public SubmitOnboardingSurveyOneResponseMutation.CustomerSurvey map(ResponseReader reader) {
        final String __typename = reader.readString(fields[0]);
        // readObject gives the nested JSON object to this callback, which delegates to the inner
        // mapper.
        final SubmitOnboardingOneResponses submitOnboardingOneResponses = reader.readObject(fields[1], new ResponseReader.ObjectReader<SubmitOnboardingOneResponses>() {
          @Override
          public SubmitOnboardingOneResponses read(ResponseReader reader) {
            return submitOnboardingOneResponsesFieldMapper.map(reader);
          }
        });
        return new SubmitOnboardingSurveyOneResponseMutation.CustomerSurvey(__typename, submitOnboardingOneResponses);
      }
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The arguments are null because customerSurvey takes none; the arguments sit on the nested
     * submit field instead.
     */
    static final ResponseField[] fields = {
      ResponseField.forObject("customerSurvey", "customerSurvey", null, false, Collections.emptyList())
    };

    final @NotNull CustomerSurvey customerSurvey;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull CustomerSurvey customerSurvey) {
      this.customerSurvey = Utils.checkNotNull(customerSurvey, "customerSurvey == null");
    }

    public @NotNull CustomerSurvey customerSurvey() {
      return this.customerSurvey;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject(fields[0], customerSurvey.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "customerSurvey=" + customerSurvey
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SubmitOnboardingSurveyOneResponseMutation.Data) {
        SubmitOnboardingSurveyOneResponseMutation.Data that = (SubmitOnboardingSurveyOneResponseMutation.Data) o;
        return this.customerSurvey.equals(that.customerSurvey);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // With a single field the hash is 1000003 xor the nested hash; for example, a nested hash
        // of 0 gives 1000003.
        h ^= customerSurvey.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SubmitOnboardingSurveyOneResponseMutation.Data> {
      /**
       * Because responseFieldMapper() makes a new Data.Mapper on each call, this chain of nested
       * mappers is rebuilt for every parse.
       */
      final CustomerSurvey.Mapper customerSurveyFieldMapper = new CustomerSurvey.Mapper();

      @Override
      public SubmitOnboardingSurveyOneResponseMutation.Data map(ResponseReader reader) {
        // Parsing starts here: the reader reads customerSurvey, its mapper reads the submit
        // result, and the objects are built innermost first.
        final CustomerSurvey customerSurvey = reader.readObject(fields[0], new ResponseReader.ObjectReader<CustomerSurvey>() {
          @Override
          public CustomerSurvey read(ResponseReader reader) {
            return customerSurveyFieldMapper.map(reader);
          }
        });
        return new SubmitOnboardingSurveyOneResponseMutation.Data(customerSurvey);
      }
    }
  }
}
