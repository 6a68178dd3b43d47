/*
 * Robolectric shim: Robolectric 4.18.1's wallpaper shadow names this SDK 36 class, which the
 * SDK 35 classes lack, so attaching a wallpaper engine fails without it. The app never uses it.
 */
package android.app.wallpaper;

public final class WallpaperDescription {
}
