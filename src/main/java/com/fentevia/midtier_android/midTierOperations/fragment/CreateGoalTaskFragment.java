/*
 * Holds a CreateGoalTask response object made only of its __typename and a CustomerTaskFragment
 * spread. Mapper reads __typename, then Fragments.Mapper reads the spread from the same reader
 * under a type condition. The marshaller writes __typename and then the fragment's fields into the
 * same writer. The spread may be absent, so Fragments carries a nullable value and writes nothing
 * in that case.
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

public class CreateGoalTaskFragment implements GraphqlFragment {
  public static final String FRAGMENT_DEFINITION = "fragment CreateGoalTaskFragment on CreateGoalTask {\n"
      + "  __typename\n"
      + "  ...CustomerTaskFragment\n"
      + "}";

  /**
   * Only index 0 is read and written.
   */
  static final ResponseField[] $fields = {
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
   * Both arguments must be non-null. A Fragments instance is required even when the spread inside
   * it is absent.
   */
  public CreateGoalTaskFragment(@NotNull String __typename, @NotNull Fragments fragments) {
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

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($fields[0], __typename);
        // The fragment's fields are written into the same object as __typename.
        fragments.marshaller().marshal(writer);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "CreateGoalTaskFragment{"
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
    if (o instanceof CreateGoalTaskFragment) {
      CreateGoalTaskFragment that = (CreateGoalTaskFragment) o;
      return this.__typename.equals(that.__typename)
       && this.fragments.equals(that.fragments);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // With a __typename hash t and a Fragments hash f, the result is ((1000003 ^ t) * 1000003) ^
      // f with int wraparound. This matches the field order of equals, so equal objects give equal
      // hashes.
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
    @Nullable
    final CustomerTaskFragment customerTaskFragment;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Null means the reader returned no spread for this object.
     */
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
          // When the spread is absent, nothing is written for it.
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
        // Two Fragments whose spreads are both absent are equal.
        return ((this.customerTaskFragment == null) ? (that.customerTaskFragment == null) : this.customerTaskFragment.equals(that.customerTaskFragment));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // With no spread the hash is 1 * 1000003 ^ 0 = 1000003.
        h *= 1000003;
        h ^= (customerTaskFragment == null) ? 0 : customerTaskFragment.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Fragments> {
      /**
       * The type condition lists the concrete type names the spread applies to, and the reader
       * checks __typename against them. When it does not match, the result is null, which is why
       * Fragments accepts null. A __typename of CreateGoalTask is in the list.
       */
      final static ResponseField[] $fields = {
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {
              ResponseField.Condition.typeCondition(new String[] {"AddToCalendarTask","BookConsultationTask","BooleanTask","CreateGoalTask","MetricTask","ProgramUnitInstanceTask"})
              }))
      };

      /**
       * Created once per Mapper and reused for every object it reads.
       */
      final CustomerTaskFragment.Mapper customerTaskFragmentFieldMapper = new CustomerTaskFragment.Mapper();

      @Override
      @NotNull
      public Fragments map(ResponseReader reader) {
        CustomerTaskFragment customerTaskFragment = reader.readFragment($fields[0], new ResponseReader.ObjectReader<CustomerTaskFragment>() {
          @Override
          public CustomerTaskFragment read(ResponseReader reader) {
            return customerTaskFragmentFieldMapper.map(reader);
          }
        });
        return new Fragments(customerTaskFragment);
      }
    }
  }

  public static final class Mapper implements ResponseFieldMapper<CreateGoalTaskFragment> {
    final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

    @Override
    public CreateGoalTaskFragment map(ResponseReader reader) {
      String __typename = reader.readString($fields[0]);
      // Fragments.Mapper reads from the same reader, so the spread's fields come from the object
      // that supplied __typename.
      Fragments fragments = fragmentsFieldMapper.map(reader);
      return new CreateGoalTaskFragment(__typename, fragments);
    }
  }
}
