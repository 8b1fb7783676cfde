/*
 * Declares an empty class with no fields or methods.
 */
package com.alnovia.alnovia.beans;

public class ColorWiseMoveToVoted {
}
