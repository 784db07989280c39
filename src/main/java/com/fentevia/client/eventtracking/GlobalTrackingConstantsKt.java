/*
 * Defines the string keys and schema identifiers used when building tracking contexts: field names
 * for the app and click contexts, a platform value, and two schema keys that are reachable only
 * through their static getters.
 */
package com.fentevia.client.eventtracking;

import com.fentevia.client.view.SchemaVersion;
import com.fentevia.client.view.SharedSchemaKey;

public final class GlobalTrackingConstantsKt {
    public static final String ANDROID = "android";
    public static final String APP_CONTEXT_IS_TEST_CLIENT = "is_test_client";
    public static final String APP_CONTEXT_NAME_KEY = "app_name";
    public static final String APP_CONTEXT_VERSION_KEY = "app_version";
    public static final String CLICK_CONTEXT_DESTINATION_KEY = "destination";
    public static final String CLICK_CONTEXT_INDEX_KEY = "list_index";
    public static final String CLICK_CONTEXT_ITEM_KEY = "item";
    public static final String CLICK_CONTEXT_PARENT_KEY = "parent";
    public static final String CLICK_CONTEXT_VIEW_ID_KEY = "link_id";
    /**
     * Click schema is pinned at version 1.0.0, while the app context below is at 1.1.0, so each
     * schema carries its own version.
     */
    private static final SharedSchemaKey CLICK_CONTEXT = new SharedSchemaKey("click_event", new SchemaVersion(1, 0, 0));
    private static final SharedSchemaKey VIDA_APP_CONTEXT = new SharedSchemaKey("vida_app_context", new SchemaVersion(1, 1, 0));

    public static final SharedSchemaKey getVIDA_APP_CONTEXT() {
        return VIDA_APP_CONTEXT;
    }

    public static final SharedSchemaKey getCLICK_CONTEXT() {
        return CLICK_CONTEXT;
    }
}
