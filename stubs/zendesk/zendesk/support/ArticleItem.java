// Stand-in for the Zendesk Support SDK 5.x / AnswerBot 3.x (zendesk.*, com.zendesk.*), not served by any registry here:
// an article in a help center list.
package zendesk.support;

public class ArticleItem implements HelpItem {
}
