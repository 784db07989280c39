/*
 * rebindHolder forwards to bindHolder, whose body is empty, so neither call changes the holder.
 */
package com.fentevia.client.util;

public final class ViewHolderBinder<T extends BaseViewHolderModel> {

    // Intentionally does nothing.
    public static void bindHolder(HolderBindable holder) {
    }

    public static void rebindHolder(HolderBindable holderBindable) {
        bindHolder(holderBindable);
    }
}
