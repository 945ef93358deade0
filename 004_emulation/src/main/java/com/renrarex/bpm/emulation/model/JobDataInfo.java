package com.renrarex.bpm.emulation.model;

import java.util.ArrayList;

/**
 * Written by XMLUtil, the list becomes one text field that cannot be restored, because no setter
 * exists.
 */
public class JobDataInfo
{

    /**
     * Job Data List <BR>
     * job의 데이터는 <br>
     * data name, data type, data value <br>
     * 으로 구성된다. <br> array 같은 모양을 가진다.
     */
    ArrayList jobs = new ArrayList();

    /**
     * add data.
     *
     * @param name  data name
     * @param type  data type
     * @param value data value
     */
    public void addJobData(String name, String type, String value)
    {
        // Entries are kept in insertion order. Duplicates and nulls are stored as given.
        jobs.add(new String[]{name, type, value});
    }

    /**
     * Returns the Job Data ArrayList<br>
     * 즉, ArraayList는 Job Data Field를 정의하는 String Array를 가진다.<br>
     * With multiple Lines.<br>
     * every line has array with 3 elements<br>
     *
     *<pre>
     * data name, data type, data value
     * Ex) addJobData("bizState1", "string", "10");
     *</pre>
     * @return the job datas
     */
    public ArrayList getJobDatas()
    {
        // This returns the live list, so changes by the caller alter this object.
        return jobs;
    }
}
