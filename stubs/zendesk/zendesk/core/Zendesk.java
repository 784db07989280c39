// Stand-in for the Zendesk Support SDK 5.x / AnswerBot 3.x (zendesk.*, com.zendesk.*), not served by any registry here:
// the SDK core: which help center (URL, app id, client id) the app uses and the user's identity.
// Nothing is sent anywhere; the settings are kept in memory.
package zendesk.core;

import android.content.Context;

public enum Zendesk {
    INSTANCE;

    private boolean initialized;
    private String zendeskUrl;
    private String applicationId;
    private String oauthClientId;
    private Identity identity;

    public synchronized void init(Context context, String zendeskUrl, String applicationId, String oauthClientId) {
        this.zendeskUrl = zendeskUrl;
        this.applicationId = applicationId;
        this.oauthClientId = oauthClientId;
        initialized = true;
    }

    public synchronized boolean isInitialized() {
        return initialized;
    }

    public synchronized void setIdentity(Identity identity) {
        this.identity = identity;
    }

    public synchronized Identity getIdentity() {
        return identity;
    }

    public synchronized String getZendeskUrl() {
        return zendeskUrl;
    }

    public synchronized String getApplicationId() {
        return applicationId;
    }

    public synchronized String getOauthClientId() {
        return oauthClientId;
    }
}
