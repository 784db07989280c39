/*
 * Defines one GraphQL query for the Apollo Android client that fetches a page of team users under
 * prescribedGroupsV2, with paging metadata, and turns the JSON reply into immutable nested
 * objects. A caller builds the query from an optional TeamUsersInput. Variables writes that input
 * into the request, and composeRequestBody packs it with the operation id and the minified
 * document. On reply, parse hands the stream to Data.Mapper, which walks down through the
 * PrescribedGroupsV2, TeamUsers, TeamUser, Team and MetaData mappers, each reading fields by
 * position in its own $fields array. Each result class can marshal itself back out through the
 * same arrays, and caches its toString and hashCode.
 */
package com.fentevia.midtier_android.midTierOperations.prescribedGroups;

import com.apollographql.apollo.api.Input;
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
import com.fentevia.midtier_android.midTierOperations.type.TeamUsersInput;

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

public final class TeamUsersQuery implements Query<TeamUsersQuery.Data, TeamUsersQuery.Data, TeamUsersQuery.Variables> {
  /**
   * Fixed identifier returned by operationId(). It is kept beside the document it identifies, so
   * editing the query text without replacing it leaves the two out of step.
   */
  public static final String OPERATION_ID = "cfbc5afa5057674e18ac90688c65a8b399f486a47d182cea7badaab3dce0cc89";

  /**
   * Minified once at class load. The selection set here must match the $fields arrays below field
   * by field, because each mapper reads only what its array names. A field left out of the
   * document would be missing from the reply. Every level asks for __typename because every mapper
   * treats it as non-null.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query TeamUsers($teamUsersInput: TeamUsersInput) {\n"
        + "  prescribedGroupsV2 {\n"
        + "    __typename\n"
        + "    teamUsers(teamUsersInput: $teamUsersInput) {\n"
        + "      __typename\n"
        + "      teamUsers {\n"
        + "        __typename\n"
        + "        firstName\n"
        + "        image\n"
        + "        lastName\n"
        + "        teams {\n"
        + "          __typename\n"
        + "          created\n"
        + "          uuid\n"
        + "        }\n"
        + "        uuid\n"
        + "      }\n"
        + "      metaData {\n"
        + "        __typename\n"
        + "        limit\n"
        + "        offset\n"
        + "        totalCount\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * One anonymous instance shared by all TeamUsersQuery objects; name() supplies the operation
   * name that goes into the request body.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "TeamUsers";
    }
  };

  /**
   * Built once in the constructor and never replaced, so every call to variables() returns the
   * same object.
   */
  private final TeamUsersQuery.Variables variables;

