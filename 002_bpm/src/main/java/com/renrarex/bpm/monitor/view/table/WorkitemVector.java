/*
 * An empty Vector subtype marking workitem rows; a click on such a row is reported to listeners as
 * type 2.
 */
package com.renrarex.bpm.monitor.view.table;

import java.util.Vector;

class WorkitemVector extends Vector {

  WorkitemVector() {
  }
}
