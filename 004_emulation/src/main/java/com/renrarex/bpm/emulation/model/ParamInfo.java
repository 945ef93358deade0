package com.renrarex.bpm.emulation.model;

import java.util.ArrayList;

/**
 * Object to have Parameter(Dynamic Group) Information.<BR>
 */
public class ParamInfo
{

    /**
     * Param List <BR>
     * Param은<br>
     * name, data type, data value, mode로 구성된다. <br>
     * ArrayList 는 array[4]가 4열 frame만큼 존재한다.
     */
    ArrayList params = new ArrayList();

    /**
     * Adds the param.
     *
     * @param name  param name
     * @param type  param type
     * @param value param value
     * @param mode  param mode
     */
    public void addParam(String name, String type, String value, String mode)
    {
        // Each entry is a String[4] in the order name, type, value, mode. No duplicate check is
        // made.
        params.add(new String[]{name, type, value, mode});
    }

    /**
     * param 리스트를 돌려 준다. Getter는 없고 이것만 존재한다.
     *
     * @return the params
     */
    public ArrayList getParams()
    {
        // This returns the live list, not a copy.
        return this.params;
    }
}
