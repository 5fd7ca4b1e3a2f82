package com.dravivik.util.locale;

import com.dravivik.util.Filter;
import com.dravivik.util.swing.AbstractCellRenderer;

import java.awt.AWTEventMulticaster;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.Customizer;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Locale;
import java.util.TreeSet;

import javax.swing.DefaultListModel;
import javax.swing.Icon;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListCellRenderer;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Locale chooser. An instance of this can be used as a customizer
 * for locale beans.
 */
public class LocaleChooser extends JPanel implements Customizer
{

	/**
	 * Orders locales by full display name in the default locale, ignoring case, then by
	 * three-letter ISO language code.
	 */
	public static class LocaleComparator implements Comparator
	{




		/* (non-Javadoc)
		 * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
		 */
		public int compare(Object arg0, Object arg1)
		{
			Locale loc0, loc1;
			
			loc0 = (Locale)arg0;
			loc1 = (Locale)arg1;
			String name0 = loc0.getDisplayName();
			String name1 = loc1.getDisplayName();
			if (name0 == null) return -1;
			if (name1 == null) return 1;
			
			int rc = name0.compareToIgnoreCase(name1);
			if (rc != 0) return rc;
			
			// Equal display name and equal three-letter language compare as 0, so the TreeSet in
			// refresh keeps only the first such locale added.
			String iso0 = loc0.getISO3Language();
			String iso1 = loc1.getISO3Language();
			return iso0.compareToIgnoreCase(iso1);
		} 
		
	}
	

	/**
	 * Shows a Locale as its display name with the icon LocaleUtil gives for it; any other value
	 * shows as an empty label with no icon.
	 */
	public static class LocaleListCellRenderer extends AbstractCellRenderer implements ListCellRenderer
	{
		private static final long serialVersionUID = 6279262730900780794L;
		private JLabel label = new JLabel();

		public LocaleListCellRenderer()
		{
			super();
			setOpaque(false);
			setLayout(new GridLayout(1, 1));
			add(label);
		}

