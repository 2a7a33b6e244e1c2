/*
 * Measures the bytes stored under a path and copies an HTTP response body into a fixed-name file
 * in the app's external files folder. The copy streams in 4 KB chunks and signals failure by
 * returning null instead of throwing.
 */
package app.ui

import android.content.Context
import android.util.Log
import okhttp3.ResponseBody
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

object FileUtils {

    /**
     * Recurses so a directory's size is the total of every file beneath it, e.g. files of 100 and
     * 250 bytes plus an empty subfolder give 350; if listFiles returns null for an unreadable
     * directory, the !! throws.
     */
    fun folderSize(file: File): Long {
        var length: Long
        if (file.isDirectory) {
            length = 0
            for (file2 in file.listFiles()!!) {
                length += folderSize(file2)
            }
        } else {
            length = file.length()
        }
        return length
    }

    @Suppress("LocalVariableName")
    fun saveToExternal(context: Context, body: ResponseBody, ext: String): File? {
        val futureStudioIconFile: File
        try {
            // The name is always file.<ext>, so a later save with the same extension overwrites
            // the earlier file.
            futureStudioIconFile = File(context.getExternalFilesDir(null).toString() + File.separator + "file." + ext)
        } catch (e: IOException) {
            return null
        }

        var inputStream: InputStream? = null
        var outputStream: FileOutputStream? = null

        try {
            val fileReader = ByteArray(4096)

            // contentLength is -1 when the length is unknown, which only affects the log line.
            val fileSize = body.contentLength()
            var fileSizeDownloaded: Long = 0

            inputStream = body.byteStream()
            outputStream = FileOutputStream(futureStudioIconFile)

            while (true) {
                val read = inputStream!!.read(fileReader)

                if (read == -1) {
                    break
                }

                outputStream.write(fileReader, 0, read)

                fileSizeDownloaded += read.toLong()

                Log.d("File Download: ", "$fileSizeDownloaded of $fileSize")
            }

            outputStream.flush()

        } catch (e: Throwable) {
            // a failed download returns null after the streams are closed
            return null
        } finally {
            try {
                inputStream?.close()
                outputStream?.close()
            } catch (ignored: IOException) {
            }

        }
        return futureStudioIconFile
    }
}
