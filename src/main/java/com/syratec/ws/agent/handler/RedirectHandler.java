package com.syratec.ws.agent.handler;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import org.apache.log4j.Logger;

/***
 * Agent bridge redirect handler.
 * Answers each request with a redirect to the URI that getNewUri gives.
 */
public class RedirectHandler implements HttpHandler {

	// logger
	private static final Logger LOG = Logger.getLogger(RedirectHandler.class);

	// Scheme, host and port that requests are sent to, e.g. http://localhost:9000; null for none.
	protected final String target;

	public RedirectHandler(String target) {
		this.target = target;
	}

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		try {
			URI newUri = getNewUri(exchange.getRequestURI());
			exchange.getResponseHeaders().set("Location", newUri.toString());
			exchange.sendResponseHeaders(302, -1);
		} catch (URISyntaxException ex) {
			LOG.error("Bad redirect target " + target, ex);
			exchange.sendResponseHeaders(500, -1);
		} finally {
			exchange.close();
		}
	}

	protected URI getNewUri(URI currentUri) throws URISyntaxException {
		URI targetUri = new URI(target);
		return new URI(
				targetUri.getScheme(), targetUri.getUserInfo(),
				targetUri.getHost(), targetUri.getPort(),
				currentUri.getPath(), currentUri.getQuery(), currentUri.getFragment());
	}

}
