/*
 * Opens a URL in a browser Custom Tab by building a plain ACTION_VIEW intent and attaching the
 * Custom Tabs extras under their literal key strings. The toolbar colour comes from the app's
 * secondary text colour. A failed launch shows a short toast instead of throwing to the caller.
 */
package mu.sekolah.android.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.core.content.ContextCompat
import mu.sekolah.android.R

object ViewUtil {
    
    var scaleFactor = 1f
    
    fun openCustomTab(context: Context, url: String, downloadButton: Boolean) {
        val intent = Intent(Intent.ACTION_VIEW)
        var color: Int = ContextCompat.getColor(context, R.color.secondaryTextColor)
        color = color or -16777216  // disable translucency
        
        // The value 1 asks the tab to show the page title.
        intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1)
        
        // When downloadButton is true the share menu item is requested; otherwise that extra is
        // left out.
        if (downloadButton)
            intent.putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", true)
        intent.putExtra("android.support.customtabs.extra.ENABLE_URLBAR_HIDING", true)
        
        intent.apply {
            try {
                // The session key has to be present, even when it holds a null binder, for the
                // intent to be read as a Custom Tab request. The check keeps any session that is
                // already there.
                if (!hasExtra("android.support.customtabs.extra.SESSION")) {
                    val extras = Bundle()
                    extras.putBinder("android.support.customtabs.extra.SESSION", null)
                    putExtras(extras)
                }
                
                putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true)
                
                val extras = Bundle()
                if (color != null) {
                    extras.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", color)
                }
                putExtras(extras)
                data = Uri.parse(url)
                // Any exception from the launch, such as no activity handling the intent, falls
                // through to the toast below.
                context.startActivity(intent, null)
            } catch (e: Exception) {
                Toast.makeText(context, "Kesalahan saat membuka link", Toast.LENGTH_SHORT).show()
            }
        }
    }
    
    enum class OrientationType {
        WIDTH,
        HEIGHT
    }
}
