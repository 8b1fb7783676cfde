/*
 * An empty public class with no members, behaviour or state.
 */
package com.alnovia.alnovia;

public class DataBindingTriggerClass {
}
