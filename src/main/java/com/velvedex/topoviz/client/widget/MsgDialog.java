/*
 * Builds a message box with an optional icon, a message area and one of three button sets, on top
 * of BaseDialog, whose okButton, cancelButton and pressCancel it uses. Every constructor funnels
 * into the eight-argument one. Shorter forms fill in modal true, the OK button set, centred
 * alignment and a null font as needed. Int image codes are turned into cached images through
 * getImage. Once shown, each activation moves focus to the OK button, and losing activation calls
 * pressCancel.
 */
package com.velvedex.topoviz.client.widget;

import com.velvedex.topoviz.client.awt.PackerLayout;
import com.velvedex.topoviz.client.util.TopoUtils;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

public class MsgDialog
  extends BaseDialog
{

  public final static int BUTTONS_OK = 1;
  public final static int BUTTONS_YESNO = 2;
  public final static int BUTTONS_RECONNECTEXIT = 3;

  public static final int IMAGE_NONE = 0;
  public static final int IMAGE_ERROR = 1;
  public static final int IMAGE_EXCLAMATION = 2;
  public static final int IMAGE_INFORMATION = 3;
  public static final int IMAGE_QUESTION = 4;
  public static final int NETCOOL = 5;

  /**
   * Cache indexed by the IMAGE_ codes 0 to 5; slot 0 is never filled, so IMAGE_NONE always yields
   * null.
   */
  private static final Image[] images = new Image[6];

  /**
   * Loads each icon on its first request and returns the cached copy afterwards. image_type must
   * lie within the array bounds, 0 to 5. A null result makes the dialog show no icon.
   */
  public static Image getImage(int image_type) {
    if (images[image_type] == null)
      switch (image_type) {
        case IMAGE_NONE:
          break;
        case IMAGE_ERROR:
          images[image_type] = TopoUtils.getImage("/com/velvedex/common/dialog/Error.gif");
          break;
        case IMAGE_EXCLAMATION:
          images[image_type] = TopoUtils.getImage("/com/velvedex/common/dialog/Exclamation.gif");
          break;
        case IMAGE_INFORMATION:
          images[image_type] = TopoUtils.getImage("/com/velvedex/common/dialog/Information.gif");
          break;
        case IMAGE_QUESTION:
          images[image_type] = TopoUtils.getImage("/com/velvedex/common/dialog/Question.gif");
          break;
        case NETCOOL:
          images[image_type] = TopoUtils.getImage("/com/velvedex/common/dialog/taxi_small.gif");
          break;
        default:

      }
      return images[image_type];
    }

    public final static int LEFT = javax.swing.SwingConstants.LEFT;
    public final static int CENTER = javax.swing.SwingConstants.CENTER;
    public final static int RIGHT = javax.swing.SwingConstants.RIGHT;

    private static final int DEFAULT_ALIGNMENT = CENTER;

    /**
     * Holds the message text; setMessage and setMessageAlignment change it after construction.
     */
    protected NCLabelArea labelArea;

    public MsgDialog(JFrame owner, int image, String title, String message) {
      this(owner, BUTTONS_OK, getImage(image),  title, message);
    }

    public MsgDialog(JFrame owner, boolean modal, int image, String title, String message) {
      this(owner, modal, BUTTONS_OK, getImage(image), title, message);
    }

    public MsgDialog(JFrame owner, int buttons, int image, String title, String message) {
      this(owner, buttons, getImage(image), title, message);
    }

    public MsgDialog(JFrame owner, int buttons, Image image, String title, String message) {
      this(owner, true, buttons, image, title, message);
    }

    public MsgDialog(JFrame owner, boolean modal, int buttons, Image image, String title, String message) {
      this(owner, modal, buttons, image, title, message, DEFAULT_ALIGNMENT);
    }

    public MsgDialog(JFrame owner, boolean modal, int buttons, Image image, String title, String message, int messageAlignment) {
      this(owner, modal, buttons, image, title, message, messageAlignment, null);
    }

    public MsgDialog(JFrame owner, boolean modal, int buttons, int image, String title, String message) {
      this(owner, modal, buttons, getImage(image), title, message, DEFAULT_ALIGNMENT);
    }

    public MsgDialog(JFrame owner, boolean modal, int buttons, int image, String title, String message, int messageAlignment, Font font) {
      this(owner, modal, buttons, getImage(image), title, message, messageAlignment, font);
    }

    public MsgDialog(JFrame owner, boolean modal, int buttons, Image image, String title, String message, int messageAlignment, Font font) {

      super(owner, title, modal, null);

      labelArea = new NCLabelArea(message, messageAlignment, font);
      labelArea.setMinRows(5);

      NCImageComponent imageCanvas = null;
      if (image != null)
        imageCanvas = new NCImageComponent(image);

      // Create button panel
      NCPanel buttonPanel = new NCPanel();
      // Lays the buttons out in one centred row, with 50 px between buttons and 10 px of vertical
      // gap.
      buttonPanel.setLayout(new FlowLayout(FlowLayout.CENTER, 50, 10));

      // Create buttons
      switch (buttons) {
        case BUTTONS_OK:
          buttonPanel.add(okButton);
          break;
        case BUTTONS_YESNO:
          okButton.setText("Yes");
          buttonPanel.add(okButton);
          cancelButton.setText("No");
          buttonPanel.add(cancelButton);
          break;
        case BUTTONS_RECONNECTEXIT:
          okButton.setText("Reconnect");
          buttonPanel.add(okButton);
          cancelButton.setText("Exit");
          buttonPanel.add(cancelButton);
          break;

      }
      // Each constraint string below gives a name followed by side, anchor and padding options for
      // PackerLayout.
      setLayout(new PackerLayout());

      add("buttonPanel;side=bottom", buttonPanel);
      if (imageCanvas != null)
        add("imageCanvas;side=left;anchor=nw", imageCanvas);
      add("labelArea;padx=20;pady=10", labelArea);

      // Every activation puts keyboard focus on the OK button, whatever label it has been given.
      addWindowListener(new WindowAdapter() {
        public void windowActivated(WindowEvent e) {
          okButton.requestFocus();
        }
      });

      // Offsets the top-left corner 300 px left of and 250 px above the screen centre; on a
      // 1920x1080 screen that gives (660, 290).
      Dimension screensize = Toolkit.getDefaultToolkit().getScreenSize();
      setLocation(screensize.width / 2 - 300, screensize.height / 2 - 250);

      // Both listeners run on activation; only the focus listener acts on it, and this monitor
      // handles deactivation.
      addWindowListener(new WindowMonitor());
    }

    public void setMessage(String text) {
      labelArea.setText(text);
      // validate lays the dialog out again so the new text's size takes effect.
      validate();
    }

    public void setMessageAlignment(int alignment) {
      labelArea.setAlignment(alignment);
      validate();
    }

    /**
     * Treats losing activation, such as a click on another window, as pressing cancel.
     */
    class WindowMonitor
          extends WindowAdapter
    {
      public void windowActivated(WindowEvent e) {}

      public void windowDeactivated(WindowEvent e) {
        pressCancel();
      }
    }

    /**
     * Always reports the dialog as not resizable, whatever setResizable was given.
     */
    public boolean isResizable() {
      return false;
    }
  }
