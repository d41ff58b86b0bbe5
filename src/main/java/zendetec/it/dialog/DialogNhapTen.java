/*
 * Collects a name after a quiz and saves it with the computed score through MyDatabase. It then
 * replaces the host Activity with KetQua, passing the score along. The dialog cannot be cancelled,
 * so its button is the only way out, and the context must be an Activity.
 */
package zendetec.it.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import zendetec.it.data.MyDatabase;
import zendetec.it.kanjin3.KetQua;
import zendetec.it.kanjin3.R;

/**
 * Dialog xuất hiện khi người dùng nhập tên để lưu điểm vào High score
 * 
 * 
 */
public class DialogNhapTen extends Dialog {

    public DialogNhapTen(final Context context, final int dapAnDung,
                         final int soCauHoi) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_nhapten);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        setCancelable(false);
        Button btOk = (Button) findViewById(R.id.btDialogNhapTenNotRemind);
        TextView tvTitle = (TextView) findViewById(R.id.tvDialogNhapTenTitle);
        TextView tvMessage = (TextView) findViewById(R.id.tvDialogNhapTenMessage);
        final EditText etName = (EditText) findViewById(R.id.etDialogNhapTen);

        Typeface tf = Typeface.createFromAsset(context.getAssets(),
                "font/Arial.ttf");
        tvTitle.setTypeface(tf, Typeface.BOLD);
        tvMessage.setTypeface(tf);
        btOk.setTypeface(tf);

        btOk.setOnClickListener(new android.view.View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Log.v("", "dapAnDung: " + dapAnDung);
                // Integer percentage rounded down: 7 correct out of 9 gives 700 / 9 = 77. A
                // soCauHoi of 0 throws ArithmeticException.
                int soDiem = (dapAnDung * 100) / soCauHoi;
                Log.v("", "So diem: " + soDiem);

                MyDatabase myDatabase = new MyDatabase(context);
                myDatabase.open();
                // Stores the typed name exactly as entered, including an empty string. The score
                // is stored as text, with "0" as the third value.
                myDatabase.createDataDiemCao(etName.getText().toString(),
                        String.valueOf(soDiem), String.valueOf(0));
                myDatabase.close();
                Intent intenSodiem = new Intent(context, KetQua.class);
                // KetQua receives the score as an int under the extra key so_diem.
                intenSodiem.putExtra("so_diem", soDiem);
                // The dialog is dismissed before the Activity starts the next screen and finishes,
                // so its window is not left attached to a finishing Activity.
                dismiss();
                ((Activity) context).startActivity(intenSodiem);
                ((Activity) context).overridePendingTransition(
                        R.animator.next_right_in, R.animator.next_left_out);
                ((Activity) context).finish();
            }
        });

    }

}
