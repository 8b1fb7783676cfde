package com.alnovia.alnovia.managementnew.truevoter.beens;

/** A security question answered by the user, as ShowQuestionCustomeAdapter lists it: the question's id and the answer. */
public class ShowSecuriryQuestions {
    private int quesId;
    private String answer;

    public int getQuesId() {
        return quesId;
    }

    public String getAnswer() {
        return answer;
    }
}
