/*
 * Markwon plugin that sizes inline images from their declared width and height.
 */
package app.ui

import android.graphics.Rect
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.MarkwonConfiguration
import io.noties.markwon.image.AsyncDrawable
import io.noties.markwon.image.ImageSizeResolverDef

class ImageBoundsPlugin : AbstractMarkwonPlugin() {
    override fun configureConfiguration(builder: MarkwonConfiguration.Builder) {
        builder.imageSizeResolver(ImageBoundsResolver())
    }

    @Suppress("LocalVariableName")
    class ImageBoundsResolver : ImageSizeResolverDef() {
        /**
         * Each dimension's value becomes pixels without checking its unit; with no declared size,
         * or if setting bounds throws, the drawable keeps its current bounds, which are returned
         * either way.
         */
        override fun resolveImageSize(task: AsyncDrawable): Rect {
            val imageSize = task.imageSize

            try {
                if (imageSize != null) {
                    task.result.setBounds(0, 0, imageSize.width.value.toInt(), imageSize.height.value.toInt())
                }
            } catch (ignored: Exception) {
                return task.result.bounds
            }
            return task.result.bounds
        }
    }

}
