package com.renrarex.bpm.designer.draw.util;

import com.renrarex.bpm.designer.draw.standard.WfCopyCommand;
import com.renrarex.bpm.designer.entity.WfName;
import com.renrarex.draw.framework.DrawingView;
import com.renrarex.draw.framework.Figure;
import com.renrarex.draw.util.RedoCommand;
import com.renrarex.draw.util.UndoCommand;
import com.renrarex.draw.util.UndoableCommand;

import javax.swing.JPopupMenu;

/**
 * 管理鼠標右鍵彈出菜單。
 * 
 */
public class PopupMenuManager {
	/*
	 * 右鍵彈出菜單
	 */
	private static PopupCommandMenu cm = new PopupCommandMenu();

	/*
	 * 定義用戶操作指令對象
	 */
	private static UndoableCommand selectAllCommand = null; // 選取全部元件
	/**
	 * All command fields are static, so every manager instance and every view share one set;
	 * instance setters overwrite the shared value.
	 */
	private static UndoableCommand cutCommand = null;
	private static WfCopyCommand copyCommand = null;
	private static UndoableCommand pasteCommand = null;
	private static UndoableCommand deleteCommand = null;
	private static UndoCommand undoCommand = null;
	private static RedoCommand redoCommand = null;

	/**
	 * The six align commands have getters and setters but are never added to the popup by done.
	 */
	private static UndoableCommand leftAlignCommand = null;
	private static UndoableCommand centerAlignCommand = null;
	private static UndoableCommand rightAlignCommand = null;
	private static UndoableCommand topAlignCommand = null;
	private static UndoableCommand middleAlignCommand = null;
	private static UndoableCommand bottomAlignCommand = null;
	private static UndoableCommand verticalIntervalCommand = null;
	private static UndoableCommand horizontalIntervalCommand = null;
	private static UndoableCommand alignNameToCenterCommand = null;

	/**
	 * 判别命令是否有效。
	 * 
	 */
	public static void checkEnabled() {
		// Refreshes each menu item's enabled state; call before showing the menu so items reflect
		// the current selection.
		cm.checkEnabled();
	}

	/**
	 * 处理组件命令加入到操作菜单中的顺序。
	 */
	public void done() {
		// The order of these add calls is the order the items appear in the popup; separators
		// group editing, spacing and name-centering items. Setters must run before done, or null
		// commands are added.
		cm.add(selectAllCommand);
		cm.add(cutCommand);
		cm.add(copyCommand);
		cm.add(pasteCommand);
		cm.add(deleteCommand);
		cm.add(undoCommand);
		cm.add(redoCommand);
		cm.add(new JPopupMenu.Separator());

		cm.add(verticalIntervalCommand);
		cm.add(horizontalIntervalCommand);
		cm.add(new JPopupMenu.Separator());
		cm.add(alignNameToCenterCommand);
	}

	/**
	 * @return Returns the alignBottomCommand.
	 */
	public static UndoableCommand getBottomAlignCommand() {
		return bottomAlignCommand;
	}

	/**
	 * @return Returns the alignCenterCommand.
	 */
	public static UndoableCommand getCenterAlignCommand() {
		return centerAlignCommand;
	}

	/**
	 * @return Returns the copyCommand.
	 */
	public static WfCopyCommand getCopyCommand() {
		return copyCommand;
	}

	/**
	 * @return Returns the cutCommand.
	 */
	public static UndoableCommand getCutCommand() {
		return cutCommand;
	}

	/**
	 * @return Returns the deleteCommand.
	 */
	public static UndoableCommand getDeleteCommand() {
		return deleteCommand;
	}

	/**
	 * @return Returns the 水平间距命令。
	 */
	public static UndoableCommand getHorizontalIntervalCommand() {
		return horizontalIntervalCommand;
	}

	/**
	 * @return Returns the alignLeftCommand.
	 */
	public static UndoableCommand getLeftAlignCommand() {
		return leftAlignCommand;
	}

	/**
	 * @return Returns the alignMiddleCommand.
	 */
	public static UndoableCommand getMiddleAlignCommand() {
		return middleAlignCommand;
	}

	/**
	 * @return Returns the pasteCommand.
	 */
	public static UndoableCommand getPasteCommand() {
		return pasteCommand;
	}

	/**
	 * 获得鼠标右键弹出命令菜单。
	 * 
	 * @param view
	 * @return JPopupMenu
	 */
	public static JPopupMenu getPopupMenu(DrawingView view) {
		// Invoked from the drawing background: the spacing and name-centering items are always
		// hidden here.
		boolean b = false;

		cm.visible(verticalIntervalCommand, b);
		cm.visible(horizontalIntervalCommand, b);
		cm.visible(alignNameToCenterCommand, b);
		return cm;
	}

