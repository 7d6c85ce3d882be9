/*
 * Holds the text and image views of one list row together.
 */
package bramevia.live_wallpaper.butterfly_photo_frames_live_wallpaper;

import android.widget.ImageView;
import android.widget.TextView;

public class ItemViewHolder {
	public TextView textView;
	public ImageView imageView;
}
