/*
 * Wraps a single GraphQL mutation that asks the server to remove a habit instance named by a urn
 * string, and reads the reply into typed objects. The constructor or Builder stores the urn in
 * Variables, from which the Apollo runtime takes the variable map alongside the query text and id
 * when composing the request body. The reply comes back through parse to
 * SimpleOperationResponseParser, which uses Data.Mapper and, beneath it, Habits.Mapper to read the
 * type name and the boolean result. Data and Habits keep final fields and compute their string and
 * hash code lazily, caching each after first use.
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

public final class RemoveHabitInstanceMutation implements Mutation<RemoveHabitInstanceMutation.Data, RemoveHabitInstanceMutation.Data, RemoveHabitInstanceMutation.Variables> {
  /**
   * Identifier handed out by operationId; it pairs with QUERY_DOCUMENT and is never recomputed in
   * this class.
   */
  public static final String OPERATION_ID = "ced4b5fd74ee8316b2d01ff79569f9ecbad910b9e53ed9312e578b8ed48d6144";

  /**
   * Minified once at class load; the variable name urn must stay in step with the key written by
   * Variables and the reference in Habits.fields.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation RemoveHabitInstance($urn: String!) {\n"
        + "  habits {\n"
        + "    __typename\n"
        + "    removeHabitInstance(urn: $urn)\n"
        + "  }\n"
        + "}"
  );

  /**
   * Returned by name(); the string matches the operation name inside QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "RemoveHabitInstance";
    }
  };

  private final RemoveHabitInstanceMutation.Variables operationVariables;

  /**
   * Throws with the message "urn == null" for a null urn, so Variables never holds null; an empty
   * string is accepted.
   */
  public RemoveHabitInstanceMutation(@NotNull String urn) {
    Utils.checkNotNull(urn, "urn == null");
    operationVariables = new RemoveHabitInstanceMutation.Variables(urn);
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
  public RemoveHabitInstanceMutation.Variables variables() {
    return operationVariables;
  }

  @Override
  public ResponseFieldMapper<RemoveHabitInstanceMutation.Data> responseFieldMapper() {
    // Each call builds a new mapper; it carries only a nested Habits mapper, nothing from earlier
    // replies.
    return new RemoveHabitInstanceMutation.Data.Mapper();
  }

  @Override
  public RemoveHabitInstanceMutation.Data wrapData(RemoveHabitInstanceMutation.Data data) {
    // Raw and wrapped data share the Data type here, so the parsed value passes through unchanged.
    return data;
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Uses the default request shape, no persisted-query flag and the query text included; the
    // no-argument overload matches it with default adapters.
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
    // Full-control overload; both shorter composeRequestBody forms delegate here with false and
    // true.
    return OperationRequestBodyComposer.compose(this, autoPersistQuery, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<RemoveHabitInstanceMutation.Data> parse(
      @NotNull BufferedSource source) throws IOException {
    // All parse overloads funnel into the two-argument BufferedSource form, the only one that
    // reaches the parser.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<RemoveHabitInstanceMutation.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<RemoveHabitInstanceMutation.Data> parse(@NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<RemoveHabitInstanceMutation.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Writes the bytes into a new okio Buffer so the ByteString path can share the BufferedSource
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
   * Mutable builder whose urn starts as null; build checks it, so forgetting to set the urn fails
   * at build time.
   */
  public static final class Builder {
    @NotNull
    private String urn;

    Builder() {
    }

    public Builder urn(@NotNull String urn) {
      // Accepts null without complaint; only build rejects it.
      this.urn = urn;
      return this;
    }

    public RemoveHabitInstanceMutation build() {
      Utils.checkNotNull(urn, "urn == null");
      return new RemoveHabitInstanceMutation(urn);
    }
  }

  /**
   * Keeps the urn both as a field, for the accessor and marshaller, and in an insertion-ordered
   * map that valueMap exposes read-only.
   */
  public static final class Variables extends Operation.Variables {
    @NotNull
    private final String urn;

    /**
     * Populated only in the constructor; transient, so Java serialization leaves it out.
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
      // An unmodifiable view, so callers cannot change or add variables once constructed.
      return Collections.unmodifiableMap(variableValues);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The key "urn" must equal the $urn variable name declared in QUERY_DOCUMENT.
          writer.writeString("urn", urn);
        }
      };
    }
  }

  /**
   * Root of the reply; a null habits is rejected in the constructor, so a Data object always has a
   * habits object.
   */
  public static class Data implements Operation.Data {
    /**
     * One root field, habits, with no arguments and not optional; both Mapper and the marshaller
     * refer to it as index 0.
     */
    static final ResponseField[] fields = {
      ResponseField.forObject("habits", "habits", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final Habits habits;

    /**
     * Built on first toString; because the object is immutable, concurrent first calls only
     * produce equal strings.
     */
    private transient volatile String stringCache;

    private transient volatile int hashCodeCache;

    /**
     * Set after hashCodeCache is written, so a thread that reads true through this volatile field
     * also sees the finished hash.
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
          // Emits habits as a nested object with its own marshaller, the reverse of what Mapper
          // reads.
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
      if (o instanceof RemoveHabitInstanceMutation.Data) {
        RemoveHabitInstanceMutation.Data that = (RemoveHabitInstanceMutation.Data) o;
        // Only habits takes part in equality; the cache fields do not.
        return this.habits.equals(that.habits);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Worked case: h goes 1 then 1000003, then is XORed with habits.hashCode(); the value is
        // stored so later calls return it directly.
        int h = 1;
        h *= 1000003;
        h ^= habits.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class Mapper implements ResponseFieldMapper<RemoveHabitInstanceMutation.Data> {
      final Habits.Mapper habitsMapper = new Habits.Mapper();

      @Override
      public RemoveHabitInstanceMutation.Data map(ResponseReader reader) {
        // The callback gets a reader scoped to the nested habits object; a null result makes the
        // Data constructor throw.
        final Habits habits = reader.readObject(fields[0], new ResponseReader.ObjectReader<Habits>() {
          @Override
          public Habits read(ResponseReader reader) {
            return habitsMapper.map(reader);
          }
        });
        return new RemoveHabitInstanceMutation.Data(habits);
      }
    }
  }

  /**
   * Inner reply object: the server's type name plus the boolean result of removeHabitInstance.
   */
  public static class Habits {
    /**
     * Index 0 is __typename; index 1 is removeHabitInstance, whose urn argument is stored as a
     * reference to the operation variable urn rather than a literal value; the marshaller and
     * Mapper use these same indexes.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("removeHabitInstance", "removeHabitInstance", new UnmodifiableMapBuilder<String, Object>(1)
        .put("urn", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "urn")
        .build()).build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String typename;

    /**
     * Primitive boolean, so there is no null state; Mapper unboxes the reader's value first.
     */
    final boolean removeHabitInstanceFlag;

    private transient volatile String stringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public Habits(@NotNull String typename, boolean removeHabitInstanceFlag) {
      // The message uses the GraphQL name __typename, not the Java field name.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.removeHabitInstanceFlag = removeHabitInstanceFlag;
    }

    @NotNull
    public String __typename() {
      return this.typename;
    }

    public boolean removeHabitInstance() {
      return this.removeHabitInstanceFlag;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          writer.writeBoolean(fields[1], removeHabitInstanceFlag);
        }
      };
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "Habits{"
          + "__typename=" + typename + ", "
          + "removeHabitInstance=" + removeHabitInstanceFlag
          + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RemoveHabitInstanceMutation.Habits) {
        RemoveHabitInstanceMutation.Habits that = (RemoveHabitInstanceMutation.Habits) o;
        return this.typename.equals(that.typename)
         && this.removeHabitInstanceFlag == that.removeHabitInstanceFlag;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Mirrors Data's scheme: 1 times 1000003, XOR the type name hash, multiply by 1000003 again,
      // then XOR Boolean's hash, which is 1231 for true and 1237 for false.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(removeHabitInstanceFlag).hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class Mapper implements ResponseFieldMapper<Habits> {
      @Override
      public Habits map(ResponseReader reader) {
        // Fields are read in the order they are declared in fields, the same order the marshaller
        // writes them.
        final String typename = reader.readString(fields[0]);
        // Unboxing happens right away, so a null from the reader surfaces here as a
        // NullPointerException and no Habits is created.
        final boolean removeHabitInstance = reader.readBoolean(fields[1]).booleanValue();
        return new Habits(typename, removeHabitInstance);
      }
    }
  }
}
