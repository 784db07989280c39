/*
 * Holds the MetricTaskFragment selection of a MetricTask as an immutable value and converts it
 * both ways with the Apollo response reader and writer. Mapper reads the scalar fields and the
 * historicalData list in the order of the shared fields array. It builds each list entry through
 * HistoricalDatum.Mapper, then lets Fragments.Mapper read the spread CustomerTaskFragment from the
 * same reader. marshaller writes back through the same array indices in the same order and hands
 * list items and fragments to their own marshallers. Every class here caches its toString and
 * hashCode after first use, which depends on all of its fields being final.
 */
package com.fentevia.midtier_android.midTierOperations.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import com.fentevia.midtier_android.midTierOperations.type.DailyMetricGoalType;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MetricTaskFragment implements GraphqlFragment {
  /**
   * The selection spreads CustomerTaskFragment at the top level and TimestampValueFragment inside
   * each historicalData item, which is why the nested Fragments classes exist.
   */
  public static final String FRAGMENT_DEFINITION = "fragment MetricTaskFragment on MetricTask {\n"
      + "  __typename\n"
      + "  ...CustomerTaskFragment\n"
      + "  dailyMetricGoalFloat\n"
      + "  dailyMetricGoalType\n"
      + "  historicalData {\n"
      + "    __typename\n"
      + "    ...TimestampValueFragment\n"
      + "  }\n"
      + "  metricUri\n"
      + "  repetitions\n"
      + "  repetitionsPeriod\n"
      + "  urn\n"
      + "}";

  /**
   * Mapper and marshaller both index into this array by position: 0 is __typename, then 1 to 7 in
   * the order of the constructor arguments. Swapping entries would pair values with the wrong
   * response keys. The boolean argument marks a field as optional, and only dailyMetricGoalFloat
   * and historicalData pass true.
   */
  static final ResponseField[] fields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forDouble("dailyMetricGoalFloat", "dailyMetricGoalFloat", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("dailyMetricGoalType", "dailyMetricGoalType", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("historicalData", "historicalData", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("metricUri", "metricUri", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("repetitions", "repetitions", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("repetitionsPeriod", "repetitionsPeriod", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("urn", "urn", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
  };

  @NotNull
  final String typename;

  @Nullable
  final Double dailyMetricGoalFloat;

  @NotNull
  final DailyMetricGoalType dailyMetricGoalType;

  /**
   * Null when the response omits the list; each entry carries its data only through its
   * TimestampValueFragment.
   */
  @Nullable
  final List<HistoricalDatum> historicalData;

  @NotNull
  final String metricUri;

  final int repetitions;

  @NotNull
  final String repetitionsPeriod;

  @NotNull
  final String urn;

  /**
   * Holds the spread CustomerTaskFragment; it is read from the same response object as the scalar
   * fields above, not from a nested key.
   */
  @NotNull
  private final Fragments fragments;

  /**
   * Built on the first toString call; since every field is final, two threads racing here at most
   * build the same string twice.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * Kept apart from $hashCode so that a computed hash of zero still counts as cached.
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * Each required argument goes through Utils.checkNotNull, which fails with the given message on
   * null. dailyMetricGoalFloat and historicalData are stored exactly as passed and may be null.
   */
  public MetricTaskFragment(@NotNull String __typename, @Nullable Double dailyMetricGoalFloat,
      @NotNull DailyMetricGoalType dailyMetricGoalType, @Nullable List<HistoricalDatum> historicalData,
      @NotNull String metricUri, int repetitions, @NotNull String repetitionsPeriod,
      @NotNull String urn, @NotNull Fragments fragments) {
    this.typename = Utils.checkNotNull(__typename, "__typename == null");
    this.dailyMetricGoalFloat = dailyMetricGoalFloat;
    this.dailyMetricGoalType = Utils.checkNotNull(dailyMetricGoalType, "dailyMetricGoalType == null");
    this.historicalData = historicalData;
    this.metricUri = Utils.checkNotNull(metricUri, "metricUri == null");
    this.repetitions = repetitions;
    this.repetitionsPeriod = Utils.checkNotNull(repetitionsPeriod, "repetitionsPeriod == null");
    this.urn = Utils.checkNotNull(urn, "urn == null");
    this.fragments = Utils.checkNotNull(fragments, "fragments == null");
  }

  @NotNull
  public String __typename() {
    return this.typename;
  }

  @Nullable
  public Double dailyMetricGoalFloat() {
    return this.dailyMetricGoalFloat;
  }

  @NotNull
  public DailyMetricGoalType dailyMetricGoalType() {
    return this.dailyMetricGoalType;
  }

  @NotNull
  public Fragments fragments() {
    return this.fragments;
  }

  @Nullable
  public List<HistoricalDatum> historicalData() {
    return this.historicalData;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(fields[0], typename);
        writer.writeDouble(fields[1], dailyMetricGoalFloat);
        writer.writeString(fields[2], dailyMetricGoalType.rawValue());
        // Each list entry is written as a nested object by its own marshaller, which emits its
        // __typename followed by its TimestampValueFragment fields.
        writer.writeList(fields[3], historicalData, new ResponseWriter.ListWriter() {
          @Override
          public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
            // The ListWriter receives an untyped List, and this is the historicalData list passed
            // just above, so the cast matches its element type.
            for (HistoricalDatum listItem : (List<HistoricalDatum>) list) {
              listItemWriter.writeObject(listItem.marshaller());
            }
          }
        });
        writer.writeString(fields[4], metricUri);
        writer.writeInt(fields[5], repetitions);
        writer.writeString(fields[6], repetitionsPeriod);
        writer.writeString(fields[7], urn);
        fragments.marshaller().marshal(writer);
      }
    };
  }

  @NotNull
  public String metricUri() {
    return this.metricUri;
  }

  public int repetitions() {
    return this.repetitions;
  }

  @NotNull
  public String repetitionsPeriod() {
    return this.repetitionsPeriod;
  }

  @NotNull
  public String urn() {
    return this.urn;
  }

  @Override
  public String toString() {
    // Nested values print through their own toString, so the fragments part reads as
    // Fragments{customerTaskFragment=...}.
    if ($toString == null) {
      $toString = "MetricTaskFragment{"
        + "__typename=" + typename + ", "
        + "dailyMetricGoalFloat=" + dailyMetricGoalFloat + ", "
        + "dailyMetricGoalType=" + dailyMetricGoalType + ", "
        + "historicalData=" + historicalData + ", "
        + "metricUri=" + metricUri + ", "
        + "repetitions=" + repetitions + ", "
        + "repetitionsPeriod=" + repetitionsPeriod + ", "
        + "urn=" + urn + ", "
        + "fragments=" + fragments + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MetricTaskFragment) {
      MetricTaskFragment that = (MetricTaskFragment) o;
      // Nullable fields are checked for null first, so two nulls count as equal. repetitions is a
      // primitive and is compared with ==. All nine fields, fragments included, must match.
      return this.typename.equals(that.typename)
       && (this.dailyMetricGoalFloat == null ? that.dailyMetricGoalFloat == null : this.dailyMetricGoalFloat.equals(that.dailyMetricGoalFloat))
       && this.dailyMetricGoalType.equals(that.dailyMetricGoalType)
       && (this.historicalData == null ? that.historicalData == null : this.historicalData.equals(that.historicalData))
       && this.metricUri.equals(that.metricUri)
       && this.repetitions == that.repetitions
       && this.repetitionsPeriod.equals(that.repetitionsPeriod)
       && this.urn.equals(that.urn)
       && this.fragments.equals(that.fragments);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies the running value by 1000003 and XORs in one field's hash, counting
    // null as 0. The fields are taken in the same order equals compares them, so equal values give
    // equal hashes.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= (dailyMetricGoalFloat == null) ? 0 : dailyMetricGoalFloat.hashCode();
      h *= 1000003;
      h ^= dailyMetricGoalType.hashCode();
      h *= 1000003;
      h ^= (historicalData == null) ? 0 : historicalData.hashCode();
      h *= 1000003;
      h ^= metricUri.hashCode();
      h *= 1000003;
      // An int is used as its own hash, so repetitions is XORed in directly.
      h ^= repetitions;
      h *= 1000003;
      h ^= repetitionsPeriod.hashCode();
      h *= 1000003;
      h ^= urn.hashCode();
      h *= 1000003;
      h ^= fragments.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Holds one nested mapper per part so that repeated map calls and list entries reuse the same
   * instances.
   */
  public static final class Mapper implements ResponseFieldMapper<MetricTaskFragment> {
    final HistoricalDatum.Mapper historicalDatumMapper = new HistoricalDatum.Mapper();

    final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

    @Override
    public MetricTaskFragment map(ResponseReader reader) {
      final String __typename = reader.readString(fields[0]);
      final Double dailyMetricGoalFloat = reader.readDouble(fields[1]);
      // The enum arrives as a string. When it is null, dailyMetricGoalType becomes null below, and
      // the constructor's check then rejects it.
      final String dailyMetricGoalTypeStr = reader.readString(fields[2]);
      final DailyMetricGoalType dailyMetricGoalType = dailyMetricGoalTypeStr != null ? DailyMetricGoalType.safeValueOf(dailyMetricGoalTypeStr) : null;
      // readList calls this item reader once per element. Each element is read as an object and
      // handed to historicalDatumMapper.
      final List<HistoricalDatum> historicalData = reader.readList(fields[3], new ResponseReader.ListReader<HistoricalDatum>() {
        @Override
        public HistoricalDatum read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<HistoricalDatum>() {
            @Override
            public HistoricalDatum read(ResponseReader reader) {
              return historicalDatumMapper.map(reader);
            }
          });
        }
      });
      final String metricUri = reader.readString(fields[4]);
      final int repetitions = reader.readInt(fields[5]);
      final String repetitionsPeriod = reader.readString(fields[6]);
      final String urn = reader.readString(fields[7]);
      // The fragment spread is read from the same reader as the scalars, because the
      // CustomerTaskFragment fields sit on the same MetricTask object.
      final Fragments fragments = fragmentsMapper.map(reader);
      return new MetricTaskFragment(__typename, dailyMetricGoalFloat, dailyMetricGoalType, historicalData, metricUri, repetitions, repetitionsPeriod, urn, fragments);
    }
  }

  /**
   * Wraps the top-level CustomerTaskFragment spread. It may be null because its Mapper reads the
   * fragment under a type condition.
   */
  public static class Fragments {
    @Nullable
    final CustomerTaskFragment customerTaskFragment;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Fragments(@Nullable CustomerTaskFragment customerTaskFragment) {
      this.customerTaskFragment = customerTaskFragment;
    }

    @Nullable
    public CustomerTaskFragment customerTaskFragment() {
      return this.customerTaskFragment;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null fragment writes nothing, so a value mapped from a non-matching type marshals
          // without any CustomerTaskFragment fields.
          if (customerTaskFragment != null) {
            writer.writeFragment(customerTaskFragment.marshaller());
          }
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Fragments{"
          + "customerTaskFragment=" + customerTaskFragment + "}";
      }
      return $toString;
    }

    /**
     * Two wrappers that both hold null are equal, which matches hashCode treating null as 0.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Fragments) {
        Fragments that = (Fragments) o;
        return (this.customerTaskFragment == null) ? (that.customerTaskFragment == null) : this.customerTaskFragment.equals(that.customerTaskFragment);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-and-XOR scheme as the outer class; with a null customerTaskFragment the
      // result is 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (customerTaskFragment == null) ? 0 : customerTaskFragment.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Fragments> {
      /**
       * The type condition lists the __typename values for which CustomerTaskFragment applies.
       * Apollo's readFragment yields null when the object's __typename is not among them.
       */
      static final ResponseField[] fields = {
        ResponseField.forFragment("__typename", "__typename", Arrays.<ResponseField.Condition>asList(ResponseField.Condition.typeCondition(new String[] {
          "AddToCalendarTask","BookConsultationTask","BooleanTask","CreateGoalTask","MetricTask","ProgramUnitInstanceTask"
        })))
      };

      final CustomerTaskFragment.Mapper customerTaskFragmentMapper = new CustomerTaskFragment.Mapper();

      @Override
      @NotNull
      public Fragments map(ResponseReader reader) {
        // The fragment is read from the reader already positioned on the MetricTask object, and
        // customerTaskFragmentMapper does the field-by-field mapping.
        final CustomerTaskFragment customerTaskFragment = reader.readFragment(fields[0], new ResponseReader.ObjectReader<CustomerTaskFragment>() {
          @Override
          public CustomerTaskFragment read(ResponseReader reader) {
            return customerTaskFragmentMapper.map(reader);
          }
        });
        return new Fragments(customerTaskFragment);
      }
    }
  }

  /**
   * One historicalData entry. Its only own field is __typename; its data comes from the spread
   * TimestampValueFragment held in its own Fragments.
   */
  public static class HistoricalDatum {
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String typename;

    @NotNull
    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are required, so a list entry always has a __typename and a
     * TimestampValueFragment.
     */
    public HistoricalDatum(@NotNull String __typename, @NotNull Fragments fragments) {
      this.typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @NotNull
    public String __typename() {
      return this.typename;
    }

    @NotNull
    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // __typename is written first, then the fragment's fields go into the same writer,
          // mirroring the order in which the Mapper reads.
          writer.writeString(fields[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "HistoricalDatum{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof HistoricalDatum) {
        HistoricalDatum that = (HistoricalDatum) o;
        // Both fields are non-null after construction, so they are compared without null checks.
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two multiply-and-XOR steps, __typename first and then fragments, matching the order equals
      // uses.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<HistoricalDatum> {
      final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

      @Override
      public HistoricalDatum map(ResponseReader reader) {
        // The entry's __typename is read first; fragmentsMapper then reads the
        // TimestampValueFragment fields from the same item reader.
        final String __typename = reader.readString(fields[0]);
        final Fragments fragments = fragmentsMapper.map(reader);
        return new HistoricalDatum(__typename, fragments);
      }
    }

    /**
     * Unlike the top-level Fragments, the fragment here is required, and the constructor rejects
     * null.
     */
    public static class Fragments {
      @NotNull
      final TimestampValueFragment timestampValueFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull TimestampValueFragment timestampValueFragment) {
        this.timestampValueFragment = Utils.checkNotNull(timestampValueFragment, "timestampValueFragment == null");
      }

      @NotNull
      public TimestampValueFragment timestampValueFragment() {
        return this.timestampValueFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // The fragment is written unconditionally, since construction guarantees it is
            // present.
            writer.writeFragment(timestampValueFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "timestampValueFragment=" + timestampValueFragment + "}";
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
          // Equality rests only on the wrapped fragment, which the constructor guarantees is
          // non-null.
          return this.timestampValueFragment.equals(that.timestampValueFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // The result is 1 * 1000003 ^ timestampValueFragment.hashCode(), that is 1000003 XOR the
        // fragment's hash.
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= timestampValueFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * The condition list is empty, so the fragment is read for each item whatever its
         * __typename. A null result is rejected by the Fragments constructor.
         */
        static final ResponseField[] fields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final TimestampValueFragment.Mapper timestampValueFragmentMapper = new TimestampValueFragment.Mapper();

        @Override
        @NotNull
        public Fragments map(ResponseReader reader) {
          // readFragment hands this reader the same item object that holds __typename, so
          // timestampValueFragmentMapper sees the item's fields directly.
          final TimestampValueFragment timestampValueFragment = reader.readFragment(fields[0], new ResponseReader.ObjectReader<TimestampValueFragment>() {
            @Override
            public TimestampValueFragment read(ResponseReader reader) {
              return timestampValueFragmentMapper.map(reader);
            }
          });
          return new Fragments(timestampValueFragment);
        }
      }
    }
  }
}
