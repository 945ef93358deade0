/*
 * The start activity of a workflow: it reports that it can never end a transition and allows at
 * most one outgoing transition, of type 2. The inherited startTransitionFlag records whether that
 * transition is attached. setStartTransition sets it and throws CantSetTransitionTypeException if
 * it is already set, and releseStartTransition clears it and throws
 * CantReleaseTransitionTypeException if it is already clear. canStartTransition and
 * getAvailStartTransitionType report nothing available while the flag is set, and codes other than
 * 2 throw InvalidTransitionTypeException.
 */
package com.renrarex.bpm.designer.draw.figures;

import com.renrarex.bpm.designer.draw.framework.CantReleaseTransitionTypeException;
import com.renrarex.bpm.designer.draw.framework.CantSetTransitionTypeException;
import com.renrarex.bpm.designer.draw.framework.InvalidTransitionTypeException;

import java.awt.Point;

/**
 * プロセス：ワークフローの開始Activity
 * 
 */
@SuppressWarnings("all")
public class StartActivityFigure extends ActivityFigure {

	/**
	 * コンストラクタ
	 */
	public StartActivityFigure(Point origin, Point corner) {
		super(origin,corner);
	}
	/**
	 * コンストラクタ
	 */
	public StartActivityFigure(String fileName) {
	}
	/**
	 * コンストラクタ
	 */
	public StartActivityFigure() {
		this(new Point(0, 0), new Point(0, 0));
	}

    /**
     * @see com.renrarex.bpm.designer.draw.framework.Transitable#canEndTransition(int)
     */
  	public boolean canEndTransition(int transitionType) {
    	return false;
  	}
  	/**
  	 * @see com.renrarex.bpm.designer.draw.framework.Transitable#canStartTransition(int)
  	 */
  	public boolean canStartTransition(int transitionType) {
  		// Checked first, so once the outgoing transition is set every type is refused.
  		if (startTransitionFlag) return false;
  		if(transitionType == 2)return true;
  		return false;
  	}
  	public int getAvailEndTransitionType(ActivityFigure startActivity) {
  		return 0;
  	}

  	/**
  	 * @see com.renrarex.bpm.designer.draw.framework.Transitable#getAvailStartTransitionType()
  	 */
  	public int getAvailStartTransitionType() {
  		// Returns 0 while the outgoing transition is attached, otherwise 2.
  		if (startTransitionFlag)
  			return 0;
  		
  		return 2;
  	}

  	/**
  	 * @see com.renrarex.bpm.designer.draw.framework.Transitable#releseEndTransition(int)
  	 */
  	public void releseEndTransition(int transitionType) throws InvalidTransitionTypeException, CantReleaseTransitionTypeException {
  		// End release and set accept code 2 and change no state.
  		if(transitionType == 2){
  			return ;
  		}
  		throw new InvalidTransitionTypeException();
  	}

  	/**
  	 * @see com.renrarex.bpm.designer.draw.framework.Transitable#releseStartTransition(int)
  	 */
  	public void releseStartTransition(int transitionType) throws InvalidTransitionTypeException,
  			CantReleaseTransitionTypeException {
  		if(transitionType == 2){
  			// Set and release must alternate: set, release, release throws on the second release.
  			if (!startTransitionFlag)
  				throw new CantReleaseTransitionTypeException("Aleady StartTransition is released...");
  			
  			startTransitionFlag = false;
  			return ;
  		}
  		throw new InvalidTransitionTypeException();	}

  	/**
  	 * @see com.renrarex.bpm.designer.draw.framework.Transitable#setEndTransition(int)
  	 */
  	public void setEndTransition(int transitionType) throws InvalidTransitionTypeException, CantSetTransitionTypeException {
  		if(transitionType == 2){
  			return ;
  		}
  		throw new InvalidTransitionTypeException();
  	}

  	/**
  	 * @see com.renrarex.bpm.designer.draw.framework.Transitable#setStartTransition(int)
  	 */
  	public void setStartTransition(int transitionType) throws InvalidTransitionTypeException,
  			CantSetTransitionTypeException {
  		if(transitionType == 2){
  			// A second set without a release in between throws, which enforces the single outgoing
  			// transition.
  			if (startTransitionFlag)
  				throw new CantSetTransitionTypeException("Aleady StartTransition is setted...");
  			
  			startTransitionFlag = true;
  			return ;
  		}
  		throw new InvalidTransitionTypeException();	}

  	
}
