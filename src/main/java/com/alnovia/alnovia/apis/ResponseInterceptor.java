/*
 * Declares a class with no fields, methods or behaviour of its own.
 */
package com.alnovia.alnovia.apis;

public class ResponseInterceptor {
}