  public TeamUsersQuery(@NotNull Input<TeamUsersInput> teamUsersInput) {
    // A null wrapper throws NullPointerException. To send no variable, pass Input.absent(); to
    // send an explicit null, pass Input.fromNullable(null).
    Utils.checkNotNull(teamUsersInput, "teamUsersInput == null");
    variables = new TeamUsersQuery.Variables(teamUsersInput);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public TeamUsersQuery.Data wrapData(TeamUsersQuery.Data data) {
    // Identity mapping: the raw and wrapped data types are both Data, so nothing is converted.
    return data;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<TeamUsersQuery.Data> responseFieldMapper() {
    // A new mapper per call. Its child mappers are created with it and then reused for every
    // nested object and list item in one response.
    return new TeamUsersQuery.Data.Mapper();
  }

  @Override
  public @NotNull
  ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, @NotNull
      ScalarTypeAdapters scalarTypeAdapters) {
    // Both flags go straight to the composer, which decides from them whether to put OPERATION_ID
    // and whether to put QUERY_DOCUMENT into the body.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public @NotNull
  ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Defaults to no automatic persisting and always includes the full document text.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public @NotNull
  ByteString composeRequestBody() {
    // Also uses ScalarTypeAdapters.DEFAULT, which is enough here because this query only reads
    // built-in String and Int fields.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public @NotNull
  Response<TeamUsersQuery.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload ends here; the parser reads the reply's data object through
    // responseFieldMapper() and wraps the resulting Data in a Response.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public @NotNull
  Response<TeamUsersQuery.Data> parse(@NotNull BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public @NotNull
  Response<TeamUsersQuery.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so that the BufferedSource overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public @NotNull
  Response<TeamUsersQuery.Data> parse(@NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Starts absent, so build() without a setter call gives a query whose request carries no
     * teamUsersInput variable at all.
     */
    private Input<TeamUsersInput> teamUsersInput = Input.absent();

    Builder() {
    }

    public Builder teamUsersInput(@Nullable TeamUsersInput teamUsersInput) {
      // fromNullable marks the input as defined even for null, so passing null sends an explicit
      // null variable instead of leaving it out.
      this.teamUsersInput = Input.fromNullable(teamUsersInput);
      return this;
    }

    public Builder teamUsersInputInput(@NotNull Input<TeamUsersInput> teamUsersInput) {
      // Takes an already wrapped Input, e.g. Input.absent() to undo an earlier setter call; a null
      // wrapper throws.
      this.teamUsersInput = Utils.checkNotNull(teamUsersInput, "teamUsersInput == null");
      return this;
    }

    public TeamUsersQuery build() {
      // Can be called more than once; each call makes a new query that shares the current Input.
      return new TeamUsersQuery(teamUsersInput);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final Input<TeamUsersInput> teamUsersInput;
    /**
     * Holds only defined variables and is filled once in the constructor; transient keeps it out
     * of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Input<TeamUsersInput> teamUsersInput) {
      this.teamUsersInput = teamUsersInput;
      // An absent input leaves the map empty, so valueMap() returns {}. A defined null puts the
      // key with a null value, giving {teamUsersInput=null}.
      if (teamUsersInput.defined) {
        this.valueMap.put("teamUsersInput", teamUsersInput.value);
      }
    }

    public Input<TeamUsersInput> teamUsersInput() {
      return teamUsersInput;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view, so callers cannot add or remove variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Follows the same rule as valueMap. Absent writes nothing, a defined null writes a null
          // object, and a value writes through TeamUsersInput's own marshaller.
          if (teamUsersInput.defined) {
            writer.writeObject("teamUsersInput", teamUsersInput.value!= null ? teamUsersInput.value.marshaller() : null);
          }
        }
      };
    }
  }

  /**
   * Root of the reply and the value that parse returns inside the Response; it holds the single
   * non-null prescribedGroupsV2 object.
   */
  public static class Data implements Operation.Data {
    /**
     * Position matters: marshaller and Mapper both use index 0, and the false flag marks the field
     * as non-nullable.
     */
    static final ResponseField[] $fields = {
      ResponseField.forObject("prescribedGroupsV2", "prescribedGroupsV2", null, false, Collections
        .<ResponseField.Condition>emptyList())
    };

    @NotNull
    final PrescribedGroupsV2 prescribedGroupsV2;

    /**
     * Built on the first toString and then reused; reuse holds because every data field is final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is used instead of testing $hashCode for zero, because a real hash can be 0.
     * The fields are volatile with no lock, so two threads may both compute the value, which only
     * repeats work.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull PrescribedGroupsV2 prescribedGroupsV2) {
      // If the mapper produced null, this throws NullPointerException with the given message, so a
      // reply without this object fails at construction.
      this.prescribedGroupsV2 = Utils.checkNotNull(prescribedGroupsV2, "prescribedGroupsV2 == null");
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the child under the same ResponseField used for reading, so a read-then-write
          // round trip keeps names and order.
          writer.writeObject($fields[0], prescribedGroupsV2.marshaller());
        }
      };
    }

    @NotNull
    public PrescribedGroupsV2 prescribedGroupsV2() {
      return this.prescribedGroupsV2;
    }

    @Override
    public String toString() {
      // Concurrent first calls may each build the string, but they produce equal text.
      if ($toString == null) {
        $toString = "Data{"
          + "prescribedGroupsV2=" + prescribedGroupsV2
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
        // Only data fields take part; the cached string and hash fields are ignored.
        return this.prescribedGroupsV2.equals(that.prescribedGroupsV2);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Worked example: h starts at 1 and becomes 1000003 after the multiply, then is XORed with
        // the child hash. A child hash of 5 gives 1000003 ^ 5 = 1000006.
        h *= 1000003;
        h ^= prescribedGroupsV2.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused on every map call.
       */
      final PrescribedGroupsV2.Mapper prescribedGroupsV2Mapper = new PrescribedGroupsV2.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The inner reader runs only for an object value. For a JSON null, readObject returns null
        // without calling it, and the Data constructor then rejects that null.
        final PrescribedGroupsV2 prescribedGroupsV2 = reader.readObject($fields[0], new ResponseReader.ObjectReader<PrescribedGroupsV2>() {
          @Override
          public PrescribedGroupsV2 read(ResponseReader reader) {
            return prescribedGroupsV2Mapper.map(reader);
          }
        });
        return new Data(prescribedGroupsV2);
      }
    }
  }

  /**
   * Middle level of the reply: the server type name plus the one teamUsers result, which is
   * requested with the query's variable.
   */
  public static class PrescribedGroupsV2 {
    /**
     * Index 0 is __typename and index 1 is teamUsers. The argument map records that teamUsersInput
     * comes from the operation variable of that name, not from a literal, so the argument is
     * resolved from Variables.valueMap().
     */
    static final ResponseField[] $fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections
        .<ResponseField.Condition>emptyList()),
      ResponseField.forObject("teamUsers", "teamUsers", new UnmodifiableMapBuilder<String, Object>(1)
        .put("teamUsersInput", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "teamUsersInput")
          .build())
        .build(), false, Collections
        .<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @NotNull
    final TeamUsers teamUsers;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public PrescribedGroupsV2(@NotNull String __typename, @NotNull TeamUsers teamUsers) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.teamUsers = Utils.checkNotNull(teamUsers, "teamUsers == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($fields[0], __typename);
          // Writes follow the $fields order: the type name first, then the nested object through
          // its own marshaller.
          writer.writeObject($fields[1], teamUsers.marshaller());
        }
      };
    }

    @NotNull
    public TeamUsers teamUsers() {
      return this.teamUsers;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "PrescribedGroupsV2{"
          + "__typename=" + __typename + ", "
          + "teamUsers=" + teamUsers
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PrescribedGroupsV2) {
        PrescribedGroupsV2 that = (PrescribedGroupsV2) o;
        return this.__typename.equals(that.__typename)
         && this.teamUsers.equals(that.teamUsers);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Each field repeats multiply-then-XOR, so field order affects the result; swapping
        // __typename and teamUsers would give a different hash.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= teamUsers.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<PrescribedGroupsV2> {
      /**
       * Reused for every PrescribedGroupsV2 this mapper reads.
       */
      final TeamUsers.Mapper teamUsersMapper = new TeamUsers.Mapper();

      @Override
      public PrescribedGroupsV2 map(ResponseReader reader) {
        // Fields are read in array order. __typename is non-nullable, so a null from the reader
        // makes the constructor throw.
        final String __typename = reader.readString($fields[0]);
        final TeamUsers teamUsers = reader.readObject($fields[1], new ResponseReader.ObjectReader<TeamUsers>() {
          @Override
          public TeamUsers read(ResponseReader reader) {
            return teamUsersMapper.map(reader);
          }
        });
        return new PrescribedGroupsV2(__typename, teamUsers);
      }
    }
  }

  /**
   * One page of users: the non-null user list plus optional paging metadata.
   */
  public static class TeamUsers {
    /**
     * Index 2, metaData, is the only optional field at this level (the true flag), which is why
     * the constructor does not null-check it.
     */
    static final ResponseField[] $fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections
        .<ResponseField.Condition>emptyList()),
      ResponseField.forList("teamUsers", "teamUsers", null, false, Collections
        .<ResponseField.Condition>emptyList()),
      ResponseField.forObject("metaData", "metaData", null, true, Collections
        .<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    /**
     * Never null; an empty JSON array gives an empty list, and each element is built by
     * TeamUser.Mapper.
     */
    @NotNull
    final List<TeamUser> teamUsers;

    @Nullable
    final MetaData metaData;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public TeamUsers(@NotNull String __typename, @NotNull List<TeamUser> teamUsers,
        @Nullable MetaData metaData) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.teamUsers = Utils.checkNotNull(teamUsers, "teamUsers == null");
      // Stored as given; null means the reply carried no metaData object.
      this.metaData = metaData;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($fields[0], __typename);
          writer.writeList($fields[1], teamUsers, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // Unchecked cast of the raw list passed back by the writer. It holds because
              // writeList was given this object's own List<TeamUser>.
              for (TeamUser item : (List<TeamUser>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          // For a null metaData, a null marshaller is passed, so the field is written as null
          // instead of being dropped.
          writer.writeObject($fields[2], metaData != null ? metaData.marshaller() : null);
        }
      };
    }

    @NotNull
    public List<TeamUser> teamUsers() {
      return this.teamUsers;
    }

    @Nullable
    public MetaData metaData() {
      return this.metaData;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "TeamUsers{"
          + "__typename=" + __typename + ", "
          + "teamUsers=" + teamUsers + ", "
          + "metaData=" + metaData
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TeamUsers) {
        TeamUsers that = (TeamUsers) o;
        return this.__typename.equals(that.__typename)
         && this.teamUsers.equals(that.teamUsers)
         && ((this.metaData == null) ? (that.metaData == null) : this.metaData.equals(that.metaData));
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
        h ^= teamUsers.hashCode();
        h *= 1000003;
        // A null metaData adds 0, so the last step reduces to h * 1000003 ^ 0.
        h ^= (metaData == null) ? 0 : metaData.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<TeamUsers> {
      /**
       * Both child mappers live as long as this mapper, so one instance serves every user in the
       * list.
       */
      final TeamUser.Mapper teamUserMapper = new TeamUser.Mapper();

      final MetaData.Mapper metaDataMapper = new MetaData.Mapper();

      @Override
      public TeamUsers map(ResponseReader reader) {
        final String __typename = reader.readString($fields[0]);
        // readList calls the outer reader once per array element; each element is read as an
        // object through the shared teamUserMapper.
        final List<TeamUser> teamUsers = reader.readList($fields[1], new ResponseReader.ListReader<TeamUser>() {
          @Override
          public TeamUser read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<TeamUser>() {
              @Override
              public TeamUser read(ResponseReader reader) {
                return teamUserMapper.map(reader);
              }
            });
          }
        });
        // For a null metaData the inner reader is not called and the value stays null, which the
        // constructor accepts.
        final MetaData metaData = reader.readObject($fields[2], new ResponseReader.ObjectReader<MetaData>() {
          @Override
          public MetaData read(ResponseReader reader) {
            return metaDataMapper.map(reader);
          }
        });
        return new TeamUsers(__typename, teamUsers, metaData);
      }
    }
  }

