/*
 * Holds one food item from a GraphQL search response, as selected by the fragment text in
 * FRAGMENT_DEFINITION, with eight flat fields and no nested list. Mapper.map reads each
 * $responseFields entry by fixed index from a q_2 reader and passes the values to the constructor.
 * marshaller() writes the same entries to an r_2 writer in the same order, so the array order ties
 * reading, writing and the field list together. hashCode and toString are computed on first call
 * and then cached.
 */
package com.fentevia.client.midTierOperations.fragment;

import j.a.a.j.d;
import j.a.a.j.n_2;
import j.a.a.j.o_2;
import j.a.a.j.p_2;
import j.a.a.j.q_2;
import j.a.a.j.r_2;
import j.a.a.j.u.g_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class NutritionIXSearchFoodItemFragment implements d {
  /**
   * The selection set lists the same eight fields in the same order as $responseFields, so a field
   * added to one must be added to the other at the matching position.
   */
  public static final String FRAGMENT_DEFINITION =
      "fragment NutritionIXSearchFoodItemFragment on NutritionIXSearchFoodItem {\n  __typename\n  foodName\n  servingUnit\n  servingQty\n  photoUrl\n  nixBrandId\n  brandName\n  nixItemId\n}";
  
  /**
   * Indices 0 to 7 are used literally by marshaller() and Mapper.map. The fourth argument is false
   * only for __typename and foodName, the two values the constructor passes to g_2.a.
   */
  static final n_2[] $responseFields = {
    n_2.f("__typename", "__typename", null, false, Collections.emptyList()), n_2
    .f("foodName", "foodName", null, false, Collections.emptyList()), n_2
    .f("servingUnit", "servingUnit", null, true, Collections.emptyList()), n_2
    .b("servingQty", "servingQty", null, true, Collections.emptyList()), n_2
    .f("photoUrl", "photoUrl", null, true, Collections.emptyList()), n_2
    .f("nixBrandId", "nixBrandId", null, true, Collections.emptyList()), n_2
    .f("brandName", "brandName", null, true, Collections.emptyList()), n_2
    .f("nixItemId", "nixItemId", null, true, Collections.emptyList()) };
  
  final String brandName;
  
  final String foodName;
  
  final String nixBrandId;
  
  final String nixItemId;
  
  final String photoUrl;
  
  /**
   * Boxed Double so that a missing quantity stays null; equals and hashCode treat null as a
   * distinct value.
   */
  final Double servingQty;
  
  final String servingUnit;
  
  private transient volatile int $hashCode;
  
  /**
   * $hashCode is read only after this flag is true; both are transient, so a deserialized copy
   * recomputes them.
   */
  private transient volatile boolean $hashCodeMemoized;
  
  final String __typename;
  
  private transient volatile String $toString;
  
  /**
   * Single-element unmodifiable list naming the same type that follows "on" in
   * FRAGMENT_DEFINITION.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(
      Arrays.asList(new String[] { "NutritionIXSearchFoodItem" }));
  
  /**
   * __typename and foodName are given to g_2.a with a message before being stored; equals and
   * hashCode dereference both without a null test. The other six values are stored as given.
   */
  public NutritionIXSearchFoodItemFragment(String __typename, String foodName, String servingUnit, Double servingQty, String photoUrl, String nixBrandId, String brandName, String nixItemId) {
    g_2.a(__typename, "__typename == null");
    this.__typename = __typename;
    g_2.a(foodName, "foodName == null");
    this.foodName = foodName;
    this.servingUnit = servingUnit;
    this.servingQty = servingQty;
    this.photoUrl = photoUrl;
    this.nixBrandId = nixBrandId;
    this.brandName = brandName;
    this.nixItemId = nixItemId;
  }
  
  public String __typename() {
    return this.__typename;
  }
  
  public String brandName() {
    return this.brandName;
  }
  
  @Override
  public boolean equals(Object object) {
    boolean result = true;
    if (object == this)
      return true; 
    // The required fields are compared first, then each nullable field, where null equals only
    // null; the first mismatch returns false. servingQty uses Double.equals, which compares bit
    // patterns, so NaN equals NaN and 0.0 differs from -0.0.
    if (object instanceof NutritionIXSearchFoodItemFragment) {
      NutritionIXSearchFoodItemFragment fragment = (NutritionIXSearchFoodItemFragment) object;
      if (!(this.__typename.equals(fragment.__typename) && this.foodName.equals(fragment.foodName)))
        return false; 
      String str = this.servingUnit;
      if ((str == null) ? (fragment.servingUnit != null) : !str.equals(fragment.servingUnit))
        return false; 
      Double number = this.servingQty;
      if ((number == null) ? (fragment.servingQty != null) : !number.equals(fragment.servingQty))
        return false; 
      str = this.photoUrl;
      if ((str == null) ? (fragment.photoUrl != null) : !str.equals(fragment.photoUrl))
        return false; 
      str = this.nixBrandId;
      if ((str == null) ? (fragment.nixBrandId != null) : !str.equals(fragment.nixBrandId))
        return false; 
      str = this.brandName;
      if ((str == null) ? (fragment.brandName != null) : !str.equals(fragment.brandName))
        return false; 
      // The last field decides the result directly instead of returning false early.
      String str1 = this.nixItemId;
      str = fragment.nixItemId;
      if (str1 == null) {
        result = (str == null);
      } else {
        result = str1.equals(str);
      } 
      return result;
    } 
    return false;
  }
  
  public String foodName() {
    return this.foodName;
  }
  
  @Override
  public int hashCode() {
    // Runs only on the first call; later calls return the stored value.
    if (!this.$hashCodeMemoized) {
      // Each field is folded in as i = (i ^ fieldHash) * 1000003, in equals order, with int
      // overflow wrapping. 0xF4243 is 1000003 in hex, used as the seed. A null field contributes
      // 0.
      int i = ((this.__typename.hashCode() ^ 0xF4243) * 1000003 ^ this.foodName.hashCode()) * 1000003;
      String str = this.servingUnit;
      i = (i ^ (str == null ? 0 : str.hashCode())) * 1000003;
      Double number = this.servingQty;
      i = (i ^ (number == null ? 0 : number.hashCode())) * 1000003;
      str = this.photoUrl;
      i = (i ^ (str == null ? 0 : str.hashCode())) * 1000003;
      str = this.nixBrandId;
      i = (i ^ (str == null ? 0 : str.hashCode())) * 1000003;
      str = this.brandName;
      i = (i ^ (str == null ? 0 : str.hashCode())) * 1000003;
      String str1 = this.nixItemId;
      // nixItemId is XORed in last without the trailing multiply.
      this.$hashCode = i ^ (str1 == null ? 0 : str1.hashCode());
      // Written after $hashCode; both are volatile, so a thread that sees true here also sees the
      // stored hash.
      this.$hashCodeMemoized = true;
    } 
    return this.$hashCode;
  }
  
  /**
   * Returns a new p_2 on each call; it writes this instance's fields in index order when its
   * marshal method runs.
   */
  public p_2 marshaller() {
    return new p_2() {
        @Override
        public void marshal(r_2 writer) {
          writer.a(NutritionIXSearchFoodItemFragment.$responseFields[0], NutritionIXSearchFoodItemFragment.this.__typename);
          writer.a(NutritionIXSearchFoodItemFragment.$responseFields[1], NutritionIXSearchFoodItemFragment.this.foodName);
          writer.a(NutritionIXSearchFoodItemFragment.$responseFields[2], NutritionIXSearchFoodItemFragment.this.servingUnit);
          writer.a(NutritionIXSearchFoodItemFragment.$responseFields[3], NutritionIXSearchFoodItemFragment.this.servingQty);
          writer.a(NutritionIXSearchFoodItemFragment.$responseFields[4], NutritionIXSearchFoodItemFragment.this.photoUrl);
          writer.a(NutritionIXSearchFoodItemFragment.$responseFields[5], NutritionIXSearchFoodItemFragment.this.nixBrandId);
          writer.a(NutritionIXSearchFoodItemFragment.$responseFields[6], NutritionIXSearchFoodItemFragment.this.brandName);
          writer.a(NutritionIXSearchFoodItemFragment.$responseFields[7], NutritionIXSearchFoodItemFragment.this.nixItemId);
        }
      };
  }
  
  public String nixBrandId() {
    return this.nixBrandId;
  }
  
  public String nixItemId() {
    return this.nixItemId;
  }
  
  public String photoUrl() {
    return this.photoUrl;
  }
  
  public Double servingQty() {
    return this.servingQty;
  }
  
  public String servingUnit() {
    return this.servingUnit;
  }
  
  @Override
  public String toString() {
    // Built once and cached; null fields print as "null" through StringBuilder.append.
    if (this.$toString == null) {
      StringBuilder stringBuilder = new StringBuilder();
      stringBuilder.append("NutritionIXSearchFoodItemFragment{__typename=");
      stringBuilder.append(this.__typename);
      stringBuilder.append(", foodName=");
      stringBuilder.append(this.foodName);
      stringBuilder.append(", servingUnit=");
      stringBuilder.append(this.servingUnit);
      stringBuilder.append(", servingQty=");
      stringBuilder.append(this.servingQty);
      stringBuilder.append(", photoUrl=");
      stringBuilder.append(this.photoUrl);
      stringBuilder.append(", nixBrandId=");
      stringBuilder.append(this.nixBrandId);
      stringBuilder.append(", brandName=");
      stringBuilder.append(this.brandName);
      stringBuilder.append(", nixItemId=");
      stringBuilder.append(this.nixItemId);
      stringBuilder.append("}");
      this.$toString = stringBuilder.toString();
    } 
    return this.$toString;
  }
  
  public static final class Mapper implements o_2<NutritionIXSearchFoodItemFragment> {
    @Override
    public NutritionIXSearchFoodItemFragment map(q_2 reader) {
      // Each value is read with the $responseFields entry at the same index that marshaller() uses
      // to write it. The locals are then passed to the constructor in its parameter order.
      String str = reader.d(NutritionIXSearchFoodItemFragment.$responseFields[0]);
      String str1 = reader.d(NutritionIXSearchFoodItemFragment.$responseFields[1]);
      String str2 = reader.d(NutritionIXSearchFoodItemFragment.$responseFields[2]);
      Double servingQty = reader.c(NutritionIXSearchFoodItemFragment.$responseFields[3]);
      String str3 = reader.d(NutritionIXSearchFoodItemFragment.$responseFields[4]);
      String str4 = reader.d(NutritionIXSearchFoodItemFragment.$responseFields[5]);
      String str5 = reader.d(NutritionIXSearchFoodItemFragment.$responseFields[6]);
      String str6 = reader.d(NutritionIXSearchFoodItemFragment.$responseFields[7]);
      return new NutritionIXSearchFoodItemFragment(str, str1, str2, servingQty, str3, str4, str5, str6);
    }
  }
}
