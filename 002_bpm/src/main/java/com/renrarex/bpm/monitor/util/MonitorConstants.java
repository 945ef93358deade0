/*
 * Translates the engine's string codes into English display labels. It covers activity kinds,
 * activity states, flow kinds, flow states, performer kinds, priorities, workitem kinds and
 * workitem states. Each static method stands alone: it compares its code against a fixed set and
 * falls back to "n/a" for anything unmatched. The three state lookups treat an empty code as its
 * own case. The activity kind and priority lookups parse their input as an int before matching.
 */
package com.renrarex.bpm.monitor.util;

public class MonitorConstants {

  /**
   * Parses kind as an int before the switch, so a non-numeric kind such as "A", or a null kind,
   * throws NumberFormatException instead of returning "n/a". A numeric code with no case, such as
   * 13, keeps the default "n/a".
   */
  public static String getActivityKindName(String kind) {
    String result = "n/a";
    int _kind = Integer.parseInt(kind);
    switch(_kind) {
      case 0: result = "START"; break;
      case 10: result = "GENERIC"; break;
      case 11: result = "INFORMANT"; break;
      case 12: result = "MUTANT GENERIC"; break;
      case 20: result = "SYNCHRONOUS APPLICATION"; break;
      case 21: result = "ASYNCHRONOUS APPLICATION"; break;
      case 22: result = "SCRIPTLET"; break;
      case 30: result = "RELAY ROUTER"; break;
      case 31: result = "SELECT ROUTER"; break;
      case 32: result = "MULTICAST ROUTER"; break;
      case 33: result = "SWITCH ROUTER"; break;
      case 40: result = "WHILE LOOP"; break;
      case 41: result = "REPEAT-UNTIL LOOP"; break;
      case 50: result = "SYNCHRONOUS SUBFLOW"; break;
      case 51: result = "ASYNCHRONOUS SUBFLOW"; break;
      case 60: result = "RENDEZVOUS"; break;
      case 70: result = "STATIC SLEEP"; break;
      case 71: result = "DYNAMIC SLEEP"; break;
      case 97: result = "EXCEPTIONAL END"; break;
      case 98: result = "SITUATIONAL END"; break;
      case 99: result = "ABSOLUTE END"; break;
    }
    return result;
  }
  
  public static String getActivityStateName(String state) {
    // 0: 起動待, 1: 休止中, 2: 実行中, 3: 終了待, 4: サスペンド, 
    // 5: 正常完了, 6: 強制完了, 7: 強制終了, 8: 強制完了(異常), 9: 外部エラー完了,
    //  z:デッドライン超過
    String result = "";
    // An empty state returns "perfectly initialized" at once. A null state throws
    // NullPointerException here, because equals is called on the argument.
    if (state.equals("")) {
      result = "perfectly initialized";
      return result;
    }
    // Codes are compared as exact strings, so a state like "02" or " 2" falls through every branch
    // to "n/a".
    if(state.equals("0")) {
      result = "Suspended for Manual Start";
    } else if(state.equals("1")) {
      result = "Inactive";
    } else if(state.equals("2")) {
      result = "Active";
    } else if(state.equals("3")) {
      result = "Suspended for Manual End";
    } else if(state.equals("4")) {
      result = "Suspened by Admin";
    } else if(state.equals("5")) {
      result = "Completed";
    } else if(state.equals("6")) {
      result = "Terminated by Absolute End Activity";
    } else if(state.equals("7")) {
      result = "Terminated by Admin";
    } else if(state.equals("8")) {
      result = "Aborted by Admin";
    } else if(state.equals("9")) {
      result = "Error Completed";
    } else if(state.equals("z")) {
      result = "Deadline Aborted";
    } else {
      result = "n/a";
    } 
    return result;

  }

  /**
   * Only "0" through "3" have labels. A null kind throws NullPointerException, because equals is
   * called on it.
   */
  public static String getFlowKindName(String kind) {
    String result = "n/a";
    if (kind.equals("0")) {
      result = "Normal Flow";
    } else if(kind.equals("1")) {
      result = "Synchronous Subflow";
    } else if(kind.equals("2")) {
      result = "Asynchronous Subflow";
    } else if(kind.equals("3")) {
      result = "Mutant Subflow";
    }
    return result;
  }
  
