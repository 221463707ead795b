package com.velvedex.topoviz.client.util;

import java.awt.event.InputEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Date;

import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

/**
 * A sorter for TableModels. The sorter has a model (class Model)
 * and itself implements a TableModel. TableSorter does not store or
 * copy the data in the Model  instead it maintains a map
 * from the row indexes of the view to the row indexes of the
 * model. As requests are made of the sorter (like Model::getValueAt(30, 3)
 * they are passed on to the the related row in the the model.
 */
public class TableSorter extends TableMap {
  /**
   * m_Indexes[viewRow] holds the model row. After reallocateIndexes its length equals the model's
   * row count.
   */
  private int                m_Indexes[];
  private int                m_SortColIndex;
  private boolean            m_Ascending = true;
  private int                m_LastColSortIndex = -1;
  private String             m_LastColSortedName;

  public TableSorter() {
    m_Indexes = new int[0]; // for consistency
  }

  public TableSorter(TableModel model) {
    setModel(model);
  }

  public void setModel(TableModel model) {
    super.setModel(model);
    reallocateIndexes();
  }

  /**
   * Returns -1, 0 or 1. Null sorts before any value. Numbers and Dates compare by value, and false
   * sorts before true. Other types compare numerically when both strings parse, otherwise as
   * strings.
   */
  public int compareRowsByColumn(int row1, int row2, int column) {
    Class type = model.getColumnClass(column);
    TableModel data = model;

    // Check for nulls

	Object v1 = data.getValueAt(row1, column);
	Object v2 =data.getValueAt(row2, column);
	
	if (v1 == null && v2 == null)
	{
		return 0;
	}
    else if (v1 == null)
	{
      return -1;
	}
    else if ( v2 == null)
	{
      return 1;
	}

	// Only classes whose direct superclass is Number qualify, such as Integer or Double. A column
	// declared as Number itself takes the string branch.
	if (type.getSuperclass() == java.lang.Number.class)
	{
      double n1 = ((Number) data.getValueAt(row1, column)).doubleValue();
      double n2 = ((Number) data.getValueAt(row2, column)).doubleValue();

      if (n1 < n2)
        return -1;
      else if (n1 > n2)
        return 1;
      else
        return 0;
	}
    else if (type == java.util .  Date.class)
	{
      long d1  =  (( Date) data.getValueAt(row1, column)).getTime();
      long d2  =  (( Date) data.getValueAt(row2, column)).getTime();

      if (d1 < d2)
        return -1;
      else if (d1 > d2)
        return 1;
      else
        return 0;
	}
    else if (type == java.lang.Boolean.class)
	{
      boolean bool1 = ( Boolean) data.getValueAt(row1, column);
      boolean bool2 = ( Boolean) data.getValueAt(row2, column);
      if (bool1 ==bool2)
		  return 0;
	  else
		  if (bool1)
				return 1;
			else
				return -1;
	}
    else {
      // Compare numerically when both values parse as numbers, otherwise as strings.
      String s1 = data.getValueAt(row1, column).toString();
      String s2 = data.getValueAt(row2, column).toString();

	  boolean isNumeric = true;
	  
	  double f1 = 0, f2 = 0;
	  // Both values must parse. "10" and "9" compare as 10 > 9. "10" and "9a" fall back to string
	  // order, so "10" < "9a".
	  try
	  {
		  f1 = Double.parseDouble (s1);
		  f2 = Double.parseDouble (s2);
	  }catch (Exception ex)
	  {
		  isNumeric = false;		     
	  }
	  
	  int result = 0;

	  if (isNumeric)
	  {
		  if (f1 < f2)		  
			  result = -1;		
		  else if (f1 > f2)		  
			  result = 1;			  
	  }
	  else
		  result = s1.compareTo(s2);
	  

      if (result < 0)
        return -1;
      else if (result > 0)
        return 1;
      else
        return 0;
    }
  }

  /**
   * Descending order negates the result. Ties stay 0, so the stable merge keeps model order
   * between equal rows.
   */
  public int compare(int row1, int row2) {
    int result = 0;
    result = compareRowsByColumn(row1, row2, m_SortColIndex);
    if (result != 0)
      return m_Ascending == true ? result : -result;
    else
      return 0;
  }

 
  /**
   * Resets to the identity mapping and discards any sort, so a sort must follow. The model must be
   * set.
   */
  public void reallocateIndexes() {
    int rowCount = model.getRowCount();

    // Set up a new array of indexes with the right number of elements
    // for the new data model.
    m_Indexes = new int[rowCount];

    // Initialise with the identity mapping.
    for (int row = 0; row < rowCount; row++) {
      m_Indexes[row] = row;
    }
  }

  /**
   * Order matters. Indexes are rebuilt for the new row count and sorted before super.tableChanged
   * translates single-row events through the new mapping.
   */
  public void tableChanged(TableModelEvent e) {
    reallocateIndexes();
	recompute();

    super.tableChanged(e);
  }

  protected void recompute() {
    sort();
  }

 	public void sort() {
	// The clone is the merge source, and m_Indexes receives the sorted result.
	int [] comparisonIndexes = (int[]) m_Indexes.clone ();
	boolean sortingTookPlace = startShuttlesort (comparisonIndexes, m_Indexes, 0, m_Indexes.length);
	// Subscribers hear only about sorts that produced a different order.
	if (sortingTookPlace)
		notifySortSubscribers ();
  }

  /**
   * Quadratic alternative to sort. It swaps whenever the earlier row compares above the later one.
   */
  public void n2sort() {
    for (int i = 0; i < getRowCount(); i++) {
      for (int j = i+1; j < getRowCount(); j++) {
        if (compare(m_Indexes[i], m_Indexes[j]) == 1) {
          swap(i, j);
        }
      }
    }
  }

