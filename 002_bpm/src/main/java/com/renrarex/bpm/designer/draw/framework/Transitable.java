package com.renrarex.bpm.designer.draw.framework;

import com.renrarex.bpm.designer.draw.figures.ActivityFigure;

/**
 * 설명 : 이 객체는 다른 [transition figure] 과의 연결을 관리할 수 있도록 해준다.
 * 이 객체는 다른 activity와 트랙젝션으로 연결가능시키기 위해서 설계되었는데.
 * transition 들과의 연결 상태를 호환성 있게 관리하도록 한다.
 * 타입은 다음과 같다.
 * Nothing : 연결이 없을 때 <br>
 * Something : 하나의 트랙젝션과 연결되어 있을 때 <br>
 * Generic : 두개 이상의 연결이 가능할 때 <br>
 * LoopBegin : Loop 가 then or elase 쪽에 형성됬을 때 <br>
 * LoopEnd : Loop 가 loopEnd 쪽에 형성됬을 때 <br>
 * Exception : Exception 이 형성됬을 때 : ( failure Exception  ) <br>
 * <p>
 * 로직 : 두개의 activity 가 role or performer 가 호환 가능하다면 두개를 연결시키 위해
 * 사용자가 drag&drop 으로 두 activity 사이에 transition 을 설정 할 수 있다.
 * 예를 들어 between 으로 connect 되는 경우 어떤 activity 는 activity 를 절
 * 대 두개 이상 연결 시킬 수 없다. <br>
 * 그 중하나가 시작 activity 인 경우(getAvailStartTransitionType) .수 있고,
 * 끝activity 인 경우(getAvailEndTransitionType) 하나만 길이 할수 있다.
 * 또는 exception 관련 activity 의 경우 exception trasition 만 연결할 수 있다.
 * 이러한 것들을 hasStartTransition() ,hasEndTransition() 등으로 그 상황을
 * 판별 할 수 있다.
 * 두 activity 를 전이로서 연결시 기존의 transition 을 release 시킨 후 다른 transition 을
 * 연결 할 수 있다.
 * method : getAvailStartTransitionType , getAvailEndTransitionType
 * hasStartTransition , hasEndTransition
 * setStartTransition , setEndTransition
 * releseStartTransition , releseEndTransition
 * hasStartException , hasEndException
 * hasLoopBegin , hasLoopEnd
 * canEndTransition  , canStartTransition
 * </>
 * @see com.renrarex.bpm.designer.draw.standard.ChangeTransitionHandle
 * @see com.renrarex.bpm.designer.draw.figures.TransitionFigure
 */

public interface Transitable {

    /**
     * These transition type codes run from 0 to 5 and are passed as the type argument of the
     * methods below, where TransitionFigure.getType supplies them.
     */
    public static  int Nothing = 0;
    public static  int Something = 1;
    public static  int Generic = 2;
    public static  int LoopBegin = 3;
    public static  int LoopEnd = 4;
    public static  int Exception = 5;

    /**
     * Gives the transition type this figure can still accept at its start side.
     */
    public int getAvailStartTransitionType();
    /**
     * The end side also depends on the figure at the other end and on the type of the transition
     * being linked.
     */
    public int getAvailEndTransitionType(ActivityFigure oppositeActivityFigure, int transitionType);

    public boolean hasStartException();
    public boolean hasEndException();
    public boolean hasLoopBegin();
    public boolean hasLoopEnd();
    public boolean hasStartTransition();
    public boolean hasEndTransition();

    /**
     * The change handles call these checks while dragging, before any connection is made.
     */
    public boolean canStartTransition(int type);
    public boolean canEndTransition(int type);

    /**
     * WfStandardDrawing calls these when a transition is added and ignores both exceptions, so a
     * refused set leaves the figure unchanged without any error.
     */
    public void setStartTransition(int type) throws InvalidTransitionTypeException, CantSetTransitionTypeException;
    public void setEndTransition(int type)   throws InvalidTransitionTypeException , CantSetTransitionTypeException;

    /**
     * Call these when a transition is removed or moved away; each call should undo one matching
     * set call.
     */
    public void releseStartTransition(int type) throws InvalidTransitionTypeException, CantReleaseTransitionTypeException;
    public void releseEndTransition(int type) throws InvalidTransitionTypeException, CantReleaseTransitionTypeException;
}
