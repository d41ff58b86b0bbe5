/*
 * Shows a no-title dialog saying the connection failed, with Retry and Cancel buttons. Retry sets
 * the status flag to 0 and dismisses. Cancel sets the flag to -1, finishes the host Activity and
 * dismisses, so the context passed in must be an Activity. Callers read the flag through the
 * getter after the dialog closes to decide whether to try again.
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

import zendetec.it.kanjin3.R;

public class DialogConnectInternetFailed extends Dialog {
	/**
	 * Starts at -1. The dialog stays cancelable, so closing it with the back key leaves the flag
	 * at whatever value it already held.
	 */
	private int flagStatusDialogConnectInternetFailed = -1;

	public DialogConnectInternetFailed(final Context context) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_connect_internet_failed);
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		Button btRetry = (Button) findViewById(R.id.btDialogConnectInternetFailedRetry);
		Button btCancel = (Button) findViewById(R.id.btDialogConnectInternetFailedCancel);

		TextView tvTitle = (TextView) findViewById(R.id.tvDialogConnectInternetFailedTitle);
		TextView tvMessage = (TextView) findViewById(R.id.tvDialogConnectInternetFailedMessage);

		// The font is loaded from the assets folder on every construction, and a missing font file
		// makes the constructor throw.
		Typeface tf = Typeface.createFromAsset(context.getAssets(), "font/Arial.ttf");
		tvTitle.setTypeface(tf, Typeface.BOLD);
		tvMessage.setTypeface(tf);
		btRetry.setTypeface(tf);
		btCancel.setTypeface(tf);

		btRetry.setOnClickListener(new android.view.View.OnClickListener() {

			@Override
			public void onClick(View v) {
				flagStatusDialogConnectInternetFailed = 0;
				dismiss();
			}
		});

		btCancel.setOnClickListener(new android.view.View.OnClickListener() {

			@Override
			public void onClick(View v) {
				flagStatusDialogConnectInternetFailed = -1;
				((Activity) context).finish();
				dismiss();
			}
		});
	}

	public int getFlagStatusDialogConnectInternetFailed() {
		return flagStatusDialogConnectInternetFailed;
	}

	public void setFlagStatusDialogConnectInternetFailed(int flagStatusDialogConnectInternetFailed) {
		this.flagStatusDialogConnectInternetFailed = flagStatusDialogConnectInternetFailed;
	}

}
