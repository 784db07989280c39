/*
 * Converts a BooleanTask response, including its list of completions, into an immutable object and
 * can write it back out. Mapper reads each field by its index in $responseFields. It builds the
 * completions list item by item through Completion.Mapper, and it builds the nested
 * CustomerTaskFragment through Fragments.Mapper only when the reader's conditional type matches.
 * marshaller() walks the same table in the same order, writing each Completion through its own
 * marshaller and finishing with the Fragments marshaller. Completion repeats the pattern at one
 * level down with its own two-entry field table, and every class caches toString and hashCode
 * after first use.
 */
package com.fentevia.client.midTierOperations.fragment;

import com.fentevia.client.midTierOperations.type.CustomType;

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

import org.joda.time.LocalDate;

/**
 * Model of the GraphQL fragment BooleanTaskFragment.
 */
public class BooleanTaskFragment implements d {
  /**
   * Indexes 0 to 9 are fixed by Mapper and marshaller, so the order here must not change
   * independently of them. The fourth argument is true only for description, group, reminderTime
   * and subtext, which are exactly the fields the constructor stores without a g_2 call and that
   * equals and hashCode compare null-safely.
   */
  static final n_2[] $responseFields = {
      n_2.f("__typename", "__typename", null, false, Collections.emptyList()),
      n_2.d("completions", "completions", null, false, Collections.emptyList()),
      n_2.f("description", "description", null, true, Collections.emptyList()),
      n_2.f("group", "group", null, true, Collections.emptyList()),
      n_2.f("reminderTime", "reminderTime", null, true, Collections.emptyList()),
      n_2.c("repetitions", "repetitions", null, false, Collections.emptyList()),
      n_2.f("repetitionsPeriod", "repetitionsPeriod", null, false, Collections.emptyList()),
      n_2.f("subtext", "subtext", null, true, Collections.emptyList()),
      n_2.f("urn", "urn", null, false, Collections.emptyList()),
      // type condition used to read the fragment spreads
      n_2.a("__typename", "__typename", Arrays.asList("MetricTask", "BookConsultationTask", "BooleanTask", "CreateGoalTask", "ProgramUnitInstanceTask"))
  };

  /**
   * completions is requested as an object with its own __typename and dateCompleted, matching the
   * two entries of Completion.$responseFields.
   */
  public static final String FRAGMENT_DEFINITION = "fragment BooleanTaskFragment on BooleanTask {\n"
      + "  __typename\n"
      + "  ...CustomerTaskFragment\n"
      + "  completions {\n"
      + "    __typename\n"
      + "    dateCompleted\n"
      + "  }\n"
      + "  description\n"
      + "  group\n"
      + "  reminderTime\n"
      + "  repetitions\n"
      + "  repetitionsPeriod\n"
      + "  subtext\n"
      + "  urn\n"
      + "}";

  /**
   * A caller can test a type name against this one-element list, the same way Fragments.Mapper
   * uses CustomerTaskFragment.POSSIBLE_TYPES.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("BooleanTask"));

  final String __typename;

  /**
   * Each element is a Completion built by Completion.Mapper, and equals and hashCode compare the
   * list as a whole.
   */
  final List<Completion> completions;

  final String description;

  final String group;

  final String reminderTime;

  /**
   * Primitive int, so it has no null case; equals compares it with == and hashCode XORs the raw
   * value in.
   */
  final int repetitions;

  final String repetitionsPeriod;

  final String subtext;

  final String urn;

  private final Fragments fragments;

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  public BooleanTaskFragment(String __typename, List<Completion> completions,
      String description, String group, String reminderTime,
      int repetitions, String repetitionsPeriod, String subtext, String urn,
      Fragments fragments) {
    // Six of the arguments go through g_2.a with a message naming the field, while the four
    // nullable strings are stored as given.
    this.__typename = g_2.a(__typename, "__typename == null");
    this.completions = g_2.a(completions, "completions == null");
    this.description = description;
    this.group = group;
    this.reminderTime = reminderTime;
    this.repetitions = repetitions;
    this.repetitionsPeriod = g_2.a(repetitionsPeriod, "repetitionsPeriod == null");
    this.subtext = subtext;
    this.urn = g_2.a(urn, "urn == null");
    this.fragments = g_2.a(fragments, "fragments == null");
  }

  public String __typename() {
    return this.__typename;
  }

  public List<Completion> completions() {
    return this.completions;
  }

  public String description() {
    return this.description;
  }

  public String group() {
    return this.group;
  }

  public String reminderTime() {
    return this.reminderTime;
  }

  public int repetitions() {
    return this.repetitions;
  }

