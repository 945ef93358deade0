/*
 * Stand-in for the hcm utility library's XMLUtil: parsing, value reading, and the designer's
 * XMLUtil output and XPath look-up, with failures reported as LDException.
 */
package hcm.lib.misc;

import hcm.lib.exception.LDException;

import java.io.StringReader;

import org.jaxen.JaxenException;
import org.jdom.Attribute;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;

public class XMLUtil {

    private XMLUtil() {
    }

    public static String outputString(Object source, boolean multiline) {
        return com.renrarex.bpm.designer.util.XMLUtil.outputString(source, multiline);
    }

    public static Document buildFromString(String xml) throws LDException {
        try {
            return new SAXBuilder().build(new StringReader(xml));
        } catch (Exception ex) {
            throw new LDException("XMLUtil", "Can not parse the XML : " + xml, ex);
        }
    }

    /**
     * The trimmed text of the element; "" for null.
     */
    public static String getValue(Element element) {
        return element == null ? "" : element.getTextTrim();
    }

    /**
     * The trimmed value of the attribute; "" for null.
     */
    public static String getValue(Attribute attribute) {
        return attribute == null ? "" : attribute.getValue().trim();
    }

    public static Object selectSingleNode(Object target, String xPath) throws LDException {
        try {
            return com.renrarex.bpm.designer.util.XMLUtil.selectSingleNode(target, xPath);
        } catch (JaxenException ex) {
            throw new LDException("XMLUtil", "Wrong XPath : " + xPath, ex);
        }
    }
}
