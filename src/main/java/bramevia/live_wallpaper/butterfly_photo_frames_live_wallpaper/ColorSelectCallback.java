/*
 * Receives the colour picked in a ColorPickerDialog, together with the dialog that produced it.
 */
package bramevia.live_wallpaper.butterfly_photo_frames_live_wallpaper;

interface ColorSelectCallback {
	void onSelect(ColorPickerDialog dialog, int color);
}
