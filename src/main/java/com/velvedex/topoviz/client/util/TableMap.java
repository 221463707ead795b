package com.velvedex.topoviz.client.util;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableModel;

/**
 * In a chain of data manipulators some behaviour is common. TableMap provides
 * most of this behaviour and can be subclassed by filters that only need to
 * override a handful of specific methods. TableMap implements TableModel by
 * routing all of the data-handling methods to the "underlying" data model.
 */
 
public class TableMap extends AbstractTableModel implements TableModelListener {
	/**
	 * Null until setModel is called. Only the row and column counts allow that, reporting 0.
	 */
	protected TableModel model;

	BasicPublisher sortPublisher = new BasicPublisher ();
  
	public TableModel getModel() {
		return model;
	}

	public void setModel(TableModel model) {
		this.model = model;
		// Registers this map so that changes in the underlying model come back through
		// tableChanged and are re-fired from here.
		model.addTableModelListener(this);
	}
  
	public void addSortSubscriber (Subscriber sub)
	{
		sortPublisher.addSubscriber (sub);
	}
	
	protected void notifySortSubscribers ()
	{
		sortPublisher .notifySubscribers (this);
	}

	public Object getValueAt(int row, int column) {
		return model.getValueAt(row, column);
	}

	public void setValueAt(Object value, int row, int column) {
		model.setValueAt(value, row, column);
	}

	public int getRowCount() {
		return (model == null) ? 0 : model.getRowCount();
	}

	public int getColumnCount() {
		return (model == null) ? 0 : model.getColumnCount();
	}

	public String getColumnName(int column) {
		return model.getColumnName(column);
	}

	public Class getColumnClass(int column) {
		return model.getColumnClass(column);
	}

	public boolean isCellEditable(int row, int column) {
		return model.isCellEditable(row, column);
	}

	//
	// Implementation of the TableModelListener interface,
	//   
public void tableChanged(TableModelEvent e) {
    // Row changes are reported as a full data change, since a sorted
    // view may reorder rows; a header-row update is a structure change.

	if (e.getType () == TableModelEvent.INSERT)
	{
		fireTableDataChanged ();
		return;
	}
	else
	if (e.getType () == TableModelEvent.DELETE)
	{
		
		// The mapping no longer holds the deleted row's view position, so listeners get a full
		// data change.
		if (e.getFirstRow ()  == e .getLastRow ()	)
		{
			int vr = getViewRowFromModelRow (e .getFirstRow ());
		
			if (vr != -1)
			{
				fireTableDataChanged ();
				return;
			}
		}
		 
		fireTableDataChanged ();
		
		return;
	}
	else
	if (e.getType () == TableModelEvent.UPDATE)
	{
		// A header-row update means the columns changed, so the indexes are rebuilt before the
		// structure change is fired.
		if (e.getFirstRow () == TableModelEvent.HEADER_ROW)
		{
			reallocateIndexes ();
			fireTableStructureChanged ();
		}
		else
		if (e.getFirstRow () == e .getLastRow ()	)
		{
			int vr = getViewRowFromModelRow (e .getFirstRow ());
		
			if (vr != -1)
			{
				fireTableDataChanged ();
				return;
			}
			
			fireTableDataChanged ();
		}
		else
			fireTableDataChanged ();
				
	}

}

	protected void recompute(){};

	protected void reallocateIndexes() {
  }

	/**
	 * Identity mapping. Subclasses that reorder rows override both conversions.
	 */
	public int getModelRowFromViewRow(int viewRow) {
		return viewRow;
	}
 
	public int getViewRowFromModelRow(int modelRow) {
		return modelRow;
	}


	/**
	 * Every event passes through here, so recompute runs before listeners see it. In this class
	 * recompute does nothing.
	 */
	public void fireTableChanged(TableModelEvent e)
	{
      recompute();
		super.fireTableChanged(e);
	}


}
