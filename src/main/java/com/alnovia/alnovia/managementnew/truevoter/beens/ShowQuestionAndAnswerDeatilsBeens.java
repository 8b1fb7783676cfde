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
}
