package com.renrarex.bpm.designer.draw.framework;

/**
 * 설명 : 특정 activity 에서 더이상 연결을 release 할수 없을 때 발생하는 예외를 정의.
 * <p>
 * 로직 : 특정(activity) 가 이 타입과 Transition 의 end 를 연결시키고자 했을 때
 * 이 타입의 transition 이 더 이상 연결될 수 없어서 연결전에 이 타입의 transition 을
 * release() 시켜야 하지만 더이상 이 트래젝션을 release 시 킬 수 없는 경우 이 예외를
 * 발생시킨다.
 * </>
 * @see Transitable
 * @see  com.renrarex.bpm.designer.draw.figures.ActivityFigure
 */
public class CantReleaseTransitionTypeException extends Exception {
    /**
     * Every message starts with this class name; the String constructor appends a space and the
     * given text, for example "CantReleaseTransitionTypeException end".
     */
    protected static String ExceptionMessage = "CantReleaseTransitionTypeException";
    public CantReleaseTransitionTypeException(String messsage){
        super(ExceptionMessage+" "+messsage);
    }
    /**
     * With no argument the message is the class name alone.
     */
    public CantReleaseTransitionTypeException(){
        super(ExceptionMessage);
    }

}
