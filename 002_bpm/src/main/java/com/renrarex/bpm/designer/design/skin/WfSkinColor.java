/*
 * Holds the designer's shared colour palette as public static fields that other code reads by
 * name. The values are set when the class loads. The fields are mutable, but a component only sees
 * a change if it reads the field after the change is made. The table classes here read these
 * fields once, during construction.
 */
package com.renrarex.bpm.designer.design.skin;

import java.awt.Color;

public class WfSkinColor {
    public static Color TABBEDPANE_BACK_COLOR;
    public static Color PROCESS_PACKAGE_TREE_BACK_COLOR =Color.white;
    public static Color PROCESS_PACKAGE_TREE_BACK_COLOR_SELECTED =Color.BLUE;
    public static Color PROCESS_PACKAGE_TREE_HEADER_FONT_COLOR =new Color(56,53,3);
    public static Color ACTIVITY_DESCRIPTION_BACK_COLOR =new Color(247,247,247);
    public static Color ENTITY_LABEL_FONT_COLOR =new Color(56,53,3);
    public static Color PROPERTY_BUTTON_BACK_COLOR=new Color(212,208,150);
    public static Color TABLE_PANEL_BACK_COLOR =new Color(212,208,150);
    public static Color PROCESS_PACKAGE_TREE_BORDER_COLOR =new Color(155,152,111);
    public static Color ACTIVITY_DESCRIPTION_BORDER_COLOR =new Color(155,152,111);
    public static Color TABLE_HEADER_BACK_COLOR =new Color(234,234,234);
    public static Color TABLE_NULL_ATTRIBUTE_BACK_COLOR =new Color(223,228,212);
    public static Color TABLE_NULL_ATTRIBUTE_FONT_COLOR =new Color(56,53,3);
    public static Color TABLE_SELECTION_BACK_COLOR =new Color(223,224,255);
    public static Color TABLE_SELECTION_FORE_COLOR =Color.black;
    public static Color TABLE_CELL_EDITOR_BACK_COLOR =new Color(204,204,204);
    public static Color TABLE_CELL_EDITOR_FONT_COLOR =new Color(73,76,160);
    public static Color TABLE_COMBOBOX_BACK_COLOR =new Color(204,204,204);
    public static Color TABLE_COMBOBOX_SELECT_COLOR =Color.white;
    public static Color NORMAL_BUTTON_BACK_COLOR =new Color(233,233,233);
    static{
        TABBEDPANE_BACK_COLOR =new Color(212,208,150);
        DRAWING_VIEW_BACK_COLOR =Color.white;
    }
    public static Color DRAWING_VIEW_BACK_COLOR;
}
