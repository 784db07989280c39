/*
 * Builds, sends and decodes a single GraphQL mutation that records one survey answer, using the
 * Apollo client runtime. A caller makes an instance through builder() or the constructor, which
 * packs the three required URIs and the optional user id into Variables. The runtime then asks for
 * the document, id and variables to compose the request body. Server JSON comes back through
 * parse, which hands the reader to Data.Mapper; that mapper delegates to CustomerSurvey.Mapper and
 * then Response.Mapper. Each nested type keeps a static ResponseField array whose indices its
 * marshaller and mapper must both follow in the same order.
 */
package com.fentevia.midtier_android.midTierOperations.customerSurvey;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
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

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SubmitSurveyResponseMutation implements Mutation<SubmitSurveyResponseMutation.Data, SubmitSurveyResponseMutation.Data, SubmitSurveyResponseMutation.Variables> {
  /**
   * Fixed identifier returned by operationId(), which the request composer reads alongside the
   * query document.
   */
  public static final String OPERATION_ID = "4fc44e588fca8633269e35bc40a6abbccb0b65771af2209e5f64cf3237f65632";

  /**
   * Minified once, when the class loads. The selection set here must stay in step with the field
   * names in Response.fields, because the mapper reads only those names.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation SubmitSurveyResponse($answerUri: String!, $questionUri: String!, $questionGroupUri: String!, $userUuid: String) {\n"
        + "  customerSurvey {\n"
        + "    __typename\n"
        + "    response(answer: $answerUri, question: $questionUri, questionGroup: $questionGroupUri, userUuid: $userUuid) {\n"
        + "      __typename\n"
        + "      urn\n"
        + "      resourceUri\n"
        + "      answer\n"
        + "      question\n"
        + "      skipped\n"
        + "      user\n"
        + "      freeResponse\n"
        + "      question\n"
        + "      questionGroup\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "SubmitSurveyResponse";
    }
  };

  /**
   * Set once in the constructor and returned as the same object on each variables() call, so the
   * values cannot change after construction.
   */
  private final SubmitSurveyResponseMutation.Variables variables;

  /**
   * Each argument is checked before use, so a null URI fails here instead of producing a request
   * with missing required variables. userUuid must itself be non-null; use Input.absent() to leave
   * it out.
   */
  public SubmitSurveyResponseMutation(@NotNull String answerUri, @NotNull String questionUri,
      @NotNull String questionGroupUri, @NotNull Input<String> userUuid) {
    Utils.checkNotNull(answerUri, "answerUri == null");
    Utils.checkNotNull(questionUri, "questionUri == null");
    Utils.checkNotNull(questionGroupUri, "questionGroupUri == null");
    Utils.checkNotNull(userUuid, "userUuid == null");
    variables = new SubmitSurveyResponseMutation.Variables(answerUri, questionUri, questionGroupUri, userUuid);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @NotNull
  @Override
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // The flags are autoPersistQueries = false and withQueryDocument = true, so the full document
    // is put in the body together with the variables.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public ByteString composeRequestBody() {
    // Same as the adapter overload, but uses the default scalar adapters; this operation only has
    // String and Boolean fields.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public com.apollographql.apollo.api.Response<SubmitSurveyResponseMutation.Data> parse(@NotNull BufferedSource bufferedSource,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(bufferedSource, this, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public com.apollographql.apollo.api.Response<SubmitSurveyResponseMutation.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so that decoding always goes through the BufferedSource
    // overload and SimpleOperationResponseParser.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public SubmitSurveyResponseMutation.Variables variables() {
    return variables;
  }

  @NotNull
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Lets the caller pick both flags, unlike the two overloads above, which pin them to false and
    // true.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public com.apollographql.apollo.api.Response<SubmitSurveyResponseMutation.Data> parse(@NotNull BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public com.apollographql.apollo.api.Response<SubmitSurveyResponseMutation.Data> parse(@NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ResponseFieldMapper<SubmitSurveyResponseMutation.Data> responseFieldMapper() {
    // A new mapper is returned on each call; it builds its nested CustomerSurvey and Response
    // mappers when it is constructed.
    return new SubmitSurveyResponseMutation.Data.Mapper();
  }

  @Override
  public SubmitSurveyResponseMutation.Data wrapData(SubmitSurveyResponseMutation.Data data) {
    // Data is both the raw and the wrapped type of this Mutation, so no conversion is needed.
    return data;
  }

  /**
   * Mutable and not thread-confined. The three URI fields stay null until their setters are
   * called, and build() rejects any that are still null.
   */
  public static final class Builder {
    @NotNull
    private String answerUri;

    @NotNull
    private String questionUri;

    @NotNull
    private String questionGroupUri;

    /**
     * The default is absent, so a builder that never sets the user id produces Variables with no
     * "userUuid" key at all.
     */
    private Input<String> userUuid = Input.absent();

    Builder() {
    }

    public Builder answerUri(@NotNull String answerUri) {
      this.answerUri = answerUri;
      return this;
    }

    public Builder questionUri(@NotNull String questionUri) {
      this.questionUri = questionUri;
      return this;
    }

    public Builder questionGroupUri(@NotNull String questionGroupUri) {
      this.questionGroupUri = questionGroupUri;
      return this;
    }

    /**
     * Passing null gives a defined Input holding null. Variables then still puts "userUuid" into
     * valueMap and the marshaller, as an explicit null, unlike the absent default.
     */
    public Builder userUuid(@Nullable String userUuid) {
      this.userUuid = Input.fromNullable(userUuid);
      return this;
    }

    /**
     * Use this to choose between absent and explicit values directly; the Input wrapper itself
     * must not be null.
     */
    public Builder userUuidInput(@NotNull Input<String> userUuid) {
      this.userUuid = Utils.checkNotNull(userUuid, "userUuid == null");
      return this;
    }

    /**
     * The checks cover only the required URIs. userUuid cannot be null here because the field
     * starts as absent and both setters keep it non-null.
     */
    public SubmitSurveyResponseMutation build() {
      Utils.checkNotNull(answerUri, "answerUri == null");
      Utils.checkNotNull(questionUri, "questionUri == null");
      Utils.checkNotNull(questionGroupUri, "questionGroupUri == null");
      return new SubmitSurveyResponseMutation(answerUri, questionUri, questionGroupUri, userUuid);
    }
  }

  /**
   * Holds the operation variables in two forms: typed accessors for callers, and valueMap plus
   * marshaller for the runtime. Both forms must list the same keys.
   */
  public static final class Variables extends Operation.Variables {
    @NotNull
    private final String answerUri;

    @NotNull
    private final String questionUri;

    @NotNull
    private final String questionGroupUri;

    private final Input<String> userUuid;

    /**
     * LinkedHashMap keeps insertion order, so valueMap() lists answerUri, questionUri,
     * questionGroupUri and then userUuid, the same order the marshaller writes them.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull String answerUri, @NotNull String questionUri,
        @NotNull String questionGroupUri, Input<String> userUuid) {
      this.answerUri = answerUri;
      this.questionUri = questionUri;
      this.questionGroupUri = questionGroupUri;
      this.userUuid = userUuid;
      this.valueMap.put("answerUri", answerUri);
      this.valueMap.put("questionUri", questionUri);
      this.valueMap.put("questionGroupUri", questionGroupUri);
      // Only a defined Input adds the key. An absent userUuid leaves valueMap with three entries,
      // so the variable is left out of the request instead of being sent as null.
      if (userUuid.defined) {
        this.valueMap.put("userUuid", userUuid.value);
      }
    }

    @NotNull
    public String answerUri() {
      return answerUri;
    }

    @NotNull
    public String questionUri() {
      return questionUri;
    }

    @NotNull
    public String questionGroupUri() {
      return questionGroupUri;
    }

    public Input<String> userUuid() {
      return userUuid;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view. Callers cannot change the map, but it reflects the internal map
      // rather than a snapshot of it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes a fresh set of fields each time marshal is called, reading the final fields
      // captured from this Variables instance.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("answerUri", answerUri);
          writer.writeString("questionUri", questionUri);
          writer.writeString("questionGroupUri", questionGroupUri);
          // Mirrors the defined check in the constructor, so the serialized variables and valueMap
          // agree on whether userUuid is present.
          if (userUuid.defined) {
            writer.writeString("userUuid", userUuid.value);
          }
        }
      };
    }
  }

  /**
   * Submits a survey &quot;response&quot; for 1 &lt;Question, Answer&gt;
   * pair.
   */
  public static class Data implements Operation.Data {
    /**
     * One entry: customerSurvey, marked non-nullable by the false flag. Index 0 is shared by the
     * marshaller and Mapper.map, so reordering this array means changing both.
     */
    static final ResponseField[] fields = new ResponseField[] {
      ResponseField.forObject("customerSurvey", "customerSurvey", null, false, Collections.emptyList())
    };

    @NotNull
    final CustomerSurvey customerSurvey;

    /**
     * Lazily built caches. They are volatile without a lock, so two threads may each compute the
     * value, but both get the same result because every input field is final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a valid hash value and cannot mark "not yet
     * computed".
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull CustomerSurvey customerSurvey) {
      this.customerSurvey = Utils.checkNotNull(customerSurvey, "customerSurvey == null");
    }

    @NotNull
    public CustomerSurvey customerSurvey() {
      return customerSurvey;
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
      // The string is built on the first call and reused afterwards; nested objects contribute
      // through their own cached toString.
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
        return this.customerSurvey.equals(that.customerSurvey);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Multiply-then-xor fold starting from 1. With a single field this gives 1000003 ^
      // customerSurvey.hashCode(); for example, a hash of 0 gives 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= customerSurvey.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one CustomerSurvey mapper, created when this mapper is, and reuses it for the nested
     * object on each map call.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final CustomerSurvey.Mapper customerSurveyFieldMapper = new CustomerSurvey.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested reader is positioned on the customerSurvey object, and the inner mapper reads
        // its fields. The Data constructor then rejects a null result.
        final CustomerSurvey customerSurvey = reader.readObject(fields[0], new ResponseReader.ObjectReader<CustomerSurvey>() {
          @Override
          public CustomerSurvey read(ResponseReader reader) {
            return customerSurveyFieldMapper.map(reader);
          }
        });
        return new Data(customerSurvey);
      }
    }
  }

  /**
   * Result of submitting a response
   */
  public static class CustomerSurvey {
    static final ResponseField[] fields = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("response", "response", new UnmodifiableMapBuilder<String, Object>(4)
        .put("answer", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "answerUri")
          .build())
        .put("question", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "questionUri")
          .build())
        .put("questionGroup", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "questionGroupUri")
          .build())
        .put("userUuid", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "userUuid")
          .build())
        .build(), true, Collections.emptyList())
    };

    @NotNull
    final String typename;

    /**
     * May be null, following the nullable flag on fields[1]. equals, hashCode and the marshaller
     * each handle the null case separately.
     */
    @Nullable
    final Response response;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only the typename is required. A null response is stored as it is.
     */
    public CustomerSurvey(@NotNull String typename, @Nullable Response response) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.response = response;
    }

    @NotNull
    public String __typename() {
      return typename;
    }

    @Nullable
    public Response response() {
      return response;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          // A missing response is written as a null object, not as an empty one, so round-tripping
          // keeps it null.
          writer.writeObject(fields[1], response != null ? response.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CustomerSurvey{"
          + "__typename=" + typename + ", "
          + "response=" + response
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
        // Two instances are equal when their typenames match and their responses are both null or
        // equal.
        return this.typename.equals(that.typename)
         && ((this.response == null) ? (that.response == null) : this.response.equals(that.response));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same fold as in Data, extended over two fields. A null response contributes 0, so the
      // result is (1000003 ^ typename.hashCode()) * 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (response == null) ? 0 : response.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CustomerSurvey> {
      final Response.Mapper responseFieldMapper = new Response.Mapper();

      @Override
      public CustomerSurvey map(ResponseReader reader) {
        // The fields are read in array order: typename first, then the nested response through the
        // shared Response mapper.
        final String typename = reader.readString(fields[0]);
        final Response response = reader.readObject(fields[1], new ResponseReader.ObjectReader<Response>() {
          @Override
          public Response read(ResponseReader reader) {
            return responseFieldMapper.map(reader);
          }
        });
        return new CustomerSurvey(typename, response);
      }
    }
  }

  public static class Response {
    /**
     * The first three entries (typename, urn, resourceUri) are marked non-nullable and the other
     * six nullable, matching the constructor's null checks. The marshaller and mapper both address
     * entries by index 0–8, so a new field must go into this array, the constructor, marshaller,
     * mapper, equals, hashCode and toString together.
     */
    static final ResponseField[] fields = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("urn", "urn", null, false, Collections.emptyList()),
      ResponseField.forString("resourceUri", "resourceUri", null, false, Collections.emptyList()),
      ResponseField.forString("answer", "answer", null, true, Collections.emptyList()),
      ResponseField.forString("question", "question", null, true, Collections.emptyList()),
      ResponseField.forBoolean("skipped", "skipped", null, true, Collections.emptyList()),
      ResponseField.forString("user", "user", null, true, Collections.emptyList()),
      ResponseField.forString("freeResponse", "freeResponse", null, true, Collections.emptyList()),
      ResponseField.forString("questionGroup", "questionGroup", null, true, Collections.emptyList())
    };

    @NotNull
    final String typename;

    @NotNull
    final String urn;

    @NotNull
    final String resourceUri;

    @Nullable
    final String answer;

    @Nullable
    final String question;

    @Nullable
    final Boolean skipped;

    @Nullable
    final String user;

    @Nullable
    final String freeResponse;

    @Nullable
    final String questionGroup;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only typename, urn and resourceUri are checked. Any of the six optional values may be null,
     * and the rest of the class treats null as a value of its own.
     */
    public Response(@NotNull String typename, @NotNull String urn, @NotNull String resourceUri,
        @Nullable String answer, @Nullable String question, @Nullable Boolean skipped,
        @Nullable String user, @Nullable String freeResponse, @Nullable String questionGroup) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.urn = Utils.checkNotNull(urn, "urn == null");
      this.resourceUri = Utils.checkNotNull(resourceUri, "resourceUri == null");
      this.answer = answer;
      this.question = question;
      this.skipped = skipped;
      this.user = user;
      this.freeResponse = freeResponse;
      this.questionGroup = questionGroup;
    }

    @NotNull
    public String __typename() {
      return typename;
    }

    @NotNull
    public String urn() {
      return urn;
    }

    @NotNull
    public String resourceUri() {
      return resourceUri;
    }

    @Nullable
    public String answer() {
      return answer;
    }

    @Nullable
    public String question() {
      return question;
    }

    @Nullable
    public Boolean skipped() {
      return skipped;
    }

    @Nullable
    public String user() {
      return user;
    }

    @Nullable
    public String freeResponse() {
      return freeResponse;
    }

    @Nullable
    public String questionGroup() {
      return questionGroup;
    }

    /**
     * Writes all nine fields in array order, including the null ones; skipped goes out as a
     * Boolean and the rest as strings.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          writer.writeString(fields[1], urn);
          writer.writeString(fields[2], resourceUri);
          writer.writeString(fields[3], answer);
          writer.writeString(fields[4], question);
          writer.writeBoolean(fields[5], skipped);
          writer.writeString(fields[6], user);
          writer.writeString(fields[7], freeResponse);
          writer.writeString(fields[8], questionGroup);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Response{"
          + "__typename=" + typename + ", "
          + "urn=" + urn + ", "
          + "resourceUri=" + resourceUri + ", "
          + "answer=" + answer + ", "
          + "question=" + question + ", "
          + "skipped=" + skipped + ", "
          + "user=" + user + ", "
          + "freeResponse=" + freeResponse + ", "
          + "questionGroup=" + questionGroup
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Response) {
        Response that = (Response) o;
        // The required fields are compared directly. Each optional field counts as equal when both
        // sides are null or both hold equal values.
        return this.typename.equals(that.typename)
         && this.urn.equals(that.urn)
         && this.resourceUri.equals(that.resourceUri)
         && ((this.answer == null) ? (that.answer == null) : this.answer.equals(that.answer))
         && ((this.question == null) ? (that.question == null) : this.question.equals(that.question))
         && ((this.skipped == null) ? (that.skipped == null) : this.skipped.equals(that.skipped))
         && ((this.user == null) ? (that.user == null) : this.user.equals(that.user))
         && ((this.freeResponse == null) ? (that.freeResponse == null) : this.freeResponse.equals(that.freeResponse))
         && ((this.questionGroup == null) ? (that.questionGroup == null) : this.questionGroup.equals(that.questionGroup));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The same multiply-then-xor fold is applied across all nine fields in declaration order,
      // with any null optional field contributing 0. Swapping two values therefore usually changes
      // the hash, because each step multiplies the value built so far.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= urn.hashCode();
        h *= 1000003;
        h ^= resourceUri.hashCode();
        h *= 1000003;
        h ^= (answer == null) ? 0 : answer.hashCode();
        h *= 1000003;
        h ^= (question == null) ? 0 : question.hashCode();
        h *= 1000003;
        h ^= (skipped == null) ? 0 : skipped.hashCode();
        h *= 1000003;
        h ^= (user == null) ? 0 : user.hashCode();
        h *= 1000003;
        h ^= (freeResponse == null) ? 0 : freeResponse.hashCode();
        h *= 1000003;
        h ^= (questionGroup == null) ? 0 : questionGroup.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Response> {
      @Override
      public Response map(ResponseReader reader) {
        // The reads follow array indices 0 to 8. The constructor then rejects a null value in any
        // of the first three fields.
        final String typename = reader.readString(fields[0]);
        final String urn = reader.readString(fields[1]);
        final String resourceUri = reader.readString(fields[2]);
        final String answer = reader.readString(fields[3]);
        final String question = reader.readString(fields[4]);
        final Boolean skipped = reader.readBoolean(fields[5]);
        final String user = reader.readString(fields[6]);
        final String freeResponse = reader.readString(fields[7]);
        final String questionGroup = reader.readString(fields[8]);
        return new Response(typename, urn, resourceUri, answer, question, skipped, user, freeResponse, questionGroup);
      }
    }
  }
}
