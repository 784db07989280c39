/*
 * Asks for a password reset by POSTing the email address as a multipart/form-data body, with no
 * credentials and no auth token, and returns the reply text unparsed. buildRequestBody replaces
 * the usual body with a hand-written multipart body from a local RequestBody class.
 */
package com.fentevia.client.server;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.fentevia.client.model.AuthenticationMethod;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

import org.jetbrains.annotations.NotNull;

/*
    Special Request to handle Multipart/Formdata POST.
 */
public class PostPasswordResetRequest extends BaseApiRequest<String> {

    @NonNull
    private final String email;

    public PostPasswordResetRequest(@NonNull String email) {
        // IMPLIED_NONE is paired with a full path that starts with a slash, unlike the V3
        // requests, which pass bare resource names.
        super(null, Method.POST, ApiVersion.IMPLIED_NONE, "/accounts/password/reset/");
        this.email = email;
    }

    @Override
    @NonNull
    protected RequestBody buildRequestBody() throws SerializationException {
        class EmailRequestBody extends RequestBody {

            /**
             * contentType and writeTo must use this same boundary string, or the server cannot
             * split the body into parts.
             */
            private static final String BOUNDARY = "0xViDaPOSTB0uNdArY";
            private static final String NEWLINE = "\r\n";
            private static final String DASHDASH = "--";

            @NonNull
            @Override
            public MediaType contentType() {
                return MediaType.get("multipart/form-data; boundary=" + BOUNDARY);
            }

            @Override
            public void writeTo(@NotNull BufferedSink sink) throws IOException {
                // Writes the opening boundary, the part header, a blank line, the email value,
                // then the closing boundary.
                sink.writeUtf8(new StringBuilder(DASHDASH + BOUNDARY + NEWLINE)
                        .append("Content-Disposition: form-data; name=\"email\"" + NEWLINE + NEWLINE)
                        .append(email + NEWLINE)
                        .append(DASHDASH + BOUNDARY + DASHDASH + NEWLINE)
                        .toString());
            }
        }
        return new EmailRequestBody();
    }

    @Nullable
    @Override
    protected AuthenticationMethod getCurrentCredentials() {
        // Null credentials mean no auth token is available, which is allowed because
        // isAuthTokenRequired returns false.
        return null;
    }

    @Override
    protected boolean isAuthTokenRequired() {
        return false;
    }

    @Override
    protected String parseResponse(@NonNull Gson gson, @NonNull String contents) {
        return contents;
    }
}
