/*
 * Bundles five strings (exampleTitle, text, tabName, supportTitle and lastText) with two string
 * lists (examples and supportList). Values come in either through the seven-argument constructor
 * or through individual setters after the empty constructor. Getters return them unchanged.
 */
package com.zenretra.kirmiziisik.model;

import java.util.List;

public class SurveyInfoModel {

    private String exampleTitle,text,tabName,supportTitle,lastText;
    private List<String> examples,supportList;

    /**
     * Stores both lists by reference, so later changes made through the caller's references also
     * show up here.
     */
    public SurveyInfoModel(String exampleTitle, String text, String tabName,
                           String supportTitle, String lastText,
                           List<String> examples, List<String> supportList) {
        this.exampleTitle = exampleTitle;
        this.text = text;
        this.tabName = tabName;
        this.supportTitle = supportTitle;
        this.lastText = lastText;
        this.examples = examples;
        this.supportList = supportList;
    }

    /**
     * Leaves every field null, so each getter returns null until its matching setter runs.
     */
    public SurveyInfoModel() {

    }

    public String getExampleTitle() {
        return exampleTitle;
    }

    public List<String> getExamples() {
        return examples;
    }

    public String getLastText() {
        return lastText;
    }

    public List<String> getSupportList() {
        return supportList;
    }

    public String getSupportTitle() {
        return supportTitle;
    }

    public String getTabName() {
        return tabName;
    }

    public String getText() {
        return text;
    }

    public void setExampleTitle(String exampleTitle) {
        this.exampleTitle = exampleTitle;
    }

    /**
     * Replaces the list reference rather than adding to it; passing null makes getExamples return
     * null.
     */
    public void setExamples(List<String> examples) {
        this.examples = examples;
    }

    public void setLastText(String lastText) {
        this.lastText = lastText;
    }

    public void setSupportList(List<String> supportList) {
        this.supportList = supportList;
    }

    public void setSupportTitle(String supportTitle) {
        this.supportTitle = supportTitle;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }

    public void setText(String text) {
        this.text = text;
    }
}
