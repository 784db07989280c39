/*
 * Declares the activity-scoped Dagger graph for the questionnaire screens, taking upstream
 * bindings from VidaComponent and the questionnaire manager binding from NewQuestionnaireModule.
 * Its inject methods fill the injected members of the questionnaire activity and its four
 * fragments.
 */
package com.fentevia.client.questionnaire

import com.fentevia.client.dagger.ComponentInjector
import com.fentevia.client.global.VidaComponent
import com.fentevia.client.global.scope.ActivityScope
import com.fentevia.client.questionnaire.view.MultiChoiceCompletedFragment
import com.fentevia.client.questionnaire.view.MultiChoiceIntroFragment
import com.fentevia.client.questionnaire.view.MultiChoiceQuestionFragment
import com.fentevia.client.questionnaire.view.PreDiabetesQuestionFragment
import com.fentevia.client.questionnaire.view.QuestionnaireActivity
import dagger.Component

/**
 * Scoped bindings are cached per component instance, so targets injected through one instance
 * share one QuestionnaireRxManager.
 */
@ActivityScope
@Component(dependencies = [VidaComponent::class], modules = [NewQuestionnaireModule::class])
interface NewQuestionnaireComponent : ComponentInjector {

    fun inject(questionnaireActivity: QuestionnaireActivity)

    fun inject(multiChoiceCompletedFragment: MultiChoiceCompletedFragment)

    fun inject(multiChoiceIntroFragment: MultiChoiceIntroFragment)

    fun inject(preDiabetesQuestionFragment: PreDiabetesQuestionFragment)

    fun inject(multiChoiceQuestionFragment: MultiChoiceQuestionFragment)

}
