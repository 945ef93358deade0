package com.renrarex.bpm.designer.util;

import com.renrarex.bpm.designer.util.encode.EncodeInfoResourceBundle;

import java.io.StringReader;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import org.jaxen.JaxenException;
import org.jaxen.XPath;
import org.jaxen.jdom.JDOMXPath;
import org.jdom.Attribute;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

/**
 * This is Utility class for XML
 * 
 */
public class XMLUtil {

	/**
	 * No instances; only static methods are used.
	 *
	 * @throws InstantiationException
	 */
	public XMLUtil() throws InstantiationException {
		// Throwing here keeps the class static-only; even a reflective call to this constructor
		// cannot produce an instance.
		throw new InstantiationException("This class should not be instantiated.  Only static methods can be used.");
	}

	/**
	 * <p>Loads a class by name, rethrowing a missing class as NoClassDefFoundError.</p>
	 *
	 * @param className
	 * @return the loaded class
	 * @throws NoClassDefFoundError
	 */
	static private Class loadClass(String className) {
		try {
			return java.lang.Class.forName(className);
		} catch (java.lang.ClassNotFoundException e) {
			// Rethrowing as an Error lets callers skip checked exception handling for a class that
			// must always be present.
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * String type Class for reflection method invoke
	 */
	static private Class stringClass;

	/**
	 * Creates a parser that does not resolve external entities or DTDs.
	 */
	private static SAXBuilder createBuilder() {
		SAXBuilder builder = new SAXBuilder();
		// External general and parameter entities and external DTDs are switched off, so parsing a
		// string never reads files or network resources it names.
		builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
		builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		builder.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		return builder;
	}

	/**
	 * Element -> FieldValue Object
	 *
	 * @param node
	 * @return the created object, or null on failure
	 */
	public static Object cvtElement2Object(Element node) {
		Object obj = null;
		try {
			// root is a Class name make instance using java.lang.Class
			String className = node.getName();

			// The element name must be a fully qualified class name with a public no-argument
			// constructor, as written by cvtObject2XMLElement.
			Class c = java.lang.Class.forName(className);
			obj = c.newInstance();
			Class[] stringParamType = { (stringClass == null) ? (stringClass = loadClass("java.lang.String")) : stringClass };
			Class[] intParamType = { java.lang.Integer.TYPE };
			Class[] longParamType = { java.lang.Long.TYPE };

			// get children (fields and values)
			List detail = node.getChildren();
			// iterate as many as number of fields
			Iterator i = detail.iterator();
			while (i.hasNext()) {
				Element current = (Element) i.next();
				String fieldName = current.getName();
				// setter method name is made with fieldName 
				String fieldValue = current.getText();
				// Every child must carry a type attribute; a child without one throws, which ends
				// the conversion and returns null.
				String type = current.getAttribute("type").getValue();

				// Builds the setter name from the element name, e.g. "userId" gives "setUserId".
				String _y = "" + fieldName.charAt(0);
				_y = _y.toUpperCase();

				String setterName = "set" + _y + fieldName.substring(1);

				Object[] args = null;
				java.lang.reflect.Method setter = null;

				// fields of other types are skipped
				if (type.indexOf("String") >= 0) {
					args = new Object[] { fieldValue };
					setter = c.getMethod(setterName, stringParamType);
					setter.invoke(obj, args);
				} else if (type.indexOf("int") >= 0 || type.indexOf("Integer") >= 0) {
					// Text that is not a valid number throws NumberFormatException and the whole
					// object is discarded.
					args = new Object[] { new java.lang.Integer(fieldValue) };
					setter = c.getMethod(setterName, intParamType);
					setter.invoke(obj, args);
				} else if (type.indexOf("long") >= 0 || type.indexOf("Long") >= 0) {
					args = new Object[] { new java.lang.Long(fieldValue) };
					setter = c.getMethod(setterName, longParamType);
					setter.invoke(obj, args);
				}
			}
		} catch (Exception ex) {
			// Any failure yields null rather than a partly filled object.
			ex.printStackTrace();
			obj = null;
		}
		return obj;
	}

	/**
	 * Object -> Element(XML)
	 *
	 * @param source
	 * @return the element holding the getter values of source
	 */
	public static Element cvtObject2XMLElement(Object source, int index) {
		//**************************
		// Variables
		//**************************
		String[] _noConcern = { "main", "equals", "getClass", "hashCode", "notify", "notifyAll", "toString", "wait" };
		// After the "get" prefix test only getClass matters here; it keeps the class itself out of
		// the field list.
		Vector noConcern = new Vector();

		for (int i = 0; i < _noConcern.length; i++) {
			noConcern.addElement(_noConcern[i]);
		}

		Class c = source.getClass();
		String className = c.getName();
		Element thisRoot = new Element(className);
		// idx records the position that cvtXMLString2ObjectArray uses to put the object back into
		// its array.
		thisRoot.setAttribute(new Attribute("idx", "" + index));

		// getMethods includes inherited public methods and has no fixed order, so the order of
		// child elements may differ between runs.
		Method[] theMethods = c.getMethods();

		for (int i = 0; i < theMethods.length; i++) {
			// Get All Methods and return-type
			String methodName = theMethods[i].getName().trim();

			// Criteria for getter-method
			if (noConcern.contains(methodName) || !methodName.startsWith("get")) {
				continue;
			}

			String returnType = theMethods[i].getReturnType().getName();

			if (returnType.compareToIgnoreCase("void") == 0) {
				continue;
			}

			// Invokes the getter to get the field value
			String theValue = "";

			try {
				//############################
				// Invoke Method.invoke
				//############################
				Object got = theMethods[i].invoke(source, null);
				theValue = (got == null) ? null : got.toString();
			} catch (Exception exc) {
				exc.printStackTrace();
			}

			// "getUserId" gives "UserId", then "userId" after the first character is lowered.
			String fieldName = methodName.substring("get".length());
			// The field name starts with a lowercase letter
			fieldName = StringUtil.cvtFirstCharacter2LowerCase(fieldName);

			Element fieldElement = new Element(fieldName);
			//                  Add type attribute
			//                  ==================
			fieldElement.setAttribute(new Attribute("type", returnType));

			fieldElement.setText(theValue);

			thisRoot.addContent(fieldElement);
		}

		return thisRoot;
	}

	/**
	 * Object -> XMLString
	 *
	 * @param source
	 * @return the XML string
	 */
	public static String cvtObject2XMLString(Object source) {
		String resultValue = "";

		// Objects are wrapped in an ObjectXML root; the readers take the children of this root.
		Element root = new Element("ObjectXML");
		Document doc = new Document(root);

		root.addContent(cvtObject2XMLElement(source, 0));
		resultValue = outputString(doc, true);

		return resultValue;
	}

	/**
	 * Object[] -> String(XML)
	 *
	 * @param arr
	 * @return the XML string
	 */
	public static String cvtObjectArray2XMLString(Object[] arr) {
		String resultValue = "";

		Element root = new Element("ObjectXML");
		Document doc = new Document(root);

		for (int i = 0; i < arr.length; i++) {
			root.addContent(cvtObject2XMLElement(arr[i], i));
		}

		resultValue = outputString(doc, true);
		return resultValue;
	}

	/**
	 * String -> Object
	 *
	 * @param source
	 * @return the object, or null on failure
	 */
	public static Object cvtXMLString2Object(String source) {
		Object result = null;
		try {
			StringReader _reader = new StringReader(source);
			SAXBuilder _builder = createBuilder();
			Document xml = _builder.build(_reader);

			List element = xml.getRootElement().getChildren();
			// Only the first child is converted; an empty root throws and null is returned.
			Element node = (Element) element.iterator().next();
			result = cvtElement2Object(node);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * String -> Object[]
	 *
	 * @param source
	 * @return the objects placed by their idx attribute
	 */
	public static Object[] cvtXMLString2ObjectArray(String source) {
		Object[] result = null;

		try {
			StringReader _reader = new StringReader(source);
			SAXBuilder _builder = createBuilder();
			Document xml = _builder.build(_reader);

			List element = xml.getRootElement().getChildren();
			// The array is sized by child count, so idx values must run from 0 to size - 1. A
			// repeated idx overwrites a slot and leaves another null; an out of range idx throws
			// and the array filled so far is returned.
			result = new Object[element.size()];

			Iterator _it = element.iterator();

			for (int i = 0; i < result.length; i++) {
				Element node = (Element) _it.next();
				int index = node.getAttribute("idx").getIntValue();

				result[index] = cvtElement2Object(node);
			}
			return result;
		} catch (Exception e) {
			// If parsing fails before the array is created, null is returned.
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * extract XMLDeclaration
	 *
	 * @return the XML declaration using the native encoding
	 */
	public static String getDefaultXMLDeclaration() {
		// With the default encoding this yields <?xml version="1.0" encoding="euc-kr"?> followed
		// by a newline.
		StringBuffer sb = new StringBuffer("<?xml version=\"1.");

		sb.append(0);

		sb.append("\" encoding=\"");
		sb.append(EncodeInfoResourceBundle.getValue("NATIVE_ENCODING").toLowerCase());
		sb.append("\"?>\n");

		return sb.toString();
	}

	/**
	 * <p> Outputs the JDOM object to String with XMLOutputter
	 *   eg) org.jdom.Document / org.jdom.Element / org.jdom.CDATA / List /
	 *       org.jdom.DocType / org.jdom.ProcessingInstruction / 
	 *       org.jdom.Comment / org.jdom.Text</p>
	 *
	 * @param src
	 * @param multiline
	 * @return the output string, or "N/A" for unsupported objects
	 */
	public static String outputString(Object src, boolean multiline) {
		// Returned unchanged for null and unsupported types; a String is passed through as is.
		String resultValue = "N/A";

		XMLOutputter output = new XMLOutputter();
		if (multiline) {
			Format _format = Format.getPrettyFormat();
			// The encoding only sets the name written in a Document's declaration; the returned
			// value is still a Java String.
			_format.setEncoding(EncodeInfoResourceBundle.getValue("NATIVE_ENCODING").toLowerCase());
			output.setFormat(_format);
		} else {
			Format _format = Format.getRawFormat();
			_format.setEncoding(EncodeInfoResourceBundle.getValue("NATIVE_ENCODING").toLowerCase());
			// An empty line separator keeps the raw output on one line.
			_format.setLineSeparator("");
			output.setFormat(_format);
		}

		if (src instanceof org.jdom.Document) {
			resultValue = output.outputString((org.jdom.Document) src);
		} else if (src instanceof org.jdom.Element) {
			resultValue = output.outputString((org.jdom.Element) src);
		} else if (src instanceof org.jdom.CDATA) {
			resultValue = output.outputString((org.jdom.CDATA) src);
		} else if (src instanceof List) {
			resultValue = output.outputString((List) src);
		} else if (src instanceof org.jdom.DocType) {
			resultValue = output.outputString((org.jdom.DocType) src);
		} else if (src instanceof org.jdom.ProcessingInstruction) {
			resultValue = output.outputString((org.jdom.ProcessingInstruction) src);
		} else if (src instanceof org.jdom.Comment) {
			resultValue = output.outputString((org.jdom.Comment) src);
		}
		// handles Text Node
		else if (src instanceof org.jdom.Text) {
			resultValue = output.outputString((org.jdom.Text) src);
		} else if (src instanceof String) {
			resultValue = (String) src;
		}

		return resultValue;
	}

	/**
	 * To retrieve Content(s) / DataElement from XML(JDOM) Data
	 * Convenience method for org.jaxen.JDOMXPath
	 *
	 * @param target
	 * @param xPath
	 * @return the selected nodes
	 * @throws JaxenException
	 */
	public static List selectNodes(Object target, String xPath) throws JaxenException {
		XPath _xPath = null;
		_xPath = new JDOMXPath(xPath);

		return _xPath.selectNodes(target);
	}

	/**
	 * To retrieve Content / DataElement from XML(JDOM) Data
	 * Convenience method for org.jaxen.JDOMXPath
	 *
	 * @param target
	 * @param xPath
	 * @return the first selected node
	 * @throws JaxenException
	 */
	public static Object selectSingleNode(Object target, String xPath) throws JaxenException {
		XPath _xPath = null;

		_xPath = new JDOMXPath(xPath);

		// Returns null when nothing matches.
		return _xPath.selectSingleNode(target);
	}
}
