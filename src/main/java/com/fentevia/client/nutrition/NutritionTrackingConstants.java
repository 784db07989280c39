package com.fentevia.client.nutrition;

import kotlin.Metadata;

@Metadata(mv = {1, 1, 16}, d1 = {"\u0000\u0014\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0004\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002¢\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T¢\u0006\u0002\n\u0000R\u000e\u0010\u0005\u001a\u00020\u0004X\u0086T¢\u0006\u0002\n\u0000R\u000e\u0010\u0006\u001a\u00020\u0004X\u0086T¢\u0006\u0002\n\u0000R\u000e\u0010\u0007\u001a\u00020\u0004X\u0086T¢\u0006\u0002\n\u0000¨\u0006\b"}, d2 = {"Lcom/fentevia/client/nutrition/NutritionTrackingConstants;", "", "()V", "ADD_TAG_DESTINATION", "", "ADD_TAG_LINK_ID", "FOOD_ITEM_CLICK_DESTINATION", "FOOD_ITEM_LINK_ID", "app_distroRelease"})
public final class NutritionTrackingConstants {
    public static final String ADD_TAG_DESTINATION = "food_logger_search_tags";
    public static final String ADD_TAG_LINK_ID = "food_logger_add_tag_event";
    public static final NutritionTrackingConstants INSTANCE = new NutritionTrackingConstants();
    public static final String FOOD_ITEM_CLICK_DESTINATION = "food_logger_food_item_summary";
    public static final String FOOD_ITEM_LINK_ID = "food_logger_item_click_event";

    private NutritionTrackingConstants() {
    }
}
