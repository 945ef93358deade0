/*
 * Attribute set "TypeDeclarations" that adds no attributes itself.
 */
package com.renrarex.bpm.designer.entity.property.attribute;

public class WfTypeDeclarations extends WfAttributeSet
{
	public WfTypeDeclarations()
	{
		super("TypeDeclarations","Type Declarations",null);
	}
}
