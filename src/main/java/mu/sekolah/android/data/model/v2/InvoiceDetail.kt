/*
 * Models an invoice response so Moshi can decode it from JSON, and lets its parts be passed
 * between Android components as Parcelables. Result wraps a Pay.Data payload with the status,
 * message and token from BaseModel. Items holds a creator's programs. Each Programs holds optional
 * Details and a list of addon Programs, so parcelling an Items recurses down through programs and
 * their addons. Every writeToParcel must write fields in exactly the order its createFromParcel
 * reads them. Nullable objects and nullable Int fields are preceded by a 0/1 presence flag, and
 * lists by their size.
 */
package mu.sekolah.android.data.model.v2

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import mu.sekolah.android.data.model.BaseModel
import mu.sekolah.android.data.model.Token

class InvoiceDetail {
    /**
     * The data field holds Pay.Data, not one of the types nested here, and defaults to null.
     */
    data class Result(
        override var status: Int,
        override var message: String,
        override var token: Token,
        @field:Json(name = "data") var data: Pay.Data? = null
    ) : BaseModel()

    data class Items(
        @field:Json(name = "creator_id") var creatorId: String? = "",
        @field:Json(name = "creator") var creator: String? = "",
        @field:Json(name = "subtotal") var subtotal: String? = "",
        @field:Json(name = "programs") var program: List<Programs> = ArrayList()
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int): Unit = parcel.run {
            writeString(creatorId)
            writeString(creator)
            writeString(subtotal)
            // The size prefix tells the reader how many Programs records follow. For example, two
            // programs write 2 and then two records back to back.
            writeInt(program.size)
            // Each program is written inline without a class marker, so the reader must call
            // Programs.createFromParcel directly rather than a generic readParcelable.
            program.forEach { it.writeToParcel(this, 0) }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Items> {
            override fun createFromParcel(parcel: Parcel): Items {
                return Items(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(), arrayListOf<Programs>().apply {
                        // Builds exactly as many programs as the count read. A count of 0 gives an
                        // empty list, matching an empty program list on the writer side.
                        repeat(parcel.readInt()) {
                            add(Programs.createFromParcel(parcel))
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<Items?> {
                return arrayOfNulls(size)
            }
        }

        override fun toString(): String {
            return "Items(creatorId=$creatorId, creator=$creator, subtotal=$subtotal, program=$program)"
        }
    }

    data class Programs(
        @field:Json(name = "amount") var amount: String? = "",
        @field:Json(name = "details") var details: Details? = null,
        @field:Json(name = "addons") var addons: List<Programs> = ArrayList()
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int): Unit = parcel.run {
            writeString(amount)
            // presence flag, followed by the details when set
            val details = this@Programs.details
            if (details != null) {
                writeInt(1)
                details.writeToParcel(this, 0)
            } else {
                writeInt(0)
            }
            // Addons are themselves Programs and are written recursively, so nesting can go any
            // depth. For example, a program with one addon that has no addons writes amount, flag,
            // 1, and then the addon's amount, flag and 0.
            writeInt(addons.size)
            addons.forEach { it.writeToParcel(this, 0) }
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Programs> {
            override fun createFromParcel(parcel: Parcel): Programs {
                val amount = parcel.readString()
                // The flag must be read before Details, mirroring the writer. A 0 skips reading
                // Details entirely.
                val details = if (parcel.readInt() != 0) Details.createFromParcel(parcel) else null
                val addons = arrayListOf<Programs>().apply {
                    repeat(parcel.readInt()) {
                        // Refers to this companion's own createFromParcel, so reading recurses in
                        // the same order the addons were written.
                        add(createFromParcel(parcel))
                    }
                }
                return Programs(amount, details, addons)
            }

            override fun newArray(size: Int): Array<Programs?> {
                return arrayOfNulls(size)
            }
        }

        override fun toString(): String {
            return "Programs(amount=$amount, details=$details, addons=$addons)"
        }

    }

    data class Details(
        @field:Json(name = "id") var id: Int? = 0,
        @field:Json(name = "name") var name: String? = "",
        @field:Json(name = "creator") var creator: String? = "",
        @field:Json(name = "description") var description: String? = "",
        @field:Json(name = "avatar") var avatar: String? = "",
        @field:Json(name = "amount") var amount: String? = ""
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // presence flag, followed by the id when set
            val id = this.id
            if (id != null) {
                parcel.writeInt(1)
                parcel.writeInt(id)
            } else {
                parcel.writeInt(0)
            }
            parcel.writeString(name)
            parcel.writeString(creator)
            parcel.writeString(description)
            parcel.writeString(avatar)
            parcel.writeString(amount)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Details> {
            override fun createFromParcel(parcel: Parcel): Details {
                // Reads in write order: the flag, the id only when the flag is non-zero, then
                // name, creator, description, avatar and amount. For example, a null id reads 0
                // and goes straight to name.
                return Details(if (parcel.readInt() != 0) parcel.readInt() else null,parcel.readString(),parcel.readString(),parcel.readString(),parcel.readString(),parcel.readString())
            }

            override fun newArray(size: Int): Array<Details?> {
                return arrayOfNulls(size)
            }
        }

        override fun toString(): String {
            return "Details(id=$id, name=$name, creator=$creator, description=$description, avatar=$avatar, amount=$amount)"
        }

    }

    data class DetailStatus(
        @field:Json(name = "status") var status: Int? = 0,
        @field:Json(name = "status_desc") var statusDesc: String? = "",
        @field:Json(name = "status_label") var statusLabel: String? = "",
        @field:Json(name = "description") var description: String? = "",
        @field:Json(name = "created_at") var createdAt: String? = ""
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // presence flag, followed by the status when set
            val status = this.status
            if (status != null) {
                parcel.writeInt(1)
                parcel.writeInt(status)
            } else {
                parcel.writeInt(0)
            }
            parcel.writeString(statusDesc)
            parcel.writeString(statusLabel)
            parcel.writeString(description)
            parcel.writeString(createdAt)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<DetailStatus> {
            override fun createFromParcel(parcel: Parcel): DetailStatus {
                // The flag is read first and the status only when the flag is set. The four
                // strings then follow in the same order they were written.
                return DetailStatus(
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<DetailStatus?> {
                return arrayOfNulls(size)
        }

        }

        override fun toString(): String {
            return "DetailStatus(status=$status, statusDesc=$statusDesc, statusLabel=$statusLabel, description=$description, createdAt=$createdAt)"
        }
    }
}
