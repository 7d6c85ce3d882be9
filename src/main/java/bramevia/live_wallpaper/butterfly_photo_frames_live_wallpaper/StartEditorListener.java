package bramevia.live_wallpaper.butterfly_photo_frames_live_wallpaper;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

class StartEditorListener implements View.OnClickListener {
	final BackgroundSelection activity;
	StartEditorListener(BackgroundSelection second){
		activity=second;
	}
	@Override
	public void onClick(View v) {

		BackgroundSelection.selectedFrame = 11;
		BackgroundSelection.frameBitmap = BitmapFactory.decodeResource(
				activity.getResources(), R.drawable.f11);
		
		Bitmap image = BackgroundSelection.frameBitmap;

		Bitmap tempImage = Bitmap.createScaledBitmap(BackgroundSelection.frameBitmap,
				BackgroundSelection.frameBitmap.getWidth() / 2,
				BackgroundSelection.frameBitmap.getHeight() / 2, true);
		Intent b = new Intent(activity.getApplicationContext(), SecondClass.class);
		activity.startActivity(b);
		if((MainActivity.adFlag == false && MainActivity.adCount == 0) || (MainActivity.adFlag == true && MainActivity.adCount > 0)){
		if (MainActivity.interstitialAd.a()) {
			MainActivity.interstitialAd.b();
		}
		}
		activity.finish();
	}
}
