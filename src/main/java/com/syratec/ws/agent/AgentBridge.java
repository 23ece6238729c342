package com.syratec.ws.agent;

import java.io.IOException;
import java.net.InetSocketAddress;

import javax.swing.SwingUtilities;

import com.sun.net.httpserver.HttpServer;
import com.syratec.ws.agent.handler.VersioningHandler;
import com.syratec.ws.agent.ui.AboutDialog;

/***
 * Agent bridge start.
 * Arguments: [port [target]]; serves the versioned redirect and shows the About window.
 */
public class AgentBridge {

	// Port used when none is given.
	private static final int DEFAULT_PORT = 8080;

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
		String target = args.length > 1 ? args[1] : null;

		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/", new VersioningHandler(target));
		server.start();

		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				AboutDialog dialog = new AboutDialog();
				dialog.centerLocation();
				dialog.setVisible(true);
			}
		});
	}

}
