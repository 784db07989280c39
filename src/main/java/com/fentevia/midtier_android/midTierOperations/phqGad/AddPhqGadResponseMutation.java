/*
 * Defines a GraphQL mutation for the Apollo Android runtime that submits one
 * AddPhqGadResponseInput and turns the reply into typed objects. The constructor or Builder wraps
 * the input in Variables, whose marshaller writes it under the name "input" when
 * composeRequestBody builds the request. On the way back, parse hands the body to
 * SimpleOperationResponseParser, which uses responseFieldMapper(). Data.Mapper reads phqGad,
 * PhqGad.Mapper reads addResponse, and AddResponse.Mapper reads the scalars, each going by its own
 * $responseFields array in index order. Each response class caches toString and hashCode in
 * volatile fields, which is sound because every field they derive from is final.
 */
package com.fentevia.midtier_android.midTierOperations.phqGad;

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
import com.fentevia.midtier_android.midTierOperations.type.AddPhqGadResponseInput;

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
 * Sends the member's PHQ/GAD answers; the answer holds the scores, the programs they qualify for
 * and whether the crisis line must be shown.
 */
public final class AddPhqGadResponseMutation implements Mutation<AddPhqGadResponseMutation.Data, AddPhqGadResponseMutation.Data, AddPhqGadResponseMutation.Variables> {
  /**
   * Fixed identifier returned by operationId(); it is kept as given and not computed here from
   * QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "6192d5745b56175bddccd10d015aee2dbe5e340680fb7a049414b31c1a6c9c0b";

  /**
   * Minified once at class load. The $input declared here is the variable that Variables fills.
   * The selected field names must match those in the $responseFields arrays below, or the readers
   * find no matching keys.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation AddPhqGadResponse($input: AddPhqGadResponseInput!) {\n"
        + "  phqGad {\n"
        + "    __typename\n"
        + "    addResponse(input: $input) {\n"
        + "      __typename\n"
        + "      gadScore\n"
        + "      phqScore\n"
        + "      qualifiedProgramUrns\n"
        + "      requiresCrisisLine\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * Anonymous constant whose name matches the operation name declared in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "AddPhqGadResponse";
    }
  };

  private final AddPhqGadResponseMutation.Variables variables;

  /**
   * Rejects a null input at construction, so variables always wraps a non-null input.
   */
  public AddPhqGadResponseMutation(@NotNull AddPhqGadResponseInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new AddPhqGadResponseMutation.Variables(input);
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
   * Data already serves as the view type, so it is returned unchanged.
   */
  @Override
  public AddPhqGadResponseMutation.Data wrapData(AddPhqGadResponseMutation.Data data) {
    return data;
  }

  @Override
  public AddPhqGadResponseMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<AddPhqGadResponseMutation.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Default body: the auto-persist flag is false, the full query document is included, and the
   * default scalar adapters are used.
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
   * This is the only overload that lets callers choose the auto-persist and document flags; the
   * other two fix them at false and true.
   */
  @Override
  @NotNull
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * The other parse overloads all funnel here. The parser reads the JSON and builds Data through
   * responseFieldMapper().
   */
  @Override
  @NotNull
  public Response<AddPhqGadResponseMutation.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<AddPhqGadResponseMutation.Data> parse(@NotNull BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<AddPhqGadResponseMutation.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so they can be read as a BufferedSource.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<AddPhqGadResponseMutation.Data> parse(@NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable staging object. input stays null until it is set, and build() repeats the
   * constructor's null check, so a builder with no input fails there.
   */
  public static final class Builder {
    private @NotNull AddPhqGadResponseInput input;

    Builder() {
    }

    public Builder input(@NotNull AddPhqGadResponseInput input) {
      this.input = input;
      return this;
    }

    public AddPhqGadResponseMutation build() {
      Utils.checkNotNull(input, "input == null");
      return new AddPhqGadResponseMutation(input);
    }
  }

  /**
   * Holds the single operation variable; the value map and the marshaller both expose the same
   * input object under the key "input".
   */
  public static final class Variables extends Operation.Variables {
    private final @NotNull AddPhqGadResponseInput input;

    /**
     * Insertion-ordered and transient, so it is left out of Java serialization. valueMap() returns
     * a read-only view of it, not the map itself.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull AddPhqGadResponseInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public @NotNull AddPhqGadResponseInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Delegates writing the input's own fields to the input's marshaller, nested under the
          // "input" key.
          writer.writeObject("input", input != null ? input.marshaller() : null);
        }
      };
    }
  }

  /**
   * Root of the reply. $responseFields lists one non-optional object field, phqGad, which both the
   * marshaller and Mapper reach by index 0.
   */
  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("phqGad", "phqGad", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull final PhqGad phqGad;

    /**
     * Lazily built caches. Two threads may compute them at once, but they reach the same result
     * because the fields they derive from never change.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull PhqGad phqGad) {
      this.phqGad = Utils.checkNotNull(phqGad, "phqGad == null");
    }

    @NotNull
    public PhqGad phqGad() {
      return this.phqGad;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], phqGad.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "phqGad=" + phqGad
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
        return this.phqGad.equals(that.phqGad);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is 1 * 1000003 xor phqGad's hash; if phqGad.hashCode() were 0, the stored value
      // would be 1000003. A separate flag, not a zero check, marks it as computed, so a real hash
      // of 0 is cached too. The hash is written before the flag, so any thread that sees the flag
      // set also sees the hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= phqGad.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Creates the nested PhqGad mapper once per Data.Mapper and reuses it on every read.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final PhqGad.Mapper phqGadFieldMapper = new PhqGad.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject hands the nested reader a reader positioned on the phqGad object. If the
        // result is null, the Data constructor throws.
        final PhqGad phqGad = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<PhqGad>() {
          @Override
          public PhqGad read(ResponseReader reader) {
            return phqGadFieldMapper.map(reader);
          }
        });
        return new Data(phqGad);
      }
    }
  }

  /**
   * Middle level of the reply. The addResponse field's argument map says its "input" argument
   * comes from the variable named "input", mirroring addResponse(input: $input) in the document.
   */
  public static class PhqGad {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("addResponse", "addResponse", new UnmodifiableMapBuilder<String, Object>(1)
          .put("input", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "input")
            .build())
          .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull final String __typename;

    @NotNull final AddResponse addResponse;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public PhqGad(@NotNull String __typename, @NotNull AddResponse addResponse) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.addResponse = Utils.checkNotNull(addResponse, "addResponse == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public AddResponse addResponse() {
      return this.addResponse;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes in $responseFields order: index 0 is __typename and index 1 is addResponse.
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], addResponse.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "PhqGad{"
          + "__typename=" + __typename + ", "
          + "addResponse=" + addResponse
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PhqGad) {
        PhqGad that = (PhqGad) o;
        // Both fields are non-null by construction, so they are compared without null guards.
        return this.__typename.equals(that.__typename)
         && this.addResponse.equals(that.addResponse);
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
        h ^= addResponse.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<PhqGad> {
      final AddResponse.Mapper addResponseFieldMapper = new AddResponse.Mapper();

      @Override
      public PhqGad map(ResponseReader reader) {
        // Reads the fields in array order. A null __typename makes the constructor throw.
        final String __typename = reader.readString($responseFields[0]);
        final AddResponse addResponse = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<AddResponse>() {
          @Override
          public AddResponse read(ResponseReader reader) {
            return addResponseFieldMapper.map(reader);
          }
        });
        return new PhqGad(__typename, addResponse);
      }
    }
  }

  /**
   * Leaf of the reply. Four of its five response fields are non-optional; only
   * qualifiedProgramUrns is flagged optional (true in forList), so it alone may be null.
   */
  public static class AddResponse {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("gadScore", "gadScore", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("phqScore", "phqScore", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("qualifiedProgramUrns", "qualifiedProgramUrns", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("requiresCrisisLine", "requiresCrisisLine", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull final String __typename;

    /**
     * Primitive fields, so a score always holds a number and can never be absent on this object.
     */
    final int gadScore;

    final int phqScore;

    /**
     * Null when the reply has no list. An empty list is a different value and compares unequal to
     * null in equals.
     */
    @Nullable final List<String> qualifiedProgramUrns;

    final boolean requiresCrisisLine;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is null-checked. The list is stored by reference exactly as passed.
     */
    public AddResponse(@NotNull String __typename, int gadScore, int phqScore, @Nullable List<String> qualifiedProgramUrns, boolean requiresCrisisLine) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.gadScore = gadScore;
      this.phqScore = phqScore;
      this.qualifiedProgramUrns = qualifiedProgramUrns;
      this.requiresCrisisLine = requiresCrisisLine;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    public int gadScore() {
      return this.gadScore;
    }

    public int phqScore() {
      return this.phqScore;
    }

    @Nullable
    public List<String> qualifiedProgramUrns() {
      return this.qualifiedProgramUrns;
    }

    public boolean requiresCrisisLine() {
      return this.requiresCrisisLine;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], gadScore);
          writer.writeInt($responseFields[2], phqScore);
          // The list is passed as is, null included. The callback casts the raw items to
          // List<String> and writes each string in order.
          writer.writeList($responseFields[3], qualifiedProgramUrns, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (String $item : (List<String>) items) {
                listItemWriter.writeString($item);
              }
            }
          });
          // requiresCrisisLine goes last, at index 4, matching the reading order in Mapper.
          writer.writeBoolean($responseFields[4], requiresCrisisLine);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AddResponse{"
          + "__typename=" + __typename + ", "
          + "gadScore=" + gadScore + ", "
          + "phqScore=" + phqScore + ", "
          + "qualifiedProgramUrns=" + qualifiedProgramUrns + ", "
          + "requiresCrisisLine=" + requiresCrisisLine
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Compares all five fields. The list is compared null-safely, so two responses with null
      // lists are equal, while a null list and an empty list are not.
      if (o instanceof AddResponse) {
        AddResponse that = (AddResponse) o;
        return this.__typename.equals(that.__typename)
         && this.gadScore == that.gadScore
         && this.phqScore == that.phqScore
         && ((this.qualifiedProgramUrns == null) ? (that.qualifiedProgramUrns == null) : this.qualifiedProgramUrns.equals(that.qualifiedProgramUrns))
         && this.requiresCrisisLine == that.requiresCrisisLine;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds the fields in declaration order by multiplying by 1000003 and then xoring each
      // field's hash, with a null list counting as 0. At the last step, a true requiresCrisisLine
      // xors in Boolean.TRUE.hashCode(), which is 1231.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= Integer.valueOf(gadScore).hashCode();
        h *= 1000003;
        h ^= Integer.valueOf(phqScore).hashCode();
        h *= 1000003;
        h ^= (qualifiedProgramUrns == null) ? 0 : qualifiedProgramUrns.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(requiresCrisisLine).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless mapper: one reader call per field in $responseFields order, then a single
     * constructor call.
     */
    public static final class Mapper implements ResponseFieldMapper<AddResponse> {
      @Override
      public AddResponse map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Assigned to a primitive int, so a null score from the reader would fail unboxing here
        // with a NullPointerException.
        final int gadScore = reader.readInt($responseFields[1]);
        final int phqScore = reader.readInt($responseFields[2]);
        // Reads each element as a string. The field is optional, so a null result is kept and
        // passed to the constructor.
        final List<String> qualifiedProgramUrns = reader.readList($responseFields[3], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        final boolean requiresCrisisLine = reader.readBoolean($responseFields[4]);
        return new AddResponse(__typename, gadScore, phqScore, qualifiedProgramUrns, requiresCrisisLine);
      }
    }
  }
}
