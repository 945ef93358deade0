/*
 * Turns one received application-execution command into a started AppExecutor and answers the
 * client. run() reads the step code, process code and class path from fixed positions of the split
 * command, registers a new executor with the AppManager and starts it. It then writes SUCCESS and
 * closes the reader, writer and socket. The reply goes out as soon as the executor thread starts,
 * so it confirms only that execution was launched, not that it succeeded.
 */
package com.renrarex.bpm.Application;

import com.renrarex.bpm.scheduler.ScdConz;
import com.renrarex.bpm.scheduler.ScdLog;

import hcm.lib.misc.StringUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.PrintStream;
import java.net.Socket;
import java.util.List;

public class AppInvoker
    extends Thread
{
	//===================================================================
	//
	// Member Variables                                                                 
	// 
	//===================================================================	

    /**
     * 부모 객체.
     */
    private AppManager appManager = null;


    /**
     * client로부터 받은 command String.
     */
    private String command = null;
    
    /**
     * client와의 Socket.
     */
    private Socket socket = null;

    /**
     * client와의 stream.
     */
    private BufferedReader reader = null;
    
	
	//===================================================================
	//
	// CONSTRUCTOR                                                                   
	// 
	//===================================================================	

    public AppInvoker
    	(AppManager appManager, String command, Socket socket, BufferedReader reader)
    {
        super();
        
        this.appManager = appManager;
        this.command = command;
        this.socket = socket;
        this.reader = reader;
    }
    
	
	//===================================================================
	//
	// METHOD                                                              
	// 
	//===================================================================	
    
    public void run()
    {
        // Positions 2, 4 and 6 of the list built from the command with DEMARCATION hold the three
        // values. A command with fewer than seven elements makes get throw
        // IndexOutOfBoundsException before anything is registered or answered.
        List    _list     = StringUtil.cvtStr2List(command, ScdConz.DEMARCATION);
        
        String _stepcd    = (String)_list.get(2);
        String _prccd     = (String)_list.get(4);
        String _classPath = (String)_list.get(6);
        
        ScdLog.debug(ScdConz.LOG_NAME, "AppInvoker is starting.......");
        ScdLog.debug(ScdConz.LOG_NAME, "Stepcd : " 		+ _stepcd);
        ScdLog.debug(ScdConz.LOG_NAME, "Prccd : " 		+ _prccd);
        ScdLog.debug(ScdConz.LOG_NAME, "Class Path :" 	+ _classPath);
        
        AppExecutor execuor = new AppExecutor(appManager, _stepcd, _prccd, _classPath);
        // Registration comes before start(), so the executor's own unRegister in its finally block
        // always runs after this entry exists.
        appManager.register(execuor);
        execuor.start();
        
        // The client is answered without waiting for the executor, which may still be running.
        sendSuccessMessage();
    }

    public void sendSuccessMessage()
    {
        PrintStream _writer = null;
        
        try
        {
            // If the output stream cannot be obtained, the method returns at once and leaves the
            // reader and socket open.
            _writer = new PrintStream(socket.getOutputStream());
        }
        catch (IOException ex1)
        {
            ScdLog.fatal(ScdConz.LOG_NAME, "Fails to acquire the Output Stream to a client.");
            return;
        }
        
        try
        {
            // PrintStream.println does not throw IOException, because write errors only set its
            // internal error flag, so this catch sees only unchecked failures.
            _writer.println("SUCCESS");
        }
        catch (Exception ex)
        {
            ScdLog.fatal(ScdConz.LOG_NAME, "Fails to acquire the Output Stream to a client.");
        }
        finally
        {
            try
            {
            	// Resources close in the order reader, writer, socket. Each field is nulled so a
            	// repeated call skips it, and any IOException raised while closing is dropped.
            	if(reader != null)
            	{
            	    reader.close();
            	    reader = null;
            	}
            
                if(_writer != null)
                {
                    _writer.flush();
                    _writer.close();
                    _writer = null;
                }

                if(socket != null)
                {
                    socket.close();
                    socket = null;
                }
            }
            catch (IOException ex)
            {
            }
        }
    }
    
}
