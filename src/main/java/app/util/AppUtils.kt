/*
 * Provides one-line helpers for string building, logging, parcel writing, view binding and image
 * requests. Most string helpers append to a caller-supplied StringBuilder and return its whole
 * contents, so the builder is changed as a side effect. The string parameters passed to
 * Intrinsics.checkNotNullExpressionValue are used only as failure messages. The binding helpers
 * null-check one view, pass another view and a flag to BindingAdapters.setVisible, and then return
 * the fragment's viewDataBinding.
 */
package app.util

import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding

import app.quiz.intro.QuizIntroFragment
import app.program.detail.ProgramFragment

import kotlin.jvm.internal.Intrinsics

import com.google.android.material.textfield.TextInputEditText

import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.squareup.moshi.Moshi
import app.binding.BindingAdapters
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.ArrayList
import java.util.LinkedHashMap

import kotlin.jvm.internal.Ref

import mu.sekolah.android.data.model.ReviewFilter
import mu.sekolah.android.util.ImageUtil
import mu.sekolah.android.widget.CustomTextInputLayout

import androidx.databinding.DataBindingUtil

/**
 * Kotlin's String plus turns a null argument into the text null, so a null uri yields the prefix
 * followed by null.
 */
fun concatWithUri(prefix: String, uri: Uri?) = prefix + uri

fun concatWithFragment(prefix: String, value: androidx.fragment.app.Fragment?, suffix: String) = prefix + value + suffix

fun concatWithObject(prefix: String, obj: Any?) = prefix + obj

fun concatStrings(a: String, b: String) = a + b

fun concatThreeStrings(a: String, b: String, c: String) = a + b + c

/**
 * The result includes anything already in the builder. For example, a builder holding "a" with 3
 * and "b" returns "a3b".
 */
fun appendIntAndString(sb: StringBuilder, num: Int, str: String): String {
    sb.append(num)
    sb.append(str)
    return sb.toString()
}

fun appendTwoStrings(sb: StringBuilder, a: String, b: String): String {
    sb.append(a)
    sb.append(b)
    return sb.toString()
}

/**
 * The pieces are appended in this order: id, type.value, suffix1, then suffix2.
 */
fun appendTypeValue(sb: StringBuilder, id: String, type: ImageUtil.Type, suffix1: String, suffix2: String): String {
    sb.append(id)
    sb.append(type.value)
    sb.append(suffix1)
    sb.append(suffix2)
    return sb.toString()
}

/**
 * Int arithmetic wraps on overflow. For example, "a" hashes to 97, so offset 1 and scale 31 give
 * 98 * 31 = 3038.
 */
fun hashCodeScaled(str: String, offset: Int, scale: Int) = (str.hashCode() + offset) * scale

/**
 * The list is appended through its toString, so listOf(1, 2) with "x" adds "[1, 2]x".
 */
fun appendList(sb: StringBuilder, list: List<*>, str: String): String {
    sb.append(list)
    sb.append(str)
    return sb.toString()
}

/**
 * The boolean is appended as the text true or false.
 */
fun appendBoolean(sb: StringBuilder, bool: Boolean, str: String): String {
    sb.append(bool)
    sb.append(str)
    return sb.toString()
}

/**
 * positionDescription is the parser's own text for its current location in the input.
 */
fun appendParserPosition(parser: org.xmlpull.v1.XmlPullParser, sb: StringBuilder, str: String): String {
    sb.append(parser.positionDescription)
    sb.append(str)
    return sb.toString()
}

fun newBuilderFromChar(prefix: Char): java.lang.StringBuilder = StringBuilder().append(prefix)

/**
 * size only sets the builder's initial capacity and does not limit the result's length.
 */
fun newBuilderFromFour(size: Int, a: String, b: String, c: String, d: String) = StringBuilder(size).append(a).append(b).append(c).append(d)

fun newBuilderFromString(a: String) = StringBuilder().append(a)

fun newBuilderFromIntString(a: String, num: Int, b: String) = StringBuilder().append(a).append(num).append(b)

fun newBuilderFromMixed(a: String, num1: Int, b: String, num2: Int, c: String) = StringBuilder().append(a).append(num1).append(b).append(num2).append(c)

fun newBuilderFromTwo(a: String, b: String) = StringBuilder().append(a).append(b)

fun newBuilderFromThree(a: String, b: String, c: String) = StringBuilder().append(a).append(b).append(c)

/**
 * Returns the receiver's context once both the receiver and its context pass the null checks.
 */
fun android.view.View.requireViewContext(methodName: String, type: String): android.content.Context {
    // Each check fails with the given message when its value is null.
    Intrinsics.checkNotNullExpressionValue(this, methodName)
    val viewContext = context
    Intrinsics.checkNotNullExpressionValue(viewContext, type)
    return viewContext
}

