package com.dravivik.util.locale;

import com.dravivik.util.Filter;
import com.dravivik.util.swing.AbstractCellRenderer;

import java.awt.AWTEventMulticaster;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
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

public class CountryChooser extends JPanel
{
	
	/**
	 * Orders country-only locales by their display country name in the default locale, ignoring
	 * case.
	 */
	public static class CountryComparator implements Comparator
	{

		

		/*
		 * (non-Javadoc)
		 * 
		 * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
		 */
		public int compare(Object arg0, Object arg1)
		{
			Locale loc0, loc1;

			loc0 = (Locale) arg0;
			loc1 = (Locale) arg1;
			String name0 = loc0.getDisplayCountry();
			String name1 = loc1.getDisplayCountry();
			// A null name sorts before any other name.
			if (name0 == null) return -1;
			if (name1 == null) return 1;

			int rc = name0.compareToIgnoreCase(name1);
			if (rc != 0) return rc;
			// Never returns 0, so two countries whose names match (ignoring case) are both kept by
			// the TreeSet in refresh instead of one being dropped.
			return -1;
		}
	}

	/**
	 * Shows a Locale as its display country with the icon LocaleUtil gives for its ISO code; any
	 * other value shows as an empty label with no icon.
	 */
	public static class CountryListCellRenderer extends AbstractCellRenderer
			implements ListCellRenderer
	{
		private static final long serialVersionUID = 2761111683732224451L;
		private JLabel label = new JLabel();

		public CountryListCellRenderer()
		{
			super();
			setOpaque(false);
			setLayout(new GridLayout(1, 1));
			add(this.label);
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see
		 * javax.swing.ListCellRenderer#getListCellRendererComponent(javax.swing
		 * .JList, java.lang.Object, int, boolean, boolean)
		 */
		public Component getListCellRendererComponent(JList list, Object value,
				int index, boolean isSelected, boolean cellHasFocus)
		{
			// One instance paints every cell, so selection, focus, text and icon are all reset on
			// each call.
			setSelected(isSelected);
			setFocus(cellHasFocus);
			String text = null;
			Icon icon = null;

			if ((value != null) && (value instanceof Locale))
			{
				Locale locale = (Locale) value;
				String country = locale.getCountry();
				text = locale.getDisplayCountry();
				icon = LocaleUtil.getInstance().getCountryIcon(country);
			}
			if (text == null) text = "";
			this.label.setText(text);
			this.label.setIcon(icon);

			return this;
		}
	}

	private static final long serialVersionUID = 4759938111196182886L;

	private JScrollPane jScrollPane = null;

	private JList jList = null;



	/**
	 * ISO code of the last picked row. Clearing the list selection leaves it unchanged, and
	 * setting it does not move the list selection until refresh runs.
	 */
	private String selectedCountry;



	private Filter countryFilter;
	/**
	 * AWTEventMulticaster chain; null means no action listeners.
	 */
	private transient ActionListener actionListeners;
    private transient java.util.List changeListeners;


	/**
	 * This is the default constructor
	 */
	public CountryChooser()
	{
		super();
		// Layout first, then renderer and contents; refresh also restores any selection already
		// held.
		initialize();
		initCountryChooser();
	}

	/**
	 * This method initializes this
	 * 
	 */
	private void initialize()
	{
		GridLayout gridLayout = new GridLayout();
		gridLayout.setRows(1);
		this.setLayout(gridLayout);
		this.setSize(new Dimension(262, 247));
		this.add(getJScrollPane(), null);
	}

	/**
	 *  Fire action performed
	 *  @param e action 
	 */
	protected void fireActionPerformed(ActionEvent e)
	{
		if (this.actionListeners == null) return;
		this.actionListeners.actionPerformed(e);
	}

	/**
	 * Add action listener
	 * @param listener to add
	 */
	public void addActionListener(ActionListener listener)
	{
		this.actionListeners = AWTEventMulticaster.add(this.actionListeners,
				listener);
	}

	/**
	 * Remove action listener
	 * @param listener to remove
	 */
	public void removeActionListener(ActionListener listener)
	{
		this.actionListeners = AWTEventMulticaster.remove(this.actionListeners,
				listener);
	}

	/**
	 * Get action listeners
	 * @return action listeners
	 */
	public ActionListener[] getActionListeners()
	{
		
		// getListeners gives an empty array when the chain is null.
		return AWTEventMulticaster.getListeners(this.actionListeners,
				ActionListener.class);
	}

	/**
	 * Fire state changes
	 * @param e change events
	 */
	protected void fireStateChanged(ChangeEvent e)
	{
        if (this.changeListeners == null) return;
        // The listeners are copied once, so one added or removed during dispatch takes effect
        // from the next event.
        Object[] listeners = this.changeListeners.toArray();
        for (int index = 0; index < listeners.length; index++){
            ChangeListener ls = (ChangeListener)listeners[index];
            if (ls != null)
            	ls.stateChanged(e);
        }
    }

	/**
	 * Add change listener
	 * @param listener listener to add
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
	 * Remove change listener
	 * @param listener listener to remove
	 */
	public void removeChangeListener(ChangeListener listener)
	{
		if (this.changeListeners != null)
			this.changeListeners.remove(listener);
	}

	/**
	 * Get change listeners
	 * @return change listeners.
	 */
	public ChangeListener[] getChangeListeners()
	{
		if (this.changeListeners == null) return new ChangeListener[0];
		return (ChangeListener[]) this.changeListeners
				.toArray(new ChangeListener[this.changeListeners.size()]);
	}

	/**
	 * Retrieve currently selected country in the list
	 * @return selected country country (ISO code)
	 */
	public String getSelectedCountry()
	{
		return selectedCountry;
	}

