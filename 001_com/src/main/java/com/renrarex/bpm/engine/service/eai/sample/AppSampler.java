/*
 * Sample external application. setParameters picks the IN, OUT, INOUT and 패스 entries out of the
 * supplied list. execute writes their text forms into a timestamped .tmp file in the directory
 * given by the 패스 value, then appends a marker to the OUT and INOUT values. The getters return
 * those same Parameter objects, so callers see the changed values after execute.
 */
package com.renrarex.bpm.engine.service.eai.sample;

import com.renrarex.bpm.engine.service.eai.EAIException;
import com.renrarex.bpm.engine.service.eai.ExternalApplicationInterface;
import com.renrarex.bpm.engine.service.eai.Parameter;

import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class AppSampler
    implements ExternalApplicationInterface
{
    /**
     * Holds the whole list as given to setParameters. The four fields below are looked up from it
     * and stay null until that call, so execute must not run before it.
     */
    private Parameter[] list = null;

    private Parameter _in = null;
    private Parameter _out = null;
    private Parameter _inout = null;
    private Parameter _path = null;

    
    public void execute()
        throws EAIException
    {
        StringBuffer _sb = null;
        
        String _fileName = null;
        Date _now = new Date();
        SimpleDateFormat _format = new SimpleDateFormat("yyyyMMddHHmmss");
        // The stamp has fourteen digits and second resolution, so two runs in the same second get
        // the same name and the later FileWriter truncates the earlier file.
        _fileName = _format.format(_now) + ".tmp";
        _fileName = String.valueOf(_path.getValue()) + "/" + _fileName;
        
        _sb = new StringBuffer();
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
            // A write failure is wrapped with the IOException kept as the detail, and the value
            // changes below are then skipped.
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
