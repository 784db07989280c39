/*
 * Declares lookup of a non-null OCRPeripheral from an integer id.
 */
package com.fentevia.client.belnovel.vitalsnap

import com.belnovel.mobile.ocr.OCRPeripheral

interface OcrPeripheralWrapper {
    fun getPeripheralForId(id: Int): OCRPeripheral
}
