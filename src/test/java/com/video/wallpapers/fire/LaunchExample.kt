/*
 * Builds GA from the package's launch intent. For each adapter position it scrolls the tile into
 * view, reads the tile's drawable resource name and width, and taps it. It then reports the video
 * the tap chose, or the action of whatever else was started.
 */
package com.video.wallpapers.fire

import android.app.WallpaperManager
import androidx.recyclerview.widget.RecyclerView
import com.video.wallpapers.fire.video.VideoLiveWallpaperService
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Not a test: starts the app as the launcher does and prints what the list screen holds.
 * mvn test -Dtest=LaunchExample
 */
@RunWith(RobolectricTestRunner::class)
class LaunchExample {

    @Test
    fun launch() {
        val context = RuntimeEnvironment.getApplication()
        // The !! stops the run if the package declares no launcher activity, because
        // getLaunchIntentForPackage then returns null.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val activity = Robolectric.buildActivity(GA::class.java, launch).setup().get()
        val rv = activity.findViewById<RecyclerView>(R.id.rv)
        println("${launch.component!!.className} shows ${rv.adapter!!.itemCount} tiles:")
        for (position in 0 until rv.adapter!!.itemCount) {
            rv.scrollToPosition(position)
            // Idling lets RecyclerView lay out the scrolled-to tile before its holder is looked
            // up.
            shadowOf(activity.mainLooper).idle()
            val tile = rv.findViewHolderForAdapterPosition(position)!!.itemView
            val image = activity.resources.getResourceEntryName(shadowOf((tile as android.widget.ImageView).drawable).createdFromResId)
            tile.performClick()
            // nextStartedActivity removes the entry it returns, so each tap is read on its own. It
            // is null when a tap started nothing, and the line then reads "opens null".
            val started = shadowOf(activity).nextStartedActivity
            // A live-wallpaper preview means the tap stored its video in
            // VideoLiveWallpaperService.videoResId, whose resource name is printed.
            val video = if (started?.action == WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER) activity.resources.getResourceEntryName(VideoLiveWallpaperService.videoResId) else "none, opens ${started?.action}"
            println("  tile ${position + 1}: image $image, ${tile.width}px wide, video $video")
        }
    }
}
