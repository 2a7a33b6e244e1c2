package app.ui

import android.graphics.Rect

class ImageBoundsPlugin : y0.a.a.a() {
    override fun d(builder: y0.a.a.g_2.b) {
        builder.f = ImageBoundsResolver()
    }

    @Suppress("LocalVariableName")
    class ImageBoundsResolver : y0.a.a.z.o() {
        /**
         * Sets the bounds from task.c when present, truncating each size with toInt. An exception
         * leaves the existing bounds unchanged. Either way the current bounds are returned.
         */
        override fun a(task: y0.a.a.z.a): Rect {
            val imageSize = task.c

            try {
                if (imageSize != null) {
                    task.f.setBounds(0, 0, imageSize.a_5.a_5.toInt(), imageSize.b.a_5.toInt())
                }
            } catch (ignored: Exception) {
                return task.f.bounds
            }
            return task.f.bounds
        }
    }

}
