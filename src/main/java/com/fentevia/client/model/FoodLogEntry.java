/*
 * Represents one meal on one date and the food items logged for it. getState picks a display
 * state, compareTo orders entries by date and then meal, and serializeForPost sends only the
 * entry's own keys. Equality and ordering both ignore the item list.
 */
package com.fentevia.client.model;

import androidx.annotation.NonNull;

import com.google.common.base.Objects;
import com.google.common.collect.ComparisonChain;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.fentevia.client.model.type.MealType;
import com.fentevia.client.server.SerializableForPost;

import java.util.List;

import org.joda.time.LocalDate;

/**
 * A food log entry represents a meal of a certain date.
 * The food logged for it is held as {@link FoodLogItem}s.
 */
public class FoodLogEntry extends BaseResource implements SerializableForPost, Comparable<FoodLogEntry>
{
	/**
	 * Display state derived by getState from the items, the skipped flag and the meal type.
	 */
	public enum FoodLogEntryState
	{
		HAS_ITEMS,
		SKIPPED,
		EMPTY
	}

	@SerializedName("date")
	private LocalDate date;

	@SerializedName("meal_name")
	private MealType mealType = MealType.INVALID;

	@SerializedName("food_log_entry_items")
	private List<FoodLogItem> foodLogItems;

	@SerializedName("skipped")
	private boolean skipped;

	public static FoodLogEntry createEntry(LocalDate date, MealType mealType, List<FoodLogItem> foodLogItems, boolean skipped)
	{
		FoodLogEntry foodLogEntry = new FoodLogEntry();
		foodLogEntry.date = date;
		foodLogEntry.mealType = mealType;
		foodLogEntry.foodLogItems = foodLogItems;
		foodLogEntry.skipped = skipped;
		return foodLogEntry;
	}

	@Override
	public boolean equals(Object other)
	{
		if (this == other)
		{
			return true;
		}
		if (other == null || other.getClass() != getClass())
		{
			return false;
		}

		FoodLogEntry otherEntry = (FoodLogEntry) other;
		// Items are not compared, so two entries with the same date, meal, URI and skipped flag
		// are equal even when their food lists differ.
		return (Objects.equal(this.date, otherEntry.date) &&
				Objects.equal(this.mealType, otherEntry.mealType) &&
				Objects.equal(this.getResourceURI_field(), otherEntry.getResourceURI_field()) &&
				Objects.equal(this.skipped, otherEntry.skipped));
	}

	public FoodLogEntryState getState()
	{
		// Items take priority: an entry with any item is HAS_ITEMS even if skipped is true. For
		// example, skipped=true with an empty list gives SKIPPED only when mealType.isSkippable()
		// is true, and otherwise EMPTY.
		if (foodLogItems != null && !foodLogItems.isEmpty())
		{
			return FoodLogEntryState.HAS_ITEMS;
		}
		else if (skipped && mealType.isSkippable())
		{
			return FoodLogEntryState.SKIPPED;
		}
		return FoodLogEntryState.EMPTY;
	}

	@Override
	public int compareTo(@NonNull FoodLogEntry o)
	{
		// Orders by date, then meal type, then resource URI, and places unskipped entries before
		// skipped ones when everything else ties.
		return ComparisonChain.start()
				.compare(this.date, o.date)
				.compare(this.mealType, o.mealType)
				.compare(this.getResourceURI(), o.getResourceURI())
				.compareFalseFirst(this.skipped, o.skipped)
				.result();
	}

	@Override
	public JsonObject serializeForPost()
	{
		// Only the meal, date and skipped flag are posted; the items and resource URI are not
		// sent, and a null date is written as a JSON null.
		final JsonObject jsonObject = new JsonObject();
		jsonObject.addProperty("meal_name", mealType.getID());
		jsonObject.addProperty("date", date == null ? null : date.toString());
		jsonObject.addProperty("skipped", skipped);
		return jsonObject;
	}

	public LocalDate getDate()
	{
		return date;
	}

	public List<FoodLogItem> getFoodLogItems()
	{
		return foodLogItems;
	}

	public MealType getMealType()
	{
		return mealType;
	}

	public boolean isSkipped()
	{
		return skipped;
	}
}
