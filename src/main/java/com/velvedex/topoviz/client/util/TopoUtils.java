/*
 * Static helpers for the Swing client: installing a look and feel plus a fixed palette of
 * UIManager defaults, parsing color names, walking the component tree up to an enclosing frame or
 * window, loading image resources through a lazily obtained Toolkit, running Command objects on
 * the event dispatch thread, and small string clean-ups for quoted strings, IP addresses and
 * arrays. The public color and font fields are read by setNetcoolLAF when it runs, so changing
 * them reaches UIManager only if done before that call. getImage depends on getToolkit, and
 * invokeLater and the one-argument invokeAndWait both go through the two-argument invokeAndWait.
 */
package com.velvedex.topoviz.client.util;

import com.velvedex.topoviz.client.command.Command;
import com.velvedex.topoviz.client.widget.NCFrame;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Panel;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.image.ImageProducer;
import java.net.URL;
import java.util.StringTokenizer;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

public class TopoUtils {
    static int imgNum = 0;
    static Panel dummyPanel = new Panel(  );
    /**
     * A MediaTracker must be built around a Component, and the otherwise empty panel fills that
     * role.
     */
    static MediaTracker tracker = new MediaTracker( dummyPanel );
    /**
     * Stays null until the first getToolkit call, which caches the default toolkit here.
     */
    static Toolkit toolkit = null;

	/**
	 * RGB gray levels: 204 is light gray, 153 medium gray and 238 nearly white.
	 */
	public static Color netcoolBGColor = new Color(204, 204, 204);
	public static Color netcoolBGColor2 = new Color(153, 153, 153);
	public static Color netcoolBGColor3 = new Color(238, 238, 238);
	public static Color netcoolTextBGColor = Color.white;
	public static Color netcoolInternalBGColor = Color.white;
	public static Color netcoolMenuColor = new Color(204, 204, 204);
	public static Color netcoolInternalHeadColor = new Color(204, 204, 204);
	public static Color netcoolFGColor = Color.black;
	public static Color netcoolToggleColor = Color.red;
	public static Color netcoolApplyButtonColor = new Color(0, 102, 153);
	public static Color netcoolApplyButtonTextColor = Color.white;

	/**
	 * Font.getFont reads the named system property and falls back to the given font when the
	 * property is not set, here Arial bold or Courier plain at size 12.
	 */
	public static Font netcoolFont=Font.getFont("netcool.font",  new Font("Arial", Font.BOLD, 12));
	public static Font monospaceFont=Font.getFont("monospace.font",  new Font("Courier", Font.PLAIN, 12));






    public static void setNetcoolLAF()
	{
		try
		{
			// With this value the first branch runs, so the platform's system look and feel is
			// requested.
			String lafName = "DEFAULT";

			if (lafName.equals("DEFAULT"))
				UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName() );
			else
			if (lafName.equals("CROSSPLATFORM"))
				UIManager.setLookAndFeel(UIManager.getCrossPlatformLookAndFeelClassName() );
			else
			if (lafName.equals("MOTIF"))
				UIManager.setLookAndFeel("com.sun.java.swing.plaf.motif.MotifLookAndFeel");
			else
			if (lafName.equals("METAL"))
				UIManager.setLookAndFeel("javax.swing.plaf.metal.MetalLookAndFeel");
			else
			if (lafName.equals("WINDOWS"))
				UIManager.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
		}
		catch ( Exception ex )
		{
			// A failure is only reported; the method still installs all the color and font
			// defaults below over whichever look and feel is active.
			System.out.println( "Could not set system look and feel" );
			ex.printStackTrace(  );
		}

		// These keys are the basic system color names; components created afterwards use these
		// values, while existing components keep theirs until their UI is updated.
		UIManager.put( "control", netcoolBGColor );
		UIManager.put( "controlText", netcoolFGColor );
		UIManager.put( "text", netcoolTextBGColor);
		UIManager.put( "textText", netcoolFGColor);

