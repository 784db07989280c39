/*
 * Defines a GraphQL query that takes one input object and returns a coaching object, whose nested
 * result is read through a named fragment. The response is unpacked level by level: Data, then
 * Coaching, then MatchingCoachesForSwitchingWithTracking, then Fragments, then the fragment
 * object. At each level a Mapper reads its fields in $responseFields order and passes nested
 * objects to a child mapper it keeps for reuse. At each level the marshaller writes the same
 * fields back in the same order. Every response object is immutable, rejects null required fields,
 * and caches its toString and hashCode after the first call.
 */
package com.fentevia.midtier_android.midTierOperations.coaching;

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
import com.fentevia.midtier_android.midTierOperations.fragment.GetMatchingCoachesWithTrackingFragment;
import com.fentevia.midtier_android.midTierOperations.type.GetMatchingCoachesForSwitchingInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;

/**
 * The coaches a member may switch to on a team, with the batch id the offer is tracked under.
 */
public final class GetMatchingCoachesForSwitchingWithTrackingQuery implements Query<GetMatchingCoachesForSwitchingWithTrackingQuery.Data, GetMatchingCoachesForSwitchingWithTrackingQuery.Data, GetMatchingCoachesForSwitchingWithTrackingQuery.Variables> {
  public static final String OPERATION_ID = "fa4a7170d16ff3c067e82c2df049ee60a026ecd34cc25330872a46b991ebec69";

