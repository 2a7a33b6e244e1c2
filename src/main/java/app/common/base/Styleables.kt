package app.common.base

import mu.sekolah.android.R

/**
 * The styleable attribute arrays of the app's own widgets, read by index (see res/values/attrs.xml).
 */
object Styleables {
    @JvmField
    val CircleImageView: IntArray = R.styleable.CircleImageView

    @JvmField
    val CustomTextInputLayout: IntArray = R.styleable.CustomTextInputLayout
}
