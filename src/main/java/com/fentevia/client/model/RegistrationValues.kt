package com.fentevia.client.model

// The checked form values live in registration.model; these names let the model callers use them.

typealias EmailAddress = com.fentevia.client.registration.model.EmailAddress

typealias Password = com.fentevia.client.registration.model.Password

typealias ZipCode = com.fentevia.client.registration.model.ZipCode

typealias Birthday = com.fentevia.client.registration.model.Birthday
