/*
 * Holds one immutable GraphQL fragment result for a ProgramUnitInstanceTask, plus a nested
 * CustomerTaskFragment when it applies. Mapper reads each scalar from a ResponseReader in the
 * order of the $responseFields table, then reads the conditional fragment part keyed on
 * __typename. The marshaller writes the same fields back through a ResponseWriter by the same
 * indices, so the table, Mapper and marshaller must stay aligned. Fragments carries the nested
 * CustomerTaskFragment, which is filled only when the runtime type name is in that fragment's
 * POSSIBLE_TYPES. toString and hashCode are computed once and cached in volatile fields.
 */
package com.fentevia.client.midTierOperations.fragment;

import com.fentevia.client.midTierOperations.type.CustomType;

import com.apollographql.apollo.api.FragmentResponseFieldMapper;
import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;

public class ProgramUnitInstanceTaskFragment implements GraphqlFragment {
  /**
   * The spread ...CustomerTaskFragment in this text is the part that the Fragments holder reads
   * and writes; the other selected names match entries 1 to 11 of $responseFields.
   */
  public static final String FRAGMENT_DEFINITION = "fragment ProgramUnitInstanceTaskFragment on ProgramUnitInstanceTask {\n"
      + "  __typename\n"
      + "  ...CustomerTaskFragment\n"
      + "  actionRecCroppedImageUrl\n"
      + "  actionRecFullScreenImageUrl\n"
      + "  completionTime\n"
      + "  icon\n"
      + "  lessonNumber\n"
      + "  programUnitType\n"
      + "  programUnitUuid\n"
      + "  readTime\n"
      + "  state\n"
      + "  title\n"
      + "  uuid\n"
      + "}";

