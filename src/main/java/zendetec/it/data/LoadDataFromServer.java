/*
 * Downloads XML over the network and turns its item elements into app data. getDataCauHoi parses
 * the items into ItemCauHoi objects and returns them. getKanji instead writes each item and its
 * examples into MyDatabase through the static myDatabase field, and returns a list it never fills.
 * Both methods read single child values with getTagValue, and both return null on any exception,
 * discarding everything parsed so far. openStream blocks on the network, so on Android these
 * methods must be called off the main thread.
 */
package zendetec.it.data;

import android.content.Context;
import android.util.Log;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import zendetec.it.config.Config;
import zendetec.it.item.ItemCauHoi;
import zendetec.it.item.ItemKanji;
import zendetec.it.kanjin3.R;

public class LoadDataFromServer {
	
	/**
	 * Kept as a field so the catch block in getKanji can close the database when an item fails
	 * after the database was opened.
	 */
	private static MyDatabase myDatabase;

	public static List<ItemCauHoi> getDataCauHoi(Context context) {
		List<ItemCauHoi> listCauHoi = new ArrayList<ItemCauHoi>();
		try {

			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			dbf.setExpandEntityReferences(false);
			DocumentBuilder db = dbf.newDocumentBuilder();
			InputStream inputStream = new URL(Config.getRF(1) + "KanjiTextN3.xml").openStream();
			Document doc;
			// The finally block closes the stream whether parse succeeds or throws. A parse error
			// then reaches the outer catch, and the method returns null.
			try {
				doc = db.parse(inputStream);
			} finally {
				inputStream.close();
			}

			// normalize merges adjacent text nodes, so the first child that getTagValue reads
			// holds the element's whole text.
			doc.getDocumentElement().normalize();
			NodeList nList = doc.getElementsByTagName("item");

			for (int temp = 0; temp < nList.getLength(); temp++) {
				Node nNode = nList.item(temp);
				if (nNode.getNodeType() == Node.ELEMENT_NODE) {
					Element eElement = (Element) nNode;
					ItemCauHoi itemCauHoi = new ItemCauHoi();
					// A missing id, c, c1, c2, c3 or c4 child makes getTagValue throw. That voids
					// the whole list rather than skipping the one item.
					itemCauHoi.setId(getTagValue("id", eElement));
					itemCauHoi.setCauHoi(getTagValue("c", eElement));
					itemCauHoi.setDapAnDung(getTagValue("c1", eElement));
					itemCauHoi.setDapAn2(getTagValue("c2", eElement));
					itemCauHoi.setDapAn3(getTagValue("c3", eElement));
					itemCauHoi.setDapAn4(getTagValue("c4", eElement));

					listCauHoi.add(itemCauHoi);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			listCauHoi = null;
		}
		return listCauHoi;
	}

	/**
	 * Returns an empty list on success, because nothing is ever added to listKanji, and null on
	 * failure. Callers get the parsed data only through the database.
	 */
	public static List<ItemKanji> getKanji(Context context) {
		List<ItemKanji> listKanji = new ArrayList<ItemKanji>();
		try {

			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			dbf.setExpandEntityReferences(false);
			DocumentBuilder db = dbf.newDocumentBuilder();

			Log.v("", "https://" + context.getString(R.string.url_i2) + ".googledrive.com/host/" + context.getString(R.string.url_f2) + "/" + context.getString(R.string.url_n2) + ".xml");
			InputStream inputStream = new URL("https://" + context.getString(R.string.url_i2) + ".googledrive.com/host/" + context.getString(R.string.url_f2) + "/" + context.getString(R.string.url_n2) + ".xml")
					.openStream();
			Document doc;
			try {
				doc = db.parse(inputStream);
			} finally {
				inputStream.close();
			}
			Log.v("", "22222222222");
			doc.getDocumentElement().normalize();
			NodeList nList = doc.getElementsByTagName("item");
			// The database is opened only after the download and the parse have both succeeded.
			myDatabase = new MyDatabase(context);
			myDatabase.open();

			for (int temp = 0; temp < nList.getLength(); temp++) {
				Node nNode = nList.item(temp);
				if (nNode.getNodeType() == Node.ELEMENT_NODE) {
					Element eElement = (Element) nNode;
					myDatabase.createDataKanji(getTagValue("id", eElement), getTagValue("c", eElement), getTagValue("n", eElement), getTagValue("ak", eElement),
							getTagValue("ao", eElement));
					 List<String> listViDu = getTagValues("vc", eElement);
					 List<String> listCachDoc = getTagValues("vd", eElement);
					 List<String> listNghia = getTagValues("vn", eElement);
					 List<String> listLoai = getTagValues("vl", eElement);

					 // The vc count drives the loop, and the other three lists are read at the
					 // same index. For example, an item with two each of vc, vd, vn and vl yields
					 // two createDataViDu calls, each tagged with the item's id. A shorter vd, vn
					 // or vl list throws IndexOutOfBoundsException, which goes to the catch.
					 int size  = listViDu.size();
					 for(int i=0; i <size;i++){
					 myDatabase.createDataViDu(getTagValue("id", eElement), listViDu.get(i), listCachDoc.get(i),
					 listNghia.get(i),listLoai.get(i));
					 }
				}
			}
			myDatabase.close();
		} catch (Exception e) {
			e.printStackTrace();
			if (myDatabase != null) {
				myDatabase.close();
			}
			listKanji = null;
		}
		return listKanji;
	}

	/**
	 * Returns the node value of the first child of the first descendant named sTag. A missing tag,
	 * or an empty element, gives a null node and therefore a NullPointerException, which reaches
	 * the callers' catch blocks.
	 */
	private static String getTagValue(String sTag, Element eElement) {
		NodeList nlList = eElement.getElementsByTagName(sTag).item(0).getChildNodes();
		Node nValue = nlList.item(0);
		return nValue.getNodeValue();
	}

	/**
	 * Collects the first-child value of every descendant named sTag, in document order. Any
	 * failure returns null instead of a partial list, and that null then throws where getKanji
	 * uses the list.
	 */
	private static List<String> getTagValues(String sTag, Element eElement) {
		List<String> listValue = new ArrayList<String>();
		try {
			for (int i = 0; i < eElement.getElementsByTagName(sTag).getLength(); i++) {
				Node nValue = eElement.getElementsByTagName(sTag).item(i).getChildNodes().item(0);

				Log.v("", sTag + ": " + nValue.getNodeValue());
				listValue.add(nValue.getNodeValue());
			}

		} catch (Exception e) {
			listValue = null;
		}
		return listValue;
	}
}
