package com.renrarex.bpm.designer.draw.framework;

import com.renrarex.draw.framework.Figure;

/**
 * 설명 : 연결 가능한 특성을 정의한다.
 * <p>
 * 로직 : 특정 Figure 가 이 객체를 구현하면 현재 그 figure 가 connect Figure 와 연결된 state 를
 * 관리하게 하며 connected Figure 를 참조하게 한다.
 * isConnected 를 통해 현재 연결된 상태인지 조사하고
 * observedFigure 를 통해 현재 연결된 figure 를 얻어 올수 있다.
 * method : isConnected,observedFigure
 * </>
 * @see com.renrarex.bpm.designer.draw.figures.NameFigure
 * @see Figure
 */

public interface Connectable {
    /**
     * Returns the figure this one is attached to; pair it with isConnected, since callers here
     * test its type before casting.
     */
    public Figure observedFigure();
    /**
     * Tells whether a connection to an observed figure exists right now.
     */
    public boolean isConnected();
}
