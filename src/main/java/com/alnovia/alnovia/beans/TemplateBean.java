package com.alnovia.alnovia.beans;

/**
 * A message template of StandardMsgTemplate's list. The screen declares its list but reads no
 * member of it, so the bean declares none.
 */
public class TemplateBean {
}
