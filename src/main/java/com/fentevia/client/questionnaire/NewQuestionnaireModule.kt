/*
 * Tells Dagger to satisfy requests for QuestionnaireRxManager with QuestionnaireRxManagerImp.
 */
package com.fentevia.client.questionnaire

import androidx.compose.runtime.internal.StabilityInferred
import com.fentevia.client.global.scope.ActivityScope
import com.fentevia.client.questionnaire.model.QuestionnaireRxManager
import com.fentevia.client.questionnaire.model.QuestionnaireRxManagerImp
import dagger.Module
import dagger.Provides

@Module
@StabilityInferred(parameters = 0)
class NewQuestionnaireModule {

    /**
     * The implementation must itself be obtainable from the graph, and ActivityScope reuses one
     * instance per component.
     */
    @Provides @ActivityScope
    fun provideQuestionnaireRxManager(
        questionnaireManager: QuestionnaireRxManagerImp
    ): QuestionnaireRxManager = questionnaireManager
}
