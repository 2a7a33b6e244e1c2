package app.ui

import android.content.Context
import android.widget.TextView

object MarkwonHelper {
    fun createMarkwon(context: Context, textView: TextView): y0.a.a.e {

        val builder = y0.a.a.f(context)
        builder.b.add(y0.a.a.w.p())
        builder.b.add(ImageBoundsPlugin())
        builder.b.add(y0.a.a.y.d())
        builder.b.add(y0.a.a.z.r())
        builder.b.add(y0.a.a.a0.k(y0.a.a.a0.i.c()))
        builder.b.add(y0.a.a.b0.a(7, false))
        // sizes given in dp, converted to pixels
        val density = context.resources.displayMetrics.density
        val configBuilder = y0.a.a.x.a.m.a()
        configBuilder.a = (4 * density + .5f).toInt()
        configBuilder.b = (1 * density + .5f).toInt()
        builder.b.add(y0.a.a.x.a.g_2(y0.a.a.x.a.m(configBuilder)))
        return builder.a()
    }
}
