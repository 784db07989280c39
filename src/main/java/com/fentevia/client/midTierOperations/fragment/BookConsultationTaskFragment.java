/*
 * Converts a BookConsultationTask response into an immutable object and can write that object back
 * out. Mapper reads the four scalar fields by position in $responseFields, then gives the reader a
 * callback that receives a conditional type and hands it to Fragments.Mapper. Fragments.Mapper
 * builds a nested CustomerTaskFragment only when that type is accepted by CustomerTaskFragment.
 * marshaller() writes the same fields in the same order and then passes the writer to the
 * Fragments marshaller. Both directions index the shared $responseFields table by position, and
 * toString and hashCode are computed once and cached in transient volatile fields.
 */
package com.fentevia.client.midTierOperations.fragment;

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

/**
 * Model of the GraphQL fragment BookConsultationTaskFragment.
 */
public class BookConsultationTaskFragment implements d {
  /**
   * Mapper and marshaller address entries by index 0 to 4, so inserting or moving an entry shifts
   * every field. The fourth argument is true only for the two availability URIs, the same fields
   * the constructor stores without a g_2 call and that equals and hashCode treat as nullable.
   */
  static final n_2[] $responseFields = {
      n_2.f("__typename", "__typename", null, false, Collections.emptyList()),
      n_2.f("callType", "callType", null, false, Collections.emptyList()),
      n_2.f("followUpAvailabilityResourceUri", "followUpAvailabilityResourceUri", null, true, Collections.emptyList()),
      n_2.f("initialAvailabilityResourceUri", "initialAvailabilityResourceUri", null, true, Collections.emptyList()),
      // type condition used to read the fragment spreads
      n_2.a("__typename", "__typename", Arrays.asList("MetricTask", "BookConsultationTask", "BooleanTask", "CreateGoalTask", "ProgramUnitInstanceTask"))
  };

  /**
   * The ...CustomerTaskFragment spread has no entry of its own in $responseFields and reaches this
   * object only through the Fragments member.
   */
  public static final String FRAGMENT_DEFINITION = "fragment BookConsultationTaskFragment on BookConsultationTask {\n"
      + "  __typename\n"
      + "  ...CustomerTaskFragment\n"
      + "  callType\n"
      + "  followUpAvailabilityResourceUri\n"
      + "  initialAvailabilityResourceUri\n"
      + "}";

  /**
   * A caller can test a type name against this one-element list, the same way Fragments.Mapper
   * tests CustomerTaskFragment.POSSIBLE_TYPES.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("BookConsultationTask"));

  final String __typename;

  final String callType;

  final String followUpAvailabilityResourceUri;

  final String initialAvailabilityResourceUri;

  private final Fragments fragments;

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  public BookConsultationTaskFragment(String __typename, String callType,
      String followUpAvailabilityResourceUri, String initialAvailabilityResourceUri,
      Fragments fragments) {
    // __typename, callType and fragments pass through g_2.a with a message naming the field, while
    // the two URIs are stored as given and may be null.
    this.__typename = g_2.a(__typename, "__typename == null");
    this.callType = g_2.a(callType, "callType == null");
    this.followUpAvailabilityResourceUri = followUpAvailabilityResourceUri;
    this.initialAvailabilityResourceUri = initialAvailabilityResourceUri;
    this.fragments = g_2.a(fragments, "fragments == null");
  }

  public String __typename() {
    return this.__typename;
  }

  public String callType() {
    return this.callType;
  }

  public String followUpAvailabilityResourceUri() {
    return this.followUpAvailabilityResourceUri;
  }

  public String initialAvailabilityResourceUri() {
    return this.initialAvailabilityResourceUri;
  }

  public Fragments fragments() {
    return this.fragments;
  }

  public p_2 marshaller() {
    // Each call returns a new writer object that reads this instance's final fields.
    return new p_2() {
      @Override
      public void marshal(r_2 writer) {
        writer.a($responseFields[0], __typename);
        writer.a($responseFields[1], callType);
        writer.a($responseFields[2], followUpAvailabilityResourceUri);
        writer.a($responseFields[3], initialAvailabilityResourceUri);
        // fragments is written last and adds nothing when it holds no CustomerTaskFragment.
        fragments.marshaller().marshal(writer);
      }
    };
  }

  @Override
  public String toString() {
    // The string is built on the first call and then reused; threads racing here can only build it
    // twice from the same final fields.
    if ($toString == null) {
      $toString = "BookConsultationTaskFragment{"
        + "__typename=" + __typename + ", "
        + "callType=" + callType + ", "
        + "followUpAvailabilityResourceUri=" + followUpAvailabilityResourceUri + ", "
        + "initialAvailabilityResourceUri=" + initialAvailabilityResourceUri + ", "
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
    // instanceof is false for null, so equals(null) returns false without reading any field.
    if (o instanceof BookConsultationTaskFragment) {
      BookConsultationTaskFragment that = (BookConsultationTaskFragment) o;
      return this.__typename.equals(that.__typename)
       && this.callType.equals(that.callType)
       && ((this.followUpAvailabilityResourceUri == null) ? (that.followUpAvailabilityResourceUri == null) : this.followUpAvailabilityResourceUri.equals(that.followUpAvailabilityResourceUri))
       && ((this.initialAvailabilityResourceUri == null) ? (that.initialAvailabilityResourceUri == null) : this.initialAvailabilityResourceUri.equals(that.initialAvailabilityResourceUri))
       && this.fragments.equals(that.fragments);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying by 1000003 and XORing its hash, with 0 for a null
    // URI; the flag is set after $hashCode is stored, so a thread that sees it true reads the
    // finished value.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= callType.hashCode();
      h *= 1000003;
      h ^= (followUpAvailabilityResourceUri == null) ? 0 : followUpAvailabilityResourceUri.hashCode();
      h *= 1000003;
      h ^= (initialAvailabilityResourceUri == null) ? 0 : initialAvailabilityResourceUri.hashCode();
      h *= 1000003;
      h ^= fragments.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements o_2<BookConsultationTaskFragment> {
    /**
     * Created once per Mapper and reused on every map call.
     */
    final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

    @Override
    public BookConsultationTaskFragment map(q_2 reader) {
      final String __typename = reader.d($responseFields[0]);
      final String callType = reader.d($responseFields[1]);
      final String followUpAvailabilityResourceUri = reader.d($responseFields[2]);
      final String initialAvailabilityResourceUri = reader.d($responseFields[3]);
      // The reader supplies the conditional type to this callback, which forwards it so that
      // Fragments.Mapper can decide whether the nested fragment applies.
      final Fragments fragments = reader.a($responseFields[4], new q_2.a<Fragments>() {
        @Override
        public Fragments read(String conditionalType, q_2 reader) {
          return fragmentsFieldMapper.map(reader, conditionalType);
        }
      });
      return new BookConsultationTaskFragment(__typename, callType, followUpAvailabilityResourceUri, initialAvailabilityResourceUri, fragments);
    }
  }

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
          // A null customerTaskFragment is left by Fragments.Mapper when the type did not match,
          // and in that case nothing is written.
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
        // Only types listed in CustomerTaskFragment.POSSIBLE_TYPES get a nested object; for any
        // other type the field stays null, and equals, hashCode and the marshaller all handle
        // that.
        if (CustomerTaskFragment.POSSIBLE_TYPES.contains(conditionalType)) {
          customerTaskFragment = customerTaskFragmentFieldMapper.map(reader);
        }
        return new Fragments(customerTaskFragment);
      }
    }
  }
}
