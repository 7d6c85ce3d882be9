/*
 * List adapter for a single-choice picker: each row shows an icon from imageIds and a label from
 * the strings, and only the row at checkedIndex is ticked.
 */
package bramevia.live_wallpaper.butterfly_photo_frames_live_wallpaper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.ImageView;

public class RadioButtonListAdapter extends ArrayAdapter
{

    private int checkedIndex = 0;
    private int[] imageIds = null;
    
    public RadioButtonListAdapter(Context context, int layout,
            CharSequence[] strings, int[] imageIds, int checkedIndex)
    {
        super(context, layout, strings);
        this.checkedIndex = checkedIndex;
        this.imageIds = imageIds;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // getContext must be an Activity for this cast to succeed.
        LayoutInflater inflater = ((Activity)getContext()).getLayoutInflater();
        // A new row is inflated on every call and convertView is ignored, so no row carries over a
        // stale check mark.
        View row = inflater.inflate(R.layout.radiobtn_list_item, parent, false);
        ImageView imageView = (ImageView) row.findViewById(R.id.image);
        // imageIds is indexed by the same position as the strings, so it needs at least as many
        // entries.
        imageView.setImageResource(imageIds[position]);
        CheckedTextView textView = (CheckedTextView) row.findViewById(R.id.check);
        textView.setText((CharSequence) getItem(position));
        if (position == this.checkedIndex) textView.setChecked(true);

        return row;
    }
}
