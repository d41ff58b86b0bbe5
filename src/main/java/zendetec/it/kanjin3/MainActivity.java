/*
 * Runs a quiz screen. On create it wires the four answer buttons to one listener, starts the ad
 * loads and starts a background load. The result of that load decides between a retry dialog, a
 * load-error dialog and the first question. Each press compares the button text with the right
 * answer, counts a match in soCauDung, advances viTri and redraws. When viTri reaches the list
 * size, the score goes to DialogNhapTen. listCauHoi, viTri and soCauDung are shared by the
 * listener, hienCauHoi and the task's onPostExecute, all of which run on the main thread.
 */
package zendetec.it.kanjin3;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.appnext.ads.fullscreen.FullScreenVideo;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.appnext.ads.interstitial.Interstitial;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import zendetec.it.config.Constant;
import zendetec.it.data.LoadDataFromServer;
import zendetec.it.dialog.DialogConnectInternetFailed;
import zendetec.it.dialog.DialogErrorLoadData;
import zendetec.it.dialog.DialogExit;
import zendetec.it.dialog.DialogNhapTen;
import zendetec.it.dialog.DialogNotYetUpdate;
import zendetec.it.dialog.DialogStart;
import zendetec.it.dialog.ProgressDialogLoading;
import zendetec.it.item.ItemCauHoi;

/**
 * The start: loads the questions (and the kanji, until an update has worked), then runs the test
 * and hands the right answers to DialogNhapTen.
 */
public class MainActivity extends Activity {
	private Interstitial interstitial_Ad;
	private FullScreenVideo fullscreen_ad;
	private RewardedVideo rewarded_ad;
	private ProgressDialogLoading progressDialogLoading;
	private TextView tvCauHoi;
	private Button[] btDapAn;
	private List<ItemCauHoi> listCauHoi;
	// index of the question shown, and the right answers so far
	private int viTri;
	private int soCauDung;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		tvCauHoi = (TextView) findViewById(R.id.tvMainCauHoi);
		btDapAn = new Button[] { (Button) findViewById(R.id.btMainDapAn1), (Button) findViewById(R.id.btMainDapAn2),
				(Button) findViewById(R.id.btMainDapAn3), (Button) findViewById(R.id.btMainDapAn4) };
		View.OnClickListener chonDapAn = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Matching is by the shown text, not by button position, because hienCauHoi
				// shuffles the answers onto the buttons.
				if (((Button) v).getText().toString().equals(listCauHoi.get(viTri).getDapAnDung())) {
					soCauDung++;
				}
				// viTri is advanced before hienCauHoi, so the redraw shows the next question, or
				// the dialog once every question is answered.
				viTri++;
				hienCauHoi();
			}
		};
		for (Button bt : btDapAn) {
			bt.setOnClickListener(chonDapAn);
		}

		new DialogStart(this).show();
		interstitial_Ad = new Interstitial(this, Constant.APPNEXT_ID);
		fullscreen_ad = new FullScreenVideo(this, Constant.APPNEXT_ID);
		rewarded_ad = new RewardedVideo(this, Constant.APPNEXT_ID);
		interstitial_Ad.loadAd();
		fullscreen_ad.loadAd();
		rewarded_ad.loadAd();

		progressDialogLoading = new ProgressDialogLoading(this);
		// onPreExecute shows progressDialogLoading, so that dialog must be built before execute.
		// The result comes back on the main thread through onPostExecute.
		new TaiDuLieu().execute();
	}

	@Override
	public void onBackPressed() {
		new DialogExit(this, interstitial_Ad, fullscreen_ad, rewarded_ad).show();
	}

	/**
	 * Shows the question at viTri with its four answers shuffled, or, after the last one,
	 * DialogNhapTen.
	 */
	private void hienCauHoi() {
		// Presses raise viTri by one from 0. With 3 questions, the third press sets viTri to 3,
		// which equals the size and shows DialogNhapTen(this, soCauDung, 3).
		if (viTri == listCauHoi.size()) {
			new DialogNhapTen(this, soCauDung, listCauHoi.size()).show();
			return;
		}
		ItemCauHoi cauHoi = listCauHoi.get(viTri);
		// Arrays.asList gives a fixed-size list backed by an array, which Collections.shuffle can
		// reorder in place. This places the right answer on a random button for each question.
		List<String> dapAn = Arrays.asList(cauHoi.getDapAnDung(), cauHoi.getDapAn2(), cauHoi.getDapAn3(), cauHoi.getDapAn4());
		Collections.shuffle(dapAn);
		tvCauHoi.setText(cauHoi.getCauHoi());
		for (int i = 0; i < btDapAn.length; i++) {
			btDapAn[i].setText(dapAn.get(i));
		}
	}

	/**
	 * Tải dữ liệu: the questions, and the kanji while no update time is stored.
	 */
	private class TaiDuLieu extends AsyncTask<Void, Void, List<ItemCauHoi>> {
		/**
		 * True only when a kanji update was tried and getKanji returned null. It stays false when
		 * an update time is already stored.
		 */
		private boolean capNhatLoi;

		@Override
		protected void onPreExecute() {
			progressDialogLoading.show();
		}

		@Override
		protected List<ItemCauHoi> doInBackground(Void... params) {
			// The questions are fetched on every load. A null result and an empty list lead to
			// different dialogs in onPostExecute.
			List<ItemCauHoi> list = LoadDataFromServer.getDataCauHoi(MainActivity.this);
			SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(MainActivity.this);
			// Kanji are fetched only while no update time is stored. The time is written only
			// after a non-null result, so a failed update is tried again on the next load.
			if (!sp.contains(Constant.keySPTimeUpdate)) {
				capNhatLoi = LoadDataFromServer.getKanji(MainActivity.this) == null;
				if (!capNhatLoi) {
					sp.edit().putLong(Constant.keySPTimeUpdate, System.currentTimeMillis()).commit();
				}
			}
			return list;
		}

		@Override
		protected void onPostExecute(List<ItemCauHoi> list) {
			progressDialogLoading.dismiss();
			// A new TaiDuLieu is started for a retry because an AsyncTask instance can run only
			// once. The retry starts only if the dialog's flag is 0 when it is dismissed.
			if (list == null) {
				final DialogConnectInternetFailed dialog = new DialogConnectInternetFailed(MainActivity.this);
				dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

					@Override
					public void onDismiss(DialogInterface d) {
						if (dialog.getFlagStatusDialogConnectInternetFailed() == 0) {
							new TaiDuLieu().execute();
						}
					}
				});
				dialog.show();
			} else if (list.isEmpty()) {
				new DialogErrorLoadData(MainActivity.this).show();
			} else {
				// The not-yet-updated notice does not block the quiz: the questions are shown
				// either way.
				if (capNhatLoi) {
					new DialogNotYetUpdate(MainActivity.this).show();
				}
				listCauHoi = list;
				hienCauHoi();
			}
		}
	}
}
