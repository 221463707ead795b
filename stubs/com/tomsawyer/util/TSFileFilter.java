// Stand-in for the graph library (com.tomsawyer): a Swing file filter for one file extension.
package com.tomsawyer.util;

import java.io.File;

import javax.swing.filechooser.FileFilter;

public class TSFileFilter extends FileFilter {

    private final String extension;
    private final String description;

    public TSFileFilter(String extension, String description) {
        this.extension = extension;
        this.description = description;
    }

    public String getExtension() {
        return extension;
    }

    public boolean accept(File f) {
        return f.isDirectory() || f.getName().toLowerCase().endsWith("." + extension.toLowerCase());
    }

    public String getDescription() {
        return description;
    }
}
