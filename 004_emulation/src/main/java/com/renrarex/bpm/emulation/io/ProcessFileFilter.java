package com.renrarex.bpm.emulation.io;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * Shows folders and process launch files (*.prc) in the file choosers.
 */
public class ProcessFileFilter extends FileFilter {

    public static final String FILE_EXTENSION = "prc";

    public boolean accept(File f) {
        // Case is ignored, so "Run.PRC" matches. Folders always stay visible for browsing.
        return f.isDirectory() || f.getName().toLowerCase().endsWith("." + FILE_EXTENSION);
    }

    public String getDescription() {
        return "Process Launch File (*." + FILE_EXTENSION + ")";
    }
}
