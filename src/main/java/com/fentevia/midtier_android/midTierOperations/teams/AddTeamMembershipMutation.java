/*
 * Builds and runs one GraphQL mutation through the Apollo runtime that adds a team membership and
 * reports whether one was added. The request side wraps an AddTeamMembershipInput in Variables,
 * which writes it under the single variable name "input" when OperationRequestBodyComposer builds
 * the body. The response side runs parse through SimpleOperationResponseParser, which walks
 * Data.Mapper, then Teams.Mapper, then AddTeamMembership.Mapper, each reading fields by their
 * position in its own $responseFields array. Each response class is an immutable value whose
 * toString and hashCode are computed on first use and then cached in transient volatile fields.
 */
package com.fentevia.midtier_android.midTierOperations.teams;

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
import com.fentevia.midtier_android.midTierOperations.type.AddTeamMembershipInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;

/**
 * Adds a user to a team; the answer says whether a membership was added.
 */
public final class AddTeamMembershipMutation implements Mutation<AddTeamMembershipMutation.Data, AddTeamMembershipMutation.Data, AddTeamMembershipMutation.Variables> {
  /**
   * Fixed id returned by operationId(); it is a literal and is not derived from QUERY_DOCUMENT at
   * run time, so editing the document text does not change it.
   */
  public static final String OPERATION_ID = "5683eb25eedfd1482806ae8f7b2fac1dad031f1a9fe40c40bf07376d54784495";

  /**
   * Minified once at class load; the selected field names must match the names in each
   * $responseFields array below, because the mappers read the reply by those names.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation AddTeamMembership($input: AddTeamMembershipInput!) {\n"
        + "  teams {\n"
        + "    __typename\n"
        + "    addTeamMembership(input: $input) {\n"
        + "      __typename\n"
        + "      wasAdded\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * Must agree with the operation name written in QUERY_DOCUMENT, "AddTeamMembership".
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "AddTeamMembership";
    }
  };

  /**
   * Set once in the constructor and never replaced, so every request body built from this instance
   * carries the same input.
   */
  private final AddTeamMembershipMutation.Variables variables;

