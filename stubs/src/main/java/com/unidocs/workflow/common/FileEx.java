/*
 * Stand-in for the PDF job library's FileEx: a file given to a job by its path, or a file a job
 * made, held in memory until it is saved.
 */
package com.unidocs.workflow.common;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class FileEx {

    private String path = null;
    private byte[] content = null;

    public FileEx(String path) {
        this.path = path;
    }

    public FileEx(byte[] content) {
        this.content = content;
    }

    public byte[] getBytes() throws IOException {
        return content != null ? content : Files.readAllBytes(new File(path).toPath());
    }

    /**
     * Writes the file to target (replacing what is there).
     */
    public void saveToByStream(File target, boolean overwrite) throws IOException {
        Files.write(target.toPath(), getBytes());
    }
}
