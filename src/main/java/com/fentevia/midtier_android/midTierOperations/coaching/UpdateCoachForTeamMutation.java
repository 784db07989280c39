/*
 * Builds the GraphQL mutation that sends one UpdateCoachForTeamInput as the variable input and
 * reads back coaching.updateCoachForTeam with its __typename and coachUuid. A caller creates the
 * operation through the constructor or the Builder. The input lands in Variables, whose marshaller
 * writes it under the key input when composeRequestBody hands the operation and QUERY_DOCUMENT to
 * OperationRequestBodyComposer. A reply goes through parse to SimpleOperationResponseParser, which
 * drives Data.Mapper, then Coaching.Mapper, then UpdateCoachForTeam.Mapper, building an immutable
 * three-level tree. Each level's marshaller writes the tree back in the same field order, using
 * the same $responseFields array its mapper reads with.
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
import com.fentevia.midtier_android.midTierOperations.type.UpdateCoachForTeamInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;

/**
 * Switches the coach of a team; the answer names the coach now on it.
 */
public final class UpdateCoachForTeamMutation implements Mutation<UpdateCoachForTeamMutation.Data, UpdateCoachForTeamMutation.Data, UpdateCoachForTeamMutation.Variables> {
  /**
   * Fixed identifier returned by operationId(). It is a literal, not computed from QUERY_DOCUMENT
   * at run time, so nothing here changes it when the document text changes.
   */
  public static final String OPERATION_ID = "e4fd1e6800a1b3dbc4be55281de71670543fb2553da148a6b000f2e562bfd084";

