/*
 * Holds one detailed food item read from a GraphQL response, as selected by the fragment text in
 * FRAGMENT_DEFINITION, together with a nested list of alternative measures. The Mapper classes
 * build instances by reading each $responseFields entry, by fixed array index, from a q_2 reader.
 * marshaller() writes the same entries back to an r_2 writer in the same order, so the array index
 * is the contract shared by reading, writing and the field list. AltMeasure repeats this pattern
 * for each list element, and the outer Mapper hands every element to a single AltMeasure.Mapper.
 * Fields are final, and hashCode and toString are computed on first call, then cached.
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

/**
 * Instances are compared and hashed field by field, so two objects read from identical response
 * data are equal even though they are distinct objects.
 */
public class NutritionIXSearchDetailedFoodItemFragment implements d {
  /**
   * The selection set lists the same fields in the same order as $responseFields, and its nested
   * altMeasures block matches AltMeasure.$responseFields, so editing one without the other makes
   * the text and the mapping disagree.
   */
  public static final String FRAGMENT_DEFINITION =
      "fragment NutritionIXSearchDetailedFoodItemFragment on NutritionIXSearchDetailedFoodItem {\n  __typename\n  foodName\n  servingUnit\n  servingQty\n  servingWeightGrams\n  photoUrl\n  nixBrandId\n  brandName\n  nixItemId\n  altMeasures {\n    __typename\n    servingWeight\n    unit\n    order\n    defaultQuantity\n  }\n}";
  
  /**
   * Entries are indexed 0 to 9, and marshaller() and Mapper.map address them by those literal
   * indices, so inserting or reordering an entry shifts every later read and write. The fourth
   * argument is false only for __typename and foodName, the two values the constructor passes to
   * g_2.a; the other eight are stored unchecked and handled as nullable in equals and hashCode.
   */
  static final n_2[] $responseFields = {
    n_2.f("__typename", "__typename", null, false, Collections.emptyList()), n_2
    .f("foodName", "foodName", null, false, Collections.emptyList()), n_2
    .f("servingUnit", "servingUnit", null, true, Collections.emptyList()), n_2
    .b("servingQty", "servingQty", null, true, Collections.emptyList()), n_2
    .b("servingWeightGrams", "servingWeightGrams", null, true, Collections.emptyList()), n_2
    .f("photoUrl", "photoUrl", null, true, Collections.emptyList()), n_2
    .f("nixBrandId", "nixBrandId", null, true, Collections.emptyList()), n_2
    .f("brandName", "brandName", null, true, Collections.emptyList()), n_2
    .f("nixItemId", "nixItemId", null, true, Collections.emptyList()), n_2
    .d("altMeasures", "altMeasures", null, true, Collections.emptyList()) };
  
  /**
   * May be null; a null list and an empty list are never equal here, and they hash differently
   * because null contributes 0 while an empty List.hashCode() is 1.
   */
  final List<AltMeasure> altMeasures;
  
  final String brandName;
  
  final String foodName;
  
  final String nixBrandId;
  
  final String nixItemId;
  
  final String photoUrl;
  
  /**
   * Boxed Double so that a missing quantity can be kept as null, unlike the primitive doubles in
   * AltMeasure.
   */
  final Double servingQty;
  
  final String servingUnit;
  
  final Double servingWeightGrams;
  
  /**
   * Meaningful only once $hashCodeMemoized is true; both fields are transient, so Java
   * serialization skips them and a deserialized copy recomputes.
   */
  private transient volatile int $hashCode;
  
  private transient volatile boolean $hashCodeMemoized;
  
  final String __typename;
  
  /**
   * Null means the string has not been built yet; it serves as its own memo flag.
   */
  private transient volatile String $toString;
  
