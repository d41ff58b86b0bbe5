/*
 * A JUnit TemporaryFolder rule that lets a test serve its own data files. write points the system
 * property datahost.folder, which DataHost reads for https addresses, at the temporary root and
 * stores the items wrapped in <data>. after restores the value read in before.
 */
package zendetec.it;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.rules.TemporaryFolder;

/**
 * A temporary folder that the data host stand-in answers from, once a test writes into it, instead
 * of the sample data.
 */
public class HostFolder extends TemporaryFolder {
	public static final String QUESTIONS = "files.example/host/KanjiTextN3.xml";
	public static final String KANJI = "kanjin3.googledrive.com/host/data/KanjiN3.xml";
	private String sampleData;

	@Override
	protected void before() throws Throwable {
		super.before();
		sampleData = System.getProperty("datahost.folder");
	}

	@Override
	protected void after() {
		System.setProperty("datahost.folder", sampleData);
		super.after();
	}

	public void write(String path, String items) throws IOException {
		// Requests are answered from the temporary folder only from the first write on. A test
		// that never writes keeps the folder that was set before it.
		System.setProperty("datahost.folder", getRoot().getPath());
		File file = new File(getRoot(), path);
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), ("<data>" + items + "</data>").getBytes(StandardCharsets.UTF_8));
	}

	/**
	 * For example, question(2) gives id 2, c Q2 and c1 to c4 as A2, B2, C2 and D2. The tests
	 * expect c1 to be read as the right answer.
	 */
	public static String question(int n) {
		return "<item><id>" + n + "</id><c>Q" + n + "</c><c1>A" + n + "</c1><c2>B" + n + "</c2><c3>C" + n + "</c3><c4>D" + n + "</c4></item>";
	}
}
