// Stand-in for the graph library (com.tomsawyer): asks for a file and saves the graph window as
// it is shown, as a PNG image; it opens when constructed.
package com.tomsawyer.editor.export;

import com.tomsawyer.editor.TSEGraphWindow;

import java.awt.Frame;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.filechooser.FileNameExtensionFilter;

public class TSESaveAsImageDialog {

    public TSESaveAsImageDialog(Frame owner, String title, TSEGraphWindow window) {
        JFileChooser chooser = new JFileChooser();
        chooser.setDialogTitle(title);
        chooser.setFileFilter(new FileNameExtensionFilter("PNG image (*.png)", "png"));
        if (chooser.showSaveDialog(owner) != JFileChooser.APPROVE_OPTION) {
            return;
        }
        File file = chooser.getSelectedFile();
        if (file.getName().indexOf('.') < 0) {
            file = new File(file.getPath() + ".png");
        }
        BufferedImage image = new BufferedImage(Math.max(window.getWidth(), 1),
            Math.max(window.getHeight(), 1), BufferedImage.TYPE_INT_RGB);
        Graphics g = image.getGraphics();
        window.paint(g);
        g.dispose();
        try {
            ImageIO.write(image, "png", file);
        }
        catch (IOException e) {
            JOptionPane.showMessageDialog(owner, "Cannot save " + file + ": " + e.getMessage(), title,
                JOptionPane.ERROR_MESSAGE);
        }
    }
}
