/*
 * Describes one GraphQL query that asks the server for the coach profiles matching a required
 * input object, and maps the reply into value objects with final fields. A caller builds the query
 * directly or through Builder; the input is wrapped in Variables, and the client reads the fixed
 * operation id, the query text and the name from this object. On reply, Data.Mapper reads the
 * coaching object, Coaching.Mapper reads each list element, and MatchingCoachesForSwitching.Mapper
 * hands that element's fields to CoachProfileFragment.Mapper through Fragments.Mapper. The
 * marshaller methods walk the same tree the other way, writing each object back out in field
 * order.
 */
package com.fentevia.client.midTierOperations.coaching;

import com.fentevia.client.midTierOperations.fragment.CoachProfileFragment;
import com.fentevia.client.midTierOperations.type.GetMatchingCoachesForSwitchingInput;

import com.apollographql.apollo.api.FragmentResponseFieldMapper;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.internal.QueryDocumentMinifier;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Data is both the raw and the wrapped result type, which is why wrapData can hand back its
 * argument unchanged.
 */
public final class GetMatchingCoachesForSwitchingQuery implements Query<GetMatchingCoachesForSwitchingQuery.Data, GetMatchingCoachesForSwitchingQuery.Data, GetMatchingCoachesForSwitchingQuery.Variables> {
  /**
   * Fixed identifier returned by operationId(); nothing in this class derives it from
   * QUERY_DOCUMENT, so keeping the two in step is done by hand.
   */
  public static final String OPERATION_ID = "56b47c0cc0f2fe281f711482babfebc89b9b4704fc3fe067650af73ea71bdf8e";

  /**
   * Holds the query plus both fragment definitions it needs. CoachProfileFragment is spread
   * directly and itself spreads TestimonialFragment, so both must appear for the document to be
   * valid GraphQL. __typename is requested at every level so each mapper can fill its object's
   * __typename field. QueryDocumentMinifier.a runs once, when the class loads.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.a(
    "query GetMatchingCoachesForSwitching($input: GetMatchingCoachesForSwitchingInput!) {\n"
 		+ "  coaching {\n"
 		+ "    __typename\n"
 		+ "    matchingCoachesForSwitching(input: $input) {\n"
 		+ "      __typename\n"
 		+ "      ...CoachProfileFragment\n"
 		+ "    }\n"
 		+ "  }\n"
 		+ "}\n"
 		+ "fragment CoachProfileFragment on CoachProfile {\n"
 		+ "  __typename\n"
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
 		+ "  qualifications {\n"
 		+ "    __typename\n"
 		+ "    name\n"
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
   * One shared instance; the name matches the operation name written at the top of QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetMatchingCoachesForSwitching";
    }
  };

  /**
   * Built once in the constructor and never replaced, so every call to variables() returns the
   * same object.
   */
  private final GetMatchingCoachesForSwitchingQuery.Variables variables;

  /**
   * The constructor and Builder.build pass input through the same Utils.a call with the message
   * "input == null" before using it.
   */
  public GetMatchingCoachesForSwitchingQuery(GetMatchingCoachesForSwitchingInput input) {
    Utils.a(input, "input == null");
    variables = new GetMatchingCoachesForSwitchingQuery.Variables(input);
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
  public GetMatchingCoachesForSwitchingQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A new Data.Mapper, with its own chain of child mappers, is created on each call.
    return new Data.Mapper();
  }

  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The constructor is package-private, so outside code reaches a Builder only through builder().
   * input starts null and can be set any number of times; the last value is the one built.
   */
  public static final class Builder {
    private GetMatchingCoachesForSwitchingInput input;

    Builder() {
    }

    public Builder input(GetMatchingCoachesForSwitchingInput input) {
      this.input = input;
      return this;
    }

    public GetMatchingCoachesForSwitchingQuery build() {
      // The check runs at build time, so a builder whose input was never set reaches the same call
      // as the constructor.
      Utils.a(input, "input == null");
      return new GetMatchingCoachesForSwitchingQuery(input);
    }
  }

