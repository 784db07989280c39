/*
 * Defines a GraphQL query for Apollo that fetches coach profiles under the "coaching" root field,
 * taking one optional CoachProfileInput variable. The query object holds its Variables, which
 * build both the request body (through OperationRequestBodyComposer) and the value map. On the
 * response side, parse() hands JSON to SimpleOperationResponseParser, which drives Data.Mapper;
 * each mapper delegates downward through Coaching, CoachProfile and Fragments, ending in
 * CoachProfileFragment's own mapper. Every model class also has a marshaller() that writes itself
 * back in the same field order. The model classes cache toString and hashCode lazily in transient
 * volatile fields.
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
import com.fentevia.midtier_android.midTierOperations.type.CoachProfileInput;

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

public final class GetCoachProfileQuery implements Query<GetCoachProfileQuery.Data, GetCoachProfileQuery.Data, GetCoachProfileQuery.Variables> {
  /**
   * Returned by operationId() and used by the request composer to name this operation; it must
   * match what the server expects for this exact query text.
   */
  public static final String OPERATION_ID = "b95045cf115a167dbfb82cd724a66fd7b348cdd3309cbc5130b73b80792a730e";

  /**
   * Minified once at class load. CoachProfileFragment spreads TestimonialFragment, and GraphQL
   * requires every fragment a query uses to be defined in the same document, so all three
   * definitions are sent together.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetCoachProfile($coachProfileInput:CoachProfileInput) {\n"
        + "  coaching {\n"
        + "    __typename\n"
        + "    coachProfile(input: $coachProfileInput) {\n"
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
   * Returned by name(); it carries the same operation name as the query document.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetCoachProfile";
    }
  };

  /**
   * Set once in the constructor and never replaced, so a query instance always sends the same
   * variables.
   */
  private final GetCoachProfileQuery.Variables variables;

  /**
   * The Input wrapper itself must not be null, but it may be absent or hold a null value. An
   * absent Input leaves the variable out entirely, while a defined Input holding null is sent as
   * an explicit null.
   */
  public GetCoachProfileQuery(@NotNull Input<CoachProfileInput> coachProfileInput) {
    Utils.checkNotNull(coachProfileInput, "coachProfileInput == null");
    variables = new GetCoachProfileQuery.Variables(coachProfileInput);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @NotNull @Override
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Passes false for withQueryDocument and true for autoPersistQuery, so by default the body
    // leaves out the query text and relies on the operation id.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @NotNull @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull @Override
  public ByteString composeRequestBody(boolean withQueryDocument,
      boolean autoPersistQuery,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // This is the only overload where the caller decides whether the document text goes into the
    // body.
    return OperationRequestBodyComposer.compose(this, withQueryDocument, autoPersistQuery, scalarTypeAdapters);
  }

  @Override
  public Data wrapData(GetCoachProfileQuery.Data data) {
    // Data is its own wrapper type here, so the data is returned unchanged.
    return data;
  }

  @Override
  public ResponseFieldMapper<GetCoachProfileQuery.Data> responseFieldMapper() {
    // Creates a fresh mapper on each call; it holds only its child mappers and no per-response
    // state.
    return new GetCoachProfileQuery.Data.Mapper();
  }

  @NotNull @Override
  public Response<GetCoachProfileQuery.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload ends up here. The parser reads the JSON from the source and builds Data
    // through responseFieldMapper(), then wraps the result in a Response.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @NotNull @Override
  public Response<GetCoachProfileQuery.Data> parse(@NotNull BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull @Override
  public Response<GetCoachProfileQuery.Data> parse(@NotNull ByteString byteString) throws
      IOException {
    // With no adapters given, this uses ScalarTypeAdapters.DEFAULT, just like the BufferedSource
    // overload.
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull @Override
  public Response<GetCoachProfileQuery.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so that ByteString input goes through the same
    // BufferedSource path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public GetCoachProfileQuery.Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Starts as absent, so calling build() without a setter leaves the variable out of the
     * request.
     */
    private Input<CoachProfileInput> coachProfileInput = Input.absent();

    Builder() {
    }

    /**
     * Input.fromNullable turns a null argument into a defined Input with a null value, so the
     * variable is still sent, as null.
     */
    public Builder coachProfileInput(@Nullable CoachProfileInput coachProfileInput) {
      this.coachProfileInput = Input.<CoachProfileInput>fromNullable(coachProfileInput);
      return this;
    }

    /**
     * Use this when the caller needs to pass Input.absent() explicitly. A null wrapper is rejected
     * here rather than at build().
     */
    public Builder coachProfileInputInput(@NotNull Input<CoachProfileInput> coachProfileInput) {
      this.coachProfileInput = Utils.checkNotNull(coachProfileInput, "coachProfileInput == null");
      return this;
    }

    public GetCoachProfileQuery build() {
      return new GetCoachProfileQuery(coachProfileInput);
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * A LinkedHashMap keeps variables in insertion order. The field is transient, so it is skipped
     * by Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final Input<CoachProfileInput> coachProfileInput;

    Variables(Input<CoachProfileInput> coachProfileInput) {
      this.coachProfileInput = coachProfileInput;
      // An absent input adds no key, so valueMap() is empty in that case. A defined null adds the
      // key with a null value.
      if (coachProfileInput.defined) {
        this.valueMap.put("coachProfileInput", coachProfileInput.value);
      }
    }

    public Input<CoachProfileInput> coachProfileInput() {
      return coachProfileInput;
    }

    @NotNull
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          if (coachProfileInput.defined) {
            // A non-null input writes itself through its own marshaller. A defined null is written
            // as a null object, which keeps the behaviour in line with valueMap.
            writer.writeObject("coachProfileInput", coachProfileInput.value!= null ? coachProfileInput.value.marshaller() : null);
          }
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The "coaching" field is declared non-optional (false), and Data's constructor enforces this
     * by rejecting null.
     */
    static final ResponseField[] $fields = {
      ResponseField.forObject("coaching", "coaching", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final GetCoachProfileQuery.Coaching coaching;

    public Data(@NotNull GetCoachProfileQuery.Coaching coaching) {
      this.coaching = Utils.checkNotNull(coaching, "coaching == null");
    }

    @NotNull
    public GetCoachProfileQuery.Coaching coaching() {
      return this.coaching;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the nested object through Coaching's marshaller, the reverse of Mapper.map.
          writer.writeObject($fields[0], coaching.marshaller());
        }
      };
    }

    @Override
    @NotNull
    public String toString() {
      // Builds the string lazily. Two threads racing here may both build it, but they produce
      // equal strings, and volatile makes the stored value visible to other threads.
      if (this.$toString == null) {
        this.$toString = "Data{"
          + "coaching=" + coaching
          + "}";
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetCoachProfileQuery.Data) {
        GetCoachProfileQuery.Data that = (GetCoachProfileQuery.Data) o;
        return this.coaching.equals(that.coaching);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Memoizes the hash. For example, if coaching.hashCode() is 0, then h = 1 * 1000003 ^ 0 =
      // 1000003. This caching assumes coaching never changes after construction.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= coaching.hashCode();
        $hash = h;
        $hashCodeMemoized = true;
      }
      return $hash;
    }

    private transient volatile String $toString;

    private transient volatile int $hash;

    private transient volatile boolean $hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<GetCoachProfileQuery.Data> {
      final GetCoachProfileQuery.Coaching.Mapper coachingFieldMapper = new GetCoachProfileQuery.Coaching.Mapper();

      @Override
      public GetCoachProfileQuery.Data map(ResponseReader reader) {
        // Reads the "coaching" JSON object and hands its reader to the Coaching mapper. The result
        // becomes Data's only field.
        final GetCoachProfileQuery.Coaching coaching = reader.<GetCoachProfileQuery.Coaching>readObject($fields[0], new ResponseReader.ObjectReader<GetCoachProfileQuery.Coaching>() {
          @Override
          public GetCoachProfileQuery.Coaching read(ResponseReader reader) {
            return coachingFieldMapper.map(reader);
          }
        });
        return new GetCoachProfileQuery.Data(coaching);
      }
    }
  }

  public static class Coaching {
    /**
     * The coachProfile argument is recorded as a reference to the coachProfileInput variable, not
     * as a literal value. The field is declared optional (true) and is read and written as a list.
     */
    static final ResponseField[] $fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("coachProfile", "coachProfile", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "coachProfileInput")
        .build())
       .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @Nullable
    final List<GetCoachProfileQuery.CoachProfile> coachProfile;

    public Coaching(@NotNull String __typename, @Nullable List<GetCoachProfileQuery.CoachProfile> coachProfile) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Not null-checked, because the field is optional. A missing or null value stays null, so
      // callers must check before iterating.
      this.coachProfile = coachProfile;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public List<GetCoachProfileQuery.CoachProfile> coachProfile() {
      return this.coachProfile;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($fields[0], __typename);
          writer.writeList($fields[1], coachProfile, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // Each element must be a CoachProfile, because it is cast before its marshaller is
              // called.
              for (Object items_item : items) {
                GetCoachProfileQuery.CoachProfile _item = (GetCoachProfileQuery.CoachProfile) items_item;
                listItemWriter.writeObject(_item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    @NotNull
    public String toString() {
      if (this.$toString == null) {
        this.$toString = "Coaching{"
          + "__typename=" + __typename + ", "
          + "coachProfile=" + coachProfile
          + "}";
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetCoachProfileQuery.Coaching) {
        GetCoachProfileQuery.Coaching that = (GetCoachProfileQuery.Coaching) o;
        // Typename must match, and the profile lists must both be null or be equal by List.equals,
        // which compares them element by element in order.
        return this.__typename.equals(that.__typename)
         && ((this.coachProfile == null) ? (that.coachProfile == null) : this.coachProfile.equals(that.coachProfile));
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
        // A null list contributes 0, so a null list and an empty list hash differently but never
        // throw.
        h ^= (coachProfile == null) ? 0 : coachProfile.hashCode();
        $hash = h;
        $hashCodeMemoized = true;
      }
      return $hash;
    }

    private transient volatile String $toString;

    private transient volatile int $hash;

    private transient volatile boolean $hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<GetCoachProfileQuery.Coaching> {
      final GetCoachProfileQuery.CoachProfile.Mapper coachProfileFieldMapper = new GetCoachProfileQuery.CoachProfile.Mapper();

      @Override
      public GetCoachProfileQuery.Coaching map(ResponseReader reader) {
        final String __typename = reader.readString($fields[0]);
        // Each list element is read as a JSON object and mapped through CoachProfile's mapper,
        // which reuses a single mapper instance for every element.
        final List<GetCoachProfileQuery.CoachProfile> coachProfile = reader.readList($fields[1], new ResponseReader.ListReader<GetCoachProfileQuery.CoachProfile>() {
          @Override
          public GetCoachProfileQuery.CoachProfile read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.<GetCoachProfileQuery.CoachProfile>readObject(new ResponseReader.ObjectReader<GetCoachProfileQuery.CoachProfile>() {
              @Override
              public GetCoachProfileQuery.CoachProfile read(ResponseReader reader) {
                return coachProfileFieldMapper.map(reader);
              }
            });
          }
        });
        return new GetCoachProfileQuery.Coaching(__typename, coachProfile);
      }
    }
  }

  public static class CoachProfile {
    static final ResponseField[] $fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @NotNull
    private final GetCoachProfileQuery.CoachProfile.Fragments fragments;

    public CoachProfile(@NotNull String __typename,
        @NotNull GetCoachProfileQuery.CoachProfile.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Fragments is required, so a profile always carries its CoachProfileFragment data.
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public GetCoachProfileQuery.CoachProfile.Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($fields[0], __typename);
          // Fragment fields are written into the same writer, not a nested object, because in the
          // JSON they sit beside __typename.
          CoachProfile.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    @NotNull
    public String toString() {
      if (this.$toString == null) {
        this.$toString = "CoachProfile{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetCoachProfileQuery.CoachProfile) {
        GetCoachProfileQuery.CoachProfile that = (GetCoachProfileQuery.CoachProfile) o;
        // Equality covers both the typename and the fragment data, which means every field of
        // CoachProfileFragment takes part.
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
        $hash = h;
        $hashCodeMemoized = true;
      }
      return $hash;
    }

    private transient volatile String $toString;

    private transient volatile int $hash;

    private transient volatile boolean $hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<GetCoachProfileQuery.CoachProfile> {
      final GetCoachProfileQuery.CoachProfile.Fragments.Mapper fragmentsFieldMapper = new GetCoachProfileQuery.CoachProfile.Fragments.Mapper();

      @Override
      public GetCoachProfileQuery.CoachProfile map(ResponseReader reader) {
        // Only the first entry of $fields is read here. The fragment fields come through the
        // fragments mapper.
        final String __typename = reader.readString($fields[0]);
        // Reads from the same reader as __typename, so the fragment data comes from the same JSON
        // object as the profile.
        final GetCoachProfileQuery.CoachProfile.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new GetCoachProfileQuery.CoachProfile(__typename, fragments);
      }
    }

    public static class Fragments {
      @NotNull
      final CoachProfileFragment coachProfileFragment;

      public Fragments(@NotNull CoachProfileFragment coachProfileFragment) {
        this.coachProfileFragment = Utils.checkNotNull(coachProfileFragment, "coachProfileFragment == null");
      }

      @NotNull
      public CoachProfileFragment coachProfileFragment() {
        return this.coachProfileFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final ResponseFieldMarshaller coachProfileFragmentFieldMarshaller = coachProfileFragment.marshaller();
            // writeFragment merges the fragment's fields into the current object rather than
            // nesting them under a key.
            writer.writeFragment(coachProfileFragmentFieldMarshaller);
          }
        };
      }

      @Override
      @NotNull
      public String toString() {
        if (this.$toString == null) {
          this.$toString = "Fragments{"
            + "coachProfileFragment=" + coachProfileFragment
            + "}";
        }
        return this.$toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof GetCoachProfileQuery.CoachProfile.Fragments) {
          GetCoachProfileQuery.CoachProfile.Fragments that = (GetCoachProfileQuery.CoachProfile.Fragments) o;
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
          $hash = h;
          $hashCodeMemoized = true;
        }
        return $hash;
      }

      private transient volatile String $toString;

      private transient volatile int $hash;

      private transient volatile boolean $hashCodeMemoized;

      public static final class Mapper implements ResponseFieldMapper<GetCoachProfileQuery.CoachProfile.Fragments> {
        /**
         * Declared with no type conditions, so the fragment is read for every profile object
         * whatever its __typename.
         */
        static final ResponseField[] $fields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final CoachProfileFragment.Mapper coachProfileFragmentFieldMapper = new CoachProfileFragment.Mapper();

        @Override
        @NotNull
        public GetCoachProfileQuery.CoachProfile.Fragments map(ResponseReader reader) {
          // Runs CoachProfileFragment's mapper on the current object. Whatever it returns is then
          // passed to the Fragments constructor, which rejects null.
          final CoachProfileFragment coachProfileFragment = reader.readFragment($fields[0], new ResponseReader.ObjectReader<CoachProfileFragment>() {
            @Override
            public CoachProfileFragment read(ResponseReader reader) {
              return coachProfileFragmentFieldMapper.map(reader);
            }
          });
          return new GetCoachProfileQuery.CoachProfile.Fragments(coachProfileFragment);
        }
      }
    }
  }
}
