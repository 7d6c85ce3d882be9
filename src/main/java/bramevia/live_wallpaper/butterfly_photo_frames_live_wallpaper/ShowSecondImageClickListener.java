/*
 * Handles the second frame choice the same way as the first. While no photo is selected, it makes
 * levelButton2 the only visible, animated level button. It then shows drawable f2 in frameImage
 * and routes levelButton2's clicks to a ResetNestedImageClickListener2 built on this listener.
 */
package bramevia.live_wallpaper.butterfly_photo_frames_live_wallpaper;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

/**
 * Listener for selecting the second overlay level and rendering the matching
 * second-level image.
 */
class ShowSecondImageClickListener implements View.OnClickListener {
	final SecondClass host;

	ShowSecondImageClickListener(SecondClass host) {
		this.host = host;
	}

	@Override
	public void onClick(View v) {
		// Button highlighting happens only before a photo is picked; once selectedBitmap is set, a
		// click just swaps the frame image.
		if (host.selectedBitmap == null) {
			 

				host.levelButton2.setVisibility(View.VISIBLE);
				host.levelButton2.startAnimation(host.scaleAnimation);

				// Every other level button, 1 and 3 to 15, stops its animation so only level 2
				// keeps the scale effect.
				host.levelButton1.clearAnimation();
				host.levelButton3.clearAnimation();
				host.levelButton4.clearAnimation();
				host.levelButton5.clearAnimation();
				host.levelButton6.clearAnimation();
				host.levelButton7.clearAnimation();
				host.levelButton8.clearAnimation();
				host.levelButton9.clearAnimation();
				host.levelButton10.clearAnimation();
				host.levelButton11.clearAnimation();
				host.levelButton12.clearAnimation();
				host.levelButton13.clearAnimation();
				host.levelButton14.clearAnimation();
				host.levelButton15.clearAnimation();

				// The same fourteen buttons are hidden, with button 1 in place of button 2; the
				// order of these calls has no effect on the result.
				host.levelButton15.setVisibility( View.GONE);
				host.levelButton1.setVisibility( View.GONE);
				host.levelButton3.setVisibility( View.GONE);
				host.levelButton4.setVisibility( View.GONE);
				host.levelButton5.setVisibility( View.GONE);
				host.levelButton6.setVisibility( View.GONE);
				host.levelButton7.setVisibility( View.GONE);
				host.levelButton8.setVisibility( View.GONE);
				host.levelButton9.setVisibility( View.GONE);
				host.levelButton10.setVisibility( View.GONE);
				host.levelButton14.setVisibility( View.GONE);
				host.levelButton13.setVisibility( View.GONE);
				host.levelButton12.setVisibility( View.GONE);
				host.levelButton11.setVisibility( View.GONE);

				
			 


		}

		// Unlike the first level, the decoded f2 bitmap stays local, and SecondClass.sharedBitmap
		// keeps its previous value.
		Bitmap originalBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.f2);
		host.frameImage.setImageBitmap(originalBitmap);
		// Each click installs a new listener object, replacing whatever listener levelButton2 had
		// before.
		host.levelButton2.setOnClickListener(new ResetNestedImageClickListener2(this));
	}
}
