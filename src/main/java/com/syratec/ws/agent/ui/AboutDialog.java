package com.syratec.ws.agent.ui;

import com.syratec.cc.ui.i18n.agent.MessageConstants;
import com.syratec.integrations.client.bridge.Messages;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.net.URL;
import java.text.MessageFormat;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

import org.apache.log4j.Logger;

public class AboutDialog extends JFrame {
	/** Path to the logo image resource */
	private static final String LOGO_RESOURCE = "resources/icon/Five9_product_logo_100_52.png";
	/** Path to the icon */
	private static final String ICON_RESOURCE = "resources/icon/bridge.png";

	/** Pattern to use for displaying the product name */
	private static final String FIVE9_VCC_NAME = "{0} {1}";
	/** logger */
	private static final Logger LOG = Logger.getLogger(AboutDialog.class);

	public AboutDialog() {
		super(Messages.ABOUT_DIALOG_TITLE);
		LOG.trace("AboutDialog::AboutDialog()");
		this.setResizable(false);
		this.setLayout(new GridBagLayout());

		GridBagConstraints c = new GridBagConstraints();

		// REMAINDER makes the text and the button each end their row, so the button sits below the
		// text; the logo, added without it, sits to the left of the text.
		c.gridwidth = GridBagConstraints.REMAINDER;
		c.fill = GridBagConstraints.HORIZONTAL;
		
		// A runtime failure while loading either image is logged, and the dialog is still built
		// without that image.
		try {
			URL logoUrl = 
				AboutDialog.class.getClassLoader().getResource(LOGO_RESOURCE);
			
			// A missing resource yields null, and the logo label is then simply left out.
			if (logoUrl != null) {
				ImageIcon icon =
					new ImageIcon(Toolkit.getDefaultToolkit().createImage(logoUrl));
				
				this.add(new JLabel(icon));
			}
			
			final URL iconUrl = LogSettingsDialog.class.getClassLoader().getResource(ICON_RESOURCE);
			
			if (iconUrl != null) {
				this.setIconImage(Toolkit.getDefaultToolkit().createImage(iconUrl));
			}
		} catch (RuntimeException ex) {
			LOG.error("Error loading icon", ex);
		}
		
		// The seven rows match the seven labels added below, including the two blank spacer rows.
		JPanel panelDescription = new JPanel(new GridLayout(7, 1));
		panelDescription.setBorder(new EmptyBorder(5, 15, 5, 5));
		
		panelDescription.add(new Label(Messages.FIVE9_AGENT_BRIDGE_NAME));
		panelDescription.add(new Label(""));
		panelDescription.add(new Label(
			MessageFormat.format(FIVE9_VCC_NAME, 
			"Examplesoft", "Service Edition")));
		panelDescription.add(new Label(MessageFormat.format(
				MessageConstants.MSG_ABOUT_AGENT_VERSION_ID, "130.328.0")));
		panelDescription.add(new Label(MessageFormat.format(
				MessageConstants.MSG_ABOUT_AGENT_BUILD_ID, 
				"WEBAGENT", "20221028", "1721")));
		panelDescription.add(new Label(""));
		panelDescription.add(new Label("Copyright (c) 2001-2022 Examplesoft Inc. All Rights Reserved."));
		
		this.add(panelDescription, c);
		
		JPanel buttonPanel = new JPanel(new GridLayout(1, 1));
		
		JButton okButton = 
			new JButton(new AbstractAction(Messages.LOGGING_OK_BUTTON) {
				/**
				 * 
				 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
				 */
				@Override
				public void actionPerformed(ActionEvent e) {
					AboutDialog.this.setVisible(false);
				}
			});
			
			buttonPanel.add(okButton);
			
		// The button keeps its preferred size and sits at the right end of its own row, instead of
		// stretching like the text panel.
		c.fill = GridBagConstraints.NONE;
		c.anchor = GridBagConstraints.LINE_END;
		this.add(okButton, c);

		// pack computes the preferred size first, and the extra 30 by 20 pixels then pad the
		// frame, so a 300x200 pack becomes 330x220.
		this.pack();
		
		Dimension curSize = this.getSize();
		
		this.setSize(curSize.width + 30, curSize.height + 20);
	}
	
	public void centerLocation() {
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		Dimension screenSize = toolkit.getScreenSize();

		// Integer division centres the frame: a 1920-wide screen and a 330-wide frame give x =
		// 795, and a frame larger than the screen gives a negative offset.
		int x = (screenSize.width - this.getWidth()) / 2;
		int y = (screenSize.height - this.getHeight()) / 2;

		this.setLocation(x, y);
	}
}
