/*
 * Shows a non-cancelable no-title notice whose single button only dismisses it, so the user must
 * press that button to continue. Nothing is stored and no Activity is touched.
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

public class DialogStart extends Dialog {

	public DialogStart(final Context context) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_start);
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		// Blocks the back key and outside touches, leaving the button as the only way to close the
		// dialog.
		setCancelable(false);
		Button btOk = (Button) findViewById(R.id.btDialogStartNotRemind);
		TextView tvTitle = (TextView) findViewById(R.id.tvDialogStartTitle);
		TextView tvMessage = (TextView) findViewById(R.id.tvDialogStartMessage);

		Typeface tf = Typeface.createFromAsset(context.getAssets(),
				"font/Arial.ttf");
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
