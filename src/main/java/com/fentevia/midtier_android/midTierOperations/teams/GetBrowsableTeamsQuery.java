/*
 * Defines a GraphQL query that asks the server for one user's recommended team and list of other
 * teams, and turns the JSON reply into immutable Java objects. Each team is described by the
 * shared team fragment. A caller builds the query through the constructor or Builder, which wrap
 * the user and the optional team-code filter in Variables; Apollo then asks the query for its
 * document, id and variables to compose the request body. On the way back, parse hands the bytes
 * to Apollo's parser, which starts at Data.Mapper. Each Mapper reads its own fields and delegates
 * nested objects to the next Mapper down, from Data to Teams to BrowsableTeams to RecommendedTeam
 * and OtherTeam, whose Fragments read the fragment fields. Each response class can also write
 * itself back out through its marshaller, and caches its string form and hash after first use.
 */
package com.fentevia.midtier_android.midTierOperations.teams;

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
import com.fentevia.midtier_android.midTierOperations.fragment.BrowsableTeamFragment;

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

@SuppressWarnings("all")
public final class GetBrowsableTeamsQuery implements Query<GetBrowsableTeamsQuery.Data, GetBrowsableTeamsQuery.Data, GetBrowsableTeamsQuery.Variables> {
  /**
   * Fixed identifier for this operation, returned by operationId; the request composer can send it
   * as the persisted-query hash when automatic persisted queries are turned on.
   */
  public static final String OPERATION_ID = "a5f74eb59a3e885374e934af6c5f288588922c6a5b2e474e4f76c8454514fa72";

  /**
   * The fragment definition is appended after the query so the server can expand both fragment
   * spreads from one request. Minifying happens once, when the class loads. Because the document
   * gives teamCodes a default of null, a request may leave that variable out entirely.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetBrowsableTeams($userUrn: String!, $teamCodes: [String!] = null) {\n"
        + "  teams {\n"
        + "    __typename\n"
        + "    browsableTeams(userUrn: $userUrn, teamCodes: $teamCodes) {\n"
        + "      __typename\n"
        + "      recommendedTeam {\n"
        + "        __typename\n"
        + "        ...BrowsableTeamFragment\n"
        + "      }\n"
        + "      otherTeams {\n"
        + "        __typename\n"
        + "        ...BrowsableTeamFragment\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment BrowsableTeamFragment on BrowsableTeam {\n"
        + "  __typename\n"
        + "  backgroundColor\n"
        + "  groupDetailsAsset\n"
        + "  groupDetailsText\n"
        + "  groupIcon\n"
        + "  groupName\n"
        + "  hasJoined\n"
        + "  joinDeepLink\n"
        + "  tagline\n"
        + "  teamCode\n"
        + "  urn\n"
        + "}"
  );

  /**
   * Must match the operation name declared in QUERY_DOCUMENT; name() hands out this one shared
   * instance.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetBrowsableTeams";
    }
  };

  /**
   * Built once in the constructor and returned unchanged by variables(), so request composition
   * always sees the values given at construction.
   */
  private final GetBrowsableTeamsQuery.Variables variables;

