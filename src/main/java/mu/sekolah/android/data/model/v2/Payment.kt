/*
 * Defines the cart, checkout and payment-step models that Moshi fills from JSON and that can also
 * travel through Android Parcels. A cart or checkout holds a list of per-creator groups
 * (Payment.Creator). Each group holds Programs, and each Program has optional AddOns and a Detail.
 * A checkout may also carry a Voucher with a Commission, and StepResult holds Steps made of
 * StepItems. Every Parcelable class writes its fields in a fixed order, and its Creator reads them
 * back in exactly that order, recursing into nested types through their CREATOR fields. Nullable
 * booleans, doubles, objects and lists get a leading 1/0 presence flag, and lists also get their
 * size, so the reader knows what follows.
 */
package mu.sekolah.android.data.model.v2

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import mu.sekolah.android.data.model.BaseModel
import mu.sekolah.android.data.model.Token

/**
 * Acts only as a namespace for the nested models and holds no state of its own; the nested types
 * refer to one another as Payment.Xxx where a bare name would be ambiguous.
 */
class Payment {

    /**
     * Response wrapper for the cart: status, message and token override members declared in
     * BaseModel, and the cart payload comes from the JSON key data, defaulting to null. It is not
     * Parcelable, so only the data payload can be put into a Parcel.
     */
    data class ShoppingCartResult(
            override var status: Int,
            override var message: String,
            override var token: Token,
            @field:Json(name = "data")
            var data: ShoppingCartData? = null
    ) : BaseModel()

    /**
     * Cart contents with amounts such as total kept as strings exactly as the JSON gives them.
     * items is the list of per-creator groups and, unlike the nullable lists elsewhere, is
     * non-null, so it is parcelled with only a size prefix and no presence flag.
     */
    data class ShoppingCartData(
            @field:Json(name = "id")
            var id: String? = "0",
            @field:Json(name = "user_id")
            var userId: String? = "0",
            @field:Json(name = "title")
            var title: String? = "",
            @field:Json(name = "description")
            var description: String? = "",
            @field:Json(name = "items")
            var items: List<Payment.Creator> = ArrayList(),
            @field:Json(name = "total")
            var total: String? = "0.0"
    ) : Parcelable {

        /**
         * Returns 0 because only strings, ints and doubles are written, with no file descriptors;
         * the same holds for every describeContents in this file.
         */
        override fun describeContents() = 0

        /**
         * Writes id, userId, title, description, the item count, each item, then total.
         * ShoppingCartData.Creator reads in this same order, so adding or moving a field needs the
         * same change on both sides, or every later read picks up the wrong value.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(id)
                writeString(userId)
                writeString(title)
                writeString(description)
                // The count tells the reader how many Payment.Creator records to decode; with
                // three groups the stream holds 3 followed by three group records.
                writeInt(items.size)
                items.forEach {
                    // Each group writes itself inline into the same parcel, including its nested
                    // programs and add-ons, so the item records sit back to back before total.
                    it.writeToParcel(this, 0)
                }
                writeString(total)
            }
        }

        /**
         * Shares the name Creator with the outer Payment.Creator item class. Inside this nested
         * class the bare name Creator means this factory, which is why the item type is written
         * with the Payment. prefix here.
         */
        class Creator : Parcelable.Creator<ShoppingCartData> {
            override fun createFromParcel(parcel: Parcel): ShoppingCartData {
                // Arguments follow the constructor order, which matches the write order, so each
                // read consumes exactly what writeToParcel produced.
                return ShoppingCartData(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt().let { size ->
                            ArrayList<Payment.Creator>(size).apply {
                                (0 until (size)).forEach {
                                    // Delegates to the item class's CREATOR, which reads one full
                                    // group with its nested programs and leaves the parcel
                                    // positioned at the next item or at total.
                                    add(Payment.Creator.CREATOR.createFromParcel(parcel))
                                }
                            }
                        },
                        parcel.readString()
                )
            }

            /**
             * Required by the Parcelable.Creator contract; returns an array of the given length
             * filled with nulls.
             */
            override fun newArray(size: Int): Array<ShoppingCartData?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ShoppingCartData> = Creator()
        }
    }