  public AddTeamMembershipMutation(@NotNull AddTeamMembershipInput input) {
    // Fails fast with "input == null" so a missing input surfaces here rather than later while the
    // request body is written.
    Utils.checkNotNull(input, "input == null");
    variables = new AddTeamMembershipMutation.Variables(input);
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
  public AddTeamMembershipMutation.Data wrapData(AddTeamMembershipMutation.Data data) {
    // The wrapped type and the parsed type are the same class, so no conversion is needed.
    return data;
  }

  @Override
  public AddTeamMembershipMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<AddTeamMembershipMutation.Data> responseFieldMapper() {
    // A new mapper chain per call; each mapper holds its child mapper, so one call yields the
    // whole Data, Teams, AddTeamMembership reader tree.
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  @NotNull
  public ByteString composeRequestBody() {
    // Defaults are no auto-persisting and sending the full document, with the default scalar
    // adapters.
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
    // The fullest overload; the two shorter ones fix autoPersistQueries to false and
    // withQueryDocument to true.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<AddTeamMembershipMutation.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Apollo reads the JSON and uses responseFieldMapper() to build Data; both ByteString
    // overloads below end up here.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<AddTeamMembershipMutation.Data> parse(@NotNull BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<AddTeamMembershipMutation.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // An okio Buffer is itself a BufferedSource, so writing the bytes into one lets the
    // source-based overload do the parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<AddTeamMembershipMutation.Data> parse(@NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private @NotNull AddTeamMembershipInput input;

    Builder() {
    }

    public Builder input(@NotNull AddTeamMembershipInput input) {
      this.input = input;
      return this;
    }

    public AddTeamMembershipMutation build() {
      // A Builder used without input(...) fails here with the same message as the constructor.
      Utils.checkNotNull(input, "input == null");
      return new AddTeamMembershipMutation(input);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @NotNull AddTeamMembershipInput input;

    /**
     * Holds exactly one entry, "input"; a LinkedHashMap keeps insertion order, and transient keeps
     * it out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull AddTeamMembershipInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public @NotNull AddTeamMembershipInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so they cannot add or remove variables behind the
      // marshaller's back.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The input type writes its own nested fields through its marshaller, under the key that
          // the document declares as $input.
          writer.writeObject("input", input != null ? input.marshaller() : null);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One required object field; false marks it non-optional, and index 0 is what both marshaller
     * and Mapper use.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("teams", "teams", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull final Teams teams;

    /**
     * Lazily filled by toString(); a race may build the string twice, but both threads produce the
     * same text.
     */
    private transient volatile String $toString;

    /**
     * Valid only once $hashCodeMemoized is true.
     */
    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull Teams teams) {
      this.teams = Utils.checkNotNull(teams, "teams == null");
    }

    @NotNull
    public Teams teams() {
      return this.teams;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Mirrors Mapper.map: the same field at index 0, written through the child's own
          // marshaller.
          writer.writeObject($responseFields[0], teams.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Built from teams.toString(), which is cached in turn, so repeated calls do no string
        // work.
        $toString = "Data{"
          + "teams=" + teams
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
        return this.teams.equals(that.teams);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: if teams.hashCode() were 5, h becomes 1000003 ^ 5 = 1000006.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= teams.hashCode();
        $hashCode = h;
        // The flag is written after $hashCode; with both volatile, a thread that sees the flag
        // true also sees the stored hash.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for each map call.
       */
      final Teams.Mapper teamsFieldMapper = new Teams.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject hands the callback a reader positioned inside the "teams" object, so the
        // child mapper sees only that object's fields.
        final Teams teams = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Teams>() {
          @Override
          public Teams read(ResponseReader reader) {
            return teamsFieldMapper.map(reader);
          }
        });
        // The constructor rejects a null teams, so a reply with no teams object throws here rather
        // than yielding a partial Data.
        return new Data(teams);
      }
    }
  }

  public static class Teams {
    /**
     * The arguments map binds the field's "input" argument to the operation variable named
     * "input", the same key Variables writes; indices 0 and 1 are shared by the marshaller and the
     * Mapper.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("addTeamMembership", "addTeamMembership", new UnmodifiableMapBuilder<String, Object>(1)
          .put("input", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "input")
            .build())
          .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull final String __typename;

    @NotNull final AddTeamMembership addTeamMembership;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Teams(@NotNull String __typename, @NotNull AddTeamMembership addTeamMembership) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Both fields are required; a null from the reply throws here instead of being stored.
      this.addTeamMembership = Utils.checkNotNull(addTeamMembership, "addTeamMembership == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public AddTeamMembership addTeamMembership() {
      return this.addTeamMembership;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], addTeamMembership.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Teams{"
          + "__typename=" + __typename + ", "
          + "addTeamMembership=" + addTeamMembership
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Teams) {
        Teams that = (Teams) o;
        // Uses instanceof, so an instance of a subclass with equal fields also compares equal.
        return this.__typename.equals(that.__typename)
         && this.addTeamMembership.equals(that.addTeamMembership);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Each step multiplies by 1000003 and then XORs the next field; int overflow simply wraps,
        // which is fine for hashing.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= addTeamMembership.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Teams> {
      final AddTeamMembership.Mapper addTeamMembershipFieldMapper = new AddTeamMembership.Mapper();

      @Override
      public Teams map(ResponseReader reader) {
        // Fields are read in the same index order they are declared, __typename first.
        final String __typename = reader.readString($responseFields[0]);
        final AddTeamMembership addTeamMembership = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<AddTeamMembership>() {
          @Override
          public AddTeamMembership read(ResponseReader reader) {
            return addTeamMembershipFieldMapper.map(reader);
          }
        });
        return new Teams(__typename, addTeamMembership);
      }
    }
  }

  public static class AddTeamMembership {
    /**
     * Both fields are required; wasAdded is the mutation's actual result.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("wasAdded", "wasAdded", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull final String __typename;

    /**
     * A primitive, so unlike __typename it takes no null check in the constructor.
     */
    final boolean wasAdded;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AddTeamMembership(@NotNull String __typename, boolean wasAdded) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.wasAdded = wasAdded;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    public boolean wasAdded() {
      return this.wasAdded;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], wasAdded);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AddTeamMembership{"
          + "__typename=" + __typename + ", "
          + "wasAdded=" + wasAdded
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AddTeamMembership) {
        AddTeamMembership that = (AddTeamMembership) o;
        // Booleans compare with ==, and the type name must match exactly as well.
        return this.__typename.equals(that.__typename)
         && this.wasAdded == that.wasAdded;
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
        // Boolean.hashCode() is 1231 for true and 1237 for false, so two results with the same
        // typename hash differently.
        h ^= Boolean.valueOf(wasAdded).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AddTeamMembership> {
      @Override
      public AddTeamMembership map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Reads the boolean at index 1 after the type name, matching the order the marshaller
        // writes them.
        final boolean wasAdded = reader.readBoolean($responseFields[1]);
        return new AddTeamMembership(__typename, wasAdded);
      }
    }
  }
}
