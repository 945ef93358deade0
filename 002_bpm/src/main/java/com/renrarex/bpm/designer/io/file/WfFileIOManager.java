package com.renrarex.bpm.designer.io.file;

import com.renrarex.bpm.designer.entity.WfDumpProcess;
import com.renrarex.bpm.designer.entity.WfPackage;
import com.renrarex.bpm.designer.entity.WfProcess;
import com.renrarex.bpm.designer.io.SaveType;
import com.renrarex.bpm.designer.util.XMLUtil;

import java.awt.Component;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;

import javax.swing.JFileChooser;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;

/**
 * The manager class to load the workflow process from a file or save to file.
 */
public class WfFileIOManager
{
    /**
     * Only the workflow file filter is offered, since the accept-all filter is switched off.
     */
    protected JFileChooser createOpenFileChooser()
    {
        JFileChooser inputFileChooser = new JFileChooser();
        inputFileChooser.setAcceptAllFileFilterUsed(false);
        inputFileChooser.setFileFilter(new WfFileFilter());
        inputFileChooser.setDialogTitle("Open File...");
                
        return inputFileChooser;
    }
    
    protected JFileChooser createSaveFileChooser()
    {
        JFileChooser outputFileChooser = new JFileChooser();
        outputFileChooser.setAcceptAllFileFilterUsed(false);
        outputFileChooser.setFileFilter(new WfFileFilter());
        outputFileChooser.setDialogTitle("Save File...");
        return outputFileChooser;
    }

    /**
     * A cancelled dialog clears the package file name and returns "", so the caller loses the
     * previous name.
     */
    public String export(WfPackage targetPackage, Component parent) throws IOException
    {
        String filePath = targetPackage.getFileName();
        
        JFileChooser fc = createSaveFileChooser();       
        int returnVal = fc.showSaveDialog(parent);
        if (returnVal == JFileChooser.APPROVE_OPTION) {
        	filePath = fc.getSelectedFile().getAbsolutePath();
        	System.out.println("saveAs Package - filePath: " + filePath);
        	return exportFile(filePath, targetPackage); 
        } else {
        	targetPackage.setFilename("");
        	return "";
        }
    }
    
    /**
     * Writes the package as XPDL to the given file.
     * 
     * @param filePath  path of the target file
     * @return filePath - the written file path, or "" if the file is not writable
     * @exception IOException  if the file cannot be created or written
     */
    protected String exportFile(String filePath, WfPackage targetPackage) throws IOException
    {
        System.out.println("Save Package - filePath: " + filePath);
        
        File file = new File(filePath);
        
        // A missing file is created first, so the canWrite check below tests the real target
        // rather than a nonexistent path.
        if (!file.exists()) {
            file.createNewFile();  
        }
        
        // Returning "" before setSaveType leaves the package's save type and file name unchanged
        // when the file is read-only.
        if (!file.canWrite()) {
            return "";
        }        

        targetPackage.setSaveType(SaveType.TYPE_FILE);
        targetPackage.setFilename(filePath);     

        FileOutputStream writer = new FileOutputStream(file);
        PrintWriter os = new PrintWriter(writer, false);

        Element _newPackage = new Element("Package");
        targetPackage.exportPackage(_newPackage);

        Document doc = new Document();
        doc.setRootElement(_newPackage);

        // The whole document is rendered to a string before printing; PrintWriter swallows write
        // errors, so a failed write does not raise IOException here.
        os.print(XMLUtil.outputString(doc, true));    
        os.close();       

        return filePath;
   }

    /**
     * Returns the folder part of a file path.
     * 
     * @param process file path
     * @return the path up to the last file separator
     */
    protected String getFolderPath(String process) {
    	String filePath = "";
    	// With no separator in the path, idx is -1 and substring throws
    	// StringIndexOutOfBoundsException; for "/a/b.xpdl" with "/" as separator the result is
    	// "/a".
    	int idx = process.lastIndexOf(File.separator);
    	filePath = process.substring(0,idx);
        System.out.println("getFolderPath - "+process+", " + filePath);
        return filePath;
    }
    /**
    * Loads the process from its own file name.
    * 
    * @param  targetProcess  process to load into
    * @return fileName - the loaded file path, or null if the file cannot be read
    */
    public String importFile(WfProcess targetProcess, int type)
    {         
        String fileName = targetProcess.getFileName();
        
        return loadFile(fileName, targetProcess, type);
    }
   
