package com.renrarex.bpm.designer;

import static com.renrarex.bpm.emulation.EmulationTestSupport.edt;

import java.nio.file.Path;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.io.TempDir;

/**
 * The designer's window around the tests of a class, with its settings (WfConfig keeps them under
 * the user's home) in a folder of its own.
 */
public class DesignerTestSupport {

    @TempDir
    protected static Path dir;

    protected static WfFrame frame;

    private static String home;

    @BeforeAll
    static void openDesigner() throws Exception {
        // The real home is saved here and restored only after the window is disposed.
        home = System.getProperty("user.home");
        System.setProperty("user.home", dir.toString());
        // The window is built and shown on the event thread, and frame receives it.
        frame = edt(() -> {
            WfFrame _frame = new WfFrame();
            _frame.setVisible(true);
            return _frame;
        });
    }

    @AfterAll
    static void closeDesigner() throws Exception {
        edt(() -> {
            frame.dispose();
            return null;
        });
        System.setProperty("user.home", home);
    }
}
