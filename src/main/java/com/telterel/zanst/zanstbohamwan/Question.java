package com.telterel.zanst.zanstbohamwan;

/**
 * A quiz question as QuestionDatabase stores it: the title is the question, the subtitle, detail,
 * extra and note are options A to D, and the summary is the answer.
 */
public class Question extends AnswerItem {

    public Question() {
        super();
    }

    public Question(String question, String optionA, String optionB, String optionC,
                    String optionD, String answer) {
        super(question, optionA, optionB, optionC, optionD, answer);
    }

    public String getQuestion() {
        return getTitle();
    }

    public String getOptionA() {
        return getSubtitle();
    }

    public String getOptionB() {
        return getDetail();
    }

    public String getOptionC() {
        return getExtra();
    }

    public String getOptionD() {
        return getNote();
    }

    public String getAnswer() {
        return getSummary();
    }
}