		//TextField section
		UIManager.put( "Panel.background", netcoolMenuColor );
		UIManager.put( "Panel.foreground", netcoolFGColor );
		UIManager.put( "TextField.font", netcoolFont );
		UIManager.put( "TextField.background", netcoolInternalBGColor );
		UIManager.put( "TextField.foreground", netcoolFGColor);
		UIManager.put( "OptionPane.font", netcoolFont );
		UIManager.put( "OptionPane.background", netcoolMenuColor );
		UIManager.put( "OptionPane.foreground", netcoolFGColor );
		UIManager.put( "OptionPane.messageForeground",netcoolFGColor);
		UIManager.put( "PasswordField.font", netcoolFont );
		UIManager.put( "PasswordField.background", netcoolTextBGColor );
		UIManager.put( "PasswordField.foreground", netcoolFGColor);
		UIManager.put( "Border.font", netcoolFont );
		UIManager.put( "Border.background", netcoolBGColor );
		UIManager.put( "Border.foreground", netcoolFGColor );
		UIManager.put( "TextArea.font", netcoolFont );
		UIManager.put( "TextArea.background", netcoolTextBGColor );
		UIManager.put( "TextArea.foreground", netcoolFGColor );

		//ComboBox section
		UIManager.put("ComboBox.font",netcoolFont);
		UIManager.put("ComboBox.foreground", netcoolFGColor);
		UIManager.put("ComboBox.background",netcoolTextBGColor);
		UIManager.put("ComboBox.disabledBackground",netcoolBGColor);

		//List section
		UIManager.put("List.foreground",netcoolFGColor);
		UIManager.put("List.background",netcoolTextBGColor);
		UIManager.put("List.font",netcoolFont);

		//JToolBar
		UIManager.put( "ToolBar.background", netcoolMenuColor );
		UIManager.put( "ToolBar.foreground", netcoolFGColor);
		//JLabel section
		UIManager.put( "Label.background", netcoolMenuColor );
		UIManager.put( "Label.foreground", netcoolFGColor);
		UIManager.put( "Label.font", netcoolFont );

		//Button section
		UIManager.put( "Button.background", netcoolMenuColor );
		UIManager.put( "Button.foreground", netcoolFGColor);
		UIManager.put( "Button.font", netcoolFont );
		UIManager.put( "ButtonGroup.background", netcoolMenuColor );
		UIManager.put( "ButtonGroup.foreground", netcoolFGColor);
		UIManager.put( "ButtonGroup.font", netcoolFont );

		//ProgressBar section
		UIManager.put("ProgressBar.background", netcoolMenuColor);
		UIManager.put("ProgressBar.foreground", netcoolFGColor);
		UIManager.put("ProgressBar.font",netcoolFont);

		//Slider section
		UIManager.put("Slider.background", netcoolBGColor2);
		UIManager.put("Slider.foreground", netcoolFGColor);
		UIManager.put("Slider.font", netcoolFont);
		UIManager.put("RadioButton.background", netcoolMenuColor);
		UIManager.put("RadioButton.foreground", netcoolFGColor);
		UIManager.put("CheckBox.background", netcoolMenuColor);
		UIManager.put("CheckBox.foreground", netcoolFGColor);
		UIManager.put("CheckBox.font",netcoolFont);

		// Tabbed panes, split panes and sliders use the darker 153 gray, unlike the 204 gray of
		// most other controls.
		UIManager.put("TabbedPane.background", netcoolBGColor2);
		UIManager.put("TabbedPane.shadow", netcoolBGColor);
		UIManager.put("TabbedPane.highlight", netcoolBGColor2);
		UIManager.put("ScrollPane.background", netcoolInternalBGColor);
		UIManager.put("Viewport.background", netcoolInternalBGColor);
		UIManager.put("SplitPane.background", netcoolBGColor2);

