/*
 * Checks LoadDataFromServer against files written through HostFolder, under Robolectric. Question
 * items are read in order, with c as the question and c1 to c4 as the answers. A missing tag or a
 * missing file gives null. Kanji items become rows in the kanji and vidu tables of MyDatabase.
 */
package zendetec.it.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static zendetec.it.HostFolder.KANJI;
import static zendetec.it.HostFolder.QUESTIONS;
import static zendetec.it.HostFolder.question;

import android.content.Context;
import android.database.Cursor;

import java.io.File;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import zendetec.it.HostFolder;
import zendetec.it.item.ItemCauHoi;

@RunWith(RobolectricTestRunner.class)
public class LoadDataFromServerTest {
	@Rule
	public HostFolder host = new HostFolder();

	@Test
	public void getDataCauHoiReadsEveryItemInOrder() throws Exception {
		host.write(QUESTIONS, question(1) + question(2));
		List<ItemCauHoi> list = LoadDataFromServer.getDataCauHoi(RuntimeEnvironment.getApplication());

		assertEquals(2, list.size());
		ItemCauHoi first = list.get(0);
		assertEquals("Q1 A1 B1 C1 D1", first.getCauHoi() + " " + first.getDapAnDung() + " " + first.getDapAn2() + " "
				+ first.getDapAn3() + " " + first.getDapAn4());
		assertEquals("Q2", list.get(1).getCauHoi());
	}

	@Test
	public void getDataCauHoiGivesNullForAMissingFileOrTag() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// Removing one tag from the second item makes the whole result null, not a list with one
		// item.
		host.write(QUESTIONS, question(1) + question(2).replace("<c4>D2</c4>", ""));
		assertNull(LoadDataFromServer.getDataCauHoi(context));

		// Once the file is deleted, the address answers with FileNotFoundException, and the result
		// is null here too.
		new File(host.getRoot(), QUESTIONS).delete();
		assertNull(LoadDataFromServer.getDataCauHoi(context));
	}

	@Test
	public void getKanjiWritesEachKanjiAndItsExamples() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// The first item carries two examples as repeated vc, vd, vn, vl runs. Each run becomes
		// one vidu row keyed by the item's id, in file order. The second item has no examples.
		host.write(KANJI, "<item><id>1</id><c>会</c><n>HỘI</n><ak>あ.う</ak><ao>カイ</ao>"
				+ "<vc>会議</vc><vd>かいぎ</vd><vn>cuộc họp</vn><vl>N</vl><vc>会社</vc><vd>かいしゃ</vd><vn>công ty</vn><vl>N</vl></item>"
				+ "<item><id>2</id><c>安</c><n>AN</n><ak>やす.い</ak><ao>アン</ao></item>");
		assertNotNull(LoadDataFromServer.getKanji(context));

		// rows joins the columns with spaces and ends each row with |, so the row order and the
		// row count are both checked.
		assertEquals("1 会 HỘI あ.う カイ|2 安 AN やす.い アン|", rows(context, "SELECT id, c, n, ak, ao FROM kanji"));
		assertEquals("1 会議 かいぎ cuộc họp N|1 会社 かいしゃ công ty N|", rows(context, "SELECT idKanji, vc, vd, vn, vl FROM vidu"));
	}

	@Test
	public void getKanjiGivesNullWhenAnItemHasFewerReadingsThanExamples() throws Exception {
		// The vd tag is left out, so this item has one vc, vn and vl but no vd.
		host.write(KANJI, "<item><id>1</id><c>会</c><n>HỘI</n><ak>あ.う</ak><ao>カイ</ao><vc>会議</vc><vn>cuộc họp</vn><vl>N</vl></item>");
		assertNull(LoadDataFromServer.getKanji(RuntimeEnvironment.getApplication()));
	}

	private static String rows(Context context, String sql) {
		// Opens its own MyDatabase on the same kanjin3.db file that the code under test wrote to.
		Cursor cursor = new MyDatabase(context).getReadableDatabase().rawQuery(sql, null);
		StringBuilder rows = new StringBuilder();
		while (cursor.moveToNext()) {
			for (int i = 0; i < cursor.getColumnCount(); i++) {
				rows.append(i == 0 ? "" : " ").append(cursor.getString(i));
			}
			rows.append('|');
		}
		cursor.close();
		return rows.toString();
	}
}
