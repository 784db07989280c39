/*
 * Defines a GraphQL query that asks for coaches matching a GetMatchingCoachesForSwitchingInput and
 * turns the response into a tree of value objects. A caller builds the query directly or through
 * Builder. The runtime then uses queryDocument() or operationId(), together with Variables, whose
 * marshaller writes the input under the name "input". Responses come back through
 * responseFieldMapper(): Data.Mapper reads coaching, Coaching.Mapper reads
 * matchingCoachesForSwitchingWithTracking, and that class's Mapper hands the payload to
 * Fragments.Mapper, which delegates to the shared GetMatchingCoachesWithTrackingFragment mapper.
 * Each response class can write itself back through marshaller() in the same field order, and it
 * caches its toString and hashCode.
 */
package com.fentevia.client.midTierOperations.coaching;

import com.fentevia.client.midTierOperations.fragment.GetMatchingCoachesWithTrackingFragment;
import com.fentevia.client.midTierOperations.type.GetMatchingCoachesForSwitchingInput;

import j.a.a.j.FragmentResponseFieldMapper;
import j.a.a.j.InputFieldMarshaller;
import j.a.a.j.InputFieldWriter;
import j.a.a.j.Operation;
import j.a.a.j.OperationName;
import j.a.a.j.Query;
import j.a.a.j.ResponseField;
import j.a.a.j.ResponseFieldMapper;
import j.a.a.j.ResponseFieldMarshaller;
import j.a.a.j.ResponseReader;
import j.a.a.j.ResponseWriter;
import j.a.a.j.u.UnmodifiableMapBuilder;
import j.a.a.j.u.Utils;
import j.a.a.o.QueryDocumentMinifier;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class GetMatchingCoachesForSwitchingWithTrackingQuery implements Query<GetMatchingCoachesForSwitchingWithTrackingQuery.Data, GetMatchingCoachesForSwitchingWithTrackingQuery.Data, GetMatchingCoachesForSwitchingWithTrackingQuery.Variables> {
  /**
   * Returned unchanged by operationId(). This class does not derive it from QUERY_DOCUMENT, so
   * editing the document text leaves this value as it is.
   */
  public static final String OPERATION_ID = "7e9fbd3d89af0bc5e8c0e3646fdb23146cb79b752030e0174fd1e4d0f7768922";

  /**
   * Minified once, when the class initializes. The text must carry all three fragment definitions,
   * because GraphQL requires every fragment spread to be defined in the same document. If the
   * selected fields change, the mappers here and in the fragment classes must still read the same
   * fields.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query GetMatchingCoachesForSwitchingWithTracking($input: GetMatchingCoachesForSwitchingInput!) {\n"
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
      + "}");

  /**
   * The name returned here matches the operation name written after "query" in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetMatchingCoachesForSwitchingWithTracking";
    }
  };

  /**
   * Built once in the constructor. Every call to variables() returns this same instance.
   */
  private final GetMatchingCoachesForSwitchingWithTrackingQuery.Variables variables;

  public GetMatchingCoachesForSwitchingWithTrackingQuery(
  GetMatchingCoachesForSwitchingInput input) {
    // Checked before Variables is built. equals and hashCode elsewhere dereference fields without
    // null tests, so nothing downstream guards the value again.
    Utils.checkNotNull(input, "input == null");
    variables = new GetMatchingCoachesForSwitchingWithTrackingQuery.Variables(input);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Data is both the raw and the wrapped type of this operation, so no conversion is needed and
   * the same object is returned.
   */
  @Override
  public GetMatchingCoachesForSwitchingWithTrackingQuery.Data wrapData(
      GetMatchingCoachesForSwitchingWithTrackingQuery.Data data) {
    return data;
  }

  @Override
  public GetMatchingCoachesForSwitchingWithTrackingQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetMatchingCoachesForSwitchingWithTrackingQuery.Data> responseFieldMapper(
      ) {
    // A fresh mapper is made on each call. It eagerly creates the Coaching mapper, which creates
    // the next mapper down, so one call builds the whole mapper chain.
    return new GetMatchingCoachesForSwitchingWithTrackingQuery.Data.Mapper();
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the single required input before construction. The setter accepts anything, including
   * null, and the only check runs in build().
   */
  public static final class Builder {
    private GetMatchingCoachesForSwitchingInput input;

    Builder() {
    }

    public Builder input(GetMatchingCoachesForSwitchingInput input) {
      this.input = input;
      return this;
    }

    public GetMatchingCoachesForSwitchingWithTrackingQuery build() {
      // Repeats the constructor's check so that a builder with no input() call is caught at
      // build() instead of being passed on.
      Utils.checkNotNull(input, "input == null");
      return new GetMatchingCoachesForSwitchingWithTrackingQuery(input);
    }
  }

  /**
   * Holds the operation variables in two forms: a typed field for callers, and a name-to-value map
   * for the runtime.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Marked transient and kept in insertion order. It holds exactly one entry, "input", which is
     * put there by the constructor.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final GetMatchingCoachesForSwitchingInput input;

    Variables(GetMatchingCoachesForSwitchingInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public GetMatchingCoachesForSwitchingInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or replace variables. The view still
      // reflects the backing map.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) {
          // Writes the input as a nested object, using the input type's own marshaller. The key
          // "input" matches "$input" in QUERY_DOCUMENT.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  /**
   * data object container representing the GraphQL response for {@link GetMatchingCoachesForSwitchingWithTrackingQuery}
   */
  public static class Data implements Operation.Data {
    /**
     * The marshaller and the mapper address this array by position, so index 0 must stay the
     * coaching field.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.e("coaching", "coaching", null, false, Collections.emptyList())
    };

    /**
     * Checked in the constructor and then used without null tests in equals, hashCode and the
     * marshaller.
     */
    final GetMatchingCoachesForSwitchingWithTrackingQuery.Coaching coaching;

    /**
     * Built on the first toString() call and reused afterwards. Concurrent first calls may each
     * build it, and they produce the same text.
     */
    private transient volatile String $toString;

    /**
     * Written before $hashCodeMemoized is set. Both fields are volatile, so a thread that sees the
     * flag as true also sees this value.
     */
    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(GetMatchingCoachesForSwitchingWithTrackingQuery.Coaching coaching) {
      Utils.checkNotNull(coaching, "coaching == null");
      this.coaching = coaching;
    }

    public GetMatchingCoachesForSwitchingWithTrackingQuery.Coaching coaching() {
      return this.coaching;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Delegates the nested write to Coaching's marshaller under the coaching field
          // definition.
          writer.writeObject($responseFields[0], coaching.marshaller());
        }
      };
    }

    @Override
    public String toString() {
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
      if (o instanceof GetMatchingCoachesForSwitchingWithTrackingQuery.Data) {
        GetMatchingCoachesForSwitchingWithTrackingQuery.Data that = (GetMatchingCoachesForSwitchingWithTrackingQuery.Data) o;
        // Equality depends only on coaching, which the constructor guarantees is present.
        return this.coaching.equals(that.coaching);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked example: h starts at 1 and becomes 1000003 after the multiplication. If
      // coaching.hashCode() is 5, then 1000003 ^ 5 = 1000006, and that result is cached.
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
     * Top of the mapping chain. It keeps one child mapper and reuses it for every response it
     * maps.
     */
    public static final class Mapper implements ResponseFieldMapper<GetMatchingCoachesForSwitchingWithTrackingQuery.Data> {
      final GetMatchingCoachesForSwitchingWithTrackingQuery.Coaching.Mapper coachingFieldMapper = new GetMatchingCoachesForSwitchingWithTrackingQuery.Coaching.Mapper();

      @Override
      public GetMatchingCoachesForSwitchingWithTrackingQuery.Data map(ResponseReader reader) {
        // The child reader passed to read() is scoped to the coaching object. Coaching's mapper
        // therefore sees only that object's fields.
        final GetMatchingCoachesForSwitchingWithTrackingQuery.Coaching coaching = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetMatchingCoachesForSwitchingWithTrackingQuery.Coaching>() {
          @Override
          public GetMatchingCoachesForSwitchingWithTrackingQuery.Coaching read(
              ResponseReader reader) {
            return coachingFieldMapper.map(reader);
          }
        });
        return new GetMatchingCoachesForSwitchingWithTrackingQuery.Data(coaching);
      }
    }
  }

  public static class Coaching {
    /**
     * Index 0 is __typename and index 1 is the nested result, and the marshaller and mapper rely
     * on this order. The argument map binds the field's "input" argument to the operation variable
     * named "input", just as the query text does.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.f("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.e("matchingCoachesForSwitchingWithTracking", "matchingCoachesForSwitchingWithTracking", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), false, Collections.emptyList())
    };

    /**
     * Checked in the constructor, like the nested result, so equals and hashCode can call methods
     * on it directly.
     */
    final String __typename;

    final GetMatchingCoachesForSwitchingWithTrackingQuery.MatchingCoachesForSwitchingWithTracking matchingCoachesForSwitchingWithTracking;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Coaching(String __typename,
        GetMatchingCoachesForSwitchingWithTrackingQuery.MatchingCoachesForSwitchingWithTracking matchingCoachesForSwitchingWithTracking) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      Utils.checkNotNull(matchingCoachesForSwitchingWithTracking, "matchingCoachesForSwitchingWithTracking == null");
      this.matchingCoachesForSwitchingWithTracking = matchingCoachesForSwitchingWithTracking;
    }

    /**
     * Name of the GraphQL type associated with this object 
     */
    public String __typename() {
      return this.__typename;
    }

    public GetMatchingCoachesForSwitchingWithTrackingQuery.MatchingCoachesForSwitchingWithTracking matchingCoachesForSwitchingWithTracking(
        ) {
      return this.matchingCoachesForSwitchingWithTracking;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes fields in the same order as $responseFields: __typename first, then the nested
          // object.
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], matchingCoachesForSwitchingWithTracking.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (this.$toString == null) {
        this.$toString = "Coaching{"
          + "__typename=" + __typename + ", "
          + "matchingCoachesForSwitchingWithTracking=" + matchingCoachesForSwitchingWithTracking
          + "}";
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetMatchingCoachesForSwitchingWithTrackingQuery.Coaching) {
        GetMatchingCoachesForSwitchingWithTrackingQuery.Coaching that = (GetMatchingCoachesForSwitchingWithTrackingQuery.Coaching) o;
        // Both fields must match. __typename is compared first, and the nested comparison is
        // skipped when the type names differ.
        return this.__typename.equals(that.__typename)
         && this.matchingCoachesForSwitchingWithTracking.equals(that.matchingCoachesForSwitchingWithTracking);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Combines two fields as ((1000003 ^ typenameHash) * 1000003) ^ nestedHash. Integer
        // overflow wraps silently, which is fine for a hash. Example: with hashes 0 and 0 the
        // result is 1000003 * 1000003 wrapped to an int.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= matchingCoachesForSwitchingWithTracking.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads one level of the response and passes the nested object to the next mapper in the
     * chain.
     */
    public static final class Mapper implements ResponseFieldMapper<GetMatchingCoachesForSwitchingWithTrackingQuery.Coaching> {
      final GetMatchingCoachesForSwitchingWithTrackingQuery.MatchingCoachesForSwitchingWithTracking.Mapper matchingCoachesForSwitchingWithTrackingFieldMapper = new GetMatchingCoachesForSwitchingWithTrackingQuery.MatchingCoachesForSwitchingWithTracking.Mapper();

      @Override
      public GetMatchingCoachesForSwitchingWithTrackingQuery.Coaching map(ResponseReader reader) {
        // Reads __typename through the first field definition. The value is then passed to the
        // constructor's null check along with the nested result.
        final String __typename = reader.d($responseFields[0]);
        final GetMatchingCoachesForSwitchingWithTrackingQuery.MatchingCoachesForSwitchingWithTracking matchingCoachesForSwitchingWithTracking = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<GetMatchingCoachesForSwitchingWithTrackingQuery.MatchingCoachesForSwitchingWithTracking>() {
          @Override
          public GetMatchingCoachesForSwitchingWithTrackingQuery.MatchingCoachesForSwitchingWithTracking read(
              ResponseReader reader) {
            return matchingCoachesForSwitchingWithTrackingFieldMapper.map(reader);
          }
        });
        return new GetMatchingCoachesForSwitchingWithTrackingQuery.Coaching(__typename, matchingCoachesForSwitchingWithTracking);
      }
    }
  }

  public static class MatchingCoachesForSwitchingWithTracking {
    /**
     * The second entry names the type condition GetMatchingCoachesWithTracking, taken from the
     * fragment definition in QUERY_DOCUMENT. The mapper reads fragments through this entry.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.f("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.a("__typename", "__typename", Arrays.asList("GetMatchingCoachesWithTracking"))
    };

    final String __typename;

    /**
     * Private, unlike the other classes' fields, so it is reached only through fragments().
     */
    private final GetMatchingCoachesForSwitchingWithTrackingQuery.MatchingCoachesForSwitchingWithTracking.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public MatchingCoachesForSwitchingWithTracking(String __typename,
        GetMatchingCoachesForSwitchingWithTrackingQuery.MatchingCoachesForSwitchingWithTracking.Fragments fragments) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      Utils.checkNotNull(fragments, "fragments == null");
      this.fragments = fragments;
    }

    /**
     * Name of the GraphQL type associated with this object 
     */
    public String __typename() {
      return this.__typename;
    }

    public GetMatchingCoachesForSwitchingWithTrackingQuery.MatchingCoachesForSwitchingWithTracking.Fragments fragments(
        ) {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The fragment writes its fields into this same writer rather than as a nested object.
          // The payload therefore stays flat beside __typename.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (this.$toString == null) {
        this.$toString = "MatchingCoachesForSwitchingWithTracking{"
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
      if (o instanceof GetMatchingCoachesForSwitchingWithTrackingQuery.MatchingCoachesForSwitchingWithTracking) {
        GetMatchingCoachesForSwitchingWithTrackingQuery.MatchingCoachesForSwitchingWithTracking that = (GetMatchingCoachesForSwitchingWithTrackingQuery.MatchingCoachesForSwitchingWithTracking) o;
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

    public static final class Mapper implements ResponseFieldMapper<GetMatchingCoachesForSwitchingWithTrackingQuery.MatchingCoachesForSwitchingWithTracking> {
      final GetMatchingCoachesForSwitchingWithTrackingQuery.MatchingCoachesForSwitchingWithTracking.Fragments.Mapper fragmentsFieldMapper = new GetMatchingCoachesForSwitchingWithTrackingQuery.MatchingCoachesForSwitchingWithTracking.Fragments.Mapper();

      @Override
      public GetMatchingCoachesForSwitchingWithTrackingQuery.MatchingCoachesForSwitchingWithTracking map(
          ResponseReader reader) {
        final String __typename = reader.d($responseFields[0]);
        // readConditional supplies a type name along with the reader. The callback forwards both
        // to the Fragments mapper.
        final GetMatchingCoachesForSwitchingWithTrackingQuery.MatchingCoachesForSwitchingWithTracking.Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<GetMatchingCoachesForSwitchingWithTrackingQuery.MatchingCoachesForSwitchingWithTracking.Fragments>() {
          @Override
          public GetMatchingCoachesForSwitchingWithTrackingQuery.MatchingCoachesForSwitchingWithTracking.Fragments read(
              String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new GetMatchingCoachesForSwitchingWithTrackingQuery.MatchingCoachesForSwitchingWithTracking(__typename, fragments);
      }
    }

    /**
     * Wraps the fragment object that is spread into matchingCoachesForSwitchingWithTracking. The
     * type and fields of that object live in GetMatchingCoachesWithTrackingFragment.
     */
    public static class Fragments {
      final GetMatchingCoachesWithTrackingFragment getMatchingCoachesWithTrackingFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(GetMatchingCoachesWithTrackingFragment getMatchingCoachesWithTrackingFragment) {
        Utils.checkNotNull(getMatchingCoachesWithTrackingFragment, "getMatchingCoachesWithTrackingFragment == null");
        this.getMatchingCoachesWithTrackingFragment = getMatchingCoachesWithTrackingFragment;
      }

      public GetMatchingCoachesWithTrackingFragment getMatchingCoachesWithTrackingFragment(
          ) {
        return this.getMatchingCoachesWithTrackingFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Copies the field into a local variable before testing it, and writes the fragment
            // only when the value is present.
            final GetMatchingCoachesWithTrackingFragment $fragmentGetMatchingCoachesWithTrackingFragment = getMatchingCoachesWithTrackingFragment;
            if ($fragmentGetMatchingCoachesWithTrackingFragment != null) {
              $fragmentGetMatchingCoachesWithTrackingFragment.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if (this.$toString == null) {
          this.$toString = "Fragments{"
            + "getMatchingCoachesWithTrackingFragment=" + getMatchingCoachesWithTrackingFragment
            + "}";
        }
        return this.$toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof GetMatchingCoachesForSwitchingWithTrackingQuery.MatchingCoachesForSwitchingWithTracking.Fragments) {
          GetMatchingCoachesForSwitchingWithTrackingQuery.MatchingCoachesForSwitchingWithTracking.Fragments that = (GetMatchingCoachesForSwitchingWithTrackingQuery.MatchingCoachesForSwitchingWithTracking.Fragments) o;
          // Equality rests entirely on the wrapped fragment's own equals.
          return this.getMatchingCoachesWithTrackingFragment.equals(that.getMatchingCoachesWithTrackingFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // One-field case: 1000003 XOR the fragment's hash, computed once and then cached.
          h ^= getMatchingCoachesWithTrackingFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Builds Fragments from the same reader that is positioned on the parent object, so the
       * fragment mapper reads its fields at that level.
       */
      public static final class Mapper implements FragmentResponseFieldMapper<GetMatchingCoachesForSwitchingWithTrackingQuery.MatchingCoachesForSwitchingWithTracking.Fragments> {
        /**
         * The shared fragment's mapper is created once per Fragments mapper and reused for every
         * map() call.
         */
        final GetMatchingCoachesWithTrackingFragment.Mapper getMatchingCoachesWithTrackingFragmentFieldMapper = new GetMatchingCoachesWithTrackingFragment.Mapper();

        @Override
        public GetMatchingCoachesForSwitchingWithTrackingQuery.MatchingCoachesForSwitchingWithTracking.Fragments map(
            ResponseReader reader, String conditionalType) {
          // The fragment mapper reads batchUuid and coaches directly, with no extra nesting level.
          GetMatchingCoachesWithTrackingFragment getMatchingCoachesWithTrackingFragment = getMatchingCoachesWithTrackingFragmentFieldMapper.map(reader);
          // Checked here and again in the Fragments constructor, so a missing fragment is caught
          // before the wrapper exists.
          Utils.checkNotNull(getMatchingCoachesWithTrackingFragment, "getMatchingCoachesWithTrackingFragment == null");
          return new GetMatchingCoachesForSwitchingWithTrackingQuery.MatchingCoachesForSwitchingWithTracking.Fragments(getMatchingCoachesWithTrackingFragment);
        }
      }
    }
  }
}
