/*
 * Describes a GraphQL mutation that sends an UpdateUserHealthConditionsInput as the variable input
 * and reads back the list of strings returned under healthConditions.updateUserHealthConditions. A
 * caller builds it through the constructor or Builder. The Apollo runtime then calls
 * composeRequestBody to serialize the query text and Variables, and later calls parse, which hands
 * the JSON data to Data.Mapper, and that mapper delegates the nested object to
 * HealthConditions.Mapper. Each result class keeps a static FIELDS array that its mapper reads
 * with and its marshaller writes with, so both directions use the same names and order. Result
 * objects are immutable and cache their toString and hashCode after the first call.
 */
package com.fentevia.midtier_android.midTierOperations.healthConditions;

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
import com.fentevia.midtier_android.midTierOperations.type.UpdateUserHealthConditionsInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;

/**
 * Replaces a user's health conditions and returns them as saved.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public final class UpdateUserHealthConditionsMutation implements Mutation<UpdateUserHealthConditionsMutation.Data, UpdateUserHealthConditionsMutation.Data, UpdateUserHealthConditionsMutation.Variables> {
  // Returned unchanged by operationId(), so every instance of this mutation reports the same
  // identifier.
  public static final String OPERATION_ID = "8e4af365d77de0ddd98488b22bd185c589e2b410981ab6690112685c1803fe8d";

  // Minified once when the class loads; composeRequestBody includes this text whenever
  // withQueryDocument is true, which both shorter overloads pass.
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation UpdateUserHealthConditions($input: UpdateUserHealthConditionsInput!) {\n"
        + "  healthConditions {\n"
        + "    __typename\n"
        + "    updateUserHealthConditions(input: $input)\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpdateUserHealthConditions";
    }
  };

  private final UpdateUserHealthConditionsMutation.Variables variables;

  // Fails fast with the given message on a null input, so a mutation built here never carries a
  // null input into Variables.
  public UpdateUserHealthConditionsMutation(@NotNull UpdateUserHealthConditionsInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new UpdateUserHealthConditionsMutation.Variables(input);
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
  public UpdateUserHealthConditionsMutation.Data wrapData(UpdateUserHealthConditionsMutation.Data data) {
    return data;
  }

  @Override
  public UpdateUserHealthConditionsMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<UpdateUserHealthConditionsMutation.Data> responseFieldMapper() {
    // A new mapper is made on each call; it holds only a child mapper and no per-response state.
    return new Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  @NotNull
  public Response<UpdateUserHealthConditionsMutation.Data> parse(@NotNull final BufferedSource source,
      @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Apollo's generic parser reads the response body and runs responseFieldMapper() on the data
    // object to build the Response.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<UpdateUserHealthConditionsMutation.Data> parse(@NotNull final ByteString byteString,
      @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so that the BufferedSource overload does the actual
    // parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<UpdateUserHealthConditionsMutation.Data> parse(@NotNull final BufferedSource source) throws
      IOException {
    // Falls back to ScalarTypeAdapters.DEFAULT, that is, with no custom scalar mappings
    // registered.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<UpdateUserHealthConditionsMutation.Data> parse(@NotNull final ByteString byteString) throws
      IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull final ScalarTypeAdapters scalarTypeAdapters) {
    // false, true means automatic persisted queries are not requested and the full query document
    // is sent.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, @NotNull final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static final class Builder {
    /**
     * Stays null until input() is called; build() rejects a null value instead of this setter.
     */
    private @NotNull UpdateUserHealthConditionsInput input;

    Builder() {
    }

    public Builder input(@NotNull UpdateUserHealthConditionsInput input) {
      this.input = input;
      return this;
    }

    /**
     * The check here repeats the constructor's, so calling build() without input() fails with the
     * same "input == null" message.
     */
    public UpdateUserHealthConditionsMutation build() {
      Utils.checkNotNull(input, "input == null");
      return new UpdateUserHealthConditionsMutation(input);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @NotNull UpdateUserHealthConditionsInput input;

    /**
     * Insertion-ordered map backing valueMap(); transient keeps it out of Java serialization of
     * this object.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull UpdateUserHealthConditionsInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public @NotNull UpdateUserHealthConditionsInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view, so callers cannot add or remove entries; the input object inside it is the
      // same instance this class holds.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Delegates field-by-field writing to the input type's own marshaller under the key
          // input; a null input is written as null.
          writer.writeObject("input", input != null ? input.marshaller() : null);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One non-null object field; index 0 is used both by the marshaller and by Mapper.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("healthConditions", "healthConditions", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final HealthConditions healthConditions;

    /**
     * The three transient volatile fields cache toString and hashCode; because every other field
     * is final, threads that race here compute the same values.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull HealthConditions healthConditions) {
      this.healthConditions = Utils.checkNotNull(healthConditions, "healthConditions == null");
    }

    public @NotNull HealthConditions healthConditions() {
      return this.healthConditions;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject(FIELDS[0], healthConditions.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Built on first call and reused; the nested HealthConditions supplies its own cached
        // text.
        $toString = "Data{"
          + "healthConditions=" + healthConditions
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
        return this.healthConditions.equals(that.healthConditions);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The separate flag is needed because a computed hash can itself be 0. Example: if
      // healthConditions hashes to 5, h = 1 * 1000003 = 1000003, then 1000003 ^ 5 = 1000006.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= healthConditions.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One child mapper is created per Mapper and reused for every response it maps.
       */
      final HealthConditions.Mapper healthConditionsFieldMapper = new HealthConditions.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject positions the reader inside the healthConditions object before the child
        // mapper reads its fields.
        final HealthConditions healthConditions = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<UpdateUserHealthConditionsMutation.HealthConditions>() {
          @Override
          public UpdateUserHealthConditionsMutation.HealthConditions read(ResponseReader reader) {
            return healthConditionsFieldMapper.map(reader);
          }
        });
        return new Data(healthConditions);
      }
    }
  }
  public static class HealthConditions {
    /**
     * Index 0 is __typename; index 1 is the string list, whose argument map tells the runtime to
     * fill the field argument input from the operation variable named input.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("updateUserHealthConditions", "updateUserHealthConditions", new UnmodifiableMapBuilder<String, Object>(1)
          .put("input", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "input")
            .build())
          .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @NotNull
    final List<String> updateUserHealthConditions;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public HealthConditions(@NotNull String __typename, @NotNull List<String> updateUserHealthConditions) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.updateUserHealthConditions = Utils.checkNotNull(updateUserHealthConditions, "updateUserHealthConditions == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull List<String> updateUserHealthConditions() {
      return this.updateUserHealthConditions;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          // Each list item is cast to String and written as a scalar; a non-String item would
          // raise ClassCastException.
          writer.writeList(FIELDS[1], updateUserHealthConditions, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeString((String) item);
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "HealthConditions{"
          + "__typename=" + __typename + ", "
          + "updateUserHealthConditions=" + updateUserHealthConditions
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof HealthConditions) {
        HealthConditions that = (HealthConditions) o;
        // Two instances are equal only when both __typename and the full list match element by
        // element in order.
        return this.__typename.equals(that.__typename)
         && this.updateUserHealthConditions.equals(that.updateUserHealthConditions);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Fields are mixed in declaration order, with int overflow wrapping. Example: if __typename
      // hashes to 0 and the list is empty (hash 1), h = (1000003 * 1000003 wrapped to -721379959)
      // ^ 1 = -721379960.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= updateUserHealthConditions.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<HealthConditions> {
      @Override
      public HealthConditions map(ResponseReader reader) {
        // Fields are read in the same order as FIELDS; each list item is read as a plain string.
        final String __typename = reader.readString(FIELDS[0]);
        final List<String> updateUserHealthConditions = reader.readList(FIELDS[1], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        return new HealthConditions(__typename, updateUserHealthConditions);
      }
    }
  }
}
