/*
 * Pages a fixed list of ImageView objects: each page attaches the list's view at that position to
 * the container, and the same view is detached when the pager drops the page.
 */
package bramevia.live_wallpaper.butterfly_photo_frames_live_wallpaper;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

public class ImagePagerAdapter extends PagerAdapter{
	private List images;
	
	public ImagePagerAdapter(List imageViews){
		images = imageViews;
	}

	
	@Override
	public int getCount() {
		return images.size();
	}


	@Override
	public boolean isViewFromObject(View view, Object object) {
		// The key returned by instantiateItem is the view itself, so an identity comparison
		// matches page and view.
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position){
		ImageView view = (ImageView) images.get(position);
		container.addView(view);
		return view;
	}
	
	@Override
	public void destroyItem(ViewGroup container, int position, Object object){
		container.removeView((View)images.get(position));
	}
	
}
