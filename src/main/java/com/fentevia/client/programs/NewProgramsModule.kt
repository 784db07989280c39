/*
 * Dagger module for the add-program flow. It is built by hand with the flow type, an optional
 * paying organization and a screening flag, which the graph cannot supply itself. It combines them
 * with injected managers to create the container state. Both bindings are ActivityScope, so each
 * component reuses one instance.
 */
package com.fentevia.client.programs

import com.fentevia.client.global.experiment.ExperimentClient
import com.fentevia.client.global.scope.ActivityScope
import com.fentevia.client.model.PayingOrganization
import com.fentevia.client.programs.manager.ProgramsRxManager
import com.fentevia.client.programs.model.AddProgramFlowType
import com.fentevia.client.programs.model.ProgramsContainerState
import com.fentevia.client.programs.model.ProgramsContainerStateImp
import com.fentevia.client.questionnaire.model.QuestionnaireRxManager
import com.fentevia.client.questionnaire.model.QuestionnaireRxManagerImp

import dagger.Module
import dagger.Provides

@Module
class NewProgramsModule(private val addProgramFlowType: AddProgramFlowType, private val payingOrganization: PayingOrganization?, private val skipScreening: Boolean) {

    @Provides
    @ActivityScope
    fun provideProgramsContainerState(programsRxManager: ProgramsRxManager, experimentClient: ExperimentClient): ProgramsContainerState =
        ProgramsContainerStateImp(addProgramFlowType, programsRxManager, experimentClient, payingOrganization, skipScreening)

    /**
     * This binds the interface to its implementation, so consumers depend only on
     * QuestionnaireRxManager. The implementation itself must be constructible by the graph.
     */
    @Provides
    @ActivityScope
    fun provideQuestionnaireRxManager(questionnaireManager: QuestionnaireRxManagerImp): QuestionnaireRxManager =
        questionnaireManager
}
