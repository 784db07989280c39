/*
 * Describes one GraphQL mutation that asks the server to remove a team membership, named by a team
 * code and a membership UUID, and reads back whether it was deleted. A caller creates the
 * operation through the constructor or the Builder, and either way the two strings are wrapped in
 * Variables. composeRequestBody serializes the operation, and parse turns a reply into a Data
 * tree. Parsing runs Data.Mapper, which calls Teams.Mapper, which calls
 * RemoveTeamMembership.Mapper, following the query's nesting teams, then removeTeamMembership,
 * then wasDeleted. The three result classes hold only final fields and cache their toString and
 * hashCode.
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

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;

/**
 * Uses Data as both the raw and the wrapped result type, so wrapData can return its argument
 * unchanged.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public final class RemoveTeamMembershipMutation implements Mutation<RemoveTeamMembershipMutation.Data, RemoveTeamMembershipMutation.Data, RemoveTeamMembershipMutation.Variables> {
  // Returned as-is by operationId(); it does not depend on the variables, so every instance
  // reports the same value.
  public static final String OPERATION_ID = "1080541cf3ebfad7ebef52589cb20d6641d6279af9ecc1e9df8f44b050543378";

  // Minified once, when the class loads. The variable names $teamCode and $membershipUuid here
  // match the keys written by Variables and referenced in Teams.FIELDS.
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation RemoveTeamMembership($teamCode: String!, $membershipUuid: String!) {\n"
        + "  teams {\n"
        + "    __typename\n"
        + "    removeTeamMembership(teamCode: $teamCode, membershipUuid: $membershipUuid) {\n"
        + "      __typename\n"
        + "      wasDeleted\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  // Returns the same name as the operation declared in QUERY_DOCUMENT.
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "RemoveTeamMembership";
    }
  };

  private final RemoveTeamMembershipMutation.Variables variables;

  // Rejects a null teamCode or membershipUuid before building Variables, so every instance carries
  // two non-null strings; empty strings are not checked and pass through.
  public RemoveTeamMembershipMutation(@NotNull String teamCode, @NotNull String membershipUuid) {
    Utils.checkNotNull(teamCode, "teamCode == null");
    Utils.checkNotNull(membershipUuid, "membershipUuid == null");
    variables = new RemoveTeamMembershipMutation.Variables(teamCode, membershipUuid);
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
  public RemoveTeamMembershipMutation.Variables variables() {
    return variables;
  }

  // Returns a fresh Data.Mapper, the entry point of the three nested mappers that rebuild Data,
  // Teams and RemoveTeamMembership from a response.
  @Override
  public ResponseFieldMapper<RemoveTeamMembershipMutation.Data> responseFieldMapper() {
    return new RemoveTeamMembershipMutation.Data.Mapper();
  }

  // The zero- and one-argument overloads both forward the fixed flags false and true. The
  // one-argument form only swaps DEFAULT for the caller's adapters, and only the three-argument
  // overload lets the caller choose the flags.
  @NotNull
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public ByteString composeRequestBody(boolean z, boolean z1,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, z, z1, scalarTypeAdapters);
  }

  // The parse overloads without adapters fall back to ScalarTypeAdapters.DEFAULT, and all four end
  // in the overload that takes a BufferedSource and adapters.
  @Override
  public Response<RemoveTeamMembershipMutation.Data> parse(
      @NotNull BufferedSource bufferedSource) throws IOException {
    return parse(bufferedSource, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<RemoveTeamMembershipMutation.Data> parse(
      @NotNull BufferedSource bufferedSource,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(bufferedSource, this, scalarTypeAdapters);
  }

  @Override
  public Response<RemoveTeamMembershipMutation.Data> parse(
      @NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<RemoveTeamMembershipMutation.Data> parse(
      @NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the ByteString into a new okio Buffer, which is a BufferedSource, so byte input
    // reuses the stream-based parser.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public RemoveTeamMembershipMutation.Data wrapData(RemoveTeamMembershipMutation.Data data) {
    return data;
  }

  public static Builder builder() {
    return new Builder();
  }

  // Fluent alternative to the constructor: the setters return this for chaining and accept any
  // value, so null checks happen only in build.
  public static final class Builder {
    @NotNull
    private String teamCode;

    @NotNull
    private String membershipUuid;

    Builder() {
    }

    public Builder teamCode(@NotNull String teamCode) {
      this.teamCode = teamCode;
      return this;
    }

    public Builder membershipUuid(@NotNull String membershipUuid) {
      this.membershipUuid = membershipUuid;
      return this;
    }

    /**
     * Example: builder().teamCode("A1").build() fails here because membershipUuid was never set;
     * the constructor then repeats the same two checks.
     */
    public RemoveTeamMembershipMutation build() {
      Utils.checkNotNull(teamCode, "teamCode == null");
      Utils.checkNotNull(membershipUuid, "membershipUuid == null");
      return new RemoveTeamMembershipMutation(teamCode, membershipUuid);
    }
  }

  // Holds the two variables in two forms: typed fields for the accessors and the marshaller, and
  // an insertion-ordered map for valueMap.
  public static final class Variables extends Operation.Variables {
    @NotNull
    private final String teamCode;

    @NotNull
    private final String membershipUuid;

    /**
     * LinkedHashMap keeps teamCode ahead of membershipUuid, the same order in which marshaller
     * writes them; transient leaves the map out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull String teamCode, @NotNull String membershipUuid) {
      this.teamCode = teamCode;
      this.membershipUuid = membershipUuid;
      this.valueMap.put("teamCode", teamCode);
      this.valueMap.put("membershipUuid", membershipUuid);
    }

    @NotNull
    public String teamCode() {
      return teamCode;
    }

    @NotNull
    public String membershipUuid() {
      return membershipUuid;
    }

    /**
     * Returns a read-only view, so callers cannot add or drop variables; nothing changes the
     * backing map after construction.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes both values as String inputs under the names declared in QUERY_DOCUMENT.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("teamCode", teamCode);
          writer.writeString("membershipUuid", membershipUuid);
        }
      };
    }
  }

  // Root of the parsed result, holding the non-null object read from the response's top-level
  // teams field.
  public static class Data implements Operation.Data {
    /**
     * Single entry, which both Mapper and marshaller address as FIELDS[0].
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("teams", "teams", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final RemoveTeamMembershipMutation.Teams teams;

    /**
     * Cached string and hash. volatile makes a computed value visible to other threads, and
     * because the fields they derive from are final, a cached value never goes stale. Two threads
     * may compute at once, but they store the same result.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a valid hash; testing $hashCode == 0 would recompute
     * every time in that case.
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * A null teams is rejected here, so a response whose teams object maps to null makes
     * Data.Mapper throw rather than yield a partial Data.
     */
    public Data(@NotNull RemoveTeamMembershipMutation.Teams teams) {
      this.teams = Utils.checkNotNull(teams, "teams == null");
    }

    @NotNull
    public RemoveTeamMembershipMutation.Teams teams() {
      return this.teams;
    }

    /**
     * Writes teams back out through its own marshaller, the reverse of what Mapper reads.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject(FIELDS[0], teams.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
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
      if (o instanceof RemoveTeamMembershipMutation.Data) {
        RemoveTeamMembershipMutation.Data that = (RemoveTeamMembershipMutation.Data) o;
        return this.teams.equals(that.teams);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Seeds h at 1, multiplies by 1000003 and XORs in the field hash, giving 1000003 ^
      // teams.hashCode(); multiplying before each XOR spreads earlier fields before the next is
      // mixed in.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= teams.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Keeps one Teams.Mapper and reuses it for every response it maps.
     */
    public static final class Mapper implements ResponseFieldMapper<RemoveTeamMembershipMutation.Data> {
      final RemoveTeamMembershipMutation.Teams.Mapper teamsFieldMapper = new RemoveTeamMembershipMutation.Teams.Mapper();

      @Override
      public RemoveTeamMembershipMutation.Data map(ResponseReader reader) {
        // readObject passes a reader for the teams object to this ObjectReader, which delegates to
        // teamsFieldMapper.
        final RemoveTeamMembershipMutation.Teams teams = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<RemoveTeamMembershipMutation.Teams>() {
          @Override
          public RemoveTeamMembershipMutation.Teams read(ResponseReader reader) {
            return teamsFieldMapper.map(reader);
          }
        });
        return new RemoveTeamMembershipMutation.Data(teams);
      }
    }
  }

  // Middle level of the result: the teams object's __typename plus the nested removeTeamMembership
  // result.
  public static class Teams {
    /**
     * The second entry records the field's arguments as variable references. Each argument name
     * maps to kind Variable plus a variableName, which names the Variables key whose value fills
     * that argument.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("removeTeamMembership", "removeTeamMembership", new UnmodifiableMapBuilder<String, Object>(2)
        .put("teamCode", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "teamCode")
        .build())
        .put("membershipUuid", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "membershipUuid")
        .build())
        .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @NotNull
    final RemoveTeamMembershipMutation.RemoveTeamMembership removeTeamMembership;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Teams(@NotNull String __typename,
        @NotNull RemoveTeamMembershipMutation.RemoveTeamMembership removeTeamMembership) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.removeTeamMembership = Utils.checkNotNull(removeTeamMembership, "removeTeamMembership == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public RemoveTeamMembershipMutation.RemoveTeamMembership removeTeamMembership() {
      return this.removeTeamMembership;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeObject(FIELDS[1], removeTeamMembership.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Teams{"
          + "__typename=" + __typename + ", "
          + "removeTeamMembership=" + removeTeamMembership
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RemoveTeamMembershipMutation.Teams) {
        RemoveTeamMembershipMutation.Teams that = (RemoveTeamMembershipMutation.Teams) o;
        // Compares both fields; __typename cannot be null here because the constructor rejects
        // null.
        return this.__typename.equals(that.__typename)
         && this.removeTeamMembership.equals(that.removeTeamMembership);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With two fields the hash is ((1000003 ^ h1) * 1000003) ^ h2, where h1 is the hash of
      // __typename and h2 that of removeTeamMembership. The int multiplication may overflow and
      // wrap, which still yields a deterministic hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= removeTeamMembership.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<RemoveTeamMembershipMutation.Teams> {
      final RemoveTeamMembershipMutation.RemoveTeamMembership.Mapper removeTeamMembershipFieldMapper = new RemoveTeamMembershipMutation.RemoveTeamMembership.Mapper();

      @Override
      public RemoveTeamMembershipMutation.Teams map(ResponseReader reader) {
        // Reads fields in FIELDS order: __typename first, then the nested object through the
        // reused mapper.
        final String __typename = reader.readString(FIELDS[0]);
        final RemoveTeamMembershipMutation.RemoveTeamMembership removeTeamMembership = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<RemoveTeamMembershipMutation.RemoveTeamMembership>() {
          @Override
          public RemoveTeamMembershipMutation.RemoveTeamMembership read(
              ResponseReader reader) {
            return removeTeamMembershipFieldMapper.map(reader);
          }
        });
        return new RemoveTeamMembershipMutation.Teams(__typename, removeTeamMembership);
      }
    }
  }

  // Innermost result: the server's __typename and the wasDeleted flag reporting whether the
  // membership was removed.
  public static class RemoveTeamMembership {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("wasDeleted", "wasDeleted", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    /**
     * Primitive, so it holds no null, and equals compares it with ==.
     */
    final boolean wasDeleted;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public RemoveTeamMembership(@NotNull String __typename, boolean wasDeleted) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.wasDeleted = wasDeleted;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    public boolean wasDeleted() {
      return this.wasDeleted;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeBoolean(FIELDS[1], wasDeleted);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "RemoveTeamMembership{"
          + "__typename=" + __typename + ", "
          + "wasDeleted=" + wasDeleted
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RemoveTeamMembershipMutation.RemoveTeamMembership) {
        RemoveTeamMembershipMutation.RemoveTeamMembership that = (RemoveTeamMembershipMutation.RemoveTeamMembership) o;
        return this.__typename.equals(that.__typename)
         && this.wasDeleted == that.wasDeleted;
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
        // Boolean.hashCode gives 1231 for true and 1237 for false. Example: with t as the hash of
        // __typename and wasDeleted true, the result is ((1000003 ^ t) * 1000003) ^ 1231.
        h ^= Boolean.valueOf(wasDeleted).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<RemoveTeamMembershipMutation.RemoveTeamMembership> {
      @Override
      public RemoveTeamMembershipMutation.RemoveTeamMembership map(ResponseReader reader) {
        // Reads both scalars in FIELDS order and passes them straight to the constructor, which
        // checks only __typename for null.
        final String __typename = reader.readString(FIELDS[0]);
        final boolean wasDeleted = reader.readBoolean(FIELDS[1]);
        return new RemoveTeamMembershipMutation.RemoveTeamMembership(__typename, wasDeleted);
      }
    }
  }
}
