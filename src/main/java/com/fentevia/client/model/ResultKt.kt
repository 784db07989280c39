/*
 * Shorthand for a Result whose second type argument is always VidaError.
 */
package com.fentevia.client.model

typealias AppStatus<DomainModel> = Result<DomainModel, VidaError>
