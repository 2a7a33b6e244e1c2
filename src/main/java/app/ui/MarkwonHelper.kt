/*
 * Builds a Markwon renderer that handles HTML, images sized by ImageBoundsPlugin, auto-linking and
 * tables, with table spacing scaled to the screen density.
 */
package app.ui

import android.content.Context
import android.widget.TextView
import io.noties.markwon.Markwon
import io.noties.markwon.core.CorePlugin
import io.noties.markwon.ext.tables.TablePlugin
import io.noties.markwon.ext.tables.TableTheme
import io.noties.markwon.html.HtmlPlugin
import io.noties.markwon.image.ImagesPlugin
import io.noties.markwon.inlineparser.MarkwonInlineParser
import io.noties.markwon.inlineparser.MarkwonInlineParserPlugin
import io.noties.markwon.linkify.LinkifyPlugin

object MarkwonHelper {
    fun createMarkwon(context: Context, textView: TextView): Markwon {

        val builder = Markwon.builder(context)
        builder.usePlugin(CorePlugin.create())
        builder.usePlugin(ImageBoundsPlugin())
        builder.usePlugin(HtmlPlugin.create())
        builder.usePlugin(ImagesPlugin.create())
        builder.usePlugin(MarkwonInlineParserPlugin.create(MarkwonInlineParser.factoryBuilder()))
        builder.usePlugin(LinkifyPlugin.create(7, false))
        // sizes given in dp, converted to pixels
        val density = context.resources.displayMetrics.density
        val configBuilder = TableTheme.Builder()
        // Adding 0.5 before truncating rounds to the nearest pixel: at density 1.5 the 6.0 padding
        // stays 6 and the 1.5 border rounds up to 2.
        configBuilder.tableCellPadding((4 * density + .5f).toInt())
        configBuilder.tableBorderWidth((1 * density + .5f).toInt())
        builder.usePlugin(TablePlugin.create(configBuilder.build()))
        return builder.build()
    }
}
