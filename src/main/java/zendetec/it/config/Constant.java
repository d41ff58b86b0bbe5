/*
 * Holds the app's shared string constants: SharedPreferences keys, package ids of companion apps,
 * the store links built from them, a remote XML address, advertising unit ids, broadcast action
 * names and an intent extra key. Every member is public static final, so other classes read the
 * values directly without creating an instance.
 */
package zendetec.it.config;

public class Constant {

	/**
	 * key lưu thời điểm update trong Shared Preference
	 */

	public static final String keySPTimeUpdate = "timeUpdate";

	/**
	 * key lưu thời điểm hiển thị quảng cáo
	 */

	public static final String keySPTimeDisplayAd = "timeDisplayAd";

	/**
	 * Package ids of companion apps. The market details links further down are built by appending
	 * each id to the same prefix, so editing an id here also changes its link.
	 */
	public static final String urlKanjiP = "exampledev.it.kanjin3";
	public static final String urlVocabularyP = "exampledev.it.vocabularyn3";
	public static final String urlListenerP = "exampledev.it.listenern3";
	public static final String urlGrammarP = "exampledev.it.grammarn3";
	public static final String urlReadingP = "exampledev.it.readingn3";

	public static final String urlAppFB = "market://details?id=com.facebook.katana";
	public static final String urlN1 = "market://search?q=exampledev.it.japanesen1";
	public static final String urlN2 = "market://search?q=exampledev.it.japanesen2";
	public static final String urlN3 = "market://search?q=exampledev.it.japanesen3";
	public static final String urlN4 = "market://search?q=exampledev.it.japanesen4";
	public static final String urlN5 = "market://search?q=exampledev.it.japanesen5";

	public static final String urlAuthor = "https://play.google.com/store/apps/developer?id=Example+Studio";
	public static final String urlKanji = "market://details?id=" + urlKanjiP;
	public static final String urlVocabulary = "market://details?id=" + urlVocabularyP;
	public static final String urlListener = "market://details?id=" + urlListenerP;
	public static final String urlGrammar = "market://details?id=" + urlGrammarP;
	/**
	 * Names the same package as urlKanjiP but spells it out, so it does not follow changes to that
	 * constant. DialogThanks opens this link.
	 */
	public static final String urlApp = "https://play.google.com/store/apps/details?id=exampledev.it.kanjin3";
	public static final String urlReading = "market://details?id=" + urlReadingP;
	
	public static final String url = "https://files.example/host/CauHoiTest.xml";

	/**
	 * Twenty-one banner ad unit ids in one array. The reference is final, but the elements can
	 * still be reassigned at run time.
	 */
	public static final String[] MY_AD_UNIT_ID_BANNER = new String[] { "YOUR_BANNER_AD_UNIT_ID_1",
			"YOUR_BANNER_AD_UNIT_ID_2", "YOUR_BANNER_AD_UNIT_ID_3",
			"YOUR_BANNER_AD_UNIT_ID_4", "YOUR_BANNER_AD_UNIT_ID_5",
			"YOUR_BANNER_AD_UNIT_ID_6", "YOUR_BANNER_AD_UNIT_ID_7",
			"YOUR_BANNER_AD_UNIT_ID_8", "YOUR_BANNER_AD_UNIT_ID_9",
			"YOUR_BANNER_AD_UNIT_ID_10", "YOUR_BANNER_AD_UNIT_ID_11",
			"YOUR_BANNER_AD_UNIT_ID_12", "YOUR_BANNER_AD_UNIT_ID_13",
			"YOUR_BANNER_AD_UNIT_ID_14", "YOUR_BANNER_AD_UNIT_ID_15",
			"YOUR_BANNER_AD_UNIT_ID_16", "YOUR_BANNER_AD_UNIT_ID_17",
			"YOUR_BANNER_AD_UNIT_ID_18", "YOUR_BANNER_AD_UNIT_ID_19",
			"YOUR_BANNER_AD_UNIT_ID_20", "YOUR_BANNER_AD_UNIT_ID_21" };

	public static final String MY_AD_UNIT_ID_FULL = "YOUR_INTERSTITIAL_AD_UNIT_ID";

	public static final String keyKanji = "keyKanji";

	/**
	 * Broadcast action strings, one per companion app, each prefixed with that app's package id.
	 * Sender and receiver must use the identical string for a broadcast to match.
	 */
	public static final String keyActionKanji = "exampledev.it.kanjin3.SendBroadcast";
	public static final String keyActionReading = "exampledev.it.readingn3.SendBroadcast";
	public static final String keyActionVocabulary = "exampledev.it.vocabularyn3.SendBroadcast";
	public static final String keyActionListener = "exampledev.it.listenern3.SendBroadcast";
	public static final String keyActionGrammar = "exampledev.it.grammarn3.SendBroadcast";
	public static final String keyValueIntent = "keyValueIntent";

	// startapp
	public static final String STARTAPP_ID_DEV = "YOUR_STARTAPP_DEV_ID";
	public static final String STARTAPP_ID_APP = "YOUR_STARTAPP_APP_ID";

	// adbuddiz
	public static final String ADBUDDIZ_ID = "YOUR_ADBUDDIZ_ID";
	// appnext
	public static final String APPNEXT_ID = "YOUR_APPNEXT_ID";

}
