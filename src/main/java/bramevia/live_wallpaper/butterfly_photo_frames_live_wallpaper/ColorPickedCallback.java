/*
 * Receives the picked color and applies it both to the preview text and to textColor, which
 * ApplyTextListener later uses when it paints the text bitmap.
 */
package bramevia.live_wallpaper.butterfly_photo_frames_live_wallpaper;

class ColorPickedCallback implements ColorSelectCallback {
	final ColorButtonListener colorListener;
	ColorPickedCallback(ColorButtonListener colorBtn){
		colorListener=colorBtn;
	}
	@Override
	public void onSelect(ColorPickerDialog dialog, int color) {
		colorListener.textListener.activity.setPreviewTextColor(color);
		colorListener.textListener.activity.textColor=color;
	
	}

}
