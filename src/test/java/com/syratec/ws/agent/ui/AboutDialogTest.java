/*
 * Builds an AboutDialog and walks its content pane: the children of each panel are read as AWT
 * Labels to collect the shown texts, and a direct JButton child is taken as the OK button. It then
 * checks the version and build lines, the centred position and that clicking OK hides the window.
 */
package com.syratec.ws.agent.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Label;
import java.awt.Toolkit;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JPanel;

import org.junit.Test;

/***
 * About window test; needs a display (Xvfb).
 */
public class AboutDialogTest {

	@Test
	public void showsVersionHidesOnOkAndCenters() {
		AboutDialog dialog = new AboutDialog();
		List<String> texts = new ArrayList<String>();
		JButton ok = null;
		for (Component component : dialog.getContentPane().getComponents()) {
			if (component instanceof JPanel) {
				for (Component line : ((JPanel) component).getComponents()) {
					// Each panel child is cast to Label, so any other kind of component in a panel
					// fails with ClassCastException.
					texts.add(((Label) line).getText());
				}
			} else if (component instanceof JButton) {
				ok = (JButton) component;
			}
		}
		// Passing the list as the message shows every text found when the check fails.
		assertTrue(texts.toString(), texts.contains("Version 130.328.0"));
		assertTrue(texts.toString(), texts.contains("Build WEBAGENT-20221028-1721"));

		dialog.centerLocation();
		Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
		// Centring uses integer division: a 1920 wide screen and a 401 wide window give x = 1519 /
		// 2 = 759.
		assertEquals((screen.width - dialog.getWidth()) / 2, dialog.getX());
		assertEquals((screen.height - dialog.getHeight()) / 2, dialog.getY());

		// The window is shown first, so that its hiding by the click can be seen.
		dialog.setVisible(true);
		assertEquals("OK", ok.getText());
		ok.doClick();
		assertFalse(dialog.isVisible());
	}

}
