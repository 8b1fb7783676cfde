/*
 * Holds a field server id and an int correctAnswer, package-private and without accessors.
 */
package com.alnovia.alnovia.heading.bean;

public class UpdateAnswerBean {

String field_server_id;
int correctAnswer;
}
