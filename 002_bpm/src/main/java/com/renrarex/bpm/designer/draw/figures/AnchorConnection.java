package com.renrarex.bpm.designer.draw.figures;

/**
 * Line that anchors a note to an item (or a loop activity to its activity set): a folded
 * connection without arrow heads.
 */
public class AnchorConnection extends FoldedConnection {

    public AnchorConnection() {
        super();
        // Both decorations are cleared after super(), so the inherited arrow heads never show.
        setStartDecoration(null);
        setEndDecoration(null);
    }
}
