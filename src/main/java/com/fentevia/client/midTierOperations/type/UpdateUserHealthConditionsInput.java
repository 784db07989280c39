/*
 * Holds a GraphQL input object pairing a user urn with a list of health condition strings, both
 * required. The marshaller writes the list element by element under "healthConditions" and then
 * writes the urn. Builder rejects a null for either value. The list is kept by reference, so
 * changes made to it after build() appear in the serialized request and in equals, but not in a
 * hash that is already cached.
 */
package com.fentevia.client.midTierOperations.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;

import java.io.IOException;
import java.util.List;

// Type: INPUT_OBJECT
public final class UpdateUserHealthConditionsInput implements InputType {
  /**
   * Holds the reference passed to the builder, not a copy.
   */
  private final List<String> healthConditions;

  private final String userUrn;

  private transient volatile int hashCodeValue;

  private transient volatile boolean hashCodeMemoized;

  UpdateUserHealthConditionsInput(List<String> healthConditions, String userUrn) {
    this.healthConditions = healthConditions;
    this.userUrn = userUrn;
  }

  public List<String> healthConditions() {
    return this.healthConditions;
  }

  public String userUrn() {
    return this.userUrn;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeList("healthConditions", new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            // An empty list writes an empty array. A null entry is handed to writeString as null
            // rather than skipped.
            for (String healthConditionsItem : healthConditions) {
              listItemWriter.writeString(healthConditionsItem);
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
      // List.equals compares elements in order, so the same conditions listed in a different order
      // make two inputs unequal.
      return this.healthConditions.equals(that.healthConditions)
       && this.userUrn.equals(that.userUrn);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      // List.hashCode is order-dependent too, which keeps it consistent with equals.
      h ^= healthConditions.hashCode();
      h *= 1000003;
      h ^= userUrn.hashCode();
      hashCodeValue = h;
      hashCodeMemoized = true;
    }
    return hashCodeValue;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private List<String> healthConditions;

    private String userUrn;

    Builder() {
    }

    public Builder healthConditions(List<String> healthConditions) {
      this.healthConditions = healthConditions;
      return this;
    }

    public Builder userUrn(String userUrn) {
      this.userUrn = userUrn;
      return this;
    }

    public UpdateUserHealthConditionsInput build() {
      // Only the list reference is checked; its entries may still be null.
      com.apollographql.apollo.api.internal.Utils.checkNotNull(healthConditions, "healthConditions == null");
      com.apollographql.apollo.api.internal.Utils.checkNotNull(userUrn, "userUrn == null");
      return new UpdateUserHealthConditionsInput(healthConditions, userUrn);
    }
  }
}
