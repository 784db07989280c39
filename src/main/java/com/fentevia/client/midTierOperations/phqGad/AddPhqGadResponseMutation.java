/*
 * Defines a GraphQL mutation that sends one AddPhqGadResponseInput and models its result: a phqGad
 * object whose addResponse carries two int scores, a qualifiedProgramUrns list of strings and a
 * requiresCrisisLine flag. Callers create it through builder() or the constructor, which wraps the
 * input in Variables, and operationId(), queryDocument(), variables() and name() expose what the
 * operation is made of. responseFieldMapper() returns a Data.Mapper that descends through
 * PhqGad.Mapper into AddResponse.Mapper in the same nesting as the query text. Each result class's
 * marshaller() writes its fields back in the same order as they are read, and each caches its
 * toString and hashCode.
 */
package com.fentevia.client.midTierOperations.phqGad;

import com.fentevia.client.midTierOperations.type.AddPhqGadResponseInput;

import j.a.a.j.InputFieldMarshaller;
import j.a.a.j.InputFieldWriter;
import j.a.a.j.Mutation;
import j.a.a.j.Operation;
import j.a.a.j.OperationName;
import j.a.a.j.ResponseField;
import j.a.a.j.ResponseFieldMapper;
import j.a.a.j.ResponseFieldMarshaller;
import j.a.a.j.ResponseReader;
import j.a.a.j.ResponseWriter;
import j.a.a.j.u.UnmodifiableMapBuilder;
import j.a.a.j.u.Utils;
import j.a.a.o.QueryDocumentMinifier;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * It should be included in your query like this:<br>
 * <pre>
 * AddPhqGadResponseMutation mutation = AddPhqGadResponseMutation.builder()
 *   .input(input)
 *   .build();
 * </pre>
 */
@SuppressWarnings("all")
public final class AddPhqGadResponseMutation implements Mutation<AddPhqGadResponseMutation.Data, AddPhqGadResponseMutation.Data, AddPhqGadResponseMutation.Variables> {
  public static final String OPERATION_ID = "6192d5745b56175bddccd10d015aee2dbe5e340680fb7a049414b31c1a6c9c0b";

