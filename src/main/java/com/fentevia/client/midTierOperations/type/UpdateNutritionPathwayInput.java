/*
 * Holds a GraphQL input object with a required pathway urn and an optional user uuid, and
 * serializes it through Apollo's InputFieldWriter. The uuid is wrapped in Apollo's Input, whose
 * defined flag separates a value that was never set from one explicitly set to null. The
 * marshaller leaves an unset uuid out of the request entirely. Builder starts the uuid as absent
 * and rejects a null urn at build(). The hash is cached after its first computation.
 */
package com.fentevia.client.midTierOperations.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;

import java.io.IOException;

// Type: INPUT_OBJECT
public final class UpdateNutritionPathwayInput implements InputType {
  private final String nutritionPathwayUrn;

  /**
   * Never null when built through Builder: it starts as Input.absent(), and userUuidInput rejects
   * a null wrapper.
   */
  private final Input<String> userUuid;

  private transient volatile int hashCodeValue;

  private transient volatile boolean hashCodeMemoized;

  UpdateNutritionPathwayInput(String nutritionPathwayUrn, Input<String> userUuid) {
    this.nutritionPathwayUrn = nutritionPathwayUrn;
    this.userUuid = userUuid;
  }

  public String nutritionPathwayUrn() {
    return this.nutritionPathwayUrn;
  }

  /**
   * Returns null both for an unset uuid and for one set to null; only the marshaller consults the
   * defined flag that tells them apart.
   */
  public String userUuid() {
    return this.userUuid.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("nutritionPathwayUrn", nutritionPathwayUrn);
        // An undefined uuid omits the key altogether. A defined null still writes the key, with a
        // null value.
        if (userUuid.defined) {
          writer.writeString("userUuid", userUuid.value);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UpdateNutritionPathwayInput) {
      UpdateNutritionPathwayInput that = (UpdateNutritionPathwayInput) o;
      return this.nutritionPathwayUrn.equals(that.nutritionPathwayUrn)
       && this.userUuid.equals(that.userUuid);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= nutritionPathwayUrn.hashCode();
      h *= 1000003;
      h ^= userUuid.hashCode();
      hashCodeValue = h;
      hashCodeMemoized = true;
    }
    return hashCodeValue;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private String nutritionPathwayUrn;

    private Input<String> userUuid = Input.absent();

    Builder() {
    }

    public Builder nutritionPathwayUrn(String nutritionPathwayUrn) {
      this.nutritionPathwayUrn = nutritionPathwayUrn;
      return this;
    }

    public Builder userUuid(String userUuid) {
      // fromNullable marks the field defined even for a null argument, so userUuid(null) makes the
      // request carry an explicit null.
      this.userUuid = Input.fromNullable(userUuid);
      return this;
    }

    /**
     * Takes a ready wrapper, for example Input.absent() to unset a uuid set earlier. A null
     * wrapper throws.
     */
    public Builder userUuidInput(Input<String> userUuid) {
      this.userUuid = com.apollographql.apollo.api.internal.Utils.checkNotNull(userUuid, "userUuid == null");
      return this;
    }

    public UpdateNutritionPathwayInput build() {
      com.apollographql.apollo.api.internal.Utils.checkNotNull(nutritionPathwayUrn, "nutritionPathwayUrn == null");
      return new UpdateNutritionPathwayInput(nutritionPathwayUrn, userUuid);
    }
  }
}
