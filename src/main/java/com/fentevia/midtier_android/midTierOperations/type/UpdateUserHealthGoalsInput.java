/*
 * Holds the arguments of a GraphQL input object that pairs a list of health-goal URN strings with
 * a user URN, both required. Callers fill a Builder and call build(), which throws if either value
 * was never set. The marshaller writes the goal list first, one string per item, then the user
 * URN. Neither field is optional, so both always appear in the request.
 */
package com.fentevia.midtier_android.midTierOperations.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class UpdateUserHealthGoalsInput implements InputType {
  @NotNull
  private final List<String> healthGoalUrns;

  @NotNull
  private final String userUrn;

  private volatile transient int cachedHashCode;

  private volatile transient boolean hashCodeComputed;

  UpdateUserHealthGoalsInput(@NotNull List<String> healthGoalUrns, @NotNull String userUrn) {
    // The caller's list is stored by reference and read when the marshaller runs.
    this.healthGoalUrns = healthGoalUrns;
    this.userUrn = userUrn;

  }

  @NotNull
  public List<String> healthGoalUrns() {
    return this.healthGoalUrns;
  }

  @NotNull
  public String userUrn() {
    return this.userUrn;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeList("healthGoalUrns", new InputFieldWriter.ListWriter() {
          @Override public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            for (String $item : healthGoalUrns) {
              // Items are written in list order, and null entries are passed to writeString
              // unchanged; an empty list still produces an empty list field.
              listItemWriter.writeString($item);
            }
          }
        });
        writer.writeString("userUrn", userUrn);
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
      // List.equals is order-sensitive, so the same goal URNs in another order make the inputs
      // unequal.
      return this.healthGoalUrns.equals(that.healthGoalUrns)
       && this.userUrn.equals(that.userUrn);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCodeComputed) {
      // Computed once, as (1000003 ^ listHash) * 1000003 ^ userUrnHash with int overflow wrapping;
      // for an empty list the first term is 1000002.
      int h = 1;
      h *= 1000003;
      h ^= healthGoalUrns.hashCode();
      h *= 1000003;
      h ^= userUrn.hashCode();
      cachedHashCode = h;
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    @NotNull
    private List<String> healthGoalUrns;

    @NotNull
    private String userUrn;

    Builder() {
    }

    public Builder healthGoalUrns(@NotNull List<String> healthGoalUrns) {
      this.healthGoalUrns = healthGoalUrns;
      return this;
    }

    public Builder userUrn(@NotNull String userUrn) {
      this.userUrn = userUrn;
      return this;
    }

    public UpdateUserHealthGoalsInput build() {
      // The setters accept null, so this is the only place a missing value is caught;
      // Utils.checkNotNull throws a NullPointerException with the matching message.
      Utils.checkNotNull(healthGoalUrns, "healthGoalUrns == null");
      Utils.checkNotNull(userUrn, "userUrn == null");
      return new UpdateUserHealthGoalsInput(healthGoalUrns, userUrn);
    }
  }
}