  // A stable merge sort that requires twice the space of an in-place
  // algorithm, shuttling the values between the two arrays.
	public boolean startShuttlesort(int from[], int to[], int low, int high) {
		return shuttlesort (false, from, to, low, high);
	}
	
  /**
   * Each level swaps the roles of from and to, so the merged result of the top call lands in to.
   * The return value reports whether any slot received a different index.
   */
  public boolean shuttlesort(boolean changed, int from[], int to[], int low, int high)
  {
     boolean newChanged, changed2;
	 
	 
     if (high - low < 2) {
		 return changed;				
	 }
	 
     // For low=0 and high=3, middle=1, so the halves are [0,1) and [1,3).
     int middle = (low + high)/2;
     
     
     changed2 = shuttlesort(changed, to, from, low, middle);
	 
	 newChanged = shuttlesort(changed, to, from, middle, high);	 
	 
	 if (changed2 || newChanged)
		 changed = true;
	 
     int p = low;
     int q = middle;
	 
	 /* This is an optional short-cut; at each recursive call,
		check to see if the elements in this subset are already
		ordered.  If so, no further comparisons are needed; the
		sub-array can just be copied.  The array must be copied rather
		than assigned otherwise sister calls in the recursion might
		get out of sync.  When the number of elements is three they
		are partitioned so that the first set, [low, mid), has one
		element and and the second, [mid, high), has two. */
		
     if (high - low >= 4 && compare(from[middle-1], from[middle]) <= 0) {
       for (int i = low; i < high; i++) {
		   if (to[i] != from[i])
			   changed = true;
         to[i] = from[i];
       }
	   return changed;
     }
	
     // A normal merge.
 
     for (int i = low; i < high; i++) {
       // Taking the left element on ties (<=) keeps the sort stable.
       if (q >= high || (p < middle && compare(from[p], from[q]) <= 0)) {
		   if (to[i] != from[p])
			   changed = true;
         to[i] = from[p++];
       }
       else {
		   if (to[i] != from[q])
			   changed = true;
         to[i] = from[q++];
       }
     }
	 
	 return changed;
  }

  public void swap(int i, int j) {
    int tmp = m_Indexes[i];
    m_Indexes[i] = m_Indexes[j];
    m_Indexes[j] = tmp;
  }

	
  // The mapping only affects the contents of the data rows.
  // Pass all requests to these rows through the mapping array: "m_indexes". 
  public Object getValueAt(int aRow, int aColumn)
  {
    // aRow is a view row and is mapped to its model row.
    return model.getValueAt(m_Indexes[aRow], aColumn);
  }

  public void setValueAt(Object aValue, int aRow, int aColumn) {
    model.setValueAt(aValue, m_Indexes[aRow], aColumn);
  }

  public void sortByColumn(int column) {
    sortByColumn(column, true);
  }

  public void sortByColumn(int column, boolean ascending) {
    m_Ascending = ascending;
    m_SortColIndex = column;
    sort();
	
    // Calls TableMap.tableChanged directly, which skips the index reset here and keeps the new
    // order. A whole-table event becomes fireTableDataChanged.
    super.tableChanged(new TableModelEvent(this));
  }

  // Clicking a header sorts by that column (descending with Shift held)
  // and marks the header with the sort direction.
  public void addMouseListenerToHeaderInTable(JTable table)
  {
    final JTable tableView = table;
	
    tableView.setColumnSelectionAllowed(false);
    MouseAdapter listMouseListener = new MouseAdapter() 
    {
      public void mouseClicked(MouseEvent e) 
	  {
		TableColumnModel columnModel = tableView.getColumnModel();
		int viewColumn = columnModel.getColumnIndexAtX(e.getX());
		if (viewColumn < 0)
			return;
       
		int column = tableView.convertColumnIndexToModel(viewColumn);
		
		
		// Restores the previously sorted column's original header text before the new column is
		// marked.
		if (m_LastColSortIndex != -1)
		{
			TableColumn oldColumn = columnModel.getColumn(tableView.convertColumnIndexToView(m_LastColSortIndex));			  		
			oldColumn.setHeaderValue(m_LastColSortedName);
		}
				
		String dir = " (+)";
		
		// Only single clicks sort. Holding Shift selects descending order.
		if (e.getClickCount() == 1) 
		{
			boolean ascending = (e.getModifiers() & InputEvent.SHIFT_MASK) == 0;
			sortByColumn(column, ascending);
        }
		if (!m_Ascending)
			dir = " (-)";
		
		TableColumn newColumn = columnModel.getColumn(viewColumn);
		
        // The original name is saved only when the column changes, so repeated clicks do not save
        // already-suffixed text.
        if (m_LastColSortIndex != column)
		{
			m_LastColSortedName = newColumn.getHeaderValue().toString();
		}
		
		newColumn.setHeaderValue(newColumn.getHeaderValue() + dir);
		
		m_LastColSortIndex = column;
      }
    };
	
    JTableHeader th = tableView.getTableHeader();
    th.addMouseListener(listMouseListener);
  }
  
  /**
   * Linear search. Returns -1 when the model row is not in the mapping.
   */
  public int getViewRowFromModelRow (int modelRow)
  {
	  for (int i = 0; i < m_Indexes .length; i++)
	  {
		  if (m_Indexes[i] == modelRow )
			  return i;
	  }
	  return -1;
  }
  
  
  public int getModelRowFromViewRow (int viewRow)
  {
	  // In an empty table, view row 0 maps to model row 0. Rows at or past the row count give -1.
	  if (viewRow == 0 && m_Indexes.length == 0)
	  {
		  return 0;
	  }
	  
	  if (viewRow >= getRowCount ())
		  return -1;
	  
	  return m_Indexes[viewRow];
  }
	
}
