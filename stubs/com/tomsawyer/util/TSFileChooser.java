// Stand-in for the graph library (com.tomsawyer): Swing's file chooser, opening in a directory.
package com.tomsawyer.util;

import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;

public class TSFileChooser extends JFileChooser {

    public TSFileChooser(String directory) {
        super(directory);
    }

    /**
     * Selects the file and, when one of the choosable filters is a TSFileFilter for the file's
     * extension, that filter.
     */
    public void setSelectedFileAndFilter(File file) {
        FileFilter[] filters = getChoosableFileFilters();
        for (int i = 0; i < filters.length; i++) {
            if (filters[i] instanceof TSFileFilter && !file.isDirectory() && filters[i].accept(file)) {
                setFileFilter(filters[i]);
                break;
            }
        }
        setSelectedFile(file);
    }
}
