/*
 * Drives MainActivity and KetQua under Robolectric while holding back the background loads. Each
 * AsyncTask runnable is queued in loads, and load() runs them and then drains the main looper.
 * This lets a test change the served files between starting a load and handling its result.
 * Without written files the data comes from the sample folder. Tests write QUESTIONS or KANJI
 * through HostFolder to force a failed connection, an empty list or a failed kanji update, then
 * check which dialog shows and what its buttons do.
 */
package zendetec.it.kanjin3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static zendetec.it.HostFolder.KANJI;
import static zendetec.it.HostFolder.QUESTIONS;
import static zendetec.it.HostFolder.question;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import zendetec.it.HostFolder;
import zendetec.it.config.Constant;
import zendetec.it.dialog.DialogConnectInternetFailed;
import zendetec.it.dialog.DialogErrorLoadData;
import zendetec.it.dialog.DialogExit;
import zendetec.it.dialog.DialogNhapTen;
import zendetec.it.dialog.DialogNotYetUpdate;
import zendetec.it.dialog.DialogStart;
import zendetec.it.dialog.DialogThanks;
import zendetec.it.dialog.ProgressDialogLoading;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private static final int[] ANSWERS = { R.id.btMainDapAn1, R.id.btMainDapAn2, R.id.btMainDapAn3, R.id.btMainDapAn4 };
	/**
	 * A kanji item with no examples, so getKanji returns non-null and only the question file
	 * decides the outcome.
	 */
	private static final String ONE_KANJI = "<item><id>1</id><c>会</c><n>HỘI</n><ak>あ.う</ak><ao>カイ</ao></item>";

	@Rule
	public HostFolder host = new HostFolder();
	private final List<Runnable> loads = new ArrayList<Runnable>();

	@Before
	public void holdTheLoads() {
		// Set before each test. The executor only records each task, so nothing runs until load()
		// is called.
		ShadowPausedAsyncTask.overrideExecutor(new Executor() {

			@Override
			public void execute(Runnable load) {
				loads.add(load);
			}
		});
	}

	@Test
	public void startsOnTheSampleDataAndCountsTheRightAnswers() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		ProgressDialogLoading progress = shown(ProgressDialogLoading.class);
		assertTrue(progress.isShowing());
		assertNotNull(progress.findViewById(R.id.ivProcessBar).getAnimation());
		// After the load the progress dialog's animation is gone, and an update time is stored
		// because the sample data includes kanji.
		load();
		assertNull(progress.findViewById(R.id.ivProcessBar).getAnimation());
		assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).contains(Constant.keySPTimeUpdate));

		DialogStart start = shown(DialogStart.class);
		// Back does not close DialogStart; only its button does.
		start.onBackPressed();
		assertTrue(start.isShowing());
		start.findViewById(R.id.btDialogStartNotRemind).performClick();
		assertFalse(start.isShowing());

		assertEquals("会議", ((TextView) activity.findViewById(R.id.tvMainCauHoi)).getText().toString());
		// Compared as a set because the answers are shuffled onto the buttons.
		assertEquals(new HashSet<String>(Arrays.asList("かいぎ", "かいき", "あいぎ", "えぎ")), answers(activity));
		// These three presses answer all three sample questions, so the name dialog is on screen
		// afterwards.
		for (String answer : new String[] { "かいぎ", "あんせん", "ひつよう" }) {
			tap(activity, answer);
		}
		shown(DialogNhapTen.class).findViewById(R.id.btDialogNhapTenNotRemind).performClick();
		assertEquals(66, shadowOf(activity).getNextStartedActivity().getIntExtra("so_diem", -1));
	}

	@Test
	public void retryAfterAFailedConnectionLoadsAgain() throws Exception {
		// Only KANJI is written, so the question address has no file in the temporary folder and
		// the first load returns null.
		host.write(KANJI, ONE_KANJI);
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		load();
		// The question file is written after the failed load and before the retry, so only the
		// second TaiDuLieu finds it.
		host.write(QUESTIONS, question(1));
		shown(DialogConnectInternetFailed.class).findViewById(R.id.btDialogConnectInternetFailedRetry).performClick();
		// Retry dismisses the dialog, and its dismiss listener queues a new task, which this
		// second load runs.
		load();

		assertEquals("Q1", ((TextView) activity.findViewById(R.id.tvMainCauHoi)).getText().toString());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void noQuestionsShowsTheLoadErrorWhoseExitFinishes() throws Exception {
		// An empty <data></data> gives an empty list, which leads to DialogErrorLoadData instead
		// of the retry dialog.
		host.write(QUESTIONS, "");
		host.write(KANJI, ONE_KANJI);
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		load();

		DialogErrorLoadData error = shown(DialogErrorLoadData.class);
		error.onBackPressed();
		assertTrue(error.isShowing());
		error.findViewById(R.id.btDialogErrorLoadDataExit).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void aFailedKanjiUpdateShowsNotYetUpdated() throws Exception {
		// Only QUESTIONS is written, so the kanji address has no file, getKanji returns null and
		// no update time is stored.
		host.write(QUESTIONS, question(1));
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		load();

		assertFalse(PreferenceManager.getDefaultSharedPreferences(activity).contains(Constant.keySPTimeUpdate));
		DialogNotYetUpdate notYetUpdate = shown(DialogNotYetUpdate.class);
		notYetUpdate.findViewById(R.id.btDialogNotYetUpdateOk).performClick();
		assertFalse(notYetUpdate.isShowing());
	}

	@Test
	public void backAsksBeforeLeaving() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		// Each back press builds a new DialogExit. Cancel leaves the activity running, and OK
		// finishes it.
		activity.onBackPressed();
		DialogExit exit = shown(DialogExit.class);
		exit.findViewById(R.id.btDialogExitCancel).performClick();
		assertFalse(exit.isShowing());
		assertFalse(activity.isFinishing());

		activity.onBackPressed();
		shown(DialogExit.class).findViewById(R.id.btDialogExitOk).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void ketQuaShowsTheScoreAndThanks() {
		// KetQua reads so_diem from the Intent that started it. With 77, the only child of the
		// content view shows the text 77.
		KetQua ketQua = Robolectric.buildActivity(KetQua.class, new Intent().putExtra("so_diem", 77)).setup().get();
		assertEquals("77", ((TextView) ((ViewGroup) ketQua.findViewById(android.R.id.content)).getChildAt(0)).getText().toString());
		shown(DialogThanks.class).findViewById(R.id.btDialogThanhksNotRemind).performClick();

		Intent intent = shadowOf(ketQua).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(Constant.urlApp, intent.getDataString());
		assertFalse(shown(DialogThanks.class).isShowing());
	}

	/** Runs the loads that have started, then what they hand back to the main thread. */
	private void load() {
		// Idling before and after the runs lets queued main-thread work start loads, and lets each
		// finished load deliver its result to onPostExecute.
		shadowOf(Looper.getMainLooper()).idle();
		while (!loads.isEmpty()) {
			loads.remove(0).run();
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static <T extends Dialog> T shown(Class<T> type) {
		T found = null;
		// The last match is kept, so after a retry or a second back press the newest dialog of
		// that type is returned.
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			if (type.isInstance(dialog)) {
				found = type.cast(dialog);
			}
		}
		assertNotNull(type.getSimpleName(), found);
		return found;
	}

	private static Set<String> answers(MainActivity activity) {
		Set<String> answers = new HashSet<String>();
		for (int id : ANSWERS) {
			answers.add(((Button) activity.findViewById(id)).getText().toString());
		}
		return answers;
	}

	private static void tap(MainActivity activity, String answer) {
		for (int id : ANSWERS) {
			Button button = (Button) activity.findViewById(id);
			if (button.getText().toString().equals(answer)) {
				button.performClick();
				return;
			}
		}
		// The failure names the answer that no button shows.
		throw new AssertionError(answer + " not shown");
	}
}