	/**
	 * Set the selected country. This should be in ISO form
	 * @param selectedCountry The selectedCountry to set.
	 */
	public void setSelectedCountry(String selectedCountry)
	{
		this.selectedCountry = selectedCountry;
	}

	/**
	 * This method initializes jScrollPane	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPane()
	{
		if (this.jScrollPane == null)
		{
			this.jScrollPane = new JScrollPane();
			this.jScrollPane.setOpaque(false);
			this.jScrollPane.setViewportView(getJList());
		}
		return this.jScrollPane;
	}

	/**
	 * This method initializes jList	
	 * 	
	 * @return javax.swing.JList	
	 */
	private JList getJList()
	{
		if (this.jList == null)
		{
			this.jList = new JList();
			this.jList.setOpaque(false);
			this.jList.addListSelectionListener(new ListSelectionListener()
			{

				public void valueChanged(ListSelectionEvent e)
				{
					handleSelectionChanged();
				}
				
			});
			this.jList.addMouseListener(new MouseAdapter()
			{

				/*
				 * (non-Javadoc)
				 * 
				 * @see
				 * java.awt.event.MouseAdapter#mouseClicked(java.awt.event.MouseEvent
				 * )
				 */
				public void mouseClicked(MouseEvent e)
				{
					int clicks = e.getClickCount();
					if (clicks == 2)
						handleDoubleClick();
				}
			
			});
		}
		return this.jList;
	}

	/**
	 * Get currently active country filter. This is available to
	 * filter the countries that must be shown. The filter expects
	 * to be passed an ISO country
	 * 
	 * @return Returns the countryFilter.
	 */
	public Filter getCountryFilter()
	{
		return countryFilter;
	}

	/**
	 * Set the currently active country filter. This is available to
	 * filter the countries that must be shown. The filter expects
	 * to be passed an ISO country. A value null will mean everything is
	 * accepted.
	 * @param countryFilter The countryFilter to set.
	 */
	public void setCountryFilter(Filter countryFilter)
	{
		this.countryFilter = countryFilter;
		// Rebuilds the list at once; the current country stays selected only if it still passes
		// the new filter.
		refresh();
	}

	/**
	 * Refresh whatever has to be refreshed.
	 *
	 */
	protected void refresh()
	{
		String oldSelected = getSelectedCountry();
		TreeSet set = new TreeSet(new CountryComparator());

		// Each two-letter ISO 3166 code becomes a country-only Locale, so its display country is
		// the country name, e.g. "DE" shows as "Germany" under an English default locale.
		String[] countries = Locale.getISOCountries();
		if (countries != null)
		{
			Filter filter = this.countryFilter;
			for (int i = 0; i < countries.length; i++)
			{
				String country = countries[i];
				boolean accept = (country != null)
						&& ((filter == null) || (filter.accept(country)));
				if (accept)
				{
					Locale locale = new Locale("", country);
					set.add(locale);
				}
			}
		}
		DefaultListModel model = new DefaultListModel();
		Iterator i = set.iterator();
		while (i.hasNext())
		{
			model.addElement(i.next());
		}
		// Setting a new model clears the list selection; selectCountry restores it from the stored
		// code, which the clear leaves alone.
		getJList().setModel(model);

		// reselect what we had active - if this still exists in the new list
		selectCountry(oldSelected);
	}

	/**
	 * Select a country in the list
	 * @param country country to select
	 */
	private void selectCountry(String country)
	{
		ListModel model = getJList().getModel();
		if (model == null) return;
		int index = -1;
		if (country != null)
		{
			int size = model.getSize();
			for (int i = 0; i < size; i++)
			{
				// list entries are locales; compare their ISO country codes
				Object element = model.getElementAt(i);
				// Rows are matched by ISO code, not display name; a null code matches nothing and
				// clears the selection.
				String ctry = (element instanceof Locale) ? ((Locale) element).getCountry() : null;
				if (country.equals(ctry))
				{
					index = i;
					break;
				}
			}
		}
		if (index >= 0)
		{
			// This fires the selection listener, which stores the code and notifies change
			// listeners.
			getJList().setSelectedIndex(index);
			// Scrolling is skipped when the list reports no bounds for the row.
			Rectangle rect = getJList().getCellBounds(index, index);
			if (rect != null)
				getJList().scrollRectToVisible(rect);
		}
		else
			getJList().clearSelection();
	}
	
	/**
	 * Show country chooser dialog
	 * @param owner owner component
	 * @param title dialog title
	 * @return selected country or null
	 */
	public String showDialog(Component owner, String title)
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

		// Single selection keeps the returned code to one country.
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
		// Modal must be set before setVisible so the call blocks until disposal; the last picked
		// code is returned, also when the window is closed without a double click.
		dialog.setModal(true);
		dialog.setVisible(true);
		this.removeActionListener(disposer);
		return getSelectedCountry();
	}

	/**
	 * Init country chooser
	 *
	 */
	protected void initCountryChooser()
	{
		getJList().setCellRenderer(new CountryListCellRenderer());
		setPreferredSize(new Dimension(250, 350));
		refresh();
	}

	/**
	 *  Handle list selection
	 */
	private void handleSelectionChanged()
	{
		int sel = getJList().getSelectedIndex();
		// With no row selected the stored code is kept, but change listeners are still notified.
		if (sel >= 0)
		{
			String country = null;
			Object value = getJList().getModel().getElementAt(sel);
			if ((value != null) && (value instanceof Locale))
			{
				country = ((Locale) value).getCountry();
			}
			setSelectedCountry(country);
		}
		fireStateChanged(new ChangeEvent(this));
	}

	/**
	 * Handle double click
	 */
	private void handleDoubleClick() {
		ActionEvent ev = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "action");
		fireActionPerformed(ev);
	}




}  //  @jve:decl-index=0:visual-constraint="10,10"
