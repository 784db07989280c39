/*
 * One logged food with a description, an optional image, a time and a source. It links to its meal
 * entry by the entry's resource URI or, when there is none, by a transient date and meal that
 * serializeForPost nests into the JSON. A 1x1 image marks a custom food item, whose image getImage
 * hides. equals and hashCode use the same fields on top of the base resource's.
 */
package com.fentevia.client.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.common.base.Objects;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.fentevia.client.extensions.VidaExtensionsKt;
import com.fentevia.client.global.VLog;
import com.fentevia.client.metrics.model.HistoricalDataStatsSource;
import com.fentevia.client.model.type.MealType;
import com.fentevia.client.model.type.SendingStatus;
import com.fentevia.client.server.SerializableForPost;
import com.fentevia.client.server.SerializationException;
import com.fentevia.client.util.DateUtil;

import org.joda.time.LocalDate;
import org.joda.time.LocalTime;

public class FoodLogItem extends BaseResource implements SerializableForPost {

  private static final String LOG_TAG = "FoodLogItem";

  /**
   * Copies every field by reference, so the copy shares the same Image and source objects. It
   * resets the sending status to READY_TO_SEND whatever the original's status was.
   */
  public static FoodLogItem copyOf(@NonNull FoodLogItem foodLogItem) {
    FoodLogItem foodLogItemCopy = new FoodLogItem();
    foodLogItemCopy.setResourceURI_field(foodLogItem.getResourceURI_field());
    foodLogItemCopy.setUrn_field(foodLogItem.getUrn_field());
    foodLogItemCopy.entryResourceURI = foodLogItem.entryResourceURI;
    foodLogItemCopy.entryDate = foodLogItem.entryDate;
    foodLogItemCopy.entryMeal = foodLogItem.entryMeal;
    foodLogItemCopy.text = foodLogItem.text;
    foodLogItemCopy.image = foodLogItem.image;
    foodLogItemCopy.time = foodLogItem.time;
    foodLogItemCopy.sourceObject = foodLogItem.sourceObject;
    foodLogItemCopy.sendingStatus = SendingStatus.READY_TO_SEND;
    return foodLogItemCopy;
  }

  /**
   * Builds an item the server does not yet know. It gets a locally generated resource URI, a local
   * source and no entry link, so it serializes with food_log_entry as JSON null.
   */
  public static FoodLogItem createLocalItem(String text, @Nullable Image image, LocalTime time) {
    FoodLogItem foodLogItem = new FoodLogItem();
    foodLogItem.setResourceURI(generateLocalResourceURI(LOG_TAG));
    foodLogItem.text = text;
    foodLogItem.image = image;
    foodLogItem.time = time;
    foodLogItem.sourceObject = HistoricalDataStatsSource.localSource();
    foodLogItem.sendingStatus = SendingStatus.READY_TO_SEND;
    return foodLogItem;
  }

  @SerializedName("description")
  private String text;

  @SerializedName("image")
  @Nullable
  private Image image;

  @SerializedName("food_log_entry")
  private String entryResourceURI;

  @SerializedName("time")
  private LocalTime time;

  @SerializedName("source_object")
  private HistoricalDataStatsSource sourceObject;

  /**
   * Gson skips transient fields. entryDate and entryMeal are used only to name the entry when
   * entryResourceURI is null.
   */
  private transient LocalDate entryDate;

  private transient MealType entryMeal;

  private transient SendingStatus sendingStatus = SendingStatus.INVALID;

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }

    if (!(obj instanceof FoodLogItem)) {
      return false;
    }
    // Resource identity from the base class must match first. Then text, image, entry URI, entry
    // date and entry meal must all agree.
    if (!super.equals(obj)) {
      return false;
    }

    FoodLogItem foodLogItem = (FoodLogItem) obj;

    return (
        Objects.equal(text, foodLogItem.text) &&
            Objects.equal(image, foodLogItem.image) &&
            Objects.equal(entryResourceURI, foodLogItem.entryResourceURI) &&
            Objects.equal(entryDate, foodLogItem.entryDate) &&
            (entryMeal == foodLogItem.entryMeal));
  }

  @Override
  public JsonObject serializeForPost() throws SerializationException {
    final JsonObject foodLogItemJsonObject = new JsonObject();
    foodLogItemJsonObject.addProperty("description", this.text);
    if (this.image == null) {
      foodLogItemJsonObject.add("image", JsonNull.INSTANCE);
    } else {
      foodLogItemJsonObject.add("image", this.image.serializeForPost());
      foodLogItemJsonObject.addProperty("image_width", this.image.getWidth());
      foodLogItemJsonObject.addProperty("image_height", this.image.getHeight());
    }

    foodLogItemJsonObject.addProperty("time", DateUtil.ServerDateFormat.writeLocalTime(this.time));

    foodLogItemJsonObject.addProperty("source", this.sourceObject.getSource());
    // With an entry URI, the food_log_entry key is left out entirely. Without one, no date and no
    // meal gives JSON null, both present gives a nested object with date and meal_name, and only
    // one present logs an error and leaves the key out.
    if (this.entryResourceURI == null) {
      if (this.entryDate == null && this.entryMeal == null) {
        foodLogItemJsonObject.add("food_log_entry", JsonNull.INSTANCE);
      } else if (this.entryDate != null && this.entryMeal != null) {
        JsonObject foodLogEntryJSon = new JsonObject();
        foodLogEntryJSon.addProperty("date", this.entryDate.toString());
        foodLogEntryJSon.addProperty("meal_name", this.entryMeal.getID());

        foodLogItemJsonObject.add("food_log_entry", foodLogEntryJSon);
      } else {
        VLog.error(LOG_TAG, String.format("entryDate == null (%s) or entryMeal == null (%s) but not both", this.entryDate == null, this.entryMeal == null));
      }
    }
    return foodLogItemJsonObject;
  }

  public Image getImage() {
    // Returns null for custom food items even though image is set; isImageFoodItem still reports
    // true for them.
    return isCustomFoodItem() ? null : image;
  }

  public SendingStatus getSendingStatus() {
    return sendingStatus;
  }

  public String getText() {
    return text;
  }

  public LocalTime getTime() {
    return time;
  }

  @Override
  public int hashCode() {
    // Folds the same five fields that equals compares onto the base hash, so equal items get equal
    // hashes.
    return VidaExtensionsKt.foldHashCodes(super.hashCode(), text, image, entryResourceURI, entryDate, entryMeal);
  }

  public boolean isCustomFoodItem() {
    // Exactly 1 by 1 pixels marks a custom item; an image of 1 by 2, or no image at all, gives
    // false.
    if (image != null && image.getWidth() == 1 && image.getHeight() == 1) {
      return true;
    }
    return false;
  }

  public boolean isImageFoodItem() {
    return image != null;
  }

  public void removeFromEntry() {
    // Clears only the entry URI. entryDate and entryMeal stay, so a later serializeForPost names
    // the entry by them when both are set.
    entryResourceURI = null;
  }

  public void setImage(Image image) {
    this.image = image;
  }

  public void setSendingStatus(SendingStatus sendingStatus) {
    this.sendingStatus = sendingStatus;
  }

  public void setText(String s) {
    text = s;
  }

  public void setTime(LocalTime time) {
    this.time = time;
  }
}
