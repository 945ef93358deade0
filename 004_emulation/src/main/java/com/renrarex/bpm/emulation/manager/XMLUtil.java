package com.renrarex.bpm.emulation.manager;

import java.io.StringReader;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import org.jaxen.JaxenException;
import org.jaxen.XPath;
import org.jaxen.jdom.JDOMXPath;
import org.jdom.Attribute;
import org.jdom.CDATA;
import org.jdom.Comment;
import org.jdom.DocType;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.ProcessingInstruction;
import org.jdom.Text;
import org.jdom.input.SAXBuilder;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

/**
 * Object 와 XML 사이의 상호 변환 기능을 제공하는 static methods 를 모아 놓은 class
 */
public class XMLUtil
{
    /**
     * Throwing here also makes reflective creation fail, so an element named after this class can
     * never be turned back into an object.
     */
    public XMLUtil() throws InstantiationException
    {
        throw new InstantiationException("This class should not be instantiated.  Only static methods can be used.");
    }

    /**
     * Converts a JDOM Element object to a Java Object.(Bean) Someone should be responsible for obtaining actual
     * class(Bean) name from JDOM Element name
     *
     * @param node JDOM Element object
     * @return Java Object
     */
    public static Object cvtElement2Object(Element node)
    {
        Object obj = null;
        try
        {
            String className = node.getName();
            // The element name must be a fully qualified class name with a public no-argument
            // constructor, as written by cvtObject2XMLElement.
            Class c = Class.forName(className);
            obj = c.newInstance();

            Class[] stringParamType = {String.class};
            Class[] intParamType = {int.class};
            Class[] longParamType = {long.class};

            List detail = node.getChildren();
            for (Iterator i = detail.iterator(); i.hasNext(); )
            {
                Element current = (Element)i.next();

                String fieldName = current.getName();
                String fieldValue = current.getText();
                // A child with no type attribute throws here, and the whole call then returns
                // null.
                String type = current.getAttribute("type").getValue();

                // Example: child "deptCode" becomes setter "setDeptCode".
                String _y = "" + fieldName.charAt(0);
                _y = _y.toUpperCase();
                String setterName = "set" + _y + fieldName.substring(1);

                Object[] args = null;
                Method setter = null;
                // These are substring tests, checked in this order. A child whose type matches
                // none of them is skipped, and its field keeps its constructor value.
                if (type.indexOf("String") >= 0)
                {
                    args = new Object[]{fieldValue};
                    setter = c.getMethod(setterName, stringParamType);
                    setter.invoke(obj, args);
                }
                else if ((type.indexOf("int") >= 0) || (type.indexOf("Integer") >= 0))
                {
                    // Empty text, which is written for a null getter value, throws
                    // NumberFormatException here, and the method returns null.
                    args = new Object[]{new Integer(fieldValue)};
                    setter = c.getMethod(setterName, intParamType);
                    setter.invoke(obj, args);
                }
                else if ((type.indexOf("long") >= 0) || (type.indexOf("Long") >= 0))
                {
                    args = new Object[]{new Long(fieldValue)};
                    setter = c.getMethod(setterName, longParamType);
                    setter.invoke(obj, args);
                }
            }
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            obj = null;
        }

        return obj;
    }

