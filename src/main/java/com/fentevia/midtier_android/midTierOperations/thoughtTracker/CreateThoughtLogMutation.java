/*
 * Sends a CreateThoughtLogInput to the GraphQL server as the single variable "input" and turns the
 * reply into an immutable tree of value objects: Data, then ThoughtTracker, then CreateThoughtLog,
 * whose Answer and Question lists hold AnswerChoice, RecentResponse and fragment holders. On the
 * request side, the constructor or Builder wraps the input in Variables, and composeRequestBody
 * hands the operation to OperationRequestBodyComposer, which writes the document text and the
 * variables. On the response side, every parse overload ends in SimpleOperationResponseParser,
 * which calls responseFieldMapper(); each nested Mapper then reads its object through its class's
 * static fields array. Each marshaller writes the same tree back with the same descriptors. The
 * value classes build their toString and hashCode results lazily and cache them.
 */
package com.fentevia.midtier_android.midTierOperations.thoughtTracker;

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
import com.fentevia.midtier_android.midTierOperations.fragment.ThoughtLogAnswerFragment;
import com.fentevia.midtier_android.midTierOperations.fragment.ThoughtQuestionAnswerFragment;
import com.fentevia.midtier_android.midTierOperations.type.CreateThoughtLogInput;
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
import org.joda.time.DateTime;

public final class CreateThoughtLogMutation implements Mutation<CreateThoughtLogMutation.Data, CreateThoughtLogMutation.Data, CreateThoughtLogMutation.Variables> {
  /**
   * Returned by operationId(). It is a fixed literal and is not computed from QUERY_DOCUMENT at
   * runtime, so editing the document text leaves this value unchanged.
   */
  public static final String OPERATION_ID = "5576911b279c65029b6b08b7551313030dd219cf6dc16156813d00653f99458a";

  /**
   * Minified once, when the class loads. The operation declares one required variable, $input, and
   * spreads two named fragments. Their definitions are appended to this same string because the
   * selections refer to them only by name. Each selected field has a matching ResponseField in one
   * of the nested classes below, so the text and those descriptors must change together.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation CreateThoughtLog($input: CreateThoughtLogInput!) {\n"
      + "  thoughtTracker {\n"
      + "    __typename\n"
      + "    createThoughtLog(input: $input) {\n"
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
      + "}");

  /**
   * The name returned here must match the operation name written after "mutation" in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CreateThoughtLog";
    }
  };

  /**
   * Built once by the constructor and returned unchanged by variables(). Every request body
   * composed from one instance therefore carries the same input.
   */
  private final Variables variables;

  /**
   * The check rejects a null input at construction. Direct construction and Builder.build
   * therefore follow the same rule, because build calls this constructor.
   */
  public CreateThoughtLogMutation(@NotNull CreateThoughtLogInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new Variables(input);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  /**
   * Returns a new root mapper on each call. Each Mapper creates its child mappers as fields, so
   * this one call sets up the whole mapper tree used for a single parse.
   */
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  /**
   * Data is both the operation data type and the wrapped type in the Mutation generics, so no
   * conversion is needed and the same object is returned.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  /**
   * Passes autoPersistQueries false and withQueryDocument true with the default adapters. The body
   * therefore carries the full document text along with the variables.
   */
  @Override public @NotNull ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Uses the same two flags as the no-argument overload, but with caller-supplied adapters that
   * encode any custom scalar values inside the variables.
   */
  @Override public @NotNull ByteString composeRequestBody(@NotNull ScalarTypeAdapters customScalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, customScalarTypeAdapters);
  }

