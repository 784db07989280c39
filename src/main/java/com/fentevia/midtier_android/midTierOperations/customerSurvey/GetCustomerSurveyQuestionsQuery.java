/*
 * Describes one GraphQL query that fetches a paying organization's customer-survey questions, and
 * turns the JSON reply into nested immutable value objects. A caller builds the query from a
 * non-null payingOrgUuid, either directly or through Builder. That value is held in Variables and
 * written into the request body next to QUERY_DOCUMENT. When the reply is parsed, Data.Mapper
 * reads the root object and hands each nested level to the next mapper: CustomerSurvey, then
 * Question, then Question1, then AnswerChoice. Each value class also has a marshaller that writes
 * its fields back in the same order, and lazily cached toString and hashCode results.
 */
package com.fentevia.midtier_android.midTierOperations.customerSurvey;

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
 * Returns all survey questions and their corresponding resource URI.
 * Takes the payingOrgUuid variable to select the questions of that paying organization.
 */
public final class GetCustomerSurveyQuestionsQuery implements Query<GetCustomerSurveyQuestionsQuery.Data, GetCustomerSurveyQuestionsQuery.Data, GetCustomerSurveyQuestionsQuery.Variables> {
  /**
   * Fixed identifier returned by operationId(); it is kept as an opaque constant and is never
   * computed or checked here.
   */
  public static final String OPERATION_ID = "998c858da68d16709decc66c3c24c3ce5a096e306181c821d03be0afc34ea08d";

  /**
   * The selection tree must stay in step with the $fields arrays and mappers below:
   * customerSurvey, then questions, then questions, then answerChoices. Each mapper looks up reply
   * fields by the names in its $fields array, so a field added here but not there is never read.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "query GetCustomerSurveyQuestions($payingOrgUuid: String!) {\n"
          + "  customerSurvey {\n"
          + "    __typename\n"
          + "    questions(payingOrganization: $payingOrgUuid) {\n"
          + "      __typename\n"
          + "      resourceUri\n"
          + "      questions {\n"
          + "        __typename\n"
          + "        answerChoices {\n"
          + "          __typename\n"
          + "          text\n"
          + "          resourceUri\n"
          + "          blockingText\n"
          + "          freeResponseType\n"
          + "        }\n"
          + "        uuid\n"
          + "        text\n"
          + "        questionType\n"
          + "        isSingleAnswerSelection\n"
          + "        resourceUri\n"
          + "      }\n"
          + "    }\n"
          + "  }\n"
          + "}"
  );

  /**
   * Anonymous implementation whose only job is to return the operation name that appears after
   * "query" in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetCustomerSurveyQuestions";
    }
  };

  /**
   * Built once in the constructor and never replaced, so every request made from this instance
   * sends the same payingOrgUuid.
   */
  private final GetCustomerSurveyQuestionsQuery.Variables variables;

