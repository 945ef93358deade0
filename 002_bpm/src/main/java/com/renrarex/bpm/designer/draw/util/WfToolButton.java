package com.renrarex.bpm.designer.draw.util;

import com.renrarex.bpm.designer.WfFrame;
import com.renrarex.bpm.designer.draw.IconFactory;
import com.renrarex.draw.framework.Tool;
import com.renrarex.draw.standard.ToolButton;

/**
 * Palette button of a tool, drawn with the icons IconFactory gives for the activity or tool type
 * (normal; pressed and selected share the selected icon).
 */
public class WfToolButton extends ToolButton {

    public WfToolButton(WfFrame frame, int type, String name, Tool tool) {
        // The icons depend only on type, so buttons of one type look alike whatever their tool.
        super(frame, name, tool,
                IconFactory.getIcon(type, IconFactory.NORMAL_ICON),
                IconFactory.getIcon(type, IconFactory.SELECTED_ICON),
                IconFactory.getIcon(type, IconFactory.SELECTED_ICON));
    }
}
