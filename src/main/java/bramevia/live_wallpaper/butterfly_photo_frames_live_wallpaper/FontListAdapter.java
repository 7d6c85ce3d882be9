package bramevia.live_wallpaper.butterfly_photo_frames_live_wallpaper;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class FontListAdapter extends ArrayAdapter {
	
	final SecondClass activity;
	
	public FontListAdapter(SecondClass secondclass, Context context, int i, String as[])
	{
		super(context, i, as);
		this.activity = secondclass;
	}
	
	public View createItemView(int i, View view, ViewGroup viewgroup)
	{
		view = activity.getLayoutInflater().inflate(R.layout.listtext, viewgroup, false);
		TextView textview = (TextView)view.findViewById(R.id.customtext);
		textview.setText(activity.fontNames[i]);
		switch(i)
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
	public View getDropDownView(int i, View view, ViewGroup viewgroup)
	{
		return createItemView(i, view, viewgroup);
	}
	public View getView(int i, View view, ViewGroup viewgroup)
	{
		return createItemView(i, view, viewgroup);
	}
}
