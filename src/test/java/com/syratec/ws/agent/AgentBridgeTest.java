/*
 * Starts the whole bridge on a free port with a target and checks that a plain GET is answered
 * with a 302 whose Location keeps the path and query and inserts the version segment.
 */
package com.syratec.ws.agent;

import static org.junit.Assert.assertEquals;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;

import org.junit.Test;

/***
 * Start test: the started server answers with the versioned redirect; needs a display (Xvfb).
 */
public class AgentBridgeTest {

	@Test
	public void startServesVersionedRedirect() throws IOException {
		// Binding port 0 makes the system pick a free port; the socket is closed again so that
		// main can bind that port.
		ServerSocket free = new ServerSocket(0);
		int port = free.getLocalPort();
		free.close();
		// main returns once the server has started, so the request below can be sent at once.
		AgentBridge.main(new String[] {String.valueOf(port), "http://localhost:9000"});
		URL url = new URL("http://localhost:" + port + "/agent/login?id=7");
		HttpURLConnection connection = (HttpURLConnection) url.openConnection();
		// Redirects are not followed, so the 302 itself and its Location header can be read.
		connection.setInstanceFollowRedirects(false);
		assertEquals(302, connection.getResponseCode());
		assertEquals("http://localhost:9000/V130.328.0/agent/login?id=7", connection.getHeaderField("Location"));
	}

}
