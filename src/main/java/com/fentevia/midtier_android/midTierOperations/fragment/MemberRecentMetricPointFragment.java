/*
 * Holds one member's optional identifier together with a required list of recent metric points, as
 * an immutable value mapped from a GraphQL response and marshalled back to one. Mapper reads the
 * two scalar fields, then readList visits each element and gives its object to
 * RecentMetricPoint.Mapper. That mapper reads __typename and passes the same reader to
 * Fragments.Mapper to pull out the spread MetricPointSnapshotFragment. The marshaller reverses
 * this path and writes each list item through that item's own marshaller. All fields are final, so
 * toString and hashCode are computed once and cached at every level.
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
import org.jetbrains.annotations.Nullable;

public class MemberRecentMetricPointFragment implements GraphqlFragment {
  /**
   * Positional descriptors: 0 is __typename, 1 is memberUrn (optional) and 2 is recentMetricPoints
   * (required list). Mapper and marshaller both index into this array, so reordering it changes
   * what each one reads and writes.
   */
  static final ResponseField[] responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("memberUrn", "memberUrn", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("recentMetricPoints", "recentMetricPoints", null, false, Collections.<ResponseField.Condition>emptyList())
  };

  public static final String FRAGMENT_DEFINITION = "fragment MemberRecentMetricPointFragment on MemberRecentMetricPoint {\n"
      + "  __typename\n"
      + "  memberUrn\n"
      + "  recentMetricPoints {\n"
      + "    __typename\n"
      + "    ...MetricPointSnapshotFragment\n"
      + "  }\n"
      + "}";

  @NotNull
  final String __typename;

  @Nullable
  final String memberUrn;

  /**
   * Required but may be empty; element order counts for equals and hashCode because List equality
   * is ordered.
   */
  @NotNull
  final List<RecentMetricPoint> recentMetricPoints;

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  public MemberRecentMetricPointFragment(@NotNull String __typename, @Nullable String memberUrn,
      @NotNull List<RecentMetricPoint> recentMetricPoints) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.memberUrn = memberUrn;
    // Rejects a null list; an empty list is accepted.
    this.recentMetricPoints = Utils.checkNotNull(recentMetricPoints, "recentMetricPoints == null");
  }

  @NotNull
  public String __typename() {
    return this.__typename;
  }

  @Nullable
  public String memberUrn() {
    return this.memberUrn;
  }

  @NotNull
  public List<RecentMetricPoint> recentMetricPoints() {
    return this.recentMetricPoints;
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(responseFields[0], __typename);
        writer.writeString(responseFields[1], memberUrn);
        // writeList hands back one slot per element; the raw List cast here is why unchecked and
        // rawtypes warnings are suppressed.
        writer.writeList(responseFields[2], recentMetricPoints, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (RecentMetricPoint items$item : (List<RecentMetricPoint>) items) {
              // Each element writes its own object, including its flattened fragment fields.
              listItemWriter.writeObject(items$item.marshaller());
            }
          }
        });
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "MemberRecentMetricPointFragment{"
        + "__typename=" + __typename + ", "
        + "memberUrn=" + memberUrn + ", "
        + "recentMetricPoints=" + recentMetricPoints
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MemberRecentMetricPointFragment) {
      MemberRecentMetricPointFragment that = (MemberRecentMetricPointFragment) o;
      // The list comparison goes element by element in order and uses RecentMetricPoint.equals for
      // each pair.
      return this.__typename.equals(that.__typename)
       && ((this.memberUrn == null) ? (that.memberUrn == null) : this.memberUrn.equals(that.memberUrn))
       && this.recentMetricPoints.equals(that.recentMetricPoints);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same mix as the other fragments. With memberUrn null and an empty list, whose hashCode is 1
    // under the List contract, the result is ((1000003 ^ t) * 1000003 * 1000003) ^ 1, where t is
    // the __typename hash; overflow wraps.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= (memberUrn == null) ? 0 : memberUrn.hashCode();
      h *= 1000003;
      h ^= recentMetricPoints.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<MemberRecentMetricPointFragment> {
    /**
     * One element mapper, reused for every item in the list.
     */
    final RecentMetricPoint.Mapper recentMetricPointFieldMapper = new RecentMetricPoint.Mapper();

    @Override
    public MemberRecentMetricPointFragment map(ResponseReader reader) {
      final String __typename = reader.readString(responseFields[0]);
      final String memberUrn = reader.readString(responseFields[1]);
      // Each list item is an object, so the item reader opens it and hands that object's reader to
      // the element mapper; a null list from the response is rejected by the constructor.
      final List<RecentMetricPoint> recentMetricPoints = reader.readList(responseFields[2], new ResponseReader.ListReader<RecentMetricPoint>() {
        @Override
        public RecentMetricPoint read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<RecentMetricPoint>() {
            @Override
            public RecentMetricPoint read(ResponseReader reader) {
              return recentMetricPointFieldMapper.map(reader);
            }
          });
        }
      });
      return new MemberRecentMetricPointFragment(__typename, memberUrn, recentMetricPoints);
    }
  }

  public static class RecentMetricPoint {
    /**
     * Both descriptors are for __typename; this class uses only index 0.
     */
    static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @NotNull
    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Neither argument may be null.
     */
    public RecentMetricPoint(@NotNull String __typename, @NotNull Fragments fragments) {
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

    @SuppressWarnings({"unchecked", "rawtypes"})
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], __typename);
          // Writes the spread fragment's fields into this element's writer right after __typename.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "RecentMetricPoint{"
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
      if (o instanceof RecentMetricPoint) {
        RecentMetricPoint that = (RecentMetricPoint) o;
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

    public static class Fragments {
      @NotNull
      final MetricPointSnapshotFragment metricPointSnapshotFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull MetricPointSnapshotFragment metricPointSnapshotFragment) {
        // Rejects a null fragment, so each RecentMetricPoint always carries its snapshot.
        this.metricPointSnapshotFragment = Utils.checkNotNull(metricPointSnapshotFragment, "metricPointSnapshotFragment == null");
      }

      @NotNull
      public MetricPointSnapshotFragment metricPointSnapshotFragment() {
        return this.metricPointSnapshotFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // The snapshot fragment writes its own fields at this element's level rather than
            // under a child key.
            writer.writeFragment(metricPointSnapshotFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "metricPointSnapshotFragment=" + metricPointSnapshotFragment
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
          return this.metricPointSnapshotFragment.equals(that.metricPointSnapshotFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= metricPointSnapshotFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Fragment descriptor consumed by readFragment; no type conditions are attached.
         */
        static final ResponseField[] responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final MetricPointSnapshotFragment.Mapper metricPointSnapshotFragmentFieldMapper = new MetricPointSnapshotFragment.Mapper();

        @Override
        @NotNull
        public Fragments map(ResponseReader reader) {
          // Reads the snapshot fields from the current element through the shared snapshot mapper;
          // a null result makes the constructor below throw.
          final MetricPointSnapshotFragment metricPointSnapshotFragment = reader.readFragment(responseFields[0], new ResponseReader.ObjectReader<MetricPointSnapshotFragment>() {
            @Override
            public MetricPointSnapshotFragment read(ResponseReader reader) {
              return metricPointSnapshotFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(metricPointSnapshotFragment);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<RecentMetricPoint> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public RecentMetricPoint map(ResponseReader reader) {
        final String __typename = reader.readString(responseFields[0]);
        // Uses the element's own reader, because the spread fields sit beside __typename in each
        // list item.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new RecentMetricPoint(__typename, fragments);
      }
    }
  }
}