		/* (non-Javadoc)
		 * @see javax.swing.ListCellRenderer#getListCellRendererComponent(javax.swing.JList, java.lang.Object, int, boolean, boolean)
		 */
		public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus)
		{
			// One instance paints every cell, so selection, focus, text and icon are all reset on
			// each call.
			setSelected(isSelected);
			setFocus(cellHasFocus);
			String text = null;
			Icon icon = null;
			
			if ((value != null) && (value instanceof Locale))
			{
				Locale locale = (Locale)value;
				text = locale.getDisplayName();
				icon = LocaleUtil.getInstance().getLocaleIcon(locale);
			}
			if (text == null) text = "";
			label.setText(text);
			label.setIcon(icon);
			
			return this;
		}
		
		
	}
	
	private static final long serialVersionUID = 8264200353438239978L;
	
	private Filter localeFilter;
	
	private JScrollPane jScrollPane = null;
	private JList jList = null;
	private transient java.util.List changeListeners;
	/**
	 * AWTEventMulticaster chain; null means no action listeners.
	 */
	private transient ActionListener actionListeners;

	/**
	 * This is the default constructor
	 */
	public LocaleChooser()
	{
		super();
		initialize();
		initLocaleChooser();
	}

	/**
	 * This method initializes this
	 */
	private void initialize()
	{
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 1.0;
		gridBagConstraints.gridx = 0;
		this.setLayout(new GridBagLayout());
		this.setSize(new Dimension(310, 272));
		this.add(getJScrollPane(), gridBagConstraints);

	}

	/**
	 * This method initializes jScrollPane	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPane()
	{
		if (jScrollPane == null)
		{
			jScrollPane = new JScrollPane();
			jScrollPane.setOpaque(false);
			jScrollPane.setViewportView(getJList());
		}
		return jScrollPane;
	}

	/**
	 * This method initializes jList	
	 * 	
	 * @return javax.swing.JList	
	 */
	private JList getJList()
	{
		if (jList == null)
		{
			jList = new JList();
			jList.setOpaque(false);
			jList.addListSelectionListener(new ListSelectionListener()
			{

				/* (non-Javadoc)
				 * @see javax.swing.event.ListSelectionListener#valueChanged(javax.swing.event.ListSelectionEvent)
				 */
				public void valueChanged(ListSelectionEvent e)
				{
					handleSelectionChanged();
				}});
			jList.addMouseListener(new MouseAdapter()
			{

				/* (non-Javadoc)
				 * @see java.awt.event.MouseAdapter#mouseClicked(java.awt.event.MouseEvent)
				 */
				public void mouseClicked(MouseEvent e)
				{
					int clicks = e.getClickCount();
					if (clicks == 2) handleDoubleClick();
				}
				
			});
		}
		return jList;
	}

	/**
	 * Show locale chooser dialog
	 * @param owner owner component
	 * @param title dialog title
	 * @return selected locale or null
	 */
	public Locale showDialog(Component owner, String title)
	{
		JDialog dialog = null;
		if (owner != null)
		{
			Window win = SwingUtilities.getWindowAncestor(owner);
			if (win != null)
			{
				if (win instanceof Frame)
					dialog = new JDialog((Frame)win);
				else if (win instanceof Dialog)
					dialog = new JDialog((Dialog)win);
			}
		}
		if (dialog == null)
			dialog = new JDialog();

		// Single selection keeps the returned value to one locale.
		getJList().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		final JDialog dialogFinal = dialog;
		// A double click fires the action, which disposes the dialog and so lets the modal
		// setVisible call below return.
		ActionListener disposer = new ActionListener()
		{

			public void actionPerformed(ActionEvent e)
			{
				dialogFinal.dispose();
			}
			
		};
		this.addActionListener(disposer);
		dialog.setTitle(title);
		dialog.setContentPane(this);
		dialog.pack();
		com.dravivik.util.Tools.centerWindow(owner, dialog);
		// Modal must be set before setVisible so the call blocks until disposal; the returned
		// locale is whatever the list shows then, or null.
		dialog.setModal(true);
		dialog.setVisible(true);
		this.removeActionListener(disposer);
		return getSelectedLocale();
	}
	
	/**
	 * Init locale chooser
	 *
	 */
	protected void initLocaleChooser()
	{
		getJList().setCellRenderer(new LocaleListCellRenderer());
		setPreferredSize(new Dimension(250, 350));
		refresh();
	}

	/**
	 *  Fire state changes
	 *  @param e change event
	 */
	protected void fireStateChanged(ChangeEvent e)
	{
        if (this.changeListeners == null) return;
        // The listeners are copied once, so one added or removed during dispatch takes effect
        // from the next event.
        Object[] listeners = this.changeListeners.toArray();
        for (int index = 0; index < listeners.length; index++){
            ChangeListener ls = (ChangeListener)listeners[index];
            if (ls != null) ls.stateChanged(e);
        }
    }

	/**
	 *  Add change listener
	 *  @param listener to add
	 */
	public void addChangeListener(ChangeListener listener)
	{
		if (this.changeListeners == null)
		{
			this.changeListeners = new java.util.LinkedList();
        }
		this.changeListeners.add(listener);
	}

	/**
	 *  Remove change listener
	 *  @param listener to remove
	 */
	public void removeChangeListener(ChangeListener listener)
	{
		if (this.changeListeners != null) this.changeListeners.remove(listener);
	}

	/**
	 *  Get change listeners
	 *  @return change listeners
	 */
	public ChangeListener[] getChangeListeners()
	{
		if (this.changeListeners == null) return new ChangeListener[0];
		return (ChangeListener[])this.changeListeners.toArray(new ChangeListener[this.changeListeners.size()]);
	}
	

	/**
	 * Get currently active locale filter. This is available to
	 * filter the locales that must be shown. The filter expects
	 * to be passed a locale object.
	 * 
	 * @return Returns the localeFilter.
	 */
	public Filter getLocaleFilter()
	{
		return localeFilter;
	}
	/**
	 * Set the currently active locale filter. This is available to
	 * filter the locales that must be shown. The filter expects
	 * to be passed a locale object. A null value means everything
	 * is accepted.
	 * 
	 * @param localeFilter The localeFilter to set.
	 */
	public void setLocaleFilter(Filter localeFilter)
	{
		this.localeFilter = localeFilter;
		refresh();
	}
	
	/**
	 * Refresh the list
	 *
	 */
	protected void refresh()
	{
		// The selection lives only in the list, so it must be read before the model is replaced.
		Locale oldSelected = getSelectedLocale();
		TreeSet set = new TreeSet(new LocaleComparator());
		
		// The filter is handed Locale objects, unlike CountryChooser which passes ISO codes.
		Locale[] locales = Locale.getAvailableLocales();
		if (locales != null)
		{
			Filter filter = this.localeFilter;
			for (int i = 0; i < locales.length; i++)
			{
				Locale locale = locales[i];
				boolean accept = (locale != null) && ((filter == null) || (filter.accept(locale)));
				if (accept) set.add(locale);
			}
		}
		DefaultListModel model = new DefaultListModel();
		Iterator i = set.iterator();
		while (i.hasNext())
			model.addElement(i.next());
		// Setting a new model clears the selection; selectLocale restores the old one if it is
		// still listed.
		getJList().setModel(model);
		
		// reselect what we had active - if this still exists in the new list
		selectLocale(oldSelected);
	}
	
	
	/**
	 * Get currently selected locale
	 * @return Returns the selectedLocale.
	 */
	public Locale getSelectedLocale()
	{
		// Null when nothing is selected; the cast holds because refresh only puts Locale objects
		// in the model.
		return (Locale)getJList().getSelectedValue();
	}


	/**
	 * Select a locale in the list
	 * @param locale locale object to select
	 */
	public void setSelectedLocale(Locale locale)
	{
		this.selectLocale(locale);
	}
	

	/* (non-Javadoc)
	 * @see java.beans.Customizer#setObject(java.lang.Object)
	 */
	public void setObject(Object bean)
	{
		// The bean must be a Locale or null; null clears the selection, any other type fails the
		// cast.
		setSelectedLocale((Locale)bean);
	}

	/**
	 * Select a locale in the list
	 * @param locale locale object to select
	 */
	private void selectLocale(Locale locale)
	{
		ListModel model = getJList().getModel();
		if (model == null) return;
		int index = -1;
		if (locale != null)
		{
			int size = model.getSize();
			for (int i = 0; i < size; i++)
			{
				Locale loc = (Locale)model.getElementAt(i);
				// Locale.equals needs an exact match, so a locale differing only in variant is not
				// selected.
				if (locale.equals(loc))
				{
					index = i;
					break;
				}
			}
		}
		if (index >= 0)
		{
			// This fires the selection listener and so notifies change listeners.
			getJList().setSelectedIndex(index);
			Rectangle rect = getJList().getCellBounds(index, index);
			if (rect != null) getJList().scrollRectToVisible(rect);
		}
		else
			getJList().clearSelection();
	}


	/**
	 *  Handle selection changed
	 */
	private void handleSelectionChanged() {
		// Nothing is cached here; listeners read the choice through getSelectedLocale.
		fireStateChanged(new ChangeEvent(this));
	}

	/**
	 *  Handle double click
	 */
	private void handleDoubleClick() {
		ActionEvent ev = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "action");
		fireActionPerformed(ev);
	}

	
	/**
	 * Fire action performed
	 * @param e action event
	 */
	protected void fireActionPerformed(ActionEvent e)
	{
		if (this.actionListeners == null) return;
		this.actionListeners.actionPerformed(e);
	}
	
	
	/**
	 * Add action listener
	 * @param listener
	 */
	public void addActionListener(ActionListener listener)
	{
		this.actionListeners = AWTEventMulticaster.add(this.actionListeners, listener);
	}

	/**
	 * Remove action listener
	 * @param listener
	 */
	public void removeActionListener(ActionListener listener)
	{
		this.actionListeners = AWTEventMulticaster.remove(this.actionListeners, listener);
	}

	/**
	 * Get action listeners
	 * @return action listeners
	 */
	public ActionListener[] getActionListeners()
	{
		// getListeners gives an empty array when the chain is null.
		return AWTEventMulticaster.getListeners(this.actionListeners, ActionListener.class);
	}

}  //  @jve:decl-index=0:visual-constraint="10,10"