  /**
   * Single-element unmodifiable list naming the same type that follows "on" in
   * FRAGMENT_DEFINITION.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(
      Arrays.asList(new String[] { "NutritionIXSearchDetailedFoodItem" }));
  
  /**
   * __typename and foodName are each given to g_2.a with a message before being stored; equals and
   * hashCode call methods on both without any null test, so they rely on these two being non-null.
   * The altMeasures reference is stored as passed in.
   */
  public NutritionIXSearchDetailedFoodItemFragment(String __typename, String foodName, String servingUnit, Double servingQty, Double servingWeightGrams, String photoUrl, String nixBrandId, String brandName, String nixItemId, List<AltMeasure> altMeasures) {
    g_2.a(__typename, "__typename == null");
    this.__typename = __typename;
    g_2.a(foodName, "foodName == null");
    this.foodName = foodName;
    this.servingUnit = servingUnit;
    this.servingQty = servingQty;
    this.servingWeightGrams = servingWeightGrams;
    this.photoUrl = photoUrl;
    this.nixBrandId = nixBrandId;
    this.brandName = brandName;
    this.nixItemId = nixItemId;
    this.altMeasures = altMeasures;
  }
  
  public String __typename() {
    return this.__typename;
  }
  
  public List<AltMeasure> altMeasures() {
    return this.altMeasures;
  }
  
  public String brandName() {
    return this.brandName;
  }
  
