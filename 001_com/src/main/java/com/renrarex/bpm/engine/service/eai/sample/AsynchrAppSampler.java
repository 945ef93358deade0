/*
 * Follows the same flow as the synchronous sample, but execute first blocks its thread for ten
 * seconds. It then writes the file, named with an Asynchr_ prefix in the directory given by the 패스
 * value, and appends a marker to the OUT and INOUT values. The getters return these as the same
 * objects.
 */
package com.renrarex.bpm.engine.service.eai.sample;

import com.renrarex.bpm.engine.service.eai.EAIException;
import com.renrarex.bpm.engine.service.eai.ExternalApplicationInterface;
import com.renrarex.bpm.engine.service.eai.Parameter;

import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class AsynchrAppSampler
    implements ExternalApplicationInterface
{
    private Parameter[] list = null;

    private Parameter _in = null;
    private Parameter _out = null;
    private Parameter _inout = null;
    private Parameter _path = null;

    
    public void execute()
        throws EAIException
    {
        String _fileName = null;
        Date _now = null;
                
        StringBuffer _sb = new StringBuffer();
        
        try
        {
            _sb.append("waiting... during 10 seconds.\n");
            // The wait is 10 * 1000 milliseconds. An interrupt cuts the wait short, is recorded as
            // a line in the file text, and execution carries on to the write.
            Thread.sleep(10 * 1000);    
        }
        catch(InterruptedException ex1)
        {
            _sb.append("waiting fails...\n");
        }
        
        // The time is taken after the wait, so the name reflects when writing starts, not when
        // execute was called. Runs within the same second share a name, and FileWriter overwrites
        // the earlier file.
        _now = new Date();
        SimpleDateFormat _format = new SimpleDateFormat("yyyyMMddHHmmss");
        _fileName = _format.format(_now) + ".tmp";
        _fileName = String.valueOf(_path.getValue()) + "/Asynchr_" + _fileName;
        
        _sb.append(_in.toString()).append("\n");
        _sb.append(_out.toString()).append("\n");
        _sb.append(_inout.toString()).append("\n");                
        _sb.append(_path.toString()).append("\n");
        
        try
        {
            FileWriter _fw = new FileWriter(_fileName);
            _fw.write(_sb.toString());
            _fw.flush();
            _fw.close();
        }
        catch(IOException ex)
        {
            // The IOException is kept as the detail, and the OUT and INOUT values then stay
            // unchanged.
            throw new EAIException("File Writing fails...", ex);
        }
        
        // Change value...
        _inout.setValue(String.valueOf(_inout.getValue()) + " ===> 변경됨 ");        
        _out.setValue(String.valueOf(_out.getValue()) + " ===> 변경됨 ");        
        
    }
    
    public void rollbackCompensationally()
        throws EAIException
    {
        throw new UnsupportedOperationException("Method rollbackCompensationally() not yet implemented.");
    }
    
    public void setParameters(final Parameter[] a_list)
    {
        this.list = a_list;
        
        _in = Parameter.findParameter(list, "IN");
        _out = Parameter.findParameter(list, "OUT");
        _inout = Parameter.findParameter(list, "INOUT");
        _path = Parameter.findParameter(list, "패스");
    }    

    public Parameter[] getParameters()
    {
        return this.list;
    }

    public Parameter[] getINParameters()
    {
        // The path is reported as an input alongside IN, since execute reads it to build the file
        // name.
        return new Parameter[] {_in, _path};
    }
    
    public Parameter[] getOUTParameters()
    {
        return new Parameter[] {_out};
    }

    public Parameter[] getINOUTParameters()
    {
        return new Parameter[] {_inout};
    }

}
