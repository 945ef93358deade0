package com.renrarex.bpm.emulation.io;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * Shows folders and job process files (*.job) in the file choosers.
 */
public class JobFileFilter extends FileFilter {

    public static final String FILE_EXTENSION = "job";

    public boolean accept(File f) {
        // Compared in lower case, so "X.JOB" matches. Folders always show so the user can
        // navigate.
        return f.isDirectory() || f.getName().toLowerCase().endsWith("." + FILE_EXTENSION);
    }

    public String getDescription() {
        return "Job Process File (*." + FILE_EXTENSION + ")";
    }
}
