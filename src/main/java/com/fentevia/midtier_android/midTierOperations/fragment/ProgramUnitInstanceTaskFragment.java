/*
 * Holds one task object from a GraphQL response: twelve scalar values, four of them nullable, plus
 * a Fragments holder for an optional CustomerTaskFragment spread. Mapper.map reads the scalars in
 * $responseFields index order, then hands the same reader to Fragments.Mapper. Fragments.Mapper
 * reads the spread only when the object's type matches its condition. marshaller() writes the
 * scalars in the same order, then lets the Fragments holder write the spread through the same
 * writer. equals and hashCode guard the nullable values against null. Both cache their results in
 * volatile fields, which is sound because every field is final.
 */
package com.fentevia.midtier_android.midTierOperations.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import com.fentevia.midtier_android.midTierOperations.type.CustomType;

import java.util.Arrays;
import java.util.Collections;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ProgramUnitInstanceTaskFragment implements GraphqlFragment {
  static final ResponseField[] $responseFields = {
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

      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * The ...CustomerTaskFragment spread contributes no scalar here; its result is carried by the
   * Fragments holder.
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

  @NotNull
  final String typename;

  @Nullable
  final String actionRecCroppedImageUrl;

  @Nullable
  final String actionRecFullScreenImageUrl;

  /**
   * Null when the response has no completion time; otherwise decoded from the DATETIME custom
   * scalar.
   */
  @Nullable
  final org.joda.time.DateTime completionTime;

  @NotNull
  final String icon;

  /**
   * Boxed Integer so that an absent lesson number can be null, unlike readTime.
   */
  @Nullable
  final Integer lessonNumber;

  @NotNull
  final String programUnitType;

  @NotNull
  final String programUnitUuid;

  /**
   * A primitive with no null state; equals compares it by bit pattern.
   */
  final double readTime;

  @NotNull
  final String state;

  @NotNull
  final String title;

  @NotNull
  final String uuid;

  /**
   * The holder itself is never null, although the fragment inside it may be.
   */
  @NotNull
  private final Fragments fragments;

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  public ProgramUnitInstanceTaskFragment(@NotNull String typename,
      @Nullable String actionRecCroppedImageUrl, @Nullable String actionRecFullScreenImageUrl,
      @Nullable org.joda.time.DateTime completionTime, @NotNull String icon,
      @Nullable Integer lessonNumber, @NotNull String programUnitType,
      @NotNull String programUnitUuid, double readTime, @NotNull String state,
      @NotNull String title, @NotNull String uuid, @NotNull Fragments fragments) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    // The four nullable values are stored without a check; the other values go through
    // checkNotNull, which fails on null with a message naming the field.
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

  @NotNull
  public String __typename() {
    return this.typename;
  }

  @Nullable
  public String actionRecCroppedImageUrl() {
    return this.actionRecCroppedImageUrl;
  }

  @Nullable
  public String actionRecFullScreenImageUrl() {
    return this.actionRecFullScreenImageUrl;
  }

  @Nullable
  public org.joda.time.DateTime completionTime() {
    return this.completionTime;
  }

  @NotNull
  public Fragments fragments() {
    return this.fragments;
  }

  @NotNull
  public String icon() {
    return this.icon;
  }

  @Nullable
  public Integer lessonNumber() {
    return this.lessonNumber;
  }

  @NotNull
  public String programUnitType() {
    return this.programUnitType;
  }

  @NotNull
  public String programUnitUuid() {
    return this.programUnitUuid;
  }

  public double readTime() {
    return this.readTime;
  }

  @NotNull
  public String state() {
    return this.state;
  }

  @NotNull
  public String title() {
    return this.title;
  }

  @NotNull
  public String uuid() {
    return this.uuid;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], ProgramUnitInstanceTaskFragment.this.typename);
        writer.writeString($responseFields[1], ProgramUnitInstanceTaskFragment.this.actionRecCroppedImageUrl);
        writer.writeString($responseFields[2], ProgramUnitInstanceTaskFragment.this.actionRecFullScreenImageUrl);
        // The cast matches the CustomTypeField built by forCustomType at index 3; a null
        // completionTime is passed straight to the writer.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], ProgramUnitInstanceTaskFragment.this.completionTime);
        writer.writeString($responseFields[4], ProgramUnitInstanceTaskFragment.this.icon);
        writer.writeInt($responseFields[5], ProgramUnitInstanceTaskFragment.this.lessonNumber);
        writer.writeString($responseFields[6], ProgramUnitInstanceTaskFragment.this.programUnitType);
        writer.writeString($responseFields[7], ProgramUnitInstanceTaskFragment.this.programUnitUuid);
        // readTime is boxed here, while lessonNumber at index 5 goes through writeInt and may be
        // null.
        writer.writeDouble($responseFields[8], ProgramUnitInstanceTaskFragment.this.readTime);
        writer.writeString($responseFields[9], ProgramUnitInstanceTaskFragment.this.state);
        writer.writeString($responseFields[10], ProgramUnitInstanceTaskFragment.this.title);
        writer.writeString($responseFields[11], ProgramUnitInstanceTaskFragment.this.uuid);
        // Runs after the twelve scalars and reuses the same writer, so the spread's values are
        // written into the same object.
        ProgramUnitInstanceTaskFragment.this.fragments.marshaller().marshal(writer);
      }
    };
  }

  @Override
  public String toString() {
    // Built once; fragments contributes its own cached toString, so a null customerTaskFragment
    // prints as null.
    if ($toString == null) {
      $toString = "ProgramUnitInstanceTaskFragment{"
        + "__typename=" + typename + ", "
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
      // Nullable fields match when both are null or equals holds. readTime is compared by
      // doubleToLongBits, so NaN equals NaN but 0.0 differs from -0.0. This keeps equals
      // consistent with the Double hash used below.
      return this.typename.equals(that.typename)
       && ((this.actionRecCroppedImageUrl == null) ? (that.actionRecCroppedImageUrl == null) : this.actionRecCroppedImageUrl.equals(that.actionRecCroppedImageUrl))
       && ((this.actionRecFullScreenImageUrl == null) ? (that.actionRecFullScreenImageUrl == null) : this.actionRecFullScreenImageUrl.equals(that.actionRecFullScreenImageUrl))
       && ((this.completionTime == null) ? (that.completionTime == null) : this.completionTime.equals(that.completionTime))
       && this.icon.equals(that.icon)
       && ((this.lessonNumber == null) ? (that.lessonNumber == null) : this.lessonNumber.equals(that.lessonNumber))
       && this.programUnitType.equals(that.programUnitType)
       && this.programUnitUuid.equals(that.programUnitUuid)
       && Double.doubleToLongBits(this.readTime) == Double.doubleToLongBits(that.readTime)
       && this.state.equals(that.state)
       && this.title.equals(that.title)
       && this.uuid.equals(that.uuid)
       && this.fragments.equals(that.fragments);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003-then-XOR chain over thirteen values, fragments included,
    // with int overflow wrapping.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      // A null field contributes 0 to the XOR, so it still shifts later fields through the
      // following multiplications.
      h ^= (actionRecCroppedImageUrl == null) ? 0 : actionRecCroppedImageUrl.hashCode();
      h *= 1000003;
      h ^= (actionRecFullScreenImageUrl == null) ? 0 : actionRecFullScreenImageUrl.hashCode();
      h *= 1000003;
      h ^= (completionTime == null) ? 0 : completionTime.hashCode();
      h *= 1000003;
      h ^= icon.hashCode();
      h *= 1000003;
      h ^= (lessonNumber == null) ? 0 : lessonNumber.hashCode();
      h *= 1000003;
      h ^= programUnitType.hashCode();
      h *= 1000003;
      h ^= programUnitUuid.hashCode();
      h *= 1000003;
      // Double.hashCode is derived from the same bit pattern that equals compares, so values equal
      // under equals hash alike.
      h ^= Double.valueOf(readTime).hashCode();
      h *= 1000003;
      h ^= state.hashCode();
      h *= 1000003;
      h ^= title.hashCode();
      h *= 1000003;
      h ^= uuid.hashCode();
      h *= 1000003;
      h ^= fragments.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<ProgramUnitInstanceTaskFragment> {
    /**
     * Created once per Mapper and reused on every map call.
     */
    final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

    @Override
    public ProgramUnitInstanceTaskFragment map(ResponseReader reader) {
      final String typename = reader.readString($responseFields[0]);
      final String actionRecCroppedImageUrl = reader.readString($responseFields[1]);
      final String actionRecFullScreenImageUrl = reader.readString($responseFields[2]);
      final org.joda.time.DateTime completionTime = (org.joda.time.DateTime) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
      final String icon = reader.readString($responseFields[4]);
      // Null when the response omits the lesson number; the constructor accepts that.
      final Integer lessonNumber = reader.readInt($responseFields[5]);
      final String programUnitType = reader.readString($responseFields[6]);
      final String programUnitUuid = reader.readString($responseFields[7]);
      // The result is stored into a primitive double.
      final double readTime = reader.readDouble($responseFields[8]);
      final String state = reader.readString($responseFields[9]);
      final String title = reader.readString($responseFields[10]);
      final String uuid = reader.readString($responseFields[11]);
      // Must run after the scalar reads; it reads the spread from the same object through the same
      // reader.
      final Fragments fragments = fragmentsFieldMapper.map(reader);
      return new ProgramUnitInstanceTaskFragment(typename, actionRecCroppedImageUrl, actionRecFullScreenImageUrl, completionTime, icon, lessonNumber, programUnitType, programUnitUuid, readTime, state, title, uuid, fragments);
    }
  }

  /**
   * Groups the results of named fragment spreads on this object; here the only one is
   * CustomerTaskFragment.
   */
  public static class Fragments {
    @Nullable
    final CustomerTaskFragment customerTaskFragment;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * No null check: null stands for a spread that did not apply to this object.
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
          final CustomerTaskFragment $customerTaskFragment = Fragments.this.customerTaskFragment;
          // A null fragment is skipped, so nothing is written for it.
          if ($customerTaskFragment != null) {
            writer.writeFragment($customerTaskFragment.marshaller());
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
        // The result rests only on the single fragment, treating two nulls as equal.
        return (this.customerTaskFragment == null) ? (that.customerTaskFragment == null) : this.customerTaskFragment.equals(that.customerTaskFragment);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // With a null fragment the result is 1 × 1000003 XOR 0 = 1000003.
        h ^= (customerTaskFragment == null) ? 0 : customerTaskFragment.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Fragments> {
      /**
       * The reader applies the spread only when the object's __typename is one of the six listed
       * types; for any other type the read gives null.
       */
      static final ResponseField[] $responseFields = {
        ResponseField.forFragment("__typename", "__typename", Arrays.<ResponseField.Condition>asList(ResponseField.Condition.typeCondition(new String[] {
            "AddToCalendarTask",
            "BookConsultationTask",
            "BooleanTask",
            "CreateGoalTask",
            "MetricTask",
            "ProgramUnitInstanceTask"
        })))
        };

      final CustomerTaskFragment.Mapper customerTaskFragmentFieldMapper = new CustomerTaskFragment.Mapper();

      @Override
      @NotNull
      public Fragments map(ResponseReader reader) {
        // The anonymous ObjectReader adapts the reused CustomerTaskFragment mapper to the callback
        // form readFragment expects.
        final CustomerTaskFragment customerTaskFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<CustomerTaskFragment>() {
          @Override
          public CustomerTaskFragment read(ResponseReader reader) {
            return customerTaskFragmentFieldMapper.map(reader);
          }
        });
        // Always returns a holder, even when the spread did not match, so the outer constructor's
        // non-null check passes.
        return new Fragments(customerTaskFragment);
      }
    }
  }
}
