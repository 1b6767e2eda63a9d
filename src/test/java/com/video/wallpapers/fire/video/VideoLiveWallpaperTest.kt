/*
 * Follows one wallpaper from tap to playback. Tapping the third tile must open the live-wallpaper
 * preview for this service, store video_3 and clear any existing player. The engine is then driven
 * by hand through surface creation, visibility changes and destruction, checking the shared
 * player's state at each step.
 */
package com.video.wallpapers.fire.video

import android.app.WallpaperManager
import android.content.ComponentName
import android.media.MediaPlayer
import android.net.Uri
import android.view.SurfaceView
import androidx.recyclerview.widget.RecyclerView
import com.video.wallpapers.fire.GA
import com.video.wallpapers.fire.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.State
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class VideoLiveWallpaperTest {

    @Test
    fun tappedTileIsPlayedByTheEngine() {
        val activity = Robolectric.buildActivity(GA::class.java).setup().get()
        // A leftover player is planted so the test can confirm the tap clears it, which forces the
        // engine to build a new one.
        VideoLiveWallpaperService.player = MediaPlayer()
        val rv = activity.findViewById<RecyclerView>(R.id.rv)
        rv.scrollToPosition(2)
        shadowOf(activity.mainLooper).idle()
        rv.findViewHolderForAdapterPosition(2)!!.itemView.performClick()

        val preview = shadowOf(activity).nextStartedActivity
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, preview.action)
        // The preview intent must name this service as the live-wallpaper component.
        assertEquals(ComponentName(activity, VideoLiveWallpaperService::class.java),
            preview.getParcelableExtra<ComponentName>(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT))
        assertEquals(R.raw.video_3, VideoLiveWallpaperService.videoResId)
        assertNull(VideoLiveWallpaperService.player)

        val service = Robolectric.setupService(VideoLiveWallpaperService::class.java)
        val video = Uri.parse("android.resource://${activity.packageName}/${R.raw.video_3}")
        // ShadowMediaPlayer can prepare only sources it has media info for, so this registers the
        // exact URI the engine builds, with a 1000 ms duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(service, video), ShadowMediaPlayer.MediaInfo(1000, 0))
        // The engine's callbacks are called directly, with the holder of a SurfaceView that is
        // never attached.
        val engine = service.onCreateEngine()
        val holder = SurfaceView(activity).holder

        engine.onSurfaceCreated(holder)
        val player = VideoLiveWallpaperService.player!!
        // The data source must match the URI built from video_3, showing that the engine read the
        // value the tap stored.
        assertEquals(DataSource.toDataSource(service, video), shadowOf(player).dataSource)
        assertTrue(player.isLooping)
        assertEquals(State.STARTED, shadowOf(player).state)

        engine.onVisibilityChanged(false)
        assertEquals(State.PAUSED, shadowOf(player).state)
        engine.onVisibilityChanged(true)
        assertEquals(State.STARTED, shadowOf(player).state)

        engine.onSurfaceDestroyed(holder)
        // END is the state a released player reaches, and the shared field must be cleared with
        // it.
        assertEquals(State.END, shadowOf(player).state)
        assertNull(VideoLiveWallpaperService.player)
    }
}
