/*
 * Shows a non-cancelable thank-you dialog whose button opens Constant.urlApp with an ACTION_VIEW
 * intent and then dismisses. The context must be an Activity.
 */
package zendetec.it.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import zendetec.it.config.Constant;
import zendetec.it.kanjin3.R;

public class DialogThanks extends Dialog {

	public DialogThanks(final Context context) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_thanks);
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		setCancelable(false);
		Button btOk = (Button) findViewById(R.id.btDialogThanhksNotRemind);
		TextView tvTitle = (TextView) findViewById(R.id.tvDialogThanhksTitle);
		TextView tvMessage = (TextView) findViewById(R.id.tvDialogThanhksMessage);

		Typeface tf = Typeface.createFromAsset(context.getAssets(), "font/Arial.ttf");
		tvTitle.setTypeface(tf, Typeface.BOLD);
		tvMessage.setTypeface(tf);
		btOk.setTypeface(tf);

		btOk.setOnClickListener(new android.view.View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// If no installed app can handle the link, ActivityNotFoundException is swallowed
				// so that the dialog still dismisses.
				try {
					((Activity) context).startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Constant.urlApp)));
				} catch (ActivityNotFoundException ignored) {
				}
				dismiss();
			}
		});
	}

}
