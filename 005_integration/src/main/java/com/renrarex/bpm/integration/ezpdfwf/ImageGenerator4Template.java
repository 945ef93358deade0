/*
 * Assembles, in a local StringBuffer, the text of a generateImage4Template conversion request: a
 * header with empty local and converted placeholders and a body holding the template id and one
 * param element per map entry.
 */
package com.renrarex.bpm.integration.ezpdfwf;

import java.util.HashMap;
import java.util.Iterator;

/**
 * 템플릿 이미지 생성 요청 XML 을 구성합니다.
 */
public class ImageGenerator4Template {
	public void getImage(String templateId, HashMap params) {
		StringBuffer sb = new StringBuffer();

		sb.append("<request-ezpdfwf-integration command='conversion' encode='Base64'/>");

		sb.append("\t<command command='generateImage4Template' subcommand='none'>");

		//command 에 대한 헤더 정보
		sb.append("\t<header>");
			sb.append("\t\t<local size='' path='' name=''>");
			sb.append("\t\t<converted size='' path='' name=''>");
		sb.append("\t</header>");

		//command 에 대한 본문
		sb.append("\t<body>");
			sb.append("\t\t<template id='").append(templateId).append("'>");
			sb.append("\t\t<params>");
			//params 정보가 추가 됨
				Iterator pi = params.keySet().iterator();
				// HashMap iteration order is undefined, so param order can vary between runs; each
				// value is cast to String.
				while(pi.hasNext()){
					String name = (String)pi.next();
					String value = (String)params.get(name);
					sb.append("\t\t\t<param name='").append(name).append("'>").append(value).append("</param>");
				}
			sb.append("\t\t</params>");
		sb.append("\t</body>");

		sb.append("</request-ezpdfwf-integration>");
	}
}
