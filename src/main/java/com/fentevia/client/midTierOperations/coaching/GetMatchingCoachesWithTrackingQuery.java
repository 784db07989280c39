/*
 * Defines a GraphQL query that takes no variables, fetches coaching.matchingCoachesWithTracking
 * and turns the response into immutable nested value objects. The operation class supplies the
 * fixed document text, the operation id, the name and a shared variables value.
 * responseFieldMapper returns a Data.Mapper that starts the read. Each level's Mapper reads the
 * entries of its $responseFields array in index order and hands the nested object to the next
 * level's Mapper: Data, then Coaching, then MatchingCoachesWithTracking, whose Fragments passes
 * the remaining fields to GetMatchingCoachesWithTrackingFragment.Mapper. Each marshaller writes
 * the same entries back in the same order, and each value class caches its toString and hashCode
 * after first use.
 */
package com.fentevia.client.midTierOperations.coaching;

import com.fentevia.client.midTierOperations.fragment.GetMatchingCoachesWithTrackingFragment;

import j.a.a.j.c;
import j.a.a.j.j_2;
import j.a.a.j.k_2;
import j.a.a.j.l_2;
import j.a.a.j.n_2;
import j.a.a.j.o_2;
import j.a.a.j.p_2;
import j.a.a.j.q_2;
import j.a.a.j.r_2;
import j.a.a.j.u.g_2;
import j.a.a.o.d;

import java.util.Arrays;
import java.util.Collections;

public final class GetMatchingCoachesWithTrackingQuery implements l_2<GetMatchingCoachesWithTrackingQuery.Data, GetMatchingCoachesWithTrackingQuery.Data, j_2.b> {
  /**
   * Constant returned by operationId(); it is a literal, so editing QUERY_DOCUMENT does not change
   * it here.
   */
  public static final String OPERATION_ID = "58a057d2bc9fa0fa9662d45a993e8ae45f2d475f2ef19322955e5f1f60cd72f9";

