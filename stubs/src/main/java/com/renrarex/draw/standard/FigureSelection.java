// Stand-in for the drawing framework under the designer and the monitor (com.renrarex.draw, served by no registry),
// written from its callers in 002_bpm: figures put on the clipboard, kept as their storable form so that
// each paste gets fresh copies.
package com.renrarex.draw.standard;

import com.renrarex.draw.framework.Figure;
import com.renrarex.draw.framework.FigureEnumeration;
import com.renrarex.draw.framework.JHotDrawRuntimeException;
import com.renrarex.draw.util.StorableInput;
import com.renrarex.draw.util.StorableOutput;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Vector;

public class FigureSelection {

    private final byte[] fData;

    public FigureSelection(FigureEnumeration fe, int figureCount) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream(200);
        StorableOutput writer = new StorableOutput(bytes);
        writer.writeInt(figureCount);
        while (fe.hasMoreElements()) {
            writer.writeStorable(fe.nextFigure());
        }
        writer.close();
        fData = bytes.toByteArray();
    }

    /** New copies of the figures, in the order they were copied. */
    public FigureEnumeration getData() {
        try {
            StorableInput reader = new StorableInput(new ByteArrayInputStream(fData));
            int count = reader.readInt();
            Vector figures = new Vector(count);
            for (int i = 0; i < count; i++) {
                figures.addElement((Figure) reader.readStorable());
            }
            return new FigureEnumerator(figures);
        } catch (IOException e) {
            throw new JHotDrawRuntimeException(e);
        }
    }
}
