// Stand-in for the Zendesk Support SDK 5.x / AnswerBot 3.x (zendesk.*, com.zendesk.*), not served by any registry here:
// the Guide (help center articles) module, started on an initialized Zendesk core.
package zendesk.support;

import zendesk.core.Zendesk;

public enum Guide {
    INSTANCE;

    private Zendesk zendesk;

    public synchronized void init(Zendesk zendesk) {
        this.zendesk = zendesk;
    }

    public synchronized boolean isInitialized() {
        return zendesk != null;
    }
}
