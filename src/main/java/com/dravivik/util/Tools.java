package com.dravivik.util;

import java.awt.Component;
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
		Window ownerWindow = (owner == null) ? null
				: (owner instanceof Window) ? (Window) owner : SwingUtilities.getWindowAncestor(owner);
		window.setLocationRelativeTo(ownerWindow);
	}
}
