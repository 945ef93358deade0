/*
 * An empty Vector subtype that marks activity rows; ActivityPanel checks a row's class to tell
 * activities from workitems.
 */
package com.renrarex.bpm.monitor.view.table;

import java.util.Vector;

class ActivityVector extends Vector {

  ActivityVector() {
  }
}
