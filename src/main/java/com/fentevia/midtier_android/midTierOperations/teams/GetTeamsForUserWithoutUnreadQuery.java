/*
 * Defines a GraphQL query that asks the server for a user's teams, given one input object, and
 * turns the JSON reply into immutable nested value objects. A caller builds the query from a
 * non-null GetTeamsForUserInput, either directly or through Builder, and that input is held in
 * Variables, which writes it into the request body. composeRequestBody passes this query to
 * OperationRequestBodyComposer. The parse methods pass it to SimpleOperationResponseParser, which
 * gets Data.Mapper from responseFieldMapper; that mapper reads teams, Teams.Mapper reads
 * teamsForUser, and TeamsForUser.Mapper reads the list, running Team.Mapper once per item. Each
 * response class keeps a static fields array whose positions its marshaller and its mapper both
 * index, so the array order, both methods and the selection set in QUERY_DOCUMENT must stay in
 * step.
 */
package com.fentevia.midtier_android.midTierOperations.teams;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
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
import com.fentevia.midtier_android.midTierOperations.type.CustomType;
import com.fentevia.midtier_android.midTierOperations.type.GetTeamsForUserInput;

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
import org.joda.time.DateTime;

public final class GetTeamsForUserWithoutUnreadQuery implements Query<GetTeamsForUserWithoutUnreadQuery.Data, GetTeamsForUserWithoutUnreadQuery.Data, GetTeamsForUserWithoutUnreadQuery.Variables> {
  /**
   * Returned unchanged by operationId(); the request composer can send it alongside or in place of
   * the document when automatic persisted queries are turned on.
   */
  public static final String OPERATION_ID = "a28cce079fc7d582589ac550532baea09d1d143bb89234363718090f380b67d1";

