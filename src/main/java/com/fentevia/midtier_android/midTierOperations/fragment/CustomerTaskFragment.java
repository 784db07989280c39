/*
 * Holds one customer task as read from a GraphQL response and converts it both ways. The nested
 * Mapper reads the eight selected fields from a ResponseReader into an immutable instance, and
 * marshaller() writes the same fields back to a ResponseWriter. Both walk the shared static fields
 * array by index, so the array, FRAGMENT_DEFINITION, the constructor arguments and the read and
 * write steps must stay in the same order. Only endDate may be null, and the constructor rejects
 * null in every other field. toString and hashCode are computed on first use and then cached.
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
import com.fentevia.midtier_android.midTierOperations.type.CustomerTaskType;

import java.util.Collections;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.joda.time.DateTime;
import org.joda.time.LocalDate;

public class CustomerTaskFragment implements GraphqlFragment {
  /**
   * GraphQL text for this fragment; its field list lines up one-to-one with the fields array
   * below.
   */
  public static final String FRAGMENT_DEFINITION = "fragment CustomerTaskFragment on CustomerTask {\n"
      + "  __typename\n"
      + "  created\n"
      + "  creator\n"
      + "  endDate\n"
      + "  resourceUri\n"
      + "  startDate\n"
      + "  type\n"
      + "  user\n"
      + "}";

  /**
   * Field descriptors that marshal() and Mapper.map() address by indexes 0 to 7. The fourth
   * argument marks a field as optional, and it is true only for endDate at index 3. The CustomType
   * entries make the reader and writer use the DATETIME or DATE adapter for created, endDate and
   * startDate.
   */
  static final ResponseField[] fields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("created", "created", null, false, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("creator", "creator", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("endDate", "endDate", null, true, CustomType.DATE, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("resourceUri", "resourceUri", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("startDate", "startDate", null, false, CustomType.DATE, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("type", "type", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("user", "user", null, false, Collections.<ResponseField.Condition>emptyList())
  };

  @NotNull
  final String typename;

  @NotNull
  final DateTime created;

  @NotNull
  final String creator;

  /**
   * May be null, so equals, hashCode and toString each treat it separately.
   */
  @Nullable
  final LocalDate endDate;

  @NotNull
  final String resourceUri;

  @NotNull
  final LocalDate startDate;

  @NotNull
  final CustomerTaskType type;

  @NotNull
  final String user;

  private transient volatile String cachedToString;

  /**
   * Kept apart from hashCodeComputed because 0 is a valid hash and so cannot mark an unset value.
   */
  private transient volatile int cachedHashCode;

  private transient volatile boolean hashCodeComputed;

  public CustomerTaskFragment(@NotNull String typename, @NotNull DateTime created,
      @NotNull String creator, @Nullable LocalDate endDate, @NotNull String resourceUri,
      @NotNull LocalDate startDate, @NotNull CustomerTaskType type, @NotNull String user) {
    // Each message names the GraphQL field, so a failure coming from Mapper.map points at the
    // response key that was null.
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.created = Utils.checkNotNull(created, "created == null");
    this.creator = Utils.checkNotNull(creator, "creator == null");
    this.endDate = endDate;
    this.resourceUri = Utils.checkNotNull(resourceUri, "resourceUri == null");
    this.startDate = Utils.checkNotNull(startDate, "startDate == null");
    this.type = Utils.checkNotNull(type, "type == null");
    this.user = Utils.checkNotNull(user, "user == null");
  }

  @NotNull
  public String __typename() {
    return this.typename;
  }

  @NotNull
  public DateTime created() {
    return this.created;
  }

  @NotNull
  public String creator() {
    return this.creator;
  }

  @Nullable
  public LocalDate endDate() {
    return this.endDate;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(fields[0], typename);
        // The cast to CustomTypeField lets the writer pick the scalar adapter for the DateTime.
        // The same holds for endDate two steps below, which may be written as null.
        writer.writeCustom((ResponseField.CustomTypeField) fields[1], created);
        writer.writeString(fields[2], creator);
        writer.writeCustom((ResponseField.CustomTypeField) fields[3], endDate);
        writer.writeString(fields[4], resourceUri);
        writer.writeCustom((ResponseField.CustomTypeField) fields[5], startDate);
        // The enum goes out as its raw string, the same form Mapper.map reads back in.
        writer.writeString(fields[6], type.rawValue());
        writer.writeString(fields[7], user);
      }
    };
  }

  @NotNull
  public String resourceUri() {
    return this.resourceUri;
  }

  @NotNull
  public LocalDate startDate() {
    return this.startDate;
  }

  @NotNull
  public CustomerTaskType type() {
    return this.type;
  }

  @NotNull
  public String user() {
    return this.user;
  }

  @Override
  public String toString() {
    // Built once and reused. Two threads racing here build equal strings from the same final
    // fields, so whichever write wins gives the same text.
    if (this.cachedToString == null) {
      this.cachedToString = "CustomerTaskFragment{"
        + "__typename=" + typename + ", "
        + "created=" + created + ", "
        + "creator=" + creator + ", "
        + "endDate=" + endDate + ", "
        + "resourceUri=" + resourceUri + ", "
        + "startDate=" + startDate + ", "
        + "type=" + type + ", "
        + "user=" + user
        + "}";
    }
    return this.cachedToString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CustomerTaskFragment) {
      CustomerTaskFragment that = (CustomerTaskFragment) o;
      // Compares all eight fields, with a null-aware check for endDate only. It must stay in step
      // with hashCode so that equal instances hash alike.
      return this.typename.equals(that.typename)
       && this.created.equals(that.created)
       && this.creator.equals(that.creator)
       && ((this.endDate == null) ? (that.endDate == null) : this.endDate.equals(that.endDate))
       && this.resourceUri.equals(that.resourceUri)
       && this.startDate.equals(that.startDate)
       && this.type.equals(that.type)
       && this.user.equals(that.user);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCodeComputed) {
      int h = 1;
      // Each step multiplies by 1000003 and then XORs in the next field's hash, in field order.
      // For example, the first step turns h = 1 into 1000003 before typename's hash is mixed in. A
      // null endDate contributes 0.
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= created.hashCode();
      h *= 1000003;
      h ^= creator.hashCode();
      h *= 1000003;
      h ^= (endDate == null) ? 0 : endDate.hashCode();
      h *= 1000003;
      h ^= resourceUri.hashCode();
      h *= 1000003;
      h ^= startDate.hashCode();
      h *= 1000003;
      h ^= type.hashCode();
      h *= 1000003;
      h ^= user.hashCode();
      // cachedHashCode is written before the volatile flag, so a thread that sees hashCodeComputed
      // as true also sees the stored hash.
      cachedHashCode = h;
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<CustomerTaskFragment> {
    @Override
    public CustomerTaskFragment map(ResponseReader reader) {
      // Reads the values in index order from fields; none of them is checked until the constructor
      // runs at the end.
      final String __typename = reader.readString(fields[0]);
      final DateTime created = reader.readCustomType((ResponseField.CustomTypeField) fields[1]);
      final String creator = reader.readString(fields[2]);
      final LocalDate endDate = reader.readCustomType((ResponseField.CustomTypeField) fields[3]);
      final String resourceUri = reader.readString(fields[4]);
      final LocalDate startDate = reader.readCustomType((ResponseField.CustomTypeField) fields[5]);
      final String type = reader.readString(fields[6]);
      final String user = reader.readString(fields[7]);
      // A missing type string becomes null here, and the constructor then rejects it with "type ==
      // null". Any other string goes through CustomerTaskType.safeValueOf.
      return new CustomerTaskFragment(__typename, created, creator, endDate, resourceUri, startDate, type != null ? CustomerTaskType.safeValueOf(type) : null, user);
    }
  }
}