  /**
   * One user in the page: names and image as optional strings, a non-null teams list and an
   * optional uuid.
   */
  public static class TeamUser {
    /**
     * Six fields, and only __typename and teams are non-optional, matching the constructor's two
     * null checks. Indexes 0 to 5 are shared by marshaller and Mapper, so reordering the array
     * means changing both.
     */
    static final ResponseField[] $fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections
        .<ResponseField.Condition>emptyList()),
      ResponseField.forString("firstName", "firstName", null, true, Collections
        .<ResponseField.Condition>emptyList()),
      ResponseField.forString("image", "image", null, true, Collections
        .<ResponseField.Condition>emptyList()),
      ResponseField.forString("lastName", "lastName", null, true, Collections
        .<ResponseField.Condition>emptyList()),
      ResponseField.forList("teams", "teams", null, false, Collections
        .<ResponseField.Condition>emptyList()),
      ResponseField.forString("uuid", "uuid", null, true, Collections
        .<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @Nullable
    final String firstName;

    @Nullable
    final String image;

    @Nullable
    final String lastName;

    @NotNull
    final List<Team> teams;

    @Nullable
    final String uuid;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public TeamUser(@NotNull String __typename, @Nullable String firstName, @Nullable String image,
        @Nullable String lastName, @NotNull List<Team> teams, @Nullable String uuid) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.firstName = firstName;
      this.image = image;
      this.lastName = lastName;
      // teams may be empty but not null.
      this.teams = Utils.checkNotNull(teams, "teams == null");
      this.uuid = uuid;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($fields[0], __typename);
          writer.writeString($fields[1], firstName);
          writer.writeString($fields[2], image);
          writer.writeString($fields[3], lastName);
          // Nested list: each Team writes itself through its own marshaller, in list order.
          writer.writeList($fields[4], teams, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Team item : (List<Team>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          writer.writeString($fields[5], uuid);
        }
      };
    }

