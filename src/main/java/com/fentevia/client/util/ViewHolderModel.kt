package com.fentevia.client.util

/**
 * The row model of the dynamic adapters, under its shorter name.
 */
typealias ViewHolderModel = BaseViewHolderModel
