// Stand-in for Shaky 3 (com.linkedin.android.shaky), not served by any registry here:
// what the user filled in: the kind of feedback (title), the message and any attachments.
package com.linkedin.android.shaky;

import android.net.Uri;

import java.util.ArrayList;

public class Result {
    private final String title;
    private final String message;
    private final ArrayList<Uri> attachments;

    public Result(String title, String message, ArrayList<Uri> attachments) {
        this.title = title;
        this.message = message;
        this.attachments = attachments;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    /** null when nothing is attached. */
    public ArrayList<Uri> getAttachments() {
        return attachments;
    }
}
