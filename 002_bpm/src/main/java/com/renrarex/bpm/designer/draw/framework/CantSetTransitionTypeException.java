package com.renrarex.bpm.designer.draw.framework;

/**
 * 설명 : 특정 activity 에서 더이상 연결을 set 할수 없을 때 발생하는 예외를 정의.
 * <p>
 * 로직 : 특정 (activity) 가 이 타입과 Transition 의 end 를 연결시키고자 했을 때
 * 이 타입을 transition 이 연결될 수 없는 경우 발생한다.
 * </>
 * @see  Transitable
 * @see com.renrarex.bpm.designer.draw.figures.ActivityFigure
 */

public class CantSetTransitionTypeException extends Exception {
    /**
     * Every message starts with this class name; the String constructor joins it to the given text
     * with one space.
     */
    protected static String ExceptionMessage = "CantSetTransitionTypeException";
    public CantSetTransitionTypeException(String messsage){
        super(ExceptionMessage+" "+messsage);
    }
    /**
     * With no argument the message is the class name alone.
     */
    public  CantSetTransitionTypeException(){
        super(ExceptionMessage);
    }
}
