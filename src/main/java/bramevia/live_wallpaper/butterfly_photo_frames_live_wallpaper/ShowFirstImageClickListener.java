/*
 * Handles the first frame choice. While no photo is selected, it makes levelButton1 the only
 * visible, animated level button. It then shows drawable f1 in frameImage through the static
 * SecondClass.sharedBitmap, and routes levelButton1's clicks to a ResetNestedImageClickListener
 * built on this listener.
 */
package bramevia.live_wallpaper.butterfly_photo_frames_live_wallpaper;

import android.graphics.BitmapFactory;
import android.view.View;

/**
 * Listener for selecting the first overlay level and rendering the matching
 * first-level image.
 */
class ShowFirstImageClickListener implements View.OnClickListener {
	final SecondClass host;

	ShowFirstImageClickListener(SecondClass host) {
		this.host = host;
	}

	@Override
	public void onClick(View v) {
		// Button highlighting happens only before a photo is picked; once selectedBitmap is set, a
		// click just swaps the frame image.
		if (host.selectedBitmap == null) {
			 

				host.levelButton1.setVisibility(View.VISIBLE);
				host.levelButton1.startAnimation(host.scaleAnimation);

				// Buttons 2 to 15 lose any running animation and are set to GONE, so level 1 is
				// the only one left highlighted.
				host.levelButton2.clearAnimation();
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

				host.levelButton2.setVisibility( View.GONE);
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
				host.levelButton15.setVisibility( View.GONE);

				
			 


		}

		// The decoded frame is kept in a static field of SecondClass, unlike the second level, so
		// it stays reachable from anywhere in the package after this click.
		SecondClass.sharedBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.f1);
		host.frameImage.setImageBitmap(SecondClass.sharedBitmap);
		// Each click installs a new listener object, replacing whatever listener levelButton1 had
		// before.
		host.levelButton1.setOnClickListener(new ResetNestedImageClickListener(this));
	}
}
