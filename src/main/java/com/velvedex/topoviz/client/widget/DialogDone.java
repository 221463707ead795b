/*
 * Callback a BaseDialog calls after its OK or Cancel is pressed.
 */
package com.velvedex.topoviz.client.widget;

public interface DialogDone
{
    public void okPressed     (BaseDialog bd);
    public void cancelPressed (BaseDialog bd);
}
