/*
 * Holds three optional strings for a food-detail lookup as an immutable GraphQL input object and
 * serializes them through an Apollo marshaller. Outside this package instances come only from
 * builder(), because the constructor is package-private. Each setter wraps its value in an Input,
 * build() hands the three Inputs to the constructor, and marshaller() writes only those that are
 * defined. equals and hashCode use the same three Inputs, and the hash is computed once and
 * cached.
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

public final class NutritionIXDetailLookup implements InputType {
  /**
   * The Input wrapper records whether the field was set at all (defined) separately from its
   * value, so a field set to null differs from one never set.
   */
  private final @NotNull Input<String> foodName;

  private final @NotNull Input<String> nixItemId;

  private final @NotNull Input<String> upc;

  /**
   * Stores the result of hashCode(); it is transient so it stays out of serialization and volatile
   * so other threads see it once written.
   */
  private volatile transient int cachedHashCode;

  private volatile transient boolean hashCodeComputed;

  NutritionIXDetailLookup(@NotNull Input<String> foodName, @NotNull Input<String> nixItemId,
      @NotNull Input<String> upc) {
    this.foodName = foodName;
    this.nixItemId = nixItemId;
    this.upc = upc;
  }

  public @Nullable String foodName() {
    return this.foodName.value;
  }

  public @Nullable String nixItemId() {
    return this.nixItemId.value;
  }

  public @Nullable String upc() {
    return this.upc.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @SuppressWarnings("ResultOfMethodCallIgnored")
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // An absent field is left out of the payload entirely, while a defined field that holds
        // null is still passed to the writer.
        if (foodName.defined) {
          writer.writeString("foodName", foodName.value);
        }
        if (nixItemId.defined) {
          writer.writeString("nixItemId", nixItemId.value);
        }
        if (upc.defined) {
          writer.writeString("upc", upc.value);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NutritionIXDetailLookup) {
      NutritionIXDetailLookup that = (NutritionIXDetailLookup) o;
      return this.foodName.equals(that.foodName) && this.nixItemId.equals(that.nixItemId) && this.upc.equals(that.upc);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCodeComputed) {
      int h = 1;
      // Starting from 1, the first multiply gives 1000003 before any field is mixed in, and each
      // later field gets the same multiply-then-XOR step; int overflow simply wraps.
      h *= 1000003;
      h ^= foodName.hashCode();
      h *= 1000003;
      h ^= nixItemId.hashCode();
      h *= 1000003;
      h ^= upc.hashCode();
      cachedHashCode = h;
      // Set after cachedHashCode so any thread that reads true through this volatile flag also
      // sees the stored hash; two threads racing here just compute the same value twice.
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private @NotNull Input<String> foodName = Input.<String>absent();

    private @NotNull Input<String> nixItemId = Input.<String>absent();

    private @NotNull Input<String> upc = Input.<String>absent();

    Builder() {
    }

    public Builder foodName(@Nullable String foodName) {
      // Passing null still marks the field as defined, so null is sent; to leave the field out,
      // use foodNameInput(Input.absent()).
      this.foodName = Input.fromNullable(foodName);
      return this;
    }

    public Builder foodNameInput(@NotNull Input<String> foodName) {
      this.foodName = Utils.checkNotNull(foodName, "foodName == null");
      return this;
    }

    public Builder nixItemId(@Nullable String nixItemId) {
      this.nixItemId = Input.fromNullable(nixItemId);
      return this;
    }

    public Builder nixItemIdInput(@NotNull Input<String> nixItemId) {
      this.nixItemId = Utils.checkNotNull(nixItemId, "nixItemId == null");
      return this;
    }

    public Builder upc(@Nullable String upc) {
      this.upc = Input.fromNullable(upc);
      return this;
    }

    public Builder upcInput(@NotNull Input<String> upc) {
      this.upc = Utils.checkNotNull(upc, "upc == null");
      return this;
    }

    public NutritionIXDetailLookup build() {
      return new NutritionIXDetailLookup(foodName, nixItemId, upc);
    }
  }
}