  /**
   * Keeps the input twice: in a field used by input() and marshaller(), and in valueMap under the
   * key "input", which matches the $input variable declared in QUERY_DOCUMENT.
   */
  public static final class Variables extends Operation.Variables {
    private final GetMatchingCoachesForSwitchingInput input;

    /**
     * Insertion-ordered, so if more variables were added they would be listed in the order they
     * were put.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();

    Variables(GetMatchingCoachesForSwitchingInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public GetMatchingCoachesForSwitchingInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so they cannot add or remove entries through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Passes the name "input" together with the input object's own marshaller, so the input type
      // decides how its fields are written.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) {
          writer.a("input", input.marshaller());
        }
      };
    }
  }

  /**
   * Root of the reply; holds the single top-level coaching object.
   */
  public static class Data implements Operation.Data {
    /**
     * Index 0 describes the coaching field; marshaller and Mapper both refer to it by that index,
     * so the array order must match their code.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.e("coaching", "coaching", null, false, java.util.Collections.<ResponseField.Condition>emptyList())
    };

    final Coaching coaching;

    /**
     * Cache for toString and the hash below. volatile lets a value computed by one thread be seen
     * by others; two threads may both compute it, and both get the same result because it depends
     * only on the final coaching field.
     */
    private transient volatile String memoizedToString;

    private transient volatile int memoizedHashCode;

    /**
     * A separate flag is needed because 0 is a possible hash and cannot mark "not yet computed".
     */
    private transient volatile boolean memoizedHashCodeComputed;

    public Data(Coaching coaching) {
      Utils.a(coaching, "coaching == null");
      this.coaching = coaching;
    }

