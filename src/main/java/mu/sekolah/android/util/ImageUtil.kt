package mu.sekolah.android.util

/**
 * @Thumbnail = resize = 300
 * @Big = resize = 600,300
 * @Banner = resize = 1000,300
 */
class ImageUtil {
    /**
     * Resize parameters are either a width alone or "width,height", for example BANNER is 1000 by
     * 300.
     */
    enum class Type(val value: String){
        THUMBNAIL("300"),
        BIG("600,300"),
        BANNER("1000,300")
    }
}
