/*
 * Holds one food item from a nutrition search response as an immutable value with eight fields:
 * two required (__typename and foodName) and six nullable. The nested Mapper reads each field from
 * an Apollo ResponseReader in $responseFields order and passes them to the constructor, which
 * rejects a null required value. marshaller() writes the same fields back through a ResponseWriter
 * using the same array indices. FRAGMENT_DEFINITION is the query text that selects these fields,
 * so it, $responseFields, the reader and the writer must all list the same fields. toString and
 * hashCode each compute their result once and cache it in transient volatile fields.
 */
package com.fentevia.midtier_android.midTierOperations.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class NutritionIXSearchFoodItemFragment implements GraphqlFragment {
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forString("foodName", "foodName", null, false, Collections.emptyList()),
    ResponseField.forString("servingUnit", "servingUnit", null, true, Collections.emptyList()),
    ResponseField.forDouble("servingQty", "servingQty", null, true, Collections.emptyList()),
    ResponseField.forString("photoUrl", "photoUrl", null, true, Collections.emptyList()),
    ResponseField.forString("nixBrandId", "nixBrandId", null, true, Collections.emptyList()),
    ResponseField.forString("brandName", "brandName", null, true, Collections.emptyList()),
    ResponseField.forString("nixItemId", "nixItemId", null, true, Collections.emptyList())
  };

  public static final String FRAGMENT_DEFINITION = "fragment NutritionIXSearchFoodItemFragment on NutritionIXSearchFoodItem {\n"
      + "  __typename\n"
      + "  foodName\n"
      + "  servingUnit\n"
      + "  servingQty\n"
      + "  photoUrl\n"
      + "  nixBrandId\n"
      + "  brandName\n"
      + "  nixItemId\n"
      + "}";

  @NotNull
  final String __typename;

  @NotNull
  final String foodName;

  @Nullable
  final String servingUnit;

  @Nullable
  final Double servingQty;

  @Nullable
  final String photoUrl;

  @Nullable
  final String nixBrandId;

  @Nullable
  final String brandName;

  @Nullable
  final String nixItemId;

  /**
   * Built lazily on the first toString call. Every field is final, so the cached text stays
   * correct for the life of the object.
   */
  private transient volatile String $toString;

  /**
   * Holds the computed hash only once $hashCodeMemoized is true.
   */
  private transient volatile int $hashCode;

  /**
   * Set only after $hashCode has been stored, and both are volatile, so a thread that sees true
   * also sees the stored hash. A separate flag is needed because 0 is itself a possible hash
   * value.
   */
  private transient volatile boolean $hashCodeMemoized;

  public NutritionIXSearchFoodItemFragment(@NotNull String __typename, @NotNull String foodName,
      @Nullable String servingUnit, @Nullable Double servingQty, @Nullable String photoUrl,
      @Nullable String nixBrandId, @Nullable String brandName, @Nullable String nixItemId) {
    // Only the two required fields are checked. A response that lacks __typename or foodName
    // therefore fails inside Mapper.map instead of producing a partial object. The six nullable
    // values are stored as given.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.foodName = Utils.checkNotNull(foodName, "foodName == null");
    this.servingUnit = servingUnit;
    this.servingQty = servingQty;
    this.photoUrl = photoUrl;
    this.nixBrandId = nixBrandId;
    this.brandName = brandName;
    this.nixItemId = nixItemId;
  }

  @NotNull
  public String __typename() {
    return this.__typename;
  }

  @NotNull
  public String foodName() {
    return this.foodName;
  }

  @Nullable
  public String servingUnit() {
    return this.servingUnit;
  }

  @Nullable
  public Double servingQty() {
    return this.servingQty;
  }

  @Nullable
  public String photoUrl() {
    return this.photoUrl;
  }

  @Nullable
  public String nixBrandId() {
    return this.nixBrandId;
  }

  @Nullable
  public String brandName() {
    return this.brandName;
  }

  @Nullable
  public String nixItemId() {
    return this.nixItemId;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeString($responseFields[1], foodName);
        writer.writeString($responseFields[2], servingUnit);
        // servingQty is the only non-string field, so it is the only one written with writeDouble
        // and read back with readDouble.
        writer.writeDouble($responseFields[3], servingQty);
        writer.writeString($responseFields[4], photoUrl);
        writer.writeString($responseFields[5], nixBrandId);
        writer.writeString($responseFields[6], brandName);
        writer.writeString($responseFields[7], nixItemId);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "NutritionIXSearchFoodItemFragment{"
        + "__typename=" + __typename + ", "
        + "foodName=" + foodName + ", "
        + "servingUnit=" + servingUnit + ", "
        + "servingQty=" + servingQty + ", "
        + "photoUrl=" + photoUrl + ", "
        + "nixBrandId=" + nixBrandId + ", "
        + "brandName=" + brandName + ", "
        + "nixItemId=" + nixItemId
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NutritionIXSearchFoodItemFragment) {
      NutritionIXSearchFoodItemFragment that = (NutritionIXSearchFoodItemFragment) o;
      // Nullable fields count as equal when both are null. servingQty uses Double.equals, so two
      // NaN values match while 0.0 and -0.0 do not.
      return this.__typename.equals(that.__typename)
       && this.foodName.equals(that.foodName)
       && ((this.servingUnit == null) ? (that.servingUnit == null) : this.servingUnit.equals(that.servingUnit))
       && ((this.servingQty == null) ? (that.servingQty == null) : this.servingQty.equals(that.servingQty))
       && ((this.photoUrl == null) ? (that.photoUrl == null) : this.photoUrl.equals(that.photoUrl))
       && ((this.nixBrandId == null) ? (that.nixBrandId == null) : this.nixBrandId.equals(that.nixBrandId))
       && ((this.brandName == null) ? (that.brandName == null) : this.brandName.equals(that.brandName))
       && ((this.nixItemId == null) ? (that.nixItemId == null) : this.nixItemId.equals(that.nixItemId));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Each step multiplies by 1000003 and then XORs in one field's hash, using 0 for a null
      // field. After the first field, h is 1000003 ^ __typename.hashCode(). Overflow wraps
      // silently under Java int arithmetic.
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= this.foodName.hashCode();
      h *= 1000003;
      h ^= (servingUnit == null) ? 0 : this.servingUnit.hashCode();
      h *= 1000003;
      h ^= (servingQty == null) ? 0 : this.servingQty.hashCode();
      h *= 1000003;
      h ^= (photoUrl == null) ? 0 : this.photoUrl.hashCode();
      h *= 1000003;
      h ^= (nixBrandId == null) ? 0 : this.nixBrandId.hashCode();
      h *= 1000003;
      h ^= (brandName == null) ? 0 : this.brandName.hashCode();
      h *= 1000003;
      h ^= (nixItemId == null) ? 0 : this.nixItemId.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Holds no state, so one instance can map any number of responses. The read order here matches
   * the constructor's parameter order.
   */
  public static final class Mapper implements ResponseFieldMapper<NutritionIXSearchFoodItemFragment> {
    @Override
    public NutritionIXSearchFoodItemFragment map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final String foodName = reader.readString($responseFields[1]);
      final String servingUnit = reader.readString($responseFields[2]);
      final Double servingQty = reader.readDouble($responseFields[3]);
      final String photoUrl = reader.readString($responseFields[4]);
      final String nixBrandId = reader.readString($responseFields[5]);
      final String brandName = reader.readString($responseFields[6]);
      final String nixItemId = reader.readString($responseFields[7]);
      return new NutritionIXSearchFoodItemFragment(__typename, foodName, servingUnit, servingQty, photoUrl, nixBrandId, brandName, nixItemId);
    }
  }
}
