/*
 * A non-cancelable loading dialog whose image spins while it is shown. show starts the rotation
 * after the window appears, and dismiss stops it first. Because the user cannot cancel it, callers
 * must call dismiss themselves when the work ends.
 */
package zendetec.it.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import zendetec.it.kanjin3.R;

public class ProgressDialogLoading extends Dialog {
	private Typeface tf;
	private ImageView ivLoading;
	private TextView tvLoading;
	private RotateAnimation anim;

	public ProgressDialogLoading(final Context context) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_process_loading);
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		setCancelable(false);

		ivLoading = (ImageView) findViewById(R.id.ivProcessBar);
		tvLoading = (TextView) findViewById(R.id.tvProcessBar);

		tf = Typeface.createFromAsset(context.getAssets(), "font/Arial.ttf");

		tvLoading.setTypeface(tf);

		// One full turn about the image's own centre every 1000 ms, repeating without end at
		// constant speed.
		anim = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		anim.setInterpolator(new LinearInterpolator());
		anim.setRepeatCount(Animation.INFINITE);
		anim.setDuration(1000);
		ivLoading.setAnimation(anim);
	}

	@Override
	public void show() {
		super.show();
		ivLoading.startAnimation(anim);
	}

	@Override
	public void dismiss() {
		// Stops the endless rotation before the window goes away.
		ivLoading.clearAnimation();
		super.dismiss();
	}
}
