/*
 * Defines two Compose font families from bundled font resources. Roboto gives four weights, while
 * Work Sans gives only Normal and Bold, so other weights fall back to the closest face.
 */
package com.fentevia.healthcoach.messaging.model

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.fentevia.healthcoach.R

object ChatFonts {
  val fontFamilyRoboto = FontFamily(
    Font(R.font.roboto_regular, weight = FontWeight.Normal),
    Font(R.font.roboto_medium, weight = FontWeight.Medium),
    Font(R.font.roboto_semibold, weight = FontWeight.SemiBold),
    Font(R.font.roboto_bold, weight = FontWeight.Bold)
  )

  val fontFamilyWork = FontFamily(
    Font(R.font.work_sans_regular, weight = FontWeight.Normal),
    Font(R.font.work_sans_bold, weight = FontWeight.Bold)
  )
}
