/*
 * Holds one user object read from a GraphQL response for the UserCustomerFragment selection, with
 * its nested paying organization, its customer profile and the spread UserFragment and
 * CustomerProfileFragment data. Each value type keeps its fields final and has a static
 * responseFields table, a Mapper that reads a ResponseReader by table index, and a marshaller that
 * writes the same fields back in the same order. Spread fragments are not child objects: the
 * Fragments mappers read them from the same reader as the enclosing object, so each enclosing
 * Mapper reads its own fields first and the spread last. Each type caches toString and hashCode
 * lazily in volatile fields.
 */
package com.fentevia.midtier_android.midTierOperations.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class UserCustomerFragment implements GraphqlFragment {
  /**
   * GraphQL text for this fragment. The selections here must stay in step with the responseFields
   * tables below, because the mappers read and the marshallers write by array index, not by name.
   * The two spreads pull in selections defined by UserFragment and CustomerProfileFragment, which
   * are read through the nested Fragments types.
   */
  public static final String FRAGMENT_DEFINITION =
      "fragment UserCustomerFragment on User {\n"
          + "  __typename\n"
          + "  ...UserFragment\n"
          + "  payingOrganization {\n"
          + "    __typename\n"
          + "    consultationFrequency\n"
          + "    dependentsPolicy\n"
          + "    name\n"
          + "    onboardingDescription\n"
          + "    otherDetails\n"
          + "    referralCopy\n"
          + "    resourceUri\n"
          + "    showInviteEligibleMembers\n"
          + "    urn\n"
          + "  }\n"
          + "  customerProfile {\n"
          + "    __typename\n"
          + "    ...CustomerProfileFragment\n"
          + "  }\n"
          + "}";

  /**
   * Index 0 is the type name and is non-null. Indices 1 and 2 are the two nested objects, marked
   * nullable so an absent organization or profile maps to null. The marshaller and Mapper address
   * these entries by position, so reordering the array means changing both.
   */
  static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("payingOrganization", "payingOrganization", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("customerProfile", "customerProfile", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

  /**
   * Never null after construction, because the constructor throws a NullPointerException with the
   * given message instead.
   */
  @NotNull
  final String typename;

  /**
   * Null when the response held no paying organization. equals, hashCode, toString and the
   * marshaller each handle null separately.
   */
  @Nullable final PayingOrganization payingOrganization;

  @Nullable final CustomerProfile customerProfile;

  /**
   * Wraps the spread UserFragment. Unlike the two nested objects it is required, so construction
   * fails without it.
   */
  @NotNull
  private final Fragments fragments;

  /**
   * Built on the first toString call and then reused. Transient leaves it out of serialized form,
   * and volatile makes a value stored by one thread visible to others.
   */
  private transient volatile String cachedString;

  private transient volatile int cachedHashCode;

  /**
   * Set only after cachedHashCode is stored. Both fields are volatile, so a thread that reads true
   * here also sees the finished hash, and the two writes in hashCode must keep their order.
   */
  private transient volatile boolean hashCodeComputed;

  /**
   * Only typename and fragments are checked; either object parameter may be null.
   */
  public UserCustomerFragment(@NotNull String typename, @Nullable PayingOrganization payingOrganization, @Nullable CustomerProfile customerProfile, @NotNull Fragments fragments) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.payingOrganization = payingOrganization;
    this.customerProfile = customerProfile;
    this.fragments = Utils.checkNotNull(fragments, "fragments == null");
  }

  @NotNull
  public String __typename() {
    return this.typename;
  }

  @Nullable
  public PayingOrganization payingOrganization() {
    return this.payingOrganization;
  }

  @Nullable
  public CustomerProfile customerProfile() {
    return this.customerProfile;
  }

  @NotNull
  public Fragments fragments() {
    return this.fragments;
  }

  /**
   * Returns a callback instead of writing at once, so the caller decides when writing runs. Each
   * call makes a new anonymous instance that reads this object's final fields.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @SuppressWarnings("unchecked")
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(responseFields[0], typename);
        // A null object is written as null instead of calling its marshaller, so the nullable
        // field cannot throw here.
        writer.writeObject(responseFields[1], payingOrganization != null ? payingOrganization.marshaller() : null);
        writer.writeObject(responseFields[2], customerProfile != null ? customerProfile.marshaller() : null);
        // The spread data goes into the same writer, not under a child key, which mirrors how
        // Mapper reads it from the same reader.
        fragments.marshaller().marshal(writer);
      }
    };
  }

  @Override
  public String toString() {
    // Two threads may both see null and both build the string. Every field is final, so they
    // produce the same text and the extra work does no harm.
    if (this.cachedString == null) {
      this.cachedString = "UserCustomerFragment{"
        + "__typename=" + this.typename + ", "
        + "payingOrganization=" + this.payingOrganization + ", "
        + "customerProfile=" + this.customerProfile + ", "
        + "fragments=" + this.fragments
        + "}";
    }
    return this.cachedString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so a null argument returns false without a separate check.
    if (o instanceof UserCustomerFragment) {
      UserCustomerFragment that = (UserCustomerFragment) o;
      // A nullable field matches when both sides are null or when equals agrees. typename and
      // fragments are never null, so they are compared directly.
      return (this.typename.equals(that.typename))
        && (this.payingOrganization == null ? that.payingOrganization == null : this.payingOrganization.equals(that.payingOrganization))
        && (this.customerProfile == null ? that.customerProfile == null : this.customerProfile.equals(that.customerProfile))
        && (this.fragments.equals(that.fragments));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the fields in a fixed order: multiply the running value by 1000003, XOR in the next
    // field's hash, and let int overflow wrap. A null object adds 0, but the multiply still
    // happens, so position affects the result. The fields used are exactly those compared in
    // equals, so equal objects get equal hashes.
    if (!this.hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= this.typename.hashCode();
      h *= 1000003;
      h ^= (payingOrganization == null) ? 0 : payingOrganization.hashCode();
      h *= 1000003;
      h ^= (customerProfile == null) ? 0 : customerProfile.hashCode();
      h *= 1000003;
      h ^= this.fragments.hashCode();
      this.cachedHashCode = h;
      this.hashCodeComputed = true;
    }
    return this.cachedHashCode;
  }

  /**
   * Groups the fragment spreads of the user object; here that is only UserFragment, which is
   * required.
   */
  public static class Fragments {
    @NotNull
    final UserFragment userFragment;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Fragments(@NotNull UserFragment userFragment) {
      this.userFragment = Utils.checkNotNull(userFragment, "userFragment == null");
    }

    @NotNull
    public UserFragment userFragment() {
      return this.userFragment;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // writeFragment gives the nested fragment's own marshaller this writer, so its fields
          // land next to the enclosing object's fields.
          writer.writeFragment(userFragment.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (this.cachedString == null) {
        this.cachedString = "Fragments{"
          + "userFragment=" + this.userFragment
          + "}";
      }
      return this.cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Fragments) {
        Fragments that = (Fragments) o;
        return (this.userFragment.equals(that.userFragment));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With one field the hash is (1 * 1000003) XOR userFragment.hashCode(). For example, a child
      // hash of 5 gives 1000003 XOR 5 = 1000006.
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.userFragment.hashCode();
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }

    /**
     * Reads the UserFragment spread from the reader the caller is already using for the user
     * object.
     */
    public static final class Mapper implements ResponseFieldMapper<Fragments> {
      /**
       * A fragment entry keyed on the type name. readFragment uses it to reach the spread within
       * the current object, not within a child object.
       */
      static final ResponseField[] responseFields = {
        ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
      };

      /**
       * Created once per Mapper and reused for every map call.
       */
      final UserFragment.Mapper userFragmentMapper = new UserFragment.Mapper();

      @Override
      @NotNull
      public Fragments map(ResponseReader reader) {
        final UserFragment userFragment = reader.readFragment(responseFields[0], new ResponseReader.ObjectReader<UserFragment>() {
          @Override
          public UserFragment read(ResponseReader reader) {
            return userFragmentMapper.map(reader);
          }
        });
        // If readFragment returned null, the Fragments constructor's null check throws here.
        return new Fragments(userFragment);
      }
    }
  }

  /**
   * Nested selection for the paying organization: ten scalar fields, all nullable except the type
   * name.
   */
  public static class PayingOrganization {
    /**
     * Order matches the payingOrganization selection set in FRAGMENT_DEFINITION. Index 8 is the
     * only boolean entry, so the Mapper must use readBoolean and the marshaller writeBoolean at
     * that index.
     */
    static final ResponseField[] responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forString("consultationFrequency", "consultationFrequency", null, true, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forString("dependentsPolicy", "dependentsPolicy", null, true, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forString("onboardingDescription", "onboardingDescription", null, true, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forString("otherDetails", "otherDetails", null, true, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forString("referralCopy", "referralCopy", null, true, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forString("resourceUri", "resourceUri", null, true, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forBoolean("showInviteEligibleMembers", "showInviteEligibleMembers", null, true, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forString("urn", "urn", null, true, Collections.<ResponseField.Condition>emptyList())
        };

    @NotNull
    final String typename;

    @Nullable final String consultationFrequency;

    @Nullable final String dependentsPolicy;

    @Nullable final String name;

    @Nullable final String onboardingDescription;

    @Nullable final String otherDetails;

    @Nullable final String referralCopy;

    @Nullable final String resourceUri;

    /**
     * Boxed so that absence, held as null, stays distinct from false.
     */
    @Nullable final Boolean showInviteEligibleMembers;

    @Nullable final String urn;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public PayingOrganization(@NotNull String typename, @Nullable String consultationFrequency, @Nullable String dependentsPolicy, @Nullable String name, @Nullable String onboardingDescription, @Nullable String otherDetails, @Nullable String referralCopy, @Nullable String resourceUri, @Nullable Boolean showInviteEligibleMembers, @Nullable String urn) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.consultationFrequency = consultationFrequency;
      this.dependentsPolicy = dependentsPolicy;
      this.name = name;
      this.onboardingDescription = onboardingDescription;
      this.otherDetails = otherDetails;
      this.referralCopy = referralCopy;
      this.resourceUri = resourceUri;
      this.showInviteEligibleMembers = showInviteEligibleMembers;
      this.urn = urn;
    }

    @NotNull
    public String __typename() {
      return this.typename;
    }

    @Nullable
    public String consultationFrequency() {
      return this.consultationFrequency;
    }

    @Nullable
    public String dependentsPolicy() {
      return this.dependentsPolicy;
    }

    @Nullable
    public String name() {
      return this.name;
    }

    @Nullable
    public String onboardingDescription() {
      return this.onboardingDescription;
    }

    @Nullable
    public String otherDetails() {
      return this.otherDetails;
    }

    @Nullable
    public String referralCopy() {
      return this.referralCopy;
    }

    @Nullable
    public String resourceUri() {
      return this.resourceUri;
    }

    @Nullable
    public Boolean showInviteEligibleMembers() {
      return this.showInviteEligibleMembers;
    }

    @Nullable
    public String urn() {
      return this.urn;
    }

    /**
     * Writes the ten entries in array order, the same order Mapper reads them. Nullable values are
     * passed through as null.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], typename);
          writer.writeString(responseFields[1], consultationFrequency);
          writer.writeString(responseFields[2], dependentsPolicy);
          writer.writeString(responseFields[3], name);
          writer.writeString(responseFields[4], onboardingDescription);
          writer.writeString(responseFields[5], otherDetails);
          writer.writeString(responseFields[6], referralCopy);
          writer.writeString(responseFields[7], resourceUri);
          writer.writeBoolean(responseFields[8], showInviteEligibleMembers);
          writer.writeString(responseFields[9], urn);
        }
      };
    }

    @Override
    public String toString() {
      if (this.cachedString == null) {
        this.cachedString = "PayingOrganization{"
          + "__typename=" + this.typename + ", "
          + "consultationFrequency=" + this.consultationFrequency + ", "
          + "dependentsPolicy=" + this.dependentsPolicy + ", "
          + "name=" + this.name + ", "
          + "onboardingDescription=" + this.onboardingDescription + ", "
          + "otherDetails=" + this.otherDetails + ", "
          + "referralCopy=" + this.referralCopy + ", "
          + "resourceUri=" + this.resourceUri + ", "
          + "showInviteEligibleMembers=" + this.showInviteEligibleMembers + ", "
          + "urn=" + this.urn
          + "}";
      }
      return this.cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PayingOrganization) {
        PayingOrganization that = (PayingOrganization) o;
        // Compares all ten fields. A nullable field that is null on one side and set on the other
        // makes the objects unequal.
        return (this.typename.equals(that.typename))
         && (this.consultationFrequency == null ? that.consultationFrequency == null : this.consultationFrequency.equals(that.consultationFrequency))
         && (this.dependentsPolicy == null ? that.dependentsPolicy == null : this.dependentsPolicy.equals(that.dependentsPolicy))
         && (this.name == null ? that.name == null : this.name.equals(that.name))
         && (this.onboardingDescription == null ? that.onboardingDescription == null : this.onboardingDescription.equals(that.onboardingDescription))
         && (this.otherDetails == null ? that.otherDetails == null : this.otherDetails.equals(that.otherDetails))
         && (this.referralCopy == null ? that.referralCopy == null : this.referralCopy.equals(that.referralCopy))
         && (this.resourceUri == null ? that.resourceUri == null : this.resourceUri.equals(that.resourceUri))
         && (this.showInviteEligibleMembers == null ? that.showInviteEligibleMembers == null : this.showInviteEligibleMembers.equals(that.showInviteEligibleMembers))
         && (this.urn == null ? that.urn == null : this.urn.equals(that.urn));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same fold as the outer hashCode, across ten fields. Null fields add 0 after their
      // multiply. The same text in name or in urn enters at a different step and is multiplied a
      // different number of times afterwards.
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= (consultationFrequency == null) ? 0 : consultationFrequency.hashCode();
        h *= 1000003;
        h ^= (dependentsPolicy == null) ? 0 : dependentsPolicy.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (onboardingDescription == null) ? 0 : onboardingDescription.hashCode();
        h *= 1000003;
        h ^= (otherDetails == null) ? 0 : otherDetails.hashCode();
        h *= 1000003;
        h ^= (referralCopy == null) ? 0 : referralCopy.hashCode();
        h *= 1000003;
        h ^= (resourceUri == null) ? 0 : resourceUri.hashCode();
        h *= 1000003;
        h ^= (showInviteEligibleMembers == null) ? 0 : showInviteEligibleMembers.hashCode();
        h *= 1000003;
        h ^= (urn == null) ? 0 : urn.hashCode();
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }

    /**
     * Holds no fields, so one instance can serve any number of reads.
     */
    public static final class Mapper implements ResponseFieldMapper<PayingOrganization> {
      @Override
      public PayingOrganization map(ResponseReader reader) {
        // Reads strictly in array order, matching the marshaller. The type name must be present
        // for the constructor to accept it, while the other nine values may come back null.
        final String __typename = reader.readString(responseFields[0]);
        final String consultationFrequency = reader.readString(responseFields[1]);
        final String dependentsPolicy = reader.readString(responseFields[2]);
        final String name = reader.readString(responseFields[3]);
        final String onboardingDescription = reader.readString(responseFields[4]);
        final String otherDetails = reader.readString(responseFields[5]);
        final String referralCopy = reader.readString(responseFields[6]);
        final String resourceUri = reader.readString(responseFields[7]);
        final Boolean showInviteEligibleMembers = reader.readBoolean(responseFields[8]);
        final String urn = reader.readString(responseFields[9]);
        return new PayingOrganization(__typename, consultationFrequency, dependentsPolicy, name, onboardingDescription, otherDetails, referralCopy, resourceUri, showInviteEligibleMembers, urn);
      }
    }
  }

  /**
   * Nested selection for the customer profile: its own type name plus the CustomerProfileFragment
   * spread, which is read from the profile object itself.
   */
  public static class CustomerProfile {
    static final ResponseField[] responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
      };

    @NotNull
    final String typename;

    /**
     * Required, so a profile without its spread data cannot be constructed.
     */
    @NotNull
    private final Fragments fragments;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public CustomerProfile(@NotNull String typename, @NotNull Fragments fragments) {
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], typename);
          // Writes the type name first, then the spread's fields into the same writer, the order
          // Mapper reads them.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (this.cachedString == null) {
        this.cachedString = "CustomerProfile{"
          + "__typename=" + this.typename + ", "
          + "fragments=" + this.fragments
          + "}";
      }
      return this.cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CustomerProfile) {
        CustomerProfile that = (CustomerProfile) o;
        // Both fields are non-null by construction, so they are compared without null checks.
        return (this.typename.equals(that.typename))
         && (this.fragments.equals(that.fragments));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }

    /**
     * Same pattern as the outer Fragments, for the CustomerProfileFragment spread. It shares the
     * simple name but is a separate nested type, CustomerProfile.Fragments.
     */
    public static class Fragments {
      @NotNull
      final CustomerProfileFragment customerProfileFragment;

      private transient volatile String cachedString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(@NotNull CustomerProfileFragment customerProfileFragment) {
        this.customerProfileFragment = Utils.checkNotNull(customerProfileFragment, "customerProfileFragment == null");
      }

      @NotNull
      public CustomerProfileFragment customerProfileFragment() {
        return this.customerProfileFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(customerProfileFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (this.cachedString == null) {
          this.cachedString = "Fragments{"
            + "customerProfileFragment=" + this.customerProfileFragment
            + "}";
        }
        return this.cachedString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return (this.customerProfileFragment.equals(that.customerProfileFragment));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!this.hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          // A child hash of 0 gives 1 * 1000003 XOR 0 = 1000003.
          h ^= this.customerProfileFragment.hashCode();
          this.cachedHashCode = h;
          this.hashCodeComputed = true;
        }
        return this.cachedHashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Fragment entry keyed on the type name, used by readFragment to reach the spread on the
         * profile object.
         */
        static final ResponseField[] responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Created once per Mapper and reused for every map call.
         */
        final CustomerProfileFragment.Mapper customerProfileFragmentMapper = new CustomerProfileFragment.Mapper();

        @Override
        @NotNull
        public Fragments map(ResponseReader reader) {
          final CustomerProfileFragment customerProfileFragment = reader.readFragment(responseFields[0], new ResponseReader.ObjectReader<CustomerProfileFragment>() {
            @Override
            public CustomerProfileFragment read(ResponseReader reader) {
              return customerProfileFragmentMapper.map(reader);
            }
          });
          // If readFragment returned null, the constructor's null check throws here.
          return new Fragments(customerProfileFragment);
        }
      }
    }

    /**
     * Reads the profile's own type name, then the spread from the same reader.
     */
    public static final class Mapper implements ResponseFieldMapper<CustomerProfile> {
      final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

      @Override
      public CustomerProfile map(ResponseReader reader) {
        final String __typename = reader.readString(responseFields[0]);
        // Not wrapped in readObject, because the spread's fields sit on the profile object itself
        // and not under a child key.
        final Fragments fragments = fragmentsMapper.map(reader);
        return new CustomerProfile(__typename, fragments);
      }
    }
  }

  /**
   * Turns a user object in a response into a UserCustomerFragment. Its three nested mappers are
   * created once per instance and reused for each map call.
   */
  public static final class Mapper implements ResponseFieldMapper<UserCustomerFragment> {
    final PayingOrganization.Mapper payingOrganizationMapper = new PayingOrganization.Mapper();

    final CustomerProfile.Mapper customerProfileMapper = new CustomerProfile.Mapper();

    /**
     * Resolves to UserCustomerFragment.Fragments.Mapper, not CustomerProfile.Fragments.Mapper,
     * because this code sits outside CustomerProfile.
     */
    final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

    @Override
    public UserCustomerFragment map(ResponseReader reader) {
      final String __typename = reader.readString(responseFields[0]);
      // readObject steps into the child object and passes a reader for it to the callback, which
      // builds the organization with the nested Mapper. A null field yields null, which the
      // constructor accepts.
      final PayingOrganization payingOrganization = reader.readObject(responseFields[1], new ResponseReader.ObjectReader<PayingOrganization>() {
        @Override
        public PayingOrganization read(ResponseReader reader) {
          return payingOrganizationMapper.map(reader);
        }
      });
      // Same pattern for the profile. Its Mapper then reads the CustomerProfileFragment spread
      // from inside that child object.
      final CustomerProfile customerProfile = reader.readObject(responseFields[2], new ResponseReader.ObjectReader<CustomerProfile>() {
        @Override
        public CustomerProfile read(ResponseReader reader) {
          return customerProfileMapper.map(reader);
        }
      });
      // Called last and on the same reader, because the UserFragment spread reads its fields from
      // the user object itself.
      final Fragments fragments = fragmentsMapper.map(reader);
      // Throws via the constructor's check if __typename or fragments is null.
      return new UserCustomerFragment(__typename, payingOrganization, customerProfile, fragments);
    }
  }
}
