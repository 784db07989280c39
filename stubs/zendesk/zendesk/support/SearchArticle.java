// Stand-in for the Zendesk Support SDK 5.x / AnswerBot 3.x (zendesk.*, com.zendesk.*), not served by any registry here:
// an article found by a help center search.
package zendesk.support;

public class SearchArticle {
}
