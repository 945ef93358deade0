/*
 * Holds the single AppManager that accepts application-execution commands and tracks the executors
 * that are running. execute() runs an AppInvoker on the caller's thread, and the invoker registers
 * and starts an AppExecutor, which unregisters itself when done. The table is keyed by step code,
 * so it holds at most one executor per step code.
 */
package com.renrarex.bpm.Application;

import java.io.BufferedReader;
import java.io.PrintStream;
import java.net.Socket;
import java.util.Enumeration;
import java.util.Hashtable;

/** 
 * Scheduler에 대하여 AppExecution을 위한 작업들이 수행된다. 
 */
public class AppManager
{	
	//===================================================================
	//
	// MEMBER VARAIBLES                                                                   
	// 
	//===================================================================	
	
	/**
	 * Single Instance
	 */
	private static AppManager singleton = null;
	
	//===================================================================
	//
	// Method                                                                   
	// 
	//===================================================================	

	public static AppManager getInstance()
    {
		// Created on the first call; every later call returns that same instance.
		if (singleton == null)
        {
			singleton = new AppManager();
		}

		return singleton;
	}

	/**
	 * 외부요청시 원하는 프로그램이 쉽게 구동되도록 한다.
	 * @param command
	 * @param socket
	 * @param reader
	 */
    public synchronized void execute
    	(String command, Socket socket, BufferedReader reader)
    {
        //-- AppInvoker는 별도 thread로 띄우지 않고 run()을 직접 호출한다.
        AppInvoker appInvoker = new AppInvoker(this, command, socket, reader);
        // run() is called directly instead of start(), so parsing, registration, starting the
        // executor and replying all happen on the caller's thread. Because the method is
        // synchronized, commands are handled one at a time.
        appInvoker.run();
    }


	//***********************************************
	//* Running App Executor management
	//***********************************************
	private Hashtable appExecutorTable = new Hashtable();
	
    public void register(AppExecutor appExecutor)
    {
        // A second executor with the same step code replaces the earlier entry.
        appExecutorTable.put(appExecutor.getStepCd(), appExecutor);
    }
    
    public void unRegister(AppExecutor appExecutor)
    {
        // Removes by step code, so it removes whichever executor currently holds that key, even
        // one registered later under the same code.
        appExecutorTable.remove(appExecutor.getStepCd());
    }
    
    public void printRunningAppExecutorList(PrintStream out)
    {
        Enumeration _appEnum = appExecutorTable.elements();
        
        while(_appEnum.hasMoreElements())
        {
            AppExecutor appExecutor = (AppExecutor)_appEnum.nextElement();
            
            // Prints each executor's toString, which for a Thread shows its name, priority and
            // thread group.
            out.println(appExecutor);
        }
    }
    
    public int getApplicationCount()
    {
        // Counts distinct step codes in the table, not started threads.
        return appExecutorTable.size();
    }

}
