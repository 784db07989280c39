/*
 * Provides ProgramsManager and the ProgramsStorageManager it needs, both at ActivityScope. Return
 * types are inferred from the constructor calls, so the bindings are for those concrete classes.
 */
package com.fentevia.client.programs

import com.fentevia.client.contenthome.server.ContentHomeManager
import com.fentevia.client.customertasks.server.CustomerTaskManager
import com.fentevia.client.global.scope.ActivityScope
import com.fentevia.client.home.server.ActionHeroManager
import com.fentevia.client.persistence.disk.StorageHelper
import com.fentevia.client.programs.manager.ProgramsManager
import com.fentevia.client.programs.manager.ProgramsStorageManager

import dagger.Module
import dagger.Provides

@Module
class ProgramModule {

    @Provides
    @ActivityScope
    fun provideProgramsManager(
        programsStorageManager: ProgramsStorageManager,
        contentHomeManager: ContentHomeManager,
        customerTaskManager: CustomerTaskManager,
        actionHeroManager: ActionHeroManager
    ) = ProgramsManager(programsStorageManager, contentHomeManager, customerTaskManager, actionHeroManager)

    /**
     * Dagger resolves ProgramsManager's storage argument through this method. That manager
     * therefore shares the single scoped storage instance with every other injection point in the
     * component.
     */
    @Provides
    @ActivityScope
    fun provideProgramsStorageManager(storageHelper: StorageHelper) =
        ProgramsStorageManager(storageHelper)
}
