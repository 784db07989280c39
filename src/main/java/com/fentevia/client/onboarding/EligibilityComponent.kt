/*
 * Dagger component for the eligibility onboarding screens. It builds objects from
 * EligibilityModule plus whatever VidaComponent exposes. It then hands out the container view
 * model and fills the @Inject fields of EligibilityActivity and each eligibility fragment. The
 * parent VidaComponent has to be supplied when this component is built.
 */
package com.fentevia.client.onboarding

import com.fentevia.client.global.VidaComponent
import com.fentevia.client.global.scope.ActivityScope
import com.fentevia.client.onboarding.eligibilityconsumerpromocode.EligibilityConsumerPromoCodeFragment
import com.fentevia.client.onboarding.eligibilityfailure.EligibilityFailedFragment
import com.fentevia.client.onboarding.employeeverification.EmployeeVerificationFragment
import com.fentevia.client.onboarding.invitecode.EligibilityOrgInviteCodeFragment
import com.fentevia.client.onboarding.orgsearch.EligibilityOrgSearchFragment
import com.fentevia.client.onboarding.secondarycheck.EligibilitySecondaryCheckFragment
import dagger.Component

@ActivityScope
@Component(
    dependencies = [VidaComponent::class],
    modules = [
        EligibilityModule::class
    ]
)
interface EligibilityComponent {
    /**
     * Provision method, so callers can fetch the view model directly instead of through an
     * injected field.
     */
    fun provideEligibilityViewModel(): EligibilityContainerViewModel
    /**
     * Members injection follows the declared parameter type, so a subclass passed here only gets
     * fields declared on the listed class and its supertypes.
     */
    fun inject(addressFragment: AddressFragment)
    fun inject(eligibilityActivity: EligibilityActivity)
    fun inject(eligibilityCheckOptionsFragment: EligibilityCheckOptionsFragment)
    fun inject(phoneNumberFragment: PhoneNumberFragment)
    fun inject(eligibilityConsumerPromoCodeFragment: EligibilityConsumerPromoCodeFragment)
    fun inject(eligibilityFailedFragment: EligibilityFailedFragment)
    fun inject(employeeVerificationFragment: EmployeeVerificationFragment)
    fun inject(eligibilityOrgInviteCodeFragment: EligibilityOrgInviteCodeFragment)
    fun inject(eligibilityOrgSearchFragment: EligibilityOrgSearchFragment)
    fun inject(eligibilitySecondaryCheckFragment: EligibilitySecondaryCheckFragment)
}
