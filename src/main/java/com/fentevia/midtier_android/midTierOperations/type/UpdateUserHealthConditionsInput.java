/*
 * Holds the arguments of a GraphQL input object that pairs a list of health-condition strings with
 * a user URN, both required. Callers set both on the Builder and call build(), which throws if
 * either is missing. The marshaller writes the list first, one string per item, then the URN.
 * Neither field is wrapped in Input, so both are always written.
 */
package com.fentevia.midtier_android.midTierOperations.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class UpdateUserHealthConditionsInput implements InputType {
  @NotNull
  private final List<String> healthConditions;

  @NotNull
  private final String userUrn;

  private volatile transient int cachedHashCode;

  private volatile transient boolean hashCodeComputed;

  UpdateUserHealthConditionsInput(@NotNull List<String> healthConditions, @NotNull String userUrn) {
    // The list is kept by reference, so the marshaller writes whatever the list holds when marshal
    // runs.
    this.healthConditions = healthConditions;
    this.userUrn = userUrn;

  }

  @NotNull
  public List<String> healthConditions() {
    return this.healthConditions;
  }

  @NotNull
  public String userUrn() {
    return this.userUrn;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeList("healthConditions", new InputFieldWriter.ListWriter() {
          @Override public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            for (String $item : healthConditions) {
              // Each entry goes through writeString as it is, and a null entry is passed straight
              // to the writer. An empty list is written as an empty list rather than left out.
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
    if (o instanceof UpdateUserHealthConditionsInput) {
      UpdateUserHealthConditionsInput that = (UpdateUserHealthConditionsInput) o;
      // List.equals compares element by element in order, so the same conditions in a different
      // order do not count as equal.
      return this.healthConditions.equals(that.healthConditions)
       && this.userUrn.equals(that.userUrn);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCodeComputed) {
      // With an empty list (hash 1) the first step gives 1000003 ^ 1 = 1000002. That value is
      // multiplied by 1000003, wrapping on int overflow, and then XORed with the URN's hash.
      int h = 1;
      h *= 1000003;
      h ^= healthConditions.hashCode();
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
    private List<String> healthConditions;

    @NotNull
    private String userUrn;

    Builder() {
    }

    public Builder healthConditions(@NotNull List<String> healthConditions) {
      this.healthConditions = healthConditions;
      return this;
    }

    public Builder userUrn(@NotNull String userUrn) {
      this.userUrn = userUrn;
      return this;
    }

    public UpdateUserHealthConditionsInput build() {
      // Both checks run before construction; the first one that finds null throws a
      // NullPointerException carrying its message.
      Utils.checkNotNull(healthConditions, "healthConditions == null");
      Utils.checkNotNull(userUrn, "userUrn == null");
      return new UpdateUserHealthConditionsInput(healthConditions, userUrn);
    }
  }
}
