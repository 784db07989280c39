// Stand-in for the Zendesk Support SDK 5.x / AnswerBot 3.x (zendesk.*, com.zendesk.*), not served by any registry here:
// a user known to the help center by no name or email.
package zendesk.core;

public class AnonymousIdentity implements Identity {

    private AnonymousIdentity() {
    }

    public static class Builder {
        public Identity build() {
            return new AnonymousIdentity();
        }
    }
}
