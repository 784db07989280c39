/*
 * Binds the food details layout's views into one object of typed, non-null fields so callers can
 * reach each view without looking it up again. Either inflate overload builds the view tree from
 * R.layout.layout_food_details and hands its root to bind, or a caller passes an existing root to
 * bind directly. bind resolves each child id in a fixed order and stops at the first id it cannot
 * find, throwing a NullPointerException that names it. It calls the private constructor only when
 * every id resolves. The fields are final and set once, so the object holds references into one
 * view tree, and getRoot returns that tree's top ConstraintLayout.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.fentevia.healthcoach.R;

/**
 * Each public field holds a child view found by id, except foodDetailsRoot, which is the root
 * itself. Instances come only from bind, since the constructor is private.
 */
public final class LayoutFoodDetailsBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to ConstraintLayout. getRoot returns it, and
   * foodDetailsRoot refers to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barriers and guidelines arrange other views rather than show content, yet they are bound like
   * any other view and must be present, or bind throws.
   */
  @NonNull
  public final Barrier barrierCarbs;

  @NonNull
  public final Barrier barrierFats;

  /**
   * Chart view from the MPAndroidChart library. This binding only keeps the reference and puts no
   * data into the chart.
   */
  @NonNull
  public final PieChart foodDetailsCalorieChart;

  @NonNull
  public final TextView foodDetailsCalories;

  @NonNull
  public final TextView foodDetailsCaloriesSourcesTitle;

  @NonNull
  public final TextView foodDetailsCarbsLabel;

  @NonNull
  public final TextView foodDetailsCarbsPercentage;

  /**
   * Divider views are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View foodDetailsDivider2;

  @NonNull
  public final View foodDetailsDivider3;

  @NonNull
  public final View foodDetailsDivider4;

  @NonNull
  public final View foodDetailsDivider5;

  @NonNull
  public final View foodDetailsDivider6;

  @NonNull
  public final TextView foodDetailsFactsCalories;

  @NonNull
  public final TextView foodDetailsFactsCaloriesFromFat;

  @NonNull
  public final TextView foodDetailsFactsCholesterol;

  @NonNull
  public final TextView foodDetailsFactsCholesterolLabel;

  @NonNull
  public final TextView foodDetailsFactsDietaryFiber;

  @NonNull
  public final TextView foodDetailsFactsDietaryFiberLabel;

  /**
   * A barrier is required here just like a text view: removing it from the layout makes bind fail
   * unless this field and its lookup are removed too.
   */
  @NonNull
  public final Barrier foodDetailsFactsNutritionFactsBarrier;

  @NonNull
  public final TextView foodDetailsFactsProtein;

  @NonNull
  public final TextView foodDetailsFactsProteinLabel;

  @NonNull
  public final TextView foodDetailsFactsSaturatedFat;

  @NonNull
  public final TextView foodDetailsFactsSaturatedFatLabel;

  @NonNull
  public final TextView foodDetailsFactsSodium;

  @NonNull
  public final TextView foodDetailsFactsSodiumLabel;

  @NonNull
  public final TextView foodDetailsFactsSugars;

  @NonNull
  public final TextView foodDetailsFactsSugarsLabel;

  @NonNull
  public final TextView foodDetailsFactsTotalCarbs;

  @NonNull
  public final TextView foodDetailsFactsTotalCarbsLabel;

  @NonNull
  public final TextView foodDetailsFactsTotalFat;

  @NonNull
  public final TextView foodDetailsFactsTotalFatLabel;

  @NonNull
  public final TextView foodDetailsFatsLabel;

  @NonNull
  public final TextView foodDetailsFatsPercentage;

  /**
   * Guidelines are looked up by id like the others, so renaming one in the layout means renaming
   * its R.id reference in bind.
   */
  @NonNull
  public final Guideline foodDetailsGuideline1;

  @NonNull
  public final TextView foodDetailsNutritionFactsTitle;

  @NonNull
  public final TextView foodDetailsProteinLabel;

  @NonNull
  public final TextView foodDetailsProteinPercentage;

  /**
   * Same object as rootView, because bind casts the root for it instead of looking it up. It is
   * therefore non-null once bind returns.
   */
  @NonNull
  public final ConstraintLayout foodDetailsRoot;

  @NonNull
  public final Guideline foodDetailsSourceGuideline;

  @NonNull
  public final Barrier percentageBarrier;

  @NonNull
  public final Barrier proteinBarrier;

  /**
   * Stores each reference unchanged. The parameter order matches the field order and the argument
   * list in bind, so adding a view means editing all three in step.
   */
  private LayoutFoodDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierCarbs, @NonNull Barrier barrierFats,
      @NonNull PieChart foodDetailsCalorieChart, @NonNull TextView foodDetailsCalories,
      @NonNull TextView foodDetailsCaloriesSourcesTitle, @NonNull TextView foodDetailsCarbsLabel,
      @NonNull TextView foodDetailsCarbsPercentage, @NonNull View foodDetailsDivider2,
      @NonNull View foodDetailsDivider3, @NonNull View foodDetailsDivider4,
      @NonNull View foodDetailsDivider5, @NonNull View foodDetailsDivider6,
      @NonNull TextView foodDetailsFactsCalories, @NonNull TextView foodDetailsFactsCaloriesFromFat,
      @NonNull TextView foodDetailsFactsCholesterol,
      @NonNull TextView foodDetailsFactsCholesterolLabel,
      @NonNull TextView foodDetailsFactsDietaryFiber,
      @NonNull TextView foodDetailsFactsDietaryFiberLabel,
      @NonNull Barrier foodDetailsFactsNutritionFactsBarrier,
      @NonNull TextView foodDetailsFactsProtein, @NonNull TextView foodDetailsFactsProteinLabel,
      @NonNull TextView foodDetailsFactsSaturatedFat,
      @NonNull TextView foodDetailsFactsSaturatedFatLabel, @NonNull TextView foodDetailsFactsSodium,
      @NonNull TextView foodDetailsFactsSodiumLabel, @NonNull TextView foodDetailsFactsSugars,
      @NonNull TextView foodDetailsFactsSugarsLabel,
      @NonNull TextView foodDetailsFactsTotalCarbs,
      @NonNull TextView foodDetailsFactsTotalCarbsLabel,
      @NonNull TextView foodDetailsFactsTotalFat, @NonNull TextView foodDetailsFactsTotalFatLabel,
      @NonNull TextView foodDetailsFatsLabel, @NonNull TextView foodDetailsFatsPercentage,
      @NonNull Guideline foodDetailsGuideline1, @NonNull TextView foodDetailsNutritionFactsTitle,
      @NonNull TextView foodDetailsProteinLabel, @NonNull TextView foodDetailsProteinPercentage,
      @NonNull ConstraintLayout foodDetailsRoot, @NonNull Guideline foodDetailsSourceGuideline,
      @NonNull Barrier percentageBarrier, @NonNull Barrier proteinBarrier) {
    // There are no null checks here because bind, the only caller, passes only views it has
    // already found.
    this.rootView = rootView;
    this.barrierCarbs = barrierCarbs;
    this.barrierFats = barrierFats;
    this.foodDetailsCalorieChart = foodDetailsCalorieChart;
    this.foodDetailsCalories = foodDetailsCalories;
    this.foodDetailsCaloriesSourcesTitle = foodDetailsCaloriesSourcesTitle;
    this.foodDetailsCarbsLabel = foodDetailsCarbsLabel;
    this.foodDetailsCarbsPercentage = foodDetailsCarbsPercentage;
    this.foodDetailsDivider2 = foodDetailsDivider2;
    this.foodDetailsDivider3 = foodDetailsDivider3;
    this.foodDetailsDivider4 = foodDetailsDivider4;
    this.foodDetailsDivider5 = foodDetailsDivider5;
    this.foodDetailsDivider6 = foodDetailsDivider6;
    this.foodDetailsFactsCalories = foodDetailsFactsCalories;
    this.foodDetailsFactsCaloriesFromFat = foodDetailsFactsCaloriesFromFat;
    this.foodDetailsFactsCholesterol = foodDetailsFactsCholesterol;
    this.foodDetailsFactsCholesterolLabel = foodDetailsFactsCholesterolLabel;
    this.foodDetailsFactsDietaryFiber = foodDetailsFactsDietaryFiber;
    this.foodDetailsFactsDietaryFiberLabel = foodDetailsFactsDietaryFiberLabel;
    this.foodDetailsFactsNutritionFactsBarrier = foodDetailsFactsNutritionFactsBarrier;
    this.foodDetailsFactsProtein = foodDetailsFactsProtein;
    this.foodDetailsFactsProteinLabel = foodDetailsFactsProteinLabel;
    this.foodDetailsFactsSaturatedFat = foodDetailsFactsSaturatedFat;
    this.foodDetailsFactsSaturatedFatLabel = foodDetailsFactsSaturatedFatLabel;
    this.foodDetailsFactsSodium = foodDetailsFactsSodium;
    this.foodDetailsFactsSodiumLabel = foodDetailsFactsSodiumLabel;
    this.foodDetailsFactsSugars = foodDetailsFactsSugars;
    this.foodDetailsFactsSugarsLabel = foodDetailsFactsSugarsLabel;
    this.foodDetailsFactsTotalCarbs = foodDetailsFactsTotalCarbs;
    this.foodDetailsFactsTotalCarbsLabel = foodDetailsFactsTotalCarbsLabel;
    this.foodDetailsFactsTotalFat = foodDetailsFactsTotalFat;
    this.foodDetailsFactsTotalFatLabel = foodDetailsFactsTotalFatLabel;
    this.foodDetailsFatsLabel = foodDetailsFatsLabel;
    this.foodDetailsFatsPercentage = foodDetailsFatsPercentage;
    this.foodDetailsGuideline1 = foodDetailsGuideline1;
    this.foodDetailsNutritionFactsTitle = foodDetailsNutritionFactsTitle;
    this.foodDetailsProteinLabel = foodDetailsProteinLabel;
    this.foodDetailsProteinPercentage = foodDetailsProteinPercentage;
    this.foodDetailsRoot = foodDetailsRoot;
    this.foodDetailsSourceGuideline = foodDetailsSourceGuideline;
    this.percentageBarrier = percentageBarrier;
    this.proteinBarrier = proteinBarrier;
  }

  /**
   * For either inflate overload this is the newly inflated layout, whether or not it was added to
   * a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so layout parameters that would come from a parent
   * are not applied. The caller must add the root to a container to show it.
   */
  @NonNull
  public static LayoutFoodDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. When parent is given, the inflater uses
   * it to build layout parameters for the new root.
   */
  @NonNull
  public static LayoutFoodDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so the inflater returns the layout's
    // own root and not parent, which is what bind needs. The attach, if asked for, happens on the
    // next lines.
    View root = inflater.inflate(R.layout.layout_food_details, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child id throws only after the root has already
    // been attached to parent.
    return bind(root);
  }

  /**
   * Throws NullPointerException for a missing child, and ClassCastException if the lookups reach
   * the cast with a root that is not a ConstraintLayout. On success every field of the result is
   * non-null.
   */
  @NonNull
  public static LayoutFoodDetailsBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its resource name.
    int id;
    // Labeled block: a failed lookup breaks out of it to the error path below, while success
    // returns from inside the block. Nothing after the block runs when all views are found.
    missingId: {
      // id is assigned before each lookup so that it still names that view if a break follows. For
      // example, if barrier_carbs is found but barrier_fats is not, id holds R.id.barrier_fats at
      // the break.
      id = R.id.barrier_carbs;
      // findChildViewById searches the views below rootView and returns null when none has the id,
      // which is what the null check catches.
      Barrier barrierCarbs = ViewBindings.findChildViewById(rootView, id);
      if (barrierCarbs == null) {
        break missingId;
      }

      id = R.id.barrier_fats;
      Barrier barrierFats = ViewBindings.findChildViewById(rootView, id);
      if (barrierFats == null) {
        break missingId;
      }

      id = R.id.food_details_calorie_chart;
      PieChart foodDetailsCalorieChart = ViewBindings.findChildViewById(rootView, id);
      if (foodDetailsCalorieChart == null) {
        break missingId;
      }

      id = R.id.food_details_calories;
      TextView foodDetailsCalories = ViewBindings.findChildViewById(rootView, id);
      if (foodDetailsCalories == null) {
        break missingId;
      }

      id = R.id.food_details_calories_sources_title;
      TextView foodDetailsCaloriesSourcesTitle = ViewBindings.findChildViewById(rootView, id);
      if (foodDetailsCaloriesSourcesTitle == null) {
        break missingId;
      }

      id = R.id.food_details_carbs_label;
      TextView foodDetailsCarbsLabel = ViewBindings.findChildViewById(rootView, id);
      if (foodDetailsCarbsLabel == null) {
        break missingId;
      }

      id = R.id.food_details_carbs_percentage;
      TextView foodDetailsCarbsPercentage = ViewBindings.findChildViewById(rootView, id);
      if (foodDetailsCarbsPercentage == null) {
        break missingId;
      }

      id = R.id.food_details_divider2;
      View foodDetailsDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (foodDetailsDivider2 == null) {
        break missingId;
      }

      id = R.id.food_details_divider3;
      View foodDetailsDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (foodDetailsDivider3 == null) {
        break missingId;
      }

      id = R.id.food_details_divider4;
      View foodDetailsDivider4 = ViewBindings.findChildViewById(rootView, id);
      if (foodDetailsDivider4 == null) {
        break missingId;
      }

      id = R.id.food_details_divider5;
      View foodDetailsDivider5 = ViewBindings.findChildViewById(rootView, id);
      if (foodDetailsDivider5 == null) {
        break missingId;
      }

      id = R.id.food_details_divider6;
      View foodDetailsDivider6 = ViewBindings.findChildViewById(rootView, id);
      if (foodDetailsDivider6 == null) {
        break missingId;
      }

      id = R.id.food_details_facts_calories;
      TextView foodDetailsFactsCalories = ViewBindings.findChildViewById(rootView, id);
      if (foodDetailsFactsCalories == null) {
        break missingId;
      }

      id = R.id.food_details_facts_calories_from_fat;
      TextView foodDetailsFactsCaloriesFromFat = ViewBindings.findChildViewById(rootView, id);
      if (foodDetailsFactsCaloriesFromFat == null) {
        break missingId;
      }

      id = R.id.food_details_facts_cholesterol;
      TextView foodDetailsFactsCholesterol = ViewBindings.findChildViewById(rootView, id);
      if (foodDetailsFactsCholesterol == null) {
        break missingId;
      }

      id = R.id.food_details_facts_cholesterol_label;
      TextView foodDetailsFactsCholesterolLabel = ViewBindings.findChildViewById(rootView, id);
      if (foodDetailsFactsCholesterolLabel == null) {
        break missingId;
      }

      id = R.id.food_details_facts_dietary_fiber;
      TextView foodDetailsFactsDietaryFiber = ViewBindings.findChildViewById(rootView, id);
      if (foodDetailsFactsDietaryFiber == null) {
        break missingId;
      }

      id = R.id.food_details_facts_dietary_fiber_label;
      TextView foodDetailsFactsDietaryFiberLabel = ViewBindings.findChildViewById(rootView, id);
      if (foodDetailsFactsDietaryFiberLabel == null) {
        break missingId;
      }

      id = R.id.food_details_facts_nutrition_facts_barrier;
      Barrier foodDetailsFactsNutritionFactsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (foodDetailsFactsNutritionFactsBarrier == null) {
        break missingId;
      }

      id = R.id.food_details_facts_protein;
      TextView foodDetailsFactsProtein = ViewBindings.findChildViewById(rootView, id);
      if (foodDetailsFactsProtein == null) {
        break missingId;
      }

      id = R.id.food_details_facts_protein_label;
      TextView foodDetailsFactsProteinLabel = ViewBindings.findChildViewById(rootView, id);
      if (foodDetailsFactsProteinLabel == null) {
        break missingId;
      }

      id = R.id.food_details_facts_saturated_fat;
      TextView foodDetailsFactsSaturatedFat = ViewBindings.findChildViewById(rootView, id);
      if (foodDetailsFactsSaturatedFat == null) {
        break missingId;
      }

      id = R.id.food_details_facts_saturated_fat_label;
      TextView foodDetailsFactsSaturatedFatLabel = ViewBindings.findChildViewById(rootView, id);
      if (foodDetailsFactsSaturatedFatLabel == null) {
        break missingId;
      }

      id = R.id.food_details_facts_sodium;
      TextView foodDetailsFactsSodium = ViewBindings.findChildViewById(rootView, id);
      if (foodDetailsFactsSodium == null) {
        break missingId;
      }

      id = R.id.food_details_facts_sodium_label;
      TextView foodDetailsFactsSodiumLabel = ViewBindings.findChildViewById(rootView, id);
      if (foodDetailsFactsSodiumLabel == null) {
        break missingId;
      }

      id = R.id.food_details_facts_sugars;
      TextView foodDetailsFactsSugars = ViewBindings.findChildViewById(rootView, id);
      if (foodDetailsFactsSugars == null) {
        break missingId;
      }

      id = R.id.food_details_facts_sugars_label;
      TextView foodDetailsFactsSugarsLabel = ViewBindings.findChildViewById(rootView, id);
      if (foodDetailsFactsSugarsLabel == null) {
        break missingId;
      }

      id = R.id.food_details_facts_total_carbs;
      TextView foodDetailsFactsTotalCarbs = ViewBindings.findChildViewById(rootView, id);
      if (foodDetailsFactsTotalCarbs == null) {
        break missingId;
      }

      id = R.id.food_details_facts_total_carbs_label;
      TextView foodDetailsFactsTotalCarbsLabel = ViewBindings.findChildViewById(rootView, id);
      if (foodDetailsFactsTotalCarbsLabel == null) {
        break missingId;
      }

      id = R.id.food_details_facts_total_fat;
      TextView foodDetailsFactsTotalFat = ViewBindings.findChildViewById(rootView, id);
      if (foodDetailsFactsTotalFat == null) {
        break missingId;
      }

      id = R.id.food_details_facts_total_fat_label;
      TextView foodDetailsFactsTotalFatLabel = ViewBindings.findChildViewById(rootView, id);
      if (foodDetailsFactsTotalFatLabel == null) {
        break missingId;
      }

      id = R.id.food_details_fats_label;
      TextView foodDetailsFatsLabel = ViewBindings.findChildViewById(rootView, id);
      if (foodDetailsFatsLabel == null) {
        break missingId;
      }

      id = R.id.food_details_fats_percentage;
      TextView foodDetailsFatsPercentage = ViewBindings.findChildViewById(rootView, id);
      if (foodDetailsFatsPercentage == null) {
        break missingId;
      }

      id = R.id.food_details_guideline1;
      Guideline foodDetailsGuideline1 = ViewBindings.findChildViewById(rootView, id);
      if (foodDetailsGuideline1 == null) {
        break missingId;
      }

      id = R.id.food_details_nutrition_facts_title;
      TextView foodDetailsNutritionFactsTitle = ViewBindings.findChildViewById(rootView, id);
      if (foodDetailsNutritionFactsTitle == null) {
        break missingId;
      }

      id = R.id.food_details_protein_label;
      TextView foodDetailsProteinLabel = ViewBindings.findChildViewById(rootView, id);
      if (foodDetailsProteinLabel == null) {
        break missingId;
      }

      id = R.id.food_details_protein_percentage;
      TextView foodDetailsProteinPercentage = ViewBindings.findChildViewById(rootView, id);
      if (foodDetailsProteinPercentage == null) {
        break missingId;
      }

      // The root is cast rather than looked up. This line is reached only after the lookups above
      // succeed, so a root of the wrong type with an earlier id missing reports the
      // NullPointerException first. Otherwise a root that is not a ConstraintLayout fails here
      // with ClassCastException.
      ConstraintLayout foodDetailsRoot = (ConstraintLayout) rootView;

      id = R.id.food_details_source_guideline;
      Guideline foodDetailsSourceGuideline = ViewBindings.findChildViewById(rootView, id);
      if (foodDetailsSourceGuideline == null) {
        break missingId;
      }

      id = R.id.percentage_barrier;
      Barrier percentageBarrier = ViewBindings.findChildViewById(rootView, id);
      if (percentageBarrier == null) {
        break missingId;
      }

      id = R.id.protein_barrier;
      Barrier proteinBarrier = ViewBindings.findChildViewById(rootView, id);
      if (proteinBarrier == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast again for the root field,
      // giving the same object as foodDetailsRoot.
      return new LayoutFoodDetailsBinding((ConstraintLayout) rootView, barrierCarbs, barrierFats,
          foodDetailsCalorieChart, foodDetailsCalories, foodDetailsCaloriesSourcesTitle,
          foodDetailsCarbsLabel, foodDetailsCarbsPercentage, foodDetailsDivider2,
          foodDetailsDivider3, foodDetailsDivider4, foodDetailsDivider5, foodDetailsDivider6,
          foodDetailsFactsCalories, foodDetailsFactsCaloriesFromFat, foodDetailsFactsCholesterol,
          foodDetailsFactsCholesterolLabel, foodDetailsFactsDietaryFiber,
          foodDetailsFactsDietaryFiberLabel, foodDetailsFactsNutritionFactsBarrier,
          foodDetailsFactsProtein, foodDetailsFactsProteinLabel, foodDetailsFactsSaturatedFat,
          foodDetailsFactsSaturatedFatLabel, foodDetailsFactsSodium, foodDetailsFactsSodiumLabel,
          foodDetailsFactsSugars, foodDetailsFactsSugarsLabel, foodDetailsFactsTotalCarbs,
          foodDetailsFactsTotalCarbsLabel, foodDetailsFactsTotalFat, foodDetailsFactsTotalFatLabel,
          foodDetailsFatsLabel, foodDetailsFatsPercentage, foodDetailsGuideline1,
          foodDetailsNutritionFactsTitle, foodDetailsProteinLabel, foodDetailsProteinPercentage,
          foodDetailsRoot, foodDetailsSourceGuideline, percentageBarrier, proteinBarrier);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name, in
    // the package:id/barrier_fats form, and itself throws Resources.NotFoundException for an id
    // unknown to those resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The mismatch between layout and binding surfaces as a plain NullPointerException, so a
    // caller that wants to recover must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
