/*
 * Drives one MediaPlayer, kept in the companion object, through the engine's surface callbacks.
 * The player is built and started when a surface appears, paused and resumed with visibility, and
 * released and cleared when the surface goes away. videoResId is read only when a new player is
 * built, so a changed video reaches the screen only after player is null.
 */
package com.video.wallpapers.fire.video

import android.media.MediaPlayer
import android.net.Uri
import android.service.wallpaper.WallpaperService
import android.view.SurfaceHolder
import com.video.wallpapers.fire.R

/** Live wallpaper that plays [videoResId] on the wallpaper surface, looping. */
class VideoLiveWallpaperService : WallpaperService() {

    companion object {
        /** Shared with the list screen, which clears it before it picks another video. */
        var player: MediaPlayer? = null
        var videoResId = R.raw.video_1
    }

    override fun onCreateEngine(): Engine = VideoEngine()

    inner class VideoEngine : Engine() {

        override fun onSurfaceCreated(holder: SurfaceHolder) {
            super.onSurfaceCreated(holder)
            val current = player ?: MediaPlayer().apply {
                setDataSource(this@VideoLiveWallpaperService, Uri.parse("android.resource://$packageName/$videoResId"))
                isLooping = true
                // prepare blocks until the video is ready, so start below never runs on an
                // unprepared player.
                prepare()
            }
            player = current
            current.setSurface(holder.surface)
            current.start()
        }

        override fun onVisibilityChanged(visible: Boolean) {
            super.onVisibilityChanged(visible)
            // While player is null, before any surface exists or after one was destroyed,
            // visibility changes do nothing.
            if (visible) player?.start() else player?.pause()
        }

        override fun onSurfaceDestroyed(holder: SurfaceHolder) {
            super.onSurfaceDestroyed(holder)
            player?.release()
            // Clearing the field makes the next surface build a fresh player from the then-current
            // videoResId.
            player = null
        }
    }
}
