package com.velvedex.topoviz.client.awt;

import com.velvedex.topoviz.client.command.Command;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Menu of the applet's menu bar; it hands out mnemonics that no item already in it uses.
 */
public class NCMenu extends JMenu {

    public NCMenu(String text) {
        super(text);
    }

    /**
     * The command's own mnemonic if it has one and it is free; else the first letter or digit of
     * its menu item text that is free; else 0 (no mnemonic).
     */
    public int getUniqueMnemonic(Command cmd) {
        int wanted = cmd.getMnemonic();
        if (wanted != 0 && !isMnemonicUsed(wanted))
            return wanted;

        String text = cmd.getMenuItemText();
        if (text != null) {
            for (int i = 0; i < text.length(); i++) {
                char c = Character.toUpperCase(text.charAt(i));
                if (c < 128 && Character.isLetterOrDigit(c) && !isMnemonicUsed(c))
                    return c;
            }
        }
        return 0;
    }

    private boolean isMnemonicUsed(int key) {
        for (int i = 0; i < getItemCount(); i++) {
            JMenuItem item = getItem(i);
            if (item != null && item.getMnemonic() == key)
                return true;
        }
        return false;
    }
}
