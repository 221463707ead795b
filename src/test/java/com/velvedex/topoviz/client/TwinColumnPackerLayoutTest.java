/*
 * Lays out two label and field rows in a TwinColumnLayout, then compares each component's bounds
 * with values derived from the preferred sizes.
 */
package com.velvedex.topoviz.client;

import static org.junit.Assert.assertEquals;

import com.velvedex.topoviz.client.widget.NCIntegerOnlyInputField;
import com.velvedex.topoviz.client.widget.NCLabel;
import com.velvedex.topoviz.client.widget.NCTextField;

import java.awt.Component;
import java.awt.Rectangle;

import javax.swing.JPanel;

import org.junit.Test;

/** Label/field rows as the configure panel builds them, with the packed hops spinner field. */
public class TwinColumnPackerLayoutTest {

    @Test
    public void labelsAndFieldsStandInTwoColumns() {
        // The asserts below show 5 as the gap between the columns and 10 as the gap between the
        // rows.
        JPanel seedPanel = new JPanel(new TwinColumnLayout(5, 10));
        NCLabel seedLab = new NCLabel("Seed:");
        NCTextField seed = new NCTextField(10);
        NCLabel hopsLab = new NCLabel("Number of hops:");
        NCIntegerOnlyInputField hops = new NCIntegerOnlyInputField(1, 2);
        seedPanel.add(seedLab);
        seedPanel.add(seed);
        seedPanel.add(hopsLab);
        seedPanel.add(hops);
        seedPanel.setSize(400, seedPanel.getPreferredSize().height);
        seedPanel.doLayout();
        // The hops field is laid out on its own so the bounds of its inner component can be
        // checked.
        hops.setSize(hops.getPreferredSize());
        hops.doLayout();

        // The field column starts after the widest label plus the gap of 5, and the hops label is
        // the wider of the two.
        int fieldX = hopsLab.getPreferredSize().width + 5;
        assertEquals(0, seedLab.getX());
        assertEquals(0, hopsLab.getX());
        // The text field stretches to the panel's right edge, so its width is 400 - fieldX.
        assertEquals(new Rectangle(fieldX, seed.getY(), 400 - fieldX, seed.getPreferredSize().height), seed.getBounds());
        assertEquals(fieldX, hops.getX());
        int firstRow = Math.max(seedLab.getPreferredSize().height, seed.getPreferredSize().height);
        int secondRow = Math.max(hopsLab.getPreferredSize().height, hops.getPreferredSize().height);
        // The second row starts below the first row's height plus the gap of 10, with the hops
        // field centred vertically in its row; e.g. rows 20 and 24 high and a field 20 high put it
        // at 20 + 10 + 2 = 32.
        assertEquals(firstRow + 10 + (secondRow - hops.getPreferredSize().height) / 2, hops.getY());
        Component box = hops.getComponent(0);
        // The first child of the hops field fills the whole field.
        assertEquals(new Rectangle(0, 0, hops.getWidth(), hops.getHeight()), box.getBounds());
    }
}
