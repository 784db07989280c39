/*
 * Builds and decodes one GraphQL mutation through the Apollo runtime. The mutation sends a single
 * UpdateCustomerNoteInput variable and gets back the coaching.updateCustomerNote object as seven
 * string fields. A caller creates the operation through the constructor or Builder, which wraps
 * the input in Variables. The composeRequestBody overloads turn the operation into a request body,
 * and the parse overloads decode the reply through a chain of mappers: Data.Mapper reads coaching,
 * Coaching.Mapper reads updateCustomerNote, and UpdateCustomerNote.Mapper reads the strings. The
 * three result classes are immutable and cache their toString and hashCode results lazily.
 */
package com.fentevia.midtier_android.midTierOperations.coaching;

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
import com.fentevia.midtier_android.midTierOperations.type.UpdateCustomerNoteInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UpdateCustomerNoteMutation implements Mutation<UpdateCustomerNoteMutation.Data, UpdateCustomerNoteMutation.Data, UpdateCustomerNoteMutation.Variables> {
  /**
   * Returned unchanged by operationId(); the request composer can use it to identify this
   * operation, for example when automatic persisted queries are turned on.
   */
  public static final String OPERATION_ID = "d1ead522b2bbf7d83adf937454cb3ab4c0591010c856d8fa2808252061ca71cc";
  /**
   * Minified once, when the class loads. The selection set here must stay in step with the
   * $responseFields arrays of the nested classes, because the mappers read only the fields those
   * arrays describe. A field added to this document but not to an array and mapper would be
   * fetched and then ignored.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation UpdateCustomerNote($input: UpdateCustomerNoteInput!) {\n"
        + "  coaching {\n"
        + "    __typename\n"
        + "    updateCustomerNote(input: $input) {\n"
        + "      __typename\n"
        + "      coach\n"
        + "      customer\n"
        + "      team\n"
        + "      created\n"
        + "      resourceUri\n"
        + "      text\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * Single shared instance whose name matches the operation name declared in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpdateCustomerNote";
    }
  };

  private final UpdateCustomerNoteMutation.Variables variables;

  /**
   * A null input is rejected here with the message "input == null", so variables is never built
   * around null.
   */
  public UpdateCustomerNoteMutation(@NotNull UpdateCustomerNoteInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new UpdateCustomerNoteMutation.Variables(input);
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
  public UpdateCustomerNoteMutation.Variables variables() {
    return variables;
  }

  @Override
  @NotNull
  public ByteString composeRequestBody() {
    // Uses the defaults: automatic persisted queries off and the full query document included,
    // with the default scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Lets the caller choose both flags. For example, autoPersistQueries true with
    // withQueryDocument false asks the composer to build a body that omits the document text.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<UpdateCustomerNoteMutation.Data> parse(@NotNull BufferedSource source) throws IOException {
    // Each parse overload ends in the (BufferedSource, ScalarTypeAdapters) overload, so decoding
    // takes a single path.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<UpdateCustomerNoteMutation.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The parser hands the JSON reader to the mapper from responseFieldMapper(), which gives back
    // the Data tree wrapped in a Response.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<UpdateCustomerNoteMutation.Data> parse(@NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<UpdateCustomerNoteMutation.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Writes the ByteString into a new okio Buffer so that the BufferedSource overload can decode
    // it.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public UpdateCustomerNoteMutation.Data wrapData(UpdateCustomerNoteMutation.Data data) {
    // Returns its argument unchanged, because this operation declares Data for both its raw and
    // wrapped data types.
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public ResponseFieldMapper<UpdateCustomerNoteMutation.Data> responseFieldMapper() {
    // Creates a new mapper on every call; each mapper builds its own nested mappers once and
    // reuses them.
    return new UpdateCustomerNoteMutation.Data.Mapper();
  }

  /**
   * Holds the single operation variable both as a typed field and as an ordered name-to-value map.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * transient keeps the map out of Java serialization; LinkedHashMap keeps insertion order,
     * though only the "input" key is ever put in.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    @NotNull
    private final UpdateCustomerNoteInput input;

    Variables(@NotNull UpdateCustomerNoteInput input) {
      this.input = input;
      // The map key "input" must match the $input variable in QUERY_DOCUMENT and the variableName
      // used in Coaching's field arguments.
      this.valueMap.put("input", input);
    }

    @NotNull
    public UpdateCustomerNoteInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Gives callers a read-only view, so the map set up in the constructor cannot be changed
      // from outside.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Serializes the input under the key "input" by delegating to the input type's own
          // marshaller.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  /**
   * The input field starts out null despite its annotation; nothing checks it until build().
   */
  public static final class Builder {
    @NotNull
    private UpdateCustomerNoteInput input;

    Builder() {
    }

    public Builder input(@NotNull UpdateCustomerNoteInput input) {
      this.input = input;
      return this;
    }

    public UpdateCustomerNoteMutation build() {
      // Catches a builder that was never given an input, so the failure shows up when the
      // operation is built rather than when it is sent.
      Utils.checkNotNull(input, "input == null");
      return new UpdateCustomerNoteMutation(input);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One entry: the coaching object. The fourth argument, false, marks it as not optional, which
     * matches the null check in the constructor.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("coaching", "coaching", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final Coaching coaching;

    /**
     * The cache fields are volatile so a value computed on one thread is seen by the others. Two
     * threads may both compute the same value at once, and the result is still correct.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull Coaching coaching) {
      this.coaching = Utils.checkNotNull(coaching, "coaching == null");
    }

    @NotNull
    public Coaching coaching() {
      return this.coaching;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes coaching back using the same field descriptor the Mapper reads with.
          writer.writeObject($responseFields[0], coaching.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "coaching=" + coaching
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
        return this.coaching.equals(that.coaching);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A separate flag records that the hash has been computed, because 0 is itself a valid hash.
      // Starting from h = 1, then h = 1000003, the final hash is 1000003 XOR coaching.hashCode().
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= coaching.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once for each Data.Mapper and reused on every map call.
       */
      final Coaching.Mapper coachingFieldMapper = new Coaching.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject hands the nested JSON object to this callback as its own reader, and the
        // callback passes it on to the coaching mapper.
        final Coaching coaching = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Coaching>() {
          @Override
          public Coaching read(ResponseReader reader) {
            return coachingFieldMapper.map(reader);
          }
        });
        return new Data(coaching);
      }
    }
  }

  public static class Coaching {
    /**
     * updateCustomerNote takes one argument, input, given as a reference of kind "Variable" to the
     * operation variable named input, so its value comes from Variables at request time.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("updateCustomerNote", "updateCustomerNote", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @NotNull
    final UpdateCustomerNote updateCustomerNote;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Coaching(@NotNull String __typename, @NotNull UpdateCustomerNote updateCustomerNote) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.updateCustomerNote = Utils.checkNotNull(updateCustomerNote, "updateCustomerNote == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public UpdateCustomerNote updateCustomerNote() {
      return this.updateCustomerNote;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The write order and indices match $responseFields and the read order in
          // Coaching.Mapper.
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], updateCustomerNote.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Coaching{"
          + "__typename=" + __typename + ", "
          + "updateCustomerNote=" + updateCustomerNote
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Coaching) {
        Coaching that = (Coaching) o;
        // Both fields are compared directly, because the constructor guarantees that neither is
        // null.
        return this.__typename.equals(that.__typename)
         && this.updateCustomerNote.equals(that.updateCustomerNote);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Same multiply-then-XOR chain as Data, with one step per field in declaration order.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= updateCustomerNote.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Coaching> {
      final UpdateCustomerNote.Mapper updateCustomerNoteFieldMapper = new UpdateCustomerNote.Mapper();

      @Override
      public Coaching map(ResponseReader reader) {
        // Reads the fields by their index in $responseFields: 0 is __typename and 1 is
        // updateCustomerNote.
        final String __typename = reader.readString($responseFields[0]);
        final UpdateCustomerNote updateCustomerNote = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<UpdateCustomerNote>() {
          @Override
          public UpdateCustomerNote read(ResponseReader reader) {
            return updateCustomerNoteFieldMapper.map(reader);
          }
        });
        return new Coaching(__typename, updateCustomerNote);
      }
    }
  }

  public static class UpdateCustomerNote {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("coach", "coach", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("customer", "customer", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("team", "team", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("created", "created", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("resourceUri", "resourceUri", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("text", "text", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @Nullable
    final String coach;

    @Nullable
    final String customer;

    @Nullable
    final String team;

    @Nullable
    final String created;

    @Nullable
    final String resourceUri;

    @Nullable
    final String text;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public UpdateCustomerNote(@NotNull String __typename, @Nullable String coach,
        @Nullable String customer, @Nullable String team, @Nullable String created,
        @Nullable String resourceUri, @Nullable String text) {
      // Only __typename is checked; any of the other six strings may be null, for example when the
      // reply leaves a field out.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.coach = coach;
      this.customer = customer;
      this.team = team;
      this.created = created;
      this.resourceUri = resourceUri;
      this.text = text;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public String coach() {
      return this.coach;
    }

    @Nullable
    public String customer() {
      return this.customer;
    }

    @Nullable
    public String team() {
      return this.team;
    }

    @Nullable
    public String created() {
      return this.created;
    }

    @Nullable
    public String resourceUri() {
      return this.resourceUri;
    }

    @Nullable
    public String text() {
      return this.text;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes all seven fields in index order, mirroring the read order in Mapper.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], coach);
          writer.writeString($responseFields[2], customer);
          writer.writeString($responseFields[3], team);
          writer.writeString($responseFields[4], created);
          writer.writeString($responseFields[5], resourceUri);
          writer.writeString($responseFields[6], text);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UpdateCustomerNote{"
          + "__typename=" + __typename + ", "
          + "coach=" + coach + ", "
          + "customer=" + customer + ", "
          + "team=" + team + ", "
          + "created=" + created + ", "
          + "resourceUri=" + resourceUri + ", "
          + "text=" + text
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateCustomerNote) {
        UpdateCustomerNote that = (UpdateCustomerNote) o;
        // Each optional field is compared null-safely: two nulls count as equal, while null
        // against a value counts as unequal.
        return this.__typename.equals(that.__typename)
         && ((this.coach == null) ? (that.coach == null) : this.coach.equals(that.coach))
         && ((this.customer == null) ? (that.customer == null) : this.customer.equals(that.customer))
         && ((this.team == null) ? (that.team == null) : this.team.equals(that.team))
         && ((this.created == null) ? (that.created == null) : this.created.equals(that.created))
         && ((this.resourceUri == null) ? (that.resourceUri == null) : this.resourceUri.equals(that.resourceUri))
         && ((this.text == null) ? (that.text == null) : this.text.equals(that.text));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each null field adds 0 through the XOR, so it only contributes the multiply step. With
      // every optional field null, the hash is (1000003 XOR __typename.hashCode()) multiplied by
      // 1000003 six more times, with int overflow wrapping around.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (coach == null) ? 0 : coach.hashCode();
        h *= 1000003;
        h ^= (customer == null) ? 0 : customer.hashCode();
        h *= 1000003;
        h ^= (team == null) ? 0 : team.hashCode();
        h *= 1000003;
        h ^= (created == null) ? 0 : created.hashCode();
        h *= 1000003;
        h ^= (resourceUri == null) ? 0 : resourceUri.hashCode();
        h *= 1000003;
        h ^= (text == null) ? 0 : text.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<UpdateCustomerNote> {
      @Override
      public UpdateCustomerNote map(ResponseReader reader) {
        // Reads the seven strings by index in declaration order; the constructor then enforces
        // that __typename is not null.
        final String __typename = reader.readString($responseFields[0]);
        final String coach = reader.readString($responseFields[1]);
        final String customer = reader.readString($responseFields[2]);
        final String team = reader.readString($responseFields[3]);
        final String created = reader.readString($responseFields[4]);
        final String resourceUri = reader.readString($responseFields[5]);
        final String text = reader.readString($responseFields[6]);
        return new UpdateCustomerNote(__typename, coach, customer, team, created, resourceUri, text);
      }
    }
  }
}