  public String repetitionsPeriod() {
    return this.repetitionsPeriod;
  }

  public String subtext() {
    return this.subtext;
  }

  public String urn() {
    return this.urn;
  }

  public Fragments fragments() {
    return this.fragments;
  }

  public p_2 marshaller() {
    return new p_2() {
      @Override
      public void marshal(r_2 writer) {
        writer.a($responseFields[0], __typename);
        // The list is written through a callback that receives the items and a per-item writer and
        // hands each Completion's own marshaller to that writer, so the nested fields are written
        // by Completion rather than here.
        writer.a($responseFields[1], completions, new r_2.b() {
          @Override
          public void write(List items, r_2.a listItemWriter) {
            // The unchecked cast relies on completions holding only Completion objects, which both
            // the constructor's type and Mapper provide.
            for (Completion $item : (List<Completion>) items) {
              listItemWriter.a($item.marshaller());
            }
          }
        });
        writer.a($responseFields[2], description);
        writer.a($responseFields[3], group);
        writer.a($responseFields[4], reminderTime);
        writer.a($responseFields[5], repetitions);
        writer.a($responseFields[6], repetitionsPeriod);
        writer.a($responseFields[7], subtext);
        writer.a($responseFields[8], urn);
        // The nested CustomerTaskFragment fields are written after all fields of this class and
        // are skipped when none was mapped.
        fragments.marshaller().marshal(writer);
      }
    };
  }

