/*
 * Common contract for reversible text transforms, plus serialize, which produces a spec string
 * that CipherFactory.fromString can restore.
 */
package com.fentevia.client.cipher;

import androidx.annotation.NonNull;

public interface Cipher {

    @NonNull
    public String decipher(@NonNull String string);

    @NonNull
    public String encipher(@NonNull String string);

    public String serialize();
}