/**
 * The appended text begins with a space and includes the adapter, layout manager and context, each
 * through its toString.
 */
fun androidx.recyclerview.widget.RecyclerView.appendExceptionLabel(sb: StringBuilder): String {
    sb.append(" $this, adapter:$adapter, layout:$layoutManager, context:$context")
    return sb.toString()
}

/**
 * Writes flags and then the element count, and returns an iterator so the caller writes each
 * element afterwards. A reader must read the two ints before the elements.
 */
fun writeIntAndSize(dest: Parcel, flags: Int, list: List<*>): Iterator<*> {
    dest.writeInt(flags)
    dest.writeInt(list.size)
    return list.iterator()
}

fun singleEntryMap(key: String, value: String): LinkedHashMap<String, String> = 
    linkedMapOf(key to value)

/**
 * linkedMapOf keeps insertion order. If key1 equals key2, one entry remains in the first position
 * and holds value2.
 */
fun twoEntryMap(key1: String, value1: String, key2: String, value2: String): LinkedHashMap<String, String> = 
    linkedMapOf(key1 to value1, key2 to value2)

/**
 * Any value that is not a Result is ignored. The returned reference starts with element 0.
 */
fun newIntRef(value: Any?): Ref.IntRef {
    // Checks the resumed coroutine result first.
    (value as? Result<*>)?.getOrThrow()
    return Ref.IntRef()
}

/**
 * The returned reference's element starts as null.
 */
fun newObjectRef(value: Any?): Ref.ObjectRef<Any?> {
    (value as? Result<*>)?.getOrThrow()
    return Ref.ObjectRef()
}

fun setWindowBackgroundColor(color: Int, window: Window) {
    window.setBackgroundDrawable(ColorDrawable(color))
}

/**
 * For example, value 5, max 10, scale 2 and offset 1 give 1 + 2 * (5 - 10) = -9.
 */
fun scaleOffset(value: Float, max: Float, scale: Float, offset: Float): Float {
    return offset + scale * (value - max)
}

/**
 * capacity only sizes the builder. The logged message is xVertexNum followed by supply.
 */
fun logWarningConcat(capacity: Int, xVertexNum: String, supply: String, tag: String) {
    Log.w(tag, StringBuilder(capacity).append(xVertexNum).append(supply).toString())
}

/**
 * Multiplication happens before the truncating division, so 3, 10, 4 and offset 1 give 30 / 4 = 7,
 * then 8. Doing 3 * (10 / 4) instead would give 6. A divisor of 0 throws ArithmeticException.
 */
fun scaleDivideOffset(factor: Int, denominator: Int, divisor: Int, offset: Int): Int {
    return offset + factor * denominator / divisor
}

/**
 * xVertexNum is only the builder capacity, and tag2 is the log tag. The message is supply, tag and
 * msg in that order.
 */
fun logWarningWithTag(xVertexNum: Int, supply: String, tag: String, msg: String, tag2: String) {
    Log.w(tag2, StringBuilder(xVertexNum).append(supply).append(tag).append(msg).toString())
}

/**
 * view is only null-checked. The visibility flag goes to handler, which can be a different view.
 */
fun bindLayout(view: LinearLayout?, message: String, handler: LinearLayout, visibility: Boolean, fragment: ProgramFragment): ViewDataBinding? {
    Intrinsics.checkNotNullExpressionValue(view, message)
    BindingAdapters.setVisible(handler, visibility)
    return fragment.viewDataBinding
}

/**
 * A reader gets this value by reading two ints, where the second is 1 for true and 0 for false.
 */
fun android.os.Parcel.writeBooleanValue(flags: Int, value: Boolean) {
    writeInt(flags)
    writeInt(if (value) 1 else 0)
}

/**
 * Follows the same sequence as bindLayout, here for buttons of a QuizIntroFragment.
 */
fun bindButton(view: AppCompatButton?, message: String, handler: AppCompatButton, visibility: Boolean, fragment: QuizIntroFragment): ViewDataBinding? {
    Intrinsics.checkNotNullExpressionValue(view, message)
    BindingAdapters.setVisible(handler, visibility)
    return fragment.viewDataBinding
}

/**
 * The order is flags first and value second, and a reader must read them in that order.
 */
fun writeIntegerValue(dest: android.os.Parcel, flags: Int, value: Int) {
    dest.writeInt(flags)
    dest.writeInt(value)
}

/**
 * Follows the same sequence as bindButton, here for text views.
 */
fun bindTextView(view: AppCompatTextView?, message: String, handler: AppCompatTextView, visibility: Boolean, fragment: QuizIntroFragment): ViewDataBinding? {
    Intrinsics.checkNotNullExpressionValue(view, message)
    BindingAdapters.setVisible(handler, visibility)
    return fragment.viewDataBinding
}