  @Override
  public String toString() {
    // The first call builds the string, and later calls return the cached value; the completions
    // list appears through its own toString.
    if ($toString == null) {
      $toString = "BooleanTaskFragment{"
        + "__typename=" + __typename + ", "
        + "completions=" + completions + ", "
        + "description=" + description + ", "
        + "group=" + group + ", "
        + "reminderTime=" + reminderTime + ", "
        + "repetitions=" + repetitions + ", "
        + "repetitionsPeriod=" + repetitionsPeriod + ", "
        + "subtext=" + subtext + ", "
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
    // instanceof rejects null and other types; for a match, the comparison runs field by field in
    // declaration order and stops at the first difference.
    if (o instanceof BooleanTaskFragment) {
      BooleanTaskFragment that = (BooleanTaskFragment) o;
      return this.__typename.equals(that.__typename)
       && this.completions.equals(that.completions)
       && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
       && ((this.group == null) ? (that.group == null) : this.group.equals(that.group))
       && ((this.reminderTime == null) ? (that.reminderTime == null) : this.reminderTime.equals(that.reminderTime))
       && this.repetitions == that.repetitions
       && this.repetitionsPeriod.equals(that.repetitionsPeriod)
       && ((this.subtext == null) ? (that.subtext == null) : this.subtext.equals(that.subtext))
       && this.urn.equals(that.urn)
       && this.fragments.equals(that.fragments);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash is built as h = (h * 1000003) ^ fieldHash for each field in order, with null
    // strings contributing 0.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= completions.hashCode();
      h *= 1000003;
      h ^= (description == null) ? 0 : description.hashCode();
      h *= 1000003;
      h ^= (group == null) ? 0 : group.hashCode();
      h *= 1000003;
      h ^= (reminderTime == null) ? 0 : reminderTime.hashCode();
      h *= 1000003;
      // Example: with repetitions = 3, h ^= 3 flips the two lowest bits of the running value.
      h ^= repetitions;
      h *= 1000003;
      h ^= repetitionsPeriod.hashCode();
      h *= 1000003;
      h ^= (subtext == null) ? 0 : subtext.hashCode();
      h *= 1000003;
      h ^= urn.hashCode();
      h *= 1000003;
      h ^= fragments.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements o_2<BooleanTaskFragment> {
    /**
     * Both field mappers are created once per Mapper and reused for every response.
     */
    final Completion.Mapper completionFieldMapper = new Completion.Mapper();

    final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

    @Override
    public BooleanTaskFragment map(q_2 reader) {
      final String __typename = reader.d($responseFields[0]);
      // Nested callbacks: the outer one is called for each list item, and the inner one gets a
      // reader positioned on that item's object and delegates to Completion.Mapper.
      final List<Completion> completions = reader.a($responseFields[1], new q_2.c<Completion>() {
        @Override
        public Completion read(q_2.b listItemReader) {
          return listItemReader.a(new q_2.d<Completion>() {
            @Override
            public Completion read(q_2 reader) {
              return completionFieldMapper.map(reader);
            }
          });
        }
      });
      final String description = reader.d($responseFields[2]);
      final String group = reader.d($responseFields[3]);
      final String reminderTime = reader.d($responseFields[4]);
      // The int overload of reader.a is chosen by the assignment to int, matching the n_2.c entry
      // built for repetitions.
      final int repetitions = reader.a($responseFields[5]);
      final String repetitionsPeriod = reader.d($responseFields[6]);
      final String subtext = reader.d($responseFields[7]);
      final String urn = reader.d($responseFields[8]);
      // The last entry has no value of its own; its callback receives the conditional type that
      // Fragments.Mapper needs.
      final Fragments fragments = reader.a($responseFields[9], new q_2.a<Fragments>() {
        @Override
        public Fragments read(String conditionalType, q_2 reader) {
          return fragmentsFieldMapper.map(reader, conditionalType);
        }
      });
      return new BooleanTaskFragment(__typename, completions, description, group, reminderTime, repetitions, repetitionsPeriod, subtext, urn, fragments);
    }
  }

  /**
   * Holds the fragment spreads of BooleanTask; only CustomerTaskFragment is spread, so this class
   * has a single, possibly null, member.
   */
  public static class Fragments {
    final CustomerTaskFragment customerTaskFragment;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Fragments(CustomerTaskFragment customerTaskFragment) {
      this.customerTaskFragment = customerTaskFragment;
    }

    public CustomerTaskFragment customerTaskFragment() {
      return this.customerTaskFragment;
    }

    public p_2 marshaller() {
      return new p_2() {
        @Override
        public void marshal(r_2 writer) {
          // When the conditional type did not match, the field is null and this marshaller writes
          // nothing.
          if (customerTaskFragment != null) {
            final CustomerTaskFragment $customerTaskFragment = customerTaskFragment;
            $customerTaskFragment.marshaller().marshal(writer);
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
        return ((this.customerTaskFragment == null) ? (that.customerTaskFragment == null) : this.customerTaskFragment.equals(that.customerTaskFragment));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Worked example: with no nested fragment, h = 1 * 1000003 = 1000003, and XOR with 0
        // leaves 1000003.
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
        CustomerTaskFragment customerTaskFragment = null;
        // Any conditional type not listed in CustomerTaskFragment.POSSIBLE_TYPES leaves
        // customerTaskFragment null instead of failing.
        if (CustomerTaskFragment.POSSIBLE_TYPES.contains(conditionalType)) {
          customerTaskFragment = customerTaskFragmentFieldMapper.map(reader);
        }
        return new Fragments(customerTaskFragment);
      }
    }
  }

  /**
   * Represents one element of completions, with the same caching, equality and mapping structure
   * as the outer class.
   */
  public static class Completion {
    /**
     * This table is separate from the outer $responseFields, and index 1 is declared with
     * CustomType.DATE.
     */
    static final n_2[] $responseFields = {
        n_2.f("__typename", "__typename", null, false, Collections.emptyList()),
        n_2.a("dateCompleted", "dateCompleted", null, false, CustomType.DATE, Collections.emptyList())
    };

    final String __typename;

    /**
     * A Joda LocalDate, so it carries a calendar date without a time of day or zone.
     */
    final LocalDate dateCompleted;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Completion(String __typename, LocalDate dateCompleted) {
      this.__typename = g_2.a(__typename, "__typename == null");
      // Both fields pass through g_2.a, so equals and hashCode call them without null checks.
      this.dateCompleted = g_2.a(dateCompleted, "dateCompleted == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public LocalDate dateCompleted() {
      return this.dateCompleted;
    }

    public p_2 marshaller() {
      return new p_2() {
        @Override
        public void marshal(r_2 writer) {
          writer.a($responseFields[0], __typename);
          // Casting to n_2.c makes Java pick the overload of writer.a that takes that type, rather
          // than the plain field one used for __typename.
          writer.a((n_2.c) $responseFields[1], dateCompleted);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Completion{"
          + "__typename=" + __typename + ", "
          + "dateCompleted=" + dateCompleted
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Completion) {
        Completion that = (Completion) o;
        // The two Completion objects are equal when both the typename and the date match; the date
        // comparison uses LocalDate.equals.
        return this.__typename.equals(that.__typename)
         && this.dateCompleted.equals(that.dateCompleted);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: the running value starts at 1, becomes 1000003 ^ __typename.hashCode(), then is
      // multiplied by 1000003 again and XORed with the date's hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= dateCompleted.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements o_2<Completion> {
      @Override
      public Completion map(q_2 reader) {
        final String __typename = reader.d($responseFields[0]);
        // The same n_2.c cast as in the marshaller selects the reader overload that returns the
        // date-typed value.
        final LocalDate dateCompleted = reader.a((n_2.c) $responseFields[1]);
        return new Completion(__typename, dateCompleted);
      }
    }
  }
}