    public Coaching coaching() {
      return this.coaching;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.a(RESPONSE_FIELDS[0], coaching.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Built on first call and reused on every later call.
      if (memoizedToString == null) {
        memoizedToString = "Data{"
          + "coaching=" + coaching
          + "}";
      }
      return memoizedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Compares only coaching; instanceof also accepts subclasses, since Data is not final.
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.coaching.equals(that.coaching);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starts at 1, multiplies by 1000003 and XORs in the field's hash: for a coaching hash of 5
      // the result is 1000003 ^ 5 = 1000006.
      if (!memoizedHashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= coaching.hashCode();
        memoizedHashCode = h;
        memoizedHashCodeComputed = true;
      }
      return memoizedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetMatchingCoachesForSwitchingQuery.Data> {
      /**
       * Created once per Data.Mapper and reused for each map call.
       */
      final GetMatchingCoachesForSwitchingQuery.Coaching.Mapper coachingFieldMapper = new GetMatchingCoachesForSwitchingQuery.Coaching.Mapper();

      @Override
      public GetMatchingCoachesForSwitchingQuery.Data map(ResponseReader reader) {
        // The nested reader for the coaching object is handed to coachingFieldMapper, so parsing
        // descends one level here.
        final GetMatchingCoachesForSwitchingQuery.Coaching coaching = reader.a(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<GetMatchingCoachesForSwitchingQuery.Coaching>() {
          @Override
          public GetMatchingCoachesForSwitchingQuery.Coaching read(ResponseReader reader) {
            return coachingFieldMapper.map(reader);
          }
        });
        return new GetMatchingCoachesForSwitchingQuery.Data(coaching);
      }
    }
  }

  /**
   * Holds the list of matching profiles plus the __typename the server reported for the coaching
   * object.
   */
  public static class Coaching {
    /**
     * Index 0 is __typename and index 1 the list. The nested map on the list entry records that
     * its argument named input takes the value of the query variable input, mirroring
     * matchingCoachesForSwitching(input: $input) in QUERY_DOCUMENT.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.f("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.d("matchingCoachesForSwitching", "matchingCoachesForSwitching", new UnmodifiableMapBuilder<String, Object>(1)
        .a("input", new UnmodifiableMapBuilder<String, Object>(2)
          .a("kind", "Variable")
          .a("variableName", "input")
        .a())
      .a(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    @Deprecated
    final List<MatchingCoachesForSwitching> matchingCoachesForSwitching;

    private transient volatile String memoizedToString;

    private transient volatile int memoizedHashCode;

    private transient volatile boolean memoizedHashCodeComputed;

    public Coaching(String __typename, @Deprecated List<MatchingCoachesForSwitching> matchingCoachesForSwitching) {
      Utils.a(__typename, "__typename == null");
      this.__typename = __typename;
      // The list is checked but its elements are not, and the reference given is stored as it is.
      Utils.a(matchingCoachesForSwitching, "matchingCoachesForSwitching == null");
      this.matchingCoachesForSwitching = matchingCoachesForSwitching;
    }

    public String __typename() {
      return this.__typename;
    }

    @Deprecated
    public List<MatchingCoachesForSwitching> matchingCoachesForSwitching() {
      return this.matchingCoachesForSwitching;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.a(RESPONSE_FIELDS[0], __typename);
          // Each element is cast back to MatchingCoachesForSwitching and writes itself through its
          // own marshaller, in list order.
          writer.a(RESPONSE_FIELDS[1], matchingCoachesForSwitching, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.a(((MatchingCoachesForSwitching) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (memoizedToString == null) {
        memoizedToString = "Coaching{"
          + "__typename=" + __typename + ", "
          + "matchingCoachesForSwitching=" + matchingCoachesForSwitching
          + "}";
      }
      return memoizedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Coaching) {
        Coaching that = (Coaching) o;
        // List.equals compares element by element in order, so the same coaches in a different
        // order are not equal.
        return this.__typename.equals(that.__typename)
         && this.matchingCoachesForSwitching.equals(that.matchingCoachesForSwitching);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // One multiply-by-1000003 and XOR round per field, __typename first; changing the order of
      // the rounds would change every hash.
      if (!memoizedHashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= matchingCoachesForSwitching.hashCode();
        memoizedHashCode = h;
        memoizedHashCodeComputed = true;
      }
      return memoizedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Coaching> {
      final MatchingCoachesForSwitching.Mapper matchingCoachesForSwitchingFieldMapper = new MatchingCoachesForSwitching.Mapper();

      @Override
      public Coaching map(ResponseReader reader) {
        // __typename is read first, then the list, matching the order of RESPONSE_FIELDS.
        final String __typename = reader.d(RESPONSE_FIELDS[0]);
        // read is called once per list element; each element is read as a nested object and passed
        // to the one shared item mapper.
        final List<MatchingCoachesForSwitching> matchingCoachesForSwitching = reader.a(RESPONSE_FIELDS[1], new ResponseReader.ListReader<MatchingCoachesForSwitching>() {
          @Override
          public MatchingCoachesForSwitching read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.a(new ResponseReader.ObjectReader<MatchingCoachesForSwitching>() {
              @Override
              public MatchingCoachesForSwitching read(ResponseReader reader) {
                return matchingCoachesForSwitchingFieldMapper.map(reader);
              }
            });
          }
        });
        return new Coaching(__typename, matchingCoachesForSwitching);
      }
    }
  }

  /**
   * One list element: its __typename plus the fragment data read from the same fields.
   */
  public static class MatchingCoachesForSwitching {
    /**
     * The second entry uses __typename again with a type list holding only CoachProfile, standing
     * for the ...CoachProfileFragment spread; Mapper reads it through a conditional type reader so
     * the fragment is read from this same object.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.f("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.a("__typename", "__typename", Arrays.asList("CoachProfile"))
    };

    final String __typename;

    private final MatchingCoachesForSwitching.Fragments fragments;

    private transient volatile String memoizedToString;

    private transient volatile int memoizedHashCode;

    private transient volatile boolean memoizedHashCodeComputed;

    public MatchingCoachesForSwitching(String __typename,
        MatchingCoachesForSwitching.Fragments fragments) {
      Utils.a(__typename, "__typename == null");
      this.__typename = __typename;
      Utils.a(fragments, "fragments == null");
      this.fragments = fragments;
    }

    public String __typename() {
      return this.__typename;
    }

    public MatchingCoachesForSwitching.Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.a(RESPONSE_FIELDS[0], __typename);
          // Fragment fields go into the same writer after __typename, not under a nested key,
          // because in the reply they sit on this object itself.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (memoizedToString == null) {
        memoizedToString = "MatchingCoachesForSwitching{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return memoizedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof MatchingCoachesForSwitching) {
        MatchingCoachesForSwitching that = (MatchingCoachesForSwitching) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!memoizedHashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        memoizedHashCode = h;
        memoizedHashCodeComputed = true;
      }
      return memoizedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<MatchingCoachesForSwitching> {
      final MatchingCoachesForSwitching.Fragments.Mapper fragmentsFieldMapper = new MatchingCoachesForSwitching.Fragments.Mapper();

      @Override
      public MatchingCoachesForSwitching map(ResponseReader reader) {
        final String __typename = reader.d(RESPONSE_FIELDS[0]);
        // The conditional reader supplies a type name as conditionalType, which is passed on to
        // Fragments.Mapper along with the reader.
        final MatchingCoachesForSwitching.Fragments fragments = reader.a(RESPONSE_FIELDS[1], new ResponseReader.ConditionalTypeReader<MatchingCoachesForSwitching.Fragments>() {
          @Override
          public MatchingCoachesForSwitching.Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new MatchingCoachesForSwitching(__typename, fragments);
      }
    }

    /**
     * Holds the fragment view of one list element; CoachProfileFragment is the only fragment
     * spread here.
     */
    public static class Fragments {
      final CoachProfileFragment coachProfileFragment;

      private transient volatile String memoizedToString;

      private transient volatile int memoizedHashCode;

      private transient volatile boolean memoizedHashCodeComputed;

      public Fragments(CoachProfileFragment coachProfileFragment) {
        Utils.a(coachProfileFragment, "coachProfileFragment == null");
        this.coachProfileFragment = coachProfileFragment;
      }

      public CoachProfileFragment coachProfileFragment() {
        return this.coachProfileFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final CoachProfileFragment $coachProfileFragment = coachProfileFragment;
            // Writes nothing for this object when the fragment is null.
            if ($coachProfileFragment != null) {
              $coachProfileFragment.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if (memoizedToString == null) {
          memoizedToString = "Fragments{"
            + "coachProfileFragment=" + coachProfileFragment
            + "}";
        }
        return memoizedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          // Equality rests only on the fragment, so two Fragments with equal profile data are
          // equal.
          return this.coachProfileFragment.equals(that.coachProfileFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // Same single-field scheme as Data.hashCode: for a fragment hash of 5 the result is
        // 1000006.
        if (!memoizedHashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= coachProfileFragment.hashCode();
          memoizedHashCode = h;
          memoizedHashCodeComputed = true;
        }
        return memoizedHashCode;
      }

      public static final class Mapper implements FragmentResponseFieldMapper<MatchingCoachesForSwitching.Fragments> {
        /**
         * One CoachProfileFragment.Mapper is kept per Fragments.Mapper and reused for every list
         * element.
         */
        final CoachProfileFragment.Mapper coachProfileFragmentFieldMapper = new CoachProfileFragment.Mapper();

        @Override
        public MatchingCoachesForSwitching.Fragments map(ResponseReader reader, String conditionalType) {
          // conditionalType is not consulted; the CoachProfileFragment mapper runs on the current
          // reader for every element, whatever type name was passed.
          final CoachProfileFragment coachProfileFragment = coachProfileFragmentFieldMapper.map(reader);
          Utils.a(coachProfileFragment, "coachProfileFragment == null");
          return new MatchingCoachesForSwitching.Fragments(coachProfileFragment);
        }
      }
    }
  }
}
