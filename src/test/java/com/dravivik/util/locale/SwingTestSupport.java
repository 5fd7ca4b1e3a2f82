package com.dravivik.util.locale;

import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.beans.PropertyEditor;
import java.awt.event.MouseEvent;
import java.util.concurrent.Callable;

import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.SwingUtilities;

/**
 * Drives the choosers as a user does, through their list, a double click and their dialog, and
 * looks at what the property editors paint.
 */
class SwingTestSupport
{
	static JList findList(Component component)
	{
		if (component instanceof JList) return (JList) component;
		if (component instanceof Container)
		{
			Component[] children = ((Container) component).getComponents();
			for (int i = 0; i < children.length; i++)
			{
				JList list = findList(children[i]);
				if (list != null) return list;
			}
		}
		return null;
	}

	static void doubleClick(JList list)
	{
		list.dispatchEvent(new MouseEvent(list, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 5, 5, 2, false));
	}

	/**
	 * Calls a chooser's showDialog; once its modal dialog shows, selects the row the
	 * chooser itself lists at the given index and double-clicks it.
	 */
	static Object pickInDialog(Callable showDialog, int index) throws Exception
	{
		// Loads MouseEvent before the dialog holds the AWT tree lock; loading it later on the
		// event thread deadlocks with that lock under X11.
		MouseEvent.getMouseModifiersText(0);
		Thread user = new Thread(() -> {
			try
			{
				for (int tries = 0; tries < 200; tries++)
				{
					Thread.sleep(50);
					for (Window window : Window.getWindows())
					{
						if ((window instanceof JDialog) && window.isShowing())
						{
							SwingUtilities.invokeAndWait(() -> {
								JList list = findList(window);
								list.setSelectedIndex(index);
								doubleClick(list);
							});
							return;
						}
					}
				}
			}
			catch (Exception e)
			{
				throw new RuntimeException(e);
			}
		});
		user.start();
		Object picked = showDialog.call();
		user.join();
		return picked;
	}

	/**
	 * Paints the editor's value in a white 200 x 20 box and tells whether the blank flag
	 * placeholder stands at the left, vertically centred, and dark text right of it.
	 */
	static boolean paintsFlagAndText(PropertyEditor editor)
	{
		BufferedImage image = new BufferedImage(200, 20, BufferedImage.TYPE_INT_RGB);
		Graphics g = image.getGraphics();
		g.setColor(java.awt.Color.WHITE);
		g.fillRect(0, 0, 200, 20);
		editor.paintValue(g, new Rectangle(0, 0, 200, 20));
		boolean flag = (image.getRGB(8, 5) & 0xFFFFFF) == 0xE8E8E8 && (image.getRGB(8, 15) & 0xFFFFFF) == 0xE8E8E8
				&& (image.getRGB(8, 17) & 0xFFFFFF) == 0xFFFFFF;
		boolean text = false;
		for (int x = 20; x < 200; x++)
			for (int y = 0; y < 20; y++)
				text |= (image.getRGB(x, y) & 0xFF) < 0x40;
		return flag && text;
	}
}
