/*
 * Names the document file extensions the app recognises and looks one up from text.
 */
package mu.sekolah.android.util

enum class FileExtensionType(val value: String) {
    DEFAULT(value = ""),
    XLS(value = "xls"),
    XLSX(value = "xlsx"),
    PDF(value = "pdf"),
    DOC(value = "doc"),
    DOCX(value = "docx"),
    PPT(value = "ppt"),
    PPTX(value = "pptx");

    companion object {
        /**
         * Matches the bare lowercase extension exactly, so "pdf" gives PDF but "PDF" or ".pdf"
         * gives DEFAULT.
         */
        fun fromValue(name: String): FileExtensionType {
            for (element in values()) {
                if (element.value == name) {
                    return element
                }
            }
            return DEFAULT
        }
    }
}