  /**
   * Passes both flags through unchanged. The two overloads above are this call with the flags
   * fixed to false and true.
   */
  @Override public @NotNull ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, @NotNull ScalarTypeAdapters customScalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, customScalarTypeAdapters);
  }

  /**
   * Uses ScalarTypeAdapters.DEFAULT. Because created and modified are read as custom scalars, the
   * adapters used while parsing decide how those two values become DateTime objects.
   */
  @Override public @NotNull Response<Data> parse(@NotNull BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Every parse overload ends here. The parser reads the JSON and calls back into
   * responseFieldMapper() to build the Data tree, which becomes the payload of the returned
   * Response.
   */
  @Override public @NotNull Response<Data> parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters customScalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, customScalarTypeAdapters);
  }

  @Override public @NotNull Response<Data> parse(@NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override public @NotNull Response<Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters customScalarTypeAdapters) throws IOException {
    // Copies the bytes into a new okio Buffer, which is itself a BufferedSource. Byte-string input
    // then takes the same path as stream input.
    return parse(new Buffer().write(byteString), customScalarTypeAdapters);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builder for the operation. input starts out null, and build() refuses to create an operation
   * until input(...) has supplied a non-null value.
   */
  public static final class Builder {
    private @NotNull CreateThoughtLogInput input;

    Builder() {
    }

    /**
     * Stores the value without any check. A null passed here is only caught when build() runs.
     */
    public Builder input(@NotNull CreateThoughtLogInput input) {
      this.input = input;
      return this;
    }

    public CreateThoughtLogMutation build() {
      Utils.checkNotNull(input, "input == null");
      return new CreateThoughtLogMutation(input);
    }
  }

  /**
   * Holds the input twice: as a typed field for input(), and in valueMap under the key "input".
   * That key is the name used by $input in QUERY_DOCUMENT and by the argument descriptor in
   * ThoughtTracker.fields.
   */
  public static final class Variables extends Operation.Variables {
    private final @NotNull CreateThoughtLogInput input;

    /**
     * Only the constructor fills this map, with exactly one entry. Callers see it only through the
     * read-only view returned by valueMap().
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull CreateThoughtLogInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public @NotNull CreateThoughtLogInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Collections.unmodifiableMap returns a view backed by the map, not a copy, so callers
      // cannot add or remove variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the request variables for the request body. It writes one object field, "input", and
     * leaves the layout of that object entirely to CreateThoughtLogInput's own marshaller.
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
   * Root of the response tree. Its single required field holds the thoughtTracker selection from
   * QUERY_DOCUMENT.
   */
  public static class Data implements Operation.Data {
    /**
     * Descriptor for the root selection. The false argument marks the field as required, matching
     * the non-null check in the constructor. Both the mapper and the marshaller use index 0.
     */
    static final ResponseField[] fields = {
        ResponseField.forObject("thoughtTracker", "thoughtTracker", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * A response in which thoughtTracker is null cannot produce a Data, because the constructor
     * rejects null.
     */
    final @NotNull ThoughtTracker thoughtTracker;

    /**
     * All fields are final, so a string built once stays correct. Two threads that miss the cache
     * at the same time each build an equal string, and either one may be kept.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Kept separate from $hashCode instead of testing $hashCode for 0, because 0 is a legitimate
     * hash value and would otherwise be recomputed on every call.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull ThoughtTracker thoughtTracker) {
      this.thoughtTracker = Utils.checkNotNull(thoughtTracker, "thoughtTracker == null");
    }

    public @NotNull ThoughtTracker thoughtTracker() {
      return this.thoughtTracker;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Delegates to ThoughtTracker's marshaller, so writing recurses down the tree in the
          // same shape the mappers read it.
          writer.writeObject(fields[0], thoughtTracker.marshaller());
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
        // Compares only the response content. The cached string and hash fields play no part in
        // equality.
        return this.thoughtTracker.equals(that.thoughtTracker);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Seeds h with 1, multiplies by 1000003, then XORs in the child hash. For example, a child
      // hash of 5 gives 1000003 ^ 5 = 1000006, because the low bits 011 XOR 101 give 110.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.thoughtTracker.hashCode();
        // The hash is stored before the flag is set. Both fields are volatile, so a thread that
        // reads the flag as true also sees the stored hash and never the default 0.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for the nested object, rather than being rebuilt
       * inside the callback.
       */
      final ThoughtTracker.Mapper thoughtTrackerFieldMapper = new ThoughtTracker.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject passes the callback a reader limited to the nested thoughtTracker object. The
        // callback hands that reader to the child mapper, which reads the fields inside it.
        final ThoughtTracker thoughtTracker = reader.readObject(fields[0], new ResponseReader.ObjectReader<ThoughtTracker>() {
          @Override
          public ThoughtTracker read(ResponseReader reader) {
            return thoughtTrackerFieldMapper.map(reader);
          }
        });
        return new Data(thoughtTracker);
      }
    }
  }

  /**
   * Middle layer of the tree. It pairs the server-reported type name with the result of the
   * createThoughtLog field.
   */
  public static class ThoughtTracker {
    static final ResponseField[] fields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("createThoughtLog", "createThoughtLog", new UnmodifiableMapBuilder<String, Object>(1)
          .put("input", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "input")
          .build())
        .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull CreateThoughtLog createThoughtLog;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ThoughtTracker(@NotNull String __typename, @NotNull CreateThoughtLog createThoughtLog) {
      // Both fields are required, so a missing type name or a null createThoughtLog result stops
      // the response from mapping at this level.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.createThoughtLog = Utils.checkNotNull(createThoughtLog, "createThoughtLog == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull CreateThoughtLog createThoughtLog() {
      return this.createThoughtLog;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes in the same order as fields is declared: type name first, then the nested
          // result through its own marshaller.
          writer.writeString(fields[0], __typename);
          writer.writeObject(fields[1], createThoughtLog.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ThoughtTracker{"
          + "__typename=" + __typename + ", "
          + "createThoughtLog=" + createThoughtLog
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
        // Two instances are equal only when both the type name and the nested result are equal.
        // The nested comparison recurses through CreateThoughtLog.equals.
        return this.__typename.equals(that.__typename)
         && this.createThoughtLog.equals(that.createThoughtLog);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Two fields make the multiply step run twice. With both child hashes 0, the result is
        // 1000003 × 1000003 = 1000006000009, which wraps in int arithmetic to −721379959. Overflow
        // here simply wraps; it is not an error.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= createThoughtLog.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ThoughtTracker> {
      final CreateThoughtLog.Mapper createThoughtLogFieldMapper = new CreateThoughtLog.Mapper();

      @Override
      public ThoughtTracker map(ResponseReader reader) {
        // Reads the type name and then the nested object, using the same indices the marshaller
        // writes with.
        final String __typename = reader.readString(fields[0]);
        final CreateThoughtLog createThoughtLog = reader.readObject(fields[1], new ResponseReader.ObjectReader<CreateThoughtLog>() {
          @Override
          public CreateThoughtLog read(ResponseReader reader) {
            return createThoughtLogFieldMapper.map(reader);
          }
        });
        return new ThoughtTracker(__typename, createThoughtLog);
      }
    }
  }

  /**
   * The thought log returned by the mutation: its answers, timestamps, optional questions, and two
   * identifier strings.
   */
  public static class CreateThoughtLog {
    static final ResponseField[] fields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forList("answers", "answers", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("created", "created", null, false, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("modified", "modified", null, false, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forList("questions", "questions", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("urn", "urn", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("userUrn", "userUrn", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    /**
     * A required list; the constructor rejects null, but an empty list passes.
     */
    final @NotNull List<Answer> answers;

    final @NotNull DateTime created;

    final @NotNull DateTime modified;

    final @Nullable List<Question> questions;

    final @NotNull String urn;

    final @NotNull String userUrn;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public CreateThoughtLog(@NotNull String __typename, @NotNull List<Answer> answers,
        @NotNull DateTime created, @NotNull DateTime modified, @Nullable List<Question> questions,
        @NotNull String urn, @NotNull String userUrn) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.answers = Utils.checkNotNull(answers, "answers == null");
      this.created = Utils.checkNotNull(created, "created == null");
      this.modified = Utils.checkNotNull(modified, "modified == null");
      // questions is stored without a check, so null here means the server returned no question
      // list.
      this.questions = questions;
      this.urn = Utils.checkNotNull(urn, "urn == null");
      this.userUrn = Utils.checkNotNull(userUrn, "userUrn == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull List<Answer> answers() {
      return this.answers;
    }

    public @NotNull DateTime created() {
      return this.created;
    }

    public @NotNull DateTime modified() {
      return this.modified;
    }

    public @Nullable List<Question> questions() {
      return this.questions;
    }

    public @NotNull String urn() {
      return this.urn;
    }

    public @NotNull String userUrn() {
      return this.userUrn;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], __typename);
          // The list writer receives the items and writes each Answer through that element's own
          // marshaller, mirroring how the mapper builds each element.
          writer.writeList(fields[1], answers, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // An unchecked cast: items is the answers list passed just above, so every element
              // is an Answer.
              for (Answer $item : (List<Answer>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          // The cast is needed because the fields array is declared as plain ResponseField.
          // writeCustom encodes the DateTime through the adapter registered for
          // CustomType.DATETIME.
          writer.writeCustom((ResponseField.CustomTypeField) fields[2], created);
          writer.writeCustom((ResponseField.CustomTypeField) fields[3], modified);
          writer.writeList(fields[4], questions, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The same per-element delegation as for answers, here for the Question objects in
              // questions.
              for (Question $item : (List<Question>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeString(fields[5], urn);
          writer.writeString(fields[6], userUrn);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CreateThoughtLog{"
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

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreateThoughtLog) {
        CreateThoughtLog that = (CreateThoughtLog) o;
        // Only questions gets a null-aware comparison, since it is the only nullable field. The
        // lists are compared with List.equals, which is element by element and in order, so the
        // same answers in a different order are not equal.
        return this.__typename.equals(that.__typename)
         && this.answers.equals(that.answers)
         && this.created.equals(that.created)
         && this.modified.equals(that.modified)
         && ((this.questions == null) ? (that.questions == null) : this.questions.equals(that.questions))
         && this.urn.equals(that.urn)
         && this.userUrn.equals(that.userUrn);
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
        h ^= answers.hashCode();
        h *= 1000003;
        h ^= created.hashCode();
        h *= 1000003;
        h ^= modified.hashCode();
        h *= 1000003;
        // A null list contributes 0. An empty list contributes 1, the List.hashCode of an empty
        // list, so null and empty also hash differently, just as they compare unequal above.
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

    public static final class Mapper implements ResponseFieldMapper<CreateThoughtLog> {
      /**
       * Both child mappers are created once per CreateThoughtLog.Mapper and reused for every
       * element of their lists.
       */
      final Answer.Mapper answerFieldMapper = new Answer.Mapper();

      final Question.Mapper questionFieldMapper = new Question.Mapper();

      @Override
      public CreateThoughtLog map(ResponseReader reader) {
        final String __typename = reader.readString(fields[0]);
        // readList calls this ListReader once per array element. Each element is an object, so the
        // reader opens it with readObject and maps it with the shared answerFieldMapper.
        final List<Answer> answers = reader.readList(fields[1], new ResponseReader.ListReader<Answer>() {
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
        // readCustomType is generic, so assigning its result to DateTime assumes the adapter for
        // CustomType.DATETIME produces a joda DateTime. Any other type fails with a
        // ClassCastException at this assignment.
        final DateTime created = reader.readCustomType((ResponseField.CustomTypeField) fields[2]);
        final DateTime modified = reader.readCustomType((ResponseField.CustomTypeField) fields[3]);
        final List<Question> questions = reader.readList(fields[4], new ResponseReader.ListReader<Question>() {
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
        final String urn = reader.readString(fields[5]);
        final String userUrn = reader.readString(fields[6]);
        // The non-null checks run only here, after every field has been read. A missing required
        // value therefore fails at construction rather than while reading.
        return new CreateThoughtLog(__typename, answers, created, modified, questions, urn, userUrn);
      }
    }
  }

  /**
   * One element of the answers list. It holds the type name plus the fields of
   * ThoughtLogAnswerFragment, which are read from the same JSON object.
   */
  public static class Answer {
    static final ResponseField[] fields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    /**
     * Private, and reached only through fragments(). It always holds exactly one fragment, which
     * the constructor checks for null.
     */
    private final @NotNull Fragments fragments;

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

    public @NotNull Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], __typename);
          // Writes the fragment's fields into the same writer. They therefore land flat beside
          // __typename in one object, not under a nested key, matching how Answer.Mapper reads
          // them.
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
      if (o instanceof Answer) {
        Answer that = (Answer) o;
        // Equality depends on both the type name and the fragment content. An Answer is never
        // equal to a RecentResponse, even with the same fragment, because the instanceof check is
        // against Answer.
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
     * Holds the ThoughtLogAnswerFragment spread found in this selection. It is a separate type
     * from RecentResponse.Fragments even though their contents have the same shape.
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
            // writeFragment lets the fragment's own marshaller write its fields into the current
            // object.
            writer.writeFragment(thoughtLogAnswerFragment.marshaller());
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
         * Descriptor passed to readFragment. The fragment is read from the object currently being
         * mapped, the same one that supplied __typename, and not from a nested object.
         */
        final static ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final ThoughtLogAnswerFragment.Mapper thoughtLogAnswerFragmentFieldMapper = new ThoughtLogAnswerFragment.Mapper();

        @Override
        public @NotNull Fragments map(ResponseReader reader) {
          // The callback reader covers the current object, so the fragment mapper sees the same
          // fields this selection received, such as answerChoiceUrn and urn.
          final ThoughtLogAnswerFragment thoughtLogAnswerFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ThoughtLogAnswerFragment>() {
            @Override
            public ThoughtLogAnswerFragment read(ResponseReader reader) {
              return thoughtLogAnswerFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(thoughtLogAnswerFragment);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Answer> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Answer map(ResponseReader reader) {
        final String __typename = reader.readString(fields[0]);
        // Passes the same reader on, not a nested one. This is why the fragment's fields are read
        // from the same object as __typename.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Answer(__typename, fragments);
      }
    }
  }

  /**
   * One entry of the optional questions list, holding the question's text, type, flags,
   * identifiers and two nested object lists.
   */
  public static class Question {
    /**
     * Ten descriptors, indices 0 to 9. Five are marked optional: answerChoices,
     * isSingleAnswerSelection, recentResponse, tooltip and hasCompletedLevel. The other five are
     * required and are checked for null in the constructor.
     */
    static final ResponseField[] fields = {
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

    /**
     * Boxed Boolean, so an absent value stays null and is kept distinct from false.
     */
    final @Nullable Boolean isSingleAnswerSelection;

    final @NotNull String questionType;

    /**
     * Declared as a list in fields[4], so the response value is read as an array of RecentResponse
     * objects.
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

    public Question(@NotNull String __typename, @Nullable List<AnswerChoice> answerChoices,
        @Nullable Boolean isSingleAnswerSelection, @NotNull String questionType,
        @Nullable List<RecentResponse> recentResponse, @NotNull String text,
        @Nullable String tooltip, @NotNull String urn, @NotNull String questionGroupUrn,
        @Nullable Boolean hasCompletedLevel) {
      // Only the required fields are checked for null. The optional ones are stored as given, null
      // included.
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
          writer.writeString(fields[0], __typename);
          // Each AnswerChoice writes itself, which in turn writes its fragment fields flat into
          // that element's object.
          writer.writeList(fields[1], answerChoices, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (AnswerChoice $item : (List<AnswerChoice>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          // The value may be null, since this field is optional in fields[2].
          writer.writeBoolean(fields[2], isSingleAnswerSelection);
          writer.writeString(fields[3], questionType);
          writer.writeList(fields[4], recentResponse, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (RecentResponse $item : (List<RecentResponse>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeString(fields[5], text);
          writer.writeString(fields[6], tooltip);
          writer.writeString(fields[7], urn);
          writer.writeString(fields[8], questionGroupUrn);
          writer.writeBoolean(fields[9], hasCompletedLevel);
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
        // Each of the five optional fields uses a null-aware comparison, so two nulls count as
        // equal and null never equals a present value.
        return this.__typename.equals(that.__typename)
         && ((this.answerChoices == null) ? (that.answerChoices == null) : this.answerChoices.equals(that.answerChoices))
         && ((this.isSingleAnswerSelection == null) ? (that.isSingleAnswerSelection == null) : this.isSingleAnswerSelection.equals(that.isSingleAnswerSelection))
         && this.questionType.equals(that.questionType)
         && ((this.recentResponse == null) ? (that.recentResponse == null) : this.recentResponse.equals(that.recentResponse))
         && this.text.equals(that.text)
         && ((this.tooltip == null) ? (that.tooltip == null) : this.tooltip.equals(that.tooltip))
         && this.urn.equals(that.urn)
         && this.questionGroupUrn.equals(that.questionGroupUrn)
         && ((this.hasCompletedLevel == null) ? (that.hasCompletedLevel == null) : this.hasCompletedLevel.equals(that.hasCompletedLevel));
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
        // null contributes 0, while Boolean.hashCode gives 1237 for false and 1231 for true. A
        // missing flag and an explicit false therefore feed different values into the hash.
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

    public static final class Mapper implements ResponseFieldMapper<Question> {
      /**
       * Both child mappers are created once per Question.Mapper and shared by every element of
       * their lists.
       */
      final AnswerChoice.Mapper answerChoiceFieldMapper = new AnswerChoice.Mapper();

      final RecentResponse.Mapper recentResponseFieldMapper = new RecentResponse.Mapper();

      @Override
      public Question map(ResponseReader reader) {
        final String __typename = reader.readString(fields[0]);
        final List<AnswerChoice> answerChoices = reader.readList(fields[1], new ResponseReader.ListReader<AnswerChoice>() {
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
        // For an optional boolean, readBoolean may return null, and that null passes straight into
        // the constructor.
        final Boolean isSingleAnswerSelection = reader.readBoolean(fields[2]);
        final String questionType = reader.readString(fields[3]);
        final List<RecentResponse> recentResponse = reader.readList(fields[4], new ResponseReader.ListReader<RecentResponse>() {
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
        final String text = reader.readString(fields[5]);
        final String tooltip = reader.readString(fields[6]);
        final String urn = reader.readString(fields[7]);
        final String questionGroupUrn = reader.readString(fields[8]);
        final Boolean hasCompletedLevel = reader.readBoolean(fields[9]);
        // The argument order must match the constructor's parameter order. Several arguments share
        // the type String, so a swap would still compile.
        return new Question(__typename, answerChoices, isSingleAnswerSelection, questionType, recentResponse, text, tooltip, urn, questionGroupUrn, hasCompletedLevel);
      }
    }
  }

  /**
   * One element of a question's recentResponse list. It has the same shape as Answer and carries
   * the same ThoughtLogAnswerFragment, but it is a distinct type.
   */
  public static class RecentResponse {
    static final ResponseField[] fields = {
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
          writer.writeString(fields[0], __typename);
          // As in Answer, the fragment's fields are written flat into this element's object,
          // beside __typename.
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
        // The instanceof check is against RecentResponse, so an Answer holding an equal fragment
        // is still not equal.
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

    /**
     * Separate from Answer.Fragments. Its equals checks its own nested class, so instances of the
     * two Fragments types never compare equal.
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
            writer.writeFragment(thoughtLogAnswerFragment.marshaller());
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
         * Descriptor used to read the fragment from the current object, the same one that held
         * __typename.
         */
        final static ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final ThoughtLogAnswerFragment.Mapper thoughtLogAnswerFragmentFieldMapper = new ThoughtLogAnswerFragment.Mapper();

        @Override
        public @NotNull Fragments map(ResponseReader reader) {
          // Reads ThoughtLogAnswerFragment from the object the parent mapper is already on.
          final ThoughtLogAnswerFragment thoughtLogAnswerFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ThoughtLogAnswerFragment>() {
            @Override
            public ThoughtLogAnswerFragment read(ResponseReader reader) {
              return thoughtLogAnswerFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(thoughtLogAnswerFragment);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<RecentResponse> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public RecentResponse map(ResponseReader reader) {
        final String __typename = reader.readString(fields[0]);
        // Passes the same reader on, so the fragment's fields come from this element's object.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new RecentResponse(__typename, fragments);
      }
    }
  }

  /**
   * One entry of a question's answerChoices list. It pairs the type name with
   * ThoughtQuestionAnswerFragment, the second fragment defined in QUERY_DOCUMENT.
   */
  public static class AnswerChoice {
    static final ResponseField[] fields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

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
          writer.writeString(fields[0], __typename);
          // The fragment's fields, such as text and urn, are written into this element's object,
          // beside __typename.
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

    /**
     * Holds the ThoughtQuestionAnswerFragment spread. It differs from the other two Fragments
     * classes in the fragment type it carries.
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
            // Delegates the writing of the fragment's fields to ThoughtQuestionAnswerFragment's
            // own marshaller.
            writer.writeFragment(thoughtQuestionAnswerFragment.marshaller());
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
         * Descriptor used to read the fragment's fields from the same answer-choice object.
         */
        final static ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final ThoughtQuestionAnswerFragment.Mapper thoughtQuestionAnswerFragmentFieldMapper = new ThoughtQuestionAnswerFragment.Mapper();

        @Override
        public @NotNull Fragments map(ResponseReader reader) {
          // The callback reader covers the current object, so fields such as description and
          // imageUrl come from this answer choice.
          final ThoughtQuestionAnswerFragment thoughtQuestionAnswerFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ThoughtQuestionAnswerFragment>() {
            @Override
            public ThoughtQuestionAnswerFragment read(ResponseReader reader) {
              return thoughtQuestionAnswerFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(thoughtQuestionAnswerFragment);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<AnswerChoice> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public AnswerChoice map(ResponseReader reader) {
        final String __typename = reader.readString(fields[0]);
        // Hands the same reader to the fragment mapper, so both the type name and the fragment's
        // fields are read from one object.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AnswerChoice(__typename, fragments);
      }
    }
  }
}
