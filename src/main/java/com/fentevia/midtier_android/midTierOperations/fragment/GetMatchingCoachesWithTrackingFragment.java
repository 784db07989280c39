/*
 * Holds one batch of matching coaches, built from a GraphQL response: its typename, a batchUuid
 * and a list of coaches. Mapper reads the three fields in $responseFields order and hands each
 * list item to Coach.Mapper. Coach.Mapper reads the coach's __typename and then, from the same
 * reader, the CoachProfileFragment fields through Coach.Fragments.Mapper. marshaller() walks the
 * same path in the other direction, writing each coach through its own marshaller and merging the
 * profile fragment's fields into the coach object. FRAGMENT_DEFINITION is the text a query
 * includes when it spreads this fragment.
 */
package com.fentevia.midtier_android.midTierOperations.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * One batch of matching coaches: the batchUuid the offer is tracked under and the coaches offered
 * in it, each carrying the fields of CoachProfileFragment.
 */
public class GetMatchingCoachesWithTrackingFragment implements GraphqlFragment {
  /**
   * coaches (index 2) is the only list field. All three entries are non-optional.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("batchUuid", "batchUuid", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("coaches", "coaches", null, false, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * A query that spreads this fragment also needs CoachProfileFragment's definition, since the
   * coaches selection spreads it.
   */
  public static final String FRAGMENT_DEFINITION = "fragment GetMatchingCoachesWithTrackingFragment on GetMatchingCoachesWithTracking {\n"
      + "  __typename\n"
      + "  batchUuid\n"
      + "  coaches {\n"
      + "    __typename\n"
      + "    ...CoachProfileFragment\n"
      + "  }\n"
      + "}";

  @NotNull final String __typename;

  @NotNull final String batchUuid;

  @NotNull final List<Coach> coaches;

  /**
   * $toString, $hashCode and $hashCodeMemoized cache results that are computed on first use from
   * the final fields.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Each argument is checked for null. The coaches list is stored as given, and an empty list is
   * accepted.
   */
  public GetMatchingCoachesWithTrackingFragment(@NotNull String __typename,
      @NotNull String batchUuid, @NotNull List<Coach> coaches) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.batchUuid = Utils.checkNotNull(batchUuid, "batchUuid == null");
    this.coaches = Utils.checkNotNull(coaches, "coaches == null");
  }

  @NotNull
  public String __typename() {
    return this.__typename;
  }

  @NotNull
  public String batchUuid() {
    return this.batchUuid;
  }

  @NotNull
  public List<Coach> coaches() {
    return this.coaches;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeString($responseFields[1], batchUuid);
        // Each coach is written as a nested object through its own marshaller, in list order.
        writer.writeList($responseFields[2], coaches, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Coach $item : (List<Coach>) items) {
              listItemWriter.writeObject($item.marshaller());
            }
          }
        });
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "GetMatchingCoachesWithTrackingFragment{"
        + "__typename=" + __typename + ", "
        + "batchUuid=" + batchUuid + ", "
        + "coaches=" + coaches
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GetMatchingCoachesWithTrackingFragment) {
      GetMatchingCoachesWithTrackingFragment that = (GetMatchingCoachesWithTrackingFragment) o;
      // Value equality over all three fields; the coaches comparison is order-sensitive, so a
      // reordered batch is not equal.
      return this.__typename.equals(that.__typename)
       && this.batchUuid.equals(that.batchUuid)
       && this.coaches.equals(that.coaches);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same multiply-then-XOR fold as in the nested classes, over three fields in declaration
    // order. Trace: h = 1000003 ^ typename hash, then times 1000003 XOR the batchUuid hash, then
    // times 1000003 XOR the list hash. The result is kept after the first call.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= batchUuid.hashCode();
      h *= 1000003;
      h ^= coaches.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<GetMatchingCoachesWithTrackingFragment> {
    /**
     * One Coach.Mapper is reused for every element of the list.
     */
    final Coach.Mapper coachFieldMapper = new Coach.Mapper();

    @Override
    public GetMatchingCoachesWithTrackingFragment map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final String batchUuid = reader.readString($responseFields[1]);
      // readList invokes this reader once per array element, and each element is read as an object
      // and mapped by coachFieldMapper.
      final List<Coach> coaches = reader.readList($responseFields[2], new ResponseReader.ListReader<Coach>() {
        @Override
        public Coach read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Coach>() {
            @Override
            public Coach read(ResponseReader reader) {
              return coachFieldMapper.map(reader);
            }
          });
        }
      });
      return new GetMatchingCoachesWithTrackingFragment(__typename, batchUuid, coaches);
    }
  }

  /**
   * One element of the coaches list: its own __typename plus the fields of CoachProfileFragment.
   */
  public static class Coach {
    /**
     * Only __typename is listed here; the profile fields are read through Fragments.Mapper.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull final String __typename;

    @NotNull private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Coach(@NotNull String __typename, @NotNull Fragments fragments) {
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
          // Writes the fragment's fields into this coach's object after __typename, which mirrors
          // how Mapper reads both from one reader.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Coach{"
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
      if (o instanceof Coach) {
        Coach that = (Coach) o;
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

    public static final class Mapper implements ResponseFieldMapper<Coach> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Coach map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Reads the fragment from the same reader as __typename, since the spread places the
        // profile fields beside it.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Coach(__typename, fragments);
      }
    }

    /**
     * Holds the CoachProfileFragment spread into a coach.
     */
    public static class Fragments {
      @NotNull final CoachProfileFragment coachProfileFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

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
            writer.writeFragment(coachProfileFragment.marshaller());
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
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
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

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * The entry has no type conditions, so readFragment reads CoachProfileFragment for every
         * coach.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final CoachProfileFragment.Mapper coachProfileFragmentFieldMapper = new CoachProfileFragment.Mapper();

        @NotNull
        @Override
        public Fragments map(ResponseReader reader) {
          final CoachProfileFragment coachProfileFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<CoachProfileFragment>() {
            @Override
            public CoachProfileFragment read(ResponseReader reader) {
              return coachProfileFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(coachProfileFragment);
        }
      }
    }
  }
}
