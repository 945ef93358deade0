/*
 * Keeps the designer's open packages in a WfPackagePack and keeps the package tree panel in step
 * while packages, dump processes and processes are created, loaded, saved, revised, closed and
 * deleted. A package whose save type is "Engine" is stored through the server IO manager, and any
 * other package through the file IO manager. Destructive steps wait for a confirmation dialog, and
 * storage exceptions are reported through the frame's occurError. A process revision exports the
 * process to XML, gives each numeric Id a fresh value from NameIdManager, and imports the result
 * into a new process. Packages must enter through add so that the tree listens to every level of
 * them.
 */
package com.renrarex.bpm.designer.util.manager;

import com.renrarex.bpm.designer.WfFrame;
import com.renrarex.bpm.designer.design.dialog.ServerLoadingDialog;
import com.renrarex.bpm.designer.design.dialog.WfPackageMakingDialog;
import com.renrarex.bpm.designer.design.dialog.WfProcessMakingDialog;
import com.renrarex.bpm.designer.design.tree.WfPackageTreePanel;
import com.renrarex.bpm.designer.entity.WfDumpProcess;
import com.renrarex.bpm.designer.entity.WfPackage;
import com.renrarex.bpm.designer.entity.WfProcess;
import com.renrarex.bpm.designer.entity.property.WfProcessProperty;
import com.renrarex.bpm.designer.io.WfIOManager;
import com.renrarex.bpm.designer.io.file.WfFileIOManager;
import com.renrarex.bpm.designer.util.Utility;
import com.renrarex.bpm.designer.util.XMLUtil;
import com.renrarex.bpm.engine.service.EngineSvcException;

import java.io.StringReader;
import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JOptionPane;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;

/**
 * Manages a WfPackage.
 * @see com.renrarex.bpm.designer.entity.WfPackage
 *
 */
public class WfPackageManager 
{
	/**
	 * Open packages, split by save type; add, remove and get go through it so the pack and the
	 * tree stay in step.
	 */
	private WfPackagePack packagePack = new WfPackagePack();
	
	/**
	 * Owner of the dialogs and internal frames, and the receiver of caught storage errors through
	 * occurError.
	 */
	private WfFrame parent;
	
	/**
	 * Listens to packages, dump processes and processes, and is repaired or updated after each
	 * structural change.
	 */
	private WfPackageTreePanel tree;
	
	public WfPackageManager(WfPackageTreePanel treePanel, WfFrame frame)
	{
		tree = treePanel;
		parent = frame;
	}
	
	/**
	 * Registers the tree as a listener on the package, on each of its dump processes and on each
	 * of their processes, so changes at any level reach the tree.
	 */
	protected void add(WfPackage additionPackage)
	{
		packagePack.add(additionPackage);
		additionPackage.addListener(tree);
		for(int i = 0; i < additionPackage.size(); i++)
		{
			WfDumpProcess _dumpProcess = (WfDumpProcess)additionPackage.get(i);
			_dumpProcess.addListener(tree);
			for(int j = 0; j < _dumpProcess.size(); j++)
			{
				WfProcess _process = (WfProcess)_dumpProcess.get(j);
				_process.addListener(tree);
			}
		}
	}
	
	/**
	 * Only the local list is walked, so packages with save type "Engine" stay open.
	 */
	public void closeAllPackage()
	{
		// closePackage removes the entry from the list, so walk it backwards
		for(int i = packagePack.localPackageSets.size() - 1; i >= 0; i--)
		{
			closePackage((WfPackage)packagePack.localPackageSets.get(i));
		}
	}
	
	public void closePackage(WfPackage targetPackage)
	{
		if(targetPackage.getDirty())
		{
			int result = JOptionPane.showConfirmDialog(parent, "This Package is changed. Do you want to save?", "Confirm", JOptionPane.OK_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE);
			// YES_OPTION and OK_OPTION are both 0, so pressing OK saves, and Cancel closes without
			// saving.
			if(result == JOptionPane.YES_OPTION) { save(targetPackage); }	
		}
		removeInternalFrames(targetPackage);
		remove(targetPackage);
		tree.remove(targetPackage);
		tree.updateUI();
	}

	protected void delete(WfProcess sourceProcess)
	{
		delete(sourceProcess, true);
	}

