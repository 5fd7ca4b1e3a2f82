package com.dravivik.util.swing;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JPanel;
import javax.swing.UIManager;
import javax.swing.border.Border;

/**
 * Panel base for cell renderers. It paints the selection background and the
 * focus border itself, so it also works when it is not opaque.
 */
public abstract class AbstractCellRenderer extends JPanel
{
	private static final long serialVersionUID = 1L;

	private boolean selected;

	private boolean focus;

	/**
	 * @param selected true if the cell is shown as selected
	 */
	public void setSelected(boolean selected)
	{
		this.selected = selected;
	}

	/**
	 * @param focus true if the cell is shown as having the focus
	 */
	public void setFocus(boolean focus)
	{
		this.focus = focus;
	}

	protected void paintComponent(Graphics g)
	{
		super.paintComponent(g);
		if (this.selected)
		{
			Color color = UIManager.getColor("List.selectionBackground");
			if (color != null)
			{
				g.setColor(color);
				g.fillRect(0, 0, getWidth(), getHeight());
			}
		}
		if (this.focus)
		{
			Border border = UIManager.getBorder("List.focusCellHighlightBorder");
			if (border != null) border.paintBorder(this, g, 0, 0, getWidth(), getHeight());
		}
	}
}