	/**
	 * 获得鼠标右键弹出命令菜单, 来自于元件
	 * 
	 * @param figure
	 * @return JPopupMenu
	 */
	public static JPopupMenu getPopupMenu(Figure figure) {
		// A WfName figure gets no popup (null is returned); callers must handle null. Any other
		// figure shows the spacing and name-centering items.
		if (!(figure instanceof WfName)) {
			boolean wfColdActivityFigure = true;

			cm.visible(verticalIntervalCommand, wfColdActivityFigure);
			cm.visible(horizontalIntervalCommand, wfColdActivityFigure);
			cm.visible(alignNameToCenterCommand, wfColdActivityFigure);
			return cm;
		} else {
			return null;
		}
	}

	/**
	 * @return Returns the redoCommand.
	 */
	public static RedoCommand getRedoCommand() {
		return redoCommand;
	}

	/**
	 * @return Returns the alignRightCommand.
	 */
	public static UndoableCommand getRightAlignCommand() {
		return rightAlignCommand;
	}

	/**
	 * @return Returns the selectAllCommand.
	 */
	public static UndoableCommand getSelectAllCommand() {
		return selectAllCommand;
	}

	/**
	 * @return Returns the alignTopCommand.
	 */
	public static UndoableCommand getTopAlignCommand() {
		return topAlignCommand;
	}

	/**
	 * @return Returns the undoCommand.
	 */
	public static UndoCommand getUndoCommand() {
		return undoCommand;
	}

	/**
	 * @return Returns the 垂直间距命令。
	 */
	public static UndoableCommand getVeticalIntervalCommand() {
		return verticalIntervalCommand;
	}

	/**
	 * @param alignNameToCenterCommand The alignNameToCenterCommand to set.
	 */
	public void setAlignNameToCenterCommand(UndoableCommand alignNameToCenterCommand) {
		PopupMenuManager.alignNameToCenterCommand = alignNameToCenterCommand;
	}

	/**
	 * @param bottomAlignCommand The alignBottomCommand to set.
	 */
	public void setBottomAlignCommand(UndoableCommand bottomAlignCommand) {
		PopupMenuManager.bottomAlignCommand = bottomAlignCommand;
	}

	/**
	 * @param centerAlignCommand The alignCenterCommand to set.
	 */
	public void setCenterAlignCommand(UndoableCommand centerAlignCommand) {
		PopupMenuManager.centerAlignCommand = centerAlignCommand;
	}

	/**
	 * @param c The copyCommand to set.
	 */
	public void setCopyCommand(WfCopyCommand c) {
		copyCommand = c;
	}

	/**
	 * @param c The cutCommand to set.
	 */
	public void setCutCommand(UndoableCommand c) {
		cutCommand = c;
	}

	/**
	 * @param c The deleteCommand to set.
	 */
	public void setDeleteCommand(UndoableCommand c) {
		deleteCommand = c;
	}

	/**
	 * @param horizontalIntervalCommand The 水平间距命令。to set.
	 */
	public void setHorizontalIntervalCommand(UndoableCommand horizontalIntervalCommand) {
		PopupMenuManager.horizontalIntervalCommand = horizontalIntervalCommand;
	}

	/**
	 * @param leftAlignCommand The alignLeftCommand to set.
	 */
	public void setLeftAlignCommand(UndoableCommand leftAlignCommand) {
		PopupMenuManager.leftAlignCommand = leftAlignCommand;
	}

	/**
	 * @param middleAlignCommand The alignMiddleCommand to set.
	 */
	public void setMiddleAlignCommand(UndoableCommand middleAlignCommand) {
		PopupMenuManager.middleAlignCommand = middleAlignCommand;
	}

	/**
	 * @param c The pasteCommand to set.
	 */
	public void setPasteCommand(UndoableCommand c) {
		pasteCommand = c;
	}

	/**
	 * @param c The redoCommand to set.
	 */
	public void setRedoCommand(RedoCommand c) {
		redoCommand = c;
	}

	/**
	 * @param rightAlignCommand The alignRightCommand to set.
	 */
	public void setRightAlignCommand(UndoableCommand rightAlignCommand) {
		PopupMenuManager.rightAlignCommand = rightAlignCommand;
	}

	/**
	 * @param c The selectAllCommand to set.
	 */
	public void setSelectAllCommand(UndoableCommand c) {
		selectAllCommand = c;
	}

	/**
	 * @param topAlignCommand The alignTopCommand to set.
	 */
	public void setTopAlignCommand(UndoableCommand topAlignCommand) {
		PopupMenuManager.topAlignCommand = topAlignCommand;
	}

	/**
	 * @param c The undoCommand to set.
	 */
	public void setUndoCommand(UndoCommand c) {
		undoCommand = c;
	}
	
	/**
	 * @param verticalIntervalCommand The 垂直间距命令。to set.
	 */
	public void setVerticalIntervalCommand(UndoableCommand verticalIntervalCommand) {
		PopupMenuManager.verticalIntervalCommand = verticalIntervalCommand;
	}
}
