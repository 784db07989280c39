/*
 * Holds one user record read from a GraphQL response that selects the UserFragment fields, as an
 * immutable value. Mapper pulls every field out of a ResponseReader by position in
 * fieldDefinitions and passes them to the constructor. marshaller() writes the same fields back to
 * a ResponseWriter in the same order. The nested Image type carries its own __typename plus a
 * Fragments wrapper around a UserImageFragment, and the two are read and written at the same
 * object level. Each of the three classes builds its toString and hashCode results on first use
 * and keeps them in volatile cache fields.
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

import java.util.Collections;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.joda.time.DateTime;

public class UserFragment implements GraphqlFragment {
  /**
   * Query text for this fragment; its field order matches fieldDefinitions entry for entry, and
   * the image selection spreads UserImageFragment, which is why Image below carries a Fragments
   * wrapper instead of its own scalar fields.
   */
  public static final String FRAGMENT_DEFINITION = "fragment UserFragment on User {\n  __typename\n  active\n  appInstallOs\n  cancelAtPeriodEnd\n  coachTitle\n  creatorSource\n  dateJoined\n  email\n  firstName\n  hasGoogleCalendar\n  isTester\n  image {\n    __typename\n    ...UserImageFragment\n  }\n  lastName\n  lastOpened\n  name\n  phone\n  resourceUri\n  state\n  subscriptionStatus\n  timezone\n  urn\n  uuid\n  zipCode\n  lastLogin\n}";

  /**
   * Mapper and marshaller address this array by position (0 = __typename, 6 = dateJoined, 11 =
   * image, 23 = lastLogin), so inserting or reordering an entry shifts every later index and both
   * methods must be updated together. Only __typename is created with the optional flag false; the
   * other 23 entries are optional.
   */
  static final ResponseField[] fieldDefinitions = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forBoolean("active", "active", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("appInstallOs", "appInstallOs", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forBoolean("cancelAtPeriodEnd", "cancelAtPeriodEnd", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("coachTitle", "coachTitle", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("creatorSource", "creatorSource", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("dateJoined", "dateJoined", null, true, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("email", "email", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("firstName", "firstName", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forBoolean("hasGoogleCalendar", "hasGoogleCalendar", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forBoolean("isTester", "isTester", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("image", "image", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("lastName", "lastName", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("lastOpened", "lastOpened", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("phone", "phone", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("resourceUri", "resourceUri", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("state", "state", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("subscriptionStatus", "subscriptionStatus", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("timezone", "timezone", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("urn", "urn", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("uuid", "uuid", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("zipCode", "zipCode", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("lastLogin", "lastLogin", null, true, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * The only required field of the outer class; the constructor rejects null, so equals and
   * hashCode may dereference it without a null check.
   */
  @NotNull
  final String typename;

  @Nullable final Boolean active;

  @Nullable final String appInstallOs;

  @Nullable final Boolean cancelAtPeriodEnd;

  @Nullable final String coachTitle;

  @Nullable final String creatorSource;

  /**
   * Read through the DATETIME custom type and cast to DateTime in Mapper.map, so the value
   * produced for that custom type must be a DateTime or the cast fails.
   */
  @Nullable final DateTime dateJoined;

  @Nullable final String email;

  /**
   * The user`s first name
   */
  @Nullable final String firstName;

  @Nullable final Boolean hasGoogleCalendar;

  @Nullable final Boolean isTester;

  /**
   * The user`s image avatar.
   */
  @Nullable final Image image;

  /**
   * The user`s last name
   */
  @Nullable final String lastName;

  /**
   * Kept as a plain String, unlike dateJoined and lastLogin, which go through the DATETIME custom
   * type.
   */
  @Nullable final String lastOpened;

  @Nullable final String name;

  /**
   * User's phone number
   */
  @Nullable final String phone;

  @Nullable final String resourceUri;

  @Nullable final String state;

  @Nullable final String subscriptionStatus;

  @Nullable final String timezone;

  @Nullable final String urn;

  @Nullable final String uuid;

  /**
   * User`s zip code
   */
  @Nullable final String zipCode;

  @Nullable final DateTime lastLogin;

  /**
   * Filled on the first toString call; null means "not built yet". Every field is final, so a
   * second thread that races here rebuilds an identical string and the duplicate work does no
   * harm.
   */
  private transient volatile String toStringCache;

  /**
   * Holds the hash once hashCodeComputed is true. It is written before the flag, so the volatile
   * write of the flag makes the stored value visible to any thread that then reads the flag as
   * true.
   */
  private transient volatile int hashCodeCache;

  /**
   * Separate flag because 0 is a valid hash result and cannot mean "not computed".
   */
  private transient volatile boolean hashCodeComputed;

  /**
   * Parameter order follows fieldDefinitions. Many neighbouring parameters share the type String
   * or Boolean, so a swapped argument still compiles, which makes the call in Mapper.map the place
   * to check after any change.
   */
  public UserFragment(@NotNull String typename, @Nullable Boolean active,
      @Nullable String appInstallOs, @Nullable Boolean cancelAtPeriodEnd, @Nullable String coachTitle,
      @Nullable String creatorSource, @Nullable DateTime dateJoined, @Nullable String email,
      @Nullable String firstName, @Nullable Boolean hasGoogleCalendar, @Nullable Boolean isTester,
      @Nullable Image image, @Nullable String lastName, @Nullable String lastOpened,
      @Nullable String name, @Nullable String phone, @Nullable String resourceUri,
      @Nullable String state, @Nullable String subscriptionStatus, @Nullable String timezone,
      @Nullable String urn, @Nullable String uuid, @Nullable String zipCode,
      @Nullable DateTime lastLogin) {
    // Only __typename is checked; passing null fails with the message "__typename == null", while
    // every other argument may be null.
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.active = active;
    this.appInstallOs = appInstallOs;
    this.cancelAtPeriodEnd = cancelAtPeriodEnd;
    this.coachTitle = coachTitle;
    this.creatorSource = creatorSource;
    this.dateJoined = dateJoined;
    this.email = email;
    this.firstName = firstName;
    this.hasGoogleCalendar = hasGoogleCalendar;
    this.isTester = isTester;
    this.image = image;
    this.lastName = lastName;
    this.lastOpened = lastOpened;
    this.name = name;
    this.phone = phone;
    this.resourceUri = resourceUri;
    this.state = state;
    this.subscriptionStatus = subscriptionStatus;
    this.timezone = timezone;
    this.urn = urn;
    this.uuid = uuid;
    this.zipCode = zipCode;
    this.lastLogin = lastLogin;
  }

  /**
   * Never null, because the constructor rejects a null typename.
   */
  @NotNull
  public String __typename() {
    return this.typename;
  }

  public @Nullable Boolean active() {
    return this.active;
  }

  public @Nullable String appInstallOs() {
    return this.appInstallOs;
  }

  public @Nullable Boolean cancelAtPeriodEnd() {
    return this.cancelAtPeriodEnd;
  }

  public @Nullable String coachTitle() {
    return this.coachTitle;
  }

  public @Nullable String creatorSource() {
    return this.creatorSource;
  }

  public @Nullable DateTime dateJoined() {
    return this.dateJoined;
  }

  public @Nullable String email() {
    return this.email;
  }

  /**
   * The user`s first name
   */
  public @Nullable String firstName() {
    return this.firstName;
  }

  public @Nullable Boolean hasGoogleCalendar() {
    return this.hasGoogleCalendar;
  }

  public @Nullable Boolean isTester() {
    return this.isTester;
  }

  /**
   * The user`s image avatar.
   */
  public @Nullable Image image() {
    return this.image;
  }

  /**
   * The user`s last name
   */
  public @Nullable String lastName() {
    return this.lastName;
  }

  public @Nullable String lastOpened() {
    return this.lastOpened;
  }

  public @Nullable String name() {
    return this.name;
  }

  /**
   * User's phone number
   */
  public @Nullable String phone() {
    return this.phone;
  }

  public @Nullable String resourceUri() {
    return this.resourceUri;
  }

  public @Nullable String state() {
    return this.state;
  }

  public @Nullable String subscriptionStatus() {
    return this.subscriptionStatus;
  }

  public @Nullable String timezone() {
    return this.timezone;
  }

  public @Nullable String urn() {
    return this.urn;
  }

  public @Nullable String uuid() {
    return this.uuid;
  }

  /**
   * User`s zip code
   */
  public @Nullable String zipCode() {
    return this.zipCode;
  }

  public @Nullable DateTime lastLogin() {
    return this.lastLogin;
  }

  /**
   * Each call returns a new marshaller that reads this instance's fields when marshal runs. Writes
   * go in fieldDefinitions order, and null values are passed to the writer unchanged.
   */
  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(fieldDefinitions[0], UserFragment.this.typename);
        writer.writeBoolean(fieldDefinitions[1], UserFragment.this.active);
        writer.writeString(fieldDefinitions[2], UserFragment.this.appInstallOs);
        writer.writeBoolean(fieldDefinitions[3], UserFragment.this.cancelAtPeriodEnd);
        writer.writeString(fieldDefinitions[4], UserFragment.this.coachTitle);
        writer.writeString(fieldDefinitions[5], UserFragment.this.creatorSource);
        // The cast is needed because the array is typed as ResponseField, while entries 6 and 23
        // were created by forCustomType.
        writer.writeCustom((ResponseField.CustomTypeField) fieldDefinitions[6], UserFragment.this.dateJoined);
        writer.writeString(fieldDefinitions[7], UserFragment.this.email);
        writer.writeString(fieldDefinitions[8], UserFragment.this.firstName);
        writer.writeBoolean(fieldDefinitions[9], UserFragment.this.hasGoogleCalendar);
        writer.writeBoolean(fieldDefinitions[10], UserFragment.this.isTester);
        // A null image is written as a null object; otherwise Image's own marshaller writes its
        // __typename and the spread UserImageFragment fields inside this object field.
        writer.writeObject(fieldDefinitions[11], UserFragment.this.image != null ? UserFragment.this.image.marshaller() : null);
        writer.writeString(fieldDefinitions[12], UserFragment.this.lastName);
        writer.writeString(fieldDefinitions[13], UserFragment.this.lastOpened);
        writer.writeString(fieldDefinitions[14], UserFragment.this.name);
        writer.writeString(fieldDefinitions[15], UserFragment.this.phone);
        writer.writeString(fieldDefinitions[16], UserFragment.this.resourceUri);
        writer.writeString(fieldDefinitions[17], UserFragment.this.state);
        writer.writeString(fieldDefinitions[18], UserFragment.this.subscriptionStatus);
        writer.writeString(fieldDefinitions[19], UserFragment.this.timezone);
        writer.writeString(fieldDefinitions[20], UserFragment.this.urn);
        writer.writeString(fieldDefinitions[21], UserFragment.this.uuid);
        writer.writeString(fieldDefinitions[22], UserFragment.this.zipCode);
        writer.writeCustom((ResponseField.CustomTypeField) fieldDefinitions[23], UserFragment.this.lastLogin);
      }
    };
  }

  /**
   * Built once and reused, as the cache fields above describe. The result includes every field
   * value, email and phone among them, and the nested image's own cached string.
   */
  @Override
  public String toString() {
    if (this.toStringCache == null) {
      this.toStringCache = "UserFragment{"
        + "__typename=" + this.typename + ", "
        + "active=" + this.active + ", "
        + "appInstallOs=" + this.appInstallOs + ", "
        + "cancelAtPeriodEnd=" + this.cancelAtPeriodEnd + ", "
        + "coachTitle=" + this.coachTitle + ", "
        + "creatorSource=" + this.creatorSource + ", "
        + "dateJoined=" + this.dateJoined + ", "
        + "email=" + this.email + ", "
        + "firstName=" + this.firstName + ", "
        + "hasGoogleCalendar=" + this.hasGoogleCalendar + ", "
        + "isTester=" + this.isTester + ", "
        + "image=" + this.image + ", "
        + "lastName=" + this.lastName + ", "
        + "lastOpened=" + this.lastOpened + ", "
        + "name=" + this.name + ", "
        + "phone=" + this.phone + ", "
        + "resourceUri=" + this.resourceUri + ", "
        + "state=" + this.state + ", "
        + "subscriptionStatus=" + this.subscriptionStatus + ", "
        + "timezone=" + this.timezone + ", "
        + "urn=" + this.urn + ", "
        + "uuid=" + this.uuid + ", "
        + "zipCode=" + this.zipCode + ", "
        + "lastLogin=" + this.lastLogin
        + "}";
    }
    return this.toStringCache;
  }

  /**
   * Two instances are equal when every one of the 24 fields matches. Nullable fields compare as
   * equal when both sides are null, and non-null values compare by their own equals.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserFragment) {
      UserFragment that = (UserFragment) o;
      // typename can be dereferenced directly because the constructor guarantees it is non-null;
      // each following clause falls back to a null-to-null test.
      return this.typename.equals(that.typename)
       && ((this.active == null) ? (that.active == null) : this.active.equals(that.active))
       && ((this.appInstallOs == null) ? (that.appInstallOs == null) : this.appInstallOs.equals(that.appInstallOs))
       && ((this.cancelAtPeriodEnd == null) ? (that.cancelAtPeriodEnd == null) : this.cancelAtPeriodEnd.equals(that.cancelAtPeriodEnd))
       && ((this.coachTitle == null) ? (that.coachTitle == null) : this.coachTitle.equals(that.coachTitle))
       && ((this.creatorSource == null) ? (that.creatorSource == null) : this.creatorSource.equals(that.creatorSource))
       && ((this.dateJoined == null) ? (that.dateJoined == null) : this.dateJoined.equals(that.dateJoined))
       && ((this.email == null) ? (that.email == null) : this.email.equals(that.email))
       && ((this.firstName == null) ? (that.firstName == null) : this.firstName.equals(that.firstName))
       && ((this.hasGoogleCalendar == null) ? (that.hasGoogleCalendar == null) : this.hasGoogleCalendar.equals(that.hasGoogleCalendar))
       && ((this.isTester == null) ? (that.isTester == null) : this.isTester.equals(that.isTester))
       && ((this.image == null) ? (that.image == null) : this.image.equals(that.image))
       && ((this.lastName == null) ? (that.lastName == null) : this.lastName.equals(that.lastName))
       && ((this.lastOpened == null) ? (that.lastOpened == null) : this.lastOpened.equals(that.lastOpened))
       && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
       && ((this.phone == null) ? (that.phone == null) : this.phone.equals(that.phone))
       && ((this.resourceUri == null) ? (that.resourceUri == null) : this.resourceUri.equals(that.resourceUri))
       && ((this.state == null) ? (that.state == null) : this.state.equals(that.state))
       && ((this.subscriptionStatus == null) ? (that.subscriptionStatus == null) : this.subscriptionStatus.equals(that.subscriptionStatus))
       && ((this.timezone == null) ? (that.timezone == null) : this.timezone.equals(that.timezone))
       && ((this.urn == null) ? (that.urn == null) : this.urn.equals(that.urn))
       && ((this.uuid == null) ? (that.uuid == null) : this.uuid.equals(that.uuid))
       && ((this.zipCode == null) ? (that.zipCode == null) : this.zipCode.equals(that.zipCode))
       && ((this.lastLogin == null) ? (that.lastLogin == null) : this.lastLogin.equals(that.lastLogin));
    }
    return false;
  }

  /**
   * Combines the same 24 fields that equals compares, in fieldDefinitions order, so equal
   * instances hash alike. Each step multiplies by 1000003 and then XORs in one field's hash, with
   * null contributing 0. For example, with only typename set (hash T), the first step gives h =
   * 1000003 ^ T, and each of the 23 later steps multiplies by 1000003, wrapping on int overflow,
   * and XORs in 0.
   */
  @Override
  public int hashCode() {
    // The work runs only on the first call; after that the stored value is returned.
    if (!this.hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= this.typename.hashCode();
      h *= 1000003;
      h ^= (this.active == null) ? 0 : this.active.hashCode();
      h *= 1000003;
      h ^= (this.appInstallOs == null) ? 0 : this.appInstallOs.hashCode();
      h *= 1000003;
      h ^= (this.cancelAtPeriodEnd == null) ? 0 : this.cancelAtPeriodEnd.hashCode();
      h *= 1000003;
      h ^= (this.coachTitle == null) ? 0 : this.coachTitle.hashCode();
      h *= 1000003;
      h ^= (this.creatorSource == null) ? 0 : this.creatorSource.hashCode();
      h *= 1000003;
      h ^= (this.dateJoined == null) ? 0 : this.dateJoined.hashCode();
      h *= 1000003;
      h ^= (this.email == null) ? 0 : this.email.hashCode();
      h *= 1000003;
      h ^= (this.firstName == null) ? 0 : this.firstName.hashCode();
      h *= 1000003;
      h ^= (this.hasGoogleCalendar == null) ? 0 : this.hasGoogleCalendar.hashCode();
      h *= 1000003;
      h ^= (this.isTester == null) ? 0 : this.isTester.hashCode();
      h *= 1000003;
      h ^= (this.image == null) ? 0 : this.image.hashCode();
      h *= 1000003;
      h ^= (this.lastName == null) ? 0 : this.lastName.hashCode();
      h *= 1000003;
      h ^= (this.lastOpened == null) ? 0 : this.lastOpened.hashCode();
      h *= 1000003;
      h ^= (this.name == null) ? 0 : this.name.hashCode();
      h *= 1000003;
      h ^= (this.phone == null) ? 0 : this.phone.hashCode();
      h *= 1000003;
      h ^= (this.resourceUri == null) ? 0 : this.resourceUri.hashCode();
      h *= 1000003;
      h ^= (this.state == null) ? 0 : this.state.hashCode();
      h *= 1000003;
      h ^= (this.subscriptionStatus == null) ? 0 : this.subscriptionStatus.hashCode();
      h *= 1000003;
      h ^= (this.timezone == null) ? 0 : this.timezone.hashCode();
      h *= 1000003;
      h ^= (this.urn == null) ? 0 : this.urn.hashCode();
      h *= 1000003;
      h ^= (this.uuid == null) ? 0 : this.uuid.hashCode();
      h *= 1000003;
      h ^= (this.zipCode == null) ? 0 : this.zipCode.hashCode();
      h *= 1000003;
      h ^= (this.lastLogin == null) ? 0 : this.lastLogin.hashCode();
      this.hashCodeCache = h;
      this.hashCodeComputed = true;
    }
    return this.hashCodeCache;
  }

  /**
   * Turns one response object into a UserFragment by reading each entry of fieldDefinitions in
   * order and handing the values to the constructor. The Image.Mapper is created once per Mapper
   * and reused for every map call.
   */
  public static final class Mapper implements ResponseFieldMapper<UserFragment> {
    final Image.Mapper imageFieldMapper = new Image.Mapper();

    @Override
    public UserFragment map(ResponseReader reader) {
      // A null typename read here makes the constructor fail with "__typename == null".
      final String typename = reader.readString(fieldDefinitions[0]);
      final Boolean active = reader.readBoolean(fieldDefinitions[1]);
      final String appInstallOs = reader.readString(fieldDefinitions[2]);
      final Boolean cancelAtPeriodEnd = reader.readBoolean(fieldDefinitions[3]);
      final String coachTitle = reader.readString(fieldDefinitions[4]);
      final String creatorSource = reader.readString(fieldDefinitions[5]);
      // readCustomType returns Object, so the value for entry 6 is cast to DateTime; entry 23 at
      // the end is handled the same way.
      final DateTime dateJoined = (DateTime) reader.readCustomType((ResponseField.CustomTypeField) fieldDefinitions[6]);
      final String email = reader.readString(fieldDefinitions[7]);
      final String firstName = reader.readString(fieldDefinitions[8]);
      final Boolean hasGoogleCalendar = reader.readBoolean(fieldDefinitions[9]);
      final Boolean isTester = reader.readBoolean(fieldDefinitions[10]);
      // The image object is read with a callback that hands the nested reader to the shared
      // Image.Mapper, which reads its __typename and the spread UserImageFragment fields.
      final Image image = reader.readObject(fieldDefinitions[11], new ResponseReader.ObjectReader<Image>() {
        @Override
        public Image read(ResponseReader reader) {
          return imageFieldMapper.map(reader);
        }
      });
      final String lastName = reader.readString(fieldDefinitions[12]);
      final String lastOpened = reader.readString(fieldDefinitions[13]);
      final String name = reader.readString(fieldDefinitions[14]);
      final String phone = reader.readString(fieldDefinitions[15]);
      final String resourceUri = reader.readString(fieldDefinitions[16]);
      final String state = reader.readString(fieldDefinitions[17]);
      final String subscriptionStatus = reader.readString(fieldDefinitions[18]);
      final String timezone = reader.readString(fieldDefinitions[19]);
      final String urn = reader.readString(fieldDefinitions[20]);
      final String uuid = reader.readString(fieldDefinitions[21]);
      final String zipCode = reader.readString(fieldDefinitions[22]);
      final DateTime lastLogin = (DateTime) reader.readCustomType((ResponseField.CustomTypeField) fieldDefinitions[23]);
      // Arguments must stay in constructor order; adjacent Strings such as lastName, lastOpened
      // and name would compile even if swapped.
      return new UserFragment(typename, active, appInstallOs, cancelAtPeriodEnd, coachTitle, creatorSource, dateJoined, email, firstName, hasGoogleCalendar, isTester, image, lastName, lastOpened, name, phone, resourceUri, state, subscriptionStatus, timezone, urn, uuid, zipCode, lastLogin);
    }
  }

  /**
   * The user`s image avatar.
   */
  public static class Image {
    /**
     * Inside Image this array hides the outer fieldDefinitions, so index 0 here is Image's own
     * __typename. Both entries describe the same required __typename field, and the marshaller and
     * Mapper of this class use entry 0.
     */
    static final ResponseField[] fieldDefinitions = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String typename;

    /**
     * Required, and rejected when null by the constructor; it holds the UserImageFragment data
     * selected by the spread in the image selection.
     */
    @NotNull
    private final Fragments fragments;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both arguments are required; null fails with "__typename == null" or "fragments == null".
     */
    public Image(@NotNull String typename, @NotNull Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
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

    /**
     * Writes __typename and then hands the same writer to the Fragments marshaller, so the
     * UserImageFragment fields end up at the same level as __typename instead of under a separate
     * key.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fieldDefinitions[0], Image.this.typename);
          // The marshaller is fetched from fragments each time marshal runs, so it always reflects
          // the current Fragments instance.
          final ResponseFieldMarshaller $fieldMarshaller = Image.this.fragments.marshaller();
          $fieldMarshaller.marshal(writer);
        }
      };
    }

    /**
     * Built once and reused; it embeds the Fragments string, which in turn embeds the
     * UserImageFragment string.
     */
    @Override
    public String toString() {
      if (this.toStringCache == null) {
        this.toStringCache = "Image{"
          + "__typename=" + this.typename + ", "
          + "fragments=" + this.fragments
          + "}";
      }
      return this.toStringCache;
    }

    /**
     * Equal when typename and fragments are both equal; neither can be null, so no null checks are
     * needed.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Image) {
        Image that = (Image) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * Same scheme as the outer hashCode over two fields: h = (1000003 ^ typename hash) * 1000003 ^
     * fragments hash, with int overflow wrapping.
     */
    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.hashCodeCache = h;
        this.hashCodeComputed = true;
      }
      return this.hashCodeCache;
    }

    /**
     * Reads __typename and then passes the same reader to the Fragments mapper, so the fragment's
     * fields come from the same response object and not from a nested one. The Fragments.Mapper is
     * created once and reused.
     */
    public static final class Mapper implements ResponseFieldMapper<Image> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Image map(ResponseReader reader) {
        final String typename = reader.readString(fieldDefinitions[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Image(typename, fragments);
      }
    }

    /**
     * Wrapper for the fragments spread into the image selection; here that is UserImageFragment,
     * which the constructor requires.
     */
    public static class Fragments {
      @NotNull
      final UserImageFragment userImageFragment;

      private transient volatile String toStringCache;

      private transient volatile int hashCodeCache;

      private transient volatile boolean hashCodeComputed;

      public Fragments(@NotNull UserImageFragment userImageFragment) {
        // A null fragment fails here with "userImageFragment == null", so Fragments.Mapper cannot
        // return an instance without one.
        this.userImageFragment = Utils.checkNotNull(userImageFragment, "userImageFragment == null");
      }

      @NotNull
      public UserImageFragment userImageFragment() {
        return this.userImageFragment;
      }

      /**
       * Each call returns a marshaller that fetches UserImageFragment's marshaller when marshal
       * runs and hands it to writeFragment with the writer in use, adding the fragment's fields to
       * the enclosing image object.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final ResponseFieldMarshaller $fieldMarshaller = Fragments.this.userImageFragment.marshaller();
            writer.writeFragment($fieldMarshaller);
          }
        };
      }

      /**
       * Built once and reused; the result embeds UserImageFragment's own toString output.
       */
      @Override
      public String toString() {
        if (this.toStringCache == null) {
          this.toStringCache = "Fragments{"
            + "userImageFragment=" + this.userImageFragment
            + "}";
        }
        return this.toStringCache;
      }

      /**
       * Equality rests only on the wrapped UserImageFragment and its equals.
       */
      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.userImageFragment.equals(that.userImageFragment);
        }
        return false;
      }

      /**
       * With a single field this reduces to h = 1000003 ^ userImageFragment.hashCode(), computed
       * once and cached.
       */
      @Override
      public int hashCode() {
        if (!this.hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= this.userImageFragment.hashCode();
          this.hashCodeCache = h;
          this.hashCodeComputed = true;
        }
        return this.hashCodeCache;
      }

      /**
       * Builds Fragments from the image object's reader by reading the UserImageFragment spread.
       * The UserImageFragment.Mapper is created once and reused.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * This array hides both enclosing fieldDefinitions arrays; its single fragment entry is
         * keyed on __typename and is what readFragment receives below.
         */
        static final ResponseField[] fieldDefinitions = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final UserImageFragment.Mapper userImageFragmentFieldMapper = new UserImageFragment.Mapper();

        @Override
        @NotNull
        public Fragments map(ResponseReader reader) {
          // readFragment calls back with a reader positioned on the image object, and the shared
          // UserImageFragment.Mapper builds the fragment from it. If readFragment yields null, the
          // Fragments constructor below fails with "userImageFragment == null", despite the
          // @NotNull on this method.
          final UserImageFragment userImageFragment = reader.readFragment(fieldDefinitions[0], new ResponseReader.ObjectReader<UserImageFragment>() {
            @Override
            public UserImageFragment read(ResponseReader reader) {
              return userImageFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(userImageFragment);
        }
      }
    }
  }
}
