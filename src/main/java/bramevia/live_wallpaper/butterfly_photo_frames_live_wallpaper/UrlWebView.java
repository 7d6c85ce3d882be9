/*
 * WebView that starts loading the given URL as soon as it is constructed.
 */
package bramevia.live_wallpaper.butterfly_photo_frames_live_wallpaper;

import android.content.Context;
import android.webkit.WebView;

public class UrlWebView extends WebView
{

	public UrlWebView(Context context, final String url)
	{
		super(context);
		
	
		loadUrl(url);
		
		
	}
	
}
