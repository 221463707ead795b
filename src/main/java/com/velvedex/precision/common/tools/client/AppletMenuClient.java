package com.velvedex.precision.common.tools.client;

import com.velvedex.precision.common.tools.elements.Element;
import com.velvedex.precision.common.tools.elements.Menu;
import com.velvedex.precision.common.tools.elements.Tool;
import com.velvedex.precision.common.tools.elements.URLTool;

import java.applet.Applet;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JSeparator;

/**
 * The AppletMenuClient builds Swing menus from a <i>Menu</i> definition
 * tree within an <i>Applet</i> context and notifies registered
 * <i>ToolListener</i> objects when a tool is selected.
 */

public class AppletMenuClient implements ActionListener {

    /**
     * The hosting <i>Applet</i>.
     */
    private Applet m_Applet = null;

    /**
     * The <i>Menu</i> definition which is held by the client.  All
     * derivative menu objects are derived from this menu tree.
     */
    private Menu m_Menu = null;

    /**
     * Holds a hash of all <i>Tool</i> objects found within the
     * <i>Menu</i> tree indexed by the tool's identity string.
     */
    private Hashtable m_Tools = new Hashtable();

    /**
     * Holds the <i>ToolListener</i> implementers for when a tool is
     * selected.
     */
    private Vector m_Listeners = new Vector();


    /**
     * Constructs the menu client having passed the hosting <i>Applet</i>
     * object and the root <i>Menu</i> object as used to build all future
     * menu objects for displays.
     *
     * @param applet the hosting <i>Applet</i>
     * @param menu the root <i>Menu</i> object
     */

    public AppletMenuClient(Applet applet, Menu menu) {
        m_Applet = applet;
        m_Menu = menu;

        // The tool index is built once from the tree as it stands now. Tools added to the menu
        // later are not found by actionPerformed().
        extractTools(m_Menu);
    }


    /**
     * Registers the specified listener for receiving an event when a
     * <i>URLTool</i> has been selected by the client.
     *
     * @param listener the <i>ToolListener</i> to add
     */

    public void addToolListener(ToolListener listener) {
        m_Listeners.add(listener);
    }


    /**
     * Removes the registration of the specified listener.
     *
     * @param listener the <i>ToolListener</i> to remove
     */

    public void removeToolListener(ToolListener listener) {
        m_Listeners.remove(listener);
    }


    /**
     * Appends the entire tree to the specified <i>JPopupMenu</i> object
     * as a series of <i>JMenu</i> objects and <i>JMenuItem</i> objects.
     * The latter are <i>Tools</i> (these can be of any type).  Only
     * elements which return <b>true</b> when called by <i>isAvailable()</i>
     * are added.  This permits users to have different access to elements
     * depending on their assigned groups, roles, etc.
     * <p>
     * <b>NOTE:</b> {@link Menu#applySecurity applySecurity(securityChecker)}
     * must be called against the root <i>Menu</i> element prior to
     * this <i>appendToPopupMenu()</i> being called.
     * <p>
     * Passing <b>true</b> for <i>appendSeparator</i> will introduce a
     * separator preceeding the appended tree.  The client should pass
     * <b>true</b> if being appended to any other nodes, menu elements,
     * etc..
     *
     * @param popupMenu the appendable object
     * @param appendSeparator create a separator if not the first element
     * @param contextAttributes the context attributes defined by the client
     */

    public void appendToPopupMenu(JPopupMenu popupMenu,
                                  boolean appendSeparator,
                                  HashMap contextAttributes) {
        // An unavailable root hides the whole tree, including the leading separator.
        if (!m_Menu.isAvailable(contextAttributes)) {
            return;
        }

        // This tracks whether the last entry added was a separator, so consecutive separators
        // collapse into one.
        boolean wasSeparator = false;

        if (appendSeparator) {
            popupMenu.add(new JSeparator());
            // This is set so that a separator element at the very start of the tree is not added
            // as a second line.
            wasSeparator = true;
        }

        Iterator i = m_Menu.elements();

        while (i.hasNext()) {
            Element element = (Element) i.next();

            if (element.isSeparator()) {
                // Unavailable menus and tools are skipped without resetting the flag, so
                // separators on either side of hidden entries still collapse into one.
                if (wasSeparator == false) {
                    popupMenu.add(new JSeparator());
                    wasSeparator = true;
                }

                continue;
            }

            if (element instanceof Menu) {
                Menu menuDef = (Menu) element;

                if (menuDef.isAvailable(contextAttributes)) {
                    JMenu menu = new JMenu(menuDef.getLabel());
                    popupMenu.add(menu);

                    // Only an entry that is actually added resets the flag.
                    wasSeparator = false;

                    // Iterate the tree of items again ...

                    appendToMenu(menu, menuDef, contextAttributes);
                }

                continue;
            }

            if (element instanceof Tool) {
                Tool tool = (Tool) element;

                if (tool.isAvailable(contextAttributes)) {
                    JMenuItem menuItem = new JMenuItem(tool.getLabel());
                    // The tool id becomes the action command, which actionPerformed() uses as the
                    // key into m_Tools.
                    menuItem.addActionListener(this);
                    menuItem.setActionCommand(tool.getId());

                    popupMenu.add(menuItem);

                    wasSeparator = false;
                }
            }
        }
    }


