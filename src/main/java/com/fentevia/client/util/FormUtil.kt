package com.fentevia.client.util

import android.widget.Button
import com.google.android.material.textfield.TextInputLayout
import com.fentevia.client.extensions.addValidation

object FormUtil {

    /**
     * Pairs one input layout with the check that sets or clears its error.
     */
    class TextInputValidationConfig(
        val textInputLayout: TextInputLayout,
        val validateInput: () -> Unit
    )

    /**
     * Method to set up a form with error validation.
     *
     * Note: a form is different from a wizard screen. A form is a screen where all questions are
     * answered simultaneously.
     *
     * @param textInputValidationConfigs Required. List of objects, each containing a reference to a
     * text input layout and a lambda/function that validates whether or not the responses to the
     * text input questions are valid. Note: there can be more than one object in the list.
     *
     * @param submitButton Required. Potentially disabled button view that supports form submission.
     * @param isFormValid Required. Lambda/function that returns true if the form is valid and
     * false otherwise.
     * @param submitForm Required. Lambda/function that is executed when form has passed validation
     * (e.g. submit network call).
     * @param handleInvalidForm Required. Lambda/function that is executed when form does not pass
     * validation (e.g. do nothing).
     */
    fun setupFormWithValidation(
        textInputValidationConfigs: List<TextInputValidationConfig>,
        submitButton: Button,

        isFormValid: () -> Boolean,
        submitForm: () -> Unit,
        handleInvalidForm: () -> Unit
    ) {
        /**
         * Every layout gets its own validator, so errors show per field rather than only on
         * submit.
         */
        textInputValidationConfigs.forEach { config ->
            config.textInputLayout.addValidation(config.validateInput)
        }
        /**
         * isFormValid decides on each click whether submitForm or handleInvalidForm runs.
         */
        submitButton.addValidation(
            isFormValid = isFormValid,
            submitForm = submitForm,
            handleInvalidForm = handleInvalidForm
        )
    }

    /**
     * Method to set a single input text form with error validation.
     *
     * Note: a form is different from a wizard screen. A form is a screen where all questions are
     * answered simultaneously.
     *
     * @param textInputLayout Required. Reference to a text input layout.
     * @param validateInput Required. Lambda/function that validates whether or not the response to
     * the text input question is valid.
     * @param submitButton Required. Potentially disabled button view that supports form submission.
     * @param isFormValid Required. Lambda/function that returns true if the form is valid and
     * false otherwise.
     * @param submitForm Required. Lambda/function that is executed when form has passed validation
     * (e.g. submit network call).
     */
    fun setupSingleInputFormWithValidation(
        textInputLayout: TextInputLayout,
        validateInput: () -> Unit,
        submitButton: Button,
        isFormValid: () -> Boolean,
        submitForm: () -> Unit
    ) {
        textInputLayout.addValidation(validateInput)
        // validateInput doubles as the invalid-form action, so a rejected submit re-runs the input
        // check.
        submitButton.addValidation(isFormValid, submitForm, validateInput)
    }
}