  @Override
  public boolean equals(Object object) {
    boolean result = true;
    if (object == this)
      return true; 
    // The two required fields are compared first, then each nullable field, where null matches
    // only null; the first mismatch returns false. Double.equals compares bit patterns, so two NaN
    // quantities count as equal and 0.0 differs from -0.0.
    if (object instanceof NutritionIXSearchDetailedFoodItemFragment) {
      NutritionIXSearchDetailedFoodItemFragment fragment = (NutritionIXSearchDetailedFoodItemFragment) object;
      if (!(this.__typename.equals(fragment.__typename) && this.foodName.equals(fragment.foodName)))
        return false; 
      String str = this.servingUnit;
      if ((str == null) ? (fragment.servingUnit != null) : !str.equals(fragment.servingUnit))
        return false; 
      Double number = this.servingQty;
      if ((number == null) ? (fragment.servingQty != null) : !number.equals(fragment.servingQty))
        return false; 
      number = this.servingWeightGrams;
      if ((number == null) ? (fragment.servingWeightGrams != null) : !number.equals(fragment.servingWeightGrams))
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
      str = this.nixItemId;
      if ((str == null) ? (fragment.nixItemId != null) : !str.equals(fragment.nixItemId))
        return false; 
      List<AltMeasure> list = this.altMeasures;
      List<AltMeasure> otherList = fragment.altMeasures;
      // The non-null branch uses List.equals, which walks both lists in order through
      // AltMeasure.equals, so the same measures in a different order make the fragments unequal.
      if (list == null) {
        result = (otherList == null);
      } else {
        result = list.equals(otherList);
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
    // Runs only on the first call; later calls return the stored value without looking at the
    // fields again.
    if (!this.$hashCodeMemoized) {
      // Each field is folded in as i = (i ^ fieldHash) * 1000003, in the same order that equals
      // checks them; 0xF4243 is 1000003 written in hex, used as the seed. Int overflow simply
      // wraps. A null field contributes 0, so with servingUnit null the step reduces to i *
      // 1000003.
      int i = ((this.__typename.hashCode() ^ 0xF4243) * 1000003 ^ this.foodName.hashCode()) * 1000003;
      String str = this.servingUnit;
      i = (i ^ (str == null ? 0 : str.hashCode())) * 1000003;
      Double number = this.servingQty;
      i = (i ^ (number == null ? 0 : number.hashCode())) * 1000003;
      number = this.servingWeightGrams;
      i = (i ^ (number == null ? 0 : number.hashCode())) * 1000003;
      str = this.photoUrl;
      i = (i ^ (str == null ? 0 : str.hashCode())) * 1000003;
      str = this.nixBrandId;
      i = (i ^ (str == null ? 0 : str.hashCode())) * 1000003;
      str = this.brandName;
      i = (i ^ (str == null ? 0 : str.hashCode())) * 1000003;
      str = this.nixItemId;
      i = (i ^ (str == null ? 0 : str.hashCode())) * 1000003;
      List<AltMeasure> list = this.altMeasures;
      // The last field is XORed in without the trailing multiply.
      this.$hashCode = i ^ (list == null ? 0 : list.hashCode());
      // Set after $hashCode is written; because both are volatile, a thread that reads this flag
      // as true also sees the stored hash.
      this.$hashCodeMemoized = true;
    } 
    return this.$hashCode;
  }
  
  /**
   * Each call returns a new p_2 that captures this instance; nothing is written until its marshal
   * method runs, and it then writes the fields in $responseFields index order.
   */
  public p_2 marshaller() {
    return new p_2() {
        @Override
        public void marshal(r_2 writer) {
          writer.a(NutritionIXSearchDetailedFoodItemFragment.$responseFields[0], NutritionIXSearchDetailedFoodItemFragment.this.__typename);
          writer.a(NutritionIXSearchDetailedFoodItemFragment.$responseFields[1], NutritionIXSearchDetailedFoodItemFragment.this.foodName);
          writer.a(NutritionIXSearchDetailedFoodItemFragment.$responseFields[2], NutritionIXSearchDetailedFoodItemFragment.this.servingUnit);
          writer.a(NutritionIXSearchDetailedFoodItemFragment.$responseFields[3], NutritionIXSearchDetailedFoodItemFragment.this.servingQty);
          writer.a(NutritionIXSearchDetailedFoodItemFragment.$responseFields[4], NutritionIXSearchDetailedFoodItemFragment.this.servingWeightGrams);
          writer.a(NutritionIXSearchDetailedFoodItemFragment.$responseFields[5], NutritionIXSearchDetailedFoodItemFragment.this.photoUrl);
          writer.a(NutritionIXSearchDetailedFoodItemFragment.$responseFields[6], NutritionIXSearchDetailedFoodItemFragment.this.nixBrandId);
          writer.a(NutritionIXSearchDetailedFoodItemFragment.$responseFields[7], NutritionIXSearchDetailedFoodItemFragment.this.brandName);
          writer.a(NutritionIXSearchDetailedFoodItemFragment.$responseFields[8], NutritionIXSearchDetailedFoodItemFragment.this.nixItemId);
          // The list goes through an r_2.b callback, which receives the list and an item writer,
          // and passes each AltMeasure's own marshaller to that writer. Each element is therefore
          // written with AltMeasure.$responseFields rather than the outer array.
          writer.a(NutritionIXSearchDetailedFoodItemFragment.$responseFields[9], NutritionIXSearchDetailedFoodItemFragment.this.altMeasures, new r_2.b() {
                @Override
                public void write(List list, r_2.a itemWriter) {
                  for (NutritionIXSearchDetailedFoodItemFragment.AltMeasure measure : (List<NutritionIXSearchDetailedFoodItemFragment.AltMeasure>) list)
                    itemWriter.a(measure.marshaller()); 
                }
              });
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
  
  public Double servingWeightGrams() {
    return this.servingWeightGrams;
  }
  
  @Override
  public String toString() {
    // Built once and then cached; null fields appear as the text "null" because
    // StringBuilder.append prints null references that way.
    if (this.$toString == null) {
      StringBuilder stringBuilder = new StringBuilder();
      stringBuilder.append("NutritionIXSearchDetailedFoodItemFragment{__typename=");
      stringBuilder.append(this.__typename);
      stringBuilder.append(", foodName=");
      stringBuilder.append(this.foodName);
      stringBuilder.append(", servingUnit=");
      stringBuilder.append(this.servingUnit);
      stringBuilder.append(", servingQty=");
      stringBuilder.append(this.servingQty);
      stringBuilder.append(", servingWeightGrams=");
      stringBuilder.append(this.servingWeightGrams);
      stringBuilder.append(", photoUrl=");
      stringBuilder.append(this.photoUrl);
      stringBuilder.append(", nixBrandId=");
      stringBuilder.append(this.nixBrandId);
      stringBuilder.append(", brandName=");
      stringBuilder.append(this.brandName);
      stringBuilder.append(", nixItemId=");
      stringBuilder.append(this.nixItemId);
      stringBuilder.append(", altMeasures=");
      stringBuilder.append(this.altMeasures);
      stringBuilder.append("}");
      this.$toString = stringBuilder.toString();
    } 
    return this.$toString;
  }
  
  /**
   * One alternative serving measure. All five entries in its $responseFields are marked false in
   * the fourth argument, and its numeric values are primitives, so every measure carries a weight,
   * an order and a default quantity.
   */
  public static class AltMeasure {
    /**
     * Indices 0 to 4 are used directly by marshaller() and Mapper.map, so their order must stay in
     * step with both.
     */
    static final n_2[] $responseFields = {
        n_2.f("__typename", "__typename", null, false, Collections.emptyList()), n_2
        .b("servingWeight", "servingWeight", null, false, Collections.emptyList()), n_2
        .f("unit", "unit", null, false, Collections.emptyList()), n_2
        .c("order", "order", null, false, Collections.emptyList()), n_2
        .b("defaultQuantity", "defaultQuantity", null, false, Collections.emptyList()) };
    
    final int order;
    
    final String unit;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    final double defaultQuantity;
    
    final String __typename;
    
    final double servingWeight;
    
    private transient volatile String $toString;
    
    /**
     * __typename and unit are given to g_2.a before being stored, while the numeric parameters are
     * primitives and cannot be null.
     */
    public AltMeasure(String __typename, double servingWeight, String unit, int order, double defaultQuantity) {
      g_2.a(__typename, "__typename == null");
      this.__typename = __typename;
      this.servingWeight = servingWeight;
      g_2.a(unit, "unit == null");
      this.unit = unit;
      this.order = order;
      this.defaultQuantity = defaultQuantity;
    }
    
    public String __typename() {
      return this.__typename;
    }
    
    public double defaultQuantity() {
      return this.defaultQuantity;
    }
    
    @Override
    public boolean equals(Object object) {
      boolean result = true;
      if (object == this)
        return true; 
      if (object instanceof AltMeasure) {
        AltMeasure measure = (AltMeasure) object;
        // Doubles are compared with doubleToLongBits, so NaN matches NaN and 0.0 differs from
        // -0.0. This agrees with Double.hashCode used in hashCode(), so equal measures always hash
        // equally.
        if (!(this.__typename.equals(measure.__typename) && Double.doubleToLongBits(this.servingWeight) == Double.doubleToLongBits(measure.servingWeight) && this.unit.equals(measure.unit) && this.order == measure.order && Double.doubleToLongBits(this.defaultQuantity) == Double.doubleToLongBits(measure.defaultQuantity))) {
          result = false;
        } 
      } else {
        return false;
      } 
      return result;
    }
    
    @Override
    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        // Uses the same XOR-and-multiply chain as the outer class over all five fields. order is
        // folded in as its raw int value, so order 2 XORs 2 into the running value before the next
        // multiply.
        this.$hashCode = ((((this.__typename.hashCode() ^ 0xF4243) * 1000003 ^ Double.valueOf(this.servingWeight).hashCode()) * 1000003 ^ this.unit.hashCode()) * 1000003 ^ this.order) * 1000003 ^ Double.valueOf(this.defaultQuantity).hashCode();
        this.$hashCodeMemoized = true;
      } 
      return this.$hashCode;
    }
    
    public p_2 marshaller() {
      return new p_2() {
          @Override
          public void marshal(r_2 writer) {
            writer.a(NutritionIXSearchDetailedFoodItemFragment.AltMeasure.$responseFields[0], NutritionIXSearchDetailedFoodItemFragment.AltMeasure.this.__typename);
            // Primitive values are boxed with valueOf before being handed to the writer.
            writer.a(NutritionIXSearchDetailedFoodItemFragment.AltMeasure.$responseFields[1], Double.valueOf(NutritionIXSearchDetailedFoodItemFragment.AltMeasure.this.servingWeight));
            writer.a(NutritionIXSearchDetailedFoodItemFragment.AltMeasure.$responseFields[2], NutritionIXSearchDetailedFoodItemFragment.AltMeasure.this.unit);
            writer.a(NutritionIXSearchDetailedFoodItemFragment.AltMeasure.$responseFields[3], Integer.valueOf(NutritionIXSearchDetailedFoodItemFragment.AltMeasure.this.order));
            writer.a(NutritionIXSearchDetailedFoodItemFragment.AltMeasure.$responseFields[4], Double.valueOf(NutritionIXSearchDetailedFoodItemFragment.AltMeasure.this.defaultQuantity));
          }
        };
    }
    
    public int order() {
      return this.order;
    }
    
    public double servingWeight() {
      return this.servingWeight;
    }
    
    @Override
    public String toString() {
      if (this.$toString == null) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("AltMeasure{__typename=");
        stringBuilder.append(this.__typename);
        stringBuilder.append(", servingWeight=");
        stringBuilder.append(this.servingWeight);
        stringBuilder.append(", unit=");
        stringBuilder.append(this.unit);
        stringBuilder.append(", order=");
        stringBuilder.append(this.order);
        stringBuilder.append(", defaultQuantity=");
        stringBuilder.append(this.defaultQuantity);
        stringBuilder.append("}");
        this.$toString = stringBuilder.toString();
      } 
      return this.$toString;
    }
    
    public String unit() {
      return this.unit;
    }
    
    public static final class Mapper implements o_2<AltMeasure> {
      @Override
      public NutritionIXSearchDetailedFoodItemFragment.AltMeasure map(q_2 reader) {
        String str = reader.d(NutritionIXSearchDetailedFoodItemFragment.AltMeasure.$responseFields[0]);
        // The boxed result is unboxed right away with doubleValue() or intValue(). If the reader
        // returned null for a numeric field, this would throw NullPointerException before the
        // constructor runs.
        double d1 = reader.c(NutritionIXSearchDetailedFoodItemFragment.AltMeasure.$responseFields[1]).doubleValue();
        String str1 = reader.d(NutritionIXSearchDetailedFoodItemFragment.AltMeasure.$responseFields[2]);
        int i = reader.a(NutritionIXSearchDetailedFoodItemFragment.AltMeasure.$responseFields[3]).intValue();
        double d2 = reader.c(NutritionIXSearchDetailedFoodItemFragment.AltMeasure.$responseFields[4]).doubleValue();
        return new NutritionIXSearchDetailedFoodItemFragment.AltMeasure(str, d1, str1, i, d2);
      }
    }
  }
  
  public static final class Mapper implements o_2<NutritionIXSearchDetailedFoodItemFragment> {
    /**
     * Created once per outer Mapper and reused for every altMeasures element that map reads.
     */
    final NutritionIXSearchDetailedFoodItemFragment.AltMeasure.Mapper altMeasureFieldMapper = new NutritionIXSearchDetailedFoodItemFragment.AltMeasure.Mapper();
    
    @Override
    public NutritionIXSearchDetailedFoodItemFragment map(q_2 reader) {
      String str = reader.d(NutritionIXSearchDetailedFoodItemFragment.$responseFields[0]);
      String str1 = reader.d(NutritionIXSearchDetailedFoodItemFragment.$responseFields[1]);
      String str2 = reader.d(NutritionIXSearchDetailedFoodItemFragment.$responseFields[2]);
      Double servingQty = reader.c(NutritionIXSearchDetailedFoodItemFragment.$responseFields[3]);
      Double servingWeightGrams = reader.c(NutritionIXSearchDetailedFoodItemFragment.$responseFields[4]);
      String str3 = reader.d(NutritionIXSearchDetailedFoodItemFragment.$responseFields[5]);
      String str4 = reader.d(NutritionIXSearchDetailedFoodItemFragment.$responseFields[6]);
      String str5 = reader.d(NutritionIXSearchDetailedFoodItemFragment.$responseFields[7]);
      String str6 = reader.d(NutritionIXSearchDetailedFoodItemFragment.$responseFields[8]);
      // The q_2.c callback receives an itemReader and passes it a q_2.d callback. That inner
      // callback maps the q_2 it is given through altMeasureFieldMapper, so each element is built
      // by AltMeasure.Mapper. The result comes back as a raw List.
      List list = reader.a(NutritionIXSearchDetailedFoodItemFragment.$responseFields[9], new q_2.c<AltMeasure>() {
            @Override
            public NutritionIXSearchDetailedFoodItemFragment.AltMeasure read(q_2.b itemReader) {
              return itemReader.a(new q_2.d<NutritionIXSearchDetailedFoodItemFragment.AltMeasure>() {
                    @Override
                    public NutritionIXSearchDetailedFoodItemFragment.AltMeasure read(q_2 objectReader) {
                      return NutritionIXSearchDetailedFoodItemFragment.Mapper.this.altMeasureFieldMapper.map(objectReader);
                    }
                  });
            }
          });
      // Arguments follow both the constructor's parameter order and $responseFields indices 0 to
      // 9.
      return new NutritionIXSearchDetailedFoodItemFragment(str, str1, str2, servingQty, servingWeightGrams, str3, str4, str5, str6, list);
    }
  }
}
