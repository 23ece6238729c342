/*
 * Each test starts a server with a VersioningHandler for one target, sends the same GET of
 * /agent/login?id=7 and checks the status and the Location header. The @After method stops the
 * server, so every test must call get first, or server is still null there.
 */
package com.syratec.ws.agent.handler;

import static org.junit.Assert.assertEquals;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;

import org.junit.After;
import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

/***
 * Versioned redirect test through a real server on a free loopback port.
 */
public class VersioningHandlerTest {

	// Server under test.
	private HttpServer server;

	@After
	public void stop() {
		server.stop(0);
	}

	private HttpURLConnection get(String target) throws IOException {
		// Port 0 lets the system choose a free loopback port; the port actually bound is read back
		// from getAddress.
		server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		server.createContext("/", new VersioningHandler(target));
		server.start();
		URL url = new URL("http://localhost:" + server.getAddress().getPort() + "/agent/login?id=7");
		HttpURLConnection connection = (HttpURLConnection) url.openConnection();
		connection.setInstanceFollowRedirects(false);
		return connection;
	}

	@Test
	public void noTargetKeepsHost() throws IOException {
		// With a null target the Location holds only the versioned path and query, with no scheme
		// or host.
		HttpURLConnection connection = get(null);
		assertEquals(302, connection.getResponseCode());
		assertEquals("/V130.328.0/agent/login?id=7", connection.getHeaderField("Location"));
	}

	@Test
	public void targetReplacesHost() throws IOException {
		// The target's scheme, host and port replace the local ones, while the path and query are
		// kept behind the version segment.
		HttpURLConnection connection = get("http://localhost:9000");
		assertEquals(302, connection.getResponseCode());
		assertEquals("http://localhost:9000/V130.328.0/agent/login?id=7", connection.getHeaderField("Location"));
	}

	@Test
	public void badTargetAnswersError() throws IOException {
		// The space makes the target an invalid URI, and the expected answer is 500 rather than a
		// redirect.
		assertEquals(500, get("http://bad host").getResponseCode());
	}

}
