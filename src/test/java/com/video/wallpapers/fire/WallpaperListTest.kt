/*
 * Checks BaseActivity's step order through a subclass that records each step after calling super.
 * Also checks what GA shows: a one-column grid of six tiles, each as wide as the display, in a
 * fixed drawable order with the gallery image last.
 */
package com.video.wallpapers.fire

import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WallpaperListTest {

    class StepsActivity : BaseActivity() {
        val steps = mutableListOf<String>()
        /**
         * Each step is recorded after super returns, so the resulting order also shows that
         * initViews began only once initGame had finished.
         */
        override suspend fun initGame() = super.initGame().also { steps += "initGame" }
        override suspend fun initViews() = super.initViews().also { steps += "initViews" }
    }

    @Test
    fun baseActivityShowsTheListThenRunsInitGameAndInitViews() {
        val activity = Robolectric.buildActivity(StepsActivity::class.java).setup().get()
        // isShown requires the view and all its ancestors to be visible and attached, which shows
        // activity_list became the content.
        assertTrue(activity.findViewById<RecyclerView>(R.id.rv).isShown)
        assertEquals(listOf("initGame", "initViews"), activity.steps)
    }

    @Test
    fun opensOnSixFullWidthTilesWithGalleryLast() {
        val activity = Robolectric.buildActivity(GA::class.java).setup().get()
        val rv = activity.findViewById<RecyclerView>(R.id.rv)
        // A spanCount of 1 makes the grid a single column.
        assertEquals(1, (rv.layoutManager as GridLayoutManager).spanCount)
        assertEquals(6, rv.adapter!!.itemCount)

        val width = activity.resources.displayMetrics.widthPixels
        val images = (0 until 6).map { position ->
            rv.scrollToPosition(position)
            shadowOf(activity.mainLooper).idle()
            val tile = rv.findViewHolderForAdapterPosition(position)!!.itemView as ImageView
            // Each tile must be exactly the display width in pixels.
            assertEquals(width, tile.width)
            // createdFromResId gives the drawable resource the tile's image was set from.
            shadowOf(tile.drawable).createdFromResId
        }
        assertEquals(listOf(R.drawable.img_w_1, R.drawable.img_w_2, R.drawable.img_w_3, R.drawable.img_w_4,
            R.drawable.img_w_5, R.drawable.img_gallery), images)
    }
}
