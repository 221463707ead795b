/*
 * Shows a modal login dialog with a user-name field, a password field and OK and Cancel buttons. A
 * caller can prefill the fields through the setters and then call showDialog. showDialog blocks
 * until one of the buttons hides the dialog. It then returns true only if OK was pressed, after
 * which the getters read the entered text.
 */
package com.velvedex.topoviz.client;

import com.velvedex.topoviz.client.widget.NCLabel;
import com.velvedex.topoviz.client.widget.NCPanel;
import com.velvedex.topoviz.client.widget.NCTextField;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

public class LoginDialog
    extends JDialog
    implements ActionListener {

  private JTextField       username;

  private JPasswordField   password;

  private NCLabel          label;

  /**
   * Only the OK branch of actionPerformed sets this to true, and showDialog clears it first, so
   * each showing reports its own outcome.
   */
  private boolean          ok;

  private JButton          okButton;

  private JButton          cancelButton;


  /**
   * 
   * @param parent JFrame
   */
  public LoginDialog(JFrame parent) {
    // Modal is set to true, which makes show() in showDialog block until actionPerformed hides the
    // dialog.
    super(parent, "TopoViz Login", true);
    init();
  }

  /**
   * 
   * @return String
   */
  public String getUsername() {
    return username.getText();
  }

  public void setUsername(String user) {this.username.setText(user);}


  /**
   * 
   * @return String
   */
  public String getPassword() {
    // The field hands back a char array, which is turned into a new String on every call.
    return new String(password.getPassword());
  }

  public void setPassword(String pass) {this.password.setText(pass);}


  /**
   * 
   * @param event ActionEvent
   */
  public void actionPerformed(ActionEvent event) {
    Object o = event.getSource();
    if (o == okButton) {
      ok = true;
      // Hiding the dialog ends the blocking show() call, so showDialog then returns the ok flag
      // just set.
      this.setVisible(false);
    }
    else if (o == cancelButton) {
      // Cancel hides the dialog without touching ok, so showDialog returns false.
      this.setVisible(false);
    }
  }


  /**
   * Shows the modal dialog and returns whether OK was pressed.
   * @return boolean
   */
  public boolean showDialog() {
    ok = false;
    this.show();
    return ok;
  }

  public boolean isResizable() {
    return false;
  }


  private void init() {
    Container top = getContentPane();
    Box topBox = Box.createVerticalBox();
    top.add(topBox);
    topBox.add(Box.createVerticalStrut(30));

    NCPanel p1 = new NCPanel();
    p1.setLayout(new FlowLayout(FlowLayout.CENTER, 10, 0));
    p1.add(new NCLabel("User name:"));
    p1.add(username = new NCTextField(10));
    topBox.add(p1);

    NCPanel p2 = new NCPanel();
    p2.setLayout(new FlowLayout(FlowLayout.CENTER, 10, 0));
    p2.add(new NCLabel("Password: "));
    p2.add(password = new JPasswordField(10));
    topBox.add(p2);

    NCPanel p3 = new NCPanel();
    p3.setLayout(new FlowLayout(FlowLayout.CENTER, 20, 0));
    okButton = addButton(p3, "   OK   ");
    cancelButton = addButton(p3, "Cancel");
    topBox.add(p3);

    setSize(300, 220);
    Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
    // The window is placed up and to the left of the screen center; on a 1920x1080 screen this
    // gives (660, 290).
    this.setLocation(screen.width / 2 - 300, screen.height / 2 - 250);
    username.requestFocus();
  }


  /**
   * 
   * @param cp Container
   * @param label String
   * @return JButton
   */
  private JButton addButton(Container cp, String label) {
    JButton b = new JButton(label);
    // Both buttons report to this dialog, and actionPerformed tells them apart by comparing the
    // event source with okButton and cancelButton.
    b.addActionListener(this);
    cp.add(b);
    return b;
  }
}
