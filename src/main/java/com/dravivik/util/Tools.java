package com.dravivik.util;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.Window;

import javax.swing.SwingUtilities;

/**
 * Small helpers shared by the library.
 */
public class Tools
{
	/**
	 * Quote a string as a Java source literal
	 * @param s string to quote
	 * @return the literal in double quotes, or the word null for null
	 */
	public static String quoteJava(String s)
	{
		if (s == null) return "null";
		StringBuffer buf = new StringBuffer("\"");
		for (int i = 0; i < s.length(); i++)
		{
			char c = s.charAt(i);
			switch (c)
			{
				case '\\': buf.append("\\\\"); break;
				case '"': buf.append("\\\""); break;
				case '\n': buf.append("\\n"); break;
				case '\r': buf.append("\\r"); break;
				case '\t': buf.append("\\t"); break;
				default:
					if (c < ' ')
						buf.append(String.format("\\u%04x", Integer.valueOf(c)));
					else
						buf.append(c);
			}
		}
		return buf.append('"').toString();
	}

	/**
	 * Center a window over the owner's window, or on the screen when the
	 * owner is null or not showing
	 * @param owner owner component or null
	 * @param window window to center
	 */
	public static void centerWindow(Component owner, Window window)
	{
		Rectangle bounds;
		Window ownerWindow = (owner == null) ? null
				: (owner instanceof Window) ? (Window) owner : SwingUtilities.getWindowAncestor(owner);
		if ((ownerWindow != null) && ownerWindow.isShowing())
			bounds = ownerWindow.getBounds();
		else
		{
			Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
			bounds = new Rectangle(0, 0, screen.width, screen.height);
		}
		window.setLocation(bounds.x + (bounds.width - window.getWidth()) / 2,
				bounds.y + (bounds.height - window.getHeight()) / 2);
	}
}
