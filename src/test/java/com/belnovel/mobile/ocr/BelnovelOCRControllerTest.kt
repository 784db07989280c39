/*
 * Drives BelnovelOCRFragment with engine results, as the camera would, and checks what the
 * controller's listener hears of them. Each result is reported through didProcessResult. A
 * Biometrics record arrives through didCompleteReading only after the same numbers are read three
 * times in a row. The setup builds a Robolectric activity, injects the fragment through the
 * controller, then attaches a listener that records both callbacks.
 */
package com.belnovel.mobile.ocr

import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.belnovel.mobile.Peripheral
import com.belnovel.mobile.record.Biometrics
import com.belnovel.mobile.record.Record
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BelnovelOCRControllerTest {

    private val peripheral = OCRPeripheral.getPeripheralsForType(Peripheral.PeripheralType.BloodPressure).first()
    private val image = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
    private val processed = mutableListOf<String>()
    private var completed: Record? = null
    private lateinit var screen: BelnovelOCRFragment

    @Before
    fun startCameraScreen() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val container = FrameLayout(activity).apply { id = View.generateViewId() }
        activity.setContentView(container)
        val controller = BelnovelOCRController.initWithOCRPeripheral(peripheral)
        // commitNow attaches the fragment at once, so findFragmentById below finds it.
        controller.injectOCRFragment(activity.supportFragmentManager.beginTransaction(), container.id).commitNow()
        controller.setListener(object : BelnovelOCRResultListener {
            override fun didCompleteReading(record: Record, bitmap: Bitmap, ocrPeripheral: OCRPeripheral) {
                assertSame(peripheral, ocrPeripheral)
                completed = record
            }

            override fun didProcessResult(vitalSnapResult: VitalSnapResult) {
                processed.add(vitalSnapResult.toString())
            }
        })
        screen = activity.supportFragmentManager.findFragmentById(container.id) as BelnovelOCRFragment
    }

    private fun read(vararg numbers: String) {
        screen.onEngineResult(VitalSnapResult().apply {
            results = arrayOf(*numbers)
            // -1 for every number means no unit was read from the display.
            units = IntArray(numbers.size) { -1 }
        }, image)
        // Idles the main looper so any callbacks queued by the result run before the asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theSameNumbersThreeTimesInARowMakeTheReading() {
        read("128", "84", "66")
        read("128", "84", "66")
        // Two matching reads in a row are not enough.
        assertNull(completed)

        read("128", "84", "66")

        val record = completed as Biometrics
        assertEquals(BigDecimal("128"), record.systolic)
        assertEquals(BigDecimal("84"), record.diastolic)
        // All three reads are reported, each with its numbers joined by #.
        assertEquals(listOf("128#84#66", "128#84#66", "128#84#66"), processed)
    }

    @Test
    fun aDifferentOrBlankReadingStartsTheCountAgain() {
        read("128", "84", "66")
        read("128", "84", "66")
        read("126", "84", "66")
        // A blank result also breaks the run, so only two matching reads follow it and no record
        // is made.
        read(" ", " ", " ")
        read("128", "84", "66")
        read("128", "84", "66")

        assertNull(completed)
    }
}
