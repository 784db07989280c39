/*
 * Describes one GraphQL mutation that sends a CreateThoughtLogInput to
 * thoughtTracker.updateThoughtLog and turns the JSON reply into a tree of response objects whose
 * fields are final. The outer class gives the Apollo runtime the operation text, name and
 * variables, and it composes request bodies and parses replies. Parsing runs top-down: Data.Mapper
 * reads thoughtTracker, whose mapper reads updateThoughtLog, which reads its answers and questions
 * lists; each list item then reaches a Fragments mapper that delegates to a shared fragment class.
 * Marshallers walk the same tree the other way, writing fields in each class's $fields order, so
 * fields, mappers and marshallers must change together.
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

/**
 * Every response class below keeps its data in final fields. The only state that changes after
 * construction is the cached toString and hash values. A field added to QUERY_DOCUMENT needs a
 * matching entry in the owning class's $fields, constructor, accessor, mapper, marshaller, equals,
 * hashCode and toString.
 */
public final class UpdateThoughtLogMutation implements Mutation<UpdateThoughtLogMutation.Data, UpdateThoughtLogMutation.Data, UpdateThoughtLogMutation.Variables> {
  /**
   * Opaque identifier returned by operationId(). Nothing in this class derives it or checks it
   * against QUERY_DOCUMENT, so it changes only when edited by hand.
   */
  public static final String OPERATION_ID = "b0f5b93a22cb22c4379da7841b467cc433efea369107851e456174a41552a63b";

  /**
   * Operation text, minified once when the class loads and returned unchanged by queryDocument().
   * Both fragment definitions follow the operation because the selections spread them, and GraphQL
   * rejects a document that spreads an undefined fragment. Every selected object asks for
   * __typename, which is why each nested response class reads a typename field before its other
   * fields.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "mutation UpdateThoughtLog($input: CreateThoughtLogInput!) {\n"
          + "  thoughtTracker {\n"
          + "    __typename\n"
          + "    updateThoughtLog(input: $input) {\n"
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
   * Name reported by name(). It repeats the name written after the mutation keyword in
   * QUERY_DOCUMENT, and the two are kept identical here.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpdateThoughtLog";
    }
  };

  /**
   * Built once by the constructor and returned by variables() on every call, so every request body
   * composed from one instance carries the same input object.
   */
  private final UpdateThoughtLogMutation.Variables variables;

