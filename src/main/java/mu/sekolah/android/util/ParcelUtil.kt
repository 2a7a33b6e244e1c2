package mu.sekolah.android.util

import android.os.Parcelable

/**
 * The CREATOR of a Parcelable class, found the way Parcel itself finds it. Kotlin code cannot
 * name the CREATOR that @Parcelize generates, so readers of such classes take it from here.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Parcelable> creatorOf(type: Class<T>): Parcelable.Creator<T> =
    type.getField("CREATOR").get(null) as Parcelable.Creator<T>