  /**
   * Codes "0", "3" and "6" have no branch here and yield "n/a". Codes "x" and "y" have labels only
   * in this method, not in the activity or workitem state lookups.
   */
  public static String getFlowStateName(String state) {
    //プロセス状態（0：起動待 1：起動 2：実行中 4：サスペンド中 5：正常完了 7：強制終了 8：異常完了 9：外部エラー完了 x：正常完了（デッドライン超過）y：外部エラー完了（デッドライン超過） )
    String result = "";
    if (state.equals("")) {
      result = "perfectly initialized";
      return result;
    }
    if(state.equals("1")) {
      result = "Initiated";
    } else if(state.equals("2")) {
      result = "Running";
    } else if(state.equals("4")) {
      result = "Suspened by Admin";
    } else if(state.equals("5")) {
      result = "Completed";
    } else if(state.equals("7")) {
      result = "Terminated by Admin";
    } else if(state.equals("8")) {
      result = "Aborted by Admin";
    } else if(state.equals("9")) {
      result = "Error Completed";
    } else if(state.equals("x")) {
      result = "Deadline Completed";
    } else if(state.equals("y")) {
      result = "Error&Deadline Completed";
    } else if(state.equals("z")) {
      result = "Deadline Aborted";
    } else {
      result = "n/a";
    } 
    return result;
  }

  /**
   * Matches whole constant-style names rather than numeric codes, and the comparison is
   * case-sensitive. For example, "performer_kind_human" yields "n/a".
   */
  public static String getPerformerKindName(String kind) {
    String result = "n/a";
    if (kind.equals("PERFORMER_KIND_HUMAN")) {
      result = "Human";
    } else if(kind.equals("PERFORMER_KIND_ORG_UNIT")) {
      result = "Organization Unit";
    } else if(kind.equals("PERFORMER_KIND_JOB_FUNCTION")) {
      result = "Job Function";
    } else if(kind.equals("PERFORMER_KIND_GROUP")) {
      result = "Group";
    }
    return result;
  }
  
  public static String getPriorityDetailName(String priority) {
    String result = "n/a";
    // A null, empty or all-blank priority returns "n/a" before any parsing. Trimming first means "
    // 3 " parses to 3 and yields "Normal".
    if(priority == null) {
      return result;
    }
    priority = priority.trim();
    if(priority.equals("")) {
      return result;
    }
    
    // A non-blank, non-numeric value such as "high" throws NumberFormatException. Numbers outside
    // 1 to 5, such as 0 or 6, keep "n/a".
    int _priority = Integer.parseInt(priority);
    switch(_priority) {
      case 1: result = "Lowest"; break;
      case 2: result = "Low"; break;
      case 3: result = "Normal"; break;
      case 4: result = "High"; break;
      case 5: result = "Highest"; break;
    }
    return result;
  }

  /**
   * Single-letter codes are matched case-sensitively, so "g" yields "n/a".
   */
  public static String getWorkitemInherentKindName(String kind) {
    String result = "n/a";
    if (kind.equals("G")) {
      result = "Generic";
    } else if(kind.equals("M")) {
      result = "Mutant";
    } else if(kind.equals("I")) {
      result = "Informant";
    }
    return result;
  }
  
  /**
   * Uses the same empty-code rule as the other state lookups. Codes "0", "3" and "9" have no
   * branch here and map to "n/a", although the activity lookup labels them.
   */
  public static String getWorkitemStateName(String state) {
    // 0: 起動待, 1: 休止中, 2: 実行中, 3: 終了待, 4: サスペンド, 
    // 5: 正常完了, 6: 強制完了, 7: 強制終了, 8: 強制完了(異常), 9: 外部エラー完了,
    //  z:デッドライン超過
    String result = "";
    if (state.equals("")) {
      result = "perfectly initialized";
      return result;
    }
    if(state.equals("1")) {
      result = "Inactive - pending";
    } else if(state.equals("2")) {
      result = "Active - processed";
    } else if(state.equals("4")) {
      result = "Suspened by Admin";
    } else if(state.equals("5")) {
      result = "Completed";
    } else if(state.equals("6")) {
      result = "Terminated by Absolute End Activity";
    } else if(state.equals("7")) {
      result = "Terminated by Admin";
    } else if(state.equals("8")) {
      result = "Aborted by Admin";
    } else if(state.equals("z")) {
      result = "Deadline Aborted";
    } else {
      result = "n/a";
    } 
    return result;
  }
}