		//Menu Section
		UIManager.put( "MenuBar.background", netcoolMenuColor );
		UIManager.put( "Menu.background", netcoolMenuColor );
		UIManager.put( "Menu.foreground", netcoolFGColor);
		UIManager.put( "Menu.font", netcoolFont );
		UIManager.put( "MenuItem.background", netcoolMenuColor );
		UIManager.put( "MenuItem.foreground", netcoolFGColor);
		UIManager.put( "MenuItem.font", netcoolFont );
		UIManager.put( "CheckBoxMenuItem.background", netcoolMenuColor );
		UIManager.put( "CheckBoxMenuItem.foreground", netcoolFGColor);
		UIManager.put( "CheckBoxMenuItem.font", netcoolFont );
		UIManager.put( "RadioButtonMenuItem.background", netcoolMenuColor );
		UIManager.put( "RadioButtonMenuItem.foreground", netcoolFGColor);
		UIManager.put( "RadioButtonMenuItem.font", netcoolFont );

		//Table Section
		UIManager.put( "TableHeader.background",netcoolInternalHeadColor);
		UIManager.put( "TableHeader.foreground", netcoolFGColor);
		UIManager.put( "ScrollBar.background",netcoolInternalHeadColor);
		UIManager.put( "ScrollBar.foreground", netcoolBGColor2);
		// Replaces the ScrollPane.background value put earlier, because put keeps only the last
		// value under a key.
		UIManager.put( "ScrollPane.background",netcoolInternalHeadColor);


