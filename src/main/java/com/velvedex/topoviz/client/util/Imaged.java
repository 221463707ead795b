/*
 * Declares one accessor for objects that can supply an AWT Image.
 */
package com.velvedex.topoviz.client.util;

import java.awt.Image;

public interface Imaged {
    public Image getImage();
}
