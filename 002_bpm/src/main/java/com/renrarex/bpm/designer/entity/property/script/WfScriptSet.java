/*
 * Keeps an ordered list of scripts and maps it to and from a "Scripts" element, with one child
 * element per script named after that script. Reading never creates scripts: it only fills in the
 * text of scripts already in the list whose names match a child, so callers add the expected
 * scripts before calling read. Output keeps list order.
 */
package com.renrarex.bpm.designer.entity.property.script;

import com.renrarex.bpm.designer.entity.WfXPDL;

import java.io.Serializable;
import java.util.List;
import java.util.Vector;

import org.jdom.Element;

public class WfScriptSet implements Serializable, WfXPDL {
    /**
     * Current serialized data version of <tt>WfScriptSet</tt>.
     */
    private int WfScriptSetSerializedDataVersion = 1;
    /**
     * Raw vector; the casts in get, getScript, toXPDL and write assume only WfScript objects go in
     * through add.
     */
    Vector scriptSet = new Vector();
    private static final long serialVersionUID = 1847215675881789169L;


    public WfScriptSet() {
    }


    public void add(WfScript _script) {
        scriptSet.add(_script);
    }

    public void clear() {
        scriptSet.clear();
    }

    public WfScript get(int _index) {
        return (WfScript) scriptSet.get(_index);
    }

    public String getName() {
        return "Scripts";
    }

    /**
     * Linear search returning the first script with that name, or null when none matches.
     */
    private WfScript getScript(String _name) {
        for (int i = 0; i < scriptSet.size(); i++) {
            WfScript _script = (WfScript) scriptSet.get(i);
            if (_name.equals(_script.getName()))
                return _script;
        }
        return null;
    }

    /**
     * Children with unknown names are skipped; two children with the same name both read into one
     * script, so the later text wins.
     */
    public void read(Element _scripts) {
        List _childrens = _scripts.getChildren();
        for (int i = 0; i < _childrens.size(); i++) {
            Element _script = (Element) _childrens.get(i);
            String _name = _script.getName();
            WfScript _wf = getScript(_name);
            if (_wf != null)
                _wf.read(_script);
        }
    }

    public void remove(int _index) {
        scriptSet.remove(_index);
    }


    public int size() {
        return scriptSet.size();
    }

    public Element toXPDL() {
        Element _scripts = new Element("Scripts");
        for (int i = 0; i < scriptSet.size(); i++) {
            _scripts.addContent(((WfScript) scriptSet.get(i)).toXPDL());
        }
        return _scripts;
    }

    public void write(Element _scripts) {
        for (int i = 0; i < scriptSet.size(); i++) {
            Element _script = new Element(((WfScript) scriptSet.get(i)).getName());
            ((WfScript) scriptSet.get(i)).write(_script);
            _scripts.addContent(_script);
        }
    }
}