		// The thumb and its highlight match the header gray, while the track stays white.
		UIManager.put( "ScrollBar.thumb",netcoolInternalHeadColor);
		UIManager.put( "ScrollBar.thumbHighlight",netcoolInternalHeadColor);
		UIManager.put( "ScrollBar.track",netcoolInternalBGColor);

	}

	/**
	 * Tries three forms in order: hex with a leading '#', an exact name, then a dark, light or
	 * bright prefix on a name, returning null when none fit. "#FF8000" parses to 0xFF8000, giving
	 * r=255, g=128, b=0. "#80FF0000" exceeds int range, so parseInt throws and null comes back.
	 * "darkGray" matches Color.darkGray in the name step, so it never reaches the prefix step as
	 * gray.darker().
	 */
	public static Color parseColor(String name) {

		// handle explicit rgb notation
		if (name.startsWith("#")) {
			try {
				int rgb = Integer.parseInt(name.substring(1), 16);
				// Shifting and masking keep only the low 24 bits, so any higher digits of a
				// seven-digit value are dropped.
				int r = (rgb >>> 16) & 0xff;
				int g = (rgb >>> 8) & 0xff;
				int b = rgb & 0xff;
				return new Color(r, g, b);
			} catch (NumberFormatException nfe) {
				return null;
			}
		}

		// try a few common named colors
		Color color = parseNamedColor(name);
		if (color != null) {
			return color;
		}

		// check for adjustments being done on the color
		if (name.regionMatches(true, 0, "dark", 0, 4)) {
			color = parseNamedColor(name.substring(4));
			if (color != null) {
				return color.darker();
			}
		}
		if (name.regionMatches(true, 0, "light", 0, 5)) {
			color = parseNamedColor(name.substring(5));
			if (color != null) {
				return color.brighter();
			}
		}
		// "bright" is handled like "light": both return the named color's brighter().
		if (name.regionMatches(true, 0, "bright", 0, 6)) {
			color = parseNamedColor(name.substring(6));
			if (color != null) {
				return color.brighter();
			}
		}

		return null;

	}

	/**
	 * Case-insensitive exact match against AWT Color constants and a few SystemColor entries; any
	 * other name, including an empty one, gives null.
	 */
	private static Color parseNamedColor(String name) {
		if (name.equalsIgnoreCase("black")) {
			return Color.black;
		}
		if (name.equalsIgnoreCase("blue")) {
			return Color.blue;
		}

		if (name.equalsIgnoreCase("cyan")) {
			return Color.cyan;
		} else if (name.equalsIgnoreCase("darkGray")) {
			return Color.darkGray;
		} else if (name.equalsIgnoreCase("gray")) {
			return Color.gray;
		} else if (name.equalsIgnoreCase("green")) {
			return Color.green;
		} else if (name.equalsIgnoreCase("lightGray")) {
			return Color.lightGray;
		} else if (name.equalsIgnoreCase("magenta")) {
			return Color.magenta;
		} else if (name.equalsIgnoreCase("orange")) {
			return Color.orange;
		} else if (name.equalsIgnoreCase("pink")) {
			return Color.pink;
		} else if (name.equalsIgnoreCase("red")) {
			return Color.red;
		} else if (name.equalsIgnoreCase("white")) {
			return Color.white;
		} else if (name.equalsIgnoreCase("yellow")) {
			return Color.yellow;
		} else if (name.equalsIgnoreCase("window")) {
			return SystemColor.window;
		} else if (name.equalsIgnoreCase("windowBorder")) {
			return SystemColor.windowBorder;
		} else if (name.equalsIgnoreCase("desktop")) {
			return SystemColor.desktop;
		} else if (name.equalsIgnoreCase("windowText")) {
			return SystemColor.windowText;
		} else if (name.equalsIgnoreCase("menu")) {
			return SystemColor.menu;
		} else if (name.equalsIgnoreCase("menuText")) {
			return SystemColor.menuText;
		} else if (name.equalsIgnoreCase("text")) {
			return SystemColor.text;
		} else if (name.equalsIgnoreCase("scrollbar")) {
			return SystemColor.scrollbar;
		}

		return null;
	}

    public static String getApplyCmd() {
        return "OK";
    }


    public static String getCancelCmd() {
        return "Cancel";
    }

   /**
    * returns the first parent of the given component of the specified class
    * (or subclass) type.
    */
    public static Container getContainer( Component comp, Class cl ) {
    	if ( comp == null || cl == null )
    		return null;

    	Container c;
        // The search starts with comp itself when it is a Container, so a component already of the
        // wanted class is returned unchanged.
        if ( comp instanceof Container )
	    	c = (Container) comp;
		else
	    	c = comp.getParent();

		if ( cl != null )
			while ( c != null &&
					!(cl.isInstance( c )) )
				c = c.getParent();

		return c;
	}

   /**
    * returns the first parent of the given component of the JFrame type.
    */
    public static JFrame getFrame( Component comp ) {
    	// getContainer returns either null or an instance of JFrame, so this cast always succeeds;
    	// the same holds for the two casts below.
    	return (JFrame)getContainer( comp, JFrame.class );
	}

   /**
    * returns the first parent of the given component of the NCFrame type.
    */
    public static NCFrame getNCFrame( Component comp ) {
    	return (NCFrame)getContainer( comp, NCFrame.class );
	}

   /**
    * returns the first parent of the given component of the Window type.
    */
    public static Window getWindow( Component comp ) {
    	return (Window) getContainer( comp, Window.class );
	}

    /**
     * Obtains the default toolkit once and reuses it afterwards; an InternalError, raised when no
     * display can be reached, becomes a checked Exception with a readable message.
     */
    public static Toolkit getToolkit() throws Exception {
        if ( toolkit == null )
            try {
                toolkit = Toolkit.getDefaultToolkit();
            } catch ( java.lang.InternalError ex ) {
                throw new Exception( "Could not connect to a display.  Please ensure a display is available." );
            }
        return toolkit;
    }

    // Loads an image resource; relative names are resolved under /com/velvedex/images/.
    public static Image getImage( String res ) {
		try
		{
			// Names without a leading slash are resolved under /com/velvedex/images/. For
			// example, "x.gif" becomes "/com/velvedex/images/x.gif".
			if (!res.startsWith("/")) {
				res = "/com/velvedex/images/" + res;
			}
		    Image img = null;
		    Class c = TopoUtils.class;
    		// getResource returns null for a missing resource, and the NullPointerException from
    		// url.getContent() is caught below, so a missing image gives null.
    		URL url = c.getResource(res);
		    // The resource content is cast to ImageProducer; content of any other type throws
		    // ClassCastException, which the catch also turns into a null result.
		    img = getToolkit().createImage((ImageProducer) url.getContent());
	    	return img;
	    } catch ( Exception ex ) {
	    	return null;
	    }
	}


    /**
     * paintImmediately paints at once instead of queuing a repaint; the rectangle is in the
     * component's own coordinates, hence the 0,0 origin and the full current size.
     */
    public static void repaintNow( JComponent comp ) {
        Dimension size = comp.getSize();
        comp.paintImmediately( new Rectangle( 0, 0, size.width, size.height ) );
    }


    public static void invokeAndWait( Command cmd ) throws Exception { TopoUtils.invokeAndWait( cmd, true ); }
    /**
     * invokeLater is the two-argument method with reallyWait false, so it does not block and does
     * not rethrow the command's exception.
     */
    public static void invokeLater  ( Command cmd ) throws Exception { TopoUtils.invokeAndWait( cmd, false ); }

    // Note: doesn't handle throwable return values.
    public static void invokeAndWait( final Command cmd, final boolean reallyWait )
           		throws Exception {
        if ( !SwingUtilities.isEventDispatchThread() ) {
            class SwingRunner implements Runnable {
            	Exception ex;
            	public Exception getException() { return ex; }
                public void run() {
                    try {
    	                // Commands are always given a null argument here.
    	                cmd.doCommand( null );
	                } catch ( Exception ex1 ) {
    	            	this.ex = ex1;
    	            	if ( !reallyWait ) ex1.printStackTrace(  );
                    }
                }
            }

            SwingRunner sr = new SwingRunner();
        	if ( reallyWait ) SwingUtilities.invokeAndWait( sr );
            else		      SwingUtilities.invokeLater( sr );

        	// The stored exception can be read only after SwingUtilities.invokeAndWait returns,
        	// which is why it is rethrown only when waiting.
        	if ( reallyWait && sr.getException() != null ) throw sr.getException();
        }
        else
            cmd.doCommand( null );
    }

  /**
   * Strip quotes from beginning or end of String
   */

  public static String stripQuotes( String str ) {
     if (str == null)
        return null;
     if (str.length() == 0)
        return str;

    String newStr = str;
    String firstChar = str.substring(0, 1);
    String lastChar = str.substring( str.length() - 1 );
        System.out.println("F/L " + firstChar + " " + lastChar);

    if ( lastChar.equals("'") || lastChar.equals("`") || lastChar.equals("\"") ) {
      newStr = (str.substring(0, str.length() - 1));
     }

    if ( newStr.length() > 0 && ( (firstChar.equals("'")) || (firstChar.equals("`")) || (firstChar.equals("\"")) ) ) {
      newStr = newStr.substring(1);
    }

    return newStr;
  }

  public static String unpadIPAddr( String ip ) {
    StringTokenizer tokenizer = new StringTokenizer(ip, ".");
    String newStr = "";
    String octet = "";

    if (tokenizer.countTokens() != 4) {
        return ip;
    }

    for (int i = 0; i < 4; i++) {
        octet = tokenizer.nextToken();

        // The two checks run one after the other, so up to two leading zeros go: "001" becomes
        // "01", then "1", and "000" ends as "0" because a single digit is never stripped.
        if ( (octet.length() == 3) && (octet.substring(0,1).equals("0")) ) {
          octet = octet.substring(1);
        }

        if ( (octet.length() == 2) && (octet.substring(0,1).equals("0")) ) {
          octet = octet.substring(1);
        }
        newStr = newStr+octet;
        if ( i != 3 ) {
          newStr += ".";
        }
    }
    return newStr;
  }

  /**
   * Joins the elements with commas and no spaces, turning null elements into "null": {1, "a",
   * null} gives "1,a,null". An empty array gives "" and a null array gives the text "null array".
   */
  public static String arrayToString( Object[] objArr ) {
    StringBuffer sb = new StringBuffer( "" );
    if (objArr == null) {
      return "null array";
    }


    for ( int i = 0; i < objArr.length; i++) {
        sb.append( "" + objArr[i] );
        if ( i < objArr.length - 1)
          sb.append(",");
    }
    return new String( sb );
  }

}
