/*
 * warmUpViewModel hands its provider to preloadViewModel, whose empty body leaves the provider and
 * all state untouched.
 */
package com.fentevia.client.templatefragments.richcard.model;

public final class RichCardViewModelHelper {
    public static void preloadViewModel(RichCardDataViewModelProvider richCardDataViewModelProvider) {
    }

    public static void warmUpViewModel(RichCardDataViewModelProvider richCardDataViewModelProvider) {
        preloadViewModel(richCardDataViewModelProvider);
    }
}
