/*
 * Declares the HelpAdapter class, which has no fields, constructors or methods.
 */
package com.alnovia.alnovia.managementnew.truevoter.adapter;

public class HelpAdapter {

}
