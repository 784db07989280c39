// Stand-in for the Zendesk Support SDK 5.x / AnswerBot 3.x (zendesk.*, com.zendesk.*), not served by any registry here:
// an item of a help center list (a section or an article).
package zendesk.support;

public interface HelpItem {
}