  /**
   * The selection set must match the classes below: phqGad maps to PhqGad and addResponse to
   * AddResponse. Each selected field, including __typename, has an entry at the same position in
   * that class's $responseFields, and $input must match the key "input" in Variables and in
   * PhqGad's argument map.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.a(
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
   * A single shared instance whose name is the same literal as the mutation name in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "AddPhqGadResponse";
    }
  };

  private final Variables variables;

  /**
   * This constructor and Builder.build() pass the input to the same check with the message "input
   * == null", so a direct call gets the same treatment as the builder.
   */
  public AddPhqGadResponseMutation(AddPhqGadResponseInput input) {
    Utils.a(input, "input == null");
    variables = new Variables(input);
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
  public AddPhqGadResponseMutation.Data wrapData(AddPhqGadResponseMutation.Data data) {
    return data;
  }

  @Override
  public AddPhqGadResponseMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<AddPhqGadResponseMutation.Data> responseFieldMapper() {
    // A new Data.Mapper is made on each call. It builds its own PhqGad.Mapper, which builds an
    // AddResponse.Mapper, so no mapper state is shared between calls.
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AddPhqGadResponseInput input;

    /**
     * Package-private, so code outside this package gets a Builder only from builder().
     */
    Builder() {
    }

    public Builder input(AddPhqGadResponseInput input) {
      // Nothing is checked here; the input is checked only when build() runs.
      this.input = input;
      return this;
    }

    public AddPhqGadResponseMutation build() {
      Utils.a(input, "input == null");
      return new AddPhqGadResponseMutation(input);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final AddPhqGadResponseInput input;

    /**
     * Its only key, "input", must stay the same as the $input variable in QUERY_DOCUMENT and the
     * variableName in PhqGad's argument map.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(AddPhqGadResponseInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public AddPhqGadResponseInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view over the live map, so callers can't add or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) {
          // The input's own marshaller is handed over, so the input class decides how its nested
          // fields are written under the name "input".
          writer.a("input", input.marshaller());
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The single entry is addressed as index 0 by both marshaller() and Mapper.map().
     */
    static final ResponseField[] $responseFields = {
      ResponseField.e("phqGad", "phqGad", null, false, Collections.emptyList())
    };

    final PhqGad phqGad;

    /**
     * Caches shared by toString and hashCode; volatile so a value stored by one thread is seen by
     * others. Two threads may compute a value at the same time, which is harmless because both get
     * the same result.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(PhqGad phqGad) {
      Utils.a(phqGad, "phqGad == null");
      this.phqGad = phqGad;
    }

    public PhqGad phqGad() {
      return this.phqGad;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.a($responseFields[0], phqGad.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Built on the first call only; later calls return the stored string without calling
        // phqGad's toString again.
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
      // Starts at 1, multiplies by 1000003 and XORs in the field hash; if phqGad.hashCode() were
      // 5, h would be 1000003 ^ 5 = 1000006. $hashCode is written before the flag is set, so a
      // thread that sees the flag also sees the stored value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= phqGad.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final PhqGad.Mapper phqGadFieldMapper = new PhqGad.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested ObjectReader hands the phqGad sub-object to the reused phqGadFieldMapper, and
        // the result goes straight into the Data constructor and its null check.
        final PhqGad phqGad = reader.a($responseFields[0], new ResponseReader.ObjectReader<PhqGad>() {
          @Override
          public PhqGad read(ResponseReader reader) {
            return phqGadFieldMapper.map(reader);
          }
        });
        return new Data(phqGad);
      }
    }
  }

  public static class PhqGad {
    /**
     * Index 0 is __typename and index 1 is addResponse. marshaller() and Mapper.map() use these
     * positions, so the entries can't be reordered on their own. The argument map binds
     * addResponse's input argument to the operation variable named input, as in addResponse(input:
     * $input).
     */
    static final ResponseField[] $responseFields = {
      ResponseField.f("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.e("addResponse", "addResponse", new UnmodifiableMapBuilder<String, Object>(1)
        .a("input", new UnmodifiableMapBuilder<String, Object>(2)
          .a("kind", "Variable")
          .a("variableName", "input")
        .a()
      )
      .a(), false, Collections.emptyList())
    };

    final String __typename;

    final AddResponse addResponse;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public PhqGad(String __typename, AddResponse addResponse) {
      Utils.a(__typename, "__typename == null");
      this.__typename = __typename;
      Utils.a(addResponse, "addResponse == null");
      this.addResponse = addResponse;
    }

    public String __typename() {
      return this.__typename;
    }

    public AddResponse addResponse() {
      return this.addResponse;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.a($responseFields[0], __typename);
          writer.a($responseFields[1], addResponse.marshaller());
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
        return this.__typename.equals(that.__typename)
         && this.addResponse.equals(that.addResponse);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same scheme as Data.hashCode, applied once per field in declaration order. The int
      // products wrap on overflow without error, and the field order changes the result.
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
        // Reads in $responseFields order: __typename first, then the nested addResponse object
        // through the reused addResponseFieldMapper.
        final String __typename = reader.d($responseFields[0]);
        final AddResponse addResponse = reader.a($responseFields[1], new ResponseReader.ObjectReader<AddResponse>() {
          @Override
          public AddResponse read(ResponseReader reader) {
            return addResponseFieldMapper.map(reader);
          }
        });
        return new PhqGad(__typename, addResponse);
      }
    }
  }

  public static class AddResponse {
    /**
     * qualifiedProgramUrns is the only entry built with true in the fourth argument. It is also
     * the only field whose equals and hashCode allow null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.f("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.c("gadScore", "gadScore", null, false, Collections.emptyList()),
      ResponseField.c("phqScore", "phqScore", null, false, Collections.emptyList()),
      ResponseField.d("qualifiedProgramUrns", "qualifiedProgramUrns", null, true, Collections.emptyList()),
      ResponseField.a("requiresCrisisLine", "requiresCrisisLine", null, false, Collections.emptyList())
    };

    final String __typename;

    final int gadScore;

    final int phqScore;

    final List<String> qualifiedProgramUrns;

    final boolean requiresCrisisLine;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename goes through the null check. The scores and the flag are primitives, and the
     * list reference is stored as given.
     */
    public AddResponse(String __typename, int gadScore, int phqScore,
        List<String> qualifiedProgramUrns, boolean requiresCrisisLine) {
      Utils.a(__typename, "__typename == null");
      this.__typename = __typename;
      this.gadScore = gadScore;
      this.phqScore = phqScore;
      this.qualifiedProgramUrns = qualifiedProgramUrns;
      this.requiresCrisisLine = requiresCrisisLine;
    }

    public String __typename() {
      return this.__typename;
    }

    public int gadScore() {
      return this.gadScore;
    }

    public int phqScore() {
      return this.phqScore;
    }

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
          writer.a($responseFields[0], __typename);
          writer.a($responseFields[1], gadScore);
          writer.a($responseFields[2], phqScore);
          // The ListWriter casts the raw List back to List<String> and passes each element on in
          // list order.
          writer.a($responseFields[3], qualifiedProgramUrns, new ResponseWriter.ListWriter() {
            @Override
            public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
              for (String $item : ((List<String>) value)) {
                listItemWriter.a($item);
              }
            }
          });
          writer.a($responseFields[4], requiresCrisisLine);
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
      if (o instanceof AddResponse) {
        AddResponse that = (AddResponse) o;
        // The list comparison treats two null lists as equal and a null list as unequal to any
        // non-null one.
        return this.__typename.equals(that.__typename)
         && this.gadScore == that.gadScore
         && this.phqScore == that.phqScore
         && (this.qualifiedProgramUrns == null ? that.qualifiedProgramUrns == null : this.qualifiedProgramUrns.equals(that.qualifiedProgramUrns))
         && this.requiresCrisisLine == that.requiresCrisisLine;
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
        h ^= gadScore;
        h *= 1000003;
        h ^= phqScore;
        h *= 1000003;
        // A null list contributes 0, in line with equals treating two nulls as equal.
        h ^= (qualifiedProgramUrns == null) ? 0 : qualifiedProgramUrns.hashCode();
        h *= 1000003;
        // Boolean.hashCode() gives 1231 for true and 1237 for false, so the flag always changes
        // the final mix.
        h ^= Boolean.valueOf(requiresCrisisLine).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AddResponse> {
      @Override
      public AddResponse map(ResponseReader reader) {
        final String __typename = reader.d($responseFields[0]);
        // The two scores are read as ints at indexes 1 and 2, in the same order marshaller()
        // writes them.
        final int gadScore = reader.a($responseFields[1]);
        final int phqScore = reader.a($responseFields[2]);
        // Each list item is read as a string by the ListReader, and the items keep their order
        // from the response.
        final List<String> qualifiedProgramUrns = reader.a($responseFields[3], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.a();
          }
        });
        // Read last, matching index 4 and the last write in marshaller().
        final boolean requiresCrisisLine = reader.b($responseFields[4]);
        return new AddResponse(__typename, gadScore, phqScore, qualifiedProgramUrns, requiresCrisisLine);
      }
    }
  }
}
