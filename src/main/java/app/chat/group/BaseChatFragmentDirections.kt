/*
 * Builds the NavDirections of the chat screens' preview action: a private data class holds the
 * three strings and writes them into a bundle when navigation asks.
 */
package app.chat.group

import android.os.Bundle
import androidx.navigation.NavDirections
import mu.sekolah.android.R

/**
 * Navigation from the chat screens: showPreview opens an image with its title and description.
 */
class BaseChatFragmentDirections private constructor() {

    private data class ShowPreview(val imageUrl: String, val title: String, val description: String) : NavDirections {
        override fun getActionId(): Int = R.id.showPreview

        /**
         * The destination reads its arguments under these keys: image_url, title and description.
         */
        override fun getArguments(): Bundle = Bundle().apply {
            putString("image_url", imageUrl)
            putString("title", title)
            putString("description", description)
        }
    }

    companion object {
        fun showPreview(imageUrl: String, title: String, description: String): NavDirections =
            ShowPreview(imageUrl, title, description)
    }
}
