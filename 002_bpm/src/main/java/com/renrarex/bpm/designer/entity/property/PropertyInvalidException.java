/*
 * Checked exception for a refused property change, with an optional fixed message.
 */
package com.renrarex.bpm.designer.entity.property;

public class PropertyInvalidException extends Exception{
    public PropertyInvalidException(Object original,Object changed)
    {
        super("Property can not be changed");
    }

    public PropertyInvalidException() {
    }
}