  /**
   * Mapper and marshaller address these entries by position (0 to 12), so inserting a field shifts
   * every later index in both places. The boolean argument marks the field optional: true for the
   * two image URLs, completionTime and lessonNumber, which are exactly the fields the constructor
   * leaves unchecked. The final forFragment entry lists the type names for which the reader hands
   * the conditional fragment reader a type.
   */
  final static ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("actionRecCroppedImageUrl", "actionRecCroppedImageUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("actionRecFullScreenImageUrl", "actionRecFullScreenImageUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("completionTime", "completionTime", null, true, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("icon", "icon", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("lessonNumber", "lessonNumber", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("programUnitType", "programUnitType", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("programUnitUuid", "programUnitUuid", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forDouble("readTime", "readTime", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("state", "state", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("uuid", "uuid", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forFragment("__typename", "__typename", Arrays.<String>asList("MetricTask", "BookConsultationTask", "BooleanTask", "CreateGoalTask", "ProgramUnitInstanceTask"))
  };

  final String __typename;

  final String actionRecCroppedImageUrl;

  final String actionRecFullScreenImageUrl;

  /**
   * Read through the custom-type path for CustomType.DATETIME; Mapper casts the result to
   * DateTime, so the value produced for that custom type must be a DateTime or the cast throws
   * ClassCastException.
   */
  final DateTime completionTime;

  final String icon;

  /**
   * Boxed Integer because the field is optional and may be null, unlike readTime, which is a
   * primitive double.
   */
  final Integer lessonNumber;

  final String programUnitType;

  final String programUnitUuid;

  final double readTime;

  final String state;

  final String title;

  final String uuid;

  private final Fragments fragments;

  /**
   * Cached toString; because every field is final, two threads racing here build equal strings, so
   * the volatile write needs no lock.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * Separate flag because 0 is a legitimate hash value and cannot itself mean "not computed yet".
   */
  private transient volatile boolean $hashCodeMemoized;

  public ProgramUnitInstanceTaskFragment(String __typename, String actionRecCroppedImageUrl,
      String actionRecFullScreenImageUrl, DateTime completionTime, String icon,
      Integer lessonNumber, String programUnitType, String programUnitUuid,
      double readTime, String state, String title, String uuid,
      Fragments fragments) {
    // Only the non-optional fields are null-checked; a null there throws NullPointerException with
    // the given message. fragments must be non-null even though the CustomerTaskFragment inside it
    // may be null.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.actionRecCroppedImageUrl = actionRecCroppedImageUrl;
    this.actionRecFullScreenImageUrl = actionRecFullScreenImageUrl;
    this.completionTime = completionTime;
    this.icon = Utils.checkNotNull(icon, "icon == null");
    this.lessonNumber = lessonNumber;
    this.programUnitType = Utils.checkNotNull(programUnitType, "programUnitType == null");
    this.programUnitUuid = Utils.checkNotNull(programUnitUuid, "programUnitUuid == null");
    this.readTime = readTime;
    this.state = Utils.checkNotNull(state, "state == null");
    this.title = Utils.checkNotNull(title, "title == null");
    this.uuid = Utils.checkNotNull(uuid, "uuid == null");
    this.fragments = Utils.checkNotNull(fragments, "fragments == null");
  }

  public String __typename() {
    return this.__typename;
  }

  public String actionRecCroppedImageUrl() {
    return this.actionRecCroppedImageUrl;
  }

  public String actionRecFullScreenImageUrl() {
    return this.actionRecFullScreenImageUrl;
  }

  public DateTime completionTime() {
    return this.completionTime;
  }

  public String icon() {
    return this.icon;
  }

  public Integer lessonNumber() {
    return this.lessonNumber;
  }

  public String programUnitType() {
    return this.programUnitType;
  }

  public String programUnitUuid() {
    return this.programUnitUuid;
  }

  public double readTime() {
    return this.readTime;
  }

  public String state() {
    return this.state;
  }

  public String title() {
    return this.title;
  }

  public String uuid() {
    return this.uuid;
  }

  public Fragments fragments() {
    return this.fragments;
  }

  /**
   * Writes in the same index order that Mapper reads, so a marshalled object re-mapped from its
   * output yields an equal object.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeString($responseFields[1], actionRecCroppedImageUrl);
        writer.writeString($responseFields[2], actionRecFullScreenImageUrl);
        // The cast works because entry 3 was built by forCustomType, and writeCustom needs the
        // CustomTypeField form to find the DATETIME type.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], completionTime);
        writer.writeString($responseFields[4], icon);
        writer.writeInt($responseFields[5], lessonNumber);
        writer.writeString($responseFields[6], programUnitType);
        writer.writeString($responseFields[7], programUnitUuid);
        writer.writeDouble($responseFields[8], readTime);
        writer.writeString($responseFields[9], state);
        writer.writeString($responseFields[10], title);
        writer.writeString($responseFields[11], uuid);
        // The nested fragment's fields go into the same writer as this object's own fields, not
        // into a separate nested object.
        fragments.marshaller().marshal(writer);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "ProgramUnitInstanceTaskFragment{"
        + "__typename=" + __typename + ", "
        + "actionRecCroppedImageUrl=" + actionRecCroppedImageUrl + ", "
        + "actionRecFullScreenImageUrl=" + actionRecFullScreenImageUrl + ", "
        + "completionTime=" + completionTime + ", "
        + "icon=" + icon + ", "
        + "lessonNumber=" + lessonNumber + ", "
        + "programUnitType=" + programUnitType + ", "
        + "programUnitUuid=" + programUnitUuid + ", "
        + "readTime=" + readTime + ", "
        + "state=" + state + ", "
        + "title=" + title + ", "
        + "uuid=" + uuid + ", "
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
    if (o instanceof ProgramUnitInstanceTaskFragment) {
      ProgramUnitInstanceTaskFragment that = (ProgramUnitInstanceTaskFragment) o;
      // Null-aware comparison is used only for the optional fields; the others were checked
      // non-null at construction. readTime is compared by its bit pattern, so NaN equals NaN while
      // 0.0 and -0.0 differ, matching Double.hashCode below.
      return this.__typename.equals(that.__typename)
       && ((this.actionRecCroppedImageUrl == null) ? (that.actionRecCroppedImageUrl == null) : this.actionRecCroppedImageUrl.equals(that.actionRecCroppedImageUrl))
       && ((this.actionRecFullScreenImageUrl == null) ? (that.actionRecFullScreenImageUrl == null) : this.actionRecFullScreenImageUrl.equals(that.actionRecFullScreenImageUrl))
       && ((this.completionTime == null) ? (that.completionTime == null) : this.completionTime.equals(that.completionTime))
       && this.icon.equals(that.icon)
       && ((this.lessonNumber == null) ? (that.lessonNumber == null) : this.lessonNumber.equals(that.lessonNumber))
       && this.programUnitType.equals(that.programUnitType)
       && this.programUnitUuid.equals(that.programUnitUuid)
       && (Double.doubleToLongBits(this.readTime) == Double.doubleToLongBits(that.readTime))
       && this.state.equals(that.state)
       && this.title.equals(that.title)
       && this.uuid.equals(that.uuid)
       && this.fragments.equals(that.fragments);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Each step multiplies by 1000003 and XORs in the next field's hash, with null contributing
      // 0. The first step gives 1 * 1000003 = 1000003, then XOR with __typename.hashCode().
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= (actionRecCroppedImageUrl == null) ? 0 : actionRecCroppedImageUrl.hashCode();
      h *= 1000003;
      h ^= (actionRecFullScreenImageUrl == null) ? 0 : actionRecFullScreenImageUrl.hashCode();
      h *= 1000003;
      h ^= (completionTime == null) ? 0 : completionTime.hashCode();
      h *= 1000003;
      h ^= this.icon.hashCode();
      h *= 1000003;
      h ^= (lessonNumber == null) ? 0 : lessonNumber.hashCode();
      h *= 1000003;
      h ^= this.programUnitType.hashCode();
      h *= 1000003;
      h ^= this.programUnitUuid.hashCode();
      h *= 1000003;
      // Double.valueOf(...).hashCode() is derived from the same bits that equals compares, keeping
      // hashCode consistent with equals for NaN and signed zero.
      h ^= Double.valueOf(readTime).hashCode();
      h *= 1000003;
      h ^= this.state.hashCode();
      h *= 1000003;
      h ^= this.title.hashCode();
      h *= 1000003;
      h ^= this.uuid.hashCode();
      h *= 1000003;
      h ^= this.fragments.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Builds a ProgramUnitInstanceTaskFragment from a response. The reads follow the $responseFields
   * indices, and the result passes through the constructor's null checks.
   */
  public static final class Mapper implements ResponseFieldMapper<ProgramUnitInstanceTaskFragment> {
    /**
     * One Fragments.Mapper instance is reused for every map call on this Mapper.
     */
    final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

    @Override
    public ProgramUnitInstanceTaskFragment map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final String actionRecCroppedImageUrl = reader.readString($responseFields[1]);
      final String actionRecFullScreenImageUrl = reader.readString($responseFields[2]);
      final DateTime completionTime = (DateTime) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
      final String icon = reader.readString($responseFields[4]);
      final Integer lessonNumber = reader.readInt($responseFields[5]);
      final String programUnitType = reader.readString($responseFields[6]);
      final String programUnitUuid = reader.readString($responseFields[7]);
      // readTime is assigned to a primitive double, matching its non-optional declaration in entry
      // 8.
      final double readTime = reader.readDouble($responseFields[8]);
      final String state = reader.readString($responseFields[9]);
      final String title = reader.readString($responseFields[10]);
      final String uuid = reader.readString($responseFields[11]);
      // readConditional hands the callback the runtime type name, which Fragments.Mapper uses to
      // decide whether CustomerTaskFragment applies.
      final Fragments fragments = reader.readConditional($responseFields[12], new ResponseReader.ConditionalTypeReader<Fragments>() {
        @Override
        public Fragments read(String conditionalType, ResponseReader reader) {
          return fragmentsFieldMapper.map(reader, conditionalType);
        }
      });
      return new ProgramUnitInstanceTaskFragment(__typename, actionRecCroppedImageUrl, actionRecFullScreenImageUrl, completionTime, icon, lessonNumber, programUnitType, programUnitUuid, readTime, state, title, uuid, fragments);
    }
  }

  /**
   * Wraps the fragments spread into this one; here only CustomerTaskFragment. The outer class
   * requires this holder to be non-null, but its content may be null.
   */
  public static class Fragments {
    final CustomerTaskFragment customerTaskFragment;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * customerTaskFragment may be null when the response type is not one that CustomerTaskFragment
     * covers.
     */
    public Fragments(CustomerTaskFragment customerTaskFragment) {
      this.customerTaskFragment = customerTaskFragment;
    }

    public CustomerTaskFragment customerTaskFragment() {
      return this.customerTaskFragment;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          final CustomerTaskFragment customerTaskFragment = Fragments.this.customerTaskFragment;
          // When the nested fragment is absent nothing is written, so the output then holds only
          // the outer fragment's own fields.
          if (customerTaskFragment != null) {
            customerTaskFragment.marshaller().marshal(writer);
          }
        }
      };
    }

    @Override
    public String toString() {
      // Same lazy cache as the outer toString; a null customerTaskFragment prints as "null".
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
      // A null customerTaskFragment gives 1 * 1000003 XOR 0 = 1000003. Otherwise that value is
      // XORed with the nested fragment's hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (customerTaskFragment == null) ? 0 : customerTaskFragment.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
      final CustomerTaskFragment.Mapper customerTaskFragmentFieldMapper = new CustomerTaskFragment.Mapper();

      @Override
      public Fragments map(ResponseReader reader, String conditionalType) {
        CustomerTaskFragment customerTaskFragment = null;
        // A type name outside CustomerTaskFragment.POSSIBLE_TYPES leaves the field null and reads
        // nothing for it. Reading the nested fields from the same reader works because the
        // fragment's fields sit at the same level as this one's.
        if (CustomerTaskFragment.POSSIBLE_TYPES.contains(conditionalType)) {
          customerTaskFragment = customerTaskFragmentFieldMapper.map(reader);
        }
        return new Fragments(customerTaskFragment);
      }
    }
  }

  /**
   * Names the single concrete type this fragment applies to, in the same list form that
   * Fragments.Mapper checks for CustomerTaskFragment. The list is unmodifiable, so adding to it
   * throws UnsupportedOperationException.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("ProgramUnitInstanceTask"));
}
