/*
 * Defines a GraphQL query that asks the server for the coaches matching a user, with optional
 * userUrn and teamCode arguments, and maps the JSON reply into immutable value objects. Callers
 * build it through Builder or the constructor, and the Variables object decides which arguments go
 * into the request that composeRequestBody assembles through Apollo's
 * OperationRequestBodyComposer. On the way back, parse hands the reply to
 * SimpleOperationResponseParser, which drives Data.Mapper, then Coaching.Mapper, then
 * MatchingCoachesForUser.Mapper and its Fragments.Mapper, which passes each coach entry to
 * CoachProfileFragment.Mapper. The value classes cache their toString and hashCode, which is sound
 * because every field they hash is final.
 */
package com.fentevia.midtier_android.midTierOperations.coaching;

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
import com.fentevia.midtier_android.midTierOperations.fragment.CoachProfileFragment;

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

public final class GetMatchingCoachesForUserQuery implements Query<GetMatchingCoachesForUserQuery.Data, GetMatchingCoachesForUserQuery.Data, GetMatchingCoachesForUserQuery.Variables> {
  /**
   * Returned by operationId(); when automatic persisted queries are turned on, the request
   * composer can send this identifier in place of the full document text.
   */
  public static final String OPERATION_ID = "c4e10c1d8e052efd70c511d45121854d0d59bdb34e4cd759c9bc2968f11ce780";

  /**
   * TestimonialFragment has to be in the document as well, because CoachProfileFragment spreads it
   * and a GraphQL document must define every fragment it uses. Every selection asks for
   * __typename, which the mappers below read. The text is minified once, when the class is loaded.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetMatchingCoachesForUser($userUrn: String, $teamCode: String) {\n"
        + "  coaching {\n"
        + "    __typename\n"
        + "    matchingCoachesForUser(userUrn: $userUrn, teamCode: $teamCode) {\n"
        + "      __typename\n"
        + "      ...CoachProfileFragment\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment CoachProfileFragment on CoachProfile {\n"
        + "  __typename\n"
        + "  coachType\n"
        + "  description\n"
        + "  isOutOfOffice\n"
        + "  largeImage\n"
        + "  licenses {\n"
        + "    __typename\n"
        + "    expirationDate\n"
        + "    imageUrl\n"
        + "    number\n"
        + "    state\n"
        + "    type\n"
        + "  }\n"
        + "  longDescription\n"
        + "  outOfOfficeMessage\n"
        + "  providerDisplayName\n"
        + "  qualifications {\n"
        + "    __typename\n"
        + "    name\n"
        + "    abbreviation\n"
        + "  }\n"
        + "  quote\n"
        + "  shortDescription\n"
        + "  specialties {\n"
        + "    __typename\n"
        + "    name\n"
        + "  }\n"
        + "  testimonials {\n"
        + "    __typename\n"
        + "    ...TestimonialFragment\n"
        + "  }\n"
        + "  user {\n"
        + "    __typename\n"
        + "    coachTitle\n"
        + "    firstName\n"
        + "    image {\n"
        + "      __typename\n"
        + "      url\n"
        + "    }\n"
        + "    resourceUri\n"
        + "    uuid\n"
        + "  }\n"
        + "  uuid\n"
        + "}\n"
        + "fragment TestimonialFragment on Testimonial {\n"
        + "  __typename\n"
        + "  image\n"
        + "  text\n"
        + "  objectUrn\n"
        + "  urn\n"
        + "  userName\n"
        + "  uuid\n"
        + "}"
  );

  /**
   * Returned by name(); it matches the operation name written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetMatchingCoachesForUser";
    }
  };

  /**
   * Built once in the constructor, then shared by variables() and the request-body marshaller.
   */
  private final GetMatchingCoachesForUserQuery.Variables variables;