fun bundleWithInt(key: String, value: Int) = Bundle().apply { putInt(key, value) }

/**
 * Follows the same sequence as bindButton, here for a ConstraintLayout.
 */
fun bindConstraintLayout(view: ConstraintLayout?, message: String, handler: ConstraintLayout, visibility: Boolean, fragment: QuizIntroFragment): ViewDataBinding? {
    Intrinsics.checkNotNullExpressionValue(view, message)
    BindingAdapters.setVisible(handler, visibility)
    return fragment.viewDataBinding
}

/**
 * The keyboard is hidden through the decor view's window token, and flag is passed on unchanged.
 * The boolean result of hideSoftInputFromWindow is discarded.
 */
fun hideKeyboard(activity: androidx.fragment.app.FragmentActivity, tag: String, method: String, inputMethodManager: InputMethodManager, flag: Int) {
    val window = activity.window
    Intrinsics.checkNotNullExpressionValue(window, tag)
    val decorView = window.decorView
    Intrinsics.checkNotNullExpressionValue(decorView, method)
    inputMethodManager.hideSoftInputFromWindow(decorView.windowToken, flag)
}

/**
 * imageView is only null-checked and never loaded into. The caller must add a source and a target
 * to the returned builder.
 */
fun imageRequestBuilder(imageView: android.widget.ImageView, tag: String, extra: android.content.Context): RequestBuilder<Drawable> {
    Intrinsics.checkNotNullExpressionValue(imageView, tag)
    return Glide.with(extra).asDrawable()
}

/**
 * context.getString throws Resources.NotFoundException when stringRes does not exist.
 */
fun setHintFromResource(field: com.google.android.material.textfield.TextInputEditText, message: String, context: android.content.Context, stringRes: Int) {
    Intrinsics.checkNotNullExpressionValue(field, message)
    field.hint = context.getString(stringRes)
}

/**
 * With transformFlag true, CircleCrop is a required transform. Otherwise optionalTransform is
 * used, which Glide skips for resource types it cannot transform.
 */
fun <T> buildRequest(options: RequestOptions, transformFlag: Boolean, requestBuilder: RequestBuilder<T>): RequestBuilder<T> {
    return requestBuilder.apply(if (transformFlag) options.transform(CircleCrop()) else options.optionalTransform(CircleCrop()))
}

fun logWarnConcat(timeThreshold: String, newTime: Int, logTag: String) {
    Log.w(logTag, timeThreshold + newTime)
}

/**
 * Only downstream delivery moves to the Android main thread. Upstream work keeps its own
 * scheduler.
 */
fun <T> Observable<T>.observeOnMainThread(message: String): Observable<T> {
    val observable = observeOn(AndroidSchedulers.mainThread())
    Intrinsics.checkNotNullExpressionValue(observable, message)
    return observable
}

/**
 * Crashlytics log lines are attached to the next crash report rather than sent on their own.
 */
fun sendConcatenated(action: String, value: String, subject: FirebaseCrashlytics) {
    subject.log(action + value)
}

/**
 * The long is put into editor but apply is called on sharedPreferences, so it is saved only when
 * both arguments are the same editor. apply writes to disk asynchronously and returns Unit.
 */
fun putAndGet(key: Long, editor: SharedPreferences.Editor, eventName: String, sharedPreferences: SharedPreferences.Editor) =
    editor.putLong(eventName, key).let {
        sharedPreferences.apply()
    }

/**
 * extra is the log tag, and the message is tag followed by eventName.
 */
fun logWarnTwo(tag: String, eventName: String, extra: String) {
    Log.w(extra, tag + eventName)
}

/**
 * Produces the character followed by the number, so 'a' and 5 give "a5".
 */
fun concatCharLong(tag: Char, eventName: Long) = "" + tag + eventName

/**
 * No duplicate check is made, and the new filter always goes at the end of the list.
 */
fun addReviewFilter(eventName: String, extra: String, createdOnAsc: Boolean, filters: ArrayList<ReviewFilter>) {
    filters.add(ReviewFilter(eventName, extra, createdOnAsc))
}

fun buildStringWithInts(factor: Int, className: String, x: Int) =
    StringBuilder(factor).append(className).append(x).toString()

/**
 * The fragment's toString is appended first, so the debug log line includes any earlier builder
 * contents.
 */
fun logDebugFragment(sb: StringBuilder, fragment: androidx.fragment.app.Fragment, productName: String) {
    sb.append(fragment)
    Log.d(productName, sb.toString())
}

/**
 * flags is used as the span start and suffix as the span flags. For example, a builder holding
 * "ab" with "cd" appended and flags 2 spans 2 to 4 and returns 4.
 */