  /**
   * The document must define every fragment it spreads. The query spreads
   * GetMatchingCoachesWithTrackingFragment, which spreads CoachProfileFragment, which spreads
   * TestimonialFragment, so all three are appended after the query.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetMatchingCoachesForSwitchingWithTracking($input: GetMatchingCoachesForSwitchingInput!) {\n"
        + "  coaching {\n"
        + "    __typename\n"
        + "    matchingCoachesForSwitchingWithTracking(input: $input) {\n"
        + "      __typename\n"
        + "      ...GetMatchingCoachesWithTrackingFragment\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment GetMatchingCoachesWithTrackingFragment on GetMatchingCoachesWithTracking {\n"
        + "  __typename\n"
        + "  batchUuid\n"
        + "  coaches {\n"
        + "    __typename\n"
        + "    ...CoachProfileFragment\n"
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
   * One anonymous instance is shared by every query object; it returns the operation name declared
   * in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetMatchingCoachesForSwitchingWithTracking";
    }
  };

  private final GetMatchingCoachesForSwitchingWithTrackingQuery.Variables variables;

  /**
   * The query's only variable is checked here, so Variables never receives a null input through
   * this constructor.
   */
  public GetMatchingCoachesForSwitchingWithTrackingQuery(@NotNull GetMatchingCoachesForSwitchingInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new GetMatchingCoachesForSwitchingWithTrackingQuery.Variables(input);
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
   * Data is already the caller-facing type, so the same object is returned.
   */
  @Override
  public GetMatchingCoachesForSwitchingWithTrackingQuery.Data wrapData(GetMatchingCoachesForSwitchingWithTrackingQuery.Data data) {
    return data;
  }

  @Override
  public GetMatchingCoachesForSwitchingWithTrackingQuery.Variables variables() {
    return variables;
  }

  /**
   * Each call builds a new Data.Mapper, which in turn creates one Coaching.Mapper and reuses it
   * for that parse.
   */
  @Override
  public ResponseFieldMapper<GetMatchingCoachesForSwitchingWithTrackingQuery.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  @NotNull
  public ByteString composeRequestBody() {
    // Sends the document without automatic persistence and with the default scalar adapters; the
    // three-argument overload lets a caller change both flags.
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
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<GetMatchingCoachesForSwitchingWithTrackingQuery.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The ByteString overloads wrap their bytes in a Buffer and reach this method through the
    // BufferedSource overloads. The overloads that take no adapters pass
    // ScalarTypeAdapters.DEFAULT.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<GetMatchingCoachesForSwitchingWithTrackingQuery.Data> parse(@NotNull BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<GetMatchingCoachesForSwitchingWithTrackingQuery.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<GetMatchingCoachesForSwitchingWithTrackingQuery.Data> parse(@NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Despite the annotation, this field is null until input() is called. build() checks it and
     * fails when the setter was skipped.
     */
    private @NotNull GetMatchingCoachesForSwitchingInput input;

    Builder() {
    }

    public Builder input(@NotNull GetMatchingCoachesForSwitchingInput input) {
      this.input = input;
      return this;
    }

    public GetMatchingCoachesForSwitchingWithTrackingQuery build() {
      Utils.checkNotNull(input, "input == null");
      return new GetMatchingCoachesForSwitchingWithTrackingQuery(input);
    }
  }

  /**
   * Holds the single input value both as a field and as the one entry of the read-only valueMap.
   */
  public static final class Variables extends Operation.Variables {
    private final @NotNull GetMatchingCoachesForSwitchingInput input;

    /**
     * The map's one key, "input", matches the $input variable in QUERY_DOCUMENT and the
     * variableName in Coaching's argument map.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull GetMatchingCoachesForSwitchingInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public @NotNull GetMatchingCoachesForSwitchingInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The input object is written as a nested object using its own marshaller, so the fields
          // inside it come from that type rather than from this class.
          writer.writeObject("input", input != null ? input.marshaller() : null);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Index 0 is the non-null coaching object field. The marshaller and Mapper both refer to it by
     * that index.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("coaching", "coaching", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull final Coaching coaching;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull Coaching coaching) {
      this.coaching = Utils.checkNotNull(coaching, "coaching == null");
    }

    @NotNull
    public Coaching coaching() {
      return this.coaching;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], coaching.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // The string is built on first use and then reused. It includes the nested toString of every
      // level down to the fragment.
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
      // Data is not final, so a subclass instance with an equal coaching object also compares
      // equal.
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.coaching.equals(that.coaching);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With one field the hash is 1 * 1000003 ^ coaching.hashCode(). The flag is set only after
      // the value is stored, so a thread that sees the flag also sees the value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= coaching.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Coaching.Mapper coachingFieldMapper = new Coaching.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject gives the callback a reader scoped to the coaching object. The callback
        // delegates to the field mapper this Mapper created once.
        final Coaching coaching = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Coaching>() {
          @Override
          public Coaching read(ResponseReader reader) {
            return coachingFieldMapper.map(reader);
          }
        });
        return new Data(coaching);
      }
    }
  }

  public static class Coaching {
    /**
     * Both fields are non-null. The matchingCoachesForSwitchingWithTracking field takes one
     * argument, input, which is marked as a Variable and bound by name to the "input" entry in
     * Variables.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("matchingCoachesForSwitchingWithTracking", "matchingCoachesForSwitchingWithTracking", new UnmodifiableMapBuilder<String, Object>(1)
          .put("input", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "input")
            .build())
          .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull final String __typename;

    @NotNull final MatchingCoachesForSwitchingWithTracking matchingCoachesForSwitchingWithTracking;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Coaching(@NotNull String __typename, @NotNull MatchingCoachesForSwitchingWithTracking matchingCoachesForSwitchingWithTracking) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.matchingCoachesForSwitchingWithTracking = Utils.checkNotNull(matchingCoachesForSwitchingWithTracking, "matchingCoachesForSwitchingWithTracking == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public MatchingCoachesForSwitchingWithTracking matchingCoachesForSwitchingWithTracking() {
      return this.matchingCoachesForSwitchingWithTracking;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Fields are written in array order: the type name first, then the nested object through
          // its own marshaller.
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], matchingCoachesForSwitchingWithTracking.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Coaching{"
          + "__typename=" + __typename + ", "
          + "matchingCoachesForSwitchingWithTracking=" + matchingCoachesForSwitchingWithTracking
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Coaching) {
        Coaching that = (Coaching) o;
        return this.__typename.equals(that.__typename)
         && this.matchingCoachesForSwitchingWithTracking.equals(that.matchingCoachesForSwitchingWithTracking);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: h = ((1 * 1000003) ^ __typename.hashCode()) * 1000003 ^
      // matchingCoachesForSwitchingWithTracking.hashCode(). Because this hash depends on the
      // nested object's hash, it covers the whole subtree.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= matchingCoachesForSwitchingWithTracking.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Coaching> {
      final MatchingCoachesForSwitchingWithTracking.Mapper matchingCoachesForSwitchingWithTrackingFieldMapper = new MatchingCoachesForSwitchingWithTracking.Mapper();

      @Override
      public Coaching map(ResponseReader reader) {
        // Fields are read in the same order the marshaller writes them; a null value for either is
        // rejected by the constructor.
        final String __typename = reader.readString($responseFields[0]);
        final MatchingCoachesForSwitchingWithTracking matchingCoachesForSwitchingWithTracking = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<MatchingCoachesForSwitchingWithTracking>() {
          @Override
          public MatchingCoachesForSwitchingWithTracking read(ResponseReader reader) {
            return matchingCoachesForSwitchingWithTrackingFieldMapper.map(reader);
          }
        });
        return new Coaching(__typename, matchingCoachesForSwitchingWithTracking);
      }
    }
  }

  public static class MatchingCoachesForSwitchingWithTracking {
    /**
     * The second entry is a fragment marker, not a named field. Its fields sit at the same level
     * as __typename, so they are not read from a nested object.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Kept alongside the fragment data and checked in equals and hashCode together with fragments.
     */
    @NotNull final String __typename;

    private final @NotNull Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public MatchingCoachesForSwitchingWithTracking(@NotNull String __typename, @NotNull Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The fragment's fields are written straight into this same writer, without a nested
          // object, which matches how Mapper reads them.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "MatchingCoachesForSwitchingWithTracking{"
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
      if (o instanceof MatchingCoachesForSwitchingWithTracking) {
        MatchingCoachesForSwitchingWithTracking that = (MatchingCoachesForSwitchingWithTracking) o;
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

    public static final class Mapper implements ResponseFieldMapper<MatchingCoachesForSwitchingWithTracking> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public MatchingCoachesForSwitchingWithTracking map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The Fragments mapper reads from this same reader rather than through readObject, because
        // the fragment's fields belong to this object.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new MatchingCoachesForSwitchingWithTracking(__typename, fragments);
      }
    }

    /**
     * Wraps the one fragment spread on this selection. Its equality, hash and string form all come
     * from that fragment object.
     */
    public static class Fragments {
      final @NotNull GetMatchingCoachesWithTrackingFragment getMatchingCoachesWithTrackingFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull GetMatchingCoachesWithTrackingFragment getMatchingCoachesWithTrackingFragment) {
        this.getMatchingCoachesWithTrackingFragment = Utils.checkNotNull(getMatchingCoachesWithTrackingFragment, "getMatchingCoachesWithTrackingFragment == null");
      }

      public @NotNull GetMatchingCoachesWithTrackingFragment getMatchingCoachesWithTrackingFragment() {
        return this.getMatchingCoachesWithTrackingFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment writes the fragment's own fields into the enclosing object, with no
            // key of their own.
            writer.writeFragment(getMatchingCoachesWithTrackingFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "getMatchingCoachesWithTrackingFragment=" + getMatchingCoachesWithTrackingFragment
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.getMatchingCoachesWithTrackingFragment.equals(that.getMatchingCoachesWithTrackingFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // With one field the hash is 1 * 1000003 ^
        // getMatchingCoachesWithTrackingFragment.hashCode(), computed once and then cached.
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= getMatchingCoachesWithTrackingFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * This array belongs to Mapper and is separate from the enclosing class's array; its
         * single fragment entry is what readFragment is given.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final GetMatchingCoachesWithTrackingFragment.Mapper getMatchingCoachesWithTrackingFragmentFieldMapper = new GetMatchingCoachesWithTrackingFragment.Mapper();

        @Override
        public @NotNull Fragments map(ResponseReader reader) {
          // readFragment calls back with a reader over the same object. The mapped result must be
          // non-null, because the Fragments constructor rejects null.
          final GetMatchingCoachesWithTrackingFragment getMatchingCoachesWithTrackingFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<GetMatchingCoachesWithTrackingFragment>() {
            @Override
            public GetMatchingCoachesWithTrackingFragment read(ResponseReader reader) {
              return getMatchingCoachesWithTrackingFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(getMatchingCoachesWithTrackingFragment);
        }
      }
    }
  }
}
