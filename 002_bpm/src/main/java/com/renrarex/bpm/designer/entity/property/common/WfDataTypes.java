/*
 * Holds the type names used as data-type values, such as the default type of a formal parameter.
 */
package com.renrarex.bpm.designer.entity.property.common;

public class WfDataTypes
{
  public static String STRING="STRING";
  public static String FLOAT="FLOAT";
  public static String INTEGER="INTEGER";
  public static String DATETIME="DATETIME";
  public static String BOOLEAN="BOOLEAN";
  public static String XML="XML";
}
