/*
 * An activity figure for routing points that accepts transitions of type 2 at both ends and also
 * type 5 as an end. The can-queries, set calls and release calls agree on these codes: set and
 * release return without changing any state for an accepted code and throw
 * InvalidTransitionTypeException for any other. It keeps no record of how many transitions are
 * attached. Both available-type queries return 2.
 */
package com.renrarex.bpm.designer.draw.figures;

import com.renrarex.bpm.designer.draw.framework.CantReleaseTransitionTypeException;
import com.renrarex.bpm.designer.draw.framework.CantSetTransitionTypeException;
import com.renrarex.bpm.designer.draw.framework.InvalidTransitionTypeException;

import java.awt.Point;

/**
 * ルーティング用のアクティビティ（合流点・分岐点）
 * 
 */
@SuppressWarnings("all")
public class RouteActivityFigure extends ActivityFigure {

	/**
	 * コンストラクタ
	 */
	public RouteActivityFigure(Point origin, Point corner) {
		super(origin,corner);
	}
	/**
	 * コンストラクタ
	 */
	public RouteActivityFigure(String fileName) {
	}
	/**
	 * コンストラクタ
	 */
	public RouteActivityFigure() {
		this(new Point(0, 0), new Point(0, 0));
	}
	
    /**
     * @see com.renrarex.bpm.designer.draw.framework.Transitable#canEndTransition(int)
     */
  	public boolean canEndTransition(int transitionType) {
  		// Codes 5 and 2 are accepted as an end; every other code is refused.
  		if(transitionType == 5)return true;
  		else if(transitionType == 2)return true;
    	return false;
  	}
  	/**
  	 * @see com.renrarex.bpm.designer.draw.framework.Transitable#canStartTransition(int)
  	 */
  	public boolean canStartTransition(int transitionType) {
  		// Only code 2 may start a transition here.
  		if(transitionType == 2)return true;
  		return false;
  	}
  	public int getAvailEndTransitionType(ActivityFigure startActivity) {
  		// Returns 2 whatever the start activity.
  		return 2;
  	}

  	/**
  	 * @see com.renrarex.bpm.designer.draw.framework.Transitable#getAvailStartTransitionType()
  	 */
  	public int getAvailStartTransitionType() {
  		return 2;
  	}

  	/**
  	 * @see com.renrarex.bpm.designer.draw.framework.Transitable#releseEndTransition(int)
  	 */
  	public void releseEndTransition(int transitionType) throws InvalidTransitionTypeException, CantReleaseTransitionTypeException {
  		// Accepts the same codes as canEndTransition, so checking with it first avoids the
  		// exception.
  		if(transitionType == 5){
  			return ;
  		}else if(transitionType == 2){
  			return ;
  		}
  		throw new InvalidTransitionTypeException();
  	}

  	/**
  	 * @see com.renrarex.bpm.designer.draw.framework.Transitable#releseStartTransition(int)
  	 */
  	public void releseStartTransition(int transitionType) throws InvalidTransitionTypeException,
  			CantReleaseTransitionTypeException {
  		// Release and set of a start both accept only code 2 and change no state.
  		if(transitionType == 2){
  			return ;
  		}
  		throw new InvalidTransitionTypeException();
		}

  	/**
  	 * @see com.renrarex.bpm.designer.draw.framework.Transitable#setEndTransition(int)
  	 */
  	public void setEndTransition(int transitionType) throws InvalidTransitionTypeException, CantSetTransitionTypeException {
  		if(transitionType == 5){
  			return ;
  		}else if(transitionType == 2){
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
  			return ;
  		}
  		throw new InvalidTransitionTypeException();	}

}
