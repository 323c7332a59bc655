package app.core.mvvm.ext.view

import android.graphics.Typeface
import android.widget.TextView

/** The title fonts a screen switches between: font 2 (sans-serif) and font 3 (serif), bold or plain. */
fun TextView.applyFont2(bold: Boolean) = applyFont(Typeface.SANS_SERIF, bold)

fun TextView.applyFont3(bold: Boolean) = applyFont(Typeface.SERIF, bold)

private fun TextView.applyFont(family: Typeface, bold: Boolean) {
    typeface = Typeface.create(family, if (bold) Typeface.BOLD else Typeface.NORMAL)
}
