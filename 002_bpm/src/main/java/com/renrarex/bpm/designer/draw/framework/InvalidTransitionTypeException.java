package com.renrarex.bpm.designer.draw.framework;

/**
 * 설명 : 연결되고자 하는 transition 타입이 해당 activity 에 대해서 의미 없는 전이 타입일
 * 경우 발생한다.
 * <p>
 * 로직 : 특정(activity) 가 이 타입과 Transition(Start,End) 를 연결시키고자 했을 때. 즉 setStartTransition(type)
 * , setEndTransition(type)의 매개변수로 사용되는 type 이 이 객체에서 애초에 부터 연결 될 수 없는
 * 타입일 경우 이 exception 이 발생한다.
 * </>
 * @see   Transitable
 */
public class InvalidTransitionTypeException extends Exception{
    /**
     * Every message starts with this class name; the String constructor adds one space and the
     * given text.
     */
    protected static String InvalidTransitionTypeMessage = "InvalidTransitionTypeException";
    public InvalidTransitionTypeException(String messsage){
        super(InvalidTransitionTypeMessage+" "+messsage);
    }
    /**
     * With no argument the message is the class name alone.
     */
    public InvalidTransitionTypeException(){
        super(InvalidTransitionTypeMessage);
    }

}
