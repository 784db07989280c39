/*
 * Dagger factory that builds a TermsAndConditionsHelper from a LoginManager provider.
 */
package com.fentevia.client.util;

import com.fentevia.client.manager.LoginManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TermsAndConditionsHelper_Factory implements Factory<TermsAndConditionsHelper> {
    private final Provider<LoginManager> loginManagerProvider;

    public TermsAndConditionsHelper_Factory(Provider<LoginManager> loginManagerProvider) {
        this.loginManagerProvider = loginManagerProvider;
    }

    /**
     * Each get call fetches a LoginManager from the provider and builds a new helper; this factory
     * keeps no instance.
     */
    @Override
    public TermsAndConditionsHelper get() {
        return newInstance(loginManagerProvider.get());
    }

    /**
     * create only wraps the provider; nothing is fetched until get is called.
     */
    public static TermsAndConditionsHelper_Factory create(
            Provider<LoginManager> loginManagerProvider) {
        return new TermsAndConditionsHelper_Factory(loginManagerProvider);
    }

    /**
     * Builds the helper directly from a given LoginManager; get also goes through this method.
     */
    public static TermsAndConditionsHelper newInstance(LoginManager loginManager) {
        return new TermsAndConditionsHelper(loginManager);
    }
}