  /**
   * The query body spreads only GetMatchingCoachesWithTrackingFragment, which spreads
   * CoachProfileFragment, which spreads TestimonialFragment, so all three definitions have to stay
   * in the text. The coaching, __typename and matchingCoachesWithTracking selections must match
   * the $responseFields arrays of Data, Coaching and MatchingCoachesWithTracking, because the
   * mappers read by those entries.
   */
  public static final String QUERY_DOCUMENT = d.a("query GetMatchingCoachesWithTracking {\n"
      + "  coaching {\n"
      + "    __typename\n"
      + "    matchingCoachesWithTracking {\n"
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
   * Returned by name(); its string is the same as the operation name after "query" in
   * QUERY_DOCUMENT.
   */
  public static final k_2 OPERATION_NAME = new k_2() {
    @Override
    public String name() {
      return "GetMatchingCoachesWithTracking";
    }
  };

  /**
   * The query declares no variables, so every instance holds the same j_2.a value and no
   * constructor argument or builder setter exists to fill it.
   */
  private final j_2.b variables = j_2.a;

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public j_2.b variables() {
    return variables;
  }

  /**
   * A new Data.Mapper is created on each call, and its field initializers build a fresh
   * Coaching.Mapper chain, so mapper objects are not shared between calls.
   */
  @Override
  public o_2<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  /**
   * Data is already the result type, so it is returned unchanged.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public k_2 name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Has nothing to set because the query takes no input; its constructor is package-private, so
   * code outside this package gets a builder through builder().
   */
  public static final class Builder {
    Builder() {
    }

    public GetMatchingCoachesWithTrackingQuery build() {
      return new GetMatchingCoachesWithTrackingQuery();
    }
  }

  /**
   * Root of the response tree, holding the single coaching object.
   */
  public static class Data implements j_2.a {
    /**
     * Both Mapper.map and marshaller use index 0, so the position of this entry decides which
     * field each of them reads or writes.
     */
    static final n_2[] $responseFields = {
        n_2.e("coaching", "coaching", null, false, Collections.emptyList())
    };

    final Coaching coaching;

    /**
     * $toString, $hashCode and $hashCodeMemoized are transient caches filled on first use; because
     * coaching is final, they never need to be reset.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(Coaching coaching) {
      this.coaching = g_2.a(coaching, "coaching == null");
    }

    public Coaching coaching() {
      return this.coaching;
    }

    @Override
    public p_2 marshaller() {
      return new p_2() {
        @Override
        public void marshal(r_2 writer) {
          writer.a($responseFields[0], coaching.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call from coaching's own toString and then reused; the nested objects
      // cache theirs as well.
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
      // Compares by value through coaching.equals; because Data is not final, instanceof also
      // accepts a subclass instance.
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.coaching.equals(that.coaching);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once: h starts at 1, becomes 1000003 after the multiply, and is then XORed with
      // coaching.hashCode(). The volatile flag is written after $hashCode, so a thread that sees
      // the flag true also sees the stored hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= coaching.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements o_2<Data> {
      final Coaching.Mapper coachingFieldMapper = new Coaching.Mapper();

      @Override
      public Data map(q_2 reader) {
        // reader.a receives the coaching descriptor and a callback; the callback passes its own
        // q_2 argument, not the outer reader, to coachingFieldMapper.
        final Coaching coaching = reader.a($responseFields[0], new q_2.d<Coaching>() {
          @Override
          public Coaching read(q_2 reader) {
            return coachingFieldMapper.map(reader);
          }
        });
        return new Data(coaching);
      }
    }
  }

  /**
   * Middle level: the coaching object's __typename plus its matchingCoachesWithTracking child.
   */
  public static class Coaching {
    static final n_2[] $responseFields = {
        n_2.f("__typename", "__typename", null, false, Collections.emptyList()),
        n_2.e("matchingCoachesWithTracking", "matchingCoachesWithTracking", null, false, Collections.emptyList())
    };

    final String __typename;

    final MatchingCoachesWithTracking matchingCoachesWithTracking;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Coaching(String __typename, MatchingCoachesWithTracking matchingCoachesWithTracking) {
      this.__typename = g_2.a(__typename, "__typename == null");
      this.matchingCoachesWithTracking = g_2.a(matchingCoachesWithTracking, "matchingCoachesWithTracking == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public MatchingCoachesWithTracking matchingCoachesWithTracking() {
      return this.matchingCoachesWithTracking;
    }

    public p_2 marshaller() {
      return new p_2() {
        @Override
        public void marshal(r_2 writer) {
          writer.a($responseFields[0], __typename);
          writer.a($responseFields[1], matchingCoachesWithTracking.marshaller());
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
        return this.__typename.equals(that.__typename)
         && this.matchingCoachesWithTracking.equals(that.matchingCoachesWithTracking);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With two fields the result is ((1000003 ^ t) * 1000003) ^ m, and int overflow wraps. For
      // example, if t were 0, then 1000003 * 1000003 = 1000006000009, which wraps to -721379959
      // before m is XORed in. Field order matters, so swapping the two XOR steps changes every
      // hash.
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

    public static final class Mapper implements o_2<Coaching> {
      final MatchingCoachesWithTracking.Mapper matchingCoachesWithTrackingFieldMapper = new MatchingCoachesWithTracking.Mapper();

      @Override
      public Coaching map(q_2 reader) {
        // Fields are read in $responseFields order: __typename by index 0 as a plain string, then
        // the object field by index 1 through a nested callback.
        final String __typename = reader.d($responseFields[0]);
        final MatchingCoachesWithTracking matchingCoachesWithTracking = reader.a($responseFields[1], new q_2.d<MatchingCoachesWithTracking>() {
          @Override
          public MatchingCoachesWithTracking read(q_2 reader) {
            return matchingCoachesWithTrackingFieldMapper.map(reader);
          }
        });
        return new Coaching(__typename, matchingCoachesWithTracking);
      }
    }
  }

  /**
   * Holds the __typename and, in place of separate fields, a Fragments object carrying the data
   * selected by GetMatchingCoachesWithTrackingFragment.
   */
  public static class MatchingCoachesWithTracking {
    /**
     * Index 1 is built with n_2.a from a list holding the single type name
     * GetMatchingCoachesWithTracking, the type the fragment is declared on in QUERY_DOCUMENT.
     * Mapper.map reads it with a q_2.a callback that also receives a conditionalType string.
     */
    static final n_2[] $responseFields = {
        n_2.f("__typename", "__typename", null, false, Collections.emptyList()),
        n_2.a("__typename", "__typename", Arrays.asList("GetMatchingCoachesWithTracking"))
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public MatchingCoachesWithTracking(String __typename, Fragments fragments) {
      this.__typename = g_2.a(__typename, "__typename == null");
      this.fragments = g_2.a(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public p_2 marshaller() {
      return new p_2() {
        @Override
        public void marshal(r_2 writer) {
          writer.a($responseFields[0], __typename);
          // The fragment's fields are written into the same writer directly after __typename, not
          // under a nested field entry of their own.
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

    public static final class Mapper implements o_2<MatchingCoachesWithTracking> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public MatchingCoachesWithTracking map(q_2 reader) {
        final String __typename = reader.d($responseFields[0]);
        // The callback is given a conditionalType string along with the reader and passes both to
        // mapFragments.
        final Fragments fragments = reader.a($responseFields[1], new q_2.a<Fragments>() {
          @Override
          public Fragments read(String conditionalType, q_2 reader) {
            return fragmentsFieldMapper.mapFragments(reader, conditionalType);
          }
        });
        return new MatchingCoachesWithTracking(__typename, fragments);
      }
    }

    /**
     * Wrapper for the spread fragment; equals and hashCode cover only that one fragment object.
     */
    public static class Fragments {
      final GetMatchingCoachesWithTrackingFragment getMatchingCoachesWithTrackingFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(GetMatchingCoachesWithTrackingFragment getMatchingCoachesWithTrackingFragment) {
        this.getMatchingCoachesWithTrackingFragment = g_2.a(getMatchingCoachesWithTrackingFragment, "getMatchingCoachesWithTrackingFragment == null");
      }

      public GetMatchingCoachesWithTrackingFragment getMatchingCoachesWithTrackingFragment() {
        return this.getMatchingCoachesWithTrackingFragment;
      }

      public p_2 marshaller() {
        return new p_2() {
          @Override
          public void marshal(r_2 writer) {
            // Writes nothing when the fragment field is null; otherwise the fragment's own
            // marshaller writes into the writer passed in.
            if (getMatchingCoachesWithTrackingFragment != null) {
              final GetMatchingCoachesWithTrackingFragment $getMatchingCoachesWithTrackingFragment = getMatchingCoachesWithTrackingFragment;
              $getMatchingCoachesWithTrackingFragment.marshaller().marshal(writer);
            }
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
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= getMatchingCoachesWithTrackingFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Implements c through map(reader, conditionalType), which only forwards to mapFragments;
       * MatchingCoachesWithTracking.Mapper calls mapFragments directly.
       */
      public static final class Mapper implements c<Fragments> {
        final GetMatchingCoachesWithTrackingFragment.Mapper getMatchingCoachesWithTrackingFragmentFieldMapper = new GetMatchingCoachesWithTrackingFragment.Mapper();

        @Override
        public Fragments map(q_2 reader, String conditionalType) {
          return mapFragments(reader, conditionalType);
        }

        /**
         * conditionalType is not consulted here: the fragment mapper reads from reader whatever
         * the type string is, and its result goes through g_2.a before being wrapped.
         */
        public Fragments mapFragments(q_2 reader, String conditionalType) {
          GetMatchingCoachesWithTrackingFragment getMatchingCoachesWithTrackingFragment = getMatchingCoachesWithTrackingFragmentFieldMapper.map(reader);
          g_2.a(getMatchingCoachesWithTrackingFragment, "getMatchingCoachesWithTrackingFragment == null");
          return new Fragments(getMatchingCoachesWithTrackingFragment);
        }
      }
    }
  }
}
