/*
 * Wraps the single required userUrn and writes it as a one-field GraphQL input object, with
 * Builder making sure it is set before build.
 */
package com.fentevia.client.midTierOperations.type;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

@SuppressWarnings({"ALL", "WeakerAccess"})
public final class ThoughtQuestionsInput implements InputType {
  private final String userUrn;

  private transient volatile int hashCode;

  private transient volatile boolean hashCodeMemoized;

  ThoughtQuestionsInput(String userUrn) {
    this.userUrn = userUrn;
  }

  public String userUrn() {
    return this.userUrn;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("userUrn", userUrn);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (o instanceof ThoughtQuestionsInput) {
      ThoughtQuestionsInput that = (ThoughtQuestionsInput) o;
      return this.userUrn.equals(that.userUrn);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computed once and cached; with one field the value is 1000003 XOR userUrn.hashCode(), so for
    // "a" (hash 97) it is 1000003 ^ 97 = 999970.
    if (!hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= userUrn.hashCode();
      hashCode = h;
      hashCodeMemoized = true;
    }
    return hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private String userUrn;

    Builder() {
    }

    public Builder userUrn(String userUrn) {
      this.userUrn = userUrn;
      return this;
    }

    public ThoughtQuestionsInput build() {
      // Throws NullPointerException with this message when userUrn was never set, which lets
      // equals and hashCode dereference it without checks.
      Utils.checkNotNull(userUrn, "userUrn == null");
      return new ThoughtQuestionsInput(userUrn);
    }
  }
}
