// Stand-in for the Zendesk Support SDK 5.x / AnswerBot 3.x (zendesk.*, com.zendesk.*), not served by any registry here:
// the AnswerBot module, started on the Zendesk core and Guide.
package zendesk.answerbot;

import zendesk.core.Zendesk;
import zendesk.support.Guide;

public enum AnswerBot {
    INSTANCE;

    private Zendesk zendesk;
    private Guide guide;

    public synchronized void init(Zendesk zendesk, Guide guide) {
        this.zendesk = zendesk;
        this.guide = guide;
    }

    public synchronized boolean isInitialized() {
        return zendesk != null && guide != null;
    }
}
