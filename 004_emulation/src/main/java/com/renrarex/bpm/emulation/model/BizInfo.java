/*
 * Carries business data as fifteen String bean properties: ten numbered attribute slots, a kind,
 * three numbered states and a subject. Each property has a matching public getter and setter, the
 * pair XMLUtil's reflection needs to turn an instance into an XML element and back. Since every
 * getter returns String, each child element is tagged java.lang.String and restored through the
 * setter that takes a String.
 */
package com.renrarex.bpm.emulation.model;

/**
 * Bean Object for Business Information
 */
public class BizInfo
{
    /**
     * The attribute slots are numbered 0 through 9, giving ten, while the state fields below start
     * at 1. The digit must match in each field, getter and setter name.
     */
    private String bizAttribute0;
    private String bizAttribute1;
    private String bizAttribute2;
    private String bizAttribute3;
    private String bizAttribute4;
    private String bizAttribute5;
    private String bizAttribute6;
    private String bizAttribute7;
    private String bizAttribute8;
    private String bizAttribute9;
    /**
     * None of these fields has a default, so a new instance returns null from every getter. When
     * serialized, each one becomes an element with empty text.
     */
    private String bizKind;
    private String bizState1;
    private String bizState2;
    private String bizState3;
    private String bizSubject;

    /**
     * This getter becomes element bizAttribute0. When it is read back, only the first character is
     * uppercased to build setBizAttribute0, so the trailing digit passes through unchanged.
     */
    public String getBizAttribute0()
    {
        return bizAttribute0;
    }

    public String getBizAttribute1()
    {
        return bizAttribute1;
    }

    public String getBizAttribute2()
    {
        return bizAttribute2;
    }

    public String getBizAttribute3()
    {
        return bizAttribute3;
    }

    public String getBizAttribute4()
    {
        return bizAttribute4;
    }

    public String getBizAttribute5()
    {
        return bizAttribute5;
    }

    public String getBizAttribute6()
    {
        return bizAttribute6;
    }

    public String getBizAttribute7()
    {
        return bizAttribute7;
    }

    public String getBizAttribute8()
    {
        return bizAttribute8;
    }

    public String getBizAttribute9()
    {
        return bizAttribute9;
    }

    public String getBizKind()
    {
        return bizKind;
    }

    public String getBizState1()
    {
        return bizState1;
    }

    public String getBizState2()
    {
        return bizState2;
    }

    public String getBizState3()
    {
        return bizState3;
    }

    public String getBizSubject()
    {
        return bizSubject;
    }

    /**
     * A null value goes out as empty text and comes back as "" through this setter, so a round
     * trip does not keep null.
     */
    public void setBizAttribute0(String bizAttribute0)
    {
        this.bizAttribute0 = bizAttribute0;
    }

    public void setBizAttribute1(String bizAttribute1)
    {
        this.bizAttribute1 = bizAttribute1;
    }

    public void setBizAttribute2(String bizAttribute2)
    {
        this.bizAttribute2 = bizAttribute2;
    }

    public void setBizAttribute3(String bizAttribute3)
    {
        this.bizAttribute3 = bizAttribute3;
    }

    public void setBizAttribute4(String bizAttribute4)
    {
        this.bizAttribute4 = bizAttribute4;
    }

    public void setBizAttribute5(String bizAttribute5)
    {
        this.bizAttribute5 = bizAttribute5;
    }

    public void setBizAttribute6(String bizAttribute6)
    {
        this.bizAttribute6 = bizAttribute6;
    }

    public void setBizAttribute7(String bizAttribute7)
    {
        this.bizAttribute7 = bizAttribute7;
    }

    public void setBizAttribute8(String bizAttribute8)
    {
        this.bizAttribute8 = bizAttribute8;
    }

    public void setBizAttribute9(String bizAttribute9)
    {
        this.bizAttribute9 = bizAttribute9;
    }

    public void setBizKind(String bizKind)
    {
        this.bizKind = bizKind;
    }

    public void setBizState1(String bizState1)
    {
        this.bizState1 = bizState1;
    }

    public void setBizState2(String bizState2)
    {
        this.bizState2 = bizState2;
    }

    public void setBizState3(String bizState3)
    {
        this.bizState3 = bizState3;
    }

    public void setBizSubject(String bizSubject)
    {
        this.bizSubject = bizSubject;
    }
}
