/*
 * A plain attribute named PublicationStatus, titled "Publication Status", whose string value
 * starts as UNDER_TEST; the other constants name the remaining states.
 */
package com.renrarex.bpm.designer.entity.property.attribute;

public class WfPublicationStatus extends WfNormalAttribute {
  public static String RELEASED = "RELEASED";
  public static String UNDER_REVISION = "UNDER_REVISION";
  public static String UNDER_TEST = "UNDER_TEST";
  public static String REVOCATED = "REVOCATED";

  String xmlAttribute = "PublicationStatus";

  public WfPublicationStatus() {
    super("PublicationStatus", "Publication Status", UNDER_TEST, false);
  }
}