  public GetCustomerSurveyQuestionsQuery(@NotNull String payingOrgUuid) {
    // Rejects null at construction time rather than when the request body is written, so a bad
    // query can never exist.
    Utils.checkNotNull(payingOrgUuid, "payingOrgUuid == null");
    variables = new GetCustomerSurveyQuestionsQuery.Variables(payingOrgUuid);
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
  public GetCustomerSurveyQuestionsQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a fresh mapper tree on each call. SimpleOperationResponseParser uses it in parse(...)
   * to build Data from the reply's data object.
   */
  @Override
  public ResponseFieldMapper<GetCustomerSurveyQuestionsQuery.Data> responseFieldMapper() {
    return new GetCustomerSurveyQuestionsQuery.Data.Mapper();
  }

  @Override
  public GetCustomerSurveyQuestionsQuery.Data wrapData(GetCustomerSurveyQuestionsQuery.Data data) {
    return data;
  }

  @Override
  @NotNull
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  @NotNull
  public ByteString composeRequestBody() {
    // Defaults to sending the full query document and not requesting automatic query persistence,
    // using the default scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // The other composeRequestBody overloads all end here, varying only the flags and the adapters
    // they pass.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public Response<GetCustomerSurveyQuestionsQuery.Data> parse(@NotNull BufferedSource source) throws IOException {
    // ByteString input is first wrapped in a Buffer by the overload below, so every parse path
    // ends in the two-argument BufferedSource version.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public Response<GetCustomerSurveyQuestionsQuery.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public Response<GetCustomerSurveyQuestionsQuery.Data> parse(@NotNull ByteString byteString)
      throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public Response<GetCustomerSurveyQuestionsQuery.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // An okio Buffer is a BufferedSource, so writing the bytes into a new Buffer lets the
    // stream-based parser handle in-memory replies.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Alternative to the constructor; it gives the same null check, but only when build() is called.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable and not reused by the query it builds: build() passes the current value to the
   * constructor, and a later payingOrgUuid(...) call only affects the next build().
   */
  public static final class Builder {
    private @NotNull String payingOrgUuid;

    Builder() {
    }

    public Builder payingOrgUuid(@NotNull String payingOrgUuid) {
      this.payingOrgUuid = payingOrgUuid;
      return this;
    }

    public GetCustomerSurveyQuestionsQuery build() {
      // Fails here if the setter was never called or was given null, for example
      // builder().build().
      Utils.checkNotNull(payingOrgUuid, "payingOrgUuid == null");
      return new GetCustomerSurveyQuestionsQuery(payingOrgUuid);
    }
  }

  /**
   * Keeps payingOrgUuid in two forms: as a plain field for the marshaller, and inside valueMap for
   * callers that read variables as a name-to-value map.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * A LinkedHashMap keeps variables in insertion order; with only one entry this matters just
     * for keeping output stable. The map is marked transient, so it is left out of Java
     * serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final @NotNull String payingOrgUuid;

    Variables(@NotNull String payingOrgUuid) {
      this.payingOrgUuid = payingOrgUuid;
      // The key must match the $payingOrgUuid name declared in QUERY_DOCUMENT and the variableName
      // in CustomerSurvey.$fields.
      this.valueMap.put("payingOrgUuid", payingOrgUuid);
    }

    public @NotNull String payingOrgUuid() {
      return payingOrgUuid;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so they cannot add or remove variables that the marshaller
      // would not send anyway.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // This is what actually goes into the request's variables object; valueMap is not read
          // by this method.
          writer.writeString("payingOrgUuid", payingOrgUuid);
        }
      };
    }
  }

  /**
   * Root of the parsed reply, with one required customerSurvey object. Its equals and hashCode
   * compare by value through the whole nested tree.
   */
  public static class Data implements Operation.Data {
    /**
     * The false argument marks customerSurvey as not optional. This matches the checkNotNull in
     * the constructor, so a reply with a null customerSurvey cannot become a Data.
     */
    static final ResponseField[] $fields = {
      ResponseField.forObject("customerSurvey", "customerSurvey", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull CustomerSurvey customerSurvey;

    /**
     * Filled on the first toString() call. All fields are final, so a race between threads can at
     * most compute the same string twice.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because a computed hash can legitimately be 0, and 0 is also the
     * field's default value.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull CustomerSurvey customerSurvey) {
      this.customerSurvey = Utils.checkNotNull(customerSurvey, "customerSurvey == null");
    }

    public @NotNull CustomerSurvey customerSurvey() {
      return this.customerSurvey;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Delegates the nested object to CustomerSurvey's own marshaller, so writing follows the
          // same tree that the mappers read.
          writer.writeObject($fields[0], customerSurvey.marshaller());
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
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.customerSurvey.equals(that.customerSurvey);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The same mix is used in every class here: start at 1, and for each field multiply by
      // 1000003 (int overflow wraps silently) and then XOR the field's hash. For example, with a
      // customerSurvey hash of 5, the result is 1000003 ^ 5 = 1000006.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= customerSurvey.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once for each Data.Mapper, and reused for every customerSurvey read by that
       * mapper.
       */
      final CustomerSurvey.Mapper customerSurveyFieldMapper = new CustomerSurvey.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The inner ObjectReader is called with a reader scoped to the customerSurvey JSON object,
        // and it passes that reader on to the nested mapper.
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

  /**
   * The customerSurvey object: its __typename, and the possibly null list returned by the
   * questions(payingOrganization:) field.
   */
  public static class CustomerSurvey {
    /**
     * The argument map records that payingOrganization takes its value from the payingOrgUuid
     * variable, not from a literal. The true flag marks the list as optional.
     */
    static final ResponseField[] $fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("questions", "questions", new UnmodifiableMapBuilder<String, Object>(1)
        .put("payingOrganization", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "payingOrgUuid")
        .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    /**
     * Null when the server sends null for questions. An empty list is a different value, and
     * equals and hashCode keep the two apart.
     */
    final @Nullable List<Question> questions;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public CustomerSurvey(@NotNull String __typename, @Nullable List<Question> questions) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.questions = questions;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable List<Question> questions() {
      return this.questions;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($fields[0], __typename);
          // The raw List is cast back to List<Question> because this callback's signature is
          // untyped. Only Question objects are ever stored in this field.
          writer.writeList($fields[1], questions, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Question $item : (List<Question>) items) {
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
        // Nested lists print through List.toString, which calls each element's own cached
        // toString.
        $toString = "CustomerSurvey{"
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
      if (o instanceof CustomerSurvey) {
        CustomerSurvey that = (CustomerSurvey) o;
        return this.__typename.equals(that.__typename)
         && ((this.questions == null) ? (that.questions == null) : this.questions.equals(that.questions));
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
        // A null list adds 0 to the hash. An empty list adds the hash from List.hashCode (1), so
        // the two cases give different results.
        h ^= (questions == null) ? 0 : questions.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CustomerSurvey> {
      final Question.Mapper questionFieldMapper = new Question.Mapper();

      @Override
      public CustomerSurvey map(ResponseReader reader) {
        // Fields are read in the same order as the $fields array; __typename comes first here and
        // in every mapper below.
        final String __typename = reader.readString($fields[0]);
        // The ListReader is called once for each list element, and each element is read as an
        // object by the shared questionFieldMapper.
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
        return new CustomerSurvey(__typename, questions);
      }
    }
  }

  /**
   * One item of the questions(payingOrganization:) list: a required resourceUri plus its own
   * nested, possibly null, list of Question1 items.
   */
  public static class Question {
    /**
     * Only the outer questions field has an argument. This inner questions list has none (null),
     * and it is marked optional.
     */
    static final ResponseField[] $fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("resourceUri", "resourceUri", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("questions", "questions", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String resourceUri;

    /**
     * Null and empty are kept apart here just as they are in CustomerSurvey.questions.
     */
    final @Nullable List<Question1> questions;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Question(@NotNull String __typename, @NotNull String resourceUri,
        @Nullable List<Question1> questions) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.resourceUri = Utils.checkNotNull(resourceUri, "resourceUri == null");
      this.questions = questions;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String resourceUri() {
      return this.resourceUri;
    }

    public @Nullable List<Question1> questions() {
      return this.questions;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($fields[0], __typename);
          writer.writeString($fields[1], resourceUri);
          // Each Question1 writes itself through its own marshaller, so the nesting is rebuilt one
          // level at a time.
          writer.writeList($fields[2], questions, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Question1 $item : (List<Question1>) items) {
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
        $toString = "Question{"
          + "__typename=" + __typename + ", "
          + "resourceUri=" + resourceUri + ", "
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
      if (o instanceof Question) {
        Question that = (Question) o;
        return this.__typename.equals(that.__typename)
         && this.resourceUri.equals(that.resourceUri)
         && ((this.questions == null) ? (that.questions == null) : this.questions.equals(that.questions));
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
        h ^= resourceUri.hashCode();
        h *= 1000003;
        h ^= (questions == null) ? 0 : questions.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Question> {
      final Question1.Mapper question1FieldMapper = new Question1.Mapper();

      @Override
      public Question map(ResponseReader reader) {
        final String __typename = reader.readString($fields[0]);
        final String resourceUri = reader.readString($fields[1]);
        // The Question1 mapper is held as a field, so it is built once per Question.Mapper and not
        // once per list element.
        final List<Question1> questions = reader.readList($fields[2], new ResponseReader.ListReader<Question1>() {
          @Override
          public Question1 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Question1>() {
              @Override
              public Question1 read(ResponseReader reader) {
                return question1FieldMapper.map(reader);
              }
            });
          }
        });
        // The constructor fails if the reply lacks __typename or resourceUri, both of which are
        // required in $fields.
        return new Question(__typename, resourceUri, questions);
      }
    }
  }

  /**
   * A single survey question: a required uuid and resourceUri, optional text, questionType and
   * selection flag, and a possibly null list of answer choices.
   */
  public static class Question1 {
    /**
     * The order here follows the selection order in QUERY_DOCUMENT; indexes 0 to 6 are used
     * directly by both the marshaller and the mapper.
     */
    static final ResponseField[] $fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("answerChoices", "answerChoices", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("uuid", "uuid", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("text", "text", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("questionType", "questionType", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isSingleAnswerSelection", "isSingleAnswerSelection", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("resourceUri", "resourceUri", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable List<AnswerChoice> answerChoices;

    final @NotNull String uuid;

    final @Nullable String text;

    final @Nullable String questionType;

    /**
     * A boxed Boolean with three states: true, false, or null when the server left it unset.
     * Callers must check for null before unboxing.
     */
    final @Nullable Boolean isSingleAnswerSelection;

    final @NotNull String resourceUri;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Question1(@NotNull String __typename, @Nullable List<AnswerChoice> answerChoices,
        @NotNull String uuid, @Nullable String text, @Nullable String questionType,
        @Nullable Boolean isSingleAnswerSelection, @NotNull String resourceUri) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.answerChoices = answerChoices;
      this.uuid = Utils.checkNotNull(uuid, "uuid == null");
      this.text = text;
      this.questionType = questionType;
      this.isSingleAnswerSelection = isSingleAnswerSelection;
      this.resourceUri = Utils.checkNotNull(resourceUri, "resourceUri == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    /**
     * List of possible user-inputted responses.
     */
    public @Nullable List<AnswerChoice> answerChoices() {
      return this.answerChoices;
    }

    public @NotNull String uuid() {
      return this.uuid;
    }

    public @Nullable String text() {
      return this.text;
    }

    public @Nullable String questionType() {
      return this.questionType;
    }

    public @Nullable Boolean isSingleAnswerSelection() {
      return this.isSingleAnswerSelection;
    }

    public @NotNull String resourceUri() {
      return this.resourceUri;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($fields[0], __typename);
          // The answerChoices list is written second, between __typename and uuid, matching index
          // 1 in $fields.
          writer.writeList($fields[1], answerChoices, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (AnswerChoice $item : (List<AnswerChoice>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeString($fields[2], uuid);
          writer.writeString($fields[3], text);
          writer.writeString($fields[4], questionType);
          // Uses writeBoolean rather than writeString, to match the forBoolean entry at index 5.
          writer.writeBoolean($fields[5], isSingleAnswerSelection);
          writer.writeString($fields[6], resourceUri);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Question1{"
          + "__typename=" + __typename + ", "
          + "answerChoices=" + answerChoices + ", "
          + "uuid=" + uuid + ", "
          + "text=" + text + ", "
          + "questionType=" + questionType + ", "
          + "isSingleAnswerSelection=" + isSingleAnswerSelection + ", "
          + "resourceUri=" + resourceUri
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Question1) {
        Question1 that = (Question1) o;
        // Each nullable field is compared with a null-safe ternary, so two questions that both
        // lack text still count as equal.
        return this.__typename.equals(that.__typename)
         && ((this.answerChoices == null) ? (that.answerChoices == null) : this.answerChoices.equals(that.answerChoices))
         && this.uuid.equals(that.uuid)
         && ((this.text == null) ? (that.text == null) : this.text.equals(that.text))
         && ((this.questionType == null) ? (that.questionType == null) : this.questionType.equals(that.questionType))
         && ((this.isSingleAnswerSelection == null) ? (that.isSingleAnswerSelection == null) : this.isSingleAnswerSelection.equals(that.isSingleAnswerSelection))
         && this.resourceUri.equals(that.resourceUri);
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
        h ^= (answerChoices == null) ? 0 : answerChoices.hashCode();
        h *= 1000003;
        h ^= uuid.hashCode();
        h *= 1000003;
        h ^= (text == null) ? 0 : text.hashCode();
        h *= 1000003;
        h ^= (questionType == null) ? 0 : questionType.hashCode();
        h *= 1000003;
        // Boolean.hashCode gives fixed nonzero values for true and false, while null adds 0, so
        // all three states hash differently.
        h ^= (isSingleAnswerSelection == null) ? 0 : isSingleAnswerSelection.hashCode();
        h *= 1000003;
        h ^= resourceUri.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Question1> {
      final AnswerChoice.Mapper answerChoiceFieldMapper = new AnswerChoice.Mapper();

      @Override
      public Question1 map(ResponseReader reader) {
        final String __typename = reader.readString($fields[0]);
        // Each answer choice is read through a reader scoped to that list element.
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
        final String uuid = reader.readString($fields[2]);
        final String text = reader.readString($fields[3]);
        final String questionType = reader.readString($fields[4]);
        // Read as a boolean, not a string; a JSON null becomes a null Boolean.
        final Boolean isSingleAnswerSelection = reader.readBoolean($fields[5]);
        final String resourceUri = reader.readString($fields[6]);
        // Argument order must match the constructor's parameter order. Several of these are
        // Strings, so a swap would still compile.
        return new Question1(__typename, answerChoices, uuid, text, questionType, isSingleAnswerSelection, resourceUri);
      }
    }
  }

  /**
   * A leaf in the reply tree: it has only scalar fields and no nested lists, so it needs no child
   * mappers.
   */
  public static class AnswerChoice {
    /**
     * __typename and resourceUri are required; text, blockingText and freeResponseType may each be
     * null.
     */
    static final ResponseField[] $fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("text", "text", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("resourceUri", "resourceUri", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("blockingText", "blockingText", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("freeResponseType", "freeResponseType", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String text;

    final @NotNull String resourceUri;

    final @Nullable String blockingText;

    final @Nullable String freeResponseType;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AnswerChoice(@NotNull String __typename, @Nullable String text,
        @NotNull String resourceUri, @Nullable String blockingText,
        @Nullable String freeResponseType) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.text = text;
      this.resourceUri = Utils.checkNotNull(resourceUri, "resourceUri == null");
      this.blockingText = blockingText;
      this.freeResponseType = freeResponseType;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String text() {
      return this.text;
    }

    public @NotNull String resourceUri() {
      return this.resourceUri;
    }

    public @Nullable String blockingText() {
      return this.blockingText;
    }

    public @Nullable String freeResponseType() {
      return this.freeResponseType;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The write order matches $fields and the order of the selection set in QUERY_DOCUMENT.
          writer.writeString($fields[0], __typename);
          writer.writeString($fields[1], text);
          writer.writeString($fields[2], resourceUri);
          writer.writeString($fields[3], blockingText);
          writer.writeString($fields[4], freeResponseType);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AnswerChoice{"
          + "__typename=" + __typename + ", "
          + "text=" + text + ", "
          + "resourceUri=" + resourceUri + ", "
          + "blockingText=" + blockingText + ", "
          + "freeResponseType=" + freeResponseType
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
        // The two required fields are compared directly, and the three optional ones with
        // null-safe checks.
        return this.__typename.equals(that.__typename)
         && ((this.text == null) ? (that.text == null) : this.text.equals(that.text))
         && this.resourceUri.equals(that.resourceUri)
         && ((this.blockingText == null) ? (that.blockingText == null) : this.blockingText.equals(that.blockingText))
         && ((this.freeResponseType == null) ? (that.freeResponseType == null) : this.freeResponseType.equals(that.freeResponseType));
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
        h ^= (text == null) ? 0 : text.hashCode();
        h *= 1000003;
        h ^= resourceUri.hashCode();
        h *= 1000003;
        h ^= (blockingText == null) ? 0 : blockingText.hashCode();
        h *= 1000003;
        h ^= (freeResponseType == null) ? 0 : freeResponseType.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless: it holds no child mapper, so one instance could be shared across every answer
     * choice.
     */
    public static final class Mapper implements ResponseFieldMapper<AnswerChoice> {
      @Override
      public AnswerChoice map(ResponseReader reader) {
        final String __typename = reader.readString($fields[0]);
        final String text = reader.readString($fields[1]);
        final String resourceUri = reader.readString($fields[2]);
        final String blockingText = reader.readString($fields[3]);
        final String freeResponseType = reader.readString($fields[4]);
        // Fails here when __typename or resourceUri is missing; null text, blockingText or
        // freeResponseType are accepted.
        return new AnswerChoice(__typename, text, resourceUri, blockingText, freeResponseType);
      }
    }
  }
}