  /**
   * Rejects a null userUrn or a null Input wrapper up front. To leave teamCodes out, pass
   * Input.absent() rather than null.
   */
  public GetBrowsableTeamsQuery(@NotNull String userUrn, @NotNull Input<List<String>> teamCodes) {
    Utils.checkNotNull(userUrn, "userUrn == null");
    Utils.checkNotNull(teamCodes, "teamCodes == null");
    variables = new GetBrowsableTeamsQuery.Variables(userUrn, teamCodes);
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
  @NotNull
  public ByteString composeRequestBody() {
    // Defaults to no automatic persisted query and the full document text, with the built-in
    // scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Same defaults as the no-argument form, but any custom scalars go through the caller's
    // adapters; this query's variables are all plain strings.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
   // Lets the caller choose whether to send the persisted-query hash and whether to include the
   // document text in the body.
   return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public GetBrowsableTeamsQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetBrowsableTeamsQuery.Data> responseFieldMapper() {
    // Returns a fresh Data.Mapper on each call; that mapper builds the nested mappers it needs,
    // one per level of the response.
    return new GetBrowsableTeamsQuery.Data.Mapper();
  }

  @Override
  @NotNull
  public Response<GetBrowsableTeamsQuery.Data> parse(@NotNull ByteString byteString) throws
      IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<GetBrowsableTeamsQuery.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so that every parse path ends in the BufferedSource
    // overload.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<GetBrowsableTeamsQuery.Data> parse(@NotNull BufferedSource source) throws
      IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<GetBrowsableTeamsQuery.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Apollo's parser reads the JSON envelope, runs responseFieldMapper on the data section and
    // gathers any errors into the Response.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public GetBrowsableTeamsQuery.Data wrapData(GetBrowsableTeamsQuery.Data data) {
    // Data is both the raw and the wrapped type of this query, so the value passes through
    // unchanged.
    return data;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable collector for the constructor's arguments. Each setter returns the builder so calls
   * can be chained, and nothing is checked until build.
   */
  public static final class Builder {
    @NotNull
    private String userUrn;

    /**
     * Starts absent, so a builder whose team codes are never set sends no teamCodes variable, and
     * the server uses the document default.
     */
    private Input<List<String>> teamCodes = Input.absent();

    Builder() {
    }

    public Builder userUrn(@NotNull String userUrn) {
      this.userUrn = userUrn;
      return this;
    }

    /**
     * fromNullable marks the input as defined even for a null list. As a result, teamCodes(null)
     * sends an explicit null, which differs from never calling this setter.
     */
    public Builder teamCodes(@Nullable List<String> teamCodes) {
      this.teamCodes = Input.fromNullable(teamCodes);
      return this;
    }

    /**
     * Accepts a ready-made Input, giving full control over absent versus explicit null; only the
     * wrapper itself must be non-null.
     */
    public Builder teamCodesInput(@NotNull Input<List<String>> teamCodes) {
      this.teamCodes = Utils.checkNotNull(teamCodes, "teamCodes == null");
      return this;
    }

    public GetBrowsableTeamsQuery build() {
      // userUrn has no default value, so build fails here if userUrn was never set.
      Utils.checkNotNull(userUrn, "userUrn == null");
      return new GetBrowsableTeamsQuery(userUrn, teamCodes);
    }
  }

  /**
   * Holds the variable values for one query and exposes them in two forms: a name-to-value map,
   * and a marshaller that streams them into the request JSON.
   */
  public static final class Variables extends Operation.Variables {
    @NotNull
    private final String userUrn;

    private final Input<List<String>> teamCodes;

    /**
     * Insertion-ordered, so userUrn always comes before teamCodes; marked transient, so Java
     * serialization leaves it out.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull String userUrn, Input<List<String>> teamCodes) {
      this.userUrn = userUrn;
      this.teamCodes = teamCodes;
      this.valueMap.put("userUrn", userUrn);
      // Only a defined input gets a key. An absent teamCodes leaves the map with one entry, while
      // an explicit null adds a teamCodes key whose value is null.
      if (teamCodes.defined) {
        this.valueMap.put("teamCodes", teamCodes.value);
      }
    }

    @NotNull
    public String userUrn() {
      return userUrn;
    }

    public Input<List<String>> teamCodes() {
      return teamCodes;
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
          writer.writeString("userUrn", userUrn);
          // Uses the same defined check as the map: an absent input writes nothing at all, and a
          // defined one always writes the key.
          if (teamCodes.defined) {
            // A null list becomes a null ListWriter, so teamCodes is written as JSON null.
            // Otherwise each code is written as a string item in list order; for example, codes a
            // and b become teamCodes: ["a","b"].
            writer.writeList("teamCodes", teamCodes.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (String $item : teamCodes.value) {
                  listItemWriter.writeString($item);
                }
              }
            } : null);
          }
        }
      };
    }
  }

  /**
   * The optional recommended team, holding the server's type name plus the team fields. Those
   * fields live in Fragments because the query selects them through the shared fragment.
   */
  public static class RecommendedTeam {
    /**
     * Only entry 0 is read and written in this class; the team fields are handled by
     * Fragments.Mapper, which has its own field list.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull final String typename;

    @NotNull private final GetBrowsableTeamsQuery.RecommendedTeam.Fragments fragments;

    /**
     * Caches the result of toString. All data fields are final, so the cached text never goes
     * stale.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Set only after $hashCode has been stored. Because both are volatile, any thread that sees
     * true also sees the stored hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    public RecommendedTeam(@NotNull String typename,
        @NotNull GetBrowsableTeamsQuery.RecommendedTeam.Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @NotNull
    public String __typename() {
      return this.typename;
    }

    @NotNull
    public GetBrowsableTeamsQuery.RecommendedTeam.Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the type name first, then lets the fragment write its fields into the same JSON
          // object, mirroring how Mapper reads them.
          writer.writeString($responseFields[0], RecommendedTeam.this.typename);
          RecommendedTeam.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call. Two threads may both build it, but they produce equal strings, so
      // the race only costs repeated work.
      if ($toString == null) {
        $toString = "RecommendedTeam{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetBrowsableTeamsQuery.RecommendedTeam) {
        GetBrowsableTeamsQuery.RecommendedTeam that = (GetBrowsableTeamsQuery.RecommendedTeam) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Mixes each field by multiplying by 1000003 and XOR-ing, with int overflow wrapping around.
      // For a typename hash t and a fragments hash f, the result is ((1000003 ^ t) * 1000003) ^ f.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetBrowsableTeamsQuery.RecommendedTeam> {
      final GetBrowsableTeamsQuery.RecommendedTeam.Fragments.Mapper fragmentsFieldMapper = new GetBrowsableTeamsQuery.RecommendedTeam.Fragments.Mapper();

      @Override
      public GetBrowsableTeamsQuery.RecommendedTeam map(ResponseReader reader) {
        // Reads __typename, then passes the same reader, still positioned at this object, to the
        // fragment mapper. The fragment's fields sit beside __typename rather than under a nested
        // key.
        final String typename = reader.readString($responseFields[0]);
        final GetBrowsableTeamsQuery.RecommendedTeam.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new GetBrowsableTeamsQuery.RecommendedTeam(typename, fragments);
      }
    }

    /**
     * Fragment view of the team; equality and hashing both delegate to the wrapped fragment
     * object.
     */
    public static class Fragments {
      @NotNull final BrowsableTeamFragment browsableTeamFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull BrowsableTeamFragment browsableTeamFragment) {
        this.browsableTeamFragment = Utils.checkNotNull(browsableTeamFragment, "browsableTeamFragment == null");
      }

      @NotNull
      public BrowsableTeamFragment browsableTeamFragment() {
        return this.browsableTeamFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment writes the fragment's fields flat into the enclosing object instead of
            // under a key of their own.
            writer.writeFragment(browsableTeamFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "browsableTeamFragment=" + browsableTeamFragment
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof GetBrowsableTeamsQuery.RecommendedTeam.Fragments) {
          GetBrowsableTeamsQuery.RecommendedTeam.Fragments that = (GetBrowsableTeamsQuery.RecommendedTeam.Fragments) o;
          return this.browsableTeamFragment.equals(that.browsableTeamFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= browsableTeamFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<GetBrowsableTeamsQuery.RecommendedTeam.Fragments> {
        /**
         * Carries no type conditions, so nothing at this level limits which object types the
         * fragment is read for.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Created once per mapper and reused on every map call.
         */
        final BrowsableTeamFragment.Mapper browsableTeamFragmentFieldMapper = new BrowsableTeamFragment.Mapper();

        @Override
        @NotNull
        public GetBrowsableTeamsQuery.RecommendedTeam.Fragments map(ResponseReader reader) {
          // The anonymous reader connects Apollo's callback to the shared fragment mapper. The
          // result must be non-null, or the Fragments constructor rejects it.
          BrowsableTeamFragment browsableTeamFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<BrowsableTeamFragment>() {
            @Override
            public BrowsableTeamFragment read(ResponseReader reader) {
              return browsableTeamFragmentFieldMapper.map(reader);
            }
          });
          return new GetBrowsableTeamsQuery.RecommendedTeam.Fragments(browsableTeamFragment);
        }
      }
    }
  }

  /**
   * Root of the parsed response. The teams field is required, so a Data object exists only when
   * the server returned teams.
   */
  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("teams", "teams", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull final GetBrowsableTeamsQuery.Teams teams;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull GetBrowsableTeamsQuery.Teams teams) {
      this.teams = Utils.checkNotNull(teams, "teams == null");
    }

    @NotNull
    public GetBrowsableTeamsQuery.Teams teams() {
      return this.teams;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes teams as a nested object by handing over Teams' own marshaller.
          writer.writeObject($responseFields[0], teams.marshaller());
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
      if (o instanceof GetBrowsableTeamsQuery.Data) {
        GetBrowsableTeamsQuery.Data that = (GetBrowsableTeamsQuery.Data) o;
        return this.teams.equals(that.teams);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // With one field, the hash is 1000003 ^ teams.hashCode(); for example, a teams hash of 0
        // gives 1000003.
        h *= 1000003;
        h ^= teams.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetBrowsableTeamsQuery.Data> {
      /**
       * Kept as a field so one Teams mapper serves every map call.
       */
      final GetBrowsableTeamsQuery.Teams.Mapper teamsFieldMapper = new GetBrowsableTeamsQuery.Teams.Mapper();

      @Override
      public GetBrowsableTeamsQuery.Data map(ResponseReader reader) {
        // readObject steps into the teams JSON object and runs the callback on it; the Data
        // constructor then rejects a null result.
        final GetBrowsableTeamsQuery.Teams teams = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetBrowsableTeamsQuery.Teams>() {
          @Override
          public GetBrowsableTeamsQuery.Teams read(ResponseReader reader) {
            return teamsFieldMapper.map(reader);
          }
        });
        return new GetBrowsableTeamsQuery.Data(teams);
      }
    }
  }

  /**
   * The server's answer for one user: an optional recommended team and a required list of other
   * teams.
   */
  public static class BrowsableTeams {
    /**
     * Order matters because marshaller and Mapper index this array. Index 0 is the type name, 1 is
     * recommendedTeam (marked optional) and 2 is otherTeams (marked required).
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("recommendedTeam", "recommendedTeam", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("otherTeams", "otherTeams", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull final String typename;

    @Nullable final GetBrowsableTeamsQuery.RecommendedTeam recommendedTeam;

    @NotNull final List<GetBrowsableTeamsQuery.OtherTeam> otherTeams;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public BrowsableTeams(@NotNull String typename,
        @Nullable GetBrowsableTeamsQuery.RecommendedTeam recommendedTeam,
        @NotNull List<GetBrowsableTeamsQuery.OtherTeam> otherTeams) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // Left unchecked because the server may return no recommended team.
      this.recommendedTeam = recommendedTeam;
      // The list itself must be present, though it may be empty; its items are stored as given.
      this.otherTeams = Utils.checkNotNull(otherTeams, "otherTeams == null");
    }

    @NotNull
    public String __typename() {
      return this.typename;
    }

    @Nullable
    public GetBrowsableTeamsQuery.RecommendedTeam recommendedTeam() {
      return this.recommendedTeam;
    }

    @NotNull
    public List<GetBrowsableTeamsQuery.OtherTeam> otherTeams() {
      return this.otherTeams;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], typename);
          // A missing recommended team is written out as null rather than skipped.
          writer.writeObject($responseFields[1], recommendedTeam != null ? recommendedTeam.marshaller() : null);
          // Casts each item back to OtherTeam and writes it through its own marshaller, keeping
          // list order.
          writer.writeList($responseFields[2], otherTeams, new ResponseWriter.ListWriter() {
          	@Override
          	public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                  listItemWriter.writeObject(((OtherTeam) item).marshaller());
              }
          	}
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "BrowsableTeams{"
          + "__typename=" + typename + ", "
          + "recommendedTeam=" + recommendedTeam + ", "
          + "otherTeams=" + otherTeams
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetBrowsableTeamsQuery.BrowsableTeams) {
        GetBrowsableTeamsQuery.BrowsableTeams that = (GetBrowsableTeamsQuery.BrowsableTeams) o;
        // recommendedTeam is compared null-safely, so two objects that both lack one count as
        // equal on that field.
        return this.typename.equals(that.typename)
         && (this.recommendedTeam == null ? that.recommendedTeam == null : this.recommendedTeam.equals(that.recommendedTeam))
         && this.otherTeams.equals(that.otherTeams);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // A null recommendedTeam contributes 0, which keeps the hash consistent with the null-safe
        // equals.
        h ^= (recommendedTeam == null) ? 0 : recommendedTeam.hashCode();
        h *= 1000003;
        h ^= otherTeams.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetBrowsableTeamsQuery.BrowsableTeams> {
      final GetBrowsableTeamsQuery.RecommendedTeam.Mapper recommendedTeamFieldMapper = new GetBrowsableTeamsQuery.RecommendedTeam.Mapper();

      /**
       * Created once, then reused for every item of the otherTeams list.
       */
      final GetBrowsableTeamsQuery.OtherTeam.Mapper otherTeamFieldMapper = new GetBrowsableTeamsQuery.OtherTeam.Mapper();

      @Override
      public GetBrowsableTeamsQuery.BrowsableTeams map(ResponseReader reader) {
        final String typename = reader.readString($responseFields[0]);
        // Yields null when the JSON value is null, which the nullable recommendedTeam field
        // accepts.
        final GetBrowsableTeamsQuery.RecommendedTeam recommendedTeam = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<GetBrowsableTeamsQuery.RecommendedTeam>() {
          @Override
          public GetBrowsableTeamsQuery.RecommendedTeam read(ResponseReader reader) {
            return recommendedTeamFieldMapper.map(reader);
          }
        });
        // Reads each list entry as an object and maps it with the shared OtherTeam mapper, so the
        // result keeps the server's item order.
        final List<GetBrowsableTeamsQuery.OtherTeam> otherTeams = reader.readList($responseFields[2], new ResponseReader.ListReader<GetBrowsableTeamsQuery.OtherTeam>() {
          @Override
          public GetBrowsableTeamsQuery.OtherTeam read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<GetBrowsableTeamsQuery.OtherTeam>() {
              @Override
              public GetBrowsableTeamsQuery.OtherTeam read(ResponseReader reader) {
                return otherTeamFieldMapper.map(reader);
              }
            });
          }
        });
        return new GetBrowsableTeamsQuery.BrowsableTeams(typename, recommendedTeam, otherTeams);
      }
    }
  }

