// Stand-in for the Zendesk Support SDK 5.x / AnswerBot 3.x (zendesk.*, com.zendesk.*), not served by any registry here:
// the help center settings of the app.
package zendesk.support;

public class SupportSdkSettings {
}
