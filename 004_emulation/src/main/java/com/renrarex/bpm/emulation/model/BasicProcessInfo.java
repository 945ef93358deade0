/*
 * Holds the values needed to start a basic process as a JavaBean with fourteen private String
 * fields, each with a public getter and setter. Since every getter returns String,
 * XMLUtil.cvtObject2XMLElement tags each child element with type java.lang.String.
 * cvtElement2Object then matches "String" and calls the setter of the same name with the element
 * text.
 */
package com.renrarex.bpm.emulation.model;

/**
 * 기본 프로세스 성성에 필요한 정보를 가진 Bean Object이다.
 */
public class BasicProcessInfo
{
    private String definition;
    private String deptCode;
    private String deptName;
    private String desc;
    private String instanceName;

    /**
     * This is the only field with a default. A new instance returns "human" here, while the other
     * thirteen return null until they are set.
     */
    private String launcerType = "human";
    private String limitTime;
    private String limitType;
    private String packageName;

    private String personCode;
    private String personName;
    private String priority;
    private String processName;

    private String version;

    public String getDefinition()
    {
        return definition;
    }

    public String getDeptCode()
    {
        return deptCode;
    }

    public String getDeptName()
    {
        return deptName;
    }

    public String getDesc()
    {
        return desc;
    }

    public String getInstanceName()
    {
        return instanceName;
    }

    /**
     * XMLUtil drops "get" and lowercases the first letter, so this getter becomes element
     * launcerType. On the way back it uppercases that letter and calls setLauncerType, so the
     * getter and setter names must stay spelled alike.
     */
    public String getLauncerType()
    {
        return launcerType;
    }

    public String getLimitTime()
    {
        return limitTime;
    }

    public String getLimitType()
    {
        return limitType;
    }

    public String getPackageName()
    {
        return packageName;
    }

    public String getPersonCode()
    {
        return personCode;
    }

    public String getPersonName()
    {
        return personName;
    }

    public String getPriority()
    {
        return priority;
    }

    public String getProcessName()
    {
        return processName;
    }

    public String getVersion()
    {
        return version;
    }

    /**
     * XMLUtil writes a null property as empty text, so after a round trip this setter receives ""
     * rather than null. For example, a new instance's definition comes back as an empty string.
     */
    public void setDefinition(String definition)
    {
        this.definition = definition;
    }

    public void setDeptCode(String deptCode)
    {
        this.deptCode = deptCode;
    }

    public void setDeptName(String deptName)
    {
        this.deptName = deptName;
    }

    public void setDesc(String desc)
    {
        this.desc = desc;
    }

    public void setInstanceName(String instanceName)
    {
        this.instanceName = instanceName;
    }

    public void setLauncerType(String launcerType)
    {
        this.launcerType = launcerType;
    }

    public void setLimitTime(String limitTime)
    {
        this.limitTime = limitTime;
    }

    public void setLimitType(String limitType)
    {
        this.limitType = limitType;
    }

    public void setPackageName(String packageName)
    {
        this.packageName = packageName;
    }

    public void setPersonCode(String personCode)
    {
        this.personCode = personCode;
    }

    public void setPersonName(String personName)
    {
        this.personName = personName;
    }

    public void setPriority(String priority)
    {
        this.priority = priority;
    }

    public void setProcessName(String processName)
    {
        this.processName = processName;
    }

    public void setVersion(String version)
    {
        this.version = version;
    }
}
