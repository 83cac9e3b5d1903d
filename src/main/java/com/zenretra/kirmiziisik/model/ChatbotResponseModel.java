package com.zenretra.kirmiziisik.model;

import java.util.ArrayList;

/**
 * Holds a response text and its list of quick replies, with no setters; getQuickReplies returns
 * the stored list itself, so changes made through it show up here.
 */
public class ChatbotResponseModel {
    private String text;
    private ArrayList<ChatbotQuickReply> quickReplies;

    public ChatbotResponseModel(String text, ArrayList<ChatbotQuickReply> quickReplies) {
        this.text = text;
        this.quickReplies = quickReplies;
    }

    public ArrayList<ChatbotQuickReply> getQuickReplies() {
        return quickReplies;
    }

    public String getText() {
        return text;
    }
}