fun appendWithSpan(spannableString: SpannableStringBuilder, append: String, prefix: StyleSpan, flags: Int, suffix: Int): Int {
    spannableString.append(append)
    spannableString.setSpan(prefix, flags, spannableString.length, suffix)
    return spannableString.length
}

fun appendWithChar(sb: StringBuilder, append: String, prefix: Char, suffix: String) {
    sb.append(append)
    sb.append(prefix)
    sb.append(suffix)
}

/**
 * xVertexSize is only the capacity. The text is xVertex, totalVertices, supply, then totalDemand.
 */
fun buildStringFromFive(xVertexSize: Int, xVertex: String, totalVertices: Int, supply: String, totalDemand: Int) =
    StringBuilder(xVertexSize).append(xVertex).append(totalVertices).append(supply).append(totalDemand).toString()

/**
 * Removes the nth element counting from the end, so n = 1 removes the last element and n = 2 on
 * size 5 removes index 3. An n of 0 or above size throws IndexOutOfBoundsException.
 */
fun ArrayList<*>.removeFromEnd(n: Int) {
    removeAt(size - n)
}

fun buildStringFromThree(xVertexSize: Int, xVertex: String, totalVertices: String) =
    StringBuilder(xVertexSize).append(xVertex).append(totalVertices).toString()

/**
 * Works the same way as setHintFromResource, but for a CustomTextInputLayout.
 */
fun setLayoutHintFromResource(field: CustomTextInputLayout, message: String, context: android.content.Context, stringRes: Int) {
    Intrinsics.checkNotNullExpressionValue(field, message)
    field.hint = context.getString(stringRes)
}

fun buildStringFromFour(xVertexSize: Int, xVertex: String, totalVertices: String, supply: String) =
    StringBuilder(xVertexSize).append(xVertex).append(totalVertices).append(supply).toString()

fun newSpannableFrom(append: String, message: String): SpannableStringBuilder {
    val builder = SpannableStringBuilder().append(append)
    Intrinsics.checkNotNullExpressionValue(builder, message)
    return builder
}

fun getTextString(input: EditText, extra: String): String {
    Intrinsics.checkNotNullExpressionValue(input, extra)
    return input.text.toString()
}

/**
 * Throws Resources.NotFoundException when id names no string array.
 */
fun getStringArrayChecked(context: android.content.Context, id: Int, tag: String): Array<out String> {
    val stringArray = context.resources.getStringArray(id)
    Intrinsics.checkNotNullExpressionValue(stringArray, tag)
    return stringArray
}

/**
 * Resources.getSystem returns the system-wide resources, not those of an app context, so app-level
 * configuration changes do not affect these metrics.
 */
fun getDisplayMetrics(tag: String): DisplayMetrics {
    val system = Resources.getSystem()
    Intrinsics.checkNotNullExpressionValue(system, tag)
    return system.displayMetrics
}

/**
 * In a string template a null text becomes the word null.
 */
fun getTextAsString(tag: TextInputEditText, id: String): String {
    Intrinsics.checkNotNullExpressionValue(tag, id)
    return "${tag.text}"
}

/**
 * The inflater comes from the receiver's context, while parent decides where the view is attached.
 * The check fails before the !! is reached.
 */
fun ViewGroup.inflateBinding(layoutToInflate: Int, parent: ViewGroup?, attachToParent: Boolean, message: String): ViewDataBinding {
    val binding: ViewDataBinding? = DataBindingUtil.inflate(LayoutInflater.from(context), layoutToInflate, parent, attachToParent)
    Intrinsics.checkNotNullExpressionValue(binding, message)
    return binding!!
}

/**
 * A new Moshi instance is built on every call, then the adapter for type serializes the map.
 */
fun Moshi.Builder.buildRequestString(type: Class<*>, value: Map<*, *>): String =
    build().adapter<Any>(type).toJson(value)

fun concatInt(tag: String, eventName: Int) = tag + eventName

/**
 * Drops extra characters from the start and eventName characters from the end, so "abcdef" with 1
 * and 2 gives "cde". A negative range throws StringIndexOutOfBoundsException.
 */
fun substringTrimmed(tag: String, eventName: Int, extra: Int) = tag.substring(extra, tag.length - eventName)

fun concatIntString(tag: String, eventName: Int, extra: String) = tag + eventName + extra

/**
 * A null tag becomes the text null, which has length 4, so null with 1 gives 5.
 */
fun lengthPlusInt(tag: String?, eventName: Int) = tag.toString().length + eventName

fun concatLong(tag: String, eventName: Long) = tag + eventName

fun concatLongString(tag: String, eventName: Long, extra: String) = tag + eventName + extra
