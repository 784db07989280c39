/*
 * Immutable GraphQL input carrying a list of health-goal URNs and a user URN, which the Apollo
 * client turns into request variables through marshaller(). Instances come only from
 * Builder.build(), because the constructor is package-private, and build() rejects a null for
 * either field. That non-null guarantee is what lets equals and hashCode call methods on both
 * fields without checks. The hash code is computed once and cached in two transient fields.
 */
package com.fentevia.client.midTierOperations.type;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

public final class UpdateUserHealthGoalsInput implements InputType {
  private final List<String> healthGoalUrns;

  private final String userUrn;

  /**
   * Holds the cached hash. It is valid only once $hashCodeMemoized is true, and it is left out of
   * serialization by transient.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  UpdateUserHealthGoalsInput(
      List<String> healthGoalUrns,
      String userUrn) {
    this.healthGoalUrns = healthGoalUrns;
    this.userUrn = userUrn;
  }

  public List<String> healthGoalUrns() {
    return this.healthGoalUrns;
  }

  public String userUrn() {
    return this.userUrn;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // The list is written before the single string. Each URN goes out through the item writer
        // in the list's own iteration order.
        writer.writeList("healthGoalUrns", new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            for (final String $item : UpdateUserHealthGoalsInput.this.healthGoalUrns) {
              listItemWriter.writeString($item);
            }
          }
        });
        writer.writeString("userUrn", UpdateUserHealthGoalsInput.this.userUrn);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UpdateUserHealthGoalsInput) {
      UpdateUserHealthGoalsInput that = (UpdateUserHealthGoalsInput) o;
      return this.healthGoalUrns.equals(that.healthGoalUrns)
       && this.userUrn.equals(that.userUrn);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Two threads may both compute the hash before the flag is set. They get the same number,
    // because both fields are final.
    if (!$hashCodeMemoized) {
      int h = 1;
      // The hash starts at 1 and mixes each field by multiplying and XOR-ing. For example, after
      // the first field h is 1000003 XOR the list's hash.
      h *= 1000003;
      h ^= healthGoalUrns.hashCode();
      h *= 1000003;
      h ^= userUrn.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private List<String> healthGoalUrns;

    private String userUrn;

    Builder() {
    }

    public Builder healthGoalUrns(List<String> healthGoalUrns) {
      this.healthGoalUrns = healthGoalUrns;
      return this;
    }

    public Builder userUrn(String userUrn) {
      this.userUrn = userUrn;
      return this;
    }

    public UpdateUserHealthGoalsInput build() {
      // These checks are what make the unguarded equals and hashCode calls valid. A missing field
      // fails here with the given message.
      Utils.checkNotNull(healthGoalUrns, "healthGoalUrns == null");
      Utils.checkNotNull(userUrn, "userUrn == null");
      return new UpdateUserHealthGoalsInput(
          healthGoalUrns,
          userUrn
      );
    }
  }
}
