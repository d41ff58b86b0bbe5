/*
 * Shows a no-title message dialog with one OK button that only dismisses it. It is left
 * cancelable, so the back key also closes it, and no state or Activity is touched.
 */
package zendetec.it.dialog;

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

public class DialogNotYetUpdate extends Dialog {

	public DialogNotYetUpdate(final Context context) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_notyetupdate);
		// The transparent window background lets the layout's own drawn background show without
		// the default dialog frame.
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		Button btOk = (Button) findViewById(R.id.btDialogNotYetUpdateOk);
		TextView tvTitle = (TextView) findViewById(R.id.tvDialogNotYetUpdateTitle);
		TextView tvMessage = (TextView) findViewById(R.id.tvDialogNotYetUpdateMessage);

		Typeface tf = Typeface.createFromAsset(context.getAssets(), "font/Arial.ttf");
		tvTitle.setTypeface(tf, Typeface.BOLD);
		tvMessage.setTypeface(tf);
		btOk.setTypeface(tf);

		btOk.setOnClickListener(new android.view.View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
	}

}
