/*
 * Shows a full-screen pager of images passed as the "images" parcelable list, with a close button
 * that finishes. Each page is an ImageViewController that fills the pager and loads the largest
 * size of its WebImage, scaled center-inside. If the list is missing, the adapter is null and the
 * pager shows nothing.
 */
package com.vk.superapp.browser.ui

import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import baseactivity.BaseActivity
import com.vk.superapp.browser.R
import imagecontroller.ImageController
import imageview.ImageViewController
import java.util.ArrayList
import startup.UiStartup
import webimage.WebImage

internal class VkImagesPreviewActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        UiStartup.ensureInitialized()
        UiStartup.ensureThemeInitialized()
        setTheme(2132083978)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.vk_activity_images_preview)

        val images = intent.extras?.getParcelableArrayList<WebImage>("images")
        // Missing extras, or a missing key, both give position 0.
        val startIndex = intent.extras?.getInt("startIndex") ?: 0

        val adapter = images?.let { ImagesAdapter(it) }
        findViewById<ViewPager2>(R.id.pager).apply {
            setAdapter(adapter)
            // Without a smooth scroll, the pager opens directly on the chosen page.
            setCurrentItem(startIndex, false)
        }

        findViewById<ImageButton>(R.id.btn_close).setOnClickListener { finish() }
    }

    private inner class ImagesAdapter(val items: ArrayList<WebImage>) : RecyclerView.Adapter<ImageViewHolder>() {

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
            UiStartup.ensureViewsInitialized()
            return ImageViewHolder(
                ImageViewController(parent.context)
                    .apply {
                        // ViewPager2 throws unless pages fill the whole pager, hence MATCH_PARENT
                        // on both sides.
                        view.layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                    }
            )
        }

        override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
            // Shows the largest of the available image sizes
            val size = items[position].sizes.maxByOrNull { max -> Math.max(max.width, max.height) }
            // Sizes are ranked by their larger side; e.g. 800x600 scores 800 and 500x1000 scores
            // 1000, so the second wins. With no sizes, a null url is passed.
            holder.binding.load(size?.url, displayOptions)
        }
    }

    private inner class ImageViewHolder(val binding: ImageViewController) : RecyclerView.ViewHolder(binding.view)

    /**
     * Although declared after the inner classes, this outer property is set when the activity is
     * constructed, before any page binds.
     */
    private val displayOptions = ImageController.Options(scaleType = ImageController.ScaleType.CENTER_INSIDE)

    companion object {
        private const val defaultPosition = 0
    }
}
