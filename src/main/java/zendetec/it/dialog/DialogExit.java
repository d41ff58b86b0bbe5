/*
 * Asks the user to confirm leaving. OK may show one of three appnext ads and then finishes the
 * host Activity, which must be the context passed in. Cancel only dismisses.
 */
package zendetec.it.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.appnext.ads.fullscreen.FullScreenVideo;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.appnext.ads.interstitial.Interstitial;

import zendetec.it.config.Config;
import zendetec.it.kanjin3.R;

public class DialogExit extends Dialog {

	public DialogExit(final Context context, final Interstitial interstitial_Ad,  final FullScreenVideo fullscreen_ad, final RewardedVideo rewarded_ad) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_exit);
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		Button btOk = (Button) findViewById(R.id.btDialogExitOk);
		Button btCancel = (Button) findViewById(R.id.btDialogExitCancel);

		TextView tvTitle = (TextView) findViewById(R.id.tvDialogExitTitle);
		TextView tvMessage = (TextView) findViewById(R.id.tvDialogExitMessage);

		Typeface tf = Typeface.createFromAsset(context.getAssets(), "font/Arial.ttf");
		tvTitle.setTypeface(tf, Typeface.BOLD);
		tvMessage.setTypeface(tf);
		btOk.setTypeface(tf);
		btCancel.setTypeface(tf);

		btOk.setOnClickListener(new android.view.View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Ads are tried only when all three are non-null. Config.getRandomIndex(0, 8)
				// picks a value, and only 0, 1 or 2 selects an ad. The chosen ad is shown only if
				// it has already loaded, so any other value, or an unloaded ad, shows nothing.
				if(interstitial_Ad != null && fullscreen_ad != null && rewarded_ad != null ){
					int random = Config.getRandomIndex(0, 8);
					if (random == 0) {
						if (interstitial_Ad.isAdLoaded()) {
							interstitial_Ad.showAd();
						}
					} else if (random == 1) {
						if (fullscreen_ad.isAdLoaded()) {
							fullscreen_ad.showAd();
						}
					} else if (random == 2) {
						if (rewarded_ad.isAdLoaded()) {
							rewarded_ad.showAd();
						}
					}

				}
				((Activity) context).finish();
				// finish has already been called at this point, whether or not an ad appeared.
				dismiss();
			}
		});

		btCancel.setOnClickListener(new android.view.View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
	}

}