  /**
   * Both arguments must be Input objects, never null. An Input.absent() leaves that argument out
   * of the request, while a defined Input, even one holding null, sends it.
   */
  public GetMatchingCoachesForUserQuery(@NotNull Input<String> userUrn, @NotNull Input<String> teamCode) {
    Utils.checkNotNull(userUrn, "userUrn == null");
    Utils.checkNotNull(teamCode, "teamCode == null");
    variables = new GetMatchingCoachesForUserQuery.Variables(userUrn, teamCode);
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
   * Data is both the raw and the wrapped type here, so the parsed data comes back unchanged.
   */
  @Override
  public GetMatchingCoachesForUserQuery.Data wrapData(GetMatchingCoachesForUserQuery.Data data) {
    return data;
  }

  @Override
  public GetMatchingCoachesForUserQuery.Variables variables() {
    return variables;
  }

  /**
   * A new mapper per call; it creates its nested Coaching, MatchingCoachesForUser and Fragments
   * mappers with it.
   */
  @Override
  public ResponseFieldMapper<GetMatchingCoachesForUserQuery.Data> responseFieldMapper() {
    return new GetMatchingCoachesForUserQuery.Data.Mapper();
  }

  /**
   * Both variables start absent, so build() with no setter calls yields a query that sends no
   * arguments.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  @NotNull
  public ByteString composeRequestBody() {
    // Passes autoPersistQueries false and withQueryDocument true, so the body carries the full
    // query text with the variables and no persisted-query hash.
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
    // Lets the caller pick the mode; for example autoPersistQueries true with withQueryDocument
    // false sends the operation identifier without the document text.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<GetMatchingCoachesForUserQuery.Data> parse(@NotNull BufferedSource source) throws IOException {
    // ScalarTypeAdapters.DEFAULT has no custom scalar mappings registered.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<GetMatchingCoachesForUserQuery.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The parser reads the JSON, runs the data object through responseFieldMapper(), and returns
    // the mapped Data together with any errors the server listed.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<GetMatchingCoachesForUserQuery.Data> parse(@NotNull ByteString byteString) throws
      IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<GetMatchingCoachesForUserQuery.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so the BufferedSource overload does the actual parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Keeps both Inputs and a map that holds only the defined ones; the map and the marshaller use
   * the same defined check, so they always agree on which keys appear.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * The LinkedHashMap keeps the insertion order userUrn then teamCode; transient keeps it out of
     * Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final Input<String> userUrn;

    private final Input<String> teamCode;

    Variables(Input<String> userUrn, Input<String> teamCode) {
      this.userUrn = userUrn;
      this.teamCode = teamCode;
      // A defined Input whose value is null is stored as a key with a null value, while an absent
      // one adds no key. For example, userUrn defined as "u1" with teamCode absent gives the map
      // {userUrn=u1}.
      if (userUrn.defined) {
        this.valueMap.put("userUrn", userUrn.value);
      }
      if (teamCode.defined) {
        this.valueMap.put("teamCode", teamCode.value);
      }
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view; the map is filled only in the constructor and is not changed afterwards.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the JSON variables with the same defined rule as the constructor, so an absent
          // argument never reaches the server as a key.
          if (userUrn.defined) {
            writer.writeString("userUrn", (String) userUrn.value);
          }
          if (teamCode.defined) {
            writer.writeString("teamCode", (String) teamCode.value);
          }
        }
      };
    }

    public Input<String> userUrn() {
      return userUrn;
    }

    public Input<String> teamCode() {
      return teamCode;
    }
  }

  /**
   * Builder for GetMatchingCoachesForUserQuery
   */
  public static final class Builder {
    /**
     * Absent by default, so an unset argument is omitted from the request rather than sent as
     * null.
     */
    private Input<String> userUrn = Input.absent();

    private Input<String> teamCode = Input.absent();

    Builder() {
    }

    /**
     * Input.fromNullable marks the Input as defined even for null, so userUrn(null) sends an
     * explicit null instead of leaving the argument out.
     */
    public Builder userUrn(@Nullable String userUrn) {
      this.userUrn = Input.fromNullable(userUrn);
      return this;
    }

    /**
     * Sets {@link Input} for userUrn.
     */
    public Builder userUrnInput(@NotNull Input<String> userUrn) {
      // Accepts any Input, including Input.absent() to clear a value set earlier; passing a null
      // Input throws.
      this.userUrn = Utils.checkNotNull(userUrn, "userUrn == null");
      return this;
    }

    /**
     * Follows the same rule as userUrn: teamCode(null) sends teamCode as an explicit null.
     */
    public Builder teamCode(@Nullable String teamCode) {
      this.teamCode = Input.fromNullable(teamCode);
      return this;
    }

    /**
     * Sets {@link Input} for teamCode.
     */
    public Builder teamCodeInput(@NotNull Input<String> teamCode) {
      this.teamCode = Utils.checkNotNull(teamCode, "teamCode == null");
      return this;
    }

    /**
     * Can be called more than once; each call makes a new query that shares the Builder's current
     * Input objects.
     */
    public GetMatchingCoachesForUserQuery build() {
      return new GetMatchingCoachesForUserQuery(userUrn, teamCode);
    }
  }

  /**
   * The root of the reply, holding the single required coaching object.
   */
  public static class Data implements Operation.Data {

    /**
     * The field is marked non-optional; if the server returns null for coaching, the Data
     * constructor's null check throws.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("coaching", "coaching", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final GetMatchingCoachesForUserQuery.Coaching coaching;

    /**
     * Lazy caches for toString and hashCode. They are volatile so a value computed on one thread
     * is visible on others; a race between threads only recomputes the same value.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Set after $hashCode is stored, so a thread that reads this flag as true also sees the
     * finished hash, because volatile writes keep their order.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull GetMatchingCoachesForUserQuery.Coaching coaching) {
      this.coaching = Utils.checkNotNull(coaching, "coaching == null");
    }

    public @NotNull GetMatchingCoachesForUserQuery.Coaching coaching() {
      return this.coaching;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Nests Coaching's marshaller, so the whole tree is written back out under the same
          // field descriptors that were used to read it.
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
      if (o instanceof GetMatchingCoachesForUserQuery.Data) {
        GetMatchingCoachesForUserQuery.Data that = (GetMatchingCoachesForUserQuery.Data) o;
        return this.coaching.equals(that.coaching);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Starts at 1, multiplies by 1000003 and XORs in the field's hash. For example, a coaching
        // hash of 5 gives 1000003 ^ 5 = 1000006.
        h *= 1000003;
        h ^= coaching.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetMatchingCoachesForUserQuery.Data> {
      /**
       * A single Coaching.Mapper is kept for each Data.Mapper and reused on every map call.
       */
      final GetMatchingCoachesForUserQuery.Coaching.Mapper coachingFieldMapper = new GetMatchingCoachesForUserQuery.Coaching.Mapper();

      @Override
      public GetMatchingCoachesForUserQuery.Data map(ResponseReader reader) {
        // The ObjectReader gets a reader positioned inside the coaching object and delegates to
        // the cached mapper.
        final GetMatchingCoachesForUserQuery.Coaching coaching = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetMatchingCoachesForUserQuery.Coaching>() {
          @Override
          public GetMatchingCoachesForUserQuery.Coaching read(ResponseReader reader) {
            return coachingFieldMapper.map(reader);
          }
        });
        return new GetMatchingCoachesForUserQuery.Data(coaching);
      }
    }
  }

  public static class Coaching {

    /**
     * Each argument entry is a map with kind Variable and a variableName, so the argument value is
     * taken from the query's variables when the request runs, not fixed here. The list field
     * itself is optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("matchingCoachesForUser", "matchingCoachesForUser", new UnmodifiableMapBuilder<String, Object>(2)
        .put("userUrn", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "userUrn").build())
        .put("teamCode", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "teamCode").build()).build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    /**
     * Null when the server returns null for the list; an empty list stays empty rather than
     * becoming null.
     */
    @Nullable
    final List<GetMatchingCoachesForUserQuery.MatchingCoachesForUser> matchingCoachesForUser;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Coaching(@NotNull String __typename,
        @Nullable List<GetMatchingCoachesForUserQuery.MatchingCoachesForUser> matchingCoachesForUser) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.matchingCoachesForUser = matchingCoachesForUser;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable List<GetMatchingCoachesForUserQuery.MatchingCoachesForUser> matchingCoachesForUser() {
      return this.matchingCoachesForUser;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeList($responseFields[1], matchingCoachesForUser, new ResponseWriter.ListWriter() {
            @Override
            public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
              // Each element is cast back to MatchingCoachesForUser and written by its own
              // marshaller, in list order.
              for (Object e : list) {
                listItemWriter.writeObject(((GetMatchingCoachesForUserQuery.MatchingCoachesForUser) e).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Coaching{"
          + "__typename=" + __typename + ", "
          + "matchingCoachesForUser=" + matchingCoachesForUser
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetMatchingCoachesForUserQuery.Coaching) {
        GetMatchingCoachesForUserQuery.Coaching that = (GetMatchingCoachesForUserQuery.Coaching) o;
        // A null list equals only another null list; otherwise List.equals compares the elements
        // in order.
        return this.__typename.equals(that.__typename)
         && (this.matchingCoachesForUser == null ? that.matchingCoachesForUser == null : this.matchingCoachesForUser.equals(that.matchingCoachesForUser));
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
        // A null list adds 0 to the hash, which matches the null handling in equals.
        h ^= (matchingCoachesForUser == null) ? 0 : matchingCoachesForUser.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetMatchingCoachesForUserQuery.Coaching> {
      final GetMatchingCoachesForUserQuery.MatchingCoachesForUser.Mapper matchingCoachesForUserFieldMapper = new GetMatchingCoachesForUserQuery.MatchingCoachesForUser.Mapper();

      @Override
      public GetMatchingCoachesForUserQuery.Coaching map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readList calls the ListReader once per element; each element is read as an object and
        // handed to the single mapper this Mapper holds.
        final List<GetMatchingCoachesForUserQuery.MatchingCoachesForUser> matchingCoachesForUser = reader.readList($responseFields[1], new ResponseReader.ListReader<GetMatchingCoachesForUserQuery.MatchingCoachesForUser>() {
          @Override
          public GetMatchingCoachesForUserQuery.MatchingCoachesForUser read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<GetMatchingCoachesForUserQuery.MatchingCoachesForUser>() {
              @Override
              public GetMatchingCoachesForUserQuery.MatchingCoachesForUser read(ResponseReader reader) {
                return matchingCoachesForUserFieldMapper.map(reader);
              }
            });
          }
        });
        return new GetMatchingCoachesForUserQuery.Coaching(__typename, matchingCoachesForUser);
      }
    }
  }

  public static class MatchingCoachesForUser {

    /**
     * Index 0 describes the __typename that Mapper reads and marshaller writes for each coach
     * entry.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @NotNull
    final GetMatchingCoachesForUserQuery.MatchingCoachesForUser.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public MatchingCoachesForUser(@NotNull String __typename,
        @NotNull GetMatchingCoachesForUserQuery.MatchingCoachesForUser.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull GetMatchingCoachesForUserQuery.MatchingCoachesForUser.Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The fragment writes into the same writer, so the profile fields sit beside __typename
          // in the same JSON object rather than in a nested one.
          GetMatchingCoachesForUserQuery.MatchingCoachesForUser.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "MatchingCoachesForUser{"
          + "__typename=" + __typename + ", "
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
      if (o instanceof GetMatchingCoachesForUserQuery.MatchingCoachesForUser) {
        GetMatchingCoachesForUserQuery.MatchingCoachesForUser that = (GetMatchingCoachesForUserQuery.MatchingCoachesForUser) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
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
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Wraps the CoachProfileFragment that is read from the same JSON object as its parent
     * MatchingCoachesForUser.
     */
    public static class Fragments {

      @NotNull
      final CoachProfileFragment coachProfileFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull CoachProfileFragment coachProfileFragment) {
        this.coachProfileFragment = Utils.checkNotNull(coachProfileFragment, "coachProfileFragment == null");
      }

      public @NotNull CoachProfileFragment coachProfileFragment() {
        return this.coachProfileFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(GetMatchingCoachesForUserQuery.MatchingCoachesForUser.Fragments.this.coachProfileFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "coachProfileFragment=" + coachProfileFragment
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof GetMatchingCoachesForUserQuery.MatchingCoachesForUser.Fragments) {
          GetMatchingCoachesForUserQuery.MatchingCoachesForUser.Fragments that = (GetMatchingCoachesForUserQuery.MatchingCoachesForUser.Fragments) o;
          return this.coachProfileFragment.equals(that.coachProfileFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= coachProfileFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<GetMatchingCoachesForUserQuery.MatchingCoachesForUser.Fragments> {
        /**
         * A fragment descriptor keyed on __typename with no conditions attached.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList()),
        };

        /**
         * Created once for this Mapper and reused for every coach entry.
         */
        final CoachProfileFragment.Mapper coachProfileFragmentFieldMapper = new CoachProfileFragment.Mapper();

        @Override
        public @NotNull GetMatchingCoachesForUserQuery.MatchingCoachesForUser.Fragments map(ResponseReader reader) {
          // readFragment gives the ObjectReader a reader over the same JSON object, so
          // CoachProfileFragment.Mapper reads the profile fields directly from the coach entry.
          final CoachProfileFragment coachProfileFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<CoachProfileFragment>() {
            @Override
            public CoachProfileFragment read(ResponseReader reader) {
              return coachProfileFragmentFieldMapper.map(reader);
            }
          });
          // If readFragment returned null, the Fragments constructor's null check throws.
          return new GetMatchingCoachesForUserQuery.MatchingCoachesForUser.Fragments(coachProfileFragment);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<GetMatchingCoachesForUserQuery.MatchingCoachesForUser> {
      final GetMatchingCoachesForUserQuery.MatchingCoachesForUser.Fragments.Mapper fragmentsFieldMapper = new GetMatchingCoachesForUserQuery.MatchingCoachesForUser.Fragments.Mapper();

      @Override
      public GetMatchingCoachesForUserQuery.MatchingCoachesForUser map(ResponseReader reader) {
        // __typename is read first; the fragments mapper then reads the rest of the same object
        // through the same reader.
        final String __typename = reader.readString($responseFields[0]);
        final GetMatchingCoachesForUserQuery.MatchingCoachesForUser.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new GetMatchingCoachesForUserQuery.MatchingCoachesForUser(__typename, fragments);
      }
    }
  }
}
