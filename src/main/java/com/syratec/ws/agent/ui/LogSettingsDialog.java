package com.syratec.ws.agent.ui;

import javax.swing.JFrame;

/***
 * Agent bridge log settings window.
 */
public class LogSettingsDialog extends JFrame {
}
