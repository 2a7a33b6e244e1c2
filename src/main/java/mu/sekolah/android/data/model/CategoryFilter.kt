/*
 * Groups filter choices as Moshi parses them: six ItemFilter lists, a price range, and a
 * payment-status list bound to the JSON key status, all nullable. It passes them between Android
 * components as a Parcelable. writeToParcel writes the eight properties in declaration order, and
 * the private Parcel constructor reads them back in the same order. CREATOR.createFromParcel just
 * calls that constructor. Because of the presence flag, a null list and an empty list stay
 * distinct after the round trip: null writes 0, and an empty list writes 1 then 0.
 */
package mu.sekolah.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class CategoryFilter(

        @field:Json(name = "institution")
        var institution: MutableList<ItemFilter>? = mutableListOf(),

        @field:Json(name = "year_level")
        var yearLevel: MutableList<ItemFilter>? = mutableListOf(),

        @field:Json(name = "duration")
        var duration: MutableList<ItemFilter>? = mutableListOf(),

        @field:Json(name = "category")
        var category: MutableList<ItemFilter>? = mutableListOf(),

        @field:Json(name = "subject")
        var subject: MutableList<ItemFilter>? = mutableListOf(),

        @field:Json(name = "tag")
        var tag: MutableList<ItemFilter>? = mutableListOf(),

        @field:Json(name = "price")
        var price: ItemRangeFilter? = null,

        @field:Json(name = "status")
        var paymentStatus: MutableList<ItemFilter>? = mutableListOf()

) : Parcelable {

    /**
     * Each list slot is read as flag, then count, then that many items. For example, 1, 2, item,
     * item gives a two-element list, and a lone 0 gives null. These reads must stay in step with
     * writeToParcel, or every later field is read from the wrong position.
     */
    private constructor(parcel: Parcel) : this(
            if (parcel.readInt() != 0) {
                mutableListOf<ItemFilter>().apply {
                    repeat(parcel.readInt()) {
                        add(ItemFilter.createFromParcel(parcel))
                    }
                }
            } else {
                null
            },
            if (parcel.readInt() != 0) {
                mutableListOf<ItemFilter>().apply {
                    repeat(parcel.readInt()) {
                        add(ItemFilter.createFromParcel(parcel))
                    }
                }
            } else {
                null
            },
            if (parcel.readInt() != 0) {
                mutableListOf<ItemFilter>().apply {
                    repeat(parcel.readInt()) {
                        add(ItemFilter.createFromParcel(parcel))
                    }
                }
            } else {
                null
            },
            if (parcel.readInt() != 0) {
                mutableListOf<ItemFilter>().apply {
                    repeat(parcel.readInt()) {
                        add(ItemFilter.createFromParcel(parcel))
                    }
                }
            } else {
                null
            },
            if (parcel.readInt() != 0) {
                mutableListOf<ItemFilter>().apply {
                    repeat(parcel.readInt()) {
                        add(ItemFilter.createFromParcel(parcel))
                    }
                }
            } else {
                null
            },
            if (parcel.readInt() != 0) {
                mutableListOf<ItemFilter>().apply {
                    repeat(parcel.readInt()) {
                        add(ItemFilter.createFromParcel(parcel))
                    }
                }
            } else {
                null
            },
            if (parcel.readInt() != 0) {
                // The price range has a flag but no count, and its own fields follow directly.
                ItemRangeFilter.createFromParcel(parcel)
            } else {
                null
            },
            if (parcel.readInt() != 0) {
                // Payment status is the last slot, matching the last block in writeToParcel.
                mutableListOf<ItemFilter>().apply {
                    repeat(parcel.readInt()) {
                        add(ItemFilter.createFromParcel(parcel))
                    }
                }
            } else {
                null
            }
    )

    // Each nullable value is preceded by a presence flag; lists also by their size
    override fun writeToParcel(parcel: Parcel, flags: Int): Unit = with(parcel) {
        institution?.apply {
            writeInt(1)
            writeInt(size)
            forEach {
                // Inside apply, this is the list, so this@with names the parcel being written to.
                it.writeToParcel(this@with, 0)
            }
        } ?: writeInt(0)
        yearLevel?.apply {
            writeInt(1)
            writeInt(size)
            forEach {
                it.writeToParcel(this@with, 0)
            }
        } ?: writeInt(0)
        duration?.apply {
            writeInt(1)
            writeInt(size)
            forEach {
                it.writeToParcel(this@with, 0)
            }
        } ?: writeInt(0)
        category?.apply {
            writeInt(1)
            writeInt(size)
            forEach {
                it.writeToParcel(this@with, 0)
            }
        } ?: writeInt(0)
        subject?.apply {
            writeInt(1)
            writeInt(size)
            forEach {
                it.writeToParcel(this@with, 0)
            }
        } ?: writeInt(0)
        tag?.apply {
            writeInt(1)
            writeInt(size)
            forEach {
                it.writeToParcel(this@with, 0)
            }
        } ?: writeInt(0)
        price?.apply {
            writeInt(1)
            // Here the price range writes its own fields right after the flag, mirroring the read
            // in the constructor.
            writeToParcel(parcel, 0)
        } ?: writeInt(0)
        paymentStatus?.apply {
            writeInt(1)
            writeInt(size)
            forEach {
                it.writeToParcel(this@with, 0)
            }
        } ?: writeInt(0)
    }

    /**
     * Zero marks that no special objects such as file descriptors are in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this static CREATOR to rebuild instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<CategoryFilter> {
        override fun createFromParcel(parcel: Parcel): CategoryFilter {
            return CategoryFilter(parcel)
        }

        /**
         * This only allocates a null-filled array of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<CategoryFilter?> {
            return arrayOfNulls(size)
        }
    }
}
