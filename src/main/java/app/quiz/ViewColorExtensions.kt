package app.quiz

import android.content.res.ColorStateList
import android.view.View

/** Tints the view's background with the given colour, keeping the background's shape. */
fun View.setBackgroundViewColor(color: Int) {
    backgroundTintList = ColorStateList.valueOf(color)
}
