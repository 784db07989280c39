/*
 * Implements OcrPeripheralWrapper by passing each id lookup straight to the static
 * OCRPeripheral.getPeripheralForID.
 */
package com.fentevia.client.belnovel.vitalsnap

import com.belnovel.mobile.ocr.OCRPeripheral

class OcrPeripheralWrapperImp : OcrPeripheralWrapper {
    override fun getPeripheralForId(id: Int): OCRPeripheral = OCRPeripheral.getPeripheralForID(id)
}
