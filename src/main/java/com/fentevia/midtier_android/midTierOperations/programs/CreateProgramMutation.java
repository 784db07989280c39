/*
 * Builds an Apollo GraphQL mutation that sends one non-null ProgramInput variable and reads back a
 * boolean nested under a "programs" object. Callers create it through the constructor or the
 * Builder, and Variables keeps the input and writes it into the request body. Every parse overload
 * ends in SimpleOperationResponseParser, which uses Data.Mapper, and Data.Mapper hands the nested
 * object to Programs.Mapper. Data and Programs are immutable and compute their toString and
 * hashCode once, on first use.
 */
package com.fentevia.midtier_android.midTierOperations.programs;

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
import com.fentevia.midtier_android.midTierOperations.type.ProgramInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;

public final class CreateProgramMutation implements Mutation<CreateProgramMutation.Data, CreateProgramMutation.Data, CreateProgramMutation.Variables> {
  public static final String OPERATION_ID = "7a7fc4e0399ac7ef21c0e094a433b84ae1d8fe75d572a52f9bbc9b8344ddceea";

  /**
   * Minified once, when the class loads. The $program name here must match the "program" key that
   * Variables writes and the variable reference in Programs.fields.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation CreateProgram($program: ProgramInput!) {\n"
        + "  programs {\n"
        + "    __typename\n"
        + "    createProgram(program: $program)\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CreateProgram";
    }
  };

  private final CreateProgramMutation.Variables variables;

  /**
   * Rejecting null here means Variables never holds a null program, so its marshaller can call
   * program.marshaller() without a check.
   */
  public CreateProgramMutation(@NotNull ProgramInput program) {
    Utils.checkNotNull(program, "program == null");
    variables = new CreateProgramMutation.Variables(program);
  }