  /**
   * Object under the root that carries the browsableTeams field together with its arguments.
   */
  public static class Teams {
    /**
     * The arguments map records userUrn and teamCodes as references to the operation variables of
     * those names rather than as literal values. This way the field's arguments follow whatever
     * Variables holds.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("browsableTeams", "browsableTeams", new UnmodifiableMapBuilder<String, Object>(2)
        .put("userUrn", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "userUrn")
        .build())
        .put("teamCodes", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "teamCodes")
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull final String typename;

    @NotNull final GetBrowsableTeamsQuery.BrowsableTeams browsableTeams;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Teams(@NotNull String typename, @NotNull GetBrowsableTeamsQuery.BrowsableTeams browsableTeams) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.browsableTeams = Utils.checkNotNull(browsableTeams, "browsableTeams == null");
    }

    @NotNull
    public String __typename() {
      return this.typename;
    }

    @NotNull
    public GetBrowsableTeamsQuery.BrowsableTeams browsableTeams() {
      return this.browsableTeams;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], typename);
          writer.writeObject($responseFields[1], browsableTeams.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Teams{"
          + "__typename=" + typename + ", "
          + "browsableTeams=" + browsableTeams
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetBrowsableTeamsQuery.Teams) {
        GetBrowsableTeamsQuery.Teams that = (GetBrowsableTeamsQuery.Teams) o;
        return this.typename.equals(that.typename)
         && this.browsableTeams.equals(that.browsableTeams);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= browsableTeams.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetBrowsableTeamsQuery.Teams> {
      final GetBrowsableTeamsQuery.BrowsableTeams.Mapper browsableTeamsFieldMapper = new GetBrowsableTeamsQuery.BrowsableTeams.Mapper();

      @Override
      public GetBrowsableTeamsQuery.Teams map(ResponseReader reader) {
        final String typename = reader.readString($responseFields[0]);
        // The Teams constructor rejects a null result, since browsableTeams is marked required.
        final GetBrowsableTeamsQuery.BrowsableTeams browsableTeams = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<GetBrowsableTeamsQuery.BrowsableTeams>() {
          @Override
          public GetBrowsableTeamsQuery.BrowsableTeams read(ResponseReader reader) {
            return browsableTeamsFieldMapper.map(reader);
          }
        });
        return new GetBrowsableTeamsQuery.Teams(typename, browsableTeams);
      }
    }
  }

  /**
   * One entry of the other-teams list. It has the same shape as RecommendedTeam but is a separate
   * type, so an OtherTeam never equals a RecommendedTeam, even with identical data.
   */
  public static class OtherTeam {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull final String typename;