    data class Creator(
            @field:Json(name = "creator_id")
            var creatorId: String? = "0",
            @field:Json(name = "creator")
            var creatorName: String? = "",
            @field:Json(name = "creator_slug")
            var creatorSlug: String? = "",
            @field:Json(name = "programs")
            var programs: List<Program>? = ArrayList(),
            @field:Json(name = "subtotal")
            var subtotal: String? = "0.0",
            @Transient
            var isProgramAvailable: Boolean = true,
            @Transient
            var isChecked: Boolean = true
    ) : Parcelable {

        override fun describeContents() = 0

        /**
         * Order: creatorId, creatorName, creatorSlug, programs block, subtotal,
         * isProgramAvailable, isChecked; ParcelCreator reads back the same sequence.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(creatorId)
                writeString(creatorName)
                writeString(creatorSlug)
                // Copies the var into a local so the null check and the use see the same value,
                // which lets Kotlin smart-cast it to non-null.
                val programList = programs
                // Null and empty stay distinct: null writes only 0, while an empty list writes 1
                // and then size 0, so a null programs list comes back as null rather than empty.
                if (programList != null) {
                    writeInt(1)
                    writeInt(programList.size)
                    programList.forEach {
                        it.writeToParcel(this, 0)
                    }
                } else {
                    writeInt(0)
                }
                writeString(subtotal)
                // Booleans are written as ints, 1 for true and 0 for false, and read back as
                // readInt() != 0.
                writeInt(if (isProgramAvailable) 1 else 0)
                writeInt(if (isChecked) 1 else 0)
            }
        }

        /**
         * Factory for the item class; ShoppingCartData and Checkout reach it through
         * Payment.Creator.CREATOR.
         */
        class ParcelCreator : Parcelable.Creator<Creator> {
            override fun createFromParcel(parcel: Parcel): Creator {
                // The fourth argument reads the presence flag first. Only when the flag is
                // non-zero does it read the size and that many programs; otherwise programs is
                // null. For example, a stream of 1, 2 and then two program records gives a list of
                // two programs.
                return Creator(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() != 0) {
                            val size = parcel.readInt()
                            ArrayList<Program>(size).apply {
                                (0 until (size)).forEach {
                                    // Each Program read consumes its own nested Detail and add-on
                                    // records, so nothing else may be read between iterations.
                                    add(Program.CREATOR.createFromParcel(parcel))
                                }
                            }
                        } else null,
                        parcel.readString(),
                        parcel.readInt() != 0,
                        parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<Creator?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Creator> = ParcelCreator()
        }
    }

    /**
     * One purchasable entry in a group, with string amounts, an optional Detail and optional
     * add-ons. isStockAvailable is a nullable Boolean and is parcelled as a presence flag plus a
     * value, while enrolled is non-null and written as a single int.
     */
    data class Program(
            @field:Json(name = "id")
            var id: String? = "0",
            @field:Json(name = "cart_id")
            var cartId: String? = "0",
            @field:Json(name = "relation_type")
            var relationType: String? = "",
            @field:Json(name = "is_stock")
            var isStockAvailable: Boolean? = true,
            @field:Json(name = "relation_id")
            var relationId: String? = "0",
            @field:Json(name = "amount")
            var amount: String? = "0.0",
            @field:Json(name = "subtotal")
            var subtotal: String? = "0.0",
            @field:Json(name = "details")
            var details: Detail? = null,
            @field:Json(name = "status")
            var status: String? = "0",
            @field:Json(name = "enrolled")
            var enrolled: Boolean = false,
            @field:Json(name = "addons")
            var addOn: List<AddOn>? = ArrayList(),
            @Transient
            var isChecked: Boolean = true,
            @Transient
            var isEnabled: Boolean = true
    ) : Parcelable {

        override fun describeContents() = 0

        /**
         * Write order is id, cartId, relationType, stock flag, relationId, amount, subtotal,
         * detail, status, enrolled, add-ons, isChecked, isEnabled; Program.Creator reads the same
         * sequence.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(id)
                writeString(cartId)
                writeString(relationType)
                val stockAvailable = isStockAvailable
                // A nullable Boolean takes one or two ints: null writes 0, true writes 1 then 1,
                // and false writes 1 then 0. The reader maps 1 followed by 0 back to false and a
                // lone 0 back to null.
                if (stockAvailable != null) {
                    writeInt(1)
                    writeInt(if (stockAvailable) 1 else 0)
                } else {
                    writeInt(0)
                }
                writeString(relationId)
                writeString(amount)
                writeString(subtotal)
                // After a 1 flag, Detail.writeToParcel writes details inline; a null detail writes
                // only 0 and no Detail fields.
                val detail = details
                if (detail != null) {
                    writeInt(1)
                    detail.writeToParcel(this, 0)
                } else {
                    writeInt(0)
                }
                writeString(status)
                writeInt(if (enrolled) 1 else 0)
                // Add-ons use the same flag-then-size layout as programs in Payment.Creator, so a
                // null list and an empty list stay distinct.
                val addOnList = addOn
                if (addOnList != null) {
                    writeInt(1)
                    writeInt(addOnList.size)
                    addOnList.forEach {
                        it.writeToParcel(this, 0)
                    }
                } else {
                    writeInt(0)
                }
                // These @Transient selection flags are parcelled last and read as the final two
                // constructor arguments.
                writeInt(if (isChecked) 1 else 0)
                writeInt(if (isEnabled) 1 else 0)
            }
        }

        class Creator : Parcelable.Creator<Program> {
            override fun createFromParcel(parcel: Parcel): Program {

                // Kotlin evaluates arguments left to right, so the nested if expressions consume
                // their flag and payload at the right point in the stream.
                return Program(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() != 0) Detail.CREATOR.createFromParcel(parcel) else null,
                        parcel.readString(),
                        parcel.readInt() != 0,
                        if (parcel.readInt() != 0) {
                            // Read only after a non-zero presence flag; the size tells how many
                            // AddOn records follow.
                            val size = parcel.readInt()
                            ArrayList<AddOn>(size).apply {
                                (0 until (size)).forEach {
                                    add(AddOn.CREATOR.createFromParcel(parcel))
                                }
                            }
                        } else null,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<Program?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Program> = Creator()
        }
    }

    /**
     * An extra item attached to a Program, with the same nullable stock flag and optional Detail.
     * Its parcel layout differs from Program's: six strings come first, then the stock flag and
     * the detail, so only AddOn.Creator can decode what this class writes.
     */
    data class AddOn(
            @field:Json(name = "id")
            var id: String? = "0",
            @field:Json(name = "cart_id")
            var cartId: String? = "0",
            @field:Json(name = "relation_id")
            var relationId: String? = "0",
            @field:Json(name = "relation_type")
            var relationType: String? = "",
            @field:Json(name = "amount")
            var amount: String? = "0.0",
            @field:Json(name = "status")
            var status: String? = "0",
            @field:Json(name = "is_stock")
            var isStockAvailable: Boolean? = true,
            @field:Json(name = "details")
            var details: Detail? = null,
            @Transient
            var isChecked: Boolean = true,
            @Transient
            var isEnabled: Boolean = true
    ) : Parcelable {

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(id)
                writeString(cartId)
                writeString(relationId)
                writeString(relationType)
                writeString(amount)
                writeString(status)
                // Stock availability is written as a presence flag and, when present, a 1 or 0
                // value, matching the reader's nested readInt calls.
                val stockAvailable = isStockAvailable
                if (stockAvailable != null) {
                    writeInt(1)
                    writeInt(if (stockAvailable) 1 else 0)
                } else {
                    writeInt(0)
                }
                val detail = details
                if (detail != null) {
                    writeInt(1)
                    detail.writeToParcel(this, 0)
                } else {
                    writeInt(0)
                }
                // The transient selection flags close the record, matching the last two reads in
                // AddOn.Creator.
                writeInt(if (isChecked) 1 else 0)
                writeInt(if (isEnabled) 1 else 0)
            }
        }

        class Creator : Parcelable.Creator<AddOn> {
            override fun createFromParcel(parcel: Parcel): AddOn {

                // Reads six strings, then the stock flag pair, then the optional Detail, then the
                // two selection flags, mirroring writeToParcel.
                return AddOn(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                        if (parcel.readInt() != 0) Detail.CREATOR.createFromParcel(parcel) else null,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<AddOn?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AddOn> = Creator()
        }
    }

    /**
     * Descriptive data shared by Program and AddOn. All five fields are nullable strings, which
     * writeString and readString carry including null, so no presence flags are needed.
     */
    data class Detail(
            @field:Json(name = "id")
            var id: String? = "0",
            @field:Json(name = "name")
            var name: String? = "",
            @field:Json(name = "slug")
            var slug: String? = "",
            @field:Json(name = "avatar")
            var avatar: String? = "",
            @field:Json(name = "description")
            var description: String? = ""
    ) : Parcelable {

        override fun describeContents() = 0

        /**
         * Five strings in declaration order, read back by Detail.Creator in the same order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(name)
            parcel.writeString(slug)
            parcel.writeString(avatar)
            parcel.writeString(description)
        }

        class Creator : Parcelable.Creator<Detail> {
            override fun createFromParcel(parcel: Parcel): Detail {

                return Detail(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Detail?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Detail> = Creator()
        }
    }

    /**
     * Checkout response wrapper with the same BaseModel status, message and token members and the
     * Checkout payload under the JSON key data.
     */
    data class CheckoutResult(
            override var status: Int,
            override var message: String,
            override var token: Token,
            @field:Json(name = "data")
            var data: Checkout? = null
    ) : BaseModel()

    /**
     * Checkout summary: totals, counts and the temporary invoice id are strings from JSON, items
     * reuses the cart group type, and an optional Voucher may be attached. isPay is nullable and
     * is parcelled with a presence flag.
     */
    data class Checkout(
            @field:Json(name = "id")
            var id: String? = "0",
            @field:Json(name = "user_id")
            var userId: String? = "",
            @field:Json(name = "title")
            var title: String? = "",
            @field:Json(name = "description")
            var description: String? = "",
            @field:Json(name = "total")
            var total: String? = "0",
            @field:Json(name = "items")
            var items: List<Payment.Creator>? = ArrayList(),
            @field:Json(name = "voucher")
            var voucher: Voucher? = null,
            @field:Json(name = "program_total_amount")
            var programAmount: String? = "0.0",
            @field:Json(name = "addon_total_amount")
            var addOnAmount: String? = "0.0",
            @field:Json(name = "program_count")
            var programCount: String? = "0",
            @field:Json(name = "addon_count")
            var addOnCount: String? = "0",
            @field:Json(name = "real_total")
            var realTotal: String? = "0.0",
            @field:Json(name = "invoice_temp_id")
            var invoiceTempId: String? = "0",
            @field:Json(name = "is_pay")
            var isPay: Boolean? = true
    ) : Parcelable {

        override fun describeContents() = 0

        // Writes five strings, then items with flag and size, then the voucher with its flag, then
        // six strings, then isPay as a nullable Boolean; Checkout.Creator reads in this order.
        override fun writeToParcel(parcel: Parcel, flags: Int) {

            with(parcel) {
                writeString(id)
                writeString(userId)
                writeString(title)
                writeString(description)
                writeString(total)
                // items is nullable here, unlike ShoppingCartData.items, so it carries a presence
                // flag before the size.
                val itemList = items
                if (itemList != null) {
                    writeInt(1)
                    writeInt(itemList.size)
                    itemList.forEach {
                        it.writeToParcel(this, 0)
                    }
                } else {
                    writeInt(0)
                }
                // After a 1 flag, the Voucher writes itself inline, including its own nested
                // Commission.
                val checkoutVoucher = voucher
                if (checkoutVoucher != null) {
                    writeInt(1)
                    checkoutVoucher.writeToParcel(this, 0)
                } else {
                    writeInt(0)
                }
                writeString(programAmount)
                writeString(addOnAmount)
                writeString(programCount)
                writeString(addOnCount)
                writeString(realTotal)
                writeString(invoiceTempId)
                // isPay is encoded as 0 for null, 1 then 1 for true, or 1 then 0 for false; the
                // reader's last argument decodes it.
                val pay = isPay
                if (pay != null) {
                    writeInt(1)
                    writeInt(if (pay) 1 else 0)
                } else {
                    writeInt(0)
                }
            }
        }


        class Creator : Parcelable.Creator<Checkout> {
            override fun createFromParcel(parcel: Parcel): Checkout {
                // Argument order must match both the constructor and the write order; the six
                // strings after the voucher map to programAmount through invoiceTempId.
                return Checkout(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() != 0) {
                            // Groups are read through Payment.Creator.CREATOR; the Payment. prefix
                            // is needed because the bare name Creator here means this factory
                            // class.
                            val size = parcel.readInt()
                            ArrayList<Payment.Creator>(size).apply {
                                (0 until (size)).forEach {
                                    add(Payment.Creator.CREATOR.createFromParcel(parcel))
                                }
                            }
                        } else null,
                        if (parcel.readInt() != 0) Voucher.CREATOR.createFromParcel(parcel) else null,
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() != 0) parcel.readInt() != 0 else null
                )
            }

            override fun newArray(size: Int): Array<Checkout?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Checkout> = Creator()
        }
    }

    /**
     * Voucher applied at checkout; the JSON key voucher_id maps to id. isDiscount and status are
     * nullable Booleans, and commission is an optional nested object.
     */
    data class Voucher(
            @field:Json(name = "voucher_id")
            var id: String? = "0",
            @field:Json(name = "is_discount")
            var isDiscount: Boolean? = false,
            @field:Json(name = "voucher_code")
            var voucherCode: String? = "",
            @field:Json(name = "voucher_hash")
            var voucherHash: String? = "",
            @field:Json(name = "amount")
            var amount: String? = "0.0",
            @field:Json(name = "status")
            var status: Boolean? = false,
            @field:Json(name = "platform_type")
            var platformType: String? = "",
            @field:Json(name = "commission")
            var commission: Commission? = null
    ) : Parcelable {

        override fun describeContents() = 0

        /**
         * Writes on parcel directly rather than inside with(parcel). The order is id, discount
         * flag, code, hash, amount, status flag, platformType, commission.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)

            val discount = isDiscount
            if (discount != null) {
                parcel.writeInt(1)
                parcel.writeInt(if (discount) 1 else 0)
            } else {
                parcel.writeInt(0)
            }
            parcel.writeString(voucherCode)
            parcel.writeString(voucherHash)
            parcel.writeString(amount)

            // status uses the same encoding as isDiscount: 0 for null, 1 then 1 for true, or 1
            // then 0 for false.
            val voucherStatus = status
            if (voucherStatus != null) {
                parcel.writeInt(1)
                parcel.writeInt(if (voucherStatus) 1 else 0)
            } else {
                parcel.writeInt(0)
            }

            parcel.writeString(platformType)

            // A present Commission writes 1 and then its own fields; an absent one writes only 0.
            val voucherCommission = commission
            if (voucherCommission != null) {
                parcel.writeInt(1)
                voucherCommission.writeToParcel(parcel, 0)
            } else {
                parcel.writeInt(0)
            }
        }

        class Creator : Parcelable.Creator<Voucher> {
            override fun createFromParcel(parcel: Parcel): Voucher {

                // The second and sixth arguments decode the nullable Booleans, and the last
                // decodes the optional Commission; each reads its flag before any value.
                return Voucher(
                        parcel.readString(),
                        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                        parcel.readString(),
                        if (parcel.readInt() != 0) Commission.CREATOR.createFromParcel(parcel) else null
                )
            }

            override fun newArray(size: Int): Array<Voucher?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Voucher> = Creator()
        }
    }

    /**
     * Commission terms attached to a voucher: percentage and maxAmount are nullable Doubles, while
     * the other fields are strings.
     */
    data class Commission(
            @field:Json(name = "partner_id")
            var partnerId: String? = "0",
            @field:Json(name = "total_commission")
            var totalCommission: String? = "0.0",
            @field:Json(name = "partner_type")
            var partnerType: String? = "",
            @field:Json(name = "percentage")
            var percentage: Double? = 0.0,
            @field:Json(name = "max_amount")
            var maxAmount: Double? = 0.0
    ) : Parcelable {
        override fun describeContents() = 0

        /**
         * The three strings come first, then the two nullable Doubles, each with its own flag.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(partnerId)
            parcel.writeString(totalCommission)
            parcel.writeString(partnerType)
            // A nullable Double is written as a 1 flag followed by the double, or as a lone 0; for
            // a percentage of 10.0 the stream holds 1 then 10.0.
            val percentageValue = percentage
            if (percentageValue != null) {
                parcel.writeInt(1)
                parcel.writeDouble(percentageValue)
            } else {
                parcel.writeInt(0)
            }
            val maxAmountValue = maxAmount
            if (maxAmountValue != null) {
                parcel.writeInt(1)
                parcel.writeDouble(maxAmountValue)
            } else {
                parcel.writeInt(0)
            }
        }

        class Creator : Parcelable.Creator<Commission> {
            override fun createFromParcel(parcel: Parcel): Commission {

                // The last two arguments each read a flag and read the double only when the flag
                // is non-zero, so a null written value comes back as null.
                return Commission(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() != 0) parcel.readDouble() else null,
                        if (parcel.readInt() != 0) parcel.readDouble() else null
                )
            }

            override fun newArray(size: Int): Array<Commission?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Commission> = Creator()
        }
    }

    /**
     * Holds the list of payment steps under the JSON key data. Unlike the result wrappers above,
     * it does not extend BaseModel and is itself Parcelable.
     */
    data class StepResult(
            @field:Json(name = "data")
            var data: List<Step>? = ArrayList()
    ) : Parcelable {

        override fun describeContents() = 0

        /**
         * Writes only the step list, with a presence flag and size so a null list and an empty
         * list stay distinct.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {

            with(parcel) {
                val stepList = data
                if (stepList != null) {
                    writeInt(1)
                    writeInt(stepList.size)
                    stepList.forEach {
                        it.writeToParcel(this, 0)
                    }
                } else {
                    writeInt(0)
                }
            }
        }


        class Creator : Parcelable.Creator<StepResult> {
            override fun createFromParcel(parcel: Parcel): StepResult {

                // A lone 0 gives a StepResult whose data is null; 1 followed by n gives a list of
                // n Steps read one after another.
                return StepResult(
                        if (parcel.readInt() != 0) {
                            val size = parcel.readInt()
                            ArrayList<Step>(size).apply {
                                (0 until (size)).forEach {
                                    add(Step.CREATOR.createFromParcel(parcel))
                                }
                            }
                        } else null
                )
            }

            override fun newArray(size: Int): Array<StepResult?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<StepResult> = Creator()
        }
    }

    /**
     * Instructions for one payment type: paymentType plus a list of StepItems, whose order is kept
     * through the parcel because items are written and read in index order.
     */
    data class Step(
            @field:Json(name = "payment_type")
            var paymentType: String? = "0",
            @field:Json(name = "steps")
            var steps: List<StepItem>? = ArrayList()
    ) : Parcelable {

        override fun describeContents() = 0

        /**
         * paymentType comes first, then the optional steps list with flag and size; Step.Creator
         * reads in the same order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(paymentType)
            val stepItems = steps
            if (stepItems != null) {
                parcel.writeInt(1)
                parcel.writeInt(stepItems.size)
                stepItems.forEach {
                    it.writeToParcel(parcel, 0)
                }
            } else {
                parcel.writeInt(0)
            }
        }


        class Creator : Parcelable.Creator<Step> {
            override fun createFromParcel(parcel: Parcel): Step {
                // Reads paymentType, then the flag; if the flag is non-zero it reads the size and
                // that many StepItems, otherwise steps is null.
                return Step(
                        parcel.readString(),
                        if (parcel.readInt() != 0) {
                            val size = parcel.readInt()
                            ArrayList<StepItem>(size).apply {
                                (0 until (size)).forEach {
                                    add(StepItem.CREATOR.createFromParcel(parcel))
                                }
                            }
                        } else null
                )
            }

            override fun newArray(size: Int): Array<Step?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Step> = Creator()
        }
    }

    /**
     * A single instruction with a title and a description, both nullable strings carried directly
     * by writeString and readString.
     */
    data class StepItem(
            @field:Json(name = "title")
            var title: String? = "",
            @field:Json(name = "description")
            var description: String? = ""
    ) : Parcelable {

        override fun describeContents() = 0

        /**
         * Title is written before description, matching the two readString calls in
         * StepItem.Creator.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(description)
        }

        class Creator : Parcelable.Creator<StepItem> {
            override fun createFromParcel(parcel: Parcel): StepItem {

                return StepItem(
                        parcel.readString(),
                        parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<StepItem?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<StepItem> = Creator()
        }
    }
}
