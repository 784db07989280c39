// Stand-in for the Zendesk Support SDK 5.x / AnswerBot 3.x (zendesk.*, com.zendesk.*), not served by any registry here:
// who the help center user is.
package zendesk.core;

public interface Identity {
}
