/*
 * Holds one GraphQL User fragment result as an immutable value and converts it to and from
 * Apollo's response format. The nested Mapper reads each field from a ResponseReader by its index
 * in $responseFields and passes the values to the constructor, which rejects null for the fields
 * the schema marks required. marshaller() writes the same values back through the same indexes, so
 * the array order ties reading and writing together. The image field is a nested Image whose
 * Fragments wrapper hands its reading and writing to UserImageFragment. toString and hashCode are
 * computed on first use and cached in volatile fields, which is sound because every data field is
 * final.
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

/**
 * Value type for one User fragment; instances are built either directly or by Mapper from a
 * response, and never change after construction.
 */
public class UserFragment implements GraphqlFragment {
  /**
   * GraphQL text for this fragment. It spreads ...UserImageFragment inside image, so a query
   * document that uses this fragment must also define UserImageFragment, since GraphQL requires
   * every spread fragment to be defined.
   */
  public static final String FRAGMENT_DEFINITION = "fragment UserFragment on User {\n"
      + "  __typename\n"
      + "  active\n"
      + "  appInstallOs\n"
      + "  cancelAtPeriodEnd\n"
      + "  coachTitle\n"
      + "  creatorSource\n"
      + "  dateJoined\n"
      + "  email\n"
      + "  firstName\n"
      + "  hasGoogleCalendar\n"
      + "  isTester\n"
      + "  image {\n"
      + "    __typename\n"
      + "    ...UserImageFragment\n"
      + "  }\n"
      + "  lastName\n"
      + "  name\n"
      + "  phone\n"
      + "  resourceUri\n"
      + "  state\n"
      + "  subscriptionStatus\n"
      + "  timezone\n"
      + "  urn\n"
      + "  uuid\n"
      + "}";

  /**
   * Field descriptors shared by Mapper.map and marshaller(), which both address them by position.
   * Inserting a field in the middle shifts every later index, so all three places must change
   * together. The fourth argument is the optional flag: the eight entries with false (__typename,
   * email, firstName, lastName, name, resourceUri, urn, uuid) are the ones the constructor
   * null-checks.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forBoolean("active", "active", null, true, Collections.emptyList()),
    ResponseField.forString("appInstallOs", "appInstallOs", null, true, Collections.emptyList()),
    ResponseField.forBoolean("cancelAtPeriodEnd", "cancelAtPeriodEnd", null, true, Collections.emptyList()),
    ResponseField.forString("coachTitle", "coachTitle", null, true, Collections.emptyList()),
    ResponseField.forString("creatorSource", "creatorSource", null, true, Collections.emptyList()),
    ResponseField.forCustomType("dateJoined", "dateJoined", null, true, CustomType.DATETIME, Collections.emptyList()),
    ResponseField.forString("email", "email", null, false, Collections.emptyList()),
    ResponseField.forString("firstName", "firstName", null, false, Collections.emptyList()),
    ResponseField.forBoolean("hasGoogleCalendar", "hasGoogleCalendar", null, true, Collections.emptyList()),
    ResponseField.forBoolean("isTester", "isTester", null, true, Collections.emptyList()),
    ResponseField.forObject("image", "image", null, true, Collections.emptyList()),
    ResponseField.forString("lastName", "lastName", null, false, Collections.emptyList()),
    ResponseField.forString("name", "name", null, false, Collections.emptyList()),
    ResponseField.forString("phone", "phone", null, true, Collections.emptyList()),
    ResponseField.forString("resourceUri", "resourceUri", null, false, Collections.emptyList()),
    ResponseField.forString("state", "state", null, true, Collections.emptyList()),
    ResponseField.forString("subscriptionStatus", "subscriptionStatus", null, true, Collections.emptyList()),
    ResponseField.forString("timezone", "timezone", null, true, Collections.emptyList()),
    ResponseField.forString("urn", "urn", null, false, Collections.emptyList()),
    ResponseField.forString("uuid", "uuid", null, false, Collections.emptyList())
  };

  /**
   * Schema type names this fragment can apply to; only User.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("User"));

  final String __typename;

  final Boolean active;

  final String appInstallOs;

  final Boolean cancelAtPeriodEnd;

  final String coachTitle;

  final String creatorSource;

  /**
   * Custom DATETIME scalar; holds whatever DateTime the DATETIME adapter produced, or null when
   * the response omits it.
   */
  final DateTime dateJoined;

