/*
 * Holds the arguments of a GraphQL input object made of a required nutritionPathwayUrn string and
 * an optional userUuid, and writes them out through an Apollo InputFieldMarshaller. Callers get a
 * Builder from builder(), set values on it, then call build(). build() rejects a missing URN, and
 * after that every field is final. The marshaller always writes the URN. It writes userUuid only
 * when its Input is defined, so an unset value is left out of the request while an explicit null
 * is still sent.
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

public final class UpdateNutritionPathwayInput implements InputType {
  @NotNull
  private final String nutritionPathwayUrn;

  /**
   * Keeping the value in an Input lets the object tell "never set" (absent, so left out when
   * marshalled) apart from "set to null" (sent as null).
   */
  private final Input<String> userUuid;

  /**
   * Both cache fields are transient, so Java serialization skips them. They are volatile, so a
   * thread that reads hashCodeComputed as true also sees the cachedHashCode stored before it.
   */
  private volatile transient int cachedHashCode;

  private volatile transient boolean hashCodeComputed;

  UpdateNutritionPathwayInput(@NotNull String nutritionPathwayUrn, Input<String> userUuid) {
    this.nutritionPathwayUrn = nutritionPathwayUrn;
    this.userUuid = userUuid;

  }

  @NotNull
  public String nutritionPathwayUrn() {
    return this.nutritionPathwayUrn;
  }

  /**
   * Returns null both when userUuid was never set and when it was set to null, so this getter
   * cannot tell the two cases apart; only the marshaller checks defined.
   */
  @Nullable
  public String userUuid() {
    return this.userUuid.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("nutritionPathwayUrn", nutritionPathwayUrn);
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
    // Each field is mixed in by multiplying by 1000003 and XORing the field's hash, and int
    // overflow simply wraps. The value is stored before the flag is set, so a reader that sees the
    // flag never gets the default 0.
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= nutritionPathwayUrn.hashCode();
      h *= 1000003;
      h ^= userUuid.hashCode();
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
    private String nutritionPathwayUrn;

    /**
     * Starts absent, so if neither setter is called, userUuid is left out of the marshalled
     * fields.
     */
    private Input<String> userUuid = Input.absent();

    Builder() {
    }

    public Builder nutritionPathwayUrn(@NotNull String nutritionPathwayUrn) {
      this.nutritionPathwayUrn = nutritionPathwayUrn;
      return this;
    }

    /**
     * Input.fromNullable marks the field as defined even when given null, so passing null here
     * sends an explicit null instead of leaving the field out.
     */
    public Builder userUuid(@Nullable String userUuid) {
      this.userUuid = Input.fromNullable(userUuid);
      return this;
    }

    public Builder userUuidInput(@NotNull Input<String> userUuid) {
      this.userUuid = Utils.checkNotNull(userUuid, "userUuid == null");
      return this;
    }

    /**
     * Only the URN is checked here, because the setter accepts anything; Utils.checkNotNull throws
     * a NullPointerException with this message if the URN was never set or was set to null.
     */
    public UpdateNutritionPathwayInput build() {
      Utils.checkNotNull(nutritionPathwayUrn, "nutritionPathwayUrn == null");
      return new UpdateNutritionPathwayInput(nutritionPathwayUrn, userUuid);
    }
  }
}
