/*
 * Base for dialogs with an Apply and a Cancel button. The buttons, the Enter key and closing the
 * window all end in pressOk or pressCancel, which store the result, hide the dialog and then tell
 * the optional DialogDone listener.
 */
package com.velvedex.topoviz.client.widget;

import com.velvedex.topoviz.client.util.TopoUtils;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

public abstract class BaseDialog extends NCDialog
{
    protected DialogDone dd;
    protected boolean result;
    public NCButton okButton;
    protected NCButton cancelButton;

    protected BaseDialog (
	JFrame frame,
	String name,
	boolean t,
	DialogDone dd)
    {
	super (frame, name, t);
	
	this.frame = frame;
	this.dd = dd;
	
	result = false;
	
        okButton = new NCButton (TopoUtils.getApplyCmd ());
    	Dimension di = okButton.getPreferredSize ();
    	di.width = NCButton.DEFAULT_BUTTONWIDTH;
    	okButton.setPreferredSize (di);
	
	okButton.addActionListener(
		new ActionListener () {
		    public void actionPerformed (ActionEvent ae) {
			pressOk ();
		    }
		    }
		);
	
	cancelButton = new NCButton (TopoUtils.getCancelCmd ());
	// Reuses the same Dimension, so both buttons share the fixed default width.
	cancelButton.setPreferredSize (di);
	
	cancelButton.addActionListener(
		new ActionListener () {
		    public void actionPerformed (ActionEvent ae) {
			pressCancel ();
		    }
		    }
		);
	
	getRootPane().setDefaultButton(okButton);
		
	addWindowListener(
	    new WindowAdapter ()
	    {
	    // Closing the window is handled as a cancel, so the listener hears of it too.
	    public void windowClosing(WindowEvent e)
	    {
	    	pressCancel ();
	    }
	    }
	    );
	
    }
    
    
    protected void pressOk ()
    {  
        result = true;
	// The dialog is hidden and the result set before the listener runs, so the listener can
	// already read getResult.
	setVisible (false);
	if ( dd != null)
	    dd.okPressed  (this); 
    }
    
    protected void pressCancel ()
    {
        result = false;
	setVisible (false);
	if ( dd != null)
	    dd.cancelPressed (this);
    }
    
    /**
     * True only if the last press was OK; false before any press.
     */
    public boolean getResult ()
    {
	return result;
    }
    
}
