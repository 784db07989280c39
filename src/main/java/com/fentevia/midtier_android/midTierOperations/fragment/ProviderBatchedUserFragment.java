/*
 * Holds one user record from a GraphQL response as an immutable value and converts it to and from
 * the response form. The nested Mapper reads eleven string fields in the order of responseFields
 * and passes them to the constructor, which rejects null for every field except phone. marshaller
 * writes the values back out through the same array indexes. FRAGMENT_DEFINITION holds the
 * fragment text whose selection lines up with responseFields. toString and hashCode cache their
 * results in transient volatile fields, which is sound because every data field is final.
 */
package com.fentevia.midtier_android.midTierOperations.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseField.Condition;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ProviderBatchedUserFragment implements GraphqlFragment {
  /**
   * Fragment text whose field list must stay in step with responseFields, since both Mapper.map
   * and marshaller address fields by their position in that array.
   */
  public static final String FRAGMENT_DEFINITION =
      "fragment ProviderBatchedUserFragment on ProviderBatchedUser {\n"
          + "  __typename\n"
          + "  uuid\n"
          + "  urn\n"
          + "  email\n"
          + "  phone\n"
          + "  firstName\n"
          + "  lastName\n"
          + "  name\n"
          + "  imageUrl\n"
          + "  timezone\n"
          + "  dateJoined\n"
          + "}";

  /**
   * Descriptors read and written by index. The fourth argument marks a field as optional, so only
   * phone (index 4) may be absent. Reordering entries changes which value lands in which field in
   * both map and marshal.
   */
  static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("uuid", "uuid", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("urn", "urn", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("email", "email", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("phone", "phone", null, true, Collections.<Condition>emptyList()),
      ResponseField.forString("firstName", "firstName", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("lastName", "lastName", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("imageUrl", "imageUrl", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("timezone", "timezone", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("dateJoined", "dateJoined", null, false, Collections.<Condition>emptyList())
  };

  @NotNull final String __typename;

  @NotNull final String uuid;

  @NotNull final String urn;

  @NotNull final String email;

  @Nullable final String phone;

  @NotNull final String firstName;

  @NotNull final String lastName;

  @NotNull final String name;

  @NotNull final String imageUrl;

  @NotNull final String timezone;

  @NotNull final String dateJoined;

  /**
   * Cached toString result, built on the first call; transient keeps it out of serialized form.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * A separate flag is needed because a computed hash of 0 is a valid result, so $hashCode alone
   * cannot signal that nothing has been computed yet.
   */
  private transient volatile boolean $hashCodeMemoized;

  public ProviderBatchedUserFragment(@NotNull String __typename, @NotNull String uuid,
      @NotNull String urn, @NotNull String email, @Nullable String phone,
      @NotNull String firstName, @NotNull String lastName, @NotNull String name,
      @NotNull String imageUrl, @NotNull String timezone, @NotNull String dateJoined) {
    // Utils.checkNotNull throws with the given message when a required value is null, so a bad
    // value fails at construction with the field named in the message.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.uuid = Utils.checkNotNull(uuid, "uuid == null");
    this.urn = Utils.checkNotNull(urn, "urn == null");
    this.email = Utils.checkNotNull(email, "email == null");
    // phone is the only value left unchecked, matching its optional descriptor.
    this.phone = phone;
    this.firstName = Utils.checkNotNull(firstName, "firstName == null");
    this.lastName = Utils.checkNotNull(lastName, "lastName == null");
    this.name = Utils.checkNotNull(name, "name == null");
    this.imageUrl = Utils.checkNotNull(imageUrl, "imageUrl == null");
    this.timezone = Utils.checkNotNull(timezone, "timezone == null");
    this.dateJoined = Utils.checkNotNull(dateJoined, "dateJoined == null");
  }

  @NotNull
  public String __typename() {
    return this.__typename;
  }

  @NotNull
  public String uuid() {
    return this.uuid;
  }

  @NotNull
  public String urn() {
    return this.urn;
  }

  @NotNull
  public String email() {
    return this.email;
  }

  @Nullable
  public String phone() {
    return this.phone;
  }

  @NotNull
  public String firstName() {
    return this.firstName;
  }

  @NotNull
  public String lastName() {
    return this.lastName;
  }

  @NotNull
  public String name() {
    return this.name;
  }

  @NotNull
  public String imageUrl() {
    return this.imageUrl;
  }

  @NotNull
  public String timezone() {
    return this.timezone;
  }

  @NotNull
  public String dateJoined() {
    return this.dateJoined;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    // Each write pairs a descriptor with the field at the same index, mirroring Mapper.map; phone
    // may be written as null.
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(responseFields[0], __typename);
        writer.writeString(responseFields[1], uuid);
        writer.writeString(responseFields[2], urn);
        writer.writeString(responseFields[3], email);
        writer.writeString(responseFields[4], phone);
        writer.writeString(responseFields[5], firstName);
        writer.writeString(responseFields[6], lastName);
        writer.writeString(responseFields[7], name);
        writer.writeString(responseFields[8], imageUrl);
        writer.writeString(responseFields[9], timezone);
        writer.writeString(responseFields[10], dateJoined);
      }
    };
  }

  @Override
  public String toString() {
    // Concurrent first calls may both build the string, but they produce equal results, so the
    // race only costs duplicate work.
    if ($toString == null) {
      $toString = "ProviderBatchedUserFragment{"
        + "__typename=" + __typename + ", "
        + "uuid=" + uuid + ", "
        + "urn=" + urn + ", "
        + "email=" + email + ", "
        + "phone=" + phone + ", "
        + "firstName=" + firstName + ", "
        + "lastName=" + lastName + ", "
        + "name=" + name + ", "
        + "imageUrl=" + imageUrl + ", "
        + "timezone=" + timezone + ", "
        + "dateJoined=" + dateJoined
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProviderBatchedUserFragment) {
      ProviderBatchedUserFragment that = (ProviderBatchedUserFragment) o;
      // Fields are compared one by one; phone needs the null-aware form because it alone can be
      // null.
      return this.__typename.equals(that.__typename)
       && this.uuid.equals(that.uuid)
       && this.urn.equals(that.urn)
       && this.email.equals(that.email)
       && ((this.phone == null) ? (that.phone == null) : this.phone.equals(that.phone))
       && this.firstName.equals(that.firstName)
       && this.lastName.equals(that.lastName)
       && this.name.equals(that.name)
       && this.imageUrl.equals(that.imageUrl)
       && this.timezone.equals(that.timezone)
       && this.dateJoined.equals(that.dateJoined);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Concurrent first calls compute the same value from final fields. $hashCode is written before
    // the volatile flag, so a thread that sees the flag set also sees the stored hash.
    if (!$hashCodeMemoized) {
      // For each field in declaration order, multiply by the prime 1000003, then xor in that
      // field's hash. After __typename, for example, h equals 1000003 ^ __typename.hashCode().
      // Overflow wraps silently, which does no harm for hashing. A null phone contributes 0.
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= uuid.hashCode();
      h *= 1000003;
      h ^= urn.hashCode();
      h *= 1000003;
      h ^= email.hashCode();
      h *= 1000003;
      h ^= (phone == null) ? 0 : phone.hashCode();
      h *= 1000003;
      h ^= firstName.hashCode();
      h *= 1000003;
      h ^= lastName.hashCode();
      h *= 1000003;
      h ^= name.hashCode();
      h *= 1000003;
      h ^= imageUrl.hashCode();
      h *= 1000003;
      h ^= timezone.hashCode();
      h *= 1000003;
      h ^= dateJoined.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Stateless reader that builds an instance from a ResponseReader. It reads in responseFields
   * order and relies on the constructor's checks to enforce the required fields.
   */
  public static final class Mapper implements ResponseFieldMapper<ProviderBatchedUserFragment> {
    @Override
    public ProviderBatchedUserFragment map(ResponseReader reader) {
      final String __typename = reader.readString(responseFields[0]);
      final String uuid = reader.readString(responseFields[1]);
      final String urn = reader.readString(responseFields[2]);
      final String email = reader.readString(responseFields[3]);
      final String phone = reader.readString(responseFields[4]);
      final String firstName = reader.readString(responseFields[5]);
      final String lastName = reader.readString(responseFields[6]);
      final String name = reader.readString(responseFields[7]);
      final String imageUrl = reader.readString(responseFields[8]);
      final String timezone = reader.readString(responseFields[9]);
      final String dateJoined = reader.readString(responseFields[10]);
      // Argument order must match the constructor's parameter order. Every argument is a String,
      // so a swapped pair would still compile and silently mix up fields.
      return new ProviderBatchedUserFragment(__typename, uuid, urn, email, phone, firstName, lastName, name, imageUrl, timezone, dateJoined);
    }
  }
}