  /**
   * Checks input before Variables is built, so a null never reaches the value map or the
   * marshaller. There it would only fail later, when input.marshaller() is called while the
   * request body is written.
   */
  public UpdateThoughtLogMutation(@NotNull CreateThoughtLogInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new UpdateThoughtLogMutation.Variables(input);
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
   * Data serves as both the parsed type and the wrapped type in the Mutation signature, so no
   * wrapping is needed and the argument is returned as is.
   */
  @Override
  public UpdateThoughtLogMutation.Data wrapData(UpdateThoughtLogMutation.Data data) {
    return data;
  }

  /**
   * Returns a fresh root mapper on each call. Each mapper builds its own chain of child mappers
   * down to the fragment mappers, so two parses that each call this method share no mapper
   * instance.
   */
  @Override
  public ResponseFieldMapper<UpdateThoughtLogMutation.Data> responseFieldMapper() {
    return new UpdateThoughtLogMutation.Data.Mapper();
  }

  @Override
  public UpdateThoughtLogMutation.Variables variables() {
    return variables;
  }

  @Override
  @NotNull public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Default body: automatic persisted queries off, the full QUERY_DOCUMENT included, and
   * ScalarTypeAdapters.DEFAULT used to encode scalar values in the variables.
   */
  @Override
  @NotNull public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Passes both flags and the adapters straight to the composer without checking them, so the
   * caller decides whether the document text is sent at all.
   */
  @Override
  @NotNull public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Same defaults as the no-argument overload, but the caller supplies the adapters, for example
   * when custom scalars need a non-default encoding.
   */
  @Override
  @NotNull public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  /**
   * Parses with ScalarTypeAdapters.DEFAULT. The created and modified casts in
   * UpdateThoughtLog.Mapper succeed only if the adapter used for CustomType.DATETIME yields a Joda
   * DateTime, so callers with a custom adapter need the two-argument overload.
   */
  @Override
  @NotNull public Response<UpdateThoughtLogMutation.Data> parse(@NotNull BufferedSource source) throws
      IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * All four parse overloads end here. The parser reads the JSON reply from source and builds Data
   * through the mapper that responseFieldMapper() returns.
   */
  @Override
  @NotNull public Response<UpdateThoughtLogMutation.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  @NotNull public Response<UpdateThoughtLogMutation.Data> parse(@NotNull ByteString byteString) throws
      IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Writes the bytes into a new okio Buffer, so the ByteString path reuses the BufferedSource
   * parser above and keeps the chosen adapters.
   */
  @Override
  @NotNull public Response<UpdateThoughtLogMutation.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Alternative to the constructor. The same null check on input is applied when build() is
   * called.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until input() is called, despite the annotation; build() is where a missing value
     * is caught.
     */
    private @NotNull CreateThoughtLogInput input;

    Builder() {
    }

    /**
     * Accepts null without complaint and returns this for chaining. A later call replaces the
     * earlier value.
     */
    public Builder input(@NotNull CreateThoughtLogInput input) {
      this.input = input;
      return this;
    }

    /**
     * Fails with the message "input == null" if input() was never called or was given null, before
     * any mutation object exists.
     */
    public UpdateThoughtLogMutation build() {
      Utils.checkNotNull(input, "input == null");
      return new UpdateThoughtLogMutation(input);
    }
  }

  /**
   * Holds the single operation variable. The same input object is exposed three ways: through
   * input(), through the value map, and through the marshaller that writes it into the request
   * body.
   */
  public static final class Variables extends Operation.Variables {
    private final @NotNull CreateThoughtLogInput input;

