/*
 * Carries the input for creating a customer note: only the text is required, while customer, team,
 * memberUrn and teamUrn are optional Input wrappers. A Builder collects the values, and build()
 * rejects a missing text. Apollo then calls marshaller() to write the fields, skipping any
 * optional one that was never set. equals() and hashCode() cover all five fields, and the hash is
 * cached after it is first computed.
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

public final class CreateCustomerNoteInput implements InputType {
  /**
   * customer, team, memberUrn and teamUrn are Input wrappers whose defined flag decides whether
   * the field is written at all.
   */
  private final Input<String> customer;

  private final Input<String> team;

  private final @NotNull String text;

  private final Input<String> memberUrn;

  private final Input<String> teamUrn;

  private transient volatile int hashCodeCache;

  private transient volatile boolean hashCodeComputed;

  /**
   * Reached only through Builder.build(), which has already checked text.
   */
  CreateCustomerNoteInput(Input<String> customer, Input<String> team, @NotNull String text,
      Input<String> memberUrn, Input<String> teamUrn) {
    this.customer = customer;
    this.team = team;
    this.text = text;
    this.memberUrn = memberUrn;
    this.teamUrn = teamUrn;
  }

  /**
   * Returns the wrapped value, so a customer that was never set and one set to null both come back
   * as null.
   */
  public @Nullable String customer() {
    return this.customer.value;
  }

  public @Nullable String memberUrn() {
    return this.memberUrn.value;
  }

  public @Nullable String team() {
    return this.team.value;
  }

  public @Nullable String teamUrn() {
    return this.teamUrn.value;
  }

  public @NotNull String text() {
    return this.text;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Fields are written in declaration order, and the optional ones only when defined: a
        // customer never set is left out of the request, while customer(null) sends an explicit
        // null.
        if (CreateCustomerNoteInput.this.customer.defined) {
          writer.writeString("customer", CreateCustomerNoteInput.this.customer.value);
        }

        if (CreateCustomerNoteInput.this.team.defined) {
          writer.writeString("team", CreateCustomerNoteInput.this.team.value);
        }

        // text is written on every call; build() has made sure it is not null.
        writer.writeString("text", text);

        if (CreateCustomerNoteInput.this.memberUrn.defined) {
          writer.writeString("memberUrn", CreateCustomerNoteInput.this.memberUrn.value);
        }

        if (CreateCustomerNoteInput.this.teamUrn.defined) {
          writer.writeString("teamUrn", CreateCustomerNoteInput.this.teamUrn.value);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CreateCustomerNoteInput) {
      CreateCustomerNoteInput that = (CreateCustomerNoteInput) o;
      // All five fields must match; the Input fields are compared through the wrappers' own
      // equals.
      return this.customer.equals(that.customer)
       && this.team.equals(that.team)
       && this.text.equals(that.text)
       && this.memberUrn.equals(that.memberUrn)
       && this.teamUrn.equals(that.teamUrn);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computed once from the five fields, starting at 1 and doing multiply-by-1000003 then XOR for
    // each; after the first field, for example, h is 1000003 ^ customer.hashCode(). The flag is
    // set last, so a reader that sees it true also sees the cached value.
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= customer.hashCode();
      h *= 1000003;
      h ^= team.hashCode();
      h *= 1000003;
      h ^= text.hashCode();
      h *= 1000003;
      h ^= memberUrn.hashCode();
      h *= 1000003;
      h ^= teamUrn.hashCode();
      hashCodeCache = h;
      hashCodeComputed = true;
    }
    return hashCodeCache;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Optional fields begin absent; text begins null and must be set before build().
     */
    private Input<String> customer = Input.absent();

    private Input<String> team = Input.absent();

    private @NotNull String text;

    private Input<String> memberUrn = Input.absent();

    private Input<String> teamUrn = Input.absent();

    Builder() {
    }

    /**
     * Input-taking setters accept a prepared wrapper, such as Input.absent() to unset a field, but
     * reject a null wrapper at once.
     */
    public Builder customerInput(@NotNull Input<String> customer) {
      this.customer = Utils.checkNotNull(customer, "customer == null");
      return this;
    }

    public Builder memberUrnInput(@NotNull Input<String> memberUrn) {
      this.memberUrn = Utils.checkNotNull(memberUrn, "memberUrn == null");
      return this;
    }

    public Builder teamInput(@NotNull Input<String> team) {
      this.team = Utils.checkNotNull(team, "team == null");
      return this;
    }

    public Builder teamUrnInput(@NotNull Input<String> teamUrn) {
      this.teamUrn = Utils.checkNotNull(teamUrn, "teamUrn == null");
      return this;
    }

    /**
     * Value setters wrap with Input.fromNullable, which marks the field defined even when the
     * value is null.
     */
    public Builder customer(@Nullable String customer) {
      this.customer = Input.fromNullable(customer);
      return this;
    }

    public Builder memberUrn(@Nullable String memberUrn) {
      this.memberUrn = Input.fromNullable(memberUrn);
      return this;
    }

    public Builder team(@Nullable String team) {
      this.team = Input.fromNullable(team);
      return this;
    }

    public Builder teamUrn(@Nullable String teamUrn) {
      this.teamUrn = Input.fromNullable(teamUrn);
      return this;
    }

    public Builder text(@NotNull String text) {
      this.text = text;
      return this;
    }

    public CreateCustomerNoteInput build() {
      // Fails with the quoted message if text was never set or was set to null; every other field
      // may stay at its default.
      Utils.checkNotNull(text, "text == null");
      return new CreateCustomerNoteInput(customer, team, text, memberUrn, teamUrn);
    }
  }
}