	/**
	 * With bQuestion false no dialog is shown and the process is always deleted; this is how the
	 * dump-process and removeProcess paths delete without asking again.
	 */
	private void delete(WfProcess sourceProcess, boolean bQuestion)
	{
		try
		{
			// 0 equals JOptionPane.YES_OPTION, so when bQuestion is false the test below passes.
			int result = 0;
			WfPackage parentPackage = sourceProcess.getParentPackage();
			if(bQuestion) result = JOptionPane.showConfirmDialog(parent, "Process is removed completely. Do you really remove process?", "Question", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
			if(result == JOptionPane.YES_OPTION)
			{
				if("Engine".equals(sourceProcess.getSavetType())) WfIOManager.getServerIOManager().removeProcess(sourceProcess.getId());
				else
				{
					WfFileIOManager manager = WfIOManager.getFileIOManager();
					manager.remove(sourceProcess);
				}
				// Saves the parent package with bQuestion false, so no success message appears for
				// each deleted process.
				save(parentPackage, false);
			}	
		}
		catch(EngineSvcException e)
		{
			parent.occurError(e);
		}
		catch(RemoteException e)
		{
			parent.occurError(e);
		}
	}

	/**
	 * One confirmation covers every process in the dump process. After a YES answer the dump
	 * process is detached from its package, and each process is then deleted without asking again.
	 */
	protected void delete(WfDumpProcess dumpProcess)
	{
		try
		{
			int result = JOptionPane.showConfirmDialog(parent, "Process is removed completely. Do you really remove process?", "Question", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
			if(result != JOptionPane.YES_OPTION) return;					
			WfPackage targetPackage = dumpProcess.getParentPackage();
			removeInternalFrames(dumpProcess);
			targetPackage.remove(dumpProcess);
			for(int i = 0; i < dumpProcess.size(); i++)
			{
				WfProcess process = (WfProcess)dumpProcess.get(i);
				delete(process, false);
			}
			tree.repair(targetPackage);
			tree.updateUI();
		}
		catch(Exception e)
		{
			parent.occurError(e);
		}
		
	}	

	protected void delete(WfPackage sourcePackage)
	{
		try
		{
			int result = JOptionPane.showConfirmDialog(parent, "Package is removed completely. Do you really remove package?", "Question", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
			if(result == JOptionPane.YES_OPTION)
			{
				// Storage is removed first; if it throws, the frames, pack entry and tree node
				// below are left in place.
				if("Engine".equals(sourcePackage.getSaveType())) WfIOManager.getServerIOManager().removePackage(sourcePackage.getName());
				else
				{
					WfFileIOManager manager = WfIOManager.getFileIOManager();
					manager.remove(sourcePackage);
				}
				removeInternalFrames(sourcePackage);
				remove(sourcePackage);
				tree.remove(sourcePackage);
				tree.updateUI();
			}
		}
		catch(EngineSvcException e)
		{
			parent.occurError(e);
		}
		catch(RemoteException e)
		{
			parent.occurError(e);
		}
	}	
	
	
	protected WfPackage get(String id, String saveType)
	{
		return packagePack.get(id, saveType);
	}
	
	public WfFrame getFrame()
	{
		return parent;
	}
	
	/**
	 * Only a package whose save type is not "Engine" is loaded, from file; an "Engine" package is
	 * left unchanged.
	 */
	protected void importPackage(WfPackage targetPackage)
	{
		try
		{
			if(!"Engine".equals(targetPackage.getSaveType()))
			{
				WfFileIOManager manager = WfIOManager.getFileIOManager();
				manager.load(targetPackage, parent);				
			}
		}	
		catch(Exception e)
		{						
			parent.occurError(e);
		}
	}
	
	
	public void loadPackage()
	{
		try 
		{
			// A placeholder with a fresh id and save type "None"; the file load fills in the real
			// id and save type.
			WfPackage newPackage = new WfPackage(Utility.generateUID(), "New Package");
			newPackage.setSaveType("None");
			
			importPackage(newPackage);
			
			// The lookup uses the id and save type set by the load, so a package already open from
			// the same source is found.
			WfPackage oldPackage = get(newPackage.getId(), newPackage.getSaveType());
			if(oldPackage != null)
			{
				int result = JOptionPane.showConfirmDialog(parent, "This Package is already loaded. Do you want to reload?", "Confirm", JOptionPane.OK_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE);
				if(result != JOptionPane.YES_OPTION) return;				
				closePackage(oldPackage);			
			}
			// A save type still "None" means the load set nothing, so the placeholder is dropped
			// without touching the pack or the tree.
			if(newPackage.getSaveType().equals("None")) return;
			add(newPackage);
			tree.add(newPackage);	
		}
		catch(Exception e) 
		{ 
			parent.occurError(e); 
		}		
	}
	
	public void loadPackageFromServer()
	{
		try
		{
			ServerLoadingDialog _dialog = new ServerLoadingDialog(parent);
			String[] packageNames = _dialog.showDialog();	
			for(int i = 0; i < packageNames.length; i++)
			{
				WfPackage loadedPackage = com.renrarex.bpm.designer.io.WfIOManager.getServerIOManager().loadPackageByPackageName(packageNames[i]);
				// The package and each of its processes are marked "Engine", so later saves and
				// deletes of them go to the server.
				loadedPackage.setSaveType("Engine");
				for(int j = 0; j < loadedPackage.size(); j++)
				{
					WfDumpProcess _dumpProcess = (WfDumpProcess)loadedPackage.get(j);
					for(int k = 0; k < _dumpProcess.size(); k++)
					{
						WfProcess _process = _dumpProcess.get(k);
						_process.setSaveType("Engine");
					}
				}	
				// An open package with the same id is replaced by the fresh copy.
				WfPackage oldPackage = get(loadedPackage.getId(), loadedPackage.getSaveType());
				if(oldPackage != null)
				{
					remove(oldPackage);
					closePackage(oldPackage);
				}
				add(loadedPackage);
				tree.add(loadedPackage);		
			}
			if(packageNames.length > 0) JOptionPane.showMessageDialog(parent, "Successed loading from server.", "Message", JOptionPane.INFORMATION_MESSAGE);	
		}
		catch(Exception e) 
		{
			e.printStackTrace();				
			parent.occurError(e);
		}		
	}

	public void newPackage()
	{
		WfPackageMakingDialog dialog = new WfPackageMakingDialog(parent, "New Package", true);
		String PackageName = "";
		PackageName = dialog.showDialog();
        // A cancelled or empty name creates nothing.
        if(PackageName == null || PackageName.equals("")) return;
		WfPackage newPackage = new WfPackage(Utility.generateUID(), PackageName);
		newPackage.setSaveType("None");
		save(newPackage);
		// An empty file name after saving means nothing was written, so the package stays out of
		// the pack and the tree.
		if(newPackage.getFileName().equals("")) return;		
		add(newPackage);
		tree.add(newPackage);
	}


	public void newProcess(WfDumpProcess targetDumpProcess)
	{
		// The first process of a dump process takes the dump process's name.
		WfProcess newProcess = new WfProcess(Utility.generateUID(), targetDumpProcess.getName(), targetDumpProcess);
		targetDumpProcess.add(newProcess); 
		tree.repair(targetDumpProcess.getParentPackage());
		tree.updateUI();
	}	
	
	public WfDumpProcess newProcess(WfPackage targetPackage)
	{		
		WfProcessMakingDialog dialog = new WfProcessMakingDialog(parent, targetPackage.getName());		
		String name = dialog.showDialog();
		// Returns null if the package already has a dump process with this name, so names stay
		// unique within a package.
		if(targetPackage.get(name) != null) return null;		
		if(name == null || name == "") return null;
		WfDumpProcess dumpProcess = new WfDumpProcess(Utility.generateUID(), name, targetPackage);	
		if(dumpProcess == null) return null;
		// The tree is registered here because the dump process does not pass through add.
		dumpProcess.addListener(tree);	
		targetPackage.add(dumpProcess);
		newProcess(dumpProcess);				
		tree.repair(targetPackage);					
		return dumpProcess;
	}	

	protected void remove(WfPackage removedPackage)
	{
		packagePack.remove(removedPackage);
	}
	
	public void removeDumpProcess(WfDumpProcess dumpProcess)
	{
		delete(dumpProcess);
	}

	protected void removeInternalFrames(WfProcess process)
	{
		if(process.getFrame() != null) parent.removeInternalFrame(process.getFrame());		
	}
	
	protected void removeInternalFrames(WfDumpProcess dumpProcess)
	{
		for(int j = 0; j < dumpProcess.size(); j++)
		{
			WfProcess process = (WfProcess)dumpProcess.get(j);
			if(process.getFrame() != null) parent.removeInternalFrame(process.getFrame());
		}		
	}
	
	/**
	 * Closes the open editor frame of every process in the package; the other two overloads do the
	 * same for a single dump process or process.
	 */
	protected void removeInternalFrames(WfPackage targetPackage)
	{
		for(int i = 0; i < targetPackage.size(); i++)
		{
			WfDumpProcess dumpProcess = (WfDumpProcess)targetPackage.get(i);
			for(int j = 0; j < dumpProcess.size(); j++)
			{
				WfProcess process = (WfProcess)dumpProcess.get(j);
				if(process.getFrame() != null) parent.removeInternalFrame(process.getFrame());
			}
		}		
	}
	
	public void removePackage(WfPackage targetPackage)
	{
		delete(targetPackage);
	}

	public void removeProcess(WfProcess targetProcess)
	{
		int result = JOptionPane.showConfirmDialog(parent, "Process is removed completely. Do you really remove process?", "Question", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
		if(result != JOptionPane.YES_OPTION) return;
		removeInternalFrames(targetProcess);
		// The process is detached before delete runs, so the package that delete saves no longer
		// holds it.
		targetProcess.getDumpProcess().remove(targetProcess);
		delete(targetProcess, false);
		tree.repair(targetProcess.getDumpProcess().getParentPackage());
		tree.updateUI();		
	}
	
	/**
	 * Adds the revised copy next to the source in the same dump process; parse or import errors
	 * are only printed.
	 */
	public void revisionProcess(WfProcess sourceProcess)
	{
		WfProcess newProcess = new WfProcess(Utility.generateUID(), sourceProcess.getName(), sourceProcess.getDumpProcess());
		Element _process = new Element("WorkflowProcess");
		sourceProcess.exportProcess(_process);
		
		((WfProcessProperty)sourceProcess.getProperty()).getVersion().getMajorVersion();
		String minorVersion = ((WfProcessProperty)sourceProcess.getProperty()).getVersion().getMinorVersion();
		// The minor number is parsed and incremented, with a non-numeric value counting as 0: "3"
		// becomes "4", "x" becomes "1".
		int minor;
		try
		{
			minor = Integer.parseInt(minorVersion);
		}
		catch(Exception e)
		{
			minor = 0;
		}
		minor++;
		minorVersion = Integer.toString(minor);
		
		//ID값을 교체하여 준다.
		Hashtable ht = new Hashtable();
		String _originalXmlString = XMLUtil.outputString(_process, true);
		// Matches any attribute whose name ends in Id and whose value is all digits, such as
		// Id="12".
		Pattern p = Pattern.compile("Id=\"[0-9]+\""); 
		Matcher m = p.matcher(_originalXmlString);
		while(m.find())
		{
			String _fullString = (String)m.group();
			String _originalId = _fullString.substring("Id=\"".length(), _fullString.length() - "\"".length());		
			// Each match draws a new id, so an old id seen twice keeps the id drawn last.
			ht.put(_originalId, NameIdManager.getNextId());			
		}	
		// Every attribute value or element text that equals an old id is swapped for its new id in
		// one pass.
		_originalXmlString = replaceIds(_originalXmlString, ht);
		System.out.println(_originalXmlString);
		try
		{
			SAXBuilder builder = new SAXBuilder();								
			StringReader stream = new StringReader(_originalXmlString);
			Document doc = builder.build(stream);								
			stream.close();				
			Element process = (Element)doc.getRootElement();			
			newProcess.importProcess(process);									
			newProcess.revision();
					
			sourceProcess.getDumpProcess().add(newProcess);
			tree.repair(sourceProcess.getDumpProcess().getParentPackage());
			tree.updateUI();					
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}			
	}
	
	/**
	 * Like revisionProcess, but the copy is placed in the dump process of targetPackage with the
	 * same name, creating that dump process if none exists.
	 */
	public WfProcess revisionProcessToPackage(WfProcess sourceProcess, WfPackage targetPackage)
	{
		WfProcess newProcess = new WfProcess(Utility.generateUID(), sourceProcess.getName(), sourceProcess.getDumpProcess());
		Element _process = new Element("WorkflowProcess");
		sourceProcess.exportProcess(_process);
		
		//ID값을 교체하여 준다.
		Hashtable ht = new Hashtable();
		String _originalXmlString = XMLUtil.outputString(_process, true);
		Pattern p = Pattern.compile("Id=\"[0-9]+\""); 
		Matcher m = p.matcher(_originalXmlString);
		while(m.find())
		{
			String _fullString = (String)m.group();
			String _originalId = _fullString.substring("Id=\"".length(), _fullString.length() - "\"".length());		
			ht.put(_originalId, NameIdManager.getNextId());			
		}	
		_originalXmlString = replaceIds(_originalXmlString, ht);
		try
		{
			SAXBuilder builder = new SAXBuilder();								
			StringReader stream = new StringReader(_originalXmlString);
			Document doc = builder.build(stream);								
			stream.close();				
			Element process = (Element)doc.getRootElement();			
			newProcess.importProcess(process);									
			newProcess.revision();
			WfDumpProcess dumpProcess = null;
			boolean found = false;
			for(int i=0; i < targetPackage.size(); i++)
			{
				if(((WfDumpProcess)targetPackage.get(i)).getName().equals(newProcess.getName()))
				{
					dumpProcess = (WfDumpProcess)targetPackage.get(i);
					found = true;
					break;
				}
			}
			if(!found)
			{
				// A new dump process gets the tree as listener and is added to the package only in
				// this not-found case.
				dumpProcess = new WfDumpProcess(Utility.generateUID(), newProcess.getName(), targetPackage);
			}
			if(dumpProcess != null)
			{
				if(!found)
				{
					dumpProcess.addListener(tree);	
					targetPackage.add(dumpProcess);
				}
				dumpProcess.add(newProcess);
				tree.repair(targetPackage);
			}
			tree.updateUI();					
				
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}			
		// Returned even if the import threw, in which case it was never added to any dump process.
		return newProcess;
	}
	
	
	/**
	 * bQuestion only controls the success message; errors are reported either way.
	 */
	private void save(WfPackage sourcePackage, boolean bQuestion)
	{
		try
		{
			if("Engine".equals(sourcePackage.getSaveType()))
			{
				WfIOManager.getServerIOManager().save(sourcePackage);
				if(bQuestion) JOptionPane.showMessageDialog(parent, "Successed writing to server.", "Message", JOptionPane.INFORMATION_MESSAGE);
				
			}
			else
			{
				WfFileIOManager manager = WfIOManager.getFileIOManager();
				String result = manager.save(sourcePackage, parent);

				// A null or empty result from the file save shows no message.
				if(result != null && !result.equals("") && bQuestion) JOptionPane.showMessageDialog(parent, "Successed writing to file.", "Message", JOptionPane.INFORMATION_MESSAGE);
			}
		}
		catch(EngineSvcException e)
		{
			parent.occurError(e);
		}
		catch(RemoteException re)
		{
			parent.occurError(re);
		}
	}

	protected void save(WfPackage sourcePackage)
	{
		save(sourcePackage, true);
	}
	
	/**
	 * Forces a file save into a new file by clearing the file name before saving.
	 */
	public void saveAsPackage(WfPackage sourcePackage)
	{
		String oldFilename = sourcePackage.getFileName();
		sourcePackage.setSaveType("File");
		sourcePackage.setFilename("");
		save(sourcePackage);
		// If no file name was set by the save, the old name is restored, but the save type stays
		// "File".
		if(sourcePackage.getFileName().equals("")) sourcePackage.setFilename(oldFilename);
	}
	
	public void savePackage(WfPackage sourcePackage)
	{
		save(sourcePackage);
	}	

	private String replaceIds(String xml, Hashtable ht)
	{
		// Matches digit runs that fill a whole attribute value or element text, between a quote or
		// '>' and a quote or '<'; with 12 mapped to 57, Id="12" and <To>12</To> both become 57,
		// while an unmapped "5" is kept.
		Matcher m = Pattern.compile("(?<=[\">])([0-9]+)(?=[\"<])").matcher(xml);
		StringBuffer sb = new StringBuffer();
		while(m.find())
		{
			String _newId = (String)ht.get(m.group(1));
			// Numbers not found in the map are written back as they were.
			m.appendReplacement(sb, _newId != null ? _newId : m.group());
		}
		m.appendTail(sb);
		return sb.toString();
	}
}