  public static Builder builder() {
    return new Builder();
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
  public CreateProgramMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CreateProgramMutation.Data> responseFieldMapper() {
    return new CreateProgramMutation.Data.Mapper();
  }

  @NotNull
  @Override
  public ByteString composeRequestBody() {
    // With autoPersistQueries false and withQueryDocument true, the full query text goes into the
    // body along with the variables, and scalars use the default adapters.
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
      boolean withQueryDocument,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Passes the caller's flags to the composer unchanged; the two shorter overloads are fixed
    // cases of this one.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Identity, because Data is both the raw and the wrapped type in this Mutation's type
   * parameters.
   */
  @Override
  public CreateProgramMutation.Data wrapData(CreateProgramMutation.Data data) {
    return data;
  }

  @NotNull
  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @NotNull
  @Override
  public Response<CreateProgramMutation.Data> parse(@NotNull BufferedSource source) throws
      IOException {
    // Falls back to the default scalar adapters, like the other single-argument overloads.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public Response<CreateProgramMutation.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public Response<CreateProgramMutation.Data> parse(@NotNull ByteString byteString) throws
      IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public Response<CreateProgramMutation.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so the ByteString path reaches the same BufferedSource
    // parser as the stream path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  public static final class Variables extends Operation.Variables {
    @NotNull
    private final ProgramInput program;

    /**
     * Insertion-ordered and holding a single "program" entry; valueMap() hands out a read-only
     * view of it rather than a copy.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull ProgramInput program) {
      this.program = program;
      this.valueMap.put("program", program);
    }

    @NotNull
    public ProgramInput program() {
      return program;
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
          // Writes the input as a nested JSON object under the key "program", using ProgramInput's
          // own marshaller.
          writer.writeObject("program", program.marshaller());
        }
      };
    }
  }

  /**
   * The program field stays null until program(...) is called. build() checks it first, so a
   * missing input fails at build time with "program == null".
   */
  public static final class Builder {
    @NotNull
    private ProgramInput program;

    Builder() {
    }

    public Builder program(@NotNull ProgramInput program) {
      this.program = program;
      return this;
    }

    public CreateProgramMutation build() {
      Utils.checkNotNull(program, "program == null");
      return new CreateProgramMutation(program);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The single root field "programs" is declared non-optional with no arguments, and the
     * marshaller and Mapper address it as fields[0].
     */
    static final ResponseField[] fields = {
        ResponseField.forObject("programs", "programs", null, false, Collections.emptyList())
    };

    @NotNull
    final Programs programs;

    /**
     * The toString and hashCode caches are volatile so other threads see them once set. A race
     * only computes the same value twice, which does no harm.
     */
    private transient volatile String toString;

    private transient volatile int hashCode;

    /**
     * A separate flag is needed because a computed hash of 0 would be indistinguishable from "not
     * yet computed" if hashCode alone were checked.
     */
    private transient volatile boolean hashCodeMemoized;

    public Data(@NotNull Programs programs) {
      this.programs = Utils.checkNotNull(programs, "programs == null");
    }

    @NotNull
    public Programs programs() {
      return this.programs;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject(fields[0], programs.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (this.toString == null) {
        this.toString = "Data{"
            + "programs=" + programs
            + "}";
      }
      return this.toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        CreateProgramMutation.Data that = (CreateProgramMutation.Data) o;
        return this.programs.equals(that.programs);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        // For example, h goes from 1 to 1000003 and then is XORed with programs.hashCode().
        // Multiplying can overflow int, which just wraps, and that is fine for a hash.
        int h = 1;
        h *= 1000003;
        h ^= programs.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CreateProgramMutation.Data> {
      /**
       * Created once per Data.Mapper and reused, since Programs.Mapper keeps no state between map
       * calls.
       */
      final Programs.Mapper programsFieldMapper = new Programs.Mapper();

      @Override
      public CreateProgramMutation.Data map(ResponseReader reader) {
        // The nested reader is positioned on the "programs" object. A null result would make the
        // Data constructor throw, because the field is non-optional.
        final Programs programs = reader.readObject(fields[0], new ResponseReader.ObjectReader<Programs>() {
          @Override
          public Programs read(ResponseReader reader) {
            return programsFieldMapper.map(reader);
          }
        });
        return new CreateProgramMutation.Data(programs);
      }
    }
  }

  public static class Programs {
    /**
     * Order matters: the marshaller and Mapper reach __typename as fields[0] and createProgram as
     * fields[1].
     */
    static final ResponseField[] fields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forBoolean("createProgram", "createProgram", new UnmodifiableMapBuilder<String, Object>(1)
                .put("program", new UnmodifiableMapBuilder<String, Object>(2)
                        .put("kind", "Variable")
                        .put("variableName", "program")
                        .build())
                .build(), false, Collections.emptyList())
    };

    @NotNull
    final String __typename;

    final boolean createProgram;

    private transient volatile String toString;

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeMemoized;

    /**
     * Only __typename is null-checked; createProgram is a primitive and cannot be null.
     */
    public Programs(@NotNull String __typename, boolean createProgram) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.createProgram = createProgram;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    public boolean createProgram() {
      return this.createProgram;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], __typename);
          writer.writeBoolean(fields[1], createProgram);
        }
      };
    }

    @Override
    public String toString() {
      if (this.toString == null) {
        this.toString = "Programs{"
            + "__typename=" + __typename + ", "
            + "createProgram=" + createProgram
            + "}";
      }
      return this.toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Programs) {
        CreateProgramMutation.Programs that = (CreateProgramMutation.Programs) o;
        // Both fields must match, so two results with the same boolean but different __typename
        // values are not equal.
        return this.__typename.equals(that.__typename)
            && this.createProgram == that.createProgram;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        // For example, with createProgram true the last step XORs in Boolean.TRUE.hashCode(),
        // which is 1231, and false gives 1237. The order __typename then createProgram must match
        // equals for the hashes to stay consistent.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(createProgram).hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CreateProgramMutation.Programs> {
      @Override
      public CreateProgramMutation.Programs map(ResponseReader reader) {
        // Reads follow the fields order, and a null __typename makes the constructor throw
        // "__typename == null".
        final String __typename = reader.readString(fields[0]);
        final boolean createProgram = reader.readBoolean(fields[1]);
        return new CreateProgramMutation.Programs(__typename, createProgram);
      }
    }
  }
}
