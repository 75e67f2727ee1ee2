/*
 * Holds one quiz row; the quiz screen reads just the question and answer, putting them on the two
 * lines of each list item.
 */
package com.telmenia.paripath.pojo;

/**
 * A quiz question and its answer.
 */
public class QuizPojo {

    private int id;
    private String question;
    private String ans;

    public QuizPojo(int id, String question, String ans) {
        this.id = id;
        this.question = question;
        this.ans = ans;
    }

    public String getQuestion() {
        return question;
    }

    public String getAns() {
        return ans;
    }
}
