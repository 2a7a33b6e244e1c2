/*
 * Streams a file into the request in 2048-byte chunks. After each chunk it calls onProgress with
 * the whole percentage sent so far. For a 5000-byte file the calls are 40, 81 and 100.
 */
package mu.sekolah.android.network

import java.io.File
import java.io.FileInputStream
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink

/**
 * A file upload body that reports, after each chunk written, the percentage of the file sent so
 * far (0..100).
 */
class RequestBodyWithProgress(
    private val file: File,
    private val contentType: ContentType,
    private val onProgress: (Long) -> Unit
) : RequestBody() {

    enum class ContentType(val mimeType: String) {
        MUTLIPART("multipart/form-data"),
        IMAGE("image/*"),
        FILE("application/octet-stream")
    }

    /**
     * The enum's MIME string sets the Content-Type header.
     */
    override fun contentType(): MediaType? = MediaType.parse(contentType.mimeType)

    /**
     * OkHttp sends this file length as the body size.
     */
    override fun contentLength(): Long = file.length()

    override fun writeTo(sink: BufferedSink) {
        val total = file.length()
        val buffer = ByteArray(2048)
        var sent = 0L
        FileInputStream(file).use { input ->
            var read = input.read(buffer)
            while (read != -1) {
                sink.write(buffer, 0, read)
                sent += read
                // Integer division rounds down, so 100 comes only when every byte is sent. A total
                // of 0 reports 100 instead of dividing by zero.
                onProgress(if (total == 0L) 100L else sent * 100 / total)
                read = input.read(buffer)
            }
        }
    }
}
