/*
 * Collects packages in a vector, appending each one added.
 */
package com.renrarex.bpm.designer.entity;

import java.util.Vector;

public class WfPackageFarm
{
  Vector packageSet = new Vector();

  public void add(WfPackage additionPackage)
  {
    this.packageSet.add(additionPackage);
  }
}
