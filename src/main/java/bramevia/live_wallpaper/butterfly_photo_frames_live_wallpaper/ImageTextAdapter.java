/*
 * Backs a list or grid where each row shows a name and an image, taken from two parallel lists at
 * the same position. The name list sets the count, so the image list must be at least as long.
 * Rows are inflated once and then reused through a view holder kept in the view's tag.
 */
package bramevia.live_wallpaper.butterfly_photo_frames_live_wallpaper;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class ImageTextAdapter extends BaseAdapter {
	private Activity activity;
	private ArrayList images;
	private ArrayList names;

	public ImageTextAdapter(Activity activity, ArrayList names,
			ArrayList images) {

		this.names = names;
		this.images = images;
		this.activity = activity;
	}

	public String getName(int id) {
		return (String) names.get(id);

	}

	@Override
	public int getCount() {
		return names.size();
	}

	@Override
	public Object getItem(int id) {
		// The item is the name string at that position.
		return getName(id);
	}

	@Override
	public long getItemId(int id) {
		// Every row reports id 0, so ids cannot tell rows apart.
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		ItemViewHolder holder;
		LayoutInflater inflater = activity.getLayoutInflater();
		// A null convertView means no recycled row exists, so a new one is inflated and its child
		// views are cached in a holder.
		if (convertView == null) {

			holder = new ItemViewHolder();
			convertView = inflater.inflate(R.layout.list_grid, null);
			holder.textView = (TextView) convertView.findViewById(R.id.textView1);
			holder.imageView = (ImageView) convertView
					.findViewById(R.id.imageView1);
			convertView.setTag(holder);
		} else {
			holder = (ItemViewHolder) convertView.getTag();
		}
		
		holder.textView.setText((CharSequence) names.get(position));
		// Each entry in images must be an Integer drawable resource id, or the cast fails.
		holder.imageView.setImageResource((Integer) images.get(position));

		return convertView;
	}

}