    @NotNull private final GetBrowsableTeamsQuery.OtherTeam.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public OtherTeam(@NotNull String typename,
        @NotNull GetBrowsableTeamsQuery.OtherTeam.Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @NotNull
    public String __typename() {
      return this.typename;
    }

    @NotNull
    public GetBrowsableTeamsQuery.OtherTeam.Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], OtherTeam.this.typename);
          // Writes the type name, then the fragment fields flat into the same object, in the order
          // Mapper reads them.
          OtherTeam.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "OtherTeam{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetBrowsableTeamsQuery.OtherTeam) {
        GetBrowsableTeamsQuery.OtherTeam that = (GetBrowsableTeamsQuery.OtherTeam) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetBrowsableTeamsQuery.OtherTeam> {
      /**
       * Created once per OtherTeam mapper, so the whole fragment chain is reused for each item of
       * the list.
       */
      final GetBrowsableTeamsQuery.OtherTeam.Fragments.Mapper fragmentsFieldMapper = new GetBrowsableTeamsQuery.OtherTeam.Fragments.Mapper();

      @Override
      public GetBrowsableTeamsQuery.OtherTeam map(ResponseReader reader) {
        // As with the recommended team, the fragment mapper gets the same reader, because its
        // fields share this object with __typename.
        final String typename = reader.readString($responseFields[0]);
        final GetBrowsableTeamsQuery.OtherTeam.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new GetBrowsableTeamsQuery.OtherTeam(typename, fragments);
      }
    }

