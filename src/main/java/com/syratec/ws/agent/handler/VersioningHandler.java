/*
 * Prefixes the agent bridge version folder to a request URI's path. It starts from the unchanged
 * URI when no target is set, and otherwise from the parent's redirected URI.
 */
package com.syratec.ws.agent.handler;

import java.net.URI;
import java.net.URISyntaxException;

/***
 * Agent bridge versioning handler.
 * Adds Agent version to the request.
 */
public class VersioningHandler extends RedirectHandler {
	
	// Agent bridge current version.
	private static final String VERSION_FOLDER = "/V130.328.0";

	public VersioningHandler() {
		super(null);
	}
	
	public VersioningHandler(String target) {
		super(target);
	}

	@Override
	protected URI getNewUri(URI currentUri) throws URISyntaxException {
		URI baseNewUri = target == null ? currentUri : super.getNewUri(currentUri);
		// Only the path changes: "/agent/login" becomes "/V130.328.0/agent/login", while scheme,
		// port, query and fragment pass through.
		return new URI(
				baseNewUri.getScheme(), baseNewUri.getUserInfo(), 
				baseNewUri.getHost(), baseNewUri.getPort(), 
				VERSION_FOLDER + baseNewUri.getPath(), 
				baseNewUri.getQuery(), baseNewUri.getFragment());
	}
	
}
