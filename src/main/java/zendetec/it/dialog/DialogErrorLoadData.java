/*
 * Shows a non-cancelable error dialog whose only button finishes the host Activity and then
 * dismisses, so the context must be an Activity. The status flag stays -1 unless a caller changes
 * it through the setter.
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

public class DialogErrorLoadData extends Dialog {
	private int flagStatusDialogErrorLoadData = -1;

	public DialogErrorLoadData(final Context context) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_error_load_data);
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		// With the back key and outside touches disabled, Exit is the only way out, and it always
		// ends the Activity.
		setCancelable(false);
		Button btExit = (Button) findViewById(R.id.btDialogErrorLoadDataExit);
		TextView tvTitle = (TextView) findViewById(R.id.tvDialogErrorLoadDataTitle);
		TextView tvMessage = (TextView) findViewById(R.id.tvDialogErrorLoadDataMessage);

		Typeface tf = Typeface.createFromAsset(context.getAssets(), "font/Arial.ttf");
		tvTitle.setTypeface(tf, Typeface.BOLD);
		tvMessage.setTypeface(tf);
		btExit.setTypeface(tf);

		btExit.setOnClickListener(new android.view.View.OnClickListener() {

			@Override
			public void onClick(View v) {
				flagStatusDialogErrorLoadData = -1;
				((Activity) context).finish();
				dismiss();
			}
		});
	}

	public int getFlagStatusDialogErrorLoadData() {
		return flagStatusDialogErrorLoadData;
	}

	public void setFlagStatusDialogErrorLoadData(int flagStatusDialogErrorLoadData) {
		this.flagStatusDialogErrorLoadData = flagStatusDialogErrorLoadData;
	}

}