  final String email;

  final String firstName;

  final Boolean hasGoogleCalendar;

  final Boolean isTester;

  /**
   * Nested image selection, null when the response has no image object.
   */
  final Image image;

  final String lastName;

  final String name;

  final String phone;

  final String resourceUri;

  final String state;

  final String subscriptionStatus;

  final String timezone;

  final String urn;

  final String uuid;

  /**
   * Cached result of toString(). It is transient, so it is not serialized, and volatile, so other
   * threads see it once written; two threads racing only build equal strings.
   */
  private transient volatile String $toString;

  /**
   * Cached hash. It is only valid once $hashCodeMemoized is true, since 0 is itself a possible
   * hash.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Stores each argument as given. The eight required fields go through checkNotNull, which throws
   * with the quoted message on null, so equals and hashCode can dereference them without null
   * checks.
   */
  public UserFragment(String __typename, Boolean active,
      String appInstallOs, Boolean cancelAtPeriodEnd,
      String coachTitle, String creatorSource, DateTime dateJoined,
      String email, String firstName, Boolean hasGoogleCalendar,
      Boolean isTester, Image image, String lastName,
      String name, String phone, String resourceUri,
      String state, String subscriptionStatus, String timezone,
      String urn, String uuid) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.active = active;
    this.appInstallOs = appInstallOs;
    this.cancelAtPeriodEnd = cancelAtPeriodEnd;
    this.coachTitle = coachTitle;
    this.creatorSource = creatorSource;
    this.dateJoined = dateJoined;
    this.email = Utils.checkNotNull(email, "email == null");
    this.firstName = Utils.checkNotNull(firstName, "firstName == null");
    this.hasGoogleCalendar = hasGoogleCalendar;
    this.isTester = isTester;
    this.image = image;
    this.lastName = Utils.checkNotNull(lastName, "lastName == null");
    this.name = Utils.checkNotNull(name, "name == null");
    this.phone = phone;
    this.resourceUri = Utils.checkNotNull(resourceUri, "resourceUri == null");
    this.state = state;
    this.subscriptionStatus = subscriptionStatus;
    this.timezone = timezone;
    this.urn = Utils.checkNotNull(urn, "urn == null");
    this.uuid = Utils.checkNotNull(uuid, "uuid == null");
  }

  public String __typename() {
    return this.__typename;
  }

  public Boolean active() {
    return this.active;
  }

  public String appInstallOs() {
    return this.appInstallOs;
  }

  public Boolean cancelAtPeriodEnd() {
    return this.cancelAtPeriodEnd;
  }

  public String coachTitle() {
    return this.coachTitle;
  }

  public String creatorSource() {
    return this.creatorSource;
  }

  public DateTime dateJoined() {
    return this.dateJoined;
  }

  public String email() {
    return this.email;
  }

  public String firstName() {
    return this.firstName;
  }

  public Boolean hasGoogleCalendar() {
    return this.hasGoogleCalendar;
  }

  public Boolean isTester() {
    return this.isTester;
  }

  public Image image() {
    return this.image;
  }

  public String lastName() {
    return this.lastName;
  }

  public String name() {
    return this.name;
  }

  public String phone() {
    return this.phone;
  }

  public String resourceUri() {
    return this.resourceUri;
  }

  public String state() {
    return this.state;
  }

  public String subscriptionStatus() {
    return this.subscriptionStatus;
  }

  public String timezone() {
    return this.timezone;
  }

  public String urn() {
    return this.urn;
  }

  public String uuid() {
    return this.uuid;
  }

  /**
   * Returns a fresh marshaller that writes this instance's captured fields in $responseFields
   * order; nothing is written until marshal is called.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeBoolean($responseFields[1], active);
        writer.writeString($responseFields[2], appInstallOs);
        writer.writeBoolean($responseFields[3], cancelAtPeriodEnd);
        writer.writeString($responseFields[4], coachTitle);
        writer.writeString($responseFields[5], creatorSource);
        // The cast matches the CustomTypeField that forCustomType created at index 6; the writer
        // uses the DATETIME adapter to turn the DateTime into a scalar.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[6], dateJoined);
        writer.writeString($responseFields[7], email);
        writer.writeString($responseFields[8], firstName);
        writer.writeBoolean($responseFields[9], hasGoogleCalendar);
        writer.writeBoolean($responseFields[10], isTester);
        // A null image is written as a null object; otherwise the nested Image writes its own
        // fields through its marshaller.
        writer.writeObject($responseFields[11], image != null ? image.marshaller() : null);
        writer.writeString($responseFields[12], lastName);
        writer.writeString($responseFields[13], name);
        writer.writeString($responseFields[14], phone);
        writer.writeString($responseFields[15], resourceUri);
        writer.writeString($responseFields[16], state);
        writer.writeString($responseFields[17], subscriptionStatus);
        writer.writeString($responseFields[18], timezone);
        writer.writeString($responseFields[19], urn);
        writer.writeString($responseFields[20], uuid);
      }
    };
  }

  @Override
  public String toString() {
    // Built once on first call. Because the fields are final, the cached string stays accurate for
    // the life of the object.
    if ($toString == null) {
      $toString = "UserFragment{"
          + "__typename=" + __typename + ", "
          + "active=" + active + ", "
          + "appInstallOs=" + appInstallOs + ", "
          + "cancelAtPeriodEnd=" + cancelAtPeriodEnd + ", "
          + "coachTitle=" + coachTitle + ", "
          + "creatorSource=" + creatorSource + ", "
          + "dateJoined=" + dateJoined + ", "
          + "email=" + email + ", "
          + "firstName=" + firstName + ", "
          + "hasGoogleCalendar=" + hasGoogleCalendar + ", "
          + "isTester=" + isTester + ", "
          + "image=" + image + ", "
          + "lastName=" + lastName + ", "
          + "name=" + name + ", "
          + "phone=" + phone + ", "
          + "resourceUri=" + resourceUri + ", "
          + "state=" + state + ", "
          + "subscriptionStatus=" + subscriptionStatus + ", "
          + "timezone=" + timezone + ", "
          + "urn=" + urn + ", "
          + "uuid=" + uuid
          + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserFragment) {
      UserFragment that = (UserFragment) o;
      // Required fields are compared directly, because the constructor guarantees they are
      // non-null. Optional fields use a null-safe form where two nulls count as equal. The cache
      // fields are left out, so an object that has already computed its hash still equals one that
      // has not.
      return this.__typename.equals(that.__typename)
       && ((this.active == null) ? (that.active == null) : this.active.equals(that.active))
       && ((this.appInstallOs == null) ? (that.appInstallOs == null) : this.appInstallOs.equals(that.appInstallOs))
       && ((this.cancelAtPeriodEnd == null) ? (that.cancelAtPeriodEnd == null) : this.cancelAtPeriodEnd.equals(that.cancelAtPeriodEnd))
       && ((this.coachTitle == null) ? (that.coachTitle == null) : this.coachTitle.equals(that.coachTitle))
       && ((this.creatorSource == null) ? (that.creatorSource == null) : this.creatorSource.equals(that.creatorSource))
       && ((this.dateJoined == null) ? (that.dateJoined == null) : this.dateJoined.equals(that.dateJoined))
       && this.email.equals(that.email)
       && this.firstName.equals(that.firstName)
       && ((this.hasGoogleCalendar == null) ? (that.hasGoogleCalendar == null) : this.hasGoogleCalendar.equals(that.hasGoogleCalendar))
       && ((this.isTester == null) ? (that.isTester == null) : this.isTester.equals(that.isTester))
       && ((this.image == null) ? (that.image == null) : this.image.equals(that.image))
       && this.lastName.equals(that.lastName)
       && this.name.equals(that.name)
       && ((this.phone == null) ? (that.phone == null) : this.phone.equals(that.phone))
       && this.resourceUri.equals(that.resourceUri)
       && ((this.state == null) ? (that.state == null) : this.state.equals(that.state))
       && ((this.subscriptionStatus == null) ? (that.subscriptionStatus == null) : this.subscriptionStatus.equals(that.subscriptionStatus))
       && ((this.timezone == null) ? (that.timezone == null) : this.timezone.equals(that.timezone))
       && this.urn.equals(that.urn)
       && this.uuid.equals(that.uuid);
    }

    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Seeds with 1000003 XOR the typename hash, then for each later field multiplies by 1000003
      // and XORs that field's hash. Multiplication binds tighter than XOR, and int overflow just
      // wraps. A null optional field contributes 0, so active == null and a Boolean whose hash is
      // 0 cannot be told apart at that step; equals still separates them.
      int h = 1000003 ^ __typename.hashCode();
      h = h * 1000003 ^ (active == null ? 0 : active.hashCode());
      h = h * 1000003 ^ (appInstallOs == null ? 0 : appInstallOs.hashCode());
      h = h * 1000003 ^ (cancelAtPeriodEnd == null ? 0 : cancelAtPeriodEnd.hashCode());
      h = h * 1000003 ^ (coachTitle == null ? 0 : coachTitle.hashCode());
      h = h * 1000003 ^ (creatorSource == null ? 0 : creatorSource.hashCode());
      h = h * 1000003 ^ (dateJoined == null ? 0 : dateJoined.hashCode());
      h = h * 1000003 ^ email.hashCode();
      h = h * 1000003 ^ firstName.hashCode();
      h = h * 1000003 ^ (hasGoogleCalendar == null ? 0 : hasGoogleCalendar.hashCode());
      h = h * 1000003 ^ (isTester == null ? 0 : isTester.hashCode());
      h = h * 1000003 ^ (image == null ? 0 : image.hashCode());
      h = h * 1000003 ^ lastName.hashCode();
      h = h * 1000003 ^ name.hashCode();
      h = h * 1000003 ^ (phone == null ? 0 : phone.hashCode());
      h = h * 1000003 ^ resourceUri.hashCode();
      h = h * 1000003 ^ (state == null ? 0 : state.hashCode());
      h = h * 1000003 ^ (subscriptionStatus == null ? 0 : subscriptionStatus.hashCode());
      h = h * 1000003 ^ (timezone == null ? 0 : timezone.hashCode());
      h = h * 1000003 ^ urn.hashCode();
      h = h * 1000003 ^ uuid.hashCode();
      $hashCode = h;
      // The flag is set after $hashCode is stored. A thread that reads the volatile flag as true
      // is therefore guaranteed to see the stored hash, not the default 0.
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Builds a UserFragment from a reader positioned on the fragment's fields.
   */
  public static final class Mapper implements ResponseFieldMapper<UserFragment> {
    /**
     * A single Image.Mapper created with this Mapper and reused for every image it reads.
     */
    final Image.Mapper imageFieldMapper = new Image.Mapper();

    @Override
    public UserFragment map(ResponseReader reader) {
      // Required fields are read without a check here. A null from the reader surfaces as the
      // constructor's exception when the result is built at the end of map.
      final String __typename = reader.readString($responseFields[0]);
      final Boolean active = reader.readBoolean($responseFields[1]);
      final String appInstallOs = reader.readString($responseFields[2]);
      final Boolean cancelAtPeriodEnd = reader.readBoolean($responseFields[3]);
      final String coachTitle = reader.readString($responseFields[4]);
      final String creatorSource = reader.readString($responseFields[5]);
      // The reader converts the raw scalar through the DATETIME adapter. If that adapter yields
      // anything other than a joda DateTime, this cast throws ClassCastException.
      final DateTime dateJoined = (DateTime) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[6]);
      final String email = reader.readString($responseFields[7]);
      final String firstName = reader.readString($responseFields[8]);
      final Boolean hasGoogleCalendar = reader.readBoolean($responseFields[9]);
      final Boolean isTester = reader.readBoolean($responseFields[10]);
      // The callback receives a reader for the nested image object and delegates to the shared
      // imageFieldMapper.
      final Image image = reader.readObject($responseFields[11], new ResponseReader.ObjectReader<Image>() {
        @Override
        public Image read(ResponseReader reader) {
          return imageFieldMapper.map(reader);
        }
      });
      final String lastName = reader.readString($responseFields[12]);
      final String name = reader.readString($responseFields[13]);
      final String phone = reader.readString($responseFields[14]);
      final String resourceUri = reader.readString($responseFields[15]);
      final String state = reader.readString($responseFields[16]);
      final String subscriptionStatus = reader.readString($responseFields[17]);
      final String timezone = reader.readString($responseFields[18]);
      final String urn = reader.readString($responseFields[19]);
      final String uuid = reader.readString($responseFields[20]);
      // Argument order must match the constructor's parameter order exactly. Several neighbours
      // share the type String, so a swap would still compile but store values under the wrong
      // fields.
      return new UserFragment(__typename, active, appInstallOs, cancelAtPeriodEnd, coachTitle, creatorSource, dateJoined, email, firstName, hasGoogleCalendar, isTester, image, lastName, name, phone, resourceUri, state, subscriptionStatus, timezone, urn, uuid);
    }
  }

  /**
   * The object selected under image: its typename plus the fields contributed by the
   * UserImageFragment spread.
   */
  public static class Image {
    /**
     * Both entries use the response name __typename. The first reads it as a string; the second is
     * the inline-fragment condition that readConditional evaluates against the type names listed
     * in it, here only UserImage.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList("UserImage"))
    };

    final String __typename;

    /**
     * Required, so an Image always carries its fragment data.
     */
    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are required; the Mapper passes on whatever readConditional returned, so a
     * null there throws here.
     */
    public Image(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Fragment fields are written into the same writer as __typename, which flattens them
          // into the image object rather than nesting them under a separate key.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Image{"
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
      // Compares typename and fragments; both are non-null by construction, so neither comparison
      // needs a null guard.
      if (o instanceof Image) {
        Image that = (Image) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // With typename hash t and fragments hash f, this yields ((1000003 ^ t) * 1000003) ^ f,
        // the same scheme UserFragment uses.
        int h = 1000003;
        h ^= __typename.hashCode();
        h = h * 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads one Image and reuses a single Fragments.Mapper for every call.
     */
    public static final class Mapper implements ResponseFieldMapper<Image> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Image map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readConditional passes the matched type name and a reader to this callback, which
        // forwards both to fragmentsFieldMapper.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new Image(__typename, fragments);
      }
    }

    /**
     * Holds the data of the fragments spread inside image; here there is just one,
     * UserImageFragment.
     */
    public static class Fragments {
      final UserImageFragment userImageFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(UserImageFragment userImageFragment) {
        // Required, so Fragments never exists without its UserImageFragment.
        this.userImageFragment = Utils.checkNotNull(userImageFragment, "userImageFragment == null");
      }

      public UserImageFragment userImageFragment() {
        return this.userImageFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          public void marshal(ResponseWriter writer) {
            if (userImageFragment != null) {
              UserImageFragment $userImageFragment = userImageFragment;
              // The fragment writes its own fields directly into the writer it is given, which is
              // the writer of the enclosing image object.
              $userImageFragment.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "userImageFragment=" + userImageFragment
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
          // Equality is delegated entirely to UserImageFragment, the only field.
          return this.userImageFragment.equals(that.userImageFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          // The single field's hash XORed into the 1000003 seed; there is no multiply step because
          // nothing follows it.
          int h = 1000003;
          h ^= userImageFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Builds Fragments for the conditional field that Image.Mapper reads.
       */
      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        final UserImageFragment.Mapper userImageFragmentFieldMapper = new UserImageFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader, String conditionalType) {
          // Reads UserImageFragment from the same reader as the image object, since the fragment's
          // fields sit alongside __typename in that object.
          UserImageFragment userImageFragment = userImageFragmentFieldMapper.map(reader);
          // The checkNotNull message reports a missing fragment at this point. The constructor
          // checks the same value again.
          return new Fragments(Utils.checkNotNull(userImageFragment, "userImageFragment == null"));
        }
      }
    }
  }
}
