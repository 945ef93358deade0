package com.renrarex.bpm.designer.design.dialog;

/**
 * One application in the combo box of ParticipantParamDialog: keeps the id, shows the name.
 */
class AppComboBoxItem
{
	private String id;
	private String name;

	AppComboBoxItem(String id, String name)
	{
		this.id = id;
		this.name = name;
	}

	/**
	 * The combo box displays toString, so the user sees the name while the id stays with the item.
	 */
	public String toString()
	{
		return name;
	}
}
