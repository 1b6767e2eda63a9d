package app.wallpaper.list

/** A list tile: its image, and the video it sets as wallpaper (-1 for the gallery tile). */
data class Wallpaper(val image: Int, val video: Int)
