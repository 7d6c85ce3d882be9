/*
 * Supplies the rows of a font chooser list, showing each font name drawn in its own typeface.
 * getView and getDropDownView both build rows through createItemView, which inflates
 * R.layout.listtext and picks a typeface by position. Each row it builds also stores that typeface
 * in the activity's customTypeface field.
 */
package bramevia.live_wallpaper.butterfly_photo_frames_live_wallpaper;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class FontListAdapter extends ArrayAdapter {
	
	final SecondClass activity;
	
	public FontListAdapter(SecondClass activity, Context context, int layout, String[] fontNames)
	{
		super(context, layout, fontNames);
		this.activity = activity;
	}
	
	/**
	 * A new row is inflated on every call and the passed-in view is not reused. The label comes
	 * from activity.fontNames at the same position, not from the adapter's own array.
	 */
	public View createItemView(int position, View view, ViewGroup parent)
	{
		view = activity.getLayoutInflater().inflate(R.layout.listtext, parent, false);
		TextView textview = (TextView)view.findViewById(R.id.customtext);
		textview.setText(activity.fontNames[position]);
		// Position 0 and any position above 4 use Hawkeye, 1 Chelives, 2 Holidayhardcore, 3 the
		// bold system default and 4 serif. Because each branch writes activity.customTypeface,
		// that field holds the typeface of whichever row was built last.
		switch(position)
		{
		default:
			activity.customTypeface = Typeface.createFromAsset(activity.getAssets(), "fonts/Hawkeye.ttf");
			textview.setTypeface(activity.customTypeface);
			break;
			
		case 0:
			activity.customTypeface = Typeface.createFromAsset(activity.getAssets(), "fonts/Hawkeye.ttf");
			textview.setTypeface(activity.customTypeface);
			break;
			
		case 1:
			activity.customTypeface = Typeface.createFromAsset(activity.getAssets(), "fonts/Chelives.ttf");
			textview.setTypeface(activity.customTypeface);
			break;
			
		case 2:
			activity.customTypeface = Typeface.createFromAsset(activity.getAssets(), "fonts/Holidayhardcore.ttf");
			textview.setTypeface(activity.customTypeface);
			break;
			
		case 3:
			activity.customTypeface = Typeface.DEFAULT_BOLD;
			textview.setTypeface(activity.customTypeface);
			break;
			
		case 4:
			activity.customTypeface = Typeface.SERIF;
			textview.setTypeface(activity.customTypeface);
			break;
		}
		return view;
	}
	/**
	 * The dropdown and the closed view share one builder, so both show the same styled text.
	 */
	public View getDropDownView(int position, View view, ViewGroup parent)
	{
		return createItemView(position, view, parent);
	}
	public View getView(int position, View view, ViewGroup parent)
	{
		return createItemView(position, view, parent);
	}
}
