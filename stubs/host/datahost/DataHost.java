package datahost;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.net.spi.URLStreamHandlerProvider;

/**
 * Stand-in for the remote data hosts, which can't be had here; on the test class path only. It
 * answers every https address with the file <folder>/<host><path>, the folder being the system
 * property datahost.folder, and a missing file with FileNotFoundException.
 */
public class DataHost extends URLStreamHandlerProvider {

	@Override
	public URLStreamHandler createURLStreamHandler(String protocol) {
		if (!"https".equals(protocol)) {
			return null;
		}
		return new URLStreamHandler() {

			@Override
			protected URLConnection openConnection(final URL url) {
				return new URLConnection(url) {

					@Override
					public void connect() {
					}

					@Override
					public InputStream getInputStream() throws IOException {
						return new FileInputStream(new File(System.getProperty("datahost.folder"), url.getHost() + url.getPath()));
					}
				};
			}
		};
	}
}
