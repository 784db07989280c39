/*
 * Represents one detailed food item from a GraphQL response as an object with final fields, plus
 * its nested list of alternative measures. Mapper builds an instance by reading each field
 * described in $responseFields in table order, delegating every list element to AltMeasure.Mapper.
 * marshaller() writes the same fields back through a ResponseWriter in the same order. The field
 * table, the FRAGMENT_DEFINITION text, the constructor parameters, the mapper and the marshaller
 * all follow the same twenty-one top-level fields, so a field added or moved in one place must be
 * matched in all of them. toString and hashCode are computed once and cached.
 */
package com.fentevia.midtier_android.midTierOperations.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseField.Condition;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class NutritionIXSearchDetailedFoodItemFragment implements GraphqlFragment {
  /**
   * Field descriptors shared by Mapper.map and marshaller(); each call site picks a field by array
   * index, so index 0 is __typename and index 20 is phosphorus. The fourth argument marks a field
   * optional: only __typename and foodName pass false, matching the two constructor null checks,
   * and every other entry here passes true. altMeasures at index 9 is the one list entry; its
   * elements are described by AltMeasure.$responseFields instead.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()), 
    ResponseField.forString("foodName", "foodName", null, false, Collections.<Condition>emptyList()), 
    ResponseField.forString("servingUnit", "servingUnit", null, true, Collections.<Condition>emptyList()), 
    ResponseField.forDouble("servingQty", "servingQty", null, true, Collections.<Condition>emptyList()), 
    ResponseField.forDouble("servingWeightGrams", "servingWeightGrams", null, true, Collections.<Condition>emptyList()), 
    ResponseField.forString("photoUrl", "photoUrl", null, true, Collections.<Condition>emptyList()), 
    ResponseField.forString("nixBrandId", "nixBrandId", null, true, Collections.<Condition>emptyList()), 
    ResponseField.forString("brandName", "brandName", null, true, Collections.<Condition>emptyList()), 
    ResponseField.forString("nixItemId", "nixItemId", null, true, Collections.<Condition>emptyList()), 
    ResponseField.forList("altMeasures", "altMeasures", null, true, Collections.<Condition>emptyList()), 
    ResponseField.forDouble("calories", "calories", null, true, Collections.<Condition>emptyList()), 
    ResponseField.forDouble("totalFat", "totalFat", null, true, Collections.<Condition>emptyList()), 
    ResponseField.forDouble("saturatedFat", "saturatedFat", null, true, Collections.<Condition>emptyList()), 
    ResponseField.forDouble("cholesterol", "cholesterol", null, true, Collections.<Condition>emptyList()), 
    ResponseField.forDouble("sodium", "sodium", null, true, Collections.<Condition>emptyList()), 
    ResponseField.forDouble("totalCarbohydrate", "totalCarbohydrate", null, true, Collections.<Condition>emptyList()), 
    ResponseField.forDouble("dietaryFiber", "dietaryFiber", null, true, Collections.<Condition>emptyList()), 
    ResponseField.forDouble("sugars", "sugars", null, true, Collections.<Condition>emptyList()), 
    ResponseField.forDouble("protein", "protein", null, true, Collections.<Condition>emptyList()), 
    ResponseField.forDouble("potassium", "potassium", null, true, Collections.<Condition>emptyList()), 
    ResponseField.forDouble("phosphorus", "phosphorus", null, true, Collections.<Condition>emptyList())
  };
  
  /**
   * GraphQL text of the fragment that supplies these fields; the top-level selections follow the
   * same order as $responseFields, and the altMeasures sub-selection names exactly the five fields
   * that AltMeasure.Mapper reads.
   */
  public static final String FRAGMENT_DEFINITION = "fragment NutritionIXSearchDetailedFoodItemFragment on NutritionIXSearchDetailedFoodItem {\n"
      + "  __typename\n"
      + "  foodName\n"
      + "  servingUnit\n"
      + "  servingQty\n"
      + "  servingWeightGrams\n"
      + "  photoUrl\n"
      + "  nixBrandId\n"
      + "  brandName\n"
      + "  nixItemId\n"
      + "  altMeasures {\n"
      + "    __typename\n"
      + "    servingWeight\n"
      + "    unit\n"
      + "    order\n"
      + "    defaultQuantity\n"
      + "  }\n"
      + "  calories\n"
      + "  totalFat\n"
      + "  saturatedFat\n"
      + "  cholesterol\n"
      + "  sodium\n"
      + "  totalCarbohydrate\n"
      + "  dietaryFiber\n"
      + "  sugars\n"
      + "  protein\n"
      + "  potassium\n"
      + "  phosphorus\n"
      + "}";
  
  /**
   * Required, like foodName below: the constructor rejects null for both, so code reading an
   * instance can use them without a null check.
   */
  final @NotNull String __typename;
  
  final @NotNull String foodName;
  
  /**
   * From here through phosphorus every field may be null, since the constructor stores the
   * argument as given and the descriptor marks it optional; callers must check before unboxing any
   * of the Double values.
   */
  final @Nullable String servingUnit;
  
  final @Nullable Double servingQty;
  
  final @Nullable Double servingWeightGrams;
  
  final @Nullable String photoUrl;
  
  final @Nullable String nixBrandId;
  
  final @Nullable String brandName;
  
  final @Nullable String nixItemId;
  
  /**
   * Holds the reference passed to the constructor, which Mapper fills from the list reader; null
   * and an empty list are different values for equals, and for hashCode null adds 0 while an empty
   * list adds 1.
   */
  final @Nullable List<AltMeasure> altMeasures;
  
  final @Nullable Double calories;
  
  final @Nullable Double totalFat;
  
  final @Nullable Double saturatedFat;
  
  final @Nullable Double cholesterol;
  
  final @Nullable Double sodium;
  
  final @Nullable Double totalCarbohydrate;
  
  final @Nullable Double dietaryFiber;
  
  final @Nullable Double sugars;
  
  final @Nullable Double protein;
  
  final @Nullable Double potassium;
  
  final @Nullable Double phosphorus;
  
  /**
   * Caches for toString and hashCode; transient keeps them out of Java serialization and volatile
   * makes a value written by one thread visible to others. The separate boolean flag lets a hash
   * that happens to be 0 still count as cached.
   */
  private transient volatile String $toString;
  
  private transient volatile int $hashCode;
  
  private transient volatile boolean $hashCodeMemoized;
  
  /**
   * Parameter order follows $responseFields index order, which Mapper.map relies on when it passes
   * values positionally; swapping two arguments of the same type, such as two Doubles, still
   * compiles but stores each value under the wrong name.
   */
  public NutritionIXSearchDetailedFoodItemFragment(@NotNull String __typename, @NotNull String foodName, @Nullable String servingUnit, @Nullable Double servingQty, @Nullable Double servingWeightGrams, @Nullable String photoUrl, @Nullable String nixBrandId, @Nullable String brandName, @Nullable String nixItemId, @Nullable List<AltMeasure> altMeasures, @Nullable Double calories, @Nullable Double totalFat, @Nullable Double saturatedFat, @Nullable Double cholesterol, @Nullable Double sodium, @Nullable Double totalCarbohydrate, @Nullable Double dietaryFiber, @Nullable Double sugars, @Nullable Double protein, @Nullable Double potassium, @Nullable Double phosphorus) {
    // Utils.checkNotNull throws with the given message when the argument is null, so a null for
    // either required value fails here at construction rather than later when it is used.
    this.__typename = Utils.<String>checkNotNull(__typename, "__typename == null");
    this.foodName = Utils.<String>checkNotNull(foodName, "foodName == null");
    this.servingUnit = servingUnit;
    this.servingQty = servingQty;
    this.servingWeightGrams = servingWeightGrams;
    this.photoUrl = photoUrl;
    this.nixBrandId = nixBrandId;
    this.brandName = brandName;
    this.nixItemId = nixItemId;
    this.altMeasures = altMeasures;
    this.calories = calories;
    this.totalFat = totalFat;
    this.saturatedFat = saturatedFat;
    this.cholesterol = cholesterol;
    this.sodium = sodium;
    this.totalCarbohydrate = totalCarbohydrate;
    this.dietaryFiber = dietaryFiber;
    this.sugars = sugars;
    this.protein = protein;
    this.potassium = potassium;
    this.phosphorus = phosphorus;
  }
  
  public @NotNull String __typename() {
    return this.__typename;
  }
  
  public @NotNull String foodName() {
    return this.foodName;
  }
  
  public @Nullable String servingUnit() {
    return this.servingUnit;
  }
  
  public @Nullable Double servingQty() {
    return this.servingQty;
  }
  
  public @Nullable Double servingWeightGrams() {
    return this.servingWeightGrams;
  }
  
  public @Nullable String photoUrl() {
    return this.photoUrl;
  }
  
  public @Nullable String nixBrandId() {
    return this.nixBrandId;
  }
  
  public @Nullable String brandName() {
    return this.brandName;
  }
  
  public @Nullable String nixItemId() {
    return this.nixItemId;
  }
  
  public @Nullable List<AltMeasure> altMeasures() {
    return this.altMeasures;
  }
  
  public @Nullable Double calories() {
    return this.calories;
  }
  
  public @Nullable Double totalFat() {
    return this.totalFat;
  }
  
  public @Nullable Double saturatedFat() {
    return this.saturatedFat;
  }
  
  public @Nullable Double cholesterol() {
    return this.cholesterol;
  }
  
  public @Nullable Double sodium() {
    return this.sodium;
  }
  
  public @Nullable Double totalCarbohydrate() {
    return this.totalCarbohydrate;
  }
  
  public @Nullable Double dietaryFiber() {
    return this.dietaryFiber;
  }
  
  public @Nullable Double sugars() {
    return this.sugars;
  }
  
  public @Nullable Double protein() {
    return this.protein;
  }
  
  public @Nullable Double potassium() {
    return this.potassium;
  }
  
  public @Nullable Double phosphorus() {
    return this.phosphorus;
  }
  
  /**
   * Returns a new marshaller on each call; it captures this instance's fields and writes them in
   * index order, nesting each AltMeasure's own marshaller inside the list entry.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeString($responseFields[1], foodName);
        writer.writeString($responseFields[2], servingUnit);
        writer.writeDouble($responseFields[3], servingQty);
        writer.writeDouble($responseFields[4], servingWeightGrams);
        writer.writeString($responseFields[5], photoUrl);
        writer.writeString($responseFields[6], nixBrandId);
        writer.writeString($responseFields[7], brandName);
        writer.writeString($responseFields[8], nixItemId);
        // The callback writes every element as an object through AltMeasure.marshaller(), walking
        // the list in order so element order is kept. The cast is unchecked and relies on the list
        // holding only AltMeasure instances.
        writer.writeList($responseFields[9], altMeasures, new ResponseWriter.ListWriter() {
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (AltMeasure item : (List<AltMeasure>) items) {
              listItemWriter.writeObject(item.marshaller());
            }
          }
        });
        writer.writeDouble($responseFields[10], calories);
        writer.writeDouble($responseFields[11], totalFat);
        writer.writeDouble($responseFields[12], saturatedFat);
        writer.writeDouble($responseFields[13], cholesterol);
        writer.writeDouble($responseFields[14], sodium);
        writer.writeDouble($responseFields[15], totalCarbohydrate);
        writer.writeDouble($responseFields[16], dietaryFiber);
        writer.writeDouble($responseFields[17], sugars);
        writer.writeDouble($responseFields[18], protein);
        writer.writeDouble($responseFields[19], potassium);
        writer.writeDouble($responseFields[20], phosphorus);
      }
    };
  }
  
  @Override
  public String toString() {
    // Built on the first call and then reused. Two threads racing here may each build the string
    // from the same fields, and whichever write lands last is the one kept. Null fields print as
    // "null" through string concatenation, and altMeasures prints through List.toString, which
    // uses each AltMeasure.toString.
    if (this.$toString == null) {
      this.$toString = "NutritionIXSearchDetailedFoodItemFragment{"
        + "__typename=" + __typename + ", "
        + "foodName=" + foodName + ", "
        + "servingUnit=" + servingUnit + ", "
        + "servingQty=" + servingQty + ", "
        + "servingWeightGrams=" + servingWeightGrams + ", "
        + "photoUrl=" + photoUrl + ", "
        + "nixBrandId=" + nixBrandId + ", "
        + "brandName=" + brandName + ", "
        + "nixItemId=" + nixItemId + ", "
        + "altMeasures=" + altMeasures + ", "
        + "calories=" + calories + ", "
        + "totalFat=" + totalFat + ", "
        + "saturatedFat=" + saturatedFat + ", "
        + "cholesterol=" + cholesterol + ", "
        + "sodium=" + sodium + ", "
        + "totalCarbohydrate=" + totalCarbohydrate + ", "
        + "dietaryFiber=" + dietaryFiber + ", "
        + "sugars=" + sugars + ", "
        + "protein=" + protein + ", "
        + "potassium=" + potassium + ", "
        + "phosphorus=" + phosphorus
        + "}";
    }
    return this.$toString;
  }
  
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) returns false without a separate check.
    if (o instanceof NutritionIXSearchDetailedFoodItemFragment) {
      NutritionIXSearchDetailedFoodItemFragment that = (NutritionIXSearchDetailedFoodItemFragment) o;
      // Required fields are compared directly because the constructor guarantees they are
      // non-null; each optional field matches when both sides are null or when equals holds.
      // Double.equals compares bit patterns, so NaN matches NaN while 0.0 and -0.0 differ, which
      // keeps this consistent with hashCode.
      return this.__typename.equals(that.__typename)
       && this.foodName.equals(that.foodName)
       && ((this.servingUnit == null) ? (that.servingUnit == null) : this.servingUnit.equals(that.servingUnit))
       && ((this.servingQty == null) ? (that.servingQty == null) : this.servingQty.equals(that.servingQty))
       && ((this.servingWeightGrams == null) ? (that.servingWeightGrams == null) : this.servingWeightGrams.equals(that.servingWeightGrams))
       && ((this.photoUrl == null) ? (that.photoUrl == null) : this.photoUrl.equals(that.photoUrl))
       && ((this.nixBrandId == null) ? (that.nixBrandId == null) : this.nixBrandId.equals(that.nixBrandId))
       && ((this.brandName == null) ? (that.brandName == null) : this.brandName.equals(that.brandName))
       && ((this.nixItemId == null) ? (that.nixItemId == null) : this.nixItemId.equals(that.nixItemId))
       && ((this.altMeasures == null) ? (that.altMeasures == null) : this.altMeasures.equals(that.altMeasures))
       && ((this.calories == null) ? (that.calories == null) : this.calories.equals(that.calories))
       && ((this.totalFat == null) ? (that.totalFat == null) : this.totalFat.equals(that.totalFat))
       && ((this.saturatedFat == null) ? (that.saturatedFat == null) : this.saturatedFat.equals(that.saturatedFat))
       && ((this.cholesterol == null) ? (that.cholesterol == null) : this.cholesterol.equals(that.cholesterol))
       && ((this.sodium == null) ? (that.sodium == null) : this.sodium.equals(that.sodium))
       && ((this.totalCarbohydrate == null) ? (that.totalCarbohydrate == null) : this.totalCarbohydrate.equals(that.totalCarbohydrate))
       && ((this.dietaryFiber == null) ? (that.dietaryFiber == null) : this.dietaryFiber.equals(that.dietaryFiber))
       && ((this.sugars == null) ? (that.sugars == null) : this.sugars.equals(that.sugars))
       && ((this.protein == null) ? (that.protein == null) : this.protein.equals(that.protein))
       && ((this.potassium == null) ? (that.potassium == null) : this.potassium.equals(that.potassium))
       && ((this.phosphorus == null) ? (that.phosphorus == null) : this.phosphorus.equals(that.phosphorus));
    }
    return false;
  }
  
  @Override
  public int hashCode() {
    // Computed once: $hashCode is written before $hashCodeMemoized and both are volatile, so a
    // thread that sees the flag set also sees the finished hash. Threads racing past the check
    // compute the same value from the same fields.
    if (!$hashCodeMemoized) {
      // Each step multiplies the running value by 1000003 and then XORs in the next field's hash,
      // so field order changes the result and int overflow wraps silently. After the first step h
      // is 1 * 1000003 = 1000003, before __typename's hash is mixed in. A null optional field adds
      // 0 to the mix.
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= foodName.hashCode();
      h *= 1000003;
      h ^= (servingUnit == null) ? 0 : servingUnit.hashCode();
      h *= 1000003;
      h ^= (servingQty == null) ? 0 : servingQty.hashCode();
      h *= 1000003;
      h ^= (servingWeightGrams == null) ? 0 : servingWeightGrams.hashCode();
      h *= 1000003;
      h ^= (photoUrl == null) ? 0 : photoUrl.hashCode();
      h *= 1000003;
      h ^= (nixBrandId == null) ? 0 : nixBrandId.hashCode();
      h *= 1000003;
      h ^= (brandName == null) ? 0 : brandName.hashCode();
      h *= 1000003;
      h ^= (nixItemId == null) ? 0 : nixItemId.hashCode();
      h *= 1000003;
      h ^= (altMeasures == null) ? 0 : altMeasures.hashCode();
      h *= 1000003;
      h ^= (calories == null) ? 0 : calories.hashCode();
      h *= 1000003;
      h ^= (totalFat == null) ? 0 : totalFat.hashCode();
      h *= 1000003;
      h ^= (saturatedFat == null) ? 0 : saturatedFat.hashCode();
      h *= 1000003;
      h ^= (cholesterol == null) ? 0 : cholesterol.hashCode();
      h *= 1000003;
      h ^= (sodium == null) ? 0 : sodium.hashCode();
      h *= 1000003;
      h ^= (totalCarbohydrate == null) ? 0 : totalCarbohydrate.hashCode();
      h *= 1000003;
      h ^= (dietaryFiber == null) ? 0 : dietaryFiber.hashCode();
      h *= 1000003;
      h ^= (sugars == null) ? 0 : sugars.hashCode();
      h *= 1000003;
      h ^= (protein == null) ? 0 : protein.hashCode();
      h *= 1000003;
      h ^= (potassium == null) ? 0 : potassium.hashCode();
      h *= 1000003;
      h ^= (phosphorus == null) ? 0 : phosphorus.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }
  
  /**
   * Turns one response object into an instance by reading every field in table order and passing
   * the values positionally to the constructor.
   */
  public static final class Mapper implements ResponseFieldMapper<NutritionIXSearchDetailedFoodItemFragment> {
    /**
     * One AltMeasure mapper is created per Mapper and reused for every list element.
     * AltMeasure.Mapper keeps no state of its own, so sharing it across elements and calls does
     * not mix their results.
     */
    final AltMeasure.Mapper altMeasureFieldMapper = new AltMeasure.Mapper();
    
    public NutritionIXSearchDetailedFoodItemFragment map(ResponseReader reader) {
      // Strings and Doubles are read as references, so an optional value that comes back null
      // passes straight to the constructor; only __typename and foodName are checked there.
      final String __typename = reader.readString($responseFields[0]);
      final String foodName = reader.readString($responseFields[1]);
      final String servingUnit = reader.readString($responseFields[2]);
      final Double servingQty = reader.readDouble($responseFields[3]);
      final Double servingWeightGrams = reader.readDouble($responseFields[4]);
      final String photoUrl = reader.readString($responseFields[5]);
      final String nixBrandId = reader.readString($responseFields[6]);
      final String brandName = reader.readString($responseFields[7]);
      final String nixItemId = reader.readString($responseFields[8]);
      // Each list element is opened as an object and its reader is handed to
      // altMeasureFieldMapper; the resulting list keeps the elements in the order they are read.
      final List<AltMeasure> altMeasures = reader.readList($responseFields[9], new ResponseReader.ListReader<AltMeasure>() {
        public AltMeasure read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<AltMeasure>() {
            public AltMeasure read(ResponseReader reader) {
              return altMeasureFieldMapper.map(reader);
            }
          });
        }
      });
      final Double calories = reader.readDouble($responseFields[10]);
      final Double totalFat = reader.readDouble($responseFields[11]);
      final Double saturatedFat = reader.readDouble($responseFields[12]);
      final Double cholesterol = reader.readDouble($responseFields[13]);
      final Double sodium = reader.readDouble($responseFields[14]);
      final Double totalCarbohydrate = reader.readDouble($responseFields[15]);
      final Double dietaryFiber = reader.readDouble($responseFields[16]);
      final Double sugars = reader.readDouble($responseFields[17]);
      final Double protein = reader.readDouble($responseFields[18]);
      final Double potassium = reader.readDouble($responseFields[19]);
      final Double phosphorus = reader.readDouble($responseFields[20]);
      // Positional call: the argument order must match the constructor's parameter order exactly,
      // because most neighbouring parameters share a type and a swap would not be caught.
      return new NutritionIXSearchDetailedFoodItemFragment(__typename, foodName, servingUnit, servingQty, servingWeightGrams, photoUrl, nixBrandId, brandName, nixItemId, altMeasures, calories, totalFat, saturatedFat, cholesterol, sodium, totalCarbohydrate, dietaryFiber, sugars, protein, potassium, phosphorus);
    }
  }
  
  /**
   * One alternative serving measure for the item. Unlike the outer type, every field is required,
   * so the numeric values are stored as primitives and the two strings are null-checked.
   */
  public static class AltMeasure {
    /**
     * All five descriptors pass false for optional, matching the primitive fields and the two null
     * checks in the constructor; the order of this table is the order used by the mapper and the
     * marshaller below.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()), 
      ResponseField.forDouble("servingWeight", "servingWeight", null, false, Collections.<Condition>emptyList()), 
      ResponseField.forString("unit", "unit", null, false, Collections.<Condition>emptyList()), 
      ResponseField.forInt("order", "order", null, false, Collections.<Condition>emptyList()), 
      ResponseField.forDouble("defaultQuantity", "defaultQuantity", null, false, Collections.<Condition>emptyList())
    };
    
    final @NotNull String __typename;
    
    final double servingWeight;
    
    final @NotNull String unit;
    
    final int order;
    
    final double defaultQuantity;
    
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    /**
     * servingWeight, order and defaultQuantity are primitives and so can never be null here; only
     * the two strings need checkNotNull.
     */
    public AltMeasure(@NotNull String __typename, double servingWeight, @NotNull String unit, int order, double defaultQuantity) {
      this.__typename = Utils.<String>checkNotNull(__typename, "__typename == null");
      this.servingWeight = servingWeight;
      this.unit = Utils.<String>checkNotNull(unit, "unit == null");
      this.order = order;
      this.defaultQuantity = defaultQuantity;
    }
    
    public @NotNull String __typename() {
      return this.__typename;
    }
    
    public double servingWeight() {
      return this.servingWeight;
    }
    
    public @NotNull String unit() {
      return this.unit;
    }
    
    public int order() {
      return this.order;
    }
    
    public double defaultQuantity() {
      return this.defaultQuantity;
    }
    
    /**
     * Writes the five fields in descriptor index order; the outer marshaller calls this once for
     * each element of its altMeasures list.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeDouble($responseFields[1], servingWeight);
          writer.writeString($responseFields[2], unit);
          writer.writeInt($responseFields[3], order);
          writer.writeDouble($responseFields[4], defaultQuantity);
        }
      };
    }
    
    @Override
    public String toString() {
      // Cached in the same way as the outer class; the doubles print in Java's default format, so
      // a whole serving weight of 28 appears as 28.0.
      if (this.$toString == null) {
        this.$toString = "AltMeasure{"
          + "__typename=" + __typename + ", "
          + "servingWeight=" + servingWeight + ", "
          + "unit=" + unit + ", "
          + "order=" + order + ", "
          + "defaultQuantity=" + defaultQuantity
          + "}";
      }
      return this.$toString;
    }
    
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AltMeasure) {
        AltMeasure that = (AltMeasure) o;
        // Doubles are compared through doubleToLongBits, the same rule Double.equals uses, so NaN
        // equals NaN and 0.0 differs from -0.0. This matches hashCode, which hashes them through
        // Double.valueOf.
        return this.__typename.equals(that.__typename)
         && Double.doubleToLongBits(this.servingWeight) == Double.doubleToLongBits(that.servingWeight)
         && this.unit.equals(that.unit)
         && this.order == that.order
         && Double.doubleToLongBits(this.defaultQuantity) == Double.doubleToLongBits(that.defaultQuantity);
      }
      return false;
    }
    
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same multiply-then-XOR mixing as the outer class. order is XORed in directly as its own
        // hash, so for example order 3 flips the lowest two bits of the running value.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= Double.valueOf(servingWeight).hashCode();
        h *= 1000003;
        h ^= unit.hashCode();
        h *= 1000003;
        h ^= order;
        h *= 1000003;
        h ^= Double.valueOf(defaultQuantity).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    
    public static final class Mapper implements ResponseFieldMapper<AltMeasure> {
      public AltMeasure map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readDouble yields a boxed Double, as the outer Mapper's assignments show; unboxing it
        // into the primitive here throws NullPointerException when the value is null, before the
        // constructor runs.
        final double servingWeight = reader.readDouble($responseFields[1]);
        final String unit = reader.readString($responseFields[2]);
        final int order = reader.readInt($responseFields[3]);
        final double defaultQuantity = reader.readDouble($responseFields[4]);
        return new AltMeasure(__typename, servingWeight, unit, order, defaultQuantity);
      }
    }
  }
}
