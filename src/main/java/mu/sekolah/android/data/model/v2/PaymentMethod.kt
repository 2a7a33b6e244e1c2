/*
 * Models a payment-method API response that Moshi decodes by the @Json field names, and lets each
 * part be passed through an Android Parcel. PaymentMethodResult wraps PaymentMethods, which holds
 * a list of Method. Each Method may carry a ProviderConfig of Fees and a ProviderRequestOptions of
 * three Required flags. Each Parcelable writes its fields in a fixed order, and its CREATOR reads
 * them back in that same order, so a writer and its reader must always change together. Nullable
 * numbers, booleans, nested objects and lists get an int flag first (1 for present, 0 for null),
 * and a list then adds its count followed by each item's own encoding.
 */
package mu.sekolah.android.data.model.v2

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import mu.sekolah.android.data.model.BaseModel
import mu.sekolah.android.data.model.Token

/**
 * Serves only as a namespace for the nested model classes and holds no state of its own.
 */
class PaymentMethod {

    /**
     * Overrides status, message and token from BaseModel and adds the payload under the "data"
     * key, which defaults to null; this wrapper is not Parcelable itself.
     */
    data class PaymentMethodResult(

            override var status: Int,
            override var message: String,
            override var token: Token,
            @field:[Json(name = "data")] var data: PaymentMethods? = null

    ) : BaseModel()

