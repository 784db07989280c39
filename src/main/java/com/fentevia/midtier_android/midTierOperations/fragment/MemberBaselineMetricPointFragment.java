/*
 * Holds one member's optional identifier and optional baseline metric point as an immutable value
 * that is read from and written back to a GraphQL response. The outer Mapper reads __typename,
 * memberUrn and then the nested object, in the order of responseFields, and hands the nested
 * object to BaselineMetricPoint.Mapper. That mapper passes the same reader on to Fragments.Mapper,
 * so the spread MetricPointSnapshotFragment is read from the nested object itself. Marshalling
 * walks the same path back, with each level writing its own fields and then its children's. All
 * fields are final, so each class caches its toString and hashCode after first use.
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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MemberBaselineMetricPointFragment implements GraphqlFragment {
  /**
   * Field descriptors that the mapper and marshaller both reach by position: 0 is __typename, 1 is
   * memberUrn and 2 is the nested object. The fourth argument marks memberUrn and
   * baselineMetricPoint as optional, which matches the nullable fields below.
   */
  static final ResponseField[] responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("memberUrn", "memberUrn", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("baselineMetricPoint", "baselineMetricPoint", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * GraphQL text of this fragment; the nested selection spreads MetricPointSnapshotFragment, which
   * is the value BaselineMetricPoint.Fragments carries.
   */
  public static final String FRAGMENT_DEFINITION = "fragment MemberBaselineMetricPointFragment on MemberBaselineMetricPoint {\n"
      + "  __typename\n"
      + "  memberUrn\n"
      + "  baselineMetricPoint {\n"
      + "    __typename\n"
      + "    ...MetricPointSnapshotFragment\n"
      + "  }\n"
      + "}";

  @NotNull
  final String __typename;

  @Nullable
  final String memberUrn;

  @Nullable
  final BaselineMetricPoint baselineMetricPoint;

  /**
   * Lazily built caches: volatile so a value stored by one thread is seen by others, and transient
   * to keep derived state out of serialization.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * A separate flag is needed because 0 can be a real hash; $hashCode is written before this flag,
   * so a thread that reads true also sees the stored hash.
   */
  private transient volatile boolean $hashCodeMemoized;

  public MemberBaselineMetricPointFragment(@NotNull String __typename, @Nullable String memberUrn,
      @Nullable BaselineMetricPoint baselineMetricPoint) {
    // Only __typename is required and a null here is rejected; memberUrn and baselineMetricPoint
    // may be null.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.memberUrn = memberUrn;
    this.baselineMetricPoint = baselineMetricPoint;
  }

  @NotNull
  public String __typename() {
    return this.__typename;
  }

  @Nullable
  public String memberUrn() {
    return this.memberUrn;
  }

  @Nullable
  public BaselineMetricPoint baselineMetricPoint() {
    return this.baselineMetricPoint;
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(responseFields[0], __typename);
        writer.writeString(responseFields[1], memberUrn);
        // A null nested object is written as null instead of being dereferenced for its
        // marshaller.
        writer.writeObject(responseFields[2], baselineMetricPoint != null ? baselineMetricPoint.marshaller() : null);
      }
    };
  }

  @Override
  public String toString() {
    // Built on the first call only; concurrent first calls may each build it, but because the
    // fields are final they produce equal strings.
    if ($toString == null) {
      $toString = "MemberBaselineMetricPointFragment{"
        + "__typename=" + __typename + ", "
        + "memberUrn=" + memberUrn + ", "
        + "baselineMetricPoint=" + baselineMetricPoint
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MemberBaselineMetricPointFragment) {
      MemberBaselineMetricPointFragment that = (MemberBaselineMetricPointFragment) o;
      // Null-safe comparison for the two optional fields: two nulls match, and a null never
      // matches a non-null.
      return this.__typename.equals(that.__typename)
       && ((this.memberUrn == null) ? (that.memberUrn == null) : this.memberUrn.equals(that.memberUrn))
       && ((this.baselineMetricPoint == null) ? (that.baselineMetricPoint == null) : this.baselineMetricPoint.equals(that.baselineMetricPoint));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiply-and-xor mix over the fields in declaration order, and a null field contributes 0.
    // With only __typename set (hash t), h becomes (1000003 ^ t) and is then multiplied by 1000003
    // twice with zeros xored in; int overflow wraps.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= (memberUrn == null) ? 0 : memberUrn.hashCode();
      h *= 1000003;
      h ^= (baselineMetricPoint == null) ? 0 : baselineMetricPoint.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<MemberBaselineMetricPointFragment> {
    /**
     * Created once per Mapper and reused for every nested object this mapper reads.
     */
    final BaselineMetricPoint.Mapper baselineMetricPointFieldMapper = new BaselineMetricPoint.Mapper();

    @Override
    public MemberBaselineMetricPointFragment map(ResponseReader reader) {
      final String __typename = reader.readString(responseFields[0]);
      final String memberUrn = reader.readString(responseFields[1]);
      // Descends into the nested baselineMetricPoint object and maps it with the nested mapper;
      // field 2 is optional, so a null result goes on to the constructor, which accepts it.
      final BaselineMetricPoint baselineMetricPoint = reader.readObject(responseFields[2], new ResponseReader.ObjectReader<BaselineMetricPoint>() {
        @Override
        public BaselineMetricPoint read(ResponseReader reader) {
          return baselineMetricPointFieldMapper.map(reader);
        }
      });
      // Throws if __typename came back null, because the constructor checks it.
      return new MemberBaselineMetricPointFragment(__typename, memberUrn, baselineMetricPoint);
    }
  }

  public static class BaselineMetricPoint {
    /**
     * Both entries describe __typename; this class reads and writes only index 0.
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
     * Both arguments are required; a null for either is rejected.
     */
    public BaselineMetricPoint(@NotNull String __typename, @NotNull Fragments fragments) {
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
          // Fragment fields go into the same writer as __typename, which flattens them into this
          // object just as the spread in FRAGMENT_DEFINITION does.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "BaselineMetricPoint{"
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
      if (o instanceof BaselineMetricPoint) {
        BaselineMetricPoint that = (BaselineMetricPoint) o;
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
     * Wraps the spread MetricPointSnapshotFragment; once constructed it always holds one, since
     * the constructor rejects null.
     */
    public static class Fragments {
      @NotNull
      final MetricPointSnapshotFragment metricPointSnapshotFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull MetricPointSnapshotFragment metricPointSnapshotFragment) {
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
            // writeFragment lets the nested fragment's marshaller write its own fields at this
            // object's level.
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
         * Fragment-type descriptor used only to drive readFragment; it carries no conditions.
         */
        static final ResponseField[] responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final MetricPointSnapshotFragment.Mapper metricPointSnapshotFragmentFieldMapper = new MetricPointSnapshotFragment.Mapper();

        @Override
        @NotNull
        public Fragments map(ResponseReader reader) {
          // Reads the spread fragment from the current object through the snapshot mapper; a null
          // result would make the Fragments constructor throw.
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

    public static final class Mapper implements ResponseFieldMapper<BaselineMetricPoint> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public BaselineMetricPoint map(ResponseReader reader) {
        final String __typename = reader.readString(responseFields[0]);
        // Passes the same reader rather than a child one, because the spread fragment's fields sit
        // on this object beside __typename.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new BaselineMetricPoint(__typename, fragments);
      }
    }
  }
}