    /**
     * Filled only in the constructor, under the key "input". That key matches $input in
     * QUERY_DOCUMENT and the variableName in ThoughtTracker's argument map, so renaming it in one
     * place means renaming it in all three.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull CreateThoughtLogInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public @NotNull CreateThoughtLogInput input() {
      return input;
    }

    /**
     * Returns a read-only view, so callers cannot add or remove variables. The entry still refers
     * to the same input object held by this class.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the input under the key "input" by delegating to the input's own marshaller, so
     * CreateThoughtLogInput decides how its fields are encoded, not this class.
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
   * Root of the parsed reply. It holds only thoughtTracker because the root selection in
   * QUERY_DOCUMENT asks for no __typename.
   */
  public static class Data implements Operation.Data {
    /**
     * Describes the single root field with optional set to false. If the reader returns null for
     * it, the value reaches the constructor's check and fails there.
     */
    static final ResponseField[] $fields = {
      ResponseField.forObject("thoughtTracker", "thoughtTracker", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull ThoughtTracker thoughtTracker;

    /**
     * Cached result of toString(), built on the first call and reused afterwards. Because the
     * field is volatile, a string built by one thread is visible to others.
     */
    private transient volatile String $toString;

    /**
     * Cached hash value. It is paired with the flag below because zero is a valid hash and so
     * cannot mean "not yet computed".
     */
    private transient volatile int $hashCode;

    /**
     * Written only after $hashCode has been stored. A thread that reads true here therefore also
     * sees the stored hash, because both fields are volatile.
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * checkNotNull returns its argument, so the check and the assignment happen in one step.
     */
    public Data(@NotNull ThoughtTracker thoughtTracker) {
      this.thoughtTracker = Utils.checkNotNull(thoughtTracker, "thoughtTracker == null");
    }

    public @NotNull ThoughtTracker thoughtTracker() {
      return thoughtTracker;
    }

    /**
     * Writes thoughtTracker through its own marshaller using the same descriptor that Mapper
     * reads. A Data can therefore be written back in the shape it was parsed from.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($fields[0], thoughtTracker.marshaller());
        }
      };
    }

    /**
     * Concatenates the children's toString() results, so the first call walks the whole tree.
     * Later calls return the cached string.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "thoughtTracker=" + thoughtTracker
          + "}";
      }
      return $toString;
    }

    /**
     * Equality depends on thoughtTracker alone, since it is the only field. The instanceof test
     * also rejects null.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.thoughtTracker.equals(that.thoughtTracker);
      }
      return false;
    }

    /**
     * Starts from 1, multiplies by 1000003 and XORs in the child hash. Example: if
     * thoughtTracker.hashCode() were 5, h = 1000003 ^ 5 = 1000006. The result is stored together
     * with the flag, so later calls skip the child hash entirely.
     */
    @Override
    public int hashCode() {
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
     * Reads the root object. Its ThoughtTracker mapper is created once per Data.Mapper and reused
     * for every map() call.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final ThoughtTracker.Mapper thoughtTrackerFieldMapper = new ThoughtTracker.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject hands the callback a reader for the nested thoughtTracker object, and the
        // callback passes that reader on to the child mapper.
        final ThoughtTracker thoughtTracker = reader.readObject($fields[0], new ResponseReader.ObjectReader<ThoughtTracker>() {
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
   * The thoughtTracker object: its type name and the result of updateThoughtLog.
   */
  public static class ThoughtTracker {
    /**
     * The second descriptor carries the field's argument map. Its input argument refers to the
     * operation variable named "input", whose value the runtime takes from Variables.valueMap().
     * Both descriptors are non-optional.
     */
    static final ResponseField[] $fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("updateThoughtLog", "updateThoughtLog", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String typename;

    final @NotNull UpdateThoughtLog updateThoughtLog;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null type name or a null result with the messages shown, so both accessors below
     * always return non-null values.
     */
    public ThoughtTracker(@NotNull String typename, @NotNull UpdateThoughtLog updateThoughtLog) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.updateThoughtLog = Utils.checkNotNull(updateThoughtLog, "updateThoughtLog == null");
    }

    public @NotNull String __typename() {
      return this.typename;
    }

    public @NotNull UpdateThoughtLog updateThoughtLog() {
      return this.updateThoughtLog;
    }

    /**
     * Writes __typename before updateThoughtLog, the same order as $fields and as the mapper's
     * reads.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($fields[0], typename);
          writer.writeObject($fields[1], updateThoughtLog.marshaller());
        }
      };
    }

    /**
     * Built on the first call from both fields. updateThoughtLog's own toString() pulls in the
     * whole subtree, lists included.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ThoughtTracker{"
          + "__typename=" + typename + ", "
          + "updateThoughtLog=" + updateThoughtLog
          + "}";
      }
      return $toString;
    }

    /**
     * Both fields are non-null by construction, so they are compared directly without null guards.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ThoughtTracker) {
        ThoughtTracker that = (ThoughtTracker) o;
        return this.typename.equals(that.typename)
         && this.updateThoughtLog.equals(that.updateThoughtLog);
      }
      return false;
    }

    /**
     * Two-field form of the Data hash: h = ((1000003 ^ typename.hashCode()) * 1000003) ^
     * updateThoughtLog.hashCode(). Int multiplication wraps on overflow rather than failing, so
     * large products are still valid hashes.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= updateThoughtLog.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads __typename first, then descends into updateThoughtLog with a child mapper built once
     * per instance.
     */
    public static final class Mapper implements ResponseFieldMapper<ThoughtTracker> {
      final UpdateThoughtLog.Mapper updateThoughtLogFieldMapper = new UpdateThoughtLog.Mapper();

      @Override
      public ThoughtTracker map(ResponseReader reader) {
        final String typename = reader.readString($fields[0]);
        final UpdateThoughtLog updateThoughtLog = reader.readObject($fields[1], new ResponseReader.ObjectReader<UpdateThoughtLog>() {
          @Override
          public UpdateThoughtLog read(ResponseReader reader) {
            return updateThoughtLogFieldMapper.map(reader);
          }
        });
        return new ThoughtTracker(typename, updateThoughtLog);
      }
    }
  }

  /**
   * Result of updateThoughtLog: type name, the answers list, two DATETIME timestamps, the optional
   * questions list and two string identifiers.
   */
  public static class UpdateThoughtLog {
    /**
     * Seven descriptors, in the order the mapper reads and the marshaller writes them. Only
     * questions (index 4) is optional. created and modified are custom DATETIME scalars read
     * through an adapter rather than as plain strings.
     */
    static final ResponseField[] $fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("answers", "answers", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("created", "created", null, false, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("modified", "modified", null, false, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("questions", "questions", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("urn", "urn", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("userUrn", "userUrn", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String typename;

    final @NotNull List<Answer> answers;

    final @NotNull DateTime created;

    final @NotNull DateTime modified;

    /**
     * May be null, unlike answers, so callers must check before iterating. A null list and an
     * empty list stay distinct through equals.
     */
    final @Nullable List<Question> questions;

    final @NotNull String urn;

    final @NotNull String userUrn;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Every parameter except questions goes through checkNotNull, so questions is the only field
     * that can be null.
     */
    public UpdateThoughtLog(@NotNull String typename, @NotNull List<Answer> answers, @NotNull DateTime created, @NotNull DateTime modified, @Nullable List<Question> questions, @NotNull String urn, @NotNull String userUrn) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.answers = Utils.checkNotNull(answers, "answers == null");
      this.created = Utils.checkNotNull(created, "created == null");
      this.modified = Utils.checkNotNull(modified, "modified == null");
      this.questions = questions;
      this.urn = Utils.checkNotNull(urn, "urn == null");
      this.userUrn = Utils.checkNotNull(userUrn, "userUrn == null");
    }

    public @NotNull String __typename() {
      return this.typename;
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

    /**
     * Writes the seven fields in $fields order. List items are written one object at a time
     * through each item's own marshaller.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($fields[0], typename);
          writer.writeList($fields[1], answers, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The raw List given to the writer callback is the answers list passed just above,
              // so the cast back to List<Answer> holds.
              for (Answer item : (List<Answer>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          // Custom scalars are written through writeCustom with the descriptor cast to
          // CustomTypeField, the same cast the mapper uses when reading.
          writer.writeCustom((ResponseField.CustomTypeField) $fields[2], created);
          writer.writeCustom((ResponseField.CustomTypeField) $fields[3], modified);
          // questions may be null at this point. It is handed to writeList as it is, with no check
          // in this class.
          writer.writeList($fields[4], questions, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Question item : (List<Question>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          writer.writeString($fields[5], urn);
          writer.writeString($fields[6], userUrn);
        }
      };
    }

    /**
     * Built once. A null questions list prints as "questions=null" through string concatenation
     * rather than throwing.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UpdateThoughtLog{"
          + "__typename=" + typename + ", "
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
     * questions is compared null-safely: two nulls are equal, and null never equals a list. Every
     * other field is non-null and compared directly.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateThoughtLog) {
        UpdateThoughtLog that = (UpdateThoughtLog) o;
        return this.typename.equals(that.typename)
         && this.answers.equals(that.answers)
         && this.created.equals(that.created)
         && this.modified.equals(that.modified)
         && (this.questions == null ? that.questions == null : this.questions.equals(that.questions))
         && this.urn.equals(that.urn)
         && this.userUrn.equals(that.userUrn);
      }
      return false;
    }

    /**
     * Seven rounds of multiply by 1000003 then XOR, in field order, so swapping the values of urn
     * and userUrn changes the result. A null questions list contributes 0.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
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
     * Holds one Answer mapper and one Question mapper, each reused for every item of its list.
     */
    public static final class Mapper implements ResponseFieldMapper<UpdateThoughtLog> {
      final Answer.Mapper answerFieldMapper = new Answer.Mapper();

      final Question.Mapper questionFieldMapper = new Question.Mapper();

      @Override
      public UpdateThoughtLog map(ResponseReader reader) {
        final String typename = reader.readString($fields[0]);
        // Each list item is read as an object and mapped by answerFieldMapper. The non-null rule
        // for the list itself is enforced only later, by the constructor.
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
        // Converted by the adapter registered for CustomType.DATETIME. If that adapter yields
        // anything other than a Joda DateTime, this cast throws ClassCastException.
        final DateTime created = (DateTime) reader.readCustomType((ResponseField.CustomTypeField) $fields[2]);
        final DateTime modified = (DateTime) reader.readCustomType((ResponseField.CustomTypeField) $fields[3]);
        // Read the same way as answers, but a null result is allowed to pass into the constructor.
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
        // The constructor's null checks run only after all seven reads, so a missing required
        // field such as urn fails here rather than at its read.
        return new UpdateThoughtLog(typename, answers, created, modified, questions, urn, userUrn);
      }
    }
  }

  /**
   * One entry of answers: a type name plus the fields selected by the ThoughtLogAnswerFragment
   * spread, held in Fragments.
   */
  public static class Answer {
    static final ResponseField[] $fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String typename;

    /**
     * Wraps the fragment data. The fragment fields come from the same JSON object as __typename
     * rather than from a nested key.
     */
    final @NotNull Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Answer(@NotNull String typename, @NotNull Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull String __typename() {
      return this.typename;
    }

    public @NotNull Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename, then lets the fragments marshaller write into the same writer. The
     * fragment's fields therefore land next to __typename in one object instead of under a
     * separate key.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($fields[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    /**
     * Built once from the type name and the Fragments holder, whose own toString() shows the
     * fragment.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Answer{"
          + "__typename=" + typename + ", "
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
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Passes its own reader, not a nested one, to the Fragments mapper, because the fragment's
     * fields belong to the same answer object.
     */
    public static final class Mapper implements ResponseFieldMapper<Answer> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Answer map(ResponseReader reader) {
        final String typename = reader.readString($fields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Answer(typename, fragments);
      }
    }

    /**
     * Holds the ThoughtLogAnswerFragment view of the enclosing answer, and is compared and hashed
     * by that fragment alone.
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
       * writeFragment merges the fragment's fields into the enclosing object, matching how the
       * mapper below reads them from the same reader.
       */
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
         * Fragment descriptor with an empty condition list, so this spread is not limited to
         * particular __typename values.
         */
        static final ResponseField[] $fields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final ThoughtLogAnswerFragment.Mapper thoughtLogAnswerFragmentFieldMapper = new ThoughtLogAnswerFragment.Mapper();

        @Override
        public @NotNull Fragments map(ResponseReader reader) {
          final ThoughtLogAnswerFragment thoughtLogAnswerFragment;

          // readFragment calls back with a reader over the current object, and the fragment's own
          // mapper pulls the fragment's fields from it. A null result fails the Fragments
          // constructor check.
          ThoughtLogAnswerFragment $thoughtLogAnswerFragment = reader.readFragment($fields[0], new ResponseReader.ObjectReader<ThoughtLogAnswerFragment>() {
            @Override
            public ThoughtLogAnswerFragment read(ResponseReader reader) {
              return thoughtLogAnswerFragmentFieldMapper.map(reader);
            }
          });
          thoughtLogAnswerFragment = $thoughtLogAnswerFragment;
          return new Fragments(thoughtLogAnswerFragment);
        }
      }
    }
  }

  /**
   * One entry of questions, with its answer choices, recent responses, display text and flags.
   */
  public static class Question {
    /**
     * Ten descriptors. answerChoices, isSingleAnswerSelection, recentResponse, tooltip and
     * hasCompletedLevel are optional; these are exactly the nullable fields that the constructor
     * stores without a check.
     */
    static final ResponseField[] $fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("answerChoices", "answerChoices", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forBoolean("isSingleAnswerSelection", "isSingleAnswerSelection", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("questionType", "questionType", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("recentResponse", "recentResponse", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("text", "text", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("tooltip", "tooltip", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("urn", "urn", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("questionGroupUrn", "questionGroupUrn", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forBoolean("hasCompletedLevel", "hasCompletedLevel", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String typename;

    final @Nullable List<AnswerChoice> answerChoices;

    /**
     * A boxed Boolean, so an absent value stays null instead of defaulting to false.
     */
    final @Nullable Boolean isSingleAnswerSelection;

    final @NotNull String questionType;

    /**
     * Read and written as a list of RecentResponse objects, each wrapping a
     * ThoughtLogAnswerFragment, and it may be null.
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
     * Checks only the five required fields. The five nullable ones are stored as given, null
     * included.
     */
    public Question(@NotNull String typename, @Nullable List<AnswerChoice> answerChoices, @Nullable Boolean isSingleAnswerSelection, @NotNull String questionType, @Nullable List<RecentResponse> recentResponse, @NotNull String text, @Nullable String tooltip, @NotNull String urn, @NotNull String questionGroupUrn, @Nullable Boolean hasCompletedLevel) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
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
      return this.typename;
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

    /**
     * Writes the ten fields in $fields order. Both lists go item by item through each item's
     * marshaller, and the boxed Booleans are passed as they are, null included.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($fields[0], typename);
          writer.writeList($fields[1], answerChoices, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (AnswerChoice item : (List<AnswerChoice>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          writer.writeBoolean($fields[2], isSingleAnswerSelection);
          writer.writeString($fields[3], questionType);
          writer.writeList($fields[4], recentResponse, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (RecentResponse item : (List<RecentResponse>) items) {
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
          + "__typename=" + typename + ", "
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

    /**
     * The five nullable fields are compared null-safely and the five required ones directly. A
     * null Boolean never equals false.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Question) {
        Question that = (Question) o;
        return this.typename.equals(that.typename)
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

    /**
     * Ten rounds over the fields in declaration order, with each null contributing 0. Example: a
     * question whose hasCompletedLevel is null and an otherwise equal one where it is false hash
     * differently in the last step, because Boolean.FALSE.hashCode() is 1237.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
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
     * The answer-choice and recent-response mappers are created once and shared across all
     * questions this mapper reads.
     */
    public static final class Mapper implements ResponseFieldMapper<Question> {
      final AnswerChoice.Mapper answerChoiceFieldMapper = new AnswerChoice.Mapper();

      final RecentResponse.Mapper recentResponseFieldMapper = new RecentResponse.Mapper();

      @Override
      public Question map(ResponseReader reader) {
        final String typename = reader.readString($fields[0]);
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
        // readBoolean returns a boxed value, so an absent flag stays null rather than becoming
        // false.
        final Boolean isSingleAnswerSelection = reader.readBoolean($fields[2]);
        final String questionType = reader.readString($fields[3]);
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
        // Construction happens after all ten reads, so a missing required field such as text or
        // questionGroupUrn shows up here as a checkNotNull failure.
        return new Question(typename, answerChoices, isSingleAnswerSelection, questionType, recentResponse, text, tooltip, urn, questionGroupUrn, hasCompletedLevel);
      }
    }
  }

  /**
   * One answer choice, carrying the fields selected by ThoughtQuestionAnswerFragment in its
   * Fragments holder.
   */
  public static class AnswerChoice {
    static final ResponseField[] $fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String typename;

    final @NotNull Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AnswerChoice(@NotNull String typename, @NotNull Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull String __typename() {
      return this.typename;
    }

    public @NotNull Fragments fragments() {
      return this.fragments;
    }

    /**
     * As in Answer, the fragment's fields are written into the same object right after __typename.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($fields[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AnswerChoice{"
          + "__typename=" + typename + ", "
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
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Shares its reader with the Fragments mapper, so the choice's fragment fields come from the
     * same object as its __typename.
     */
    public static final class Mapper implements ResponseFieldMapper<AnswerChoice> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public AnswerChoice map(ResponseReader reader) {
        final String typename = reader.readString($fields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AnswerChoice(typename, fragments);
      }
    }

    /**
     * Holds the ThoughtQuestionAnswerFragment view of the enclosing choice. Equality and the hash
     * depend on that fragment alone.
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

      /**
       * Same shape as Answer.Fragments.Mapper, but bound to ThoughtQuestionAnswerFragment, whose
       * mapper is created once per instance of this mapper.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $fields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final ThoughtQuestionAnswerFragment.Mapper thoughtQuestionAnswerFragmentFieldMapper = new ThoughtQuestionAnswerFragment.Mapper();

        @Override
        public @NotNull Fragments map(ResponseReader reader) {
          final ThoughtQuestionAnswerFragment thoughtQuestionAnswerFragment;

          // The fragment mapper reads the fields that the ThoughtQuestionAnswerFragment definition
          // in QUERY_DOCUMENT selects from the reader passed in. A null result fails the
          // constructor check below.
          ThoughtQuestionAnswerFragment $thoughtQuestionAnswerFragment = reader.readFragment($fields[0], new ResponseReader.ObjectReader<ThoughtQuestionAnswerFragment>() {
            @Override
            public ThoughtQuestionAnswerFragment read(ResponseReader reader) {
              return thoughtQuestionAnswerFragmentFieldMapper.map(reader);
            }
          });
          thoughtQuestionAnswerFragment = $thoughtQuestionAnswerFragment;
          return new Fragments(thoughtQuestionAnswerFragment);
        }
      }
    }
  }

  /**
   * One entry of a question's recentResponse list. It has the same structure as Answer and is also
   * backed by ThoughtLogAnswerFragment, but as a separate type its equals never matches an Answer.
   */
  public static class RecentResponse {
    static final ResponseField[] $fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String typename;

    final @NotNull Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public RecentResponse(@NotNull String typename, @NotNull Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull String __typename() {
      return this.typename;
    }

    public @NotNull Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename, then the fragment's fields into the same object, in the same order the
     * mapper reads them.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($fields[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "RecentResponse{"
          + "__typename=" + typename + ", "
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
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Hands its own reader to the Fragments mapper, so the fragment is read from the
     * recent-response object itself.
     */
    public static final class Mapper implements ResponseFieldMapper<RecentResponse> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public RecentResponse map(ResponseReader reader) {
        final String typename = reader.readString($fields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new RecentResponse(typename, fragments);
      }
    }

    /**
     * Holds the ThoughtLogAnswerFragment view of one recent response. Its equality and hash depend
     * on that fragment alone.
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

      /**
       * Fragment descriptor with no conditions, paired with a ThoughtLogAnswerFragment mapper
       * created once per instance.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $fields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final ThoughtLogAnswerFragment.Mapper thoughtLogAnswerFragmentFieldMapper = new ThoughtLogAnswerFragment.Mapper();

        @Override
        public @NotNull Fragments map(ResponseReader reader) {
          final ThoughtLogAnswerFragment thoughtLogAnswerFragment;

          // Reads the fragment from the current object through the shared fragment mapper. A null
          // result fails the Fragments constructor check.
          ThoughtLogAnswerFragment $thoughtLogAnswerFragment = reader.readFragment($fields[0], new ResponseReader.ObjectReader<ThoughtLogAnswerFragment>() {
            @Override
            public ThoughtLogAnswerFragment read(ResponseReader reader) {
              return thoughtLogAnswerFragmentFieldMapper.map(reader);
            }
          });
          thoughtLogAnswerFragment = $thoughtLogAnswerFragment;
          return new Fragments(thoughtLogAnswerFragment);
        }
      }
    }
  }
}