    /**
     * 어떤 java object의 main(), equals(), getClass(), hashCode(), notify(),
     * notifyAll(), toString(), wait() method 를 제외한 public 의 getter methods를 call하여
     * 그 return 값을 이용하여 child node(fields)를 생성하고 main node(element)명은 java object의 class name으로 하며,
     * idx는 List 나 Array 로 부터 element 를 읽을 때의 index이며 object 가 단독으로 입력되는 경우는 0로 setting 된다.
     *
     * @param source 원본으로 사용될 자바 object
     * @param index  대상 object 가 배열이나 List 같이 다중 object 인 경우의 index, 단일 객체인 경우는 0으로 setting 한다.
     */
    public static Element cvtObject2XMLElement(Object source, int index)
    {
        String[] _noConcern = {"main", "equals", "getClass", "hashCode", "notify", "notifyAll", "toString", "wait"};
        Vector noConcern = new Vector();
        for (int i = 0; i < _noConcern.length; i++)
        {
            noConcern.addElement(_noConcern[i]);
        }

        // The element name is the fully qualified name, so cvtElement2Object can find the class
        // with Class.forName.
        Class c = source.getClass();
        String className = c.getName();
        Element thisRoot = new Element(className);
        thisRoot.setAttribute(new Attribute("idx", "" + index));
        // getMethods gives no fixed order, so child element order can differ between runs.
        Method[] theMethods = c.getMethods();
        for (int i = 0; i < theMethods.length; i++)
        {
            String methodName = theMethods[i].getName().trim();
            // 제외 리스트에 없고, method 이름이 get으로 시작하는 것만 대상으로 한다.

            if ((noConcern.contains(methodName) == false) && (methodName.startsWith("get") == true))
            {
                // Example: the String getter gives type "java.lang.String", and int and long
                // getters give "int" and "long". These are the forms cvtElement2Object matches.
                String returnType = theMethods[i].getReturnType().getName();
                if (returnType.compareToIgnoreCase("void") != 0)
                {
                    String theValue = "";
                    try
                    {
                        Object _v = theMethods[i].invoke(source, null);
                        // A null result is written as empty text, so a String field reads back as
                        // "" rather than null.
                        if (_v != null)
                        {
                            theValue = _v.toString();
                        }
                    }
                    catch (Exception exc)
                    {
                        // If the getter throws, the field is still written, with empty text.
                        exc.printStackTrace();
                    }

                    //field명은 get 다음부터, 첫 글자만 소문자로 변환
                    String fieldName = methodName.substring("get".length());
                    fieldName = fieldName.substring(0, 1).toLowerCase() + fieldName.substring(1);

                    Element fieldElement = new Element(fieldName);
                    fieldElement.setAttribute(new Attribute("type", returnType));
                    fieldElement.setText(theValue);

                    thisRoot.addContent(fieldElement);
                }
            }
        }

        return thisRoot;
    }

    /**
     * 어떤 java object의 main(), equals(), getClass(), hashCode(), notify(),
     * notifyAll(), toString(), wait() method 를 제외한 public 의 getter methods를 call하여
     * 그 return 값을 이용하여 child node(fields)를 생성하고 main node(element)명은 java object의 class name으로 하며,
     * idx는 List 나 Array 로 부터 element 를 읽을 때의 index이며 object 가 단독으로 입력되는 경우는 0로 setting 된다.
     * 그리고 main element 를 root element로 묶어서 최종 XML Document  return 해준다.
     *
     * @param source 원본으로 사용될 자바 object
     */
    public static String cvtObject2XMLString(Object source)
    {
        String resultValue = "";

        Element root = new Element("ObjectXML");
        Document doc = new Document(root);
        // The single object always gets idx 0.
        root.addContent(cvtObject2XMLElement(source, 0));

        resultValue = outputString(doc, true);
        return resultValue;
    }

    /**
     * java object array를 입력하면 그 array의 각 element 를 이용하여 main node(element)명은 java object의 class name으로 하며 child node(fields)를 생성하고,
     * idx는 List 나 Array 로 부터 element 를 읽을 때의 index으로 하여 그 전체 XML을 감싸는 root node(default name : ObjectXML)를 만들고,
     * 최종 XML Document  return 해준다.
     *
     * @param arr 원본으로 사용될 자바 object arrray
     */
    public static String cvtObjectArray2XMLString(Object[] arr)
    {
        String resultValue = "";

        Element root = new Element("ObjectXML");
        Document doc = new Document(root);

        for (int i = 0; i < arr.length; i++)
        {
            // The idx attribute records the array position so cvtXMLString2ObjectArray can put
            // each object back in the same slot.
            root.addContent(cvtObject2XMLElement(arr[i], i));
        }

        resultValue = outputString(doc, true);
        return resultValue;
    }

