/*
 * Shows a one-column list of wallpaper previews and reacts to taps. A tapped item with a video
 * passes its raw resource to VideoLiveWallpaperService and opens the system live-wallpaper picker
 * for that service. The gallery item asks for storage permission through the view model instead.
 * The view model's rationale flag is saved and restored when the activity is recreated.
 */
package com.video.wallpapers.fire

import android.Manifest
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import app.base.WallpaperViewModel
import app.wallpaper.list.StoragePermissionCallback
import app.wallpaper.list.Wallpaper
import app.wallpaper.list.WallpaperAdapter
import com.video.wallpapers.fire.video.VideoLiveWallpaperService

class GA : BaseActivity() {

    private val viewModel: WallpaperViewModel by lazy { WallpaperViewModel(this) }

    /**
     * The last entry uses -1 as its video, which marks it as the gallery item rather than a
     * bundled video.
     */
    private val wallpapers = listOf(
            Wallpaper(R.drawable.img_w_1, R.raw.video_1),
            Wallpaper(R.drawable.img_w_2, R.raw.video_2),
            Wallpaper(R.drawable.img_w_3, R.raw.video_3),
            Wallpaper(R.drawable.img_w_4, R.raw.video_4),
            Wallpaper(R.drawable.img_w_5, R.raw.video_5),
            Wallpaper(R.drawable.img_gallery, -1)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On a fresh start the bundle is null, so the flag becomes false; after recreation it
        // takes the value written in onSaveInstanceState.
        viewModel.showRationale = savedInstanceState?.getBoolean("KEY_EXTRA_RATIONALE", false) ?: false

        val layoutManager = GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false)
        val rv = findViewById<RecyclerView>(R.id.rv)

        val manager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val metrics = DisplayMetrics()
        manager.defaultDisplay.getMetrics(metrics)

        // Single column: each item takes the full screen width.
        rv.adapter = WallpaperAdapter(wallpapers, metrics.widthPixels) { wallpaper ->
            if (wallpaper.video != -1) setLiveWallpaper(wallpaper) else requestStoragePermission()
        }

        rv.layoutManager = layoutManager
    }

    private fun requestStoragePermission() {
        // StoragePermissionCallback receives this activity, so the permission result is handled in
        // its context.
        viewModel.requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, R.string.permission_read_storage, StoragePermissionCallback(this))
    }

    private fun setLiveWallpaper(wallpaper: Wallpaper) {
        // The video id is set on the service's shared state before the picker opens, because the
        // intent names only the service component, not the video.
        VideoLiveWallpaperService.player = null
        VideoLiveWallpaperService.videoResId = wallpaper.video

        // The extra points the picker at this app's own service rather than the general wallpaper
        // list.
        val intent = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
                .putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, ComponentName(this, VideoLiveWallpaperService::class.java))

        startActivity(intent)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The key has to match the one read in onCreate, or the flag is lost on recreation.
        outState.putBoolean("KEY_EXTRA_RATIONALE", viewModel.showRationale)
    }
}
