/*
 * Collects the package-level header attributes into a set titled "Package Header". The constructor
 * runs init once, which adds in order a fixed XPDLVersion of "1.0", a Vendor taken from the VENDOR
 * property, a Created time stamped with the current time, a description, documentation, and empty
 * priority-unit and cost-unit attributes.
 */
package com.renrarex.bpm.designer.entity.property.attribute;

import com.renrarex.bpm.designer.util.Property;
import com.renrarex.bpm.designer.util.TimeStampUtil;

public class WfPackageHeader extends WfAttributeSet {

  public WfPackageHeader () {
    super ("PackageHeader", null);
    setTitle("Package Header");
    init();
  }

  private void init() {
    addAttribute (new WfNormalAttribute ("XPDLVersion", "1.0"));
    addAttribute (new WfNormalAttribute ("Vendor", Property.getProperty("VENDOR")));
    WfTime created = new WfTime ("Created");
    created.setValue (TimeStampUtil.getCurrentLongTSForm ());
    addAttribute (created);
    addAttribute (new WfDescription());
    addAttribute (new WfDocumentation());
    addAttribute (new WfNormalAttribute("PriorityUnit", "Priority Unit", ""));
    addAttribute (new WfNormalAttribute("CostUnit", "Cost Unit", ""));
  }
}
