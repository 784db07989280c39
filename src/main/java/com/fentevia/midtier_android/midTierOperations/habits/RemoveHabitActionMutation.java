/*
 * Packages one GraphQL mutation that asks the server to remove a habit action named by a urn
 * string, and turns the reply into typed objects. A caller creates the operation through the
 * constructor or Builder, which wraps the urn in Variables. The Apollo runtime reads the query
 * text, id and variables to compose the request body, then hands the reply back to parse. Parsing
 * goes through SimpleOperationResponseParser into Data.Mapper, which calls Habits.Mapper to read
 * the type name and the boolean result. Data and Habits keep final fields and compute their string
 * form and hash code lazily, caching each after first use.
 */
package com.fentevia.midtier_android.midTierOperations.habits;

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

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;

public final class RemoveHabitActionMutation implements Mutation<RemoveHabitActionMutation.Data, RemoveHabitActionMutation.Data, RemoveHabitActionMutation.Variables> {
  /**
   * Identifier returned by operationId for this operation; it sits beside QUERY_DOCUMENT and
   * nothing in this class computes or changes it at runtime.
   */
  public static final String OPERATION_ID = "013756113e51dfa0e6e71ecadc4538e027bc8c2c193872038f895da7632fa6aa";

  /**
   * Minified once when the class loads; the $urn name here must match the key Variables writes and
   * the variable reference recorded in Habits.fields.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation RemoveHabitAction($urn: String!) {\n"
        + "  habits {\n"
        + "    __typename\n"
        + "    removeHabitAction(urn: $urn)\n"
        + "  }\n"
        + "}"
  );

  /**
   * Name reported by name(); it matches the operation name inside QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "RemoveHabitAction";
    }
  };

  private final RemoveHabitActionMutation.Variables operationVariables;

  /**
   * A null urn throws here with the message "urn == null", so every instance carries a non-null
   * variable; an empty string passes.
   */
  public RemoveHabitActionMutation(@NotNull String urn) {
    Utils.checkNotNull(urn, "urn == null");
    operationVariables = new RemoveHabitActionMutation.Variables(urn);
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
  public RemoveHabitActionMutation.Variables variables() {
    return operationVariables;
  }

  @Override
  public ResponseFieldMapper<RemoveHabitActionMutation.Data> responseFieldMapper() {
    // A new mapper on each call; it holds only a nested Habits mapper and no state from earlier
    // replies.
    return new RemoveHabitActionMutation.Data.Mapper();
  }

  @Override
  public RemoveHabitActionMutation.Data wrapData(RemoveHabitActionMutation.Data data) {
    // Data serves as both the raw and the wrapped type in this operation's generic signature, so
    // the parsed object is returned unchanged.
    return data;
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Default request shape: no persisted-query flag and the full query text included; the
    // no-argument overload below does the same with default adapters.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(boolean autoPersistQuery,
      boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Lets the caller choose both flags; the other two composeRequestBody overloads delegate here
    // with false and true.
    return OperationRequestBodyComposer.compose(this, autoPersistQuery, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<RemoveHabitActionMutation.Data> parse(
      @NotNull BufferedSource source) throws IOException {
    // Every parse overload ends in the two-argument BufferedSource form, which is the only one
    // that calls the parser.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<RemoveHabitActionMutation.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<RemoveHabitActionMutation.Data> parse(@NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<RemoveHabitActionMutation.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into a new okio Buffer so the ByteString path can reuse the BufferedSource
    // parser.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable builder; urn stays null until set, and build rejects that case, so a missing urn fails
   * at build time.
   */
  public static final class Builder {
    @NotNull
    private String urn;

    Builder() {
    }

    public Builder urn(@NotNull String urn) {
      // No null check here; a null passed in is caught only when build runs.
      this.urn = urn;
      return this;
    }

    public RemoveHabitActionMutation build() {
      Utils.checkNotNull(urn, "urn == null");
      return new RemoveHabitActionMutation(urn);
    }
  }

  /**
   * Holds the urn twice: as a field for the typed accessor and the marshaller, and in an
   * insertion-ordered map that valueMap exposes read-only.
   */
  public static final class Variables extends Operation.Variables {
    @NotNull
    private final String urn;

    /**
     * Filled once, in the constructor; transient, so Java serialization skips it.
     */
    private final transient Map<String, Object> variableValues = new LinkedHashMap<>();

    Variables(@NotNull String urn) {
      this.urn = urn;
      this.variableValues.put("urn", urn);
    }

    @NotNull
    public String urn() {
      return urn;
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view, so callers cannot add or replace variables after construction.
      return Collections.unmodifiableMap(variableValues);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes under the key "urn", which must equal the $urn variable name in QUERY_DOCUMENT.
          writer.writeString("urn", urn);
        }
      };
    }
  }

  /**
   * Root of the parsed reply; the constructor rejects a null habits, so a Data object cannot exist
   * without a habits object.
   */
  public static class Data implements Operation.Data {
    /**
     * The single root field: response name and field name are both "habits", with no arguments and
     * not optional; Mapper and marshaller both use index 0.
     */
    static final ResponseField[] fields = {
      ResponseField.forObject("habits", "habits", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final Habits habits;

    /**
     * Filled on first toString; since the object is immutable, a race only means two threads may
     * build the same string.
     */
    private transient volatile String stringCache;

    private transient volatile int hashCodeCache;

    /**
     * Written after hashCodeCache, so a thread that sees true through this volatile field also
     * sees the stored hash.
     */
    private transient volatile boolean hashCodeComputed;

    public Data(@NotNull Habits habits) {
      this.habits = Utils.checkNotNull(habits, "habits == null");
    }

    @NotNull
    public Habits habits() {
      return this.habits;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes habits as a nested object with the Habits marshaller, mirroring how Mapper
          // reads it.
          writer.writeObject(fields[0], habits.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "Data{"
          + "habits=" + habits
          + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RemoveHabitActionMutation.Data) {
        RemoveHabitActionMutation.Data that = (RemoveHabitActionMutation.Data) o;
        // Equality depends only on habits; the cache fields are left out.
        return this.habits.equals(that.habits);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Worked case: h starts at 1, becomes 1000003 after the multiply, then is XORed with
        // habits.hashCode(); the result is stored so later calls skip this.
        int h = 1;
        h *= 1000003;
        h ^= habits.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class Mapper implements ResponseFieldMapper<RemoveHabitActionMutation.Data> {
      final Habits.Mapper habitsMapper = new Habits.Mapper();

      @Override
      public RemoveHabitActionMutation.Data map(ResponseReader reader) {
        // readObject hands the callback a reader for the nested habits object; if the result is
        // null, the Data constructor then throws.
        final Habits habits = reader.readObject(fields[0], new ResponseReader.ObjectReader<Habits>() {
          @Override
          public Habits read(ResponseReader reader) {
            return habitsMapper.map(reader);
          }
        });
        return new RemoveHabitActionMutation.Data(habits);
      }
    }
  }

  /**
   * Inner object of the reply: the server's type name and the boolean returned by
   * removeHabitAction.
   */
  public static class Habits {
    /**
     * Index 0 reads __typename; index 1 reads removeHabitAction, and its urn argument is recorded
     * as a reference to the operation variable urn, not a literal; the marshaller and Mapper use
     * the same indexes.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("removeHabitAction", "removeHabitAction", new UnmodifiableMapBuilder<String, Object>(1)
        .put("urn", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "urn")
        .build()).build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String typename;

    /**
     * Primitive, so it has no null state; Mapper unboxes the reader's value before it reaches
     * here.
     */
    final boolean removeHabitActionFlag;

    private transient volatile String stringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public Habits(@NotNull String typename, boolean removeHabitActionFlag) {
      // The message names the GraphQL field __typename rather than the Java field.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.removeHabitActionFlag = removeHabitActionFlag;
    }

    @NotNull
    public String __typename() {
      return this.typename;
    }

    public boolean removeHabitAction() {
      return this.removeHabitActionFlag;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          writer.writeBoolean(fields[1], removeHabitActionFlag);
        }
      };
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "Habits{"
          + "__typename=" + typename + ", "
          + "removeHabitAction=" + removeHabitActionFlag
          + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RemoveHabitActionMutation.Habits) {
        RemoveHabitActionMutation.Habits that = (RemoveHabitActionMutation.Habits) o;
        return this.typename.equals(that.typename)
         && this.removeHabitActionFlag == that.removeHabitActionFlag;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same scheme as Data: 1 times 1000003, XOR the type name hash, multiply by 1000003 again,
      // then XOR Boolean's hash, 1231 for true or 1237 for false.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(removeHabitActionFlag).hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class Mapper implements ResponseFieldMapper<Habits> {
      @Override
      public Habits map(ResponseReader reader) {
        // Read in the same order as fields and the marshaller.
        final String typename = reader.readString(fields[0]);
        // Unboxed at once, so a null result from the reader surfaces here as a
        // NullPointerException before any Habits is built.
        final boolean removeHabitAction = reader.readBoolean(fields[1]).booleanValue();
        return new Habits(typename, removeHabitAction);
      }
    }
  }
}
