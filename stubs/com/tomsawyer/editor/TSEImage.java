// Stand-in for the graph library (com.tomsawyer): an image read from a URL.
package com.tomsawyer.editor;

import java.awt.Image;
import java.io.IOException;
import java.net.URL;

import javax.imageio.ImageIO;

public class TSEImage {

    private final Image image;

    public TSEImage(URL url) throws IOException {
        image = ImageIO.read(url);
        if (image == null) {
            throw new IOException("Not a readable image: " + url);
        }
    }

    public Image getImage() {
        return image;
    }
}
