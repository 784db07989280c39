/*
 * Holds one logged food's nutrition figures, serving details and identifiers as final fields,
 * alongside the GraphQL fragment text that selects those same fields. Mapper.map builds an
 * instance by reading every entry of $responseFields from a q_2 reader, and marshaller writes the
 * fields back out through an r_2 in the same index order. The nested servingMeasures list follows
 * the same pattern one level down, using ServingMeasure's own entries, Mapper and marshaller. The
 * position of each field in $responseFields is the contract that ties together the constructor's
 * argument order, the reads in Mapper.map and the writes in marshal. toString and hashCode are
 * computed on first call, cached in transient volatile fields and reused afterward.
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
 * Every data field is final and set only in the constructor, so no method here changes an instance
 * after it is built, whether it came from Mapper or from a direct constructor call.
 */
public class LoggedFoodFragment implements d {
    /**
     * The field names appear in exactly the order of $responseFields, indices 0 to 23. The nested
     * selection under servingMeasures lists __typename, measure and quantity, matching
     * ServingMeasure.$responseFields.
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

    /**
     * There are 24 entries, and each index is shared by Mapper.map, marshal and the constructor's
     * parameter order, so inserting or removing a field means updating all four places together.
     * The entries built with n_2.b pair with the Double fields, which Mapper reads through
     * reader.c. The servingMeasures entry is built with n_2.d, and the rest use n_2.f and hold
     * Strings. The fourth argument is false only at index 0 (__typename) and index 23 (urn), the
     * two values the constructor routes through g_2.a.
     */
    static final n_2[] $responseFields = {n_2.f("__typename", "__typename", null, false, Collections.emptyList()), n_2.f("calories", "calories", null, true, Collections.emptyList()), n_2.f("caloriesFromFat", "caloriesFromFat", null, true, Collections.emptyList()), n_2.b("carbohydrateCaloriesPercentage", "carbohydrateCaloriesPercentage", null, true, Collections.emptyList()), n_2.f("carbohydrates", "carbohydrates", null, true, Collections.emptyList()), n_2.f("cholesterol", "cholesterol", null, true, Collections.emptyList()), n_2.f("fat", "fat", null, true, Collections.emptyList()), n_2.f("saturatedFat", "saturatedFat", null, true, Collections.emptyList()), n_2.b("fatCaloriesPercentage", "fatCaloriesPercentage", null, true, Collections.emptyList()), n_2.f("fiber", "fiber", null, true, Collections.emptyList()), n_2.f("foodLogEntryItemUrn", "foodLogEntryItemUrn", null, true, Collections.emptyList()), n_2.f("name", "name", null, true, Collections.emptyList()), n_2.f("photoUrl", "photoUrl", null, true, Collections.emptyList()), n_2.f("protein", "protein", null, true, Collections.emptyList()), n_2.b("proteinCaloriesPercentage", "proteinCaloriesPercentage", null, true, Collections.emptyList()), n_2.d("servingMeasures", "servingMeasures", null, true, Collections.emptyList()), n_2.b("servingQuantity", "servingQuantity", null, true, Collections.emptyList()), n_2.f("servingUnit", "servingUnit", null, true, Collections.emptyList()), n_2.b("userSetServingQuantity", "userSetServingQuantity", null, true, Collections.emptyList()), n_2.f("userSetServingUnit", "userSetServingUnit", null, true, Collections.emptyList()), n_2.f("sodium", "sodium", null, true, Collections.emptyList()), n_2.f("sugar", "sugar", null, true, Collections.emptyList()), n_2.f("thumbnailUrl", "thumbnailUrl", null, true, Collections.emptyList()), n_2.f("urn", "urn", null, false, Collections.emptyList())};