  /**
   * Minified once when the class loads. Every field selected here needs a matching ResponseField
   * entry at the same nesting level below, or the mappers will look for keys that the server never
   * sends.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetTeamsForUserWithoutUnread($input: GetTeamsForUserInput!) {\n"
        + "  teams {\n"
        + "    __typename\n"
        + "    teamsForUser(input: $input) {\n"
        + "      __typename\n"
        + "      teams {\n"
        + "        __typename\n"
        + "        code\n"
        + "        created\n"
        + "        subtitle\n"
        + "        title\n"
        + "        icon\n"
        + "        primaryCoach\n"
        + "        teamType\n"
        + "        uuid\n"
        + "        urn\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * A single shared instance; the name it returns must match the operation name declared in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetTeamsForUserWithoutUnread";
    }
  };

  private final GetTeamsForUserWithoutUnreadQuery.Variables variables;

  /**
   * Fails fast on a null input, so Variables, and through it the request body, always has an input
   * object to write.
   */
  public GetTeamsForUserWithoutUnreadQuery(@NotNull GetTeamsForUserInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new GetTeamsForUserWithoutUnreadQuery.Variables(input);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @NotNull
  @Override
  public ByteString composeRequestBody() {
    // Default body: the automatic persisted query flag is off, the full document text is included,
    // and the default scalar adapters are used.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Same flags as the no-argument form, but serializes with caller-supplied scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // The other two overloads funnel into this one with fixed flags.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public GetTeamsForUserWithoutUnreadQuery.Data wrapData(GetTeamsForUserWithoutUnreadQuery.Data data) {
    return data;
  }

  @Override
  public ResponseFieldMapper<GetTeamsForUserWithoutUnreadQuery.Data> responseFieldMapper() {
    // A fresh mapper each call; its child mappers are created in field initializers and reused for
    // every nested read.
    return new GetTeamsForUserWithoutUnreadQuery.Data.Mapper();
  }

  @Override
  public GetTeamsForUserWithoutUnreadQuery.Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @NotNull
  @Override
  public Response<GetTeamsForUserWithoutUnreadQuery.Data> parse(@NotNull BufferedSource source) throws IOException {
    // With the default adapters, the created field is decoded by whatever DATETIME handling those
    // defaults provide.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public Response<GetTeamsForUserWithoutUnreadQuery.Data> parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public Response<GetTeamsForUserWithoutUnreadQuery.Data> parse(@NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public Response<GetTeamsForUserWithoutUnreadQuery.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so that the BufferedSource overload does the actual
    // parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  public static Builder builder() {
    return new Builder();
  }

  /** Builder for GetTeamsForUserWithoutUnreadQuery */
  public static final class Builder {
    /**
     * Starts as null. input(...) must be called before build(), which rejects a null with the
     * message "input == null".
     */
    private @NotNull GetTeamsForUserInput input;

    Builder() {
    }

    public Builder input(@NotNull GetTeamsForUserInput input) {
      this.input = input;
      return this;
    }

    public GetTeamsForUserWithoutUnreadQuery build() {
      Utils.checkNotNull(input, "input == null");
      return new GetTeamsForUserWithoutUnreadQuery(input);
    }
  }

  /**
   * Holds the single operation variable, both as a typed field for input() and as a name-keyed map
   * for valueMap().
   */
  public static final class Variables extends Operation.Variables {
    private final @NotNull GetTeamsForUserInput input;

    /**
     * Insertion-ordered map filled once in the constructor with the one "input" entry; transient,
     * so Java serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull GetTeamsForUserInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public @NotNull GetTeamsForUserInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view, so callers cannot alter the variables the request body is built from.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the input object under the key "input", the variable name the document
          // declares, and leaves its inner layout to the input type's own marshaller.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  /**
   * Root of the response tree; the only value it holds is the top-level teams object.
   */
  public static class Data implements Operation.Data {
    /**
     * Index 0 is shared by the marshaller and Mapper below. The false marks teams as non-nullable.
     */
    static final ResponseField[] fields = new ResponseField[] {
      ResponseField.forObject("teams", "teams", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull Teams teams;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * The flag tells "not yet computed" apart from a computed hash that happens to be 0, so a zero
     * hash is still cached rather than recomputed every time.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull Teams teams) {
      this.teams = Utils.checkNotNull(teams, "teams == null");
    }

    public @NotNull Teams teams() {
      return this.teams;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject(fields[0], teams.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Two threads may both see null and build the string; they produce equal text and the last
      // volatile write wins.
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
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.teams.equals(that.teams);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // With one field the mix is 1 * 1000003 XOR teams.hashCode(); for example, a teams hash of
        // 5 gives 1000003 ^ 5 = 1000006.
        h *= 1000003;
        h ^= teams.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every map call.
       */
      final Teams.Mapper teamsFieldMapper = new Teams.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject hands the ObjectReader a reader scoped to the "teams" object. If the result
        // is null, the Data constructor's null check throws.
        final Teams teams = reader.readObject(fields[0], new ResponseReader.ObjectReader<Teams>() {
          @Override
          public Teams read(ResponseReader reader) {
            return teamsFieldMapper.map(reader);
          }
        });
        return new Data(teams);
      }
    }
  }

  /**
   * Middle level of the response; it carries the server's type name and the teamsForUser result.
   */
  public static class Teams {
    /**
     * The argument map ties teamsForUser's "input" argument to the operation variable named input
     * (kind "Variable"), so the argument is resolved from Variables rather than written as a
     * literal.
     */
    static final ResponseField[] fields = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("teamsForUser", "teamsForUser", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull TeamsForUser teamsForUser;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Teams(@NotNull String __typename, @NotNull TeamsForUser teamsForUser) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.teamsForUser = Utils.checkNotNull(teamsForUser, "teamsForUser == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull TeamsForUser teamsForUser() {
      return this.teamsForUser;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes in fields order: __typename at index 0, then the nested object at index 1.
          writer.writeString(fields[0], __typename);
          writer.writeObject(fields[1], teamsForUser.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Teams{"
          + "__typename=" + __typename + ", "
          + "teamsForUser=" + teamsForUser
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
        return this.__typename.equals(that.__typename)
         && this.teamsForUser.equals(that.teamsForUser);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Each field is folded in by multiplying and then XOR-ing, so field order affects the
        // result: swapping the __typename and teamsForUser hashes would usually give a different
        // h.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= teamsForUser.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Teams> {
      final TeamsForUser.Mapper teamsForUserFieldMapper = new TeamsForUser.Mapper();

      @Override
      public Teams map(ResponseReader reader) {
        // The read order follows fields. A missing __typename comes back null and is rejected by
        // the Teams constructor.
        final String __typename = reader.readString(fields[0]);
        final TeamsForUser teamsForUser = reader.readObject(fields[1], new ResponseReader.ObjectReader<TeamsForUser>() {
          @Override
          public TeamsForUser read(ResponseReader reader) {
            return teamsForUserFieldMapper.map(reader);
          }
        });
        return new Teams(__typename, teamsForUser);
      }
    }
  }

  /**
   * Holds the list of teams matched by the input. An empty list is accepted; only a null list is
   * rejected.
   */
  public static class TeamsForUser {
    /**
     * A list field marked non-nullable; its items are read and written as objects by the
     * ListReader and ListWriter below.
     */
    static final ResponseField[] fields = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("teams", "teams", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull List<Team> teams;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public TeamsForUser(@NotNull String __typename, @NotNull List<Team> teams) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.teams = Utils.checkNotNull(teams, "teams == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull List<Team> teams() {
      return this.teams;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], __typename);
          // The ListWriter receives an untyped List, which is why the loop casts it back to
          // List<Team>.
          writer.writeList(fields[1], teams, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter writer) {
              // Each Team writes itself as one object item, keeping the list's order.
              for (Team team : (List<Team>) items) {
                writer.writeObject(team.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "TeamsForUser{"
          + "__typename=" + __typename + ", "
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
      if (o instanceof TeamsForUser) {
        TeamsForUser that = (TeamsForUser) o;
        // List.equals compares element by element in order, so the same teams in a different order
        // make two values unequal.
        return this.__typename.equals(that.__typename)
         && this.teams.equals(that.teams);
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
        h ^= teams.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<TeamsForUser> {
      /**
       * One Team.Mapper is shared by every list element that this mapper reads.
       */
      final Team.Mapper teamFieldMapper = new Team.Mapper();

      @Override
      public TeamsForUser map(ResponseReader reader) {
        final String __typename = reader.readString(fields[0]);
        // readList invokes the ListReader once per element. Each element is opened as an object
        // and passed to the shared Team.Mapper.
        final List<Team> teams = reader.readList(fields[1], new ResponseReader.ListReader<Team>() {
          @Override
          public Team read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<Team>() {
              @Override
              public Team read(ResponseReader reader) {
                return teamFieldMapper.map(reader);
              }
            });
          }
        });
        return new TeamsForUser(__typename, teams);
      }
    }
  }

  /**
   * Leaf object of the response, holding one team's scalar fields, with created decoded as a
   * DateTime.
   */
  public static class Team {
    static final ResponseField[] fields = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("code", "code", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("created", "created", null, false, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("subtitle", "subtitle", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("icon", "icon", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("primaryCoach", "primaryCoach", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("teamType", "teamType", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("uuid", "uuid", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("urn", "urn", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String code;

    /** The date this object was created */
    final @NotNull DateTime created;

    final @Nullable String subtitle;

    final @Nullable String title;

    final @Nullable String icon;

    final @Nullable String primaryCoach;

    /** Type of team */
    final @NotNull String teamType;

    /** The uuid of this object */
    final @NotNull String uuid;

    /** The URN of this object */
    final @NotNull String urn;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Team(@NotNull String __typename, @NotNull String code, @NotNull DateTime created,
        @Nullable String subtitle, @Nullable String title, @Nullable String icon,
        @Nullable String primaryCoach, @NotNull String teamType, @NotNull String uuid,
        @NotNull String urn) {
      // The six non-nullable values are null-checked, and any null throws with a "<name> == null"
      // message.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.code = Utils.checkNotNull(code, "code == null");
      this.created = Utils.checkNotNull(created, "created == null");
      // The four optional fields are stored as given and may be null.
      this.subtitle = subtitle;
      this.title = title;
      this.icon = icon;
      this.primaryCoach = primaryCoach;
      this.teamType = Utils.checkNotNull(teamType, "teamType == null");
      this.uuid = Utils.checkNotNull(uuid, "uuid == null");
      this.urn = Utils.checkNotNull(urn, "urn == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String code() {
      return this.code;
    }

    /** The date this object was created */
    public @NotNull DateTime created() {
      return this.created;
    }

    public @Nullable String subtitle() {
      return this.subtitle;
    }

    public @Nullable String title() {
      return this.title;
    }

    public @Nullable String icon() {
      return this.icon;
    }

    public @Nullable String primaryCoach() {
      return this.primaryCoach;
    }

    /** Type of team */
    public @NotNull String teamType() {
      return this.teamType;
    }

    /** The uuid of this object */
    public @NotNull String uuid() {
      return this.uuid;
    }

    /** The URN of this object */
    public @NotNull String urn() {
      return this.urn;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], __typename);
          writer.writeString(fields[1], code);
          // The cast holds because fields[2] was built with forCustomType; writeCustom needs a
          // CustomTypeField to find the DATETIME adapter.
          writer.writeCustom((ResponseField.CustomTypeField) fields[2], created);
          writer.writeString(fields[3], subtitle);
          writer.writeString(fields[4], title);
          writer.writeString(fields[5], icon);
          writer.writeString(fields[6], primaryCoach);
          writer.writeString(fields[7], teamType);
          writer.writeString(fields[8], uuid);
          writer.writeString(fields[9], urn);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Team{"
          + "__typename=" + __typename + ", "
          + "code=" + code + ", "
          + "created=" + created + ", "
          + "subtitle=" + subtitle + ", "
          + "title=" + title + ", "
          + "icon=" + icon + ", "
          + "primaryCoach=" + primaryCoach + ", "
          + "teamType=" + teamType + ", "
          + "uuid=" + uuid + ", "
          + "urn=" + urn
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Team) {
        Team that = (Team) o;
        return this.__typename.equals(that.__typename)
         && this.code.equals(that.code)
         && this.created.equals(that.created)
         && ((this.subtitle == null) ? (that.subtitle == null) : this.subtitle.equals(that.subtitle))
         && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
         && ((this.icon == null) ? (that.icon == null) : this.icon.equals(that.icon))
         && ((this.primaryCoach == null) ? (that.primaryCoach == null) : this.primaryCoach.equals(that.primaryCoach))
         && this.teamType.equals(that.teamType)
         && this.uuid.equals(that.uuid)
         && this.urn.equals(that.urn);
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
        h ^= code.hashCode();
        h *= 1000003;
        h ^= created.hashCode();
        h *= 1000003;
        // A null optional field adds 0 to the mix. A null subtitle and an empty one therefore
        // differ only through String.hashCode, which is also 0 for "".
        h ^= (subtitle == null) ? 0 : subtitle.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= (icon == null) ? 0 : icon.hashCode();
        h *= 1000003;
        h ^= (primaryCoach == null) ? 0 : primaryCoach.hashCode();
        h *= 1000003;
        h ^= teamType.hashCode();
        h *= 1000003;
        h ^= uuid.hashCode();
        h *= 1000003;
        h ^= urn.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Team> {
      @Override
      public Team map(ResponseReader reader) {
        final String __typename = reader.readString(fields[0]);
        final String code = reader.readString(fields[1]);
        // readCustomType converts the raw value with the adapter registered for
        // CustomType.DATETIME. The cast assumes that adapter yields a joda DateTime, and any other
        // type throws ClassCastException.
        final DateTime created = (DateTime) reader.readCustomType((ResponseField.CustomTypeField) fields[2]);
        final String subtitle = reader.readString(fields[3]);
        final String title = reader.readString(fields[4]);
        final String icon = reader.readString(fields[5]);
        final String primaryCoach = reader.readString(fields[6]);
        final String teamType = reader.readString(fields[7]);
        final String uuid = reader.readString(fields[8]);
        final String urn = reader.readString(fields[9]);
        // Arguments follow the constructor's parameter order, with the four optional strings
        // between created and teamType. Reordering them would silently swap same-typed String
        // values.
        return new Team(__typename, code, created, subtitle, title, icon, primaryCoach, teamType, uuid, urn);
      }
    }
  }
}