    @Nullable
    public String firstName() {
      return this.firstName;
    }

    @Nullable
    public String image() {
      return this.image;
    }

    @Nullable
    public String lastName() {
      return this.lastName;
    }

    @NotNull
    public List<Team> teams() {
      return this.teams;
    }

    @Nullable
    public String uuid() {
      return this.uuid;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Includes the whole teams list, so the cached string grows with the number of teams.
        $toString = "TeamUser{"
          + "__typename=" + __typename + ", "
          + "firstName=" + firstName + ", "
          + "image=" + image + ", "
          + "lastName=" + lastName + ", "
          + "teams=" + teams + ", "
          + "uuid=" + uuid
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TeamUser) {
        TeamUser that = (TeamUser) o;
        // All six fields are compared, and nullable ones treat two nulls as equal, so two users
        // that differ only in image are not equal.
        return this.__typename.equals(that.__typename)
         && ((this.firstName == null) ? (that.firstName == null) : this.firstName.equals(that.firstName))
         && ((this.image == null) ? (that.image == null) : this.image.equals(that.image))
         && ((this.lastName == null) ? (that.lastName == null) : this.lastName.equals(that.lastName))
         && this.teams.equals(that.teams)
         && ((this.uuid == null) ? (that.uuid == null) : this.uuid.equals(that.uuid));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Six rounds of multiply-then-XOR, one per field in $fields order; a null field adds 0 in
        // its round.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (firstName == null) ? 0 : firstName.hashCode();
        h *= 1000003;
        h ^= (image == null) ? 0 : image.hashCode();
        h *= 1000003;
        h ^= (lastName == null) ? 0 : lastName.hashCode();
        h *= 1000003;
        h ^= teams.hashCode();
        h *= 1000003;
        h ^= (uuid == null) ? 0 : uuid.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<TeamUser> {
      /**
       * One Team.Mapper serves every team of every user read by this mapper.
       */
      final Team.Mapper teamMapper = new Team.Mapper();

      @Override
      public TeamUser map(ResponseReader reader) {
        final String __typename = reader.readString($fields[0]);
        final String firstName = reader.readString($fields[1]);
        final String image = reader.readString($fields[2]);
        final String lastName = reader.readString($fields[3]);
        // The teams array is read between lastName and uuid, keeping the $fields order.
        final List<Team> teams = reader.readList($fields[4], new ResponseReader.ListReader<Team>() {
          @Override
          public Team read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Team>() {
              @Override
              public Team read(ResponseReader reader) {
                return teamMapper.map(reader);
              }
            });
          }
        });
        final String uuid = reader.readString($fields[5]);
        return new TeamUser(__typename, firstName, image, lastName, teams, uuid);
      }
    }
  }

  /**
   * A team entry inside a user: the type name plus optional created and uuid strings.
   */
  public static class Team {
    static final ResponseField[] $fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections
        .<ResponseField.Condition>emptyList()),
      ResponseField.forString("created", "created", null, true, Collections
        .<ResponseField.Condition>emptyList()),
      ResponseField.forString("uuid", "uuid", null, true, Collections
        .<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @Nullable
    final String created;

    @Nullable
    final String uuid;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Team(@NotNull String __typename, @Nullable String created, @Nullable String uuid) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // created is kept as the raw string from the reply; no date parsing happens here.
      this.created = created;
      this.uuid = uuid;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($fields[0], __typename);
          writer.writeString($fields[1], created);
          writer.writeString($fields[2], uuid);
        }
      };
    }

    @Nullable
    public String created() {
      return this.created;
    }

    @Nullable
    public String uuid() {
      return this.uuid;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Team{"
          + "__typename=" + __typename + ", "
          + "created=" + created + ", "
          + "uuid=" + uuid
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
         && ((this.created == null) ? (that.created == null) : this.created.equals(that.created))
         && ((this.uuid == null) ? (that.uuid == null) : this.uuid.equals(that.uuid));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Three rounds, one per field; null created or uuid adds 0.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (created == null) ? 0 : created.hashCode();
        h *= 1000003;
        h ^= (uuid == null) ? 0 : uuid.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Leaf mapper with no children, so it holds no state and one instance can be reused.
     */
    public static final class Mapper implements ResponseFieldMapper<Team> {
      @Override
      public Team map(ResponseReader reader) {
        final String __typename = reader.readString($fields[0]);
        final String created = reader.readString($fields[1]);
        final String uuid = reader.readString($fields[2]);
        return new Team(__typename, created, uuid);
      }
    }
  }

  /**
   * Paging figures for the returned page. All three are nullable Integers, so a missing value is
   * null, not 0.
   */
  public static class MetaData {
    /**
     * forInt fields are read as Integer; indexes 1 to 3 are limit, offset and totalCount, in the
     * same order as the marshaller and Mapper.
     */
    static final ResponseField[] $fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections
        .<ResponseField.Condition>emptyList()),
      ResponseField.forInt("limit", "limit", null, true, Collections
        .<ResponseField.Condition>emptyList()),
      ResponseField.forInt("offset", "offset", null, true, Collections
        .<ResponseField.Condition>emptyList()),
      ResponseField.forInt("totalCount", "totalCount", null, true, Collections
        .<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @Nullable
    final Integer limit;

    @Nullable
    final Integer offset;

    @Nullable
    final Integer totalCount;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public MetaData(@NotNull String __typename, @Nullable Integer limit, @Nullable Integer offset,
        @Nullable Integer totalCount) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.limit = limit;
      this.offset = offset;
      this.totalCount = totalCount;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($fields[0], __typename);
          // writeInt takes the boxed value, so a null limit is written as null.
          writer.writeInt($fields[1], limit);
          writer.writeInt($fields[2], offset);
          writer.writeInt($fields[3], totalCount);
        }
      };
    }

    @Nullable
    public Integer limit() {
      return this.limit;
    }

    @Nullable
    public Integer offset() {
      return this.offset;
    }

    @Nullable
    public Integer totalCount() {
      return this.totalCount;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "MetaData{"
          + "__typename=" + __typename + ", "
          + "limit=" + limit + ", "
          + "offset=" + offset + ", "
          + "totalCount=" + totalCount
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof MetaData) {
        MetaData that = (MetaData) o;
        return this.__typename.equals(that.__typename)
         && ((this.limit == null) ? (that.limit == null) : this.limit.equals(that.limit))
         && ((this.offset == null) ? (that.offset == null) : this.offset.equals(that.offset))
         && ((this.totalCount == null) ? (that.totalCount == null) : this.totalCount.equals(that.totalCount));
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
        // Integer.hashCode is the int value itself, so a limit of 20 adds 20 to the XOR. Null adds
        // 0, so a null limit and a limit of 0 hash the same but are still unequal under equals.
        h ^= (limit == null) ? 0 : limit.hashCode();
        h *= 1000003;
        h ^= (offset == null) ? 0 : offset.hashCode();
        h *= 1000003;
        h ^= (totalCount == null) ? 0 : totalCount.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<MetaData> {
      @Override
      public MetaData map(ResponseReader reader) {
        final String __typename = reader.readString($fields[0]);
        // readInt gives null for a JSON null, and it is kept as null instead of being defaulted to
        // 0.
        final Integer limit = reader.readInt($fields[1]);
        final Integer offset = reader.readInt($fields[2]);
        final Integer totalCount = reader.readInt($fields[3]);
        return new MetaData(__typename, limit, offset, totalCount);
      }
    }
  }
}
