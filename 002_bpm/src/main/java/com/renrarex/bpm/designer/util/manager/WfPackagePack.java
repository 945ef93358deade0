/*
 * Holds open packages in two lists, one for save type "Engine" and one for every other save type.
 * add, get and remove each pick the list from the save type.
 */
package com.renrarex.bpm.designer.util.manager;

import com.renrarex.bpm.designer.entity.WfPackage;

import java.util.ArrayList;

public class WfPackagePack 
{
	ArrayList ServerPackageSets;
	
	ArrayList localPackageSets = new ArrayList();	
	
	public WfPackagePack()
	{
		ServerPackageSets = new ArrayList();
	}
	
	public void add(WfPackage additionPackage)
	{
		// Every save type other than "Engine", including "None" and "File", goes to the local
		// list.
		if("Engine".equals(additionPackage.getSaveType())) ServerPackageSets.add(additionPackage);
		else localPackageSets.add(additionPackage);
	}
	
	public WfPackage get(String id, String saveType)
	{
		WfPackage _package;
		if("Engine".equals(saveType)) 
		{
			for(int i = 0; i < ServerPackageSets.size(); i++)
			{
				_package = (WfPackage)ServerPackageSets.get(i);
				if(_package.getId().equals(id)) return _package;
			}
			return null;
		}
		else 
		{			
			for(int i = 0; i < localPackageSets.size(); i++)
			{
				_package = (WfPackage)localPackageSets.get(i);
				if(_package.getId().equals(id)) return _package;
			}			
		}
		return null;
	}
	
	
	public void remove(WfPackage additionPackage)
	{
		// The list is chosen from the current save type, so a package is found only if its save
		// type matches the one it had when added.
		if("Engine".equals(additionPackage.getSaveType())) ServerPackageSets.remove(additionPackage);
		else localPackageSets.remove(additionPackage);
	}
	
}