    /**
     * Lets the user choose an XPDL file and loads the process from it.
     * 
     * @return fileName - the loaded file path, or null if nothing was loaded
     */
    public String load(WfProcess targetProcess, Component parent)
    {         
        JFileChooser fc = createOpenFileChooser();       

        int returnVal = fc.showOpenDialog(parent);
        
        if (returnVal == JFileChooser.APPROVE_OPTION) {
        	String fileName = fc.getSelectedFile().getAbsolutePath();        	
        	// This compares references with !=, so the check on "" only matches the same interned
        	// instance, not an equal string.
        	if (fileName != null && fileName != "") {
                // A process picked in the dialog is always loaded with
                // PROCESS_LOADTYPE_PROPERTIESONLY, unlike importFile which takes the type from its
                // caller.
                return loadFile(fileName, targetProcess, WfProcess.PROCESS_LOADTYPE_PROPERTIESONLY);
        	} else {
        		return null;
        	}
        } else {
            return null;
        }
    }
    
    /**
     * Lets the user choose an XPDL file and loads the package from it.
     * 
     * @return fileName - the loaded file path, or "" if nothing was loaded
     */
    public String load(WfPackage targetPackage, Component parent)
    {         
        JFileChooser fc = createOpenFileChooser();       

        int returnVal = fc.showOpenDialog(parent);
        
        if (returnVal == JFileChooser.APPROVE_OPTION) {
        	String fileName = fc.getSelectedFile().getAbsolutePath();        	
        	if (fileName != null && !fileName.equals("")) {
                loadFile(fileName, targetPackage);
                targetPackage.setSaveType(SaveType.TYPE_FILE);
                return fileName;
        	}
        	// An approved dialog with an empty path resets the save type to TYPE_NONE; a cancelled
        	// dialog leaves it as it was.
        	targetPackage.setSaveType(SaveType.TYPE_NONE);
        } 
        
        return "";
    }
    