    /**
     * The list defaults to an empty mutable list rather than null, so it is null only when set so
     * or when a parcel marks it absent.
     */
    data class PaymentMethods(

            @field:[Json(name = "payment_methods")] var methods: List<Method>? = mutableListOf()

    ) : Parcelable {

        override fun describeContents(): Int {

            // Returning 0 declares that no special objects such as file descriptors are written.
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {

            with(methods) {

                this?.let {

                    // presence flag, then the size and the items
                    parcel.writeInt(1)
                    // Items are written back to back with no delimiter, so the reader needs this
                    // count to know how many to read.
                    parcel.writeInt(it.size)
                    // Each item is written inline without its class name, so the reader must call
                    // Method.CREATOR directly rather than a generic parcelable read.
                    it.forEach { method -> method.writeToParcel(parcel, 0) }

                } ?: run {

                    // A null list writes only this 0 and no count. An empty list writes 1 then 0,
                    // so it comes back as an empty list and not as null.
                    parcel.writeInt(0)
                }
            }
        }

        companion object CREATOR : Parcelable.Creator<PaymentMethods> {

            override fun createFromParcel(parcel: Parcel): PaymentMethods {

                // Starts from a default instance and then replaces methods with what the parcel
                // holds.
                return PaymentMethods().apply {

                    methods = if (parcel.readInt() != 0) {

                        val size = parcel.readInt()
                        // Preallocates the exact capacity, then reads the Methods in the order
                        // they were written.
                        ArrayList<Method>(size).apply { repeat(size) { add(Method.CREATOR.createFromParcel(parcel)) } }

                    } else null
                }
            }

            override fun newArray(size: Int): Array<PaymentMethods?> {

                return arrayOfNulls(size)
            }
        }
    }

    data class Method(

            @field:[Json(name = "id")] var id: Int? = 0,
            @field:[Json(name = "provider_id")] var providerId: Int? = 0,
            @field:[Json(name = "provider_name")] var providerName: String? = "",
            @field:[Json(name = "slug_name")] var slugName: String? = "",
            @field:[Json(name = "name")] var name: String? = "",
            @field:[Json(name = "category_id")] var categoryId: Int? = 0,
            @field:[Json(name = "category_name")] var categoryName: String? = "",
            @field:[Json(name = "provider_config")] var providerConfig: ProviderConfig? = null,
            @field:[Json(name = "provider_request_options")] var providerRequestOptions: ProviderRequestOptions? = null,
            @Transient var sectionIcon: Int = 0,
            @Transient var merchantIcon: Int = 0,
            @Transient var sectionName: String = "",
            @Transient var isSection: Boolean = false,
            @Transient var isChecked: Boolean = false,
            @Transient var showAdditionalInfo: Boolean = false

    ) : Parcelable {

        override fun describeContents(): Int {

            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {

            with(parcel) {

                // nullable values are preceded by 1 when present and written as 0 when null
                id?.let { writeInt(1); writeInt(it) } ?: run { writeInt(0) }
                // Same flag pattern as id: a null providerId writes a single 0, and 42 writes 1
                // then 42.
                providerId?.let { writeInt(1); writeInt(it) } ?: run { writeInt(0) }

                // writeString records null by itself, so strings need no presence flag.
                writeString(providerName)
                writeString(slugName)
                writeString(name)

                categoryId?.let { writeInt(1); writeInt(it) } ?: run { writeInt(0) }

                writeString(categoryName)

                // The nested config's own encoding follows its flag inline, so its fields sit
                // between categoryName and the request options.
                providerConfig?.let {

                    writeInt(1)
                    it.writeToParcel(this, 0)

                } ?: run { writeInt(0) }

                providerRequestOptions?.let {

                    writeInt(1)
                    it.writeToParcel(this, 0)

                } ?: run { writeInt(0) }

                // These non-null ints are written without a flag.
                writeInt(sectionIcon)
                writeInt(merchantIcon)

                writeString(sectionName)
                // Booleans travel as 1 or 0 ints and are read back with != 0.
                writeInt(if (isSection) 1 else 0)
                writeInt(if (isChecked) 1 else 0)
                writeInt(if (showAdditionalInfo) 1 else 0)
            }
        }

        companion object CREATOR : Parcelable.Creator<Method> {

            override fun createFromParcel(parcel: Parcel): Method {

                return with(parcel) {

                    // Kotlin evaluates named arguments in the order they are written at the call
                    // site, so this list order is the read order and must match writeToParcel.
                    // sectionName comes from a non-null field, so the !! holds for parcels made by
                    // writeToParcel.
                    Method(

                            id = if (readInt() != 0) readInt() else null,
                            providerId = if (readInt() != 0) readInt() else null,
                            providerName = readString(),
                            slugName = readString(),
                            name = readString(),
                            categoryId = if (readInt() != 0) readInt() else null,
                            categoryName = readString(),
                            providerConfig = if (readInt() != 0) ProviderConfig.CREATOR.createFromParcel(parcel) else null,
                            providerRequestOptions = if (readInt() != 0) ProviderRequestOptions.CREATOR.createFromParcel(parcel) else null,
                            sectionIcon = readInt(),
                            merchantIcon = readInt(),
                            sectionName = readString()!!,
                            isSection = readInt() != 0,
                            isChecked = readInt() != 0,
                            showAdditionalInfo = readInt() != 0
                    )
                }
            }

            override fun newArray(size: Int): Array<Method?> {

                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Encodes fees the same way PaymentMethods encodes methods: flag, count, then each Fees
     * inline.
     */
    data class ProviderConfig(

            @field:[Json(name = "fees")] var fees: List<Fees>? = mutableListOf()

    ) : Parcelable {

        override fun describeContents(): Int {

            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {

            with(fees) {

                this?.let {

                    // presence flag, then the size and the items
                    parcel.writeInt(1)
                    parcel.writeInt(it.size)
                    it.forEach { fee -> fee.writeToParcel(parcel, 0) }

                } ?: run {

                    parcel.writeInt(0)
                }
            }
        }

        companion object CREATOR : Parcelable.Creator<ProviderConfig> {

            override fun createFromParcel(parcel: Parcel): ProviderConfig {

                return ProviderConfig().apply {

                    fees = if (parcel.readInt() != 0) {

                        val size = parcel.readInt()
                        // Fills a list sized from the count with Fees read in their written order.
                        ArrayList<Fees>(size).apply { repeat(size) { add(Fees.CREATOR.createFromParcel(parcel)) } }

                    } else null
                }
            }

            override fun newArray(size: Int): Array<ProviderConfig?> {

                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The nullable JSON fields keep null as received, and the helpers below turn it into usable
     * defaults.
     */
    data class Fees(

            @field:[Json(name = "included")] var included: Boolean? = false,
            @field:[Json(name = "value")] var value: Double? = 0.0,
            @field:[Json(name = "calc_type")] var calculationType: String? = ""

    ) : Parcelable {

        /**
         * Gives 0.0 when value is null, so fee math never has to handle null.
         */
        fun getValue(): Double = value ?: 0.0
        /**
         * A null included counts as not included.
         */
        val isIncluded get() = included ?: false
        /**
         * True only when calcType is exactly "pct". For example, a null calculationType becomes ""
         * through calcType, so both isPercentage and isFixed are false.
         */
        val isPercentage get() = calcType.isNotEmpty() && calcType == "pct"
        val isFixed get() = calcType.isNotEmpty() && calcType == "fixed"
        /**
         * Turns both null and an empty calculationType into "", so callers can compare it without
         * null checks.
         */
        val calcType get() = calculationType?.takeIf { it.isNotEmpty() } ?: ""

        override fun describeContents(): Int {

            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {

            with(parcel) {

                // Keeps three states: null writes 0, false writes 1 then 0, and true writes 1 then
                // 1.
                included?.let { writeInt(1); writeInt(if (it) 1 else 0) } ?: run { writeInt(0) }
                // A present value writes 1 and then the double; a null value writes only 0.
                value?.let { writeInt(1); writeDouble(it) } ?: run { writeInt(0) }

                writeString(calculationType)
            }
        }

        companion object CREATOR : Parcelable.Creator<Fees> {

            override fun createFromParcel(parcel: Parcel): Fees {

                return with(parcel) {

                    // The arguments read in the same order writeToParcel wrote: included, value,
                    // calculationType.
                    Fees(included = if (readInt() != 0) readInt() != 0 else null,
                            value = if (readInt() != 0) readDouble() else null,
                            calculationType = readString())
                }
            }

            override fun newArray(size: Int): Array<Fees?> {

                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Each option is a nullable Required, so absent JSON keys stay null here.
     */
    data class ProviderRequestOptions(

            @field:[Json(name = "token")] var token: Required? = null,
            @field:[Json(name = "customer")] var customer: Required? = null,
            @field:[Json(name = "items")] var items: Required? = null

    ) : Parcelable {

        override fun describeContents(): Int {

            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {

            with(parcel) {

                // Each Required follows its own presence flag, so the reader checks three flags in
                // the order token, customer, items.
                token?.let { writeInt(1); it.writeToParcel(this, 0) } ?: run { writeInt(0) }
                customer?.let { writeInt(1); it.writeToParcel(this, 0) } ?: run { writeInt(0) }
                items?.let { writeInt(1); it.writeToParcel(this, 0) } ?: run { writeInt(0) }
            }
        }

        companion object CREATOR : Parcelable.Creator<ProviderRequestOptions> {

            override fun createFromParcel(parcel: Parcel): ProviderRequestOptions {

                return with(parcel) {

                    ProviderRequestOptions(
                            token = if (readInt() != 0) Required.CREATOR.createFromParcel(parcel) else null,
                            customer = if (readInt() != 0) Required.CREATOR.createFromParcel(parcel) else null,
                            items = if (readInt() != 0) Required.CREATOR.createFromParcel(parcel) else null
                    )
                }
            }

            override fun newArray(size: Int): Array<ProviderRequestOptions?> {

                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The JSON key "required" maps to the property named included.
     */
    data class Required(

            @field:[Json(name = "required")] var included: Boolean? = false

    ) : Parcelable {

        override fun describeContents(): Int {

            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {

            with(parcel) {

                // Uses the same three-state encoding as Fees.included: 0 for null, otherwise 1
                // followed by 1 or 0.
                included?.let { writeInt(1); writeInt(if (it) 1 else 0) } ?: run { writeInt(0) }
            }
        }

        companion object CREATOR : Parcelable.Creator<Required> {

            override fun createFromParcel(parcel: Parcel): Required {

                // The first int is the presence flag and the second holds the boolean, so they are
                // read in that order.
                return Required(

                        included = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
                )
            }

            override fun newArray(size: Int): Array<Required?> {

                return arrayOfNulls(size)
            }
        }
    }
}