    public static class Fragments {
      @NotNull final BrowsableTeamFragment browsableTeamFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull BrowsableTeamFragment browsableTeamFragment) {
        this.browsableTeamFragment = Utils.checkNotNull(browsableTeamFragment, "browsableTeamFragment == null");
      }

      @NotNull
      public BrowsableTeamFragment browsableTeamFragment() {
        return this.browsableTeamFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Writes the fragment's fields flat into the list item's object.
            writer.writeFragment(browsableTeamFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "browsableTeamFragment=" + browsableTeamFragment
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof GetBrowsableTeamsQuery.OtherTeam.Fragments) {
          GetBrowsableTeamsQuery.OtherTeam.Fragments that = (GetBrowsableTeamsQuery.OtherTeam.Fragments) o;
          return this.browsableTeamFragment.equals(that.browsableTeamFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= browsableTeamFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<GetBrowsableTeamsQuery.OtherTeam.Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final BrowsableTeamFragment.Mapper browsableTeamFragmentFieldMapper = new BrowsableTeamFragment.Mapper();

        @Override
        @NotNull
        public GetBrowsableTeamsQuery.OtherTeam.Fragments map(ResponseReader reader) {
          // Same fragment read as for the recommended team; a null result makes the Fragments
          // constructor fail.
          BrowsableTeamFragment browsableTeamFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<BrowsableTeamFragment>() {
            @Override
            public BrowsableTeamFragment read(ResponseReader reader) {
              return browsableTeamFragmentFieldMapper.map(reader);
            }
          });
          return new GetBrowsableTeamsQuery.OtherTeam.Fragments(browsableTeamFragment);
        }
      }
    }
  }
}
