/*
 * Sends a GraphQL mutation that submits one user's answers to the second onboarding survey and
 * reads back phqScore, gadScore, requiresCrisisLine and qualifiedProgramUrns. Callers build it
 * with the constructor or the Builder, and the resulting Variables object holds userUrn and the
 * optional responses and marshals them into the request. By default composeRequestBody leaves the
 * query document out and turns auto-persisting on. Replies are parsed by
 * SimpleOperationResponseParser through the mapper chain Data, then CustomerSurvey, then
 * SubmitOnboardingTwoResponses, and each mapper reads fields by index into its own $fields array.
 * The response classes are immutable and cache their toString and hashCode on first use.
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

public final class SubmitOnboardingSurveyTwoResponseMutation implements Mutation<SubmitOnboardingSurveyTwoResponseMutation.Data, SubmitOnboardingSurveyTwoResponseMutation.Data, SubmitOnboardingSurveyTwoResponseMutation.Variables> {
  /**
   * Returned by operationId(); the request body composer reads it when it builds the body, which
   * matters most when the document itself is left out.
   */
  public static final String OPERATION_ID = "910129962f7bc75a0c3a8236995fae45514d76b6d474c2ed1fc1c1d0d4729cd7";

  /**
   * Minified once at class load. Every object level asks for __typename so that the CustomerSurvey
   * and SubmitOnboardingTwoResponses mappers can fill their non-null __typename fields.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation SubmitOnboardingSurveyTwoResponse($userUrn: String!, $responses: [QuestionResponse]) {\n"
      + "  customerSurvey {\n"
      + "    __typename\n"
      + "    submitOnboardingTwoResponses(userUrn: $userUrn, responses: $responses) {\n"
      + "      __typename\n"
      + "      phqScore\n"
      + "      gadScore\n"
      + "      requiresCrisisLine\n"
      + "      qualifiedProgramUrns\n"
      + "    }\n"
      + "  }\n"
      + "}"
  );

  /**
   * Shared by every instance; name() returns this same object, so the name stays fixed no matter
   * which variables are set.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "SubmitOnboardingSurveyTwoResponse";
    }
  };

  /**
   * Built once in the constructor and never replaced, so an instance always sends the same
   * variables.
   */
  private final SubmitOnboardingSurveyTwoResponseMutation.Variables variables;

  /**
   * Both arguments must be non-null, and checkNotNull throws with the given message otherwise. To
   * leave responses out, pass Input.absent() rather than null.
   */
  public SubmitOnboardingSurveyTwoResponseMutation(@NotNull String userUrn,
      @NotNull Input<List<QuestionResponse>> responses) {
    com.apollographql.apollo.api.internal.Utils.checkNotNull(userUrn, "userUrn == null");
    com.apollographql.apollo.api.internal.Utils.checkNotNull(responses, "responses == null");
    variables = new SubmitOnboardingSurveyTwoResponseMutation.Variables(userUrn, responses);
  }

  @NotNull
  @Override
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // The defaults are withQueryDocument false and autoPersistQuery true, so a plain call yields a
    // body without the document text. Use the three-argument overload to choose otherwise.
    return OperationRequestBodyComposer.compose(
    /*operation = */this,
    /*withQueryDocument = */false,
    /*autoPersistQuery = */true, scalarTypeAdapters
    );
  }

  @NotNull
  @Override
  public ByteString composeRequestBody() {
    // Same as the overload above, using the library's default scalar adapters.
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public ByteString composeRequestBody(boolean withQueryDocument,
      boolean autoPersistQuery, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(
    /*operation = */this,
    /*withQueryDocument = */withQueryDocument,
    /*autoPersistQuery = */autoPersistQuery, scalarTypeAdapters
    );
  }

  @NotNull
  @Override
  public Response<Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Hands the stream to the shared parser, which uses responseFieldMapper() to turn the "data"
    // object into Data.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public Response<Data> parse(@NotNull BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public Response<Data> parse(@NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public Response<Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer, a BufferedSource, so that ByteString input goes
    // through the same stream-based parse as everything else.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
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
  public SubmitOnboardingSurveyTwoResponseMutation.Data wrapData(SubmitOnboardingSurveyTwoResponseMutation.Data data) {
    // Data is both the raw and the wrapped type of this Mutation, so no conversion is needed.
    return data;
  }

  @Override
  public SubmitOnboardingSurveyTwoResponseMutation.Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ResponseFieldMapper<SubmitOnboardingSurveyTwoResponseMutation.Data> responseFieldMapper() {
    // Returns a fresh mapper on each call, and that mapper creates its own nested CustomerSurvey
    // and SubmitOnboardingTwoResponses mappers.
    return new SubmitOnboardingSurveyTwoResponseMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the variables step by step. userUrn stays null until it is set, and build() rejects
   * that case.
   */
  public static final class Builder {
    @NotNull
    private String userUrn;

    /**
     * Starts as absent, so responses is left out of the request unless one of the two setters is
     * called.
     */
    private Input<List<QuestionResponse>> responses = Input.absent();

    Builder() {
    }

    public Builder userUrn(@NotNull String userUrn) {
      this.userUrn = userUrn;
      return this;
    }

    /**
     * Input.fromNullable marks the value as defined even when it is null, so passing null sends an
     * explicit null instead of leaving the variable out.
     */
    public Builder responses(@Nullable List<QuestionResponse> responses) {
      this.responses = Input.fromNullable(responses);
      return this;
    }

    /**
     * Lets a caller supply the Input wrapper directly, for example Input.absent() to undo an
     * earlier responses(...) call. The wrapper itself must not be null.
     */
    public Builder responsesInput(@NotNull Input<List<QuestionResponse>> responses) {
      this.responses = com.apollographql.apollo.api.internal.Utils.checkNotNull(responses, "responses == null");
      return this;
    }

    public SubmitOnboardingSurveyTwoResponseMutation build() {
      // Fails here with "userUrn == null" if userUrn was never set, before any Variables object is
      // built.
      com.apollographql.apollo.api.internal.Utils.checkNotNull(userUrn, "userUrn == null");
      return new SubmitOnboardingSurveyTwoResponseMutation(userUrn, responses);
    }
  }

  /**
   * Holds the operation's variables in two forms: typed fields for the marshaller, and an
   * insertion-ordered map for valueMap().
   */
  public static final class Variables extends Operation.Variables {
    @NotNull
    private final String userUrn;

    private final Input<List<QuestionResponse>> responses;

    /**
     * Uses a LinkedHashMap so that valueMap() lists userUrn before responses. It is transient and
     * is filled only by the constructor.
     */
    private final transient Map<String, Object> valueMapStore = new LinkedHashMap<>();

    Variables(@NotNull String userUrn, Input<List<QuestionResponse>> responses) {
      this.userUrn = userUrn;
      this.responses = responses;
      valueMapStore.put("userUrn", userUrn);
      // responses is added only when it is defined. Absent input gives a one-entry map, while a
      // defined null gives a "responses" key whose value is null.
      if (responses.defined) {
        valueMapStore.put("responses", responses.value);
      }
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the variables in the same order as the map. userUrn is always written, and
          // responses follows the same defined check as in the constructor.
          writer.writeString("userUrn", userUrn);
          if (responses.defined) {
            // A defined-but-null list is written as a null list. Otherwise each item is written
            // through its own marshaller, and a null item becomes a null element, so a list of [a,
            // null] stays two entries long.
            writer.writeList("responses", responses.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (QuestionResponse $item : responses.value) {
                  listItemWriter.writeObject($item != null ? $item.marshaller() : null);
                }
              }
            } : null);
          }
        }
      };
    }

    @NotNull
    public String userUrn() {
      return userUrn;
    }

    public Input<List<QuestionResponse>> responses() {
      return responses;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view over the store, so callers cannot add or remove variables.
      return Collections.unmodifiableMap(valueMapStore);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The mutation's single root field. It is non-null, has no arguments and no conditions, and
     * Mapper and marshaller reach it as $fields[0].
     */
    static final ResponseField[] $fields = {ResponseField.forObject("customerSurvey", "customerSurvey", null, false, Collections.<ResponseField.Condition>emptyList())};

    @NotNull
    final CustomerSurvey customerSurvey;

    /**
     * Caches the toString text. All fields are final, so once computed the text stays correct. Two
     * threads racing here each compute the same string.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull CustomerSurvey customerSurvey) {
      // A null customerSurvey, whether from a mapper or a caller, fails here with "customerSurvey
      // == null".
      this.customerSurvey = com.apollographql.apollo.api.internal.Utils.checkNotNull(customerSurvey, "customerSurvey == null");
    }

    @NotNull
    public CustomerSurvey customerSurvey() {
      return this.customerSurvey;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the nested object through its own marshaller under the same field descriptor
          // that Mapper reads.
          writer.writeObject($fields[0], customerSurvey.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Builds the string only on the first call and reuses it afterwards.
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
      if (o instanceof Data) {
        Data that = (Data) o;
        // Equality rests only on customerSurvey, and CustomerSurvey compares its own fields in
        // turn.
        return this.customerSurvey.equals(that.customerSurvey);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // With one field the hash is 1 times 1000003 XOR the child's hash. For example, a child
        // hash of 5 gives 1000003 ^ 5 = 1000006. The flag is set after the value, so a thread that
        // sees the flag also sees the stored hash.
        int h = 1;
        h *= 1000003;
        h ^= customerSurvey.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final CustomerSurvey.Mapper customerSurveyFieldMapper = new CustomerSurvey.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads the root object at $fields[0] and passes the nested reader to the reused
        // CustomerSurvey mapper.
        final CustomerSurvey customerSurvey = reader.readObject($fields[0], new ResponseReader.ObjectReader<CustomerSurvey>() {
          @Override
          public CustomerSurvey read(ResponseReader reader) {
            return customerSurveyFieldMapper.map(reader);
          }
        });
        return new Data(customerSurvey);
      }
    }
  }

  public static class CustomerSurvey {
    /**
     * Index 0 is __typename. Index 1 carries its arguments as references to the operation
     * variables userUrn and responses rather than as literal values, matching the arguments in
     * QUERY_DOCUMENT.
     */
    static final ResponseField[] $fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("submitOnboardingTwoResponses", "submitOnboardingTwoResponses", new UnmodifiableMapBuilder<String, Object>(2)
      .put("userUrn", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "userUrn")
      .build())
      .put("responses", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "responses")
      .build())
    .build(), false, Collections.<ResponseField.Condition>emptyList())};

    @NotNull
    final String __typename;

    @NotNull
    final SubmitOnboardingTwoResponses submitOnboardingTwoResponses;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public CustomerSurvey(@NotNull String __typename,
        @NotNull SubmitOnboardingTwoResponses submitOnboardingTwoResponses) {
      // Both fields are required, and the constructor throws with a named message if either is
      // null.
      this.__typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(__typename, "__typename == null");
      this.submitOnboardingTwoResponses = com.apollographql.apollo.api.internal.Utils.checkNotNull(submitOnboardingTwoResponses, "submitOnboardingTwoResponses == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public SubmitOnboardingTwoResponses submitOnboardingTwoResponses() {
      return this.submitOnboardingTwoResponses;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the fields in $fields order, with the nested result written through its own
          // marshaller.
          writer.writeString($fields[0], __typename);
          writer.writeObject($fields[1], submitOnboardingTwoResponses.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CustomerSurvey{"
          + "__typename=" + __typename + ", "
          + "submitOnboardingTwoResponses=" + submitOnboardingTwoResponses
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CustomerSurvey) {
        CustomerSurvey that = (CustomerSurvey) o;
        // Both fields are non-null after construction, so equals can be called on them with no
        // null checks.
        return this.__typename.equals(that.__typename)
         && this.submitOnboardingTwoResponses.equals(that.submitOnboardingTwoResponses);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Each field is mixed in as multiply by 1000003, then XOR the field hash, following the
        // same steps as Data.hashCode.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= submitOnboardingTwoResponses.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CustomerSurvey> {
      final SubmitOnboardingTwoResponses.Mapper submitOnboardingTwoResponsesFieldMapper = new SubmitOnboardingTwoResponses.Mapper();

      @Override
      public CustomerSurvey map(ResponseReader reader) {
        // Reads by index, so the indices here must stay in step with the $fields array and the
        // marshaller.
        final String __typename = reader.readString($fields[0]);
        final SubmitOnboardingTwoResponses submitOnboardingTwoResponses = reader.readObject($fields[1], new ResponseReader.ObjectReader<SubmitOnboardingTwoResponses>() {
          @Override
          public SubmitOnboardingTwoResponses read(ResponseReader reader) {
            return submitOnboardingTwoResponsesFieldMapper.map(reader);
          }
        });
        return new CustomerSurvey(__typename, submitOnboardingTwoResponses);
      }
    }
  }

  public static class SubmitOnboardingTwoResponses {
    /**
     * Only __typename is required. phqScore, gadScore, requiresCrisisLine and qualifiedProgramUrns
     * are declared optional, so each may come back null.
     */
    static final ResponseField[] $fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("phqScore", "phqScore", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("gadScore", "gadScore", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forBoolean("requiresCrisisLine", "requiresCrisisLine", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("qualifiedProgramUrns", "qualifiedProgramUrns", null, true, Collections.<ResponseField.Condition>emptyList())};

    @NotNull
    final String __typename;

    @Nullable
    final Integer phqScore;

    @Nullable
    final Integer gadScore;

    @Nullable
    final Boolean requiresCrisisLine;

    @Nullable
    final List<String> qualifiedProgramUrns;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public SubmitOnboardingTwoResponses(@NotNull String __typename, @Nullable Integer phqScore,
        @Nullable Integer gadScore, @Nullable Boolean requiresCrisisLine,
        @Nullable List<String> qualifiedProgramUrns) {
      // Only __typename is checked. The other four may be null, and the list is stored as given.
      this.__typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(__typename, "__typename == null");
      this.phqScore = phqScore;
      this.gadScore = gadScore;
      this.requiresCrisisLine = requiresCrisisLine;
      this.qualifiedProgramUrns = qualifiedProgramUrns;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public Integer phqScore() {
      return this.phqScore;
    }

    @Nullable
    public Integer gadScore() {
      return this.gadScore;
    }

    @Nullable
    public Boolean requiresCrisisLine() {
      return this.requiresCrisisLine;
    }

    @Nullable
    public List<String> qualifiedProgramUrns() {
      return this.qualifiedProgramUrns;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($fields[0], __typename);
          // A null Integer or Boolean is passed straight to the writer, which is consistent with
          // the optional descriptors at these indices.
          writer.writeInt($fields[1], phqScore);
          writer.writeInt($fields[2], gadScore);
          writer.writeBoolean($fields[3], requiresCrisisLine);
          // The list writer casts the raw items to List<String> and writes each one as a string,
          // keeping its order and any null elements.
          writer.writeList($fields[4], qualifiedProgramUrns, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (String $item : (List<String>) items) {
                listItemWriter.writeString($item);
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Nullable fields appear as "null" in the text, for example "phqScore=null".
        $toString = "SubmitOnboardingTwoResponses{"
          + "__typename=" + __typename + ", "
          + "phqScore=" + phqScore + ", "
          + "gadScore=" + gadScore + ", "
          + "requiresCrisisLine=" + requiresCrisisLine + ", "
          + "qualifiedProgramUrns=" + qualifiedProgramUrns
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SubmitOnboardingTwoResponses) {
        SubmitOnboardingTwoResponses that = (SubmitOnboardingTwoResponses) o;
        // Each optional field matches only when both sides are null or when equals holds. For
        // example, a null gadScore is not equal to gadScore 0.
        return this.__typename.equals(that.__typename)
         && (this.phqScore == null ? that.phqScore == null : this.phqScore.equals(that.phqScore))
         && (this.gadScore == null ? that.gadScore == null : this.gadScore.equals(that.gadScore))
         && (this.requiresCrisisLine == null ? that.requiresCrisisLine == null : this.requiresCrisisLine.equals(that.requiresCrisisLine))
         && (this.qualifiedProgramUrns == null ? that.qualifiedProgramUrns == null : this.qualifiedProgramUrns.equals(that.qualifiedProgramUrns));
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
        // A null field adds 0 through the XOR, so a null phqScore and a phqScore of 0 give the
        // same hash even though equals treats them as different.
        h ^= (phqScore == null) ? 0 : phqScore.hashCode();
        h *= 1000003;
        h ^= (gadScore == null) ? 0 : gadScore.hashCode();
        h *= 1000003;
        h ^= (requiresCrisisLine == null) ? 0 : requiresCrisisLine.hashCode();
        h *= 1000003;
        h ^= (qualifiedProgramUrns == null) ? 0 : qualifiedProgramUrns.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SubmitOnboardingTwoResponses> {
      @Override
      public SubmitOnboardingTwoResponses map(ResponseReader reader) {
        // Reads each field by its $fields index. The optional fields may yield null, and the
        // constructor accepts that.
        final String __typename = reader.readString($fields[0]);
        final Integer phqScore = reader.readInt($fields[1]);
        final Integer gadScore = reader.readInt($fields[2]);
        final Boolean requiresCrisisLine = reader.readBoolean($fields[3]);
        // Reads each element with readString, so the list stays in server order.
        final List<String> qualifiedProgramUrns = reader.readList($fields[4], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        return new SubmitOnboardingTwoResponses(__typename, phqScore, gadScore, requiresCrisisLine, qualifiedProgramUrns);
      }
    }
  }
}