    /**
     * java Object XML string을 입력하면 그 string 을  XML 문서로 구성을 하여서 이를 기반으로 java Object를 생성하고 return 한다.
     * NOTE - 아직 all primitive type은 지원하지 않음. Getter type을 오로지 String, int or Integer, long or Long 으로 아니면 그 외의 것은 세팅 안 되므로 주의하여야 함.
     *
     * @param source 원본으로 사용될 java Object XML string
     * @return java Object
     */
    public static Object cvtXMLString2Object(String source)
    {
        Object result = null;

        try
        {
            StringReader _reader = new StringReader(source);
            SAXBuilder _builder = new SAXBuilder();
            // external entities are not resolved
            _builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
            // These features must be set before build() to take effect.
            _builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            Document xml = _builder.build(_reader);
            List element = xml.getRootElement().getChildren();

            // Only the first child of the root is used. An empty root throws, is caught, and gives
            // null.
            Element node = (Element)element.iterator().next();
            result = cvtElement2Object(node);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * java Object(s) XML string을 입력하면 그 string 을  XML 문서로 구성을 하여서 이를 기반으로 java Object(s)를 생성하고 return 한다.
     * NOTE - 아직 all primitive type은 지원하지 않음. Getter type을 오로지 String, int or Integer, long or Long 으로 아니면 그 외의 것은 세팅 안 되므로 주의하여야 함.
     *
     * @param source 원본으로 사용될 java Object(s) XML string
     * @return java Object(s), placed by their idx attribute
     */
    public static Object[] cvtXMLString2ObjectArray(String source)
    {
        Object[] result = null;

        try
        {
            StringReader _reader = new StringReader(source);
            SAXBuilder _builder = new SAXBuilder();
            // external entities are not resolved
            _builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
            _builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            Document xml = _builder.build(_reader);
            List element = xml.getRootElement().getChildren();

            // The array size is the child count, so every idx must lie in 0..count-1. If there are
            // duplicate idx values, the later object wins and a slot is left null.
            result = new Object[element.size()];
            Iterator _it = element.iterator();
            for (int i = 0; i < result.length; i++)
            {
                Element node = (Element)_it.next();
                // A missing or out-of-range idx stops the loop, and the array comes back with only
                // the slots filled so far.
                int index = node.getAttribute("idx").getIntValue();
                result[index] = cvtElement2Object(node);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * 자신이 관리하는 <b>xml</b> XML Prolog를 돌려 준다.
     *
     * @return XML Prolog
     */
    public static String getDefaultXMLDeclaration()
    {
        // 기본 조건으로 만들어 놓자
        StringBuffer sb = new StringBuffer("<?xml version=\"1.0\" encoding=\"");
        // This is the same encoding outputString declares, so this prolog matches its output.
        sb.append("euc-kr");
        sb.append("\"?>\n");
        return sb.toString();
    }

    /**
     * The XMLOutputter as a returnString.
     *
     * @param src - must one of (JDOM Object) Document, Element, CDATA,
     *            List, DocType, ProcessingInstruction, Comment and Text.
     * @param multiline the multiline
     * @return the result is the XML(JDOM Object) as a String.
     */
    public static String outputString(Object src, boolean multiline)
    {
        // This is returned for any type not listed below.
        String resultValue = "N/A";
        XMLOutputter output = new XMLOutputter();

        Format _format = null;
        if (multiline == true)
        {
            _format = Format.getPrettyFormat();
            _format.setEncoding("euc-kr");
            output.setFormat(_format);
        }
        else
        {
            _format = Format.getRawFormat();
            _format.setEncoding("euc-kr");
            // Raw format with an empty separator yields the whole tree on one line.
            _format.setLineSeparator("");
            output.setFormat(_format);
        }

        if (src instanceof Document)
        {
            resultValue = output.outputString((Document)src);
        }
        else if (src instanceof Element)
        {
            resultValue = output.outputString((Element)src);
        }
        else if (src instanceof CDATA)
        {
            resultValue = output.outputString((CDATA)src);
        }
        else if (src instanceof List)
        {
            resultValue = output.outputString((List)src);
        }
        else if (src instanceof DocType)
        {
            resultValue = output.outputString((DocType)src);
        }
        else if (src instanceof ProcessingInstruction)
        {
            resultValue = output.outputString((ProcessingInstruction)src);
        }
        else if (src instanceof Comment)
        {
            resultValue = output.outputString((Comment)src);
        }
        else if (src instanceof Text)
        {
            resultValue = output.outputString((Text)src);
        }
        else if (src instanceof String)
        {
            // A String is passed through unchanged, not escaped.
            resultValue = (String)src;
        }
        return resultValue;
    }

    /**
     * Helper method to select a list of nodes from a context node using
     * the supplied XPath
     *
     * @param target Context node
     * @param xPath  XPath used to select nodes
     * @return List which will be populated with the nodes if any are found
     * @throws JaxenException the jaxen exception
     */
    public static List selectNodes(Object target, String xPath) throws JaxenException
    {
        XPath _xPath = null;
        // The expression is compiled again on every call. The target should be a JDOM Document or
        // Element.
        _xPath = new JDOMXPath(xPath);
        return _xPath.selectNodes(target);
    }

    /**
     * Helper method to select a single node from a context node using
     * the supplied XPath
     *
     * @param target Context node
     * @param xPath  XPath used to select node
     * @return first object node matching. If no node is matching, returns null.
     * @throws JaxenException the jaxen exception
     */
    public static Object selectSingleNode(Object target, String xPath) throws JaxenException
    {
        XPath _xPath = null;
        _xPath = new JDOMXPath(xPath);
        return _xPath.selectSingleNode(target);
    }
}
