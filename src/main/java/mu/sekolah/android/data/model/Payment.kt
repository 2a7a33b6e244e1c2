/*
 * Moshi-mapped invoice record that can also be passed between Android components as a Parcel.
 * writeToParcel flattens every field in a fixed order, nesting each cart item and an optional
 * voucher, and CREATOR.createFromParcel reads them back in exactly that order, so the two methods
 * must change together.
 */
package mu.sekolah.android.data.model

import mu.sekolah.android.util.creatorOf

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class Payment(
	@Json(name = "invoice_url")
	var url: String = "",
	@Json(name = "id")
	var id: Int = 0,
	@Json(name = "user_id")
	var userId: Int = 0,
	@Json(name = "title")
	var title: String = "",
	@Json(name = "description")
	var description: String = "",
	@Json(name = "status")
	var status: Int = 0,
	@Json(name = "items")
	var items: MutableList<Cart> = mutableListOf(),
	@Json(name = "total")
	var total: Double = 0.0,
	@Json(name = "voucher")
	var voucher: Voucher? = null,
	@Json(name = "invoice_temp_id")
	var invoiceTempId: Int = 0,
	@Json(name = "is_pay")
	var isPay: Boolean = false,
	@Json(name = "program_total_amount")
	var productTotalAmount: Double = 0.0,
	@Json(name = "addon_total_amount")
	var addonTotalAmount: Double = 0.0

) : Parcelable {
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		with(parcel) {
			writeString(url)
			writeInt(id)
			writeInt(userId)
			writeString(title)
			writeString(description)
			writeInt(status)
			// The count goes first, so the reader knows how many carts follow.
			writeInt(items.size)
			items.forEach {
				it.writeToParcel(parcel, 0)
			}
			writeDouble(total)
			// A 1/0 marker tells the reader whether voucher data follows.
			if (voucher != null) {
				writeInt(1)
				voucher!!.writeToParcel(parcel, 0)
			} else {
				writeInt(0)
			}
			writeInt(invoiceTempId)
			// The Boolean is written as 1 or 0, and the reader treats any nonzero value as true.
			writeInt(if (isPay) 1 else 0)
			writeDouble(productTotalAmount)
			writeDouble(addonTotalAmount)

		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<Payment> {
		override fun createFromParcel(parcel: Parcel): Payment {
			var cart: Cart
			var voucher: Voucher? = null
			// These non-null assertions hold because writeToParcel writes these strings from
			// non-null fields.
			val url = parcel.readString()!!
			val id = parcel.readInt()
			val userId = parcel.readInt()
			val title = parcel.readString()!!
			val description = parcel.readString()!!
			val status = parcel.readInt()
			val sizeCart = parcel.readInt()
			val items = ArrayList<Cart>(sizeCart)
			// Runs sizeCart times: a count of 2 reads two carts, and 0 reads none.
			for (i in sizeCart downTo 1) {
				cart = Cart.CREATOR.createFromParcel(parcel) as Cart
				items.add(cart)
			}
			val total = parcel.readDouble()
			if (parcel.readInt() != 0) {
				voucher = creatorOf(Voucher::class.java).createFromParcel(parcel)
			}
			val invoiceTempId = parcel.readInt()
			val isPay = parcel.readInt() != 0
			val productTotalAmount = parcel.readDouble()
			val addonTotalAmount = parcel.readDouble()
			// The arguments follow constructor order, which matches the write order.
			return Payment(url, id, userId, title, description, status, items, total, voucher,invoiceTempId,isPay,productTotalAmount,addonTotalAmount)
		}

		override fun newArray(size: Int): Array<Payment?> {
			return arrayOfNulls(size)
		}

}
}
