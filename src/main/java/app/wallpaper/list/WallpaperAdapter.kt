/*
 * Tiles are plain ImageViews built in code, so each holder's itemView is the image itself. Binding
 * sets the picture and replaces the click listener, so a recycled tile always reports the
 * wallpaper it currently shows.
 */
package app.wallpaper.list

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

/** One image tile per wallpaper, [width] pixels wide; a tap hands the wallpaper to [onClick]. */
class WallpaperAdapter(
    private val wallpapers: List<Wallpaper>,
    private val width: Int,
    private val onClick: (Wallpaper) -> Unit
) : RecyclerView.Adapter<WallpaperAdapter.TileHolder>() {

    class TileHolder(val image: ImageView) : RecyclerView.ViewHolder(image)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TileHolder {
        val image = ImageView(parent.context)
        /**
         * A fixed width, a wrap_content height and adjustViewBounds let the height follow the
         * image's aspect ratio; for example, a 1000x500 image on a 1080 px tile becomes 540 px
         * tall.
         */
        image.layoutParams = RecyclerView.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        image.adjustViewBounds = true
        return TileHolder(image)
    }

    override fun onBindViewHolder(holder: TileHolder, position: Int) {
        val wallpaper = wallpapers[position]
        holder.image.setImageResource(wallpaper.image)
        holder.image.setOnClickListener { onClick(wallpaper) }
    }

    override fun getItemCount() = wallpapers.size
}
