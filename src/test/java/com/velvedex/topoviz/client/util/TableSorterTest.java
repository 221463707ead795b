/*
 * Sorts a three-row DefaultTableModel on its "Ports" column and reads the rows back through the
 * sorter. It checks that the rows are reordered and that a sort subscriber hears only once when
 * the same column is sorted twice.
 */
package com.velvedex.topoviz.client.util;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.DefaultTableModel;

import org.junit.Test;

public class TableSorterTest {

    @Test
    public void sortingReordersRowsAndTellsSortSubscribersOnlyOfChanges() {
        // Ports are held as strings, yet the expected order 9, 10, 100 is numeric; text order
        // would put "100" before "9".
        DefaultTableModel model = new DefaultTableModel(
            new Object[][] {{"switch2", "10"}, {"router1", "9"}, {"hub3", "100"}},
            new Object[] {"Name", "Ports"});
        final TableSorter sorter = new TableSorter(model);
        final List<Object> heard = new ArrayList<Object>();
        sorter.addSortSubscriber(new Subscriber() {
            public void update(Object pub, Object code) {
                heard.add(pub);
            }
        });

        // The second sort of the same column leaves the order unchanged, so it must send no
        // notification.
        sorter.sortByColumn(1);
        sorter.sortByColumn(1);

        assertEquals("router1", sorter.getValueAt(0, 0));
        assertEquals("switch2", sorter.getValueAt(1, 0));
        assertEquals("hub3", sorter.getValueAt(2, 0));
        assertEquals(1, heard.size());
        // Subscribers receive the sorter itself as the publisher.
        assertEquals(sorter, heard.get(0));
    }
}
