/*
 * Defines a GraphQL query that fetches coaching.matchingCoachesWithTracking for an optional
 * programUrn and maps the JSON reply into immutable value objects. Callers create an instance
 * through the constructor or Builder, and Variables carries the programUrn input, putting it in
 * the request only when it is defined. composeRequestBody sends QUERY_DOCUMENT together with those
 * variables. parse hands the reply to SimpleOperationResponseParser, which drives Data.Mapper,
 * then Coaching.Mapper, MatchingCoachesWithTracking.Mapper and Fragments.Mapper, and finally the
 * fragment's own mapper. Each value class rejects null fields and caches its toString and hashCode
 * after first use.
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
import com.fentevia.midtier_android.midTierOperations.fragment.GetMatchingCoachesWithTrackingFragment;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GetMatchingCoachesWithTrackingQuery implements Query<GetMatchingCoachesWithTrackingQuery.Data, GetMatchingCoachesWithTrackingQuery.Data, GetMatchingCoachesWithTrackingQuery.Variables> {
  /**
   * Identifier that operationId() hands back; it is sent in place of, or next to, the document
   * text, depending on the flags given to composeRequestBody.
   */
  public static final String OPERATION_ID = "9c6151a350e01e35623824b2b16afd3873a08a85b59f5f2309c71d369ad73ee5";

  /**
   * Whitespace is collapsed by the minifier once, at class load. The response classes below map
   * only down to the fragment spread; the coach, license and testimonial fields are mapped by
   * GetMatchingCoachesWithTrackingFragment's mapper.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetMatchingCoachesWithTracking($programUrn: String) {\n"
        + "  coaching {\n"
        + "    __typename\n"
        + "    matchingCoachesWithTracking(programUrn: $programUrn) {\n"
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
   * A single shared instance returned by name(), so the same object is returned for every query of
   * this type.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetMatchingCoachesWithTracking";
    }
  };

  /**
   * Set once in the constructor and never replaced, so variables() always returns the same object
   * for a given query.
   */
  private final GetMatchingCoachesWithTrackingQuery.Variables variables;

  /**
   * The Input wrapper must be non-null, but it may be Input.absent(), which leaves programUrn out
   * of the request entirely; Builder starts from that absent state.
   */
  public GetMatchingCoachesWithTrackingQuery(@NotNull Input<String> programUrn) {
    Utils.checkNotNull(programUrn, "programUrn == null");
    variables = new GetMatchingCoachesWithTrackingQuery.Variables(programUrn);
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
   * Data is both the raw and the wrapped type here, so the parsed value passes through unchanged.
   */
  @Override

  public GetMatchingCoachesWithTrackingQuery.Data wrapData(GetMatchingCoachesWithTrackingQuery.Data data) {
    return data;
  }

  @Override
  public GetMatchingCoachesWithTrackingQuery.Variables variables() {
    return variables;
  }

  /**
   * A fresh Data.Mapper per call; each mapper builds its own chain of nested mappers in its
   * fields.
   */
  @Override
  public ResponseFieldMapper<GetMatchingCoachesWithTrackingQuery.Data> responseFieldMapper() {
    return new GetMatchingCoachesWithTrackingQuery.Data.Mapper();
  }

  /**
   * false disables automatic query persistence and true includes the full QUERY_DOCUMENT, using
   * the caller's scalar adapters.
   */
  @Override
  public @NotNull ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters
  ) {
    return OperationRequestBodyComposer.compose(
      this,
      false,
      true,
      scalarTypeAdapters
    );
  }

  /**
   * Same flags as the overload above, with the default scalar adapters.
   */
  @Override
  public @NotNull ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(
      this,
      false,
      true,
      ScalarTypeAdapters.DEFAULT
    );
  }

  /**
   * Lets the caller choose persistence and whether the document text is included, for example
   * sending only OPERATION_ID when withQueryDocument is false.
   */
  @Override
  public @NotNull ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters
  )
  {
    return OperationRequestBodyComposer.compose(
      this,
      autoPersistQueries,
      withQueryDocument,
      scalarTypeAdapters
    );
  }

  @Override
  public @NotNull Response<GetMatchingCoachesWithTrackingQuery.Data> parse(@NotNull BufferedSource source)
      throws IOException {
    // Delegates with the default adapters, so custom scalars need the two-argument form.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public @NotNull Response<GetMatchingCoachesWithTrackingQuery.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The parser reads the JSON and calls responseFieldMapper() on this query to build Data; the
    // IOException from reading the source propagates to the caller.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public @NotNull Response<GetMatchingCoachesWithTrackingQuery.Data> parse(@NotNull ByteString byteString)
      throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public @NotNull Response<GetMatchingCoachesWithTrackingQuery.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so the BufferedSource path does the actual parsing.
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
   * Collects the optional programUrn before building; build() can be called with nothing set.
   */
  public static final class Builder {
    /**
     * Absent by default, so a build() without a setter call sends no programUrn variable at all.
     */
    private Input<String> programUrn = Input.absent();

    Builder() {
    }

    /**
     * Input.fromNullable marks the value as defined even when it is null, so passing null sends an
     * explicit null rather than omitting the variable.
     */
    public Builder programUrn(@Nullable String programUrn) {
      this.programUrn = Input.fromNullable(programUrn);
      return this;
    }

    /**
     * Lets the caller pass Input.absent() directly to clear an earlier setting; the wrapper itself
     * must be non-null.
     */
    public Builder programUrnInput(@NotNull Input<String> programUrn) {
      this.programUrn = Utils.checkNotNull(programUrn, "programUrn == null");
      return this;
    }

    public GetMatchingCoachesWithTrackingQuery build() {
      return new GetMatchingCoachesWithTrackingQuery(programUrn);
    }
  }

  /**
   * Holds the query's single variable in two forms: the Input for the marshaller and a map for
   * valueMap().
   */
  public static final class Variables extends Operation.Variables {
    private final Input<String> programUrn;

    /**
     * Transient and filled only in the constructor; insertion order is kept, and with one possible
     * key it holds either zero or one entry.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Input<String> programUrn) {
      this.programUrn = programUrn;
      // An absent Input adds no key, so valueMap() is empty and the variable is left out rather
      // than sent as null.
      if (programUrn.defined) {
        this.valueMap.put("programUrn", programUrn.value);
      }
    }

    public Input<String> programUrn() {
      return programUrn;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the internal map, so callers cannot add or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Mirrors the constructor's check: only a defined input is written, using its value as a
          // string.
          if (GetMatchingCoachesWithTrackingQuery.Variables.this.programUrn.defined) {
            writer.writeString("programUrn", GetMatchingCoachesWithTrackingQuery.Variables.this.programUrn.value);
          }
        }
      };
    }
  }

  /**
   * Root of the parsed reply; it holds only the non-null coaching object.
   */
  public static class Data implements Operation.Data {
    /**
     * The false flag marks coaching as not optional, matching the non-null check in the
     * constructor.
     */
    static final ResponseField[] fields = {
      ResponseField.forObject("coaching", "coaching", null, false, Collections.emptyList())
    };

    @NotNull
    final Coaching coaching;

    /**
     * Filled lazily by toString; volatile so other threads see the finished string.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * A null coaching is rejected here with a NullPointerException carrying the given message.
     */
    public Data(@NotNull Coaching coaching) {
      this.coaching = Utils.checkNotNull(coaching, "coaching == null");
    }

    public @NotNull Coaching coaching() {
      return this.coaching;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes coaching under fields[0], so the output key matches the one the mapper reads.
          writer.writeObject(fields[0], coaching.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Built on first call only; the fields are final, so the cached text is reused from then on.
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
      if (o instanceof GetMatchingCoachesWithTrackingQuery.Data) {
        GetMatchingCoachesWithTrackingQuery.Data that = (GetMatchingCoachesWithTrackingQuery.Data) o;
        return this.coaching.equals(that.coaching);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // $hashCode is written before the volatile flag, so a thread that sees the flag set also
      // sees the stored value. With one field the hash is 1000003 XOR coaching.hashCode(), for
      // example 1000003 when that is 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= coaching.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * One instance keeps a single Coaching.Mapper and reuses it for every call to map.
     */
    public static final class Mapper implements ResponseFieldMapper<GetMatchingCoachesWithTrackingQuery.Data> {
      final Coaching.Mapper coachingFieldMapper = new Coaching.Mapper();

      @Override
      public GetMatchingCoachesWithTrackingQuery.Data map(ResponseReader reader) {
        // readObject positions the reader on the coaching object and hands it to the nested
        // mapper.
        final Coaching coaching = reader.readObject(fields[0], new ResponseReader.ObjectReader<Coaching>() {
          @Override
          public Coaching read(ResponseReader reader) {
            return coachingFieldMapper.map(reader);
          }
        });
        return new GetMatchingCoachesWithTrackingQuery.Data(coaching);
      }
    }
  }

  /**
   * Wraps the type name and the matchingCoachesWithTracking result, both required.
   */
  public static class Coaching {
    /**
     * The map on the second field marks its programUrn argument as bound to the operation variable
     * of that name, not to a literal value.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),

      ResponseField.forObject("matchingCoachesWithTracking", "matchingCoachesWithTracking", new UnmodifiableMapBuilder<String, Object>(1)
        .put("programUrn", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "programUrn")
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @NotNull
    final MatchingCoachesWithTracking matchingCoachesWithTracking;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are checked for null; either one missing throws before the object exists.
     */
    public Coaching(@NotNull String __typename, @NotNull MatchingCoachesWithTracking matchingCoachesWithTracking) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.matchingCoachesWithTracking = Utils.checkNotNull(matchingCoachesWithTracking, "matchingCoachesWithTracking == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull MatchingCoachesWithTracking matchingCoachesWithTracking() {
      return this.matchingCoachesWithTracking;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Field order here matches the order the mapper reads them in.
          writer.writeString(fields[0], __typename);
          writer.writeObject(fields[1], matchingCoachesWithTracking.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Coaching{"
          + "__typename=" + __typename + ", "
          + "matchingCoachesWithTracking=" + matchingCoachesWithTracking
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
        return this.__typename.equals(that.__typename) && this.matchingCoachesWithTracking.equals(that.matchingCoachesWithTracking);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two fields fold in sequence with int overflow allowed: with both hashes 0, 1000003 squared
      // wraps to -721379959.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= matchingCoachesWithTracking.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Coaching> {
      final MatchingCoachesWithTracking.Mapper matchingCoachesWithTrackingFieldMapper = new MatchingCoachesWithTracking.Mapper();

      @Override
      public Coaching map(ResponseReader reader) {
        // The type name comes first, then the nested object read under fields[1] with its
        // variable-bound argument.
        final String __typename = reader.readString(fields[0]);
        final MatchingCoachesWithTracking matchingCoachesWithTracking = reader.readObject(fields[1], new ResponseReader.ObjectReader<MatchingCoachesWithTracking>() {
          @Override
          public MatchingCoachesWithTracking read(ResponseReader reader) {
            return matchingCoachesWithTrackingFieldMapper.map(reader);
          }
        });
        return new Coaching(__typename, matchingCoachesWithTracking);
      }
    }
  }

  /**
   * Holds the object's own type name plus the fragment data read from the same JSON object.
   */
  public static class MatchingCoachesWithTracking {
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),

      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    /**
     * Not a nested JSON object: the fragment's fields sit beside __typename at the same level of
     * the reply.
     */
    @NotNull
    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public MatchingCoachesWithTracking(@NotNull String __typename, @NotNull Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], __typename);
          // The fragment writes its fields straight into this writer, so they land in the same
          // object as __typename.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "MatchingCoachesWithTracking{"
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
      if (o instanceof MatchingCoachesWithTracking) {
        MatchingCoachesWithTracking that = (MatchingCoachesWithTracking) o;
        return this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments);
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
        // Same fold as Coaching.hashCode, with fragments in place of the second field.
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Wrapper for the single fragment spread in this selection, so other code reaches the fragment
     * through fragments().
     */
    public static class Fragments {
      @NotNull
      final GetMatchingCoachesWithTrackingFragment fragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull GetMatchingCoachesWithTrackingFragment getMatchingCoachesWithTrackingFragment) {
        // The message names the constructor argument, not the field, so it matches what the caller
        // passed.
        this.fragment = Utils.checkNotNull(getMatchingCoachesWithTrackingFragment, "getMatchingCoachesWithTrackingFragment == null");
      }

      public @NotNull GetMatchingCoachesWithTrackingFragment getMatchingCoachesWithTrackingFragment(
      ) {
        return this.fragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(final ResponseWriter writer) {
            // writeFragment merges the fragment's output into the current object instead of
            // nesting it under a key.
            writer.writeFragment(fragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "getMatchingCoachesWithTrackingFragment=" + fragment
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
          return this.fragment.equals(that.fragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= fragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment entry keyed on __typename; the reader uses it to run the fragment mapper on
         * the current object.
         */
        static final ResponseField[] fields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Built once per Fragments.Mapper and reused on every map call.
         */
        final GetMatchingCoachesWithTrackingFragment.Mapper getMatchingCoachesWithTrackingFragmentFieldMapper = new GetMatchingCoachesWithTrackingFragment.Mapper();

        @Override
        public @NotNull Fragments map(ResponseReader reader) {
          // The fragment mapper reads from the same reader, so it sees the whole
          // matchingCoachesWithTracking object, not a child.
          final GetMatchingCoachesWithTrackingFragment getMatchingCoachesWithTrackingFragment = reader.readFragment(fields[0], new ResponseReader.ObjectReader<GetMatchingCoachesWithTrackingFragment>() {
            @Override
            public GetMatchingCoachesWithTrackingFragment read(ResponseReader reader) {
              return getMatchingCoachesWithTrackingFragmentFieldMapper.map(reader);
            }
          });
          // A null result from the fragment mapper would be rejected by the Fragments constructor.
          return new Fragments(getMatchingCoachesWithTrackingFragment);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<MatchingCoachesWithTracking> {
      /**
       * One Fragments.Mapper shared by every call to this mapper.
       */
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public MatchingCoachesWithTracking map(ResponseReader reader) {
        final String __typename = reader.readString(fields[0]);
        // Called directly with the same reader rather than through readObject, because the
        // fragment fields are not nested under a separate key.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new MatchingCoachesWithTracking(__typename, fragments);
      }
    }
  }
}