    /**
     * Reads an XPDL file and imports the process if the root is a WorkflowProcess.
     * 
     * @param fileName path of the XPDL file
     * @return fileName, or null if the file does not exist or cannot be read
     */
    protected String loadFile(String fileName, WfProcess targetProcess, int type)
    {   
        Element _root = null;
        File file = new File(fileName);
        if ( !file.exists() ) {
        	return null;	// file is not exist
        } else {
        // if file is exist, check if the path name is valid to read
	        if ( !file.canRead() ) {
	        	return null;	// file cannot have permissions to read
	        }
        }
        
        try
        {
            Document doc = new Document();
            SAXBuilder _builder = new SAXBuilder();
            // do not resolve external entities
            _builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
            _builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            doc = _builder.build(file);
            _root = doc.getRootElement();
            
            // Any other root element is read without error but nothing is imported, and the file
            // name is still returned as if loaded.
            if (_root.getName().equals("WorkflowProcess")) {
                System.out.println("WfFileIOManger process를 로드 합니다.***************************");
                targetProcess.importProcess(_root);
                targetProcess.setFilename(fileName);
                System.out.println("Path: " + fileName);
                System.out.println("/WfFileIOManger process를 로드 합니다.***************************");
            }
        
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        
        return fileName;
    }
    
    /**
     * Reads an XPDL file and imports it into the package.
     * 
     * @param fileName path of the XPDL file
     * @return fileName, or null if the file does not exist or cannot be read
     */
    protected String loadFile(String fileName, WfPackage targetPackage)
    {   
        Element _root = null;
        File file = new File(fileName);
        if ( !file.exists() ) {
        	return null;	// file is not exist
        } else {
        // if file is exist, check if the path name is valid to read
	        if ( !file.canRead() ) {
	        	return null;	// file cannot have permissions to read
	        }
        }
        
        try
        {
            Document doc = new Document();
            SAXBuilder _builder = new SAXBuilder();
            // do not resolve external entities
            _builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
            _builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            doc = _builder.build(file);
            _root = doc.getRootElement();
            targetPackage.importPackage(_root);
            targetPackage.setFilename(fileName);           
        } catch (Exception ex) {
        	// On a parse failure the package is marked TYPE_NONE so a later save asks for a new
        	// file instead of overwriting this one, yet fileName is still returned.
        	targetPackage.setSaveType(SaveType.TYPE_NONE);
        	System.out.println("Can't load Package - Invalid XPDL-File");
        }
        
        return fileName;
    }
    
    /**
     * Creates the given folder if it does not exist.
     * 
     * @param processesFolderPath folder path
     * @return the absolute path of the folder
     */
    protected String makeDumpProcessFolder(String processesFolderPath)
    {   
        File file = new File(processesFolderPath);
        if ( !file.exists() ) {
        	// mkdir creates only the last folder level; if a parent folder is missing, nothing is
        	// created and the absolute path is still returned.
        	file.mkdir();
        }
        
        return file.getAbsolutePath();
    }
    
    /**
     * Creates the folder containing the given file if it does not exist.
     * 
     * @param commFolderPath    file path whose folder is created
     * @return the absolute path of the folder
     */
    protected String makeProcessesFolder(String commFolderPath)
    {   
        File file = new File( getFolderPath(commFolderPath) );
        if ( !file.exists() ) {
        	file.mkdir();
        }
        System.out.println("makeProcessFolder - " + file);
        return file.getAbsolutePath();
    }
    
    /**
    * Removes the file of the process.
    */
   public void remove(WfProcess targetProcess)
   {         
       // The name, not the file name, decides whether there is anything to delete; errors from
       // removeFile are printed and not passed on.
       if (targetProcess.getName() == null || targetProcess.getName().equals("")) {
       	//no file
       } else {
       	try {
               removeFile(targetProcess);
           } catch (Exception ex) {
               ex.printStackTrace();
           }
       }
   }
   
   /**
    * Removes the file of the package.
    */
   public void remove(WfPackage targetPackage)
   {         
       if (targetPackage.getName() == null || targetPackage.getName().equals("")) {
       	//no file
       } else {
       	try {
               removeFile(targetPackage);
           } catch (Exception ex) {
               ex.printStackTrace();
           }
       }
       
   }
   
   /**
    * Deletes the process file if it exists and is writable.
    * 
    * @param  targetProcess  process whose file is deleted
    */
   protected void removeFile(WfProcess targetProcess) throws IOException
   {      
       String filePath = targetProcess.getFileName();
       
       File file = new File(filePath);
       if ( !file.exists() ) {
       	return;
       } else {
       	// A read-only file is left in place silently, with no signal to the caller.
       	if ( !file.canWrite() ) {
       		return ;
       	}	
       }
       
       file.delete();
       return;
   }
   
   /**
    * Deletes the package file and the files of all its processes.
    * 
    * @param  targetPackage  package whose files are deleted
    */
   protected void removeFile(WfPackage targetPackage) throws IOException
   {      
       String filePath = targetPackage.getFileName();
       
       File file = new File(filePath);
       if ( !file.exists() ) {
       	return;
       } else {
       	if ( !file.canWrite() ) {
       		return ;
       	}	
       }
       
       file.delete();
       // Although the package file was just deleted, its folder is recreated here so the process
       // files below keep a valid folder path.
       makeProcessesFolder(filePath);
       WfDumpProcess dumpProcess;
       WfProcess process;
       String processFilePath = "";

       // for doProcess...
       for (int i=0; i<targetPackage.size(); i++) {
       	dumpProcess = targetPackage.get(i);
       	// for Process...
           for (int j=0; j<dumpProcess.size(); j++) {
               process = dumpProcess.get(j);
               processFilePath = process.getFileName();
               // A reference comparison with "", so an equal but distinct empty string still calls
               // removeFile, where new File("") does not exist and returns early.
               if (processFilePath != "") {						    			
            	   removeFile(process);
	       		}
           }			    		
       }
       return;
   }
    
    /**
     * Saves the process to its file, or asks for a new name if it has none.
     * 
     * @param  targetProcess  process to save
     */
    public String save(WfProcess targetProcess, Component parent)
    {         
        String filePath = targetProcess.getFileName();
        
        try {
            // A null file name throws NullPointerException here; it is caught below, and
            // setFilename(null) then runs with the null path.
            if (filePath.equals("")) {            
                filePath = saveAs(targetProcess, parent);
                targetProcess.setFilename(filePath);
            } else {
                filePath = saveFile(targetProcess.getFileName(), targetProcess);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            targetProcess.setFilename(filePath);
            return "";
        }
        
        // A not-writable save stores "", so the file name becomes "" and the next save asks for a
        // name.
        targetProcess.setFilename(filePath);   
        return filePath;
    }

    /**
     * Saves the package to its file, or asks for a new name if it has none.
     * 
     * @param  targetPackage  package to save
     */
    public String save(WfPackage targetPackage, Component parent)
    {         
        String filePath = targetPackage.getFileName();
        System.out.println("save file name - " + filePath);
        try {
            if (filePath.equals("")) {            
                filePath = saveAs(targetPackage, parent);
                targetPackage.setFilename(filePath);
            } else {
                filePath = saveFile(targetPackage.getFileName(), targetPackage);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            targetPackage.setFilename(filePath);
            return "";
        }
        
        targetPackage.setFilename(filePath);   
        return filePath;
    }
    
    /**
     * Lets the user choose a file and saves the process to it.
     * The XPDL extension is appended if the name has none.
     * 
     * @return filePath - the saved file path, or "" if cancelled
     * @exception IOException  if the file cannot be written
     */
    public String saveAs(WfProcess targetProcess, Component parent) throws IOException
    {
        String filePath = targetProcess.getFileName();
        JFileChooser fc = createSaveFileChooser(); 
        
        int returnVal = fc.showSaveDialog(parent);
    
        if (returnVal == JFileChooser.APPROVE_OPTION) {
        	filePath = fc.getSelectedFile().getAbsolutePath();
        	
        	// The extension is added only when the file name has no dot past its first character;
        	// a folder such as "C:\work.d" does not count.
        	if(fc.getSelectedFile().getName().lastIndexOf(".") <= 0){
        		filePath = filePath + "." + WfFileFilter.XPDL_FILE_EXTENSTION;
        	}
        	
        	System.out.println("saveAs Package - filePath: " + filePath);
        	
        	// The file name is set before writing, so if saveFile throws the object still points
        	// at the new path.
        	targetProcess.setFilename(filePath);
        	return saveFile(filePath, targetProcess);
        } else {
            targetProcess.setFilename("");
            return "";
        }        
    }

    /**
     * Lets the user choose a file and saves the package to it.
     * The XPDL extension is appended if the name has none.
     * 
     * @return filePath - the saved file path, or "" if cancelled
     * @exception IOException  if the file cannot be written
     */
    public String saveAs(WfPackage targetPackage, Component parent) throws IOException
    {
        String filePath = targetPackage.getFileName();
        JFileChooser fc = createSaveFileChooser(); 
        
        int returnVal = fc.showSaveDialog(parent);
    
        if (returnVal == JFileChooser.APPROVE_OPTION) {
        	filePath = fc.getSelectedFile().getAbsolutePath();
        	
        	if(fc.getSelectedFile().getName().lastIndexOf(".") <= 0){
        		filePath = filePath + "." + WfFileFilter.XPDL_FILE_EXTENSTION;
        	}
        	
        	System.out.println("saveAs Package - filePath: " + filePath);
        	
        	targetPackage.setFilename(filePath);
        	return saveFile(filePath, targetPackage);          
        } else {
            targetPackage.setFilename("");
            return "";
        }        
    }
    
    /**
     * Writes the process as XPDL to the given file.
     * 
     * @param filePath  path of the target file
     * @return filePath - the written file path, or "" if the file is not writable
     * @exception IOException  if the file cannot be created or written
     */
    protected String saveFile(String filePath, WfProcess targetProcess) throws IOException
    {
        System.out.println("Save Package - filePath: " + filePath);
        
        File file = new File(filePath);
        
        if ( !file.exists() ) {
            file.createNewFile();  
        }
        
        if ( !file.canWrite() ) {
            return "";
        }        

        targetProcess.setSaveType(SaveType.TYPE_FILE);
        targetProcess.setFilename(filePath);     

        // The write truncates the existing file; if exporting throws after this, the file stays
        // empty and the stream is not closed.
        FileOutputStream writer = new FileOutputStream(file);
        PrintWriter os = new PrintWriter(writer, false);

        // The process is written with WorkflowProcess as the root, the same name loadFile needs
        // before it imports a process.
        Element _process = new Element("WorkflowProcess");
        targetProcess.write(_process);

        Document doc = new Document();
        doc.setRootElement(_process);
        os.print(XMLUtil.outputString(doc, true));    
        os.close();       

        return filePath;
   }
    
    /**
     * Writes the package as XPDL to the given file.
     * 
     * @return filePath - the written file path, or "" if the file is not writable
     * @exception IOException  if the file cannot be created or written
     */
    protected String saveFile(String filePath, WfPackage targetPackage) throws IOException
    {
        System.out.println("Save Package - filePath: " + filePath);
        
        File file = new File(filePath);
        
        if (!file.exists()) {
            file.createNewFile();  
        }
        
        if (!file.canWrite()) {
            return "";
        }        

        targetPackage.setSaveType(SaveType.TYPE_FILE);
        targetPackage.setFilename(filePath);     

        FileOutputStream writer = new FileOutputStream(file);
        PrintWriter os = new PrintWriter(writer, false);

        // The package root is Package, while the package loader imports any root element without
        // checking its name.
        Element _newPackage = new Element("Package");
        targetPackage.exportPackage(_newPackage);

        Document doc = new Document();
        doc.setRootElement(_newPackage);

        os.print(XMLUtil.outputString(doc, true));    
        os.close();       
        targetPackage.setFilename(filePath);
        return filePath;
    }
}
