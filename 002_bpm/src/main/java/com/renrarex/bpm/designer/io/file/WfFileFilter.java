package com.renrarex.bpm.designer.io.file;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * File chooser filter that shows directories and XPDL files only.
 */
public class WfFileFilter extends FileFilter
{
    public static final String XPDL_FILE_EXTENSTION = "xpdl";

    public boolean accept(File f)
    {
        // Matched in lower case, so "A.XPDL" passes. Directories always pass so the user can
        // browse.
        return f.isDirectory() || f.getName().toLowerCase().endsWith("." + XPDL_FILE_EXTENSTION);
    }

    public String getDescription()
    {
        return "XPDL File (*." + XPDL_FILE_EXTENSTION + ")";
    }
}
