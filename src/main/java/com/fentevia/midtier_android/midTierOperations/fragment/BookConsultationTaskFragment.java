/*
 * Holds one BookConsultationTask result from a GraphQL response as an immutable value: a required
 * call type, two optional availability resource URIs, and the nested CustomerTaskFragment data.
 * Mapper pulls the own fields from a ResponseReader in responseFields order and then hands the
 * same reader to Fragments.Mapper for the spread fragment. marshaller() writes the same fields
 * back in the same order, with the fragment data last. toString and hashCode are computed on first
 * use and cached in volatile fields, and equals compares every field, treating two nulls as equal.
 */
package com.fentevia.midtier_android.midTierOperations.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Arrays;
import java.util.Collections;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BookConsultationTaskFragment implements GraphqlFragment {
  /**
   * GraphQL selection text for this fragment. The spread of CustomerTaskFragment is what Fragments
   * carries, and the remaining selections are the entries of responseFields that Mapper reads and
   * the marshaller writes.
   */
  public static final String FRAGMENT_DEFINITION = "fragment BookConsultationTaskFragment on BookConsultationTask {\n"
      + "  __typename\n"
      + "  ...CustomerTaskFragment\n"
      + "  callType\n"
      + "  followUpAvailabilityResourceUri\n"
      + "  initialAvailabilityResourceUri\n"
      + "}";

  static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("callType", "callType", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("followUpAvailabilityResourceUri", "followUpAvailabilityResourceUri", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("initialAvailabilityResourceUri", "initialAvailabilityResourceUri", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
  };

  @NotNull
  final String typename;

  @NotNull
  final String callType;

  @Nullable
  final String followUpAvailabilityResourceUri;

  @Nullable
  final String initialAvailabilityResourceUri;

  @NotNull
  private final Fragments fragments;

  /**
   * Built lazily by toString. It is volatile so a string stored by one thread is visible to
   * others, and a race only builds it twice from the same final fields.
   */
  private transient volatile String cachedToString;

  private transient volatile int cachedHashCode;

  /**
   * Written after cachedHashCode, so a thread that reads true also sees the stored hash. A
   * separate flag is needed because 0 is a legal hash and cannot mean "not computed".
   */
  private transient volatile boolean hashCodeComputed;

  /**
   * Utils.checkNotNull rejects null for typename, callType and fragments, so a response that lacks
   * a required field fails here rather than at a later use. The two URIs are stored as given and
   * may be null.
   */
  public BookConsultationTaskFragment(@NotNull String typename, @NotNull String callType, @Nullable String followUpAvailabilityResourceUri, @Nullable String initialAvailabilityResourceUri, @NotNull Fragments fragments) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.callType = Utils.checkNotNull(callType, "callType == null");
    this.followUpAvailabilityResourceUri = followUpAvailabilityResourceUri;
    this.initialAvailabilityResourceUri = initialAvailabilityResourceUri;
    this.fragments = Utils.checkNotNull(fragments, "fragments == null");
  }

  @NotNull
  public String __typename() {
    return this.typename;
  }

  @NotNull
  public String callType() {
    return this.callType;
  }

  @Nullable
  public String followUpAvailabilityResourceUri() {
    return this.followUpAvailabilityResourceUri;
  }

  @Nullable
  public String initialAvailabilityResourceUri() {
    return this.initialAvailabilityResourceUri;
  }

  @NotNull
  public Fragments fragments() {
    return this.fragments;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    // Own fields go first in responseFields order, then the fragment's marshaller writes into the
    // same writer. Mapper reads in this same order, so the two must change together.
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(responseFields[0], BookConsultationTaskFragment.this.typename);
        writer.writeString(responseFields[1], BookConsultationTaskFragment.this.callType);
        writer.writeString(responseFields[2], BookConsultationTaskFragment.this.followUpAvailabilityResourceUri);
        writer.writeString(responseFields[3], BookConsultationTaskFragment.this.initialAvailabilityResourceUri);
        BookConsultationTaskFragment.this.fragments.marshaller().marshal(writer);
      }
    };
  }

  @Override
  public String toString() {
    // The text embeds fragments.toString(), which is itself cached inside Fragments, so later
    // calls cost only the null check.
    if (this.cachedToString == null) {
      this.cachedToString = "BookConsultationTaskFragment{"
          + "__typename=" + this.typename + ", "
          + "callType=" + this.callType + ", "
          + "followUpAvailabilityResourceUri=" + this.followUpAvailabilityResourceUri + ", "
          + "initialAvailabilityResourceUri=" + this.initialAvailabilityResourceUri + ", "
          + "fragments=" + this.fragments
          + "}";
    }
    return this.cachedToString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BookConsultationTaskFragment) {
      BookConsultationTaskFragment that = (BookConsultationTaskFragment) o;
      // Nullable fields use the ternary so that null equals only null. The required fields are
      // never null once the constructor has run, so equals is called on them directly.
      return this.typename.equals(that.typename)
          && this.callType.equals(that.callType)
          && ((this.followUpAvailabilityResourceUri == null) ? (that.followUpAvailabilityResourceUri == null) : this.followUpAvailabilityResourceUri.equals(that.followUpAvailabilityResourceUri))
          && ((this.initialAvailabilityResourceUri == null) ? (that.initialAvailabilityResourceUri == null) : this.initialAvailabilityResourceUri.equals(that.initialAvailabilityResourceUri))
          && this.fragments.equals(that.fragments);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and multiplies by 1000003 before each XOR, so the position of a field changes
    // its effect on the result. A null URI XORs 0, which leaves only the multiply for that step.
    if (!this.hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= this.typename.hashCode();
      h *= 1000003;
      h ^= this.callType.hashCode();
      h *= 1000003;
      h ^= (this.followUpAvailabilityResourceUri == null) ? 0 : this.followUpAvailabilityResourceUri.hashCode();
      h *= 1000003;
      h ^= (this.initialAvailabilityResourceUri == null) ? 0 : this.initialAvailabilityResourceUri.hashCode();
      h *= 1000003;
      h ^= this.fragments.hashCode();
      this.cachedHashCode = h;
      this.hashCodeComputed = true;
    }
    return this.cachedHashCode;
  }

  /**
   * Reads the fields in the order the marshaller writes them, then maps the spread with the same
   * reader. The single fragmentsMapper instance is reused on every call, and a null returned for a
   * required field is caught by the constructor.
   */
  public static final class Mapper implements ResponseFieldMapper<BookConsultationTaskFragment> {
    final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

    @Override
    public BookConsultationTaskFragment map(ResponseReader reader) {
      final String __typename = reader.readString(responseFields[0]);
      final String callType = reader.readString(responseFields[1]);
      final String followUpAvailabilityResourceUri = reader.readString(responseFields[2]);
      final String initialAvailabilityResourceUri = reader.readString(responseFields[3]);
      final Fragments fragments = fragmentsMapper.map(reader);
      return new BookConsultationTaskFragment(__typename, callType, followUpAvailabilityResourceUri, initialAvailabilityResourceUri, fragments);
    }
  }

  /**
   * Holds the data of the spread CustomerTaskFragment. The value is null when the reader produced
   * none, and equals and hashCode treat that case like any other value.
   */
  public static class Fragments {
    @Nullable
    final CustomerTaskFragment customerTaskFragment;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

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
          final CustomerTaskFragment customerTaskFragment = Fragments.this.customerTaskFragment;
          // When there is no fragment data, nothing is written, so a value mapped without the
          // spread marshals back without it.
          if (customerTaskFragment != null) {
            writer.writeFragment(customerTaskFragment.marshaller());
          }
        }
      };
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "Fragments{"
            + "customerTaskFragment=" + this.customerTaskFragment
            + "}";
      }
      return this.cachedToString;
    }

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
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // With a null customerTaskFragment, h = 1 * 1000003 ^ 0 = 1000003.
        h ^= (this.customerTaskFragment == null) ? 0 : this.customerTaskFragment.hashCode();
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Fragments> {
      /**
       * One fragment descriptor whose type condition lists the six task typenames for which the
       * CustomerTaskFragment spread is read.
       */
      static final ResponseField[] responseFields = {
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(
            ResponseField.Condition.typeCondition(new String[] {"AddToCalendarTask", "BookConsultationTask", "BooleanTask", "CreateGoalTask", "MetricTask", "ProgramUnitInstanceTask"})
            ))
      };

      final CustomerTaskFragment.Mapper customerTaskFragmentMapper = new CustomerTaskFragment.Mapper();

      @Override
      @NotNull
      public Fragments map(ResponseReader reader) {
        // The result may be null, which is why Fragments accepts and stores a nullable value.
        final CustomerTaskFragment customerTaskFragment = reader.readFragment(responseFields[0], new ResponseReader.ObjectReader<CustomerTaskFragment>() {
          @Override
          public CustomerTaskFragment read(ResponseReader reader) {
            return customerTaskFragmentMapper.map(reader);
          }
        });
        return new Fragments(customerTaskFragment);
      }
    }
  }
}
