package com.syratec.cc.ui.i18n.agent;

/***
 * Agent message patterns, formatted with MessageFormat.
 */
public class MessageConstants {

	// {0} is the version.
	public static final String MSG_ABOUT_AGENT_VERSION_ID = "Version {0}";

	// {0} is the product code, {1} the build date and {2} the build number.
	public static final String MSG_ABOUT_AGENT_BUILD_ID = "Build {0}-{1}-{2}";

}