    /**
     * The single entry matches the type condition "on LoggedFood" in FRAGMENT_DEFINITION.
     */
    public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("LoggedFood"));

    final String __typename;
    /**
     * Nutrient amounts such as calories, fat and sodium are kept as String. Only the three
     * percentages and the two serving quantities are Double, and no code in this class does
     * arithmetic on any of them.
     */
    final String calories;
    final String caloriesFromFat;
    final Double carbohydrateCaloriesPercentage;
    final String carbohydrates;
    final String cholesterol;
    final String fat;
    final String saturatedFat;
    final Double fatCaloriesPercentage;
    final String fiber;
    final String foodLogEntryItemUrn;
    final String name;
    final String photoUrl;
    final String protein;
    final Double proteinCaloriesPercentage;
    /**
     * Stored by reference exactly as passed and may be null. Each element is expected to be a
     * ServingMeasure, because marshal casts to that type.
     */
    final List<ServingMeasure> servingMeasures;
    final Double servingQuantity;
    final String servingUnit;
    final Double userSetServingQuantity;
    final String userSetServingUnit;
    final String sodium;
    final String sugar;
    final String thumbnailUrl;
    final String urn;
    /**
     * Stays null until the first toString call fills it.
     */
    private transient volatile String $toString;
    /**
     * Used only after $hashCodeMemoized is true. A separate flag is needed because 0 is a
     * legitimate hash value, so the hash field alone cannot tell "not computed" from "computed as
     * 0".
     */
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;

    /**
     * The parameters follow $responseFields index order, which Mapper.map relies on because it
     * passes its 24 reads positionally. Any argument other than __typename and urn may be null and
     * is stored unchanged.
     */
    public LoggedFoodFragment(String __typename, String calories, String caloriesFromFat, Double carbohydrateCaloriesPercentage, String carbohydrates, String cholesterol, String fat, String saturatedFat, Double fatCaloriesPercentage, String fiber, String foodLogEntryItemUrn, String name, String photoUrl, String protein, Double proteinCaloriesPercentage, List<ServingMeasure> servingMeasures, Double servingQuantity, String servingUnit, Double userSetServingQuantity, String userSetServingUnit, String sodium, String sugar, String thumbnailUrl, String urn) {
        // __typename is passed to g_2.a together with a message naming it, and the returned value
        // is what gets stored. urn receives the same treatment at the end of the constructor.
        this.__typename = (String) g_2.a(__typename, "__typename == null");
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
        this.photoUrl = photoUrl;
        this.protein = protein;
        this.proteinCaloriesPercentage = proteinCaloriesPercentage;
        this.servingMeasures = servingMeasures;
        this.servingQuantity = servingQuantity;
        this.servingUnit = servingUnit;
        this.userSetServingQuantity = userSetServingQuantity;
        this.userSetServingUnit = userSetServingUnit;
        this.sodium = sodium;
        this.sugar = sugar;
        this.thumbnailUrl = thumbnailUrl;
        this.urn = (String) g_2.a(urn, "urn == null");
    }

    public String __typename() {
        return this.__typename;
    }

    public String calories() {
        return this.calories;
    }

    public String caloriesFromFat() {
        return this.caloriesFromFat;
    }

    public Double carbohydrateCaloriesPercentage() {
        return this.carbohydrateCaloriesPercentage;
    }

    public String carbohydrates() {
        return this.carbohydrates;
    }

    public String cholesterol() {
        return this.cholesterol;
    }

    public String fat() {
        return this.fat;
    }

    public String saturatedFat() {
        return this.saturatedFat;
    }

    public Double fatCaloriesPercentage() {
        return this.fatCaloriesPercentage;
    }

    public String fiber() {
        return this.fiber;
    }

    public String foodLogEntryItemUrn() {
        return this.foodLogEntryItemUrn;
    }

    public String name() {
        return this.name;
    }

    public String photoUrl() {
        return this.photoUrl;
    }

    public String protein() {
        return this.protein;
    }

    public Double proteinCaloriesPercentage() {
        return this.proteinCaloriesPercentage;
    }

    /**
     * Returns the stored list itself rather than a copy, so callers see the same object that
     * equals, hashCode and marshal use.
     */
    public List<ServingMeasure> servingMeasures() {
        return this.servingMeasures;
    }

    public Double servingQuantity() {
        return this.servingQuantity;
    }

    public String servingUnit() {
        return this.servingUnit;
    }

    public Double userSetServingQuantity() {
        return this.userSetServingQuantity;
    }

    public String userSetServingUnit() {
        return this.userSetServingUnit;
    }

    public String sodium() {
        return this.sodium;
    }

    public String sugar() {
        return this.sugar;
    }

    public String thumbnailUrl() {
        return this.thumbnailUrl;
    }

    public String urn() {
        return this.urn;
    }

    /**
     * Each call returns a new p_2 whose marshal reads this instance's fields at the time it runs.
     * The fields are passed in index order from 0 to 23, each paired with its $responseFields
     * entry.
     */
    public p_2 marshaller() {
        return new p_2() {
            @Override
            public void marshal(r_2 writer) {
                writer.a(LoggedFoodFragment.$responseFields[0], LoggedFoodFragment.this.__typename);
                writer.a(LoggedFoodFragment.$responseFields[1], LoggedFoodFragment.this.calories);
                writer.a(LoggedFoodFragment.$responseFields[2], LoggedFoodFragment.this.caloriesFromFat);
                writer.a(LoggedFoodFragment.$responseFields[3], LoggedFoodFragment.this.carbohydrateCaloriesPercentage);
                writer.a(LoggedFoodFragment.$responseFields[4], LoggedFoodFragment.this.carbohydrates);
                writer.a(LoggedFoodFragment.$responseFields[5], LoggedFoodFragment.this.cholesterol);
                writer.a(LoggedFoodFragment.$responseFields[6], LoggedFoodFragment.this.fat);
                writer.a(LoggedFoodFragment.$responseFields[7], LoggedFoodFragment.this.saturatedFat);
                writer.a(LoggedFoodFragment.$responseFields[8], LoggedFoodFragment.this.fatCaloriesPercentage);
                writer.a(LoggedFoodFragment.$responseFields[9], LoggedFoodFragment.this.fiber);
                writer.a(LoggedFoodFragment.$responseFields[10], LoggedFoodFragment.this.foodLogEntryItemUrn);
                writer.a(LoggedFoodFragment.$responseFields[11], LoggedFoodFragment.this.name);
                writer.a(LoggedFoodFragment.$responseFields[12], LoggedFoodFragment.this.photoUrl);
                writer.a(LoggedFoodFragment.$responseFields[13], LoggedFoodFragment.this.protein);
                writer.a(LoggedFoodFragment.$responseFields[14], LoggedFoodFragment.this.proteinCaloriesPercentage);
                // The list cannot be written as a single value, so a callback is supplied that
                // receives the list and an item writer. Each element then marshals itself, which
                // means the nested field order comes from ServingMeasure.$responseFields.
                writer.a(LoggedFoodFragment.$responseFields[15], LoggedFoodFragment.this.servingMeasures, new r_2.b() {
                    @Override
                    public void write(List list, r_2.a itemWriter) {
                        // The raw list is cast element by element, so an element that is not a
                        // ServingMeasure throws ClassCastException partway through writing.
                        for (ServingMeasure $item : (List<ServingMeasure>) list) {
                            itemWriter.a($item.marshaller());
                        }
                    }
                });
                writer.a(LoggedFoodFragment.$responseFields[16], LoggedFoodFragment.this.servingQuantity);
                writer.a(LoggedFoodFragment.$responseFields[17], LoggedFoodFragment.this.servingUnit);
                writer.a(LoggedFoodFragment.$responseFields[18], LoggedFoodFragment.this.userSetServingQuantity);
                writer.a(LoggedFoodFragment.$responseFields[19], LoggedFoodFragment.this.userSetServingUnit);
                writer.a(LoggedFoodFragment.$responseFields[20], LoggedFoodFragment.this.sodium);
                writer.a(LoggedFoodFragment.$responseFields[21], LoggedFoodFragment.this.sugar);
                writer.a(LoggedFoodFragment.$responseFields[22], LoggedFoodFragment.this.thumbnailUrl);
                writer.a(LoggedFoodFragment.$responseFields[23], LoggedFoodFragment.this.urn);
            }
        };
    }

    @Override
    public String toString() {
        // The string is built once. Concatenation prints null fields as "null", and
        // servingMeasures is printed through the list's own toString, which calls
        // ServingMeasure.toString on each element.
        if (this.$toString == null) {
            this.$toString = "LoggedFoodFragment{__typename=" + this.__typename + ", calories=" + this.calories + ", caloriesFromFat=" + this.caloriesFromFat + ", carbohydrateCaloriesPercentage=" + this.carbohydrateCaloriesPercentage + ", carbohydrates=" + this.carbohydrates + ", cholesterol=" + this.cholesterol + ", fat=" + this.fat + ", saturatedFat=" + this.saturatedFat + ", fatCaloriesPercentage=" + this.fatCaloriesPercentage + ", fiber=" + this.fiber + ", foodLogEntryItemUrn=" + this.foodLogEntryItemUrn + ", name=" + this.name + ", photoUrl=" + this.photoUrl + ", protein=" + this.protein + ", proteinCaloriesPercentage=" + this.proteinCaloriesPercentage + ", servingMeasures=" + this.servingMeasures + ", servingQuantity=" + this.servingQuantity + ", servingUnit=" + this.servingUnit + ", userSetServingQuantity=" + this.userSetServingQuantity + ", userSetServingUnit=" + this.userSetServingUnit + ", sodium=" + this.sodium + ", sugar=" + this.sugar + ", thumbnailUrl=" + this.thumbnailUrl + ", urn=" + this.urn + "}";
        }
        return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
        // The identity shortcut skips the 24 field comparisons when an instance is compared with
        // itself.
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so a null argument returns false here without any field
        // being read.
        if (!(o instanceof LoggedFoodFragment)) {
            return false;
        }
        LoggedFoodFragment that = (LoggedFoodFragment) o;
        // __typename and urn are compared with a direct equals call and no null branch. Every
        // other field uses the null-aware form, where two nulls count as equal and a null never
        // equals a non-null value. Double fields use Double.equals, which compares bit patterns:
        // 0.0 and -0.0 are unequal, and NaN equals NaN. servingMeasures uses List.equals, which
        // compares elements pairwise in order through ServingMeasure.equals, so the same measures
        // in a different order make two fragments unequal.
        if (this.__typename.equals(that.__typename) && (this.calories != null ? this.calories.equals(that.calories) : that.calories == null) && (this.caloriesFromFat != null ? this.caloriesFromFat.equals(that.caloriesFromFat) : that.caloriesFromFat == null) && (this.carbohydrateCaloriesPercentage != null ? this.carbohydrateCaloriesPercentage.equals(that.carbohydrateCaloriesPercentage) : that.carbohydrateCaloriesPercentage == null) && (this.carbohydrates != null ? this.carbohydrates.equals(that.carbohydrates) : that.carbohydrates == null) && (this.cholesterol != null ? this.cholesterol.equals(that.cholesterol) : that.cholesterol == null) && (this.fat != null ? this.fat.equals(that.fat) : that.fat == null) && (this.saturatedFat != null ? this.saturatedFat.equals(that.saturatedFat) : that.saturatedFat == null) && (this.fatCaloriesPercentage != null ? this.fatCaloriesPercentage.equals(that.fatCaloriesPercentage) : that.fatCaloriesPercentage == null) && (this.fiber != null ? this.fiber.equals(that.fiber) : that.fiber == null) && (this.foodLogEntryItemUrn != null ? this.foodLogEntryItemUrn.equals(that.foodLogEntryItemUrn) : that.foodLogEntryItemUrn == null) && (this.name != null ? this.name.equals(that.name) : that.name == null) && (this.photoUrl != null ? this.photoUrl.equals(that.photoUrl) : that.photoUrl == null) && (this.protein != null ? this.protein.equals(that.protein) : that.protein == null) && (this.proteinCaloriesPercentage != null ? this.proteinCaloriesPercentage.equals(that.proteinCaloriesPercentage) : that.proteinCaloriesPercentage == null) && (this.servingMeasures != null ? this.servingMeasures.equals(that.servingMeasures) : that.servingMeasures == null) && (this.servingQuantity != null ? this.servingQuantity.equals(that.servingQuantity) : that.servingQuantity == null) && (this.servingUnit != null ? this.servingUnit.equals(that.servingUnit) : that.servingUnit == null) && (this.userSetServingQuantity != null ? this.userSetServingQuantity.equals(that.userSetServingQuantity) : that.userSetServingQuantity == null) && (this.userSetServingUnit != null ? this.userSetServingUnit.equals(that.userSetServingUnit) : that.userSetServingUnit == null) && (this.sodium != null ? this.sodium.equals(that.sodium) : that.sodium == null) && (this.sugar != null ? this.sugar.equals(that.sugar) : that.sugar == null) && (this.thumbnailUrl != null ? this.thumbnailUrl.equals(that.thumbnailUrl) : that.thumbnailUrl == null) && this.urn.equals(that.urn)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Left at 0 when thumbnailUrl is null, so a null field contributes nothing to the XOR,
        // just as the other null branches do.
        int i = 0;
        // Each field is folded in as h = (h * 1000003) ^ fieldHash, starting from h = 1, and a
        // null field hashes to 0. The int multiplications overflow and wrap silently, which the
        // mixing tolerates.
        if (!this.$hashCodeMemoized) {
            int hashCode;
            // The first two fields are combined in one expression: 1 * 1000003 is XORed with the
            // __typename hash, and the result is multiplied by 1000003 again and XORed with the
            // calories hash, or with 0 when calories is null.
            int hashCode2 = (((1 * 1000003) ^ this.__typename.hashCode()) * 1000003) ^ (this.calories == null ? 0 : this.calories.hashCode());
            if (this.caloriesFromFat == null) {
                hashCode = 0;
            } else {
                hashCode = this.caloriesFromFat.hashCode();
            }
            hashCode2 = (hashCode2 * 1000003) ^ hashCode;
            if (this.carbohydrateCaloriesPercentage == null) {
                hashCode = 0;
            } else {
                hashCode = this.carbohydrateCaloriesPercentage.hashCode();
            }
            hashCode2 = (hashCode2 * 1000003) ^ hashCode;
            if (this.carbohydrates == null) {
                hashCode = 0;
            } else {
                hashCode = this.carbohydrates.hashCode();
            }
            hashCode2 = (hashCode2 * 1000003) ^ hashCode;
            if (this.cholesterol == null) {
                hashCode = 0;
            } else {
                hashCode = this.cholesterol.hashCode();
            }
            hashCode2 = (hashCode2 * 1000003) ^ hashCode;
            if (this.fat == null) {
                hashCode = 0;
            } else {
                hashCode = this.fat.hashCode();
            }
            hashCode2 = (hashCode2 * 1000003) ^ hashCode;
            if (this.saturatedFat == null) {
                hashCode = 0;
            } else {
                hashCode = this.saturatedFat.hashCode();
            }
            hashCode2 = (hashCode2 * 1000003) ^ hashCode;
            if (this.fatCaloriesPercentage == null) {
                hashCode = 0;
            } else {
                hashCode = this.fatCaloriesPercentage.hashCode();
            }
            hashCode2 = (hashCode2 * 1000003) ^ hashCode;
            if (this.fiber == null) {
                hashCode = 0;
            } else {
                hashCode = this.fiber.hashCode();
            }
            hashCode2 = (hashCode2 * 1000003) ^ hashCode;
            if (this.foodLogEntryItemUrn == null) {
                hashCode = 0;
            } else {
                hashCode = this.foodLogEntryItemUrn.hashCode();
            }
            hashCode2 = (hashCode2 * 1000003) ^ hashCode;
            if (this.name == null) {
                hashCode = 0;
            } else {
                hashCode = this.name.hashCode();
            }
            hashCode2 = (hashCode2 * 1000003) ^ hashCode;
            if (this.photoUrl == null) {
                hashCode = 0;
            } else {
                hashCode = this.photoUrl.hashCode();
            }
            hashCode2 = (hashCode2 * 1000003) ^ hashCode;
            if (this.protein == null) {
                hashCode = 0;
            } else {
                hashCode = this.protein.hashCode();
            }
            hashCode2 = (hashCode2 * 1000003) ^ hashCode;
            if (this.proteinCaloriesPercentage == null) {
                hashCode = 0;
            } else {
                hashCode = this.proteinCaloriesPercentage.hashCode();
            }
            hashCode2 = (hashCode2 * 1000003) ^ hashCode;
            // servingMeasures contributes List.hashCode, which depends on the order of the
            // elements and on each ServingMeasure.hashCode.
            if (this.servingMeasures == null) {
                hashCode = 0;
            } else {
                hashCode = this.servingMeasures.hashCode();
            }
            hashCode2 = (hashCode2 * 1000003) ^ hashCode;
            if (this.servingQuantity == null) {
                hashCode = 0;
            } else {
                hashCode = this.servingQuantity.hashCode();
            }
            hashCode2 = (hashCode2 * 1000003) ^ hashCode;
            if (this.servingUnit == null) {
                hashCode = 0;
            } else {
                hashCode = this.servingUnit.hashCode();
            }
            hashCode2 = (hashCode2 * 1000003) ^ hashCode;
            if (this.userSetServingQuantity == null) {
                hashCode = 0;
            } else {
                hashCode = this.userSetServingQuantity.hashCode();
            }
            hashCode2 = (hashCode2 * 1000003) ^ hashCode;
            if (this.userSetServingUnit == null) {
                hashCode = 0;
            } else {
                hashCode = this.userSetServingUnit.hashCode();
            }
            hashCode2 = (hashCode2 * 1000003) ^ hashCode;
            if (this.sodium == null) {
                hashCode = 0;
            } else {
                hashCode = this.sodium.hashCode();
            }
            hashCode2 = (hashCode2 * 1000003) ^ hashCode;
            if (this.sugar == null) {
                hashCode = 0;
            } else {
                hashCode = this.sugar.hashCode();
            }
            hashCode2 = (hashCode2 * 1000003) ^ hashCode;
            if (this.thumbnailUrl != null) {
                i = this.thumbnailUrl.hashCode();
            }
            // This is the same step folded into one line: thumbnailUrl is mixed in first, and urn
            // is xored in last. The order of fields in the chain must match equals only
            // in which fields it covers, not in sequence. Changing the sequence changes every
            // cached value but not correctness.
            this.$hashCode = (((hashCode2 * 1000003) ^ i) * 1000003) ^ this.urn.hashCode();
            // The flag is written after $hashCode, and both are volatile. A thread that reads the
            // flag as true therefore also sees the stored hash. Two threads racing here may both
            // compute it, but they store the same value.
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }

    /**
     * One ServingMeasure.Mapper is created per Mapper instance and reused for every list element
     * in every map call.
     */
    public static final class Mapper implements o_2<LoggedFoodFragment> {
        final ServingMeasure.Mapper servingMeasureFieldMapper = new ServingMeasure.Mapper();

        @Override
        public LoggedFoodFragment map(q_2 reader) {
            // Java evaluates constructor arguments left to right, so the reader is queried in
            // index order from 0 to 23. reader.c is used for the Double entries, reader.d for the
            // Strings, and reader.a with a list callback for index 15.
            return new LoggedFoodFragment(reader.d(LoggedFoodFragment.$responseFields[0]), reader.d(LoggedFoodFragment.$responseFields[1]), reader.d(LoggedFoodFragment.$responseFields[2]), reader.c(LoggedFoodFragment.$responseFields[3]), reader.d(LoggedFoodFragment.$responseFields[4]), reader.d(LoggedFoodFragment.$responseFields[5]), reader.d(LoggedFoodFragment.$responseFields[6]), reader.d(LoggedFoodFragment.$responseFields[7]), reader.c(LoggedFoodFragment.$responseFields[8]), reader.d(LoggedFoodFragment.$responseFields[9]), reader.d(LoggedFoodFragment.$responseFields[10]), reader.d(LoggedFoodFragment.$responseFields[11]), reader.d(LoggedFoodFragment.$responseFields[12]), reader.d(LoggedFoodFragment.$responseFields[13]), reader.c(LoggedFoodFragment.$responseFields[14]), reader.a(LoggedFoodFragment.$responseFields[15], new q_2.c<ServingMeasure>() {
                @Override
                public ServingMeasure read(q_2.b listItemReader) {
                    return listItemReader.a(new q_2.d<ServingMeasure>() {
                        @Override
                        public ServingMeasure read(q_2 reader) {
                            return Mapper.this.servingMeasureFieldMapper.map(reader);
                        }
                    });
                }
            }), reader.c(LoggedFoodFragment.$responseFields[16]), reader.d(LoggedFoodFragment.$responseFields[17]), reader.c(LoggedFoodFragment.$responseFields[18]), reader.d(LoggedFoodFragment.$responseFields[19]), reader.d(LoggedFoodFragment.$responseFields[20]), reader.d(LoggedFoodFragment.$responseFields[21]), reader.d(LoggedFoodFragment.$responseFields[22]), reader.d(LoggedFoodFragment.$responseFields[23]));
        }
    }

    /**
     * A nested value that is built, compared, hashed and written with the same lazy caching and
     * index-order contract as the outer class, but over only three fields.
     */
    public static class ServingMeasure {
        /**
         * Index 0 is __typename, index 1 is measure and index 2 is quantity. The quantity entry is
         * built with n_2.c, pairs with the Integer field, and is read through reader.a in Mapper.
         */
        static final n_2[] $responseFields = {n_2.f("__typename", "__typename", null, false, Collections.emptyList()), n_2.f("measure", "measure", null, true, Collections.emptyList()), n_2.c("quantity", "quantity", null, true, Collections.emptyList())};
        final String __typename;
        final String measure;
        final Integer quantity;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * __typename goes through g_2.a as in the outer constructor, while measure and quantity
         * may be null and are stored as given.
         */
        public ServingMeasure(String __typename, String measure, Integer quantity) {
            this.__typename = (String) g_2.a(__typename, "__typename == null");
            this.measure = measure;
            this.quantity = quantity;
        }

        public String __typename() {
            return this.__typename;
        }

        public String measure() {
            return this.measure;
        }

        public Integer quantity() {
            return this.quantity;
        }

        /**
         * Writes the three fields in index order. This marshaller is the per-item writer invoked
         * from the outer marshal's list callback.
         */
        public p_2 marshaller() {
            return new p_2() {
                @Override
                public void marshal(r_2 writer) {
                    writer.a(ServingMeasure.$responseFields[0], ServingMeasure.this.__typename);
                    writer.a(ServingMeasure.$responseFields[1], ServingMeasure.this.measure);
                    writer.a(ServingMeasure.$responseFields[2], ServingMeasure.this.quantity);
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                // For example, measure "cup" with quantity 2 and __typename T gives
                // "ServingMeasure{__typename=T, measure=cup, quantity=2}".
                this.$toString = "ServingMeasure{__typename=" + this.__typename + ", measure=" + this.measure + ", quantity=" + this.quantity + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof ServingMeasure)) {
                return false;
            }
            ServingMeasure that = (ServingMeasure) o;
            // Once __typename and measure match, the null-aware quantity check is unrolled into
            // branches. Integer.equals compares values, not identity, and any mismatch falls
            // through to the final return false.
            if (this.__typename.equals(that.__typename) && (this.measure != null ? this.measure.equals(that.measure) : that.measure == null)) {
                if (this.quantity == null) {
                    if (that.quantity == null) {
                        return true;
                    }
                } else if (this.quantity.equals(that.quantity)) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public int hashCode() {
            int i = 0;
            if (!this.$hashCodeMemoized) {
                // For example, if the __typename hash were 5, then 1000003 ^ 5 = 1000006.
                // Multiplying by 1000003 overflows int and wraps to -718379950, and a null measure
                // then XORs in 0, leaving that value unchanged.
                int hashCode = (((1 * 1000003) ^ this.__typename.hashCode()) * 1000003) ^ (this.measure == null ? 0 : this.measure.hashCode());
                if (this.quantity != null) {
                    i = this.quantity.hashCode();
                }
                // The last step multiplies by 1000003 once more and XORs in the quantity hash,
                // which stays 0 through i when quantity is null.
                this.$hashCode = (hashCode * 1000003) ^ i;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * Reads the three entries in index order, using reader.d for the two Strings and reader.a
         * for quantity. It holds no state, so a single instance can be reused for any number of
         * list elements.
         */
        public static final class Mapper implements o_2<ServingMeasure> {
            @Override
            public ServingMeasure map(q_2 reader) {
                return new ServingMeasure(reader.d(ServingMeasure.$responseFields[0]), reader.d(ServingMeasure.$responseFields[1]), reader.a(ServingMeasure.$responseFields[2]));
            }
        }
    }
}
