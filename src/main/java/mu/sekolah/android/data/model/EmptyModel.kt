/*
 * Declares an abstract class with no members, so it is never instantiated directly.
 */
package mu.sekolah.android.data.model

abstract class EmptyModel
