/*
 * A Swing text field that holds a fixed 19-character date-time mask and edits it in place from a
 * key listener. The mask is four underscore placeholders, then five groups of two, split by dash,
 * dash, space, colon and colon. A typed digit overwrites the character under the caret. Arrow keys
 * and changeCaretPosition step over the delimiters. Delete and Backspace shift the rest of a
 * segment left and pad it with an underscore, so the length holds. The key handlers write through
 * setText, which checks segment lengths and falls back to the blank mask.
 */
package com.renrarex.bpm.designer.design.table;

import java.awt.event.KeyEvent;
import java.util.StringTokenizer;

import javax.swing.JTextField;

public class WfTimeTextField extends JTextField {
  /**
   * These three delimiters build the mask and split it in validation. The caret positions in the
   * handlers are fixed numbers, so only these characters may change, not their count or places.
   */
  private char dateDelim = '-';
  private char blankDelim = ' ';
  private char timeDelim = ':';
  public WfTimeTextField() {    
    try {
      jbInit();
      myInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
    this.setText("____"+this.dateDelim+"__"+this.dateDelim+"__"+this.blankDelim+"__"+this.timeDelim+"__"+this.timeDelim+"__");
  }
  /**
   * Deletes at cursorPosition-1 inside the segment that ends at endPosition, then leaves the caret
   * there. For example, caret 4 over "2024" gives "202_" with the caret at 3.
   */
  private void backSpace(int cursorPosition,int startPosition,int endPosition) {
    this.delete(cursorPosition-1,startPosition,endPosition);
    this.setCaretPosition(cursorPosition-1);
  }
  /**
   * After a digit is typed the caret may land on a delimiter at 4, 7, 10, 13 or 16. This moves it
   * one place right, onto the first digit of the next segment.
   */
  private void changeCaretPosition() {
    if(this.getCaretPosition()==4) {
      this.setCaretPosition(5);
    }
    else if(this.getCaretPosition()==7) {
      this.setCaretPosition(8);
    }
    else if(this.getCaretPosition()==10) {
      this.setCaretPosition(11);
    }
    else if(this.getCaretPosition()==13) {
      this.setCaretPosition(14);
    }
    else if(this.getCaretPosition()==16) {
      this.setCaretPosition(17);
    }
  }
  /**
   * Removes the character at cursorPosition by shifting the rest of its segment, up to endPosition
   * exclusive, one place left and filling the last slot with an underscore. The length stays 19,
   * so validation still passes. For example, with "2024", cursorPosition 1 and endPosition 4, the
   * segment becomes "224_".
   */
  private void delete(int cursorPosition,int startPosition,int endPosition) {
    String left_text = this.getText().substring(0,cursorPosition);
    String right_text = this.getText().substring(cursorPosition+1,endPosition);
    String changed_text = left_text+right_text+"_";
    String remained_text = this.getText().substring(endPosition,this.getText().length());
    System.out.println("position - " + cursorPosition + ", changed - " + changed_text + ", remained - " + remained_text);
    this.setText(changed_text+remained_text);
    this.setCaretPosition(cursorPosition);
  }
  /**
   * Routes the pressed, released and typed events to the this_ handlers below.
   */
  private void jbInit() throws Exception {
    this.addKeyListener(new java.awt.event.KeyAdapter() {
      public void keyPressed(KeyEvent e) {
        this_keyPressed(e);
      }
      public void keyReleased(KeyEvent e) {
        this_keyReleased(e);
      }
      public void keyTyped(KeyEvent e) {
        this_keyTyped(e);  
      }
    });
  }
  private void myInit() {
    this.setText("____"+this.dateDelim+"__"+this.dateDelim+"__"+this.blankDelim+"__"+this.timeDelim+"__"+this.timeDelim+"__");
  }
  /**
   * Stores t only when validation accepts it, otherwise the blank mask. So a digit typed over a
   * delimiter joins two segments into one long token, and the whole entry is wiped.
   */
  public void setText(String t) {
    if(this.validation(t)) {
      super.setText(t);
    }
    else {
      super.setText("____"+this.dateDelim+"__"+this.dateDelim+"__"+this.blankDelim+"__"+this.timeDelim+"__"+this.timeDelim+"__");
    }
  }
  /**
   * Runs before the field's own key bindings. At a digit next to a delimiter, an arrow toward it
   * puts the caret on the delimiter and leaves the event unconsumed, so the default arrow action
   * moves one more step. Right at 3 ends at 5, and Left at 5 ends at 3.
   */
  void this_keyPressed(KeyEvent e) {
    if(this.getCaretPosition()==3 && e.getKeyCode()==KeyEvent.VK_RIGHT) {
      this.setCaretPosition(4);
    }
    else if(this.getCaretPosition()==5 && e.getKeyCode()==KeyEvent.VK_LEFT) {
      this.setCaretPosition(4);
    }
    else if(this.getCaretPosition()==6 && e.getKeyCode()==KeyEvent.VK_RIGHT) {
      this.setCaretPosition(7);
    }
    else if(this.getCaretPosition()==8 && e.getKeyCode()==KeyEvent.VK_LEFT) {
      this.setCaretPosition(7);
    }
    else if(this.getCaretPosition()==9 && e.getKeyCode()==KeyEvent.VK_RIGHT) {
      this.setCaretPosition(10);
    }
    else if(this.getCaretPosition()==11 && e.getKeyCode()==KeyEvent.VK_LEFT) {
      this.setCaretPosition(10);
    }
    else if(this.getCaretPosition()==12 && e.getKeyCode()==KeyEvent.VK_RIGHT) {
      this.setCaretPosition(13);
    }
    else if(this.getCaretPosition()==14 && e.getKeyCode()==KeyEvent.VK_LEFT) {
      this.setCaretPosition(13);
    }
    else if(this.getCaretPosition()==15 && e.getKeyCode()==KeyEvent.VK_RIGHT) {
      this.setCaretPosition(16);
    }
    else if(this.getCaretPosition()==17 && e.getKeyCode()==KeyEvent.VK_LEFT) {
      this.setCaretPosition(16);
    }
    else if(this.getCaretPosition()>=19) {
      this.setCaretPosition(18);
      e.consume();            
    }
    else if(e.getKeyCode()==KeyEvent.VK_DELETE) {
      int cursorPosition = this.getCaretPosition();
      if(cursorPosition==4||cursorPosition==7||cursorPosition==10||cursorPosition==13||cursorPosition==16) {
        // caret sits on a delimiter: nothing to delete
      }
      else if(cursorPosition>=0&&cursorPosition<=3) {
        this.delete(cursorPosition,1,4);
      }
      else if(cursorPosition>=5&&cursorPosition<=6) {
        this.delete(cursorPosition,6,7);
      }
      else if(cursorPosition>=8&&cursorPosition<=9) {
        this.delete(cursorPosition,9,10);
      }
      else if(cursorPosition>=11&&cursorPosition<=12) {
        this.delete(cursorPosition,12,13);
      }
      else if(cursorPosition>=14&&cursorPosition<=15) {
        this.delete(cursorPosition,15,16);
      }
      e.consume();
    }
  }
  void this_keyReleased(KeyEvent e) {
  }
  /**
   * Overwrites rather than inserts. Non-digit printable characters are dropped, and control
   * characters such as Backspace pass through to the branches below.
   */
  void this_keyTyped(KeyEvent e) {
    // Printable characters other than digits are swallowed so they never enter the mask.
    if(!Character.isISOControl(e.getKeyChar())&&!(e.getKeyChar()>=48&&e.getKeyChar()<=57)) {
      e.consume();
    }
    if(e.getKeyChar()>=48&&e.getKeyChar()<=57) {
      int _position = this.getCaretPosition();
      try {
        // throws when the caret is past the last character
        this.getText(_position,1);        
        String _fullText = this.getText();
        String _rightString = "";
        
        // When the caret is on the last character nothing lies to its right, so _rightString stays
        // empty.
        if(_position+1<_fullText.length()){
          _rightString = _fullText.substring(_position+1,_fullText.length());        
        }        
        _fullText = _fullText.substring(0,_position)+e.getKeyChar() + _rightString;
        this.setText(_fullText);
        // For example, typing '4' at 3 writes position 3 and moves the caret to 4, and
        // changeCaretPosition then puts it at 5.
        this.setCaretPosition(_position+1);
        this.changeCaretPosition();
        // Consumed so the default typed action does not also insert the digit.
        e.consume();
      }
      catch(Exception e2) {
        e2.printStackTrace();
      }
    }
    if(e.getKeyChar()==32) {
        e.consume();
    }
    // Backspace (char 8) uses the segment of the character before the caret. Carets at 4, 7, 10,
    // 13 and 16 sit just after a segment's last digit, so they count as inside it.
    if(e.getKeyChar()==8) {
      int cursorPosition = this.getCaretPosition();
      if(cursorPosition==0||cursorPosition==5||cursorPosition==8||cursorPosition==11||cursorPosition==14||cursorPosition==17 ) {
        // caret is right after a delimiter or at the start: nothing to erase
      }
      else if(cursorPosition>=1&&cursorPosition<=4) {
        this.backSpace(cursorPosition,1,4);
      }
      else if(cursorPosition>=6&&cursorPosition<=7) {
        this.backSpace(cursorPosition,6,7);
      }
      else if(cursorPosition>=9&&cursorPosition<=10) {
        this.backSpace(cursorPosition,9,10);
      }
      else if(cursorPosition>=12&&cursorPosition<=13) {
        this.backSpace(cursorPosition,12,13);
      }
      else if(cursorPosition>=15&&cursorPosition<=16) {
        this.backSpace(cursorPosition,15,16);
      }
      e.consume();      
    }
  }
  /**
   * Splits t on the three delimiters and needs the first token to be 4 characters long and the
   * next five to be 2. Underscores count, so the blank mask passes. Fewer tokens are accepted,
   * tokens after the sixth are not looked at, and digits are not checked. For example, "2024-05-01
   * 12:30:00" passes, but "2024-5-01 12:30:00" fails at the second token.
   */
  private boolean validation(String t) {
    String delim = new String(new char[]{dateDelim,blankDelim,timeDelim});
    StringTokenizer tokenizer = new StringTokenizer(t,delim);
    try {
      if(tokenizer.hasMoreTokens()) {
        String token = tokenizer.nextToken();
        if(token.length()!=4) {
          return false;
        }
      }
      if(tokenizer.hasMoreTokens()) {
        String token = tokenizer.nextToken();
        if(token.length()!=2) {
          return false;
        }
      }
      if(tokenizer.hasMoreTokens()) {
        String token = tokenizer.nextToken();
        if(token.length()!=2) {
          return false;
        }
      }
      if(tokenizer.hasMoreTokens()) {
        String token = tokenizer.nextToken();
        if(token.length()!=2) {
          return false;
        }
      }
      if(tokenizer.hasMoreTokens()) {
        String token = tokenizer.nextToken();
        if(token.length()!=2) {
          return false;
        }
      }
      if(tokenizer.hasMoreTokens()) {
        String token = tokenizer.nextToken();
        if(token.length()!=2) {
          return false;
        }
       }
      else {
        return true;
      }
    }
    catch(Exception e) {
      e.printStackTrace();
      return false;      
    }
    return true;
  }    
}