    /**
     * Internal method to call recurrsively when appending a <i>Menu</i>
     * definition to a <i>JMenu</i> object.
     *
     * @param menu the <i>JMenu</i> object to which it will append
     * @param menuDef the <i>Menu</i> definition to append
     * @param contextAttributes the context attributes defined by the client
     */

    private void appendToMenu(JMenu menu,
                              Menu menuDef,
                              HashMap contextAttributes) {
        // This starts false, so a submenu whose first element is a separator shows it as its first
        // entry.
        boolean wasSeparator = false;

        // Recurrsively add elements ...

        Iterator i = menuDef.elements();

        while (i.hasNext()) {
            Element element = (Element) i.next();

            if (element.isSeparator()) {
                if (wasSeparator == false) {
                    menu.add(new JSeparator());
                    wasSeparator = true;
                }

                continue;
            }

            if (element instanceof Menu) {
                Menu subMenuDef = (Menu) element;

                if (subMenuDef.isAvailable(contextAttributes)) {
                    JMenu subMenu = new JMenu(subMenuDef.getLabel());
                    menu.add(subMenu);

                    wasSeparator = false;

                    // Recurrsive function ...

                    appendToMenu(subMenu, subMenuDef, contextAttributes);
                }

                continue;
            }

            if (element instanceof Tool) {
                Tool tool = (Tool) element;

                if (tool.isAvailable(contextAttributes)) {
                    JMenuItem menuItem = new JMenuItem(tool.getLabel());
                    menuItem.addActionListener(this);
                    menuItem.setActionCommand(tool.getId());

                    menu.add(menuItem);

                    wasSeparator = false;
                }
            }
        }
    }


    /**
     * Extracts all of the tools contained within the hierachy.  The tools
     * are stored as a <i>HashTable</i>, indexed by the tool identity
     * string, and used when looking up a tool when needed (for example when
     * a tool is selected by the user from the popup menu).
     *
     * @param menu the menu to extract from
     */

    private void extractTools(Menu menu) {
        Iterator i = menu.elements();

        while (i.hasNext()) {
            Object element = i.next();

            if (element instanceof Tool) {
                Tool tool = (Tool) element;
                // Tools sharing an id overwrite each other, and the last one found in depth-first
                // order is the one looked up. Menus themselves are not indexed.
                m_Tools.put(tool.getId(), tool);
            }
            else if (element instanceof Menu) {
                extractTools((Menu) element);
            }
        }
    }


    /**
     * Implementation of the <i>ActionListener</i> interface method.
     * <p>
     * Retrieves the identity from the <i>Tool</i> reference within
     * the action and polls the registered <i>ToolListener</i> implementers
     * passing the <i>Tool</i> object reference.
     *
     * @param action the underlying <i>ActionEvent</i>
     */

    public void actionPerformed(ActionEvent action) {
        String id = action.getActionCommand();
        // The key is the action command set on the menu item, which is the tool id.
        URLTool tool = (URLTool) m_Tools.get(id);

        if (tool != null) {
            Iterator i = m_Listeners.iterator();

            while (i.hasNext()) {
                ToolListener listener = (ToolListener) i.next();
                // Listeners are called in registration order, and each receives the same tool
                // instance.
                listener.executeTool(tool);
            }
        }
        else {
            // An id missing from the index is only logged to stderr, and no listener is called.
            System.err.println("ERROR: Tool '" + id + "' not found!");
        }
    }
}
