/*
 * Holds the variables for a customer-creation GraphQL input and turns them into input fields.
 * Callers fill a Builder, whose build() rejects a missing email, first name, last name or
 * password. They then read the immutable result through the accessors, or hand it to Apollo, which
 * calls marshaller() to write the fields. The four optional fields are Apollo Input wrappers, so
 * the marshaller can tell a field that was never set, which it leaves out, from one set to null,
 * which it sends as null. equals() and hashCode() cover all eight fields, and the hash is worked
 * out once and then cached.
 */
package com.fentevia.midtier_android.midTierOperations.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CreateCustomerInput implements InputType {
  private final @NotNull String email;

  private final @NotNull String firstName;

  private final @NotNull String lastName;

  private final @NotNull String password;

  /**
   * Each Input wrapper carries a defined flag beside its value; the accessors below return only
   * the value, so an absent field and an explicit null both read as null.
   */
  private final Input<Boolean> isTester;

  private final Input<String> phone;

  private final Input<String> state;

  private final Input<CustomerProfileInput> customerProfile;

  /**
   * hashCodeCache holds the hash once hashCodeComputed is set; caching works because every field
   * of the instance is final.
   */
  private transient volatile int hashCodeCache;

  private transient volatile boolean hashCodeComputed;

  /**
   * Package-private, so instances come from Builder.build(), which does the null checks this
   * constructor skips.
   */
  CreateCustomerInput(@NotNull String email, @NotNull String firstName, @NotNull String lastName,
      @NotNull String password, Input<Boolean> isTester, Input<String> phone, Input<String> state,
      Input<CustomerProfileInput> customerProfile) {
    this.email = email;
    this.firstName = firstName;
    this.lastName = lastName;
    this.password = password;
    this.isTester = isTester;
    this.phone = phone;
    this.state = state;
    this.customerProfile = customerProfile;
  }

  public @Nullable CustomerProfileInput customerProfile() {
    return this.customerProfile.value;
  }

  public @NotNull String email() {
    return this.email;
  }

  public @NotNull String firstName() {
    return this.firstName;
  }

  public @Nullable Boolean isTester() {
    return this.isTester.value;
  }

  public @NotNull String lastName() {
    return this.lastName;
  }

  public @NotNull String password() {
    return this.password;
  }

  public @Nullable String phone() {
    return this.phone.value;
  }

  public @Nullable String state() {
    return this.state.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // The four required strings are written on every call, before any optional field.
        writer.writeString("email", email);

        writer.writeString("firstName", firstName);

        writer.writeString("lastName", lastName);

        writer.writeString("password", password);

        // Optional fields are written only when defined: isTester(null) on the builder still
        // defines the field and sends an explicit null, while never calling it leaves the key out
        // entirely.
        if (CreateCustomerInput.this.isTester.defined) {
          writer.writeBoolean("isTester", CreateCustomerInput.this.isTester.value);
        }

        if (CreateCustomerInput.this.phone.defined) {
          writer.writeString("phone", CreateCustomerInput.this.phone.value);
        }

        if (CreateCustomerInput.this.state.defined) {
          writer.writeString("state", CreateCustomerInput.this.state.value);
        }

        if (CreateCustomerInput.this.customerProfile.defined) {
          // A nested profile is written through its own marshaller; a profile that is defined but
          // null passes a null marshaller, so the key is sent with a null value.
          writer.writeObject("customerProfile", CreateCustomerInput.this.customerProfile.value != null ? CreateCustomerInput.this.customerProfile.value.marshaller() : null);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CreateCustomerInput) {
      CreateCustomerInput that = (CreateCustomerInput) o;
      // Two inputs are equal only when all eight fields match; the optional fields are compared
      // through the Input wrappers' own equals.
      return this.email.equals(that.email)
       && this.firstName.equals(that.firstName)
       && this.lastName.equals(that.lastName)
       && this.password.equals(that.password)
       && this.isTester.equals(that.isTester)
       && this.phone.equals(that.phone)
       && this.state.equals(that.state)
       && this.customerProfile.equals(that.customerProfile);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // On the first call the hash mixes all eight fields: h starts at 1, becomes 1000003 after the
    // first multiply, and is then XORed with email's hash; each later field repeats
    // multiply-then-XOR, and int overflow simply wraps.
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= email.hashCode();
      h *= 1000003;
      h ^= firstName.hashCode();
      h *= 1000003;
      h ^= lastName.hashCode();
      h *= 1000003;
      h ^= password.hashCode();
      h *= 1000003;
      h ^= isTester.hashCode();
      h *= 1000003;
      h ^= phone.hashCode();
      h *= 1000003;
      h ^= state.hashCode();
      h *= 1000003;
      h ^= customerProfile.hashCode();
      hashCodeCache = h;
      // The flag is set after hashCodeCache, so a thread that reads the flag as true also sees the
      // stored hash.
      hashCodeComputed = true;
    }
    return hashCodeCache;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Required fields start as null; only build() checks them, so a missing one fails at build
     * time, not when it is set.
     */
    private @NotNull String email;

    private @NotNull String firstName;

    private @NotNull String lastName;

    private @NotNull String password;

    /**
     * Optional fields start absent, so they are left out of the request unless one of their
     * setters runs.
     */
    private Input<Boolean> isTester = Input.absent();

    private Input<String> phone = Input.absent();

    private Input<String> state = Input.absent();

    private Input<CustomerProfileInput> customerProfile = Input.absent();

    Builder() {
    }

    /**
     * The Input-taking setters accept a ready wrapper, such as Input.absent() to clear a field,
     * but reject a null wrapper at once.
     */
    public Builder customerProfileInput(@NotNull Input<CustomerProfileInput> customerProfile) {
      this.customerProfile = Utils.checkNotNull(customerProfile, "customerProfile == null");
      return this;
    }

    public Builder isTesterInput(@NotNull Input<Boolean> isTester) {
      this.isTester = Utils.checkNotNull(isTester, "isTester == null");
      return this;
    }

    public Builder phoneInput(@NotNull Input<String> phone) {
      this.phone = Utils.checkNotNull(phone, "phone == null");
      return this;
    }

    public Builder stateInput(@NotNull Input<String> state) {
      this.state = Utils.checkNotNull(state, "state == null");
      return this;
    }

    /**
     * The plain-value setters wrap with Input.fromNullable, so passing null marks the field
     * defined with a null value rather than absent.
     */
    public Builder customerProfile(@Nullable CustomerProfileInput customerProfile) {
      this.customerProfile = Input.fromNullable(customerProfile);
      return this;
    }

    /**
     * Required setters store what they are given, even null; the check waits for build().
     */
    public Builder email(@NotNull String email) {
      this.email = email;
      return this;
    }

    public Builder firstName(@NotNull String firstName) {
      this.firstName = firstName;
      return this;
    }

    public Builder isTester(@Nullable Boolean isTester) {
      this.isTester = Input.fromNullable(isTester);
      return this;
    }

    public Builder lastName(@NotNull String lastName) {
      this.lastName = lastName;
      return this;
    }

    public Builder password(@NotNull String password) {
      this.password = password;
      return this;
    }

    public Builder phone(@Nullable String phone) {
      this.phone = Input.fromNullable(phone);
      return this;
    }

    public Builder state(@Nullable String state) {
      this.state = Input.fromNullable(state);
      return this;
    }

    public CreateCustomerInput build() {
      // Each check fails with the quoted message when a required field was never set or was set to
      // null; optional fields need no check because they default to absent.
      Utils.checkNotNull(email, "email == null");
      Utils.checkNotNull(firstName, "firstName == null");
      Utils.checkNotNull(lastName, "lastName == null");
      Utils.checkNotNull(password, "password == null");
      return new CreateCustomerInput(email, firstName, lastName, password, isTester, phone, state, customerProfile);
    }
  }
}
