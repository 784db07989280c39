/*
 * Provides the activity-scoped UserVerificationManager as a UserVerificationManagerImp, so each
 * component instance shares one manager.
 */
package com.fentevia.client.verification

import com.fentevia.client.global.scope.ActivityScope
import com.fentevia.client.verification.model.UserVerificationManager
import com.fentevia.client.verification.model.UserVerificationManagerImp
import dagger.Module
import dagger.Provides

@Module
class UserVerificationModule {
    @ActivityScope
    @Provides
    fun provideUserVerificationManager(): UserVerificationManager {
        return UserVerificationManagerImp()
    }
}
