/*
 * Holds one logged food item read from a GraphQL response and writes it back out, as an immutable
 * value object. Reading and writing both run through the shared FIELDS array: Mapper reads each
 * entry by index into the constructor, and marshaller writes the same entries by the same indices.
 * The servingMeasures list is handled by the nested ServingMeasure type, which has its own FIELDS,
 * Mapper and marshaller and is reached through list callbacks. The order of FIELDS, the
 * constructor parameters, the reads in Mapper and the writes in marshaller must stay aligned.
 * equals, hashCode and toString cover all 25 fields, and hashCode and toString are computed lazily
 * and cached.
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
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LoggedFoodFragment implements GraphqlFragment {
  /**
   * The query text for this fragment. Its selection lists the same names as FIELDS, and its nested
   * servingMeasures selection matches ServingMeasure.FIELDS, so a field added here also needs an
   * entry in FIELDS, a constructor parameter, a read and a write.
   */
  public static final String FRAGMENT_DEFINITION = "fragment LoggedFoodFragment on LoggedFood {\n" +
      "  __typename\n" +
      "  calories\n" +
      "  caloriesFromFat\n" +
      "  carbohydrateCaloriesPercentage\n" +
      "  carbohydrates\n" +
      "  cholesterol\n" +
      "  fat\n" +
      "  saturatedFat\n" +
      "  fatCaloriesPercentage\n" +
      "  fiber\n" +
      "  foodLogEntryItemUrn\n" +
      "  name\n" +
      "  brandName\n" +
      "  photoUrl\n" +
      "  protein\n" +
      "  proteinCaloriesPercentage\n" +
      "  servingMeasures {\n" +
      "    __typename\n" +
      "    measure\n" +
      "    quantity\n" +
      "  }\n" +
      "  servingQuantity\n" +
      "  servingUnit\n" +
      "  userSetServingQuantity\n" +
      "  userSetServingUnit\n" +
      "  sodium\n" +
      "  sugar\n" +
      "  thumbnailUrl\n" +
      "  urn\n" +
      "}";

  static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("calories", "calories", null, true, Collections.emptyList()),
      ResponseField.forString("caloriesFromFat", "caloriesFromFat", null, true, Collections.emptyList()),
      ResponseField.forDouble("carbohydrateCaloriesPercentage", "carbohydrateCaloriesPercentage", null, true, Collections.emptyList()),
      ResponseField.forString("carbohydrates", "carbohydrates", null, true, Collections.emptyList()),
      ResponseField.forString("cholesterol", "cholesterol", null, true, Collections.emptyList()),
      ResponseField.forString("fat", "fat", null, true, Collections.emptyList()),
      ResponseField.forString("saturatedFat", "saturatedFat", null, true, Collections.emptyList()),
      ResponseField.forDouble("fatCaloriesPercentage", "fatCaloriesPercentage", null, true, Collections.emptyList()),
      ResponseField.forString("fiber", "fiber", null, true, Collections.emptyList()),
      ResponseField.forString("foodLogEntryItemUrn", "foodLogEntryItemUrn", null, true, Collections.emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.emptyList()),
      ResponseField.forString("brandName", "brandName", null, true, Collections.emptyList()),
      ResponseField.forString("photoUrl", "photoUrl", null, true, Collections.emptyList()),
      ResponseField.forString("protein", "protein", null, true, Collections.emptyList()),
      ResponseField.forDouble("proteinCaloriesPercentage", "proteinCaloriesPercentage", null, true, Collections.emptyList()),
      ResponseField.forList("servingMeasures", "servingMeasures", null, true, Collections.emptyList()),
      ResponseField.forDouble("servingQuantity", "servingQuantity", null, true, Collections.emptyList()),
      ResponseField.forString("servingUnit", "servingUnit", null, true, Collections.emptyList()),
      ResponseField.forDouble("userSetServingQuantity", "userSetServingQuantity", null, true, Collections.emptyList()),
      ResponseField.forString("userSetServingUnit", "userSetServingUnit", null, true, Collections.emptyList()),
      ResponseField.forString("sodium", "sodium", null, true, Collections.emptyList()),
      ResponseField.forString("sugar", "sugar", null, true, Collections.emptyList()),
      ResponseField.forString("thumbnailUrl", "thumbnailUrl", null, true, Collections.emptyList()),
      ResponseField.forString("urn", "urn", null, false, Collections.emptyList())
  };

  /**
   * Cached result of hashCode. It is meaningful only once $hashCodeMemoized is true, and it is
   * transient so it is never serialized with the object.
   */
  private transient volatile int $hashCode;

  /**
   * A separate flag is needed because a computed hash can be any int, including 0, so the value
   * alone cannot mark "not yet computed".
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * Cached result of toString. Null means it has not been built yet. Since every field is final,
   * it never goes stale once built.
   */
  private transient volatile String $toString;

  /**
   * Guaranteed non-null by the constructor, so equals and hashCode use it without a null test.
   */
  @NotNull
  final String __typename;

  @Nullable
  final String calories;

  @Nullable
  final String caloriesFromFat;

  @Nullable
  final Double carbohydrateCaloriesPercentage;

  @Nullable
  final String carbohydrates;

  @Nullable
  final String cholesterol;

  @Nullable
  final String fat;

  @Nullable
  final String saturatedFat;

  @Nullable
  final Double fatCaloriesPercentage;

  @Nullable
  final String fiber;

  @Nullable
  final String foodLogEntryItemUrn;

  @Nullable
  final String name;

  @Nullable
  final String brandName;

  @Nullable
  final String photoUrl;

  @Nullable
  final String protein;

  @Nullable
  final Double proteinCaloriesPercentage;

  /**
   * Each element is a ServingMeasure built by ServingMeasure.Mapper. The list itself may be null.
   */
  @Nullable
  final List<ServingMeasure> servingMeasures;

  @Nullable
  final Double servingQuantity;

  @Nullable
  final String servingUnit;

  @Nullable
  final Double userSetServingQuantity;

  @Nullable
  final String userSetServingUnit;

  @Nullable
  final String sodium;

  @Nullable
  final String sugar;

  @Nullable
  final String thumbnailUrl;

  /**
   * Guaranteed non-null by the constructor, like __typename.
   */
  @NotNull
  final String urn;

  /**
   * The parameters follow FIELDS order exactly, because Mapper.map passes its reads positionally.
   * Swapping two same-typed parameters would compile but silently put values in the wrong fields.
   * Only __typename and urn are checked; every other argument may be null.
   */
  public LoggedFoodFragment(@NotNull String __typename, @Nullable String calories, @Nullable String caloriesFromFat, @Nullable Double carbohydrateCaloriesPercentage, @Nullable String carbohydrates, @Nullable String cholesterol, @Nullable String fat, @Nullable String saturatedFat, @Nullable Double fatCaloriesPercentage, @Nullable String fiber, @Nullable String foodLogEntryItemUrn, @Nullable String name, @Nullable String brandName, @Nullable String photoUrl, @Nullable String protein, @Nullable Double proteinCaloriesPercentage, @Nullable List<ServingMeasure> servingMeasures, @Nullable Double servingQuantity, @Nullable String servingUnit, @Nullable Double userSetServingQuantity, @Nullable String userSetServingUnit, @Nullable String sodium, @Nullable String sugar, @Nullable String thumbnailUrl, @NotNull String urn) {
    // Utils.checkNotNull rejects a null and uses the given message, so a response missing
    // __typename fails here instead of producing a half-valid object.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.calories = calories;
    this.caloriesFromFat = caloriesFromFat;
    this.carbohydrateCaloriesPercentage = carbohydrateCaloriesPercentage;
    this.carbohydrates = carbohydrates;
    this.cholesterol = cholesterol;
    this.fat = fat;
    this.saturatedFat = saturatedFat;
    this.fatCaloriesPercentage = fatCaloriesPercentage;
    this.fiber = fiber;
    this.foodLogEntryItemUrn = foodLogEntryItemUrn;
    this.name = name;
    this.brandName = brandName;
    this.photoUrl = photoUrl;
    this.protein = protein;
    this.proteinCaloriesPercentage = proteinCaloriesPercentage;
    // The list reference is stored as given, not copied.
    this.servingMeasures = servingMeasures;
    this.servingQuantity = servingQuantity;
    this.servingUnit = servingUnit;
    this.userSetServingQuantity = userSetServingQuantity;
    this.userSetServingUnit = userSetServingUnit;
    this.sodium = sodium;
    this.sugar = sugar;
    this.thumbnailUrl = thumbnailUrl;
    // urn is the other non-nullable field, matching the false flag on FIELDS[24].
    this.urn = Utils.checkNotNull(urn, "urn == null");
  }

  @NotNull
  public String __typename() {
    return this.__typename;
  }

  @Nullable
  public String calories() {
    return this.calories;
  }

  @Nullable
  public String caloriesFromFat() {
    return this.caloriesFromFat;
  }

  @Nullable
  public Double carbohydrateCaloriesPercentage() {
    return this.carbohydrateCaloriesPercentage;
  }

  @Nullable
  public String carbohydrates() {
    return this.carbohydrates;
  }

  @Nullable
  public String cholesterol() {
    return this.cholesterol;
  }

  @Nullable
  public String fat() {
    return this.fat;
  }

  @Nullable
  public String saturatedFat() {
    return this.saturatedFat;
  }

  @Nullable
  public Double fatCaloriesPercentage() {
    return this.fatCaloriesPercentage;
  }

  @Nullable
  public String fiber() {
    return this.fiber;
  }

  @Nullable
  public String foodLogEntryItemUrn() {
    return this.foodLogEntryItemUrn;
  }

  @Nullable
  public String name() {
    return this.name;
  }

  @Nullable
  public String brandName() {
    return this.brandName;
  }

  @Nullable
  public String photoUrl() {
    return this.photoUrl;
  }

  @Nullable
  public String protein() {
    return this.protein;
  }

  @Nullable
  public Double proteinCaloriesPercentage() {
    return this.proteinCaloriesPercentage;
  }

  /**
   * Accessor order here differs from FIELDS order; only the constructor, Mapper and marshaller
   * depend on that order.
   */
  @Nullable
  public String sugar() {
    return this.sugar;
  }

  @Nullable
  public Double servingQuantity() {
    return this.servingQuantity;
  }

  @Nullable
  public List<ServingMeasure> servingMeasures() {
    return this.servingMeasures;
  }

  @Nullable
  public String servingUnit() {
    return this.servingUnit;
  }

  @Nullable
  public String sodium() {
    return this.sodium;
  }

  @Nullable
  public String thumbnailUrl() {
    return this.thumbnailUrl;
  }

  @NotNull
  public String urn() {
    return this.urn;
  }

  @Nullable
  public Double userSetServingQuantity() {
    return this.userSetServingQuantity;
  }

  @Nullable
  public String userSetServingUnit() {
    return this.userSetServingUnit;
  }

  /**
   * A new anonymous marshaller is returned on each call. It reads this instance's final fields
   * when marshal runs, so the output always reflects this object.
   */
  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        // The writes follow FIELDS index order 0 through 24. Each write type (string, double,
        // list) matches the factory used for that index in FIELDS.
        writer.writeString(LoggedFoodFragment.FIELDS[0], LoggedFoodFragment.this.__typename);
        writer.writeString(LoggedFoodFragment.FIELDS[1], LoggedFoodFragment.this.calories);
        writer.writeString(LoggedFoodFragment.FIELDS[2], LoggedFoodFragment.this.caloriesFromFat);
        writer.writeDouble(LoggedFoodFragment.FIELDS[3], LoggedFoodFragment.this.carbohydrateCaloriesPercentage);
        writer.writeString(LoggedFoodFragment.FIELDS[4], LoggedFoodFragment.this.carbohydrates);
        writer.writeString(LoggedFoodFragment.FIELDS[5], LoggedFoodFragment.this.cholesterol);
        writer.writeString(LoggedFoodFragment.FIELDS[6], LoggedFoodFragment.this.fat);
        writer.writeString(LoggedFoodFragment.FIELDS[7], LoggedFoodFragment.this.saturatedFat);
        writer.writeDouble(LoggedFoodFragment.FIELDS[8], LoggedFoodFragment.this.fatCaloriesPercentage);
        writer.writeString(LoggedFoodFragment.FIELDS[9], LoggedFoodFragment.this.fiber);
        writer.writeString(LoggedFoodFragment.FIELDS[10], LoggedFoodFragment.this.foodLogEntryItemUrn);
        writer.writeString(LoggedFoodFragment.FIELDS[11], LoggedFoodFragment.this.name);
        writer.writeString(LoggedFoodFragment.FIELDS[12], LoggedFoodFragment.this.brandName);
        writer.writeString(LoggedFoodFragment.FIELDS[13], LoggedFoodFragment.this.photoUrl);
        writer.writeString(LoggedFoodFragment.FIELDS[14], LoggedFoodFragment.this.protein);
        writer.writeDouble(LoggedFoodFragment.FIELDS[15], LoggedFoodFragment.this.proteinCaloriesPercentage);
        // Index 16 is written through a ListWriter callback. Each element is delegated to its own
        // ServingMeasure marshaller, so nested objects are written with ServingMeasure.FIELDS, not
        // these.
        writer.writeList(LoggedFoodFragment.FIELDS[16], LoggedFoodFragment.this.servingMeasures, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            // The callback receives a raw List, so each element is cast. An element that is not a
            // ServingMeasure would throw ClassCastException here.
            Iterator iterator = items.iterator();

            while(iterator.hasNext()) {
              ServingMeasure item = (ServingMeasure)iterator.next();
              listItemWriter.writeObject(item.marshaller());
            }

          }
        });
        // Indexing resumes at 17 after the list. Skipping or repeating an index would pair a value
        // with the wrong field name.
        writer.writeDouble(LoggedFoodFragment.FIELDS[17], LoggedFoodFragment.this.servingQuantity);
        writer.writeString(LoggedFoodFragment.FIELDS[18], LoggedFoodFragment.this.servingUnit);
        writer.writeDouble(LoggedFoodFragment.FIELDS[19], LoggedFoodFragment.this.userSetServingQuantity);
        writer.writeString(LoggedFoodFragment.FIELDS[20], LoggedFoodFragment.this.userSetServingUnit);
        writer.writeString(LoggedFoodFragment.FIELDS[21], LoggedFoodFragment.this.sodium);
        writer.writeString(LoggedFoodFragment.FIELDS[22], LoggedFoodFragment.this.sugar);
        writer.writeString(LoggedFoodFragment.FIELDS[23], LoggedFoodFragment.this.thumbnailUrl);
        writer.writeString(LoggedFoodFragment.FIELDS[24], LoggedFoodFragment.this.urn);
      }
    };
  }

  /**
   * Built on the first call and then reused. Two threads may both build it at once, but they
   * produce equal strings because every field is final. servingMeasures is rendered through
   * List.toString, which calls ServingMeasure.toString on each element.
   */
  @Override
  public String toString() {
    if (this.$toString == null) {
      this.$toString = "LoggedFoodFragment{__typename=" + this.__typename + ", calories=" + this.calories + ", caloriesFromFat=" + this.caloriesFromFat + ", carbohydrateCaloriesPercentage=" + this.carbohydrateCaloriesPercentage + ", carbohydrates=" + this.carbohydrates + ", cholesterol=" + this.cholesterol + ", fat=" + this.fat + ", saturatedFat=" + this.saturatedFat + ", fatCaloriesPercentage=" + this.fatCaloriesPercentage + ", fiber=" + this.fiber + ", foodLogEntryItemUrn=" + this.foodLogEntryItemUrn + ", name=" + this.name + ", brandName=" + this.brandName + ", photoUrl=" + this.photoUrl + ", protein=" + this.protein + ", proteinCaloriesPercentage=" + this.proteinCaloriesPercentage + ", servingMeasures=" + this.servingMeasures + ", servingQuantity=" + this.servingQuantity + ", servingUnit=" + this.servingUnit + ", userSetServingQuantity=" + this.userSetServingQuantity + ", userSetServingUnit=" + this.userSetServingUnit + ", sodium=" + this.sodium + ", sugar=" + this.sugar + ", thumbnailUrl=" + this.thumbnailUrl + ", urn=" + this.urn + "}";
    }

    return this.$toString;
  }

  /**
   * Compares all 25 fields. The nullable ones use a null-safe pattern: both null, or equal by
   * equals. Double fields use Double.equals, so NaN equals NaN, and 0.0 does not equal -0.0. A
   * subclass instance with the same field values also passes the instanceof test.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    } else {
      if (o instanceof LoggedFoodFragment) {
        LoggedFoodFragment that = (LoggedFoodFragment)o;
        // __typename and urn are compared directly, without a null test, because the constructor
        // already guarantees both are non-null.
        if (this.__typename.equals(that.__typename) && (this.calories == null ? that.calories == null : this.calories.equals(that.calories)) && (this.caloriesFromFat == null ? that.caloriesFromFat == null : this.caloriesFromFat.equals(that.caloriesFromFat)) && (this.carbohydrateCaloriesPercentage == null ? that.carbohydrateCaloriesPercentage == null : this.carbohydrateCaloriesPercentage.equals(that.carbohydrateCaloriesPercentage)) && (this.carbohydrates == null ? that.carbohydrates == null : this.carbohydrates.equals(that.carbohydrates)) && (this.cholesterol == null ? that.cholesterol == null : this.cholesterol.equals(that.cholesterol)) && (this.fat == null ? that.fat == null : this.fat.equals(that.fat)) && (this.saturatedFat == null ? that.saturatedFat == null : this.saturatedFat.equals(that.saturatedFat)) && (this.fatCaloriesPercentage == null ? that.fatCaloriesPercentage == null : this.fatCaloriesPercentage.equals(that.fatCaloriesPercentage)) && (this.fiber == null ? that.fiber == null : this.fiber.equals(that.fiber)) && (this.foodLogEntryItemUrn == null ? that.foodLogEntryItemUrn == null : this.foodLogEntryItemUrn.equals(that.foodLogEntryItemUrn)) && (this.name == null ? that.name == null : this.name.equals(that.name)) && (this.brandName == null ? that.brandName == null : this.brandName.equals(that.brandName)) && (this.photoUrl == null ? that.photoUrl == null : this.photoUrl.equals(that.photoUrl)) && (this.protein == null ? that.protein == null : this.protein.equals(that.protein)) && (this.proteinCaloriesPercentage == null ? that.proteinCaloriesPercentage == null : this.proteinCaloriesPercentage.equals(that.proteinCaloriesPercentage)) && (this.servingMeasures == null ? that.servingMeasures == null : this.servingMeasures.equals(that.servingMeasures)) && (this.servingQuantity == null ? that.servingQuantity == null : this.servingQuantity.equals(that.servingQuantity)) && (this.servingUnit == null ? that.servingUnit == null : this.servingUnit.equals(that.servingUnit)) && (this.userSetServingQuantity == null ? that.userSetServingQuantity == null : this.userSetServingQuantity.equals(that.userSetServingQuantity)) && (this.userSetServingUnit == null ? that.userSetServingUnit == null : this.userSetServingUnit.equals(that.userSetServingUnit)) && (this.sodium == null ? that.sodium == null : this.sodium.equals(that.sodium)) && (this.sugar == null ? that.sugar == null : this.sugar.equals(that.sugar)) && (this.thumbnailUrl == null ? that.thumbnailUrl == null : this.thumbnailUrl.equals(that.thumbnailUrl)) && this.urn.equals(that.urn)) {
          return true;
        }
      }

      return false;
    }
  }

  /**
   * Starts from 1. For each field, in FIELDS order, it multiplies by 1000003 and then XORs in that
   * field's hash, or 0 for null. For example, the first step with __typename "A" (hash 65) gives
   * 1000003 ^ 65 = 999938. Later multiplications overflow and wrap in int arithmetic, which is
   * expected. It uses the same fields as equals, so equal objects hash the same.
   */
  @Override
  public int hashCode() {
    // The hash is computed only on the first call; later calls return the cached value.
    if (!this.$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= this.calories == null ? 0 : this.calories.hashCode();
      h *= 1000003;
      h ^= this.caloriesFromFat == null ? 0 : this.caloriesFromFat.hashCode();
      h *= 1000003;
      h ^= this.carbohydrateCaloriesPercentage == null ? 0 : this.carbohydrateCaloriesPercentage.hashCode();
      h *= 1000003;
      h ^= this.carbohydrates == null ? 0 : this.carbohydrates.hashCode();
      h *= 1000003;
      h ^= this.cholesterol == null ? 0 : this.cholesterol.hashCode();
      h *= 1000003;
      h ^= this.fat == null ? 0 : this.fat.hashCode();
      h *= 1000003;
      h ^= this.saturatedFat == null ? 0 : this.saturatedFat.hashCode();
      h *= 1000003;
      h ^= this.fatCaloriesPercentage == null ? 0 : this.fatCaloriesPercentage.hashCode();
      h *= 1000003;
      h ^= this.fiber == null ? 0 : this.fiber.hashCode();
      h *= 1000003;
      h ^= this.foodLogEntryItemUrn == null ? 0 : this.foodLogEntryItemUrn.hashCode();
      h *= 1000003;
      h ^= this.name == null ? 0 : this.name.hashCode();
      h *= 1000003;
      h ^= this.brandName == null ? 0 : this.brandName.hashCode();
      h *= 1000003;
      h ^= this.photoUrl == null ? 0 : this.photoUrl.hashCode();
      h *= 1000003;
      h ^= this.protein == null ? 0 : this.protein.hashCode();
      h *= 1000003;
      h ^= this.proteinCaloriesPercentage == null ? 0 : this.proteinCaloriesPercentage.hashCode();
      h *= 1000003;
      h ^= this.servingMeasures == null ? 0 : this.servingMeasures.hashCode();
      h *= 1000003;
      h ^= this.servingQuantity == null ? 0 : this.servingQuantity.hashCode();
      h *= 1000003;
      h ^= this.servingUnit == null ? 0 : this.servingUnit.hashCode();
      h *= 1000003;
      h ^= this.userSetServingQuantity == null ? 0 : this.userSetServingQuantity.hashCode();
      h *= 1000003;
      h ^= this.userSetServingUnit == null ? 0 : this.userSetServingUnit.hashCode();
      h *= 1000003;
      h ^= this.sodium == null ? 0 : this.sodium.hashCode();
      h *= 1000003;
      h ^= this.sugar == null ? 0 : this.sugar.hashCode();
      h *= 1000003;
      h ^= this.thumbnailUrl == null ? 0 : this.thumbnailUrl.hashCode();
      h *= 1000003;
      h ^= this.urn.hashCode();
      // $hashCode is written before the flag. Both are volatile, so a thread that sees the flag as
      // true also sees the stored hash. Reversing these two lines could expose a stale 0.
      this.$hashCode = h;
      this.$hashCodeMemoized = true;
    }

    return this.$hashCode;
  }

  /**
   * Builds a LoggedFoodFragment from a ResponseReader. Its single ServingMeasure.Mapper is reused
   * for every list element, which works because that mapper holds no state.
   */
  public static final class Mapper implements ResponseFieldMapper<LoggedFoodFragment> {
    final LoggedFoodFragment.ServingMeasure.Mapper servingMeasureFieldMapper = new LoggedFoodFragment.ServingMeasure.Mapper();

    @Override
    public LoggedFoodFragment map(ResponseReader reader) {
      // Java evaluates arguments left to right, so the reader is queried in FIELDS order 0 through
      // 24. Index 16 is read through a ListReader that is called once per element. If the reader
      // yields null for index 0 or 24, the constructor rejects it.
      return new LoggedFoodFragment(reader.readString(LoggedFoodFragment.FIELDS[0]), reader.readString(LoggedFoodFragment.FIELDS[1]), reader.readString(LoggedFoodFragment.FIELDS[2]), reader.readDouble(LoggedFoodFragment.FIELDS[3]), reader.readString(LoggedFoodFragment.FIELDS[4]), reader.readString(LoggedFoodFragment.FIELDS[5]), reader.readString(LoggedFoodFragment.FIELDS[6]), reader.readString(LoggedFoodFragment.FIELDS[7]), reader.readDouble(LoggedFoodFragment.FIELDS[8]), reader.readString(LoggedFoodFragment.FIELDS[9]), reader.readString(LoggedFoodFragment.FIELDS[10]), reader.readString(LoggedFoodFragment.FIELDS[11]), reader.readString(LoggedFoodFragment.FIELDS[12]), reader.readString(LoggedFoodFragment.FIELDS[13]), reader.readString(LoggedFoodFragment.FIELDS[14]), reader.readDouble(LoggedFoodFragment.FIELDS[15]), reader.readList(LoggedFoodFragment.FIELDS[16], new ResponseReader.ListReader<ServingMeasure>() {
        @Override
        public ServingMeasure read(ResponseReader.ListItemReader listItemReader) {
          // Each element is read as a nested object, and its ResponseReader is handed to the
          // shared ServingMeasure mapper.
          return (ServingMeasure)listItemReader.readObject(new ResponseReader.ObjectReader<ServingMeasure>() {
            @Override
            public ServingMeasure read(ResponseReader reader) {
              // Mapper.this refers to the enclosing Mapper instance, whose
              // servingMeasureFieldMapper is reused for every element.
              return Mapper.this.servingMeasureFieldMapper.map(reader);
            }
          });
        }
      }), reader.readDouble(LoggedFoodFragment.FIELDS[17]), reader.readString(LoggedFoodFragment.FIELDS[18]), reader.readDouble(LoggedFoodFragment.FIELDS[19]), reader.readString(LoggedFoodFragment.FIELDS[20]), reader.readString(LoggedFoodFragment.FIELDS[21]), reader.readString(LoggedFoodFragment.FIELDS[22]), reader.readString(LoggedFoodFragment.FIELDS[23]), reader.readString(LoggedFoodFragment.FIELDS[24]));
    }
  }

  /**
   * One element of servingMeasures. It follows the same pattern as the outer class at a smaller
   * scale: its own FIELDS, a constructor in field order, a marshaller, a Mapper and cached
   * toString and hashCode.
   */
  public static class ServingMeasure {
    /**
     * Matches the nested selection in FRAGMENT_DEFINITION. Only __typename is non-nullable, and
     * quantity is the one int field, so it is read with readInt and written with writeInt.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("measure", "measure", null, true, Collections.emptyList()),
        ResponseField.forInt("quantity", "quantity", null, true, Collections.emptyList())
    };

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Separate flag for the same reason as in the outer class: a hash of 0 is a valid result.
     */
    private transient volatile boolean $hashCodeMemoized;

    @NotNull
    final String __typename;

    @Nullable
    final String measure;

    @Nullable
    final Integer quantity;

    /**
     * Parameter order matches FIELDS, because ServingMeasure.Mapper passes its reads positionally.
     * Only __typename is checked for null.
     */
    public ServingMeasure(@NotNull String __typename, @Nullable String measure, @Nullable Integer quantity) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.measure = measure;
      this.quantity = quantity;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public String measure() {
      return this.measure;
    }

    @Nullable
    public Integer quantity() {
      return this.quantity;
    }

    /**
     * Called by the outer marshaller's ListWriter once per element. It writes the three fields in
     * FIELDS order.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(LoggedFoodFragment.ServingMeasure.FIELDS[0], LoggedFoodFragment.ServingMeasure.this.__typename);
          writer.writeString(LoggedFoodFragment.ServingMeasure.FIELDS[1], LoggedFoodFragment.ServingMeasure.this.measure);
          // quantity is an Integer matching forInt at index 2, and it may be null.
          writer.writeInt(LoggedFoodFragment.ServingMeasure.FIELDS[2], LoggedFoodFragment.ServingMeasure.this.quantity);
        }
      };
    }

    /**
     * Lazily built and cached, like the outer toString. It is also what appears inside the outer
     * class's string for each list element.
     */
    @Override
    public String toString() {
      if (this.$toString == null) {
        this.$toString = "ServingMeasure{__typename=" + this.__typename + ", measure=" + this.measure + ", quantity=" + this.quantity + "}";
      }

      return this.$toString;
    }

    /**
     * __typename is compared directly because it is never null. measure and quantity use the
     * null-safe pattern.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      } else if (o instanceof LoggedFoodFragment.ServingMeasure) {
        LoggedFoodFragment.ServingMeasure that = (LoggedFoodFragment.ServingMeasure)o;
        return this.__typename.equals(that.__typename) && (this.measure == null ? that.measure == null : this.measure.equals(that.measure)) && (this.quantity == null ? that.quantity == null : this.quantity.equals(that.quantity));
      } else {
        return false;
      }
    }

    /**
     * Same multiply-by-1000003-then-XOR scheme as the outer hashCode, over three fields. A null
     * field contributes 0, and an Integer quantity contributes its own value, so quantity 2 flips
     * bit 1 of the running hash in the last step.
     */
    @Override
    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.measure == null ? 0 : this.measure.hashCode();
        h *= 1000003;
        h ^= this.quantity == null ? 0 : this.quantity.hashCode();
        // The value is stored before the flag is set, so a thread that sees the flag also sees the
        // hash.
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }

      return this.$hashCode;
    }

    /**
     * Stateless, which is why the outer Mapper can share one instance across all list elements. It
     * reads indices 0, 1 and 2 in order and passes them positionally to the constructor.
     */
    public static final class Mapper implements ResponseFieldMapper<LoggedFoodFragment.ServingMeasure> {
      @Override
      public LoggedFoodFragment.ServingMeasure map(ResponseReader reader) {
        return new LoggedFoodFragment.ServingMeasure(reader.readString(LoggedFoodFragment.ServingMeasure.FIELDS[0]), reader.readString(LoggedFoodFragment.ServingMeasure.FIELDS[1]), reader.readInt(LoggedFoodFragment.ServingMeasure.FIELDS[2]));
      }
    }
  }
}