  /**
   * Minified once when the class loads. Every object in the selection also asks for __typename,
   * and the mappers below read exactly the fields listed here. A change to this text therefore
   * needs matching changes to the $responseFields arrays, the constructors and the mappers.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation UpdateCoachForTeam($input: UpdateCoachForTeamInput!) {\n"
        + "  coaching {\n"
        + "    __typename\n"
        + "    updateCoachForTeam(input: $input) {\n"
        + "      __typename\n"
        + "      coachUuid\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * Reports the same name the document declares after the mutation keyword.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpdateCoachForTeam";
    }
  };

  private final UpdateCoachForTeamMutation.Variables variables;

  /**
   * Rejects a null input here, so every Variables built through this path holds a non-null value.
   */
  public UpdateCoachForTeamMutation(@NotNull UpdateCoachForTeamInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new UpdateCoachForTeamMutation.Variables(input);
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
   * Data serves as both the raw and the wrapped result type, so the data passes through unchanged.
   */
  @Override
  public UpdateCoachForTeamMutation.Data wrapData(UpdateCoachForTeamMutation.Data data) {
    return data;
  }

  @Override
  public UpdateCoachForTeamMutation.Variables variables() {
    return variables;
  }

  /**
   * Returns a fresh mapper on each call. That mapper creates its nested Coaching.Mapper once and
   * reuses it for every object it maps.
   */
  @Override
  public ResponseFieldMapper<UpdateCoachForTeamMutation.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * The two short forms pass false for auto-persisting and true for including the document text,
   * so the request carries the full QUERY_DOCUMENT. Only the three-argument form lets the caller
   * change either choice.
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

  @Override
  @NotNull
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<UpdateCoachForTeamMutation.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<UpdateCoachForTeamMutation.Data> parse(@NotNull BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Copies the bytes into an okio Buffer and reuses the BufferedSource form, so every parse
   * overload ends in the same SimpleOperationResponseParser call.
   */
  @Override
  @NotNull
  public Response<UpdateCoachForTeamMutation.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<UpdateCoachForTeamMutation.Data> parse(@NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The input field starts out null despite its annotation. build() fails with the message input
   * == null if input() was never called, and a second call to input() simply replaces the first
   * value.
   */
  public static final class Builder {
    private @NotNull UpdateCoachForTeamInput input;

    Builder() {
    }

    public Builder input(@NotNull UpdateCoachForTeamInput input) {
      this.input = input;
      return this;
    }

    public UpdateCoachForTeamMutation build() {
      Utils.checkNotNull(input, "input == null");
      return new UpdateCoachForTeamMutation(input);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @NotNull UpdateCoachForTeamInput input;

    /**
     * Insertion-ordered map keyed by GraphQL variable name. It holds the single entry input set in
     * the constructor, and being transient it is left out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull UpdateCoachForTeamInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public @NotNull UpdateCoachForTeamInput input() {
      return input;
    }

    /**
     * Returns a read-only view over the live map, so callers can read the variables but cannot add
     * or remove entries.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The null branch writes an explicit null. Operations created through the public
          // constructor or the Builder never reach it, because both check input first.
          writer.writeObject("input", input != null ? input.marshaller() : null);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Describes the single non-optional field coaching, with no arguments and no conditions. Index
     * 0 is shared by the marshaller and the mapper, so both must keep the same position.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("coaching", "coaching", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull final Coaching coaching;

    /**
     * Lazy caches for toString and hashCode. The fields they depend on are final and set once, so
     * each value is computed on first use and then reused. volatile makes a computed value visible
     * to other threads.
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
      // Computes 1000003 XOR the hash of coaching. $hashCode is written before the flag and both
      // are volatile, so a thread that sees the flag set also sees the value. Two threads racing
      // here compute the same number, so a duplicate write changes nothing.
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
      final Coaching.Mapper coachingFieldMapper = new Coaching.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject hands the callback a reader positioned on the nested coaching object. The
        // Data constructor rejects a null result, so a missing coaching object fails here.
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
     * The arguments map for updateCoachForTeam records that its input argument refers to the
     * operation variable named input (kind Variable) rather than to a literal value.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("updateCoachForTeam", "updateCoachForTeam", new UnmodifiableMapBuilder<String, Object>(1)
          .put("input", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "input")
            .build())
          .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull final String __typename;

    @NotNull final UpdateCoachForTeam updateCoachForTeam;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Coaching(@NotNull String __typename, @NotNull UpdateCoachForTeam updateCoachForTeam) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.updateCoachForTeam = Utils.checkNotNull(updateCoachForTeam, "updateCoachForTeam == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public UpdateCoachForTeam updateCoachForTeam() {
      return this.updateCoachForTeam;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], updateCoachForTeam.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Coaching{"
          + "__typename=" + __typename + ", "
          + "updateCoachForTeam=" + updateCoachForTeam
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
        return this.__typename.equals(that.__typename)
         && this.updateCoachForTeam.equals(that.updateCoachForTeam);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Mixes two fields: start at 1, multiply by 1000003, XOR the __typename hash, multiply
      // again, then XOR the updateCoachForTeam hash. The multiplies wrap in int arithmetic. For
      // instance, if the __typename hash were 0, h would still be 1000003 before the second
      // multiply, which gives 1000006000009 and wraps to -721379959.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= updateCoachForTeam.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Coaching> {
      final UpdateCoachForTeam.Mapper updateCoachForTeamFieldMapper = new UpdateCoachForTeam.Mapper();

      @Override
      public Coaching map(ResponseReader reader) {
        // Reads __typename first and then the nested object, using the same indexes the marshaller
        // writes. A null from either read makes the Coaching constructor fail.
        final String __typename = reader.readString($responseFields[0]);
        final UpdateCoachForTeam updateCoachForTeam = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<UpdateCoachForTeam>() {
          @Override
          public UpdateCoachForTeam read(ResponseReader reader) {
            return updateCoachForTeamFieldMapper.map(reader);
          }
        });
        return new Coaching(__typename, updateCoachForTeam);
      }
    }
  }

  public static class UpdateCoachForTeam {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("coachUuid", "coachUuid", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull final String __typename;

    @NotNull final String coachUuid;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public UpdateCoachForTeam(@NotNull String __typename, @NotNull String coachUuid) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.coachUuid = Utils.checkNotNull(coachUuid, "coachUuid == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public String coachUuid() {
      return this.coachUuid;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], coachUuid);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UpdateCoachForTeam{"
          + "__typename=" + __typename + ", "
          + "coachUuid=" + coachUuid
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateCoachForTeam) {
        UpdateCoachForTeam that = (UpdateCoachForTeam) o;
        return this.__typename.equals(that.__typename)
         && this.coachUuid.equals(that.coachUuid);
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
        h ^= coachUuid.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<UpdateCoachForTeam> {
      @Override
      public UpdateCoachForTeam map(ResponseReader reader) {
        // Both strings are non-optional fields, and the constructor rejects a null for either, so
        // a reply missing coachUuid fails while mapping.
        final String __typename = reader.readString($responseFields[0]);
        final String coachUuid = reader.readString($responseFields[1]);
        return new UpdateCoachForTeam(__typename, coachUuid);
      }
    }
  }
}
