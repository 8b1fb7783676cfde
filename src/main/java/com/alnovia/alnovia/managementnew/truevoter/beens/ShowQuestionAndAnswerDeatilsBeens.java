/*
 * Holds one question text and its answer, both as Strings, with plain getters and setters.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

public class ShowQuestionAndAnswerDeatilsBeens {
    private String answer;
    private String question_E;

    public String getAnswer() {
        return answer;
    }

    public String getQuestion_E() {
        return question_E;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setQuestion_E(String question_E) {
        this.question_E = question_E;
    }
}
