/*
 * Describes one survey question: text, answer strings, Long feedback values, multiChoice,
 * groupName, questionNumber and language. These are public fields that also have getters and
 * setters. Two models are equal when questionNumber, groupName and text all match; answers,
 * feedback, multiChoice and language are ignored. hashCode uses questionNumber alone, so equal
 * models always share a hash.
 */
package com.zenretra.kirmiziisik.model;

import java.util.List;
import java.util.Objects;

public class SurveyModel {
    public String text;
    public List<String> answers;
    public List<Long> feedback;
    public boolean multiChoice;
    public String groupName;
    public Long questionNumber;
    public String language;

    public SurveyModel(String text, List<String> answers, List<Long> feedback,
                       boolean multiChoice, String groupName, Long questionNumber, String language) {
        this.text = text;
        this.answers = answers;
        this.feedback = feedback;
        this.multiChoice = multiChoice;
        this.groupName = groupName;
        this.questionNumber = questionNumber;
        this.language = language;
    }

    /**
     * Leaves the reference fields null and multiChoice false until setters or direct field writes
     * fill them.
     */
    public SurveyModel() {

    }

    public List<String> getAnswers() {
        return answers;
    }

    public List<Long> getFeedback() {
        return feedback;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getLanguage() {
        return language;
    }

    public Long getQuestionNumber() {
        return questionNumber;
    }

    public String getText() {
        return text;
    }

    public boolean isMultiChoice() {
        return multiChoice;
    }

    public void setAnswers(List<String> answers) {
        this.answers = answers;
    }

    public void setFeedback(List<Long> feedback) {
        this.feedback = feedback;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setMultiChoice(boolean multiChoice) {
        this.multiChoice = multiChoice;
    }

    public void setQuestionNumber(Long questionNumber) {
        this.questionNumber = questionNumber;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object obj) {
        boolean same = false;

        // Compares with getClass rather than instanceof, so a subclass instance never equals a
        // plain SurveyModel.
        if (obj != null && getClass() == obj.getClass()){
            try {
                SurveyModel model = (SurveyModel) obj;
                // Null fields are equal when both are null.
                same = Objects.equals(this.questionNumber, model.questionNumber) && Objects.equals(this.groupName, model.groupName) && Objects.equals(this.text, model.text);
            }
            catch (Exception ignored){

            }



        }

        return same;
    }

    @Override
    public int hashCode() {
        // intValue keeps only the low 32 bits, so question numbers 1 and 4294967297 give the same
        // hash, while equals still tells them apart.
        return questionNumber.intValue();
    }
}
