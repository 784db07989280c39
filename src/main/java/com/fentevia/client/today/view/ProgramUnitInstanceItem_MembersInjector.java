/*
 * Fills the injectable fields of a ProgramUnitInstanceItem from Dagger providers. Each
 * injectMembers call takes a fresh get() from every provider. It sets the ActionItem image loader
 * and experiment client through ActionItem_MembersInjector first, then programsManager.
 */
package com.fentevia.client.today.view;

import com.fentevia.client.designStyleGuide.ImageLoader;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.programs.manager.ProgramsManager;
import com.fentevia.healthcoach.messaging.ActionItem_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProgramUnitInstanceItem_MembersInjector implements MembersInjector<ProgramUnitInstanceItem> {
    private final Provider<ImageLoader> imageLoaderProvider;
    
    private final Provider<ExperimentClient> experimentClientProvider;
    
    private final Provider<ProgramsManager> programsManagerProvider;

    public ProgramUnitInstanceItem_MembersInjector(Provider<ImageLoader> imageLoaderProvider,
            Provider<ExperimentClient> experimentClientProvider,
            Provider<ProgramsManager> programsManagerProvider) {
        this.imageLoaderProvider = imageLoaderProvider;
        this.experimentClientProvider = experimentClientProvider;
        this.programsManagerProvider = programsManagerProvider;
    }

    /**
     * Static factory taking the same three providers as the constructor.
     */
    public static MembersInjector<ProgramUnitInstanceItem> create(
            Provider<ImageLoader> imageLoaderProvider,
            Provider<ExperimentClient> experimentClientProvider,
            Provider<ProgramsManager> programsManagerProvider) {
        return new ProgramUnitInstanceItem_MembersInjector(imageLoaderProvider,
                experimentClientProvider,
                programsManagerProvider);
    }

    @Override
    public void injectMembers(ProgramUnitInstanceItem instance) {
        ActionItem_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        ActionItem_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
        injectProgramsManager(instance, programsManagerProvider.get());
    }

    /**
     * Assigns the package-private programsManager field directly; it can also be called alone,
     * outside injectMembers.
     */
    public static void injectProgramsManager(ProgramUnitInstanceItem instance,
            ProgramsManager programsManager) {
        instance.programsManager = programsManager;
    }
}
