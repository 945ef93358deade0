package com.renrarex.bpm.designer.util;

import java.util.ArrayList;

/**
*
* <p>
* <b>제목</b>: MatchingSystem<br/>
* <b>설명</b>: 매칭시스템<br/>
* </p>
*/
public class MatchingSystem {
   /**
    * Each element is an Object[2] of {key, value}. Lookups scan the list linearly, so cost grows
    * with size. Stored keys must be non-null because equals is called on them.
    */
   ArrayList list = new ArrayList();

   public MatchingSystem(){

   }

   public void clear(){
      list.clear();
   }

   /***
    * key와 대응 되는 value를 리턴 한다.
    *
    * @param key 키
    * @return 값
    */
   public Object get(Object key){
      boolean __find = false;

      // The first matching pair wins.
      for(int i=0;i<list.size();i++){
         Object _temp[] = (Object[]) list.get(i);
         Object _key = _temp[0];
         if(_key.equals(key)==true){
            return _temp[1];
         }
      }
      return null;
   }

   /***
    * key와 value를 쌍으로 저장 한다.
    *
    * @param key 키
    * @param value 값
    */
   public void put(Object key, Object value){
      // Never replaces an existing pair. After two puts for the same key, get still returns the
      // first value.
      list.add(new Object[]{key, value});
   }

   /***
    * key와 일치하는 Object 쌍을 삭제한다.
    *
    * @param key 키
    * @return 삭제되었으면 true, 그렇지 않으면 false
    */
   public boolean remove(Object key){
      // Removes only the first pair with a matching key. Later duplicates remain.
      for(int i=0;i<list.size();i++){
         Object _temp[] = (Object[]) list.get(i);
         Object _key = _temp[0];
         if(_key.equals(key)==true){
            list.remove(i);
            return true;
         }
      }
      return false;
   }

}
