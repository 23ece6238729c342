package com.syratec.integrations.client.bridge;

/***
 * Agent bridge window texts.
 */
public class Messages {

	// Title of the About window.
	public static final String ABOUT_DIALOG_TITLE = "About";

	// Product name, the About window's first line.
	public static final String FIVE9_AGENT_BRIDGE_NAME = "Examplesoft Agent Bridge";

	// Text of the OK button.
	public static final String LOGGING_OK_BUTTON = "OK";

}
