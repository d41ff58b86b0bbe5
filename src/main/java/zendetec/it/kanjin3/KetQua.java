package zendetec.it.kanjin3;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import zendetec.it.dialog.DialogThanks;

/**
 * Kết quả: shows the score (so_diem) that DialogNhapTen hands on, and DialogThanks.
 */
public class KetQua extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView tvSoDiem = new TextView(this);
		tvSoDiem.setText(String.valueOf(getIntent().getIntExtra("so_diem", 0)));
		setContentView(tvSoDiem);
		new DialogThanks(this).show();
	}
}
