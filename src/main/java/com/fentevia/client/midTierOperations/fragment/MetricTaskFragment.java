/*
 * Holds one MetricTask object from a GraphQL response as an immutable value, together with its
 * nested historical data entries and the spread CustomerTaskFragment. Mapper reads each field from
 * a reader by its index in $responseFields, builds the HistoricalDatum entries and the Fragments
 * holder through their own mappers, then calls the constructor. marshaller() writes the same
 * fields back in the same index order. HistoricalDatum and its Fragments repeat this pattern for
 * the TimestampValueFragment spread. Each class builds its toString and hashCode on first use and
 * keeps them in transient fields.
 */
package com.fentevia.client.midTierOperations.fragment;

import com.fentevia.client.midTierOperations.type.DailyMetricGoalType;

import j.a.a.j.c;
import j.a.a.j.d;
import j.a.a.j.n_2;
import j.a.a.j.o_2;
import j.a.a.j.p_2;
import j.a.a.j.q_2;
import j.a.a.j.r_2;
import j.a.a.j.u.g_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class MetricTaskFragment implements d {
  /**
   * Query text for this fragment. It spreads CustomerTaskFragment at the top level and
   * TimestampValueFragment inside historicalData, which is why there are two nested Fragments
   * classes.
   */
  public static final String FRAGMENT_DEFINITION = "fragment MetricTaskFragment on MetricTask {\n" +
      "  __typename\n" +
      "  ...CustomerTaskFragment\n" +
      "  dailyMetricGoalFloat\n" +
      "  dailyMetricGoalType\n" +
      "  historicalData {\n" +
      "    __typename\n" +
      "    ...TimestampValueFragment\n" +
      "  }\n" +
      "  metricUri\n" +
      "  repetitions\n" +
      "  repetitionsPeriod\n" +
      "  urn\n" +
      "}";

  /**
   * Wrapped as unmodifiable so that callers cannot change this shared static list.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(
    "MetricTask"
  ));

  /**
   * Descriptors addressed by position: marshaller() and Mapper.map both use $responseFields[0] to
   * [8], so inserting or reordering an entry shifts every index and must be matched in both
   * methods. The fourth argument is true only for dailyMetricGoalFloat and historicalData, the
   * same two fields the constructor stores without g_2.a. Entry 8 reuses the __typename name with
   * a list of typenames and is the entry the Mapper hands to the fragment reader.
   */
  static final n_2[] $responseFields = {
      n_2.f("__typename", "__typename", null, false, Collections.emptyList()),
    n_2.b("dailyMetricGoalFloat", "dailyMetricGoalFloat", null, true, Collections.emptyList()),
    n_2.f("dailyMetricGoalType", "dailyMetricGoalType", null, false, Collections.emptyList()),
    n_2.d("historicalData", "historicalData", null, true, Collections.emptyList()),
    n_2.f("metricUri", "metricUri", null, false, Collections.emptyList()),
    n_2.c("repetitions", "repetitions", null, false, Collections.emptyList()),
    n_2.f("repetitionsPeriod", "repetitionsPeriod", null, false, Collections.emptyList()),
    n_2.f("urn", "urn", null, false, Collections.emptyList()),
      n_2.a("__typename","__typename",Arrays.asList("MetricTask","BookConsultationTask","BooleanTask","CreateGoalTask","ProgramUnitInstanceTask"))
  };

  final String __typename;

  /**
   * Boxed, so it can be null; equals and hashCode give null its own branch.
   */
  final Double dailyMetricGoalFloat;

  final DailyMetricGoalType dailyMetricGoalType;

  /**
   * Can be null, and equals and hashCode allow for that; marshaller() passes it to the writer
   * unchanged.
   */
  final List<HistoricalDatum> historicalData;

  final String metricUri;

  /**
   * A primitive, so it is never null; marshaller() boxes it with Integer.valueOf.
   */
  final int repetitions;

  final String repetitionsPeriod;

  final String urn;

  /**
   * Holds the spread fragment fields, which marshaller() writes after this object's own fields.
   */
  private final Fragments fragments;

  /**
   * Built on the first toString call. Transient keeps it out of the serialized form, and volatile
   * makes a value stored by one thread visible to others. If two threads race, both build equal
   * strings from the same final fields.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * A separate flag is needed because a computed hash can itself be 0, so $hashCode == 0 cannot
   * mean "not yet computed".
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * Every reference argument except dailyMetricGoalFloat and historicalData goes through g_2.a
   * with a message naming it, and the result is what gets stored. Those two fields and the
   * primitive repetitions are stored directly.
   */
  public MetricTaskFragment(String __typename, Double dailyMetricGoalFloat, DailyMetricGoalType dailyMetricGoalType, List<HistoricalDatum> historicalData, String metricUri, int repetitions, String repetitionsPeriod, String urn, Fragments fragments) {
    this.__typename = g_2.a(__typename, "__typename == null");
    this.dailyMetricGoalFloat = dailyMetricGoalFloat;
    this.dailyMetricGoalType = g_2.a(dailyMetricGoalType, "dailyMetricGoalType == null");
    this.historicalData = historicalData;
    this.metricUri = g_2.a(metricUri, "metricUri == null");
    this.repetitions = repetitions;
    this.repetitionsPeriod = g_2.a(repetitionsPeriod, "repetitionsPeriod == null");
    this.urn = g_2.a(urn, "urn == null");
    this.fragments = g_2.a(fragments, "fragments == null");
  }

  public String __typename() {
    return this.__typename;
  }

  public Double dailyMetricGoalFloat() {
    return this.dailyMetricGoalFloat;
  }

  public DailyMetricGoalType dailyMetricGoalType() {
    return this.dailyMetricGoalType;
  }

  public List<HistoricalDatum> historicalData() {
    return this.historicalData;
  }

  public String metricUri() {
    return this.metricUri;
  }

  public int repetitions() {
    return this.repetitions;
  }

  public String repetitionsPeriod() {
    return this.repetitionsPeriod;
  }

  public String urn() {
    return this.urn;
  }

  public Fragments fragments() {
    return this.fragments;
  }

  /**
   * Returns a new callback on each call; it reads this instance's final fields when marshal runs
   * and writes indexes 0 to 7 in order.
   */
  public p_2 marshaller() {
    return new p_2() {
      @Override
      public void marshal(r_2 writer) {
        writer.a($responseFields[0], __typename);
        writer.a($responseFields[1], dailyMetricGoalFloat);
        // The enum is written as its rawValue string, the form Mapper reads back at index 2 and
        // turns into an enum with safeValueOf.
        writer.a($responseFields[2], dailyMetricGoalType.rawValue());
        // Each list item is written by its own HistoricalDatum marshaller; the callback receives a
        // raw List, so each item must be cast.
        writer.a($responseFields[3], historicalData, new r_2.b() {
          @Override
          public void write(List items, r_2.a listItemWriter) {
              for (final Object item : items) {
                  listItemWriter.a(((HistoricalDatum)item).marshaller());
              }
          }
        });
        writer.a($responseFields[4], metricUri);
        writer.a($responseFields[5], Integer.valueOf(repetitions));
        writer.a($responseFields[6], repetitionsPeriod);
        writer.a($responseFields[7], urn);
        final Fragments fragments = MetricTaskFragment.this.fragments;
              // The spread fields go into the same writer as the fields above rather than into a
              // nested object.
              fragments.marshaller().marshal(writer);
      }
    };
  }

  @Override
  public String toString() {
    // Built only once, because every field it reads is final.
    if ($toString == null) {
      $toString = "MetricTaskFragment{"
        + "__typename=" + __typename + ", "
        + "dailyMetricGoalFloat=" + dailyMetricGoalFloat + ", "
        + "dailyMetricGoalType=" + dailyMetricGoalType + ", "
        + "historicalData=" + historicalData + ", "
        + "metricUri=" + metricUri + ", "
        + "repetitions=" + repetitions + ", "
        + "repetitionsPeriod=" + repetitionsPeriod + ", "
        + "urn=" + urn + ", "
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
    if (o instanceof MetricTaskFragment) {
      MetricTaskFragment that = (MetricTaskFragment) o;
      // Compares every field. The two optional fields take a null-aware branch, and repetitions is
      // compared with ==.
      return this.__typename.equals(that.__typename)
       && ((this.dailyMetricGoalFloat == null) ? (that.dailyMetricGoalFloat == null) : this.dailyMetricGoalFloat.equals(that.dailyMetricGoalFloat))
       && this.dailyMetricGoalType.equals(that.dailyMetricGoalType)
       && ((this.historicalData == null) ? (that.historicalData == null) : this.historicalData.equals(that.historicalData))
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
    // Starts from 1 and, for each field, multiplies by 1000003 and then XORs in that field's hash.
    // The fields are taken in the same order as equals, so equal objects get equal hashes.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= (dailyMetricGoalFloat == null) ? 0 : dailyMetricGoalFloat.hashCode();
      h *= 1000003;
      h ^= this.dailyMetricGoalType.hashCode();
      h *= 1000003;
      h ^= (historicalData == null) ? 0 : historicalData.hashCode();
      h *= 1000003;
      h ^= this.metricUri.hashCode();
      h *= 1000003;
      // The int is XORed in directly; repetitions 3, for example, flips the two lowest bits of h.
      h ^= this.repetitions;
      h *= 1000003;
      h ^= this.repetitionsPeriod.hashCode();
      h *= 1000003;
      h ^= this.urn.hashCode();
      h *= 1000003;
      h ^= this.fragments.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Creates one child mapper per nested type once, and reuses them for every map call on this
   * Mapper.
   */
  public static final class Mapper implements o_2<MetricTaskFragment> {
    final HistoricalDatum.Mapper historicalDatumFieldMapper = new HistoricalDatum.Mapper();

    final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

    @Override
    public MetricTaskFragment map(q_2 reader) {
      // Reads the fields in index order, matching the descriptors and the order the marshaller
      // writes them.
      final String __typename = reader.d($responseFields[0]);
      final Double dailyMetricGoalFloat = reader.c($responseFields[1]);
      final String dailyMetricGoalTypeStr = reader.d($responseFields[2]);
      // A missing string gives a null enum, which is then passed to the constructor and through
      // g_2.a there.
      final DailyMetricGoalType dailyMetricGoalType = dailyMetricGoalTypeStr != null ? DailyMetricGoalType.safeValueOf(dailyMetricGoalTypeStr) : null;
      // Each list element is read by a nested reader and mapped by the shared
      // historicalDatumFieldMapper.
      final List<HistoricalDatum> historicalData = reader.a($responseFields[3], new q_2.c<HistoricalDatum>() {
        @Override
        public HistoricalDatum read(q_2.b listItemReader) {
          return listItemReader.a(new q_2.d<HistoricalDatum>() {
            @Override
            public HistoricalDatum read(q_2 reader) {
              return historicalDatumFieldMapper.map(reader);
            }
          });
        }
      });
      final String metricUri = reader.d($responseFields[4]);
      final int repetitions = reader.a($responseFields[5]);
      final String repetitionsPeriod = reader.d($responseFields[6]);
      final String urn = reader.d($responseFields[7]);
      // The fragment spread is read according to the concrete __typename
      final Fragments fragments = reader.a($responseFields[8], new q_2.a<Fragments>() {
        @Override
        public Fragments read(String conditionalType, q_2 reader) {
          // conditionalType is passed on so that Fragments.Mapper can choose whether to read
          // CustomerTaskFragment.
          return fragmentsFieldMapper.map(reader, conditionalType);
        }
      });
      // The argument order must match the constructor's parameter order exactly.
      return new MetricTaskFragment(__typename, dailyMetricGoalFloat, dailyMetricGoalType, historicalData, metricUri, repetitions, repetitionsPeriod, urn, fragments);
    }
  }

  /**
   * One element of historicalData, holding only its typename and the TimestampValueFragment
   * spread.
   */
  public static class HistoricalDatum {
    /**
     * Index 0 is the plain typename and index 1 is the spread entry, which lists only
     * TimestampValue; marshaller() and Mapper both use these indexes.
     */
    static final n_2[] $responseFields = {
        n_2.f("__typename", "__typename", null, false, Collections.emptyList()),
      n_2.a("__typename","__typename",Arrays.asList("TimestampValue"))
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments go through g_2.a, and the results are stored.
     */
    public HistoricalDatum(String __typename, Fragments fragments) {
      this.__typename = g_2.a(__typename, "__typename == null");
      this.fragments = g_2.a(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes the typename first, then the spread fields into the same writer.
     */
    public p_2 marshaller() {
      return new p_2() {
        @Override
        public void marshal(r_2 writer) {
          writer.a($responseFields[0], __typename);
          final Fragments fragments = HistoricalDatum.this.fragments;
              fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "HistoricalDatum{"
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
      if (o instanceof HistoricalDatum) {
        HistoricalDatum that = (HistoricalDatum) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same scheme as the outer hashCode, but over just two fields.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads index 0, then index 1 with a callback that hands the reported typename to the
     * Fragments mapper.
     */
    public static final class Mapper implements o_2<HistoricalDatum> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public HistoricalDatum map(q_2 reader) {
        final String __typename = reader.d($responseFields[0]);
        final Fragments fragments = reader.a($responseFields[1], new q_2.a<Fragments>() {
          @Override
          public Fragments read(String conditionalType, q_2 reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new HistoricalDatum(__typename, fragments);
      }
    }

    /**
     * Unlike the outer Fragments, this holder always has its TimestampValueFragment passed through
     * g_2.a in both its Mapper and its constructor.
     */
    public static class Fragments {
      final TimestampValueFragment timestampValueFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(TimestampValueFragment timestampValueFragment) {
        this.timestampValueFragment = g_2.a(timestampValueFragment, "timestampValueFragment == null");
      }

      public TimestampValueFragment timestampValueFragment() {
        return this.timestampValueFragment;
      }

      /**
       * Writes the TimestampValueFragment's own fields straight into the writer it is given.
       */
      public p_2 marshaller() {
        return new p_2() {
          @Override
          public void marshal(r_2 writer) {
            final TimestampValueFragment timestampValueFragment = Fragments.this.timestampValueFragment;
            if (timestampValueFragment != null) {
              timestampValueFragment.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "timestampValueFragment=" + timestampValueFragment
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
          // Compares without a null branch, unlike the outer Fragments.equals.
          return this.timestampValueFragment.equals(that.timestampValueFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.timestampValueFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements c<Fragments> {
        final TimestampValueFragment.Mapper timestampValueFragmentFieldMapper = new TimestampValueFragment.Mapper();

        /**
         * Ignores conditionalType and always reads TimestampValueFragment from the same reader
         * that holds the datum's own fields.
         */
        @Override
        public Fragments map(q_2 reader, String conditionalType) {
          TimestampValueFragment timestampValueFragment = timestampValueFragmentFieldMapper.map(reader);
          g_2.a(timestampValueFragment, "timestampValueFragment == null");
          return new Fragments((TimestampValueFragment) timestampValueFragment);
        }
      }
    }
  }

  /**
   * The outer holder's CustomerTaskFragment may be null; every method below has a null branch for
   * it.
   */
  public static class Fragments {
    final CustomerTaskFragment customerTaskFragment;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Fragments(CustomerTaskFragment customerTaskFragment) {
      // Stored without g_2.a, so null is allowed; null is how a typename outside
      // CustomerTaskFragment's types is represented.
      this.customerTaskFragment = customerTaskFragment;
    }

    public CustomerTaskFragment customerTaskFragment() {
      return this.customerTaskFragment;
    }

    public p_2 marshaller() {
      return new p_2() {
        @Override
        public void marshal(r_2 writer) {
          final CustomerTaskFragment customerTaskFragment = Fragments.this.customerTaskFragment;
          // When the fragment is null, nothing is written for it, so a null spread leaves no trace
          // in the output.
          if (customerTaskFragment != null) {
            customerTaskFragment.marshaller().marshal(writer);
          }
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Fragments{"
          + "customerTaskFragment=" + customerTaskFragment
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
        // Two holders that both have no fragment compare equal.
        return (this.customerTaskFragment == null) ? (that.customerTaskFragment == null) : this.customerTaskFragment.equals(that.customerTaskFragment);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // With a null fragment the result is 1 * 1000003 XOR 0 = 1000003, the same for every empty
        // holder.
        h ^= (customerTaskFragment == null) ? 0 : customerTaskFragment.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements c<Fragments> {
      final CustomerTaskFragment.Mapper customerTaskFragmentFieldMapper = new CustomerTaskFragment.Mapper();

      @Override
      public Fragments map(q_2 reader, String conditionalType) {
        // Only read the customer task fragment when the concrete type supports it
        CustomerTaskFragment customerTaskFragment = null;
        // When the typename is not in CustomerTaskFragment.POSSIBLE_TYPES, the reader is not
        // consulted and the field stays null.
        if (CustomerTaskFragment.POSSIBLE_TYPES.contains(conditionalType)) {
          customerTaskFragment = customerTaskFragmentFieldMapper.map(reader);
        }
        return new Fragments(customerTaskFragment);
      }
    }
  }
}
