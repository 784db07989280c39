// Part of the stand-in for the app's servers (stubs/server): the e-mails and text messages the server "sends"
// (two-factor codes, sign-in links, password resets), kept in memory so tests can read what was sent.
package com.fentevia.stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class Outbox {
    public static final String TWO_FACTOR_CODE = "two_factor_code";
    public static final String LOGIN_TOKEN = "login_token";
    public static final String PASSWORD_RESET = "password_reset";

    public static final class Message {
        public final String kind;
        public final String to;
        public final String text;

        Message(String kind, String to, String text) {
            this.kind = kind;
            this.to = to;
            this.text = text;
        }
    }

    private final List<Message> messages = new ArrayList<>();

    synchronized void send(String kind, String to, String text) {
        messages.add(new Message(kind, to.toLowerCase(Locale.ROOT), text));
    }

    /** Test-only: the text of the last message of this kind sent to the address, or null. */
    public synchronized String latest(String kind, String to) {
        for (int i = messages.size() - 1; i >= 0; i--) {
            Message message = messages.get(i);
            if (message.kind.equals(kind) && message.to.equalsIgnoreCase(to)) {
                return message.text;
            }
        }
        return null;
    }

    /** Test-only: every message sent so far. */
    public synchronized List<Message> all() {
        return new ArrayList<>(messages);
    }
}
