/*
 * Checks the confirm button of DialogNhapTen with 7 right answers out of 9. The dialog should
 * store the typed name and a score in diemcao, start KetQua with the same score as so_diem, finish
 * the host activity and close itself.
 */
package zendetec.it.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import zendetec.it.data.MyDatabase;
import zendetec.it.kanjin3.KetQua;
import zendetec.it.kanjin3.R;

@RunWith(RobolectricTestRunner.class)
public class DialogNhapTenTest {

	@Test
	public void okSavesTheScoreAndOpensKetQua() {
		Activity activity = Robolectric.setupActivity(Activity.class);
		DialogNhapTen dialog = new DialogNhapTen(activity, 7, 9);
		dialog.show();
		((EditText) dialog.findViewById(R.id.etDialogNhapTen)).setText("Lan");
		dialog.findViewById(R.id.btDialogNhapTenNotRemind).performClick();

		Cursor cursor = new MyDatabase(activity).getReadableDatabase().rawQuery("SELECT ten, diem FROM diemcao", null);
		assertEquals(1, cursor.getCount());
		cursor.moveToFirst();
		assertEquals("Lan", cursor.getString(0));
		// The score is stored as text. 77 for 7 of 9 agrees with 7 * 100 / 9 in integer division,
		// which is 77 after the fraction is dropped.
		assertEquals("77", cursor.getString(1));
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(KetQua.class.getName(), intent.getComponent().getClassName());
		assertEquals(77, intent.getIntExtra("so_diem", -1));
		assertTrue(activity.isFinishing());
		assertFalse(dialog.isShowing());
	}
}
