/*
 * Groups two enums that map payment categories and payment statuses to display strings. Each enum
 * has a linear lookup that turns a string back into a constant.
 */
package mu.sekolah.android.ui.payment

class PaymentType {
    enum class Category constructor(val category: String){
        CREDIT_CARD("Credit Card"),
        CREDIT_CARD_LESS("Credit Cardless"),
        E_WALLET("eWallet"),
        RETAIL_OUTLET("Retail Outlet"),
        VIRTUAL_ACCOUNT("Virtual Account");
        companion object {
            /**
             * The match is exact and case-sensitive: "eWallet" gives E_WALLET, but "ewallet" or
             * any unknown name returns null.
             */
            fun fromCategory(name: String): Category? {
                for (category in values()) {
                    if (category.category == name) {
                        return category
                    }
                }
                return null
            }
        }
    }

    /**
     * status is a var, so changing it at runtime changes what fromStatus matches.
     */
    enum class Status constructor(var status: String){
        WAITING("Menunggu Pembayaran"),
        SUCCESS("Berhasil"),
        PAID("Dibayar"),
        CANCELED("Dibatalkan"),
        FAILED("Tidak Berhasil"),
        EXPIRED("Kedaluwarsa"),
        REFUND("Dikembalikan"),
        REJECTED("Ditolak");
        companion object {
            /**
             * Matches the Indonesian labels exactly, so "Berhasil" gives SUCCESS and any other
             * text returns null.
             */
            fun fromStatus(name: String): Status? {
                for (status in values()) {
                    if (status.status == name) {
                        return status
                    }
                }
                return null
            }
        }
    }
}
